package com.welrinia.weedrising;

public class Background {
	private int bgX, bgY, speedY;

	public Background(int x, int y) {
		bgX = x;
		bgY = y;
		speedY = 0;
	}

	/**
	 * Two backgrounds lie one above the other; one that has left at the bottom comes back 1600 px
	 * higher, above the other.
	 */
	public void update() {
		bgY += speedY;
		if (bgY >= 800) {
			bgY -= 1600;
		}
	}

	public int getBgX() {
		return bgX;
	}

	public int getBgY() {
		return bgY;
	}

	public int getSpeedY() {
		return speedY;
	}

	public void setSpeedY(int speedY) {
		this.speedY = speedY;
	}
}
