package com.welrinia.upanddown;

import android.graphics.Rect;

public class Enemy {
	private int centerX, centerY, id;
	private Background bg = GameScreen.getBg1();
	private Rect r = new Rect(0, 0, 0, 0);

	/** Moves with the tiles; touching the rocket's body ends the run. The enemy is 50x40. */
	public void update() {
		centerX += 5 * bg.getSpeedX();
		r.set(centerX - 25, centerY - 20, centerX + 25, centerY + 20);
		if (Rect.intersects(r, Robot.rect) || Rect.intersects(r, Robot.rect2)) {
			GameScreen.setLivesLeft(0);
		}
	}

	public int getCenterX() {
		return centerX;
	}

	public void setCenterX(int centerX) {
		this.centerX = centerX;
	}

	public int getCenterY() {
		return centerY;
	}

	public void setCenterY(int centerY) {
		this.centerY = centerY;
	}

	public void setId(int id) {
		this.id = id;
	}
}
