package com.welrinia.upanddown;

import android.graphics.Rect;

public class Robot {
	// The engine, or gravity when it is off, changes speedY by 1 per update, up to MAXSPEED.
	final int MAXSPEED = 8;

	private int centerX = 150;
	private int centerY = 240;
	private int speedY = 0;
	private boolean spinta = false;

	// The rects the Tiles test, rebuilt from the centre each update. The rocket is 60x30 and
	// points right: footright is its nose.
	public static Rect yellowRed = new Rect(0, 0, 0, 0);
	public static Rect rect = new Rect(0, 0, 0, 0);
	public static Rect rect2 = new Rect(0, 0, 0, 0);
	public static Rect rect3 = new Rect(0, 0, 0, 0);
	public static Rect rect4 = new Rect(0, 0, 0, 0);
	public static Rect footleft = new Rect(0, 0, 0, 0);
	public static Rect footright = new Rect(0, 0, 0, 0);

	public void update() {
		if (spinta && speedY > -MAXSPEED) {
			speedY -= 1;
		} else if (!spinta && speedY < MAXSPEED) {
			speedY += 1;
		}
		centerY += speedY;

		rect.set(centerX - 25, centerY - 15, centerX + 20, centerY);
		rect2.set(centerX - 25, centerY, centerX + 20, centerY + 15);
		rect3.set(centerX - 30, centerY - 10, centerX - 25, centerY + 10);
		rect4.set(centerX + 20, centerY - 10, centerX + 25, centerY + 10);
		footleft.set(centerX - 30, centerY + 10, centerX - 20, centerY + 15);
		footright.set(centerX + 25, centerY - 5, centerX + 30, centerY + 5);
		yellowRed.set(centerX - 40, centerY - 30, centerX + 40, centerY + 30);
	}

	public int getCenterX() {
		return centerX;
	}

	public int getCenterY() {
		return centerY;
	}

	public boolean isSpinta() {
		return spinta;
	}

	public void setSpinta(boolean spinta) {
		this.spinta = spinta;
	}
}
