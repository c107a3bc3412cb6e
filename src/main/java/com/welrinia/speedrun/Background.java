package com.welrinia.speedrun;

public class Background {
	private int bgX, bgY, speedX;

	public Background(int x, int y) {
		bgX = x;
		bgY = y;
		speedX = 0;
	}

	/**
	 * Two backgrounds lie side by side; one that has left on the left comes back 1600 px on,
	 * behind the other.
	 */
	public void update() {
		bgX += speedX;
		if (bgX <= -800) {
			bgX += 1600;
		}
	}

	public int getBgX() {
		return bgX;
	}

	public int getBgY() {
		return bgY;
	}

	public int getSpeedX() {
		return speedX;
	}

	public void setSpeedX(int speedX) {
		this.speedX = speedX;
	}
}
