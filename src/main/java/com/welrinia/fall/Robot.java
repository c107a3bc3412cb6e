package com.welrinia.fall;

import android.graphics.Rect;

/**
 * The player, 60x80 around its centre. It falls under gravity until y 180, where Tile starts
 * scrolling the world up past it, and moves sideways while verso is -1 or 1.
 */
public class Robot {

	private static final int METASCHERMO = 180;
	private static final int MOVESPEED = 8;

	private int centerX = 240;
	private int centerY = 40;
	private int speedY = 0;
	private int verso = 0;

	// The boxes the Tiles test, from the position after each update.
	public static Rect yellowRed = new Rect();
	public static Rect rect = new Rect();
	public static Rect rect2 = new Rect();
	public static Rect rect3 = new Rect();
	public static Rect rect4 = new Rect();
	public static Rect footleft = new Rect();
	public static Rect footright = new Rect();

	public void update() {
		if (speedY < 10) {
			speedY += 1;
		}
		centerY += speedY;
		if (centerY > METASCHERMO) {
			centerY = METASCHERMO;
		}

		centerX += verso * MOVESPEED;
		if (centerX < 30) {
			centerX = 30;
		}
		if (centerX > 450) {
			centerX = 450;
		}

		yellowRed.set(centerX - 50, centerY - 60, centerX + 50, centerY + 60);
		rect.set(centerX - 25, centerY - 40, centerX + 25, centerY);
		rect2.set(centerX - 25, centerY, centerX + 25, centerY + 40);
		rect3.set(centerX - 30, centerY - 30, centerX - 20, centerY + 30);
		rect4.set(centerX + 20, centerY - 30, centerX + 30, centerY + 30);
		footleft.set(centerX - 25, centerY + 30, centerX - 5, centerY + 40);
		footright.set(centerX + 5, centerY + 30, centerX + 25, centerY + 40);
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

	public void setVerso(int verso) {
		this.verso = verso;
	}
}
