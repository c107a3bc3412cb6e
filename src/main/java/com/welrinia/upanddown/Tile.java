/*
 * A 40-pixel grid tile that scrolls with the background and reacts to the robot. Type 1 shows the
 * money frames and adds score when touched. Types 2 and 3 play a sound and set lives to 0. Type 8
 * shows ocean. Any other type becomes 0 and has no image. Each update picks an animation frame
 * from the shared GameScreen counter, shifts tileX, and rebuilds its rectangle. Only when that
 * rectangle overlaps Robot.yellowRed does it run the vertical and side checks against the robot's
 * static rectangles.
 */
package com.welrinia.upanddown;

import android.graphics.Rect;

import com.kilobolt.framework.Image;
import com.kilobolt.framework.Sound;

public class Tile {
	
	public Image tileImage, money;
	
	public int cambio = 0;
	private Robot robot = GameScreen.getRobot();
	/**
	 * bg is taken from GameScreen when the tile is built, so GameScreen must already hold its
	 * background.
	 */
	private Background bg = GameScreen.getBg1();
	private int tileX, tileY, speedX;
	public int type;
	private Rect r;
	private Sound cash;
	private Sound expl;
	private Sound oo;
	
	
	public Tile(int x, int y, int typeInt) {
		// Grid cells become pixels: column 3, row 2 gives (120, 80).
		this.tileX = x * 40;
		this.tileY = y * 40;
		this.type = typeInt;
		r = new Rect();
		
		if (this.type == 3) {
			this.tileImage = Assets.bomb1;
			
		}else if (this.type == 8) {
			this.tileImage = Assets.tileocean;
			
		}else if (this.type == 1) {
			this.tileImage = Assets.money;
			
		}else if(this.type == 2){
		this.tileImage = Assets.tilenuvola;
		} else {
			// Types left at 0 keep a null image and are skipped by the collision checks in update.
			this.type = 0;
		}
	
		
	}
	
	public void update() {
		
		// Frame by counter value: below 50 gives frame 1, 51 to 99 frame 2, 101 to 149 frame 3,
		// and 151 to 199 frame 2. At exactly 50, 100, 150 or 200 nothing changes and the previous
		// frame stays. Above 200 the shared counter is reset to 0 for every tile.
		cambio = GameScreen.getCambio();
		
		if(type == 1){
			if (cambio < 50){
				this.tileImage = Assets.money;
			}
			if (cambio > 50 && cambio < 100 ){
				this.tileImage = Assets.money2;
			}
			if (cambio > 100 && cambio < 150 ){
				this.tileImage = Assets.money3;
			}
			if (cambio > 150 && cambio < 200 ){
				this.tileImage = Assets.money2;
			}
			if (cambio > 200 ){
				GameScreen.setCambio(0);
			}
			
		}
		
		if(type == 3){
			if (cambio < 50){
				this.tileImage = Assets.bomb1;
			}
			if (cambio > 50 && cambio < 100 ){
				this.tileImage = Assets.bomb2;
			}
			if (cambio > 100 && cambio < 150 ){
				this.tileImage = Assets.bomb3;
			}
			if (cambio > 150 && cambio < 200 ){
				this.tileImage = Assets.bomb2;
			}
			if (cambio > 200 ){
				GameScreen.setCambio(0);
			}
			
		}
		
		
		// A background speed of -1 moves the tile 5 pixels left per update.
		speedX = 5 * bg.getSpeedX();
		tileX += speedX;
		r.set(tileX, tileY, tileX + 40, tileY + 40);
		// Check for collisions with Robot
		if(Rect.intersects(r, Robot.yellowRed)) {
			
			// Check vertical collisions after checking for intersection with Robot
			if (type != 0) {
				// The vertical check runs first. A coin collected there is moved to x -100 with r
				// refreshed, so the side check cannot score it again in the same update.
				checkVerticalCollision(Robot.rect, Robot.rect2);
				checkSideCollision(Robot.rect3, Robot.rect4, Robot.footleft, Robot.footright);
				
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

	/**
	 * A top-rectangle hit on type 2 or 3, or a bottom hit on type 3, sets lives to 0. Money
	 * touched by the bottom rectangle adds 5 points, and by the top rectangle adds 1.
	 */
	public void checkVerticalCollision(Rect rtop, Rect rbot) {
		 
		if(Rect.intersects(rtop, r) && type == 2) {
			oo = Assets.oo;
			oo.play(0.5f);
			GameScreen.setLivesLeft(0);
		}
		if(Rect.intersects(rbot, r) && type == 3) {
			expl = Assets.expl;
			expl.play(0.3f);
			GameScreen.setLivesLeft(0);
		}else if(Rect.intersects(rtop, r) && type == 3){
			expl = Assets.expl;
			expl.play(0.3f);
			GameScreen.setLivesLeft(0);
		}
		
		if(Rect.intersects(rbot, r) && type == 1) {
			cash = Assets.cash;
			cash.play(0.3f);
			GameScreen.setScore(GameScreen.getScore()+5);
			// Moving the coin to x -100 and refreshing r keeps it out of further overlap tests.
			tileX = -100;
			r.set(tileX, tileY, tileX + 40, tileY + 40);
		}else if(Rect.intersects(rtop, r) && type == 1) {
			cash = Assets.cash;
			cash.play(0.2f);
			GameScreen.setScore(GameScreen.getScore()+1);
			tileX = -100;
			r.set(tileX, tileY, tileX + 40, tileY + 40);
		}
		
	}
	
	public void checkSideCollision(Rect rleft, Rect rright, Rect leftfoot, Rect rightfoot) {
		
		// Side hits are tested only against the right foot. A bomb sets lives to 0, and money adds
		// 1 point.
		if (type != 5 && type != 2 && type != 0) {
			if(Rect.intersects(rightfoot, r) && type == 2) {
				oo = Assets.oo;
				oo.play(0.5f);
				GameScreen.setLivesLeft(0);
			}
			if(Rect.intersects(rightfoot, r) && type == 3) {
				expl = Assets.expl;
				expl.play(0.3f);
				GameScreen.setLivesLeft(0);
			}
			if(Rect.intersects(rightfoot, r) && type == 1) {
				cash = Assets.cash;
				cash.play(0.2f);
				GameScreen.setScore(GameScreen.getScore()+1);
				// r is not refreshed here. The next update rebuilds it from the new tileX.
				tileX = -100;
			}
		}
	
	}

  
}
