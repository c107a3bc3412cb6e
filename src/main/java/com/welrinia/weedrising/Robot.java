package com.welrinia.weedrising;

import android.graphics.Rect;

/**
 * The character, 60x80 around its centre. It falls all the time; the platforms bounce it up.
 */
public class Robot {
	final int JUMPSPEED = -20;
	final int MOLLASPEED = -32;
	final int MOVESPEED = 6;
	// Above this line the character stays and the platforms scroll down instead.
	final int METASCHERMO = 300;

	// It starts standing on the grass at the bottom of map6.
	private int centerX = 240;
	private int centerY = 720;
	private int speedX = 0;
	private int speedY = 0;

	private Background bg1 = GameScreen.getBg1();
	private Background bg2 = GameScreen.getBg2();

	// Upper and lower half of the body: coins are caught with either, platforms with the lower.
	public static Rect rect = new Rect(0, 0, 0, 0);
	public static Rect rect2 = new Rect(0, 0, 0, 0);

	public void update() {
		centerX += speedX;
		if (centerX < 30) {
			centerX = 30;
		} else if (centerX > 450) {
			centerX = 450;
		}

		// The backgrounds' speed is the scroll the tiles read for this update.
		if (speedY < 0 && centerY <= METASCHERMO) {
			bg1.setSpeedY(-speedY);
			bg2.setSpeedY(-speedY);
		} else {
			centerY += speedY;
			bg1.setSpeedY(0);
			bg2.setSpeedY(0);
		}
		speedY += 1;

		rect.set(centerX - 30, centerY - 40, centerX + 30, centerY);
		rect2.set(centerX - 30, centerY, centerX + 30, centerY + 40);
	}

	public void moveLeft() {
		speedX = -MOVESPEED;
	}

	public void moveRight() {
		speedX = MOVESPEED;
	}

	public void stop() {
		speedX = 0;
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
}
