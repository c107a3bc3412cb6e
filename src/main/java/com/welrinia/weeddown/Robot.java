package com.welrinia.weeddown;

import android.graphics.Rect;

/**
 * The player, 60x126 around its centre, so its feet are 63 below it. It falls under gravity
 * until a grass Tile stops it, and moves sideways by MOVESPEED while verso is -1 or 1.
 */
public class Robot {

	private int MOVESPEED = 5;
	private int centerX = 100;
	private int centerY = 100;
	private int speedY = 0;
	private int verso = 0;
	private boolean jumped = false;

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

		centerX += verso * MOVESPEED;
		if (centerX < 30) {
			centerX = 30;
		}
		if (centerX > 450) {
			centerX = 450;
		}

		yellowRed.set(centerX - 40, centerY - 70, centerX + 40, centerY + 70);
		rect.set(centerX - 25, centerY - 63, centerX + 25, centerY);
		rect2.set(centerX - 25, centerY, centerX + 25, centerY + 63);
		rect3.set(centerX - 30, centerY - 40, centerX - 20, centerY + 40);
		rect4.set(centerX + 20, centerY - 40, centerX + 30, centerY + 40);
		footleft.set(centerX - 30, centerY + 45, centerX - 10, centerY + 63);
		footright.set(centerX + 10, centerY + 45, centerX + 30, centerY + 63);
	}

	public int getCenterX() {
		return centerX;
	}

	public int getCenterY() {
		return centerY;
	}

	public void setCenterY(int centerY) {
		this.centerY = centerY;
	}

	public int getSpeedY() {
		return speedY;
	}

	public void setSpeedY(int speedY) {
		this.speedY = speedY;
	}

	public void setMOVESPEED(int MOVESPEED) {
		this.MOVESPEED = MOVESPEED;
	}

	public void setJumped(boolean jumped) {
		this.jumped = jumped;
	}

	public void setVerso(int verso) {
		this.verso = verso;
	}
}
