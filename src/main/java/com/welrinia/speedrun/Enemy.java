package com.welrinia.speedrun;

import android.graphics.Rect;

public class Enemy {
	private int centerX, centerY, id;
	private boolean passato = false;
	private Rect r = new Rect(0, 0, 0, 0);
	private Background bg = GameScreen.getBg1();
	private Robot robot = GameScreen.getRobot();

	/**
	 * Moves with the ground, 50x40 around its centre. Touching the runner ends the run; once it is
	 * wholly behind the runner it has been jumped over and scores one, only once.
	 */
	public void update() {
		centerX += bg.getSpeedX();
		r.set(centerX - 25, centerY - 20, centerX + 25, centerY + 20);
		if (Rect.intersects(r, Robot.rect)) {
			Assets.aiii.play(0.5f);
			GameScreen.setPerso(true);
		}
		if (!passato && centerX + 25 < robot.getCenterX() - 25) {
			passato = true;
			GameScreen.setScore(GameScreen.getScore() + 1);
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
