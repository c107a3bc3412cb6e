package com.welrinia.speedrun;

import android.graphics.Rect;

/**
 * The runner: it stays at x 150 and only jumps; the ground and the enemies move past it.
 */
public class Robot {
	final int JUMPSPEED = -20;
	// centerY when the feet are on the ground row at y 440
	final int GROUND = 400;

	private int centerX = 150;
	private int centerY = GROUND;
	private int speedY = 0;
	private boolean jumped = false;

	// The body, 50x80, which the enemies test.
	public static Rect rect = new Rect(0, 0, 0, 0);

	public void update() {
		centerY += speedY;
		if (jumped) {
			speedY += 1;
		}
		if (centerY >= GROUND) {
			centerY = GROUND;
			speedY = 0;
			jumped = false;
		}
		rect.set(centerX - 25, centerY - 40, centerX + 25, centerY + 40);
	}

	// A jump starts only from the ground.
	public void jump() {
		if (!jumped) {
			speedY = JUMPSPEED;
			jumped = true;
			Assets.hop.play(0.5f);
		}
	}

	public int getCenterX() {
		return centerX;
	}

	public int getCenterY() {
		return centerY;
	}

	public boolean isJumped() {
		return jumped;
	}
}
