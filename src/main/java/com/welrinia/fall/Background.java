package com.welrinia.fall;

/**
 * One screen-high layer. Tile sets speedY while the world scrolls; a positive speed moves the
 * layer up, and a layer gone above the screen goes back below the other one.
 */
public class Background {

	private int bgY, speedY;

	public Background(int y) {
		bgY = y;
		speedY = 0;
	}

	public void update() {
		bgY -= speedY;
		if (bgY <= -800) {
			bgY += 1600;
		}
	}

	public int getBgY() {
		return bgY;
	}

	public void setSpeedY(int speedY) {
		this.speedY = speedY;
	}
}
