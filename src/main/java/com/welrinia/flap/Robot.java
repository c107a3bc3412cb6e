package com.welrinia.flap;

import android.graphics.Rect;

public class Robot {
	// A flap sets speedY to JUMPSPEED; gravity then adds 1 per update, up to MAXFALL.
	final int JUMPSPEED = -11;
	final int MAXFALL = 10;

	private int centerX = 150;
	private int centerY = 240;
	private int speedX = 0;
	private int speedY = 0;

	// The rects the Tiles test, rebuilt from the centre each update. The player is 40x40.
	public static Rect yellowRed = new Rect(0, 0, 0, 0);
	public static Rect rect = new Rect(0, 0, 0, 0);
	public static Rect rect2 = new Rect(0, 0, 0, 0);
	public static Rect rect3 = new Rect(0, 0, 0, 0);
	public static Rect rect4 = new Rect(0, 0, 0, 0);
	public static Rect rectlungo = new Rect(0, 0, 0, 0);

	public void update() {
		centerX += speedX;
		centerY += speedY;
		if (speedY < MAXFALL) {
			speedY += 1;
		}

		// rect4, the front, is 12 px wide, as far as tiles move in one update at the most: a coin
		// met head on touches it alone first, and scores once.
		rect.set(centerX - 18, centerY - 20, centerX + 8, centerY);
		rect2.set(centerX - 18, centerY, centerX + 8, centerY + 20);
		rect3.set(centerX - 20, centerY - 12, centerX - 18, centerY + 12);
		rect4.set(centerX + 8, centerY - 12, centerX + 20, centerY + 12);
		yellowRed.set(centerX - 30, centerY - 30, centerX + 30, centerY + 30);
		// A wall tile counts as passed when it reaches the player's x, at any height.
		rectlungo.set(centerX, 0, centerX + 1, 480);
	}

	public void flap() {
		speedY = JUMPSPEED;
	}

	public int getCenterX() {
		return centerX;
	}

	public int getCenterY() {
		return centerY;
	}

	public int getSpeedY() {
		return speedY;
	}

	public void setSpeedX(int speedX) {
		this.speedX = speedX;
	}

	public void setSpeedY(int speedY) {
		this.speedY = speedY;
	}
}
