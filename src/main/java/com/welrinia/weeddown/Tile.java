/*
 * Models one 40-pixel grid tile that scrolls upward on each update and reacts when the robot
 * touches it. update reads shared GameScreen counters to animate money tiles and choose a scroll
 * speed tier, moves the tile and the second and third backgrounds by that speed, then runs the
 * vertical and side checks against the robot's static rectangles. Money tiles add to the score and
 * jump off-screen, top grass stops a fall, and spike and cactus tiles set lives to zero.
 */
package com.welrinia.weeddown;

import android.graphics.Rect;

import com.kilobolt.framework.Image;
import com.kilobolt.framework.Sound;

public class Tile {
	public int type;
	public Image tileImage;
	public Image money, money2, money3;
	private Rect r;
	private int tileX, tileY;
	private Sound hitSound;
	private int metaschermo = 600;
	public static int getMetaschermo2() {
		return metaschermo2;
	}

	private Robot robot = GameScreen.getRobot();
	private Background bg=GameScreen.getBg1();
	private Background bg2=GameScreen.getBg2();
	private Background bg3=GameScreen.getBg3();
	private static int metaschermo2;
	private static int cambio=0;
	private Sound cash;
	private int strada;
	private int speedY;
	

	public Tile(int x, int y, int typeInt) {
		// Grid cell to pixels: cell (3, 5) becomes (120, 200).
		tileX = x * 40;
		tileY = y * 40;
		type = typeInt;
		r = new Rect();
		if (type == 3)
			tileImage = Assets.chiodi;
		else if (type == 7){
			tileImage = Assets.cactus;
		
		} else if (type == 8){
			tileImage = Assets.grassTop;
		} else if (type == 1){
			tileImage = Assets.money;
		} else if (type == 4){
			tileImage = Assets.grassLeft;
		} else if (type == 6){
			tileImage = Assets.grassRight;
		} else
			type = 0;

	}

	public void update() {
		cambio=GameScreen.getCambio();
		// Money frames follow the shared counter: 30 shows money, 75 money2, 120 money3, 170
		// money2, and above 200 the counter resets to 0; exactly 50, 100, 150 or 200 leaves the
		// frame unchanged.
		if (type==1){
			if(cambio<50)
				tileImage = Assets.money;
		if(cambio>50 && cambio<100)
			tileImage=Assets.money2;
		if(cambio>100&& cambio<150)
			tileImage=Assets.money3;
		if(cambio>150&& cambio<200)
			tileImage=Assets.money2;
		
		if(cambio>200){
		GameScreen.setCambio(0);
		}
		}
		
		metaschermo2=metaschermo;
		strada = GameScreen.getStrada();

		// Speed tiers by distance: strada 3000 gives speedY -3 and robot move speed 6; at 8000 or
		// more no branch runs and the last speed stays.
		if (strada < 1000) {

			speedY = -1;
		} else if (strada >= 1000 && strada < 2500) {
			speedY = -2;
		} else if (strada >= 2500 && strada < 4000) {
			speedY = -3;
			robot.setMOVESPEED(+6);
		} else if (strada >= 4000 && strada < 6000) {
			speedY = -4;
			robot.setMOVESPEED(+7);
		} else if (strada >= 6000 && strada < 8000) {
			speedY = -5; 

			robot.setMOVESPEED(+8);
		}
		
		tileY += speedY;
		bg2.setSpeedY(speedY);
		bg3.setSpeedY(speedY);
		
	r.set(tileX, tileY, tileX + 40, tileY + 40);
		// The detailed checks run only while the tile overlaps the robot's outer rectangle.
		if (Rect.intersects(r, Robot.yellowRed)) {

			if (type != 0) {
				checkVerticalCollision(Robot.rect, Robot.rect2);
				checkSideCollision(Robot.rect3, Robot.rect4, Robot.footleft,
						Robot.footright);
			}

		}

	}

	public int getTileX() {
		return tileX;
	}

	public void setTileX(int tileX) {
		this.tileX = tileX;
	}

	public int getTileY() {
		return tileY;
	}

	public void setTileY(int tileY) {
		this.tileY = tileY;
	}

	public Image getTileImage() {
		return tileImage;
	}

	public void setTileImage(Image tileImage) {
		this.tileImage = tileImage;
	}

	public void checkVerticalCollision(Rect rtop, Rect rbot) {
		if (Rect.intersects(rbot, r) && type == 1) {
	
			cash = Assets.cash;
			cash.play(0.3f);
			GameScreen.setScore(GameScreen.getScore() + 1);
			// Moving the tile to x -100 and refreshing r means the side check that follows does
			// not collect it a second time.
			tileX = -100;
			r.set(tileX, tileY, tileX + 40, tileY + 40);
		}

		else if (Rect.intersects(rtop, r) && type == 1) {
		
			cash = Assets.cash;
			cash.play(0.3f);
			GameScreen.setScore(GameScreen.getScore() + 1);
			tileX = -100;
			r.set(tileX, tileY, tileX + 40, tileY + 40);
		}

		if (Rect.intersects(rbot, r) && type == 8) {

			if (robot.getSpeedY() >= 0) {

				robot.setJumped(false);
				robot.setSpeedY(0);
				// Top grass lands the robot only while it is falling or at rest, snapping its
				// centre 63 pixels above the tile top.
				robot.setCenterY(tileY - 63);
			
			}

		}

		if (Rect.intersects(rbot, r) && type == 3) {

			GameScreen.setLivesLeft(0);

			hitSound = Assets.aiii;
			hitSound.play(0.5f);
		}

		if (Rect.intersects(rbot, r) && type == 7) {
			GameScreen.setLivesLeft(0);

			hitSound = Assets.aiii;
			hitSound.play(0.5f);
		}
	}

	// checkSideCollision is a simple algorithm that reacts when Rect r is in
	// the given Rects

	public void checkSideCollision(Rect rleft, Rect rright, Rect leftfoot,
			Rect rightfoot) {

		if (type == 5 || type == 2)
			return;
		else if (type == 0)
			return;

		if ((Rect.intersects(rightfoot, r) && (type == 7))
				|| (Rect.intersects(leftfoot, r) && (type == 7))) {

			GameScreen.setLivesLeft(0);
			hitSound = Assets.aiii;
			hitSound.play(0.5f);
		}

		if ((Rect.intersects(rightfoot, r) && (type == 1))
				|| (Rect.intersects(leftfoot, r) && (type == 1))) {
		
			cash = Assets.cash;
			cash.play(0.3f);
			GameScreen.setScore(GameScreen.getScore() + 1);
			tileX = -100;
		}

	}

}
