package com.welrinia.upanddown;

public class Background {
	private int bgX;
	// Negative: the background scrolls to the left, and Tiles move by a multiple of it.
	private int speedX = -2;

	public Background(int x) {
		bgX = x;
	}

	public void update() {
		bgX += speedX;
		// Two backgrounds take turns: one that has left the screen on the left goes back behind
		// the other.
		if (bgX <= -800) {
			bgX += 1600;
		}
	}

	public int getBgX() {
		return bgX;
	}

	public int getSpeedX() {
		return speedX;
	}
}
