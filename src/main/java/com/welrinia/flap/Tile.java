/*
 * Represents one 40-pixel grid cell of the scrolling course. Type 3 is a bomb that is two cells
 * wide, 8 is a ground tile and 1 is a coin; the constructor turns any other code into 0, which
 * skips every collision check. On each update a coin picks its animation frame from the shared
 * GameScreen cambio counter. The tile then shifts by the background speed times a multiplier taken
 * from strada, rebuilds its hit rectangle and tests it against Robot's static rectangles. A bomb
 * hit stops the robot and sets GameScreen's perso flag once. A coin pickup adds a point and moves
 * the coin off view. Passing a bomb raises strada by one.
 */
package com.welrinia.flap;

import android.graphics.Rect;

import com.kilobolt.framework.Image;
import com.kilobolt.framework.Sound;

public class Tile {
	public int cambio = 0;
	private int speedX;
	private Rect r;
	/**
	 * Both come from GameScreen when the Tile is constructed, so GameScreen must have set them
	 * before any tile is built.
	 */
	private Robot robot = GameScreen.getRobot();
	private Background bg = GameScreen.getBg1();
	private Sound cash;
	private Sound ding;
	private Sound expl;
	/**
	 * Makes each bomb add to strada once, until the long rectangle touches a tile that is not a
	 * bomb.
	 */
	private boolean passato=false;
	private int tileX, tileY;
	public Image tileImage;
	public Image money;
	public int type;

	public Tile(int x, int y, int typeInt) {
		// Converts grid cells to pixels; column 3, row 2 becomes 120,80.
		tileX = x * 40;
		tileY = y * 40;
		type = typeInt;
		r = new Rect();
		if (type == 3) {

			tileImage = Assets.bomb1;	
		}  else if (type == 8) {
			tileImage = Assets.tileocean;
		}  
		else if (type == 1) {
			tileImage=Assets.money;
		}
		else
			type = 0;
	}

	public void update() {
		cambio=GameScreen.getCambio();
		if (type == 1) {
		
			// Frames run money 0–49, money2 51–99, money3 101–149, money2 151–199. At exactly 50,
			// 100, 150 or 200 the previous frame stays. Above 200 the shared counter is reset for
			// every tile.
			if (cambio < 50) {
				tileImage = Assets.money;
	        } 
	        if (cambio > 50 && cambio < 100){
	        	tileImage = Assets.money2;
	        } 
	        if (cambio > 100 && cambio < 150) {
	        	tileImage = Assets.money3;
	        } 
	        if (cambio > 150 && cambio < 200) {
	        	tileImage = Assets.money2;
	        }
	        if (cambio > 200) {
	            GameScreen.setCambio(0);
	        }

			
		}
		// Scroll speed grows with strada. The multiplier is 6 below 1000, rises by one per
		// thousand, and reaches 12 from 6000. For example, a bg speed of -1 at strada 2500 moves
		// the tile 8 px per update.
		if (GameScreen.getStrada() < 1000) {
			speedX = bg.getSpeedX() * 6;
			tileX += speedX;
		} else if (GameScreen.getStrada() >= 1000
				&& GameScreen.getStrada() < 2000) {
			speedX = bg.getSpeedX() * 7;
			tileX += speedX;
		} else if (GameScreen.getStrada() >= 2000
				&& GameScreen.getStrada() < 3000) {
			speedX = bg.getSpeedX() * 8;
			tileX += speedX;
		} else if (GameScreen.getStrada() >= 3000
				&& GameScreen.getStrada() < 4000) {
			speedX = bg.getSpeedX() * 9;
			tileX += speedX;
		} else if (GameScreen.getStrada() >= 4000
				&& GameScreen.getStrada() < 5000) {
			speedX = bg.getSpeedX() * 10;
			tileX += speedX;
		} else if (GameScreen.getStrada() >= 5000
				&& GameScreen.getStrada() < 6000) {
			speedX = bg.getSpeedX() * 11;
			tileX += speedX;
		} else if (GameScreen.getStrada() >= 6000) {
			speedX = bg.getSpeedX() * 12;
			tileX += speedX;
		}
		// bombs are two tiles wide
		if (type != 3) {
			r.set(tileX, tileY, tileX + 40, tileY + 40);
		} else {

			r.set(tileX, tileY, tileX + 80, tileY + 40);
		}

		// yellowRed serves as the broad test; the narrower robot rectangles are checked only when
		// it overlaps.
		if (Rect.intersects(r, Robot.yellowRed) && (type != 0)) {

			checkVerticalCollision(Robot.rect, Robot.rect2);
			checkSideCollision(Robot.rect3, Robot.rect4, Robot.rectlungo);
		}
		
		if (Rect.intersects(r, Robot.rectlungo) && (type != 0)) {
			checkSideCollision2( Robot.rectlungo);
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

		if (Rect.intersects(rbot, r) && (type == 3)) {
			// The perso check makes the explosion sound and the stop happen only once, even when
			// several bomb tiles overlap in the same frame.
			if (!GameScreen.isPerso()) {
				expl = Assets.expl;
				expl.play(0.80f);

				robot.setSpeedX(0);
				robot.setSpeedY(0);
				GameScreen.setPerso(true);	
			}
		} else if (Rect.intersects(rtop, r) && (type == 3)) {
			if (!GameScreen.isPerso()) {
				expl = Assets.expl;
				expl.play(0.80f);

				robot.setSpeedX(0);
				robot.setSpeedY(0);
				GameScreen.setPerso(true);
			}
		}
		
		if (Rect.intersects(rbot, r) && (type == 1)) {
			cash = Assets.cash;
			cash.play(0.3f);
			GameScreen.setScore(GameScreen.getScore() + 1);
			// Moving the coin to -100 and refreshing r at once means the side check that runs next
			// in this update no longer overlaps it, so it cannot score a second time.
			tileX = -100;
			r.set(tileX, tileY, tileX + 40, tileY + 40);
		} else if (Rect.intersects(rtop, r) && (type == 1)) {
			cash = Assets.cash;
			cash.play(0.2f);
			GameScreen.setScore(GameScreen.getScore() + 1);
			tileX = -100;
			r.set(tileX, tileY, tileX + 40, tileY + 40);
		}

	}

	public void checkSideCollision(Rect rleft, Rect rright , Rect rlungo) {
		// Of the types the constructor keeps, only bombs and coins do anything here; ground tiles
		// pass through.
		if (type != 5 && type != 2 && type != 0) {
			if (Rect.intersects(rright, r) && (type == 3)) {
				if (!GameScreen.isPerso()) {
					
					expl = Assets.expl;
					expl.play(0.80f);
					robot.setSpeedX(0);
					robot.setSpeedY(0);
					GameScreen.setPerso(true);

				}
				
		
			}
			if (Rect.intersects(rright, r) && (type == 1)) {
				cash = Assets.cash;
				cash.play(0.2f);
				GameScreen.setScore(GameScreen.getScore() + 1);
				// r is not refreshed here, so the coin's rectangle moves only when the next update
				// rebuilds it.
				tileX = -100;
			}

		} 
	
	}

	public void checkSideCollision2(Rect rlungo) {
		if (type != 5 && type != 2 && type != 0) {

			if (Rect.intersects(rlungo, r) && (type == 3) && !passato) {
				
				ding = Assets.ding;
				ding.play(0.2f);
				// This is the strada value that update reads to choose the scroll multiplier.
				GameScreen.setStrada(GameScreen.getStrada()+1);
				passato=true;

			}
			if (Rect.intersects(rlungo, r) && (type != 3)) {
				passato=false;
			}

		} 
	
	}
	

}
