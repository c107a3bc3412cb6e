package com.welrinia.weedrising;

import android.graphics.Rect;

import com.kilobolt.framework.Image;
import com.kilobolt.framework.Sound;

/**
 * One cell of map6, 40 px square. Grass (8) and springs (3) are 80x20 platforms starting in their
 * cell; coins (1) fill it. Any other type becomes 0, which is neither drawn nor tested.
 */
public class Tile {
	public int type;
	public Image tileImage;
	public int cambio = 0;
	private int tileX, tileY, startX;
	private Rect r;
	private Robot robot = GameScreen.getRobot();
	private Background bg = GameScreen.getBg1();
	private Sound hop, click, cash;

	public Tile(int x, int y, int typeInt) {
		tileX = x * 40;
		tileY = y * 40;
		startX = tileX;
		type = typeInt;
		r = new Rect();
		if (type == 8) {
			tileImage = Assets.tilegrassTop;
		} else if (type == 3) {
			tileImage = Assets.tilemolla;
		} else if (type == 1) {
			tileImage = Assets.tilemoney1;
		} else
			type = 0;
	}

	public void update() {
		// Coins cycle 1, 2, 3, 2 on the shared counter, which is reset past 200.
		cambio = GameScreen.getCambio();
		if (type == 1) {
			if (cambio < 50)
				tileImage = Assets.tilemoney1;
			if (cambio > 50 && cambio < 100)
				tileImage = Assets.tilemoney2;
			if (cambio > 100 && cambio < 150)
				tileImage = Assets.tilemoney3;
			if (cambio > 150 && cambio < 200)
				tileImage = Assets.tilemoney2;
			if (cambio > 200)
				GameScreen.setCambio(0);
		}

		// The backgrounds' speed is how far the view scrolls down in this update. A tile that
		// has left at the bottom goes back above by the map's height, coins again in their place,
		// so the map is laid again.
		tileY += bg.getSpeedY();
		if (tileY > 800) {
			tileY -= GameScreen.getAltezza();
			tileX = startX;
		}

		if (type == 1)
			r.set(tileX, tileY, tileX + 40, tileY + 40);
		else
			r.set(tileX, tileY, tileX + 80, tileY + 20);

		if (type != 0) {
			checkVerticalCollision(Robot.rect, Robot.rect2);
		}
	}

	public int getTileX() {
		return tileX;
	}

	public int getTileY() {
		return tileY;
	}

	public void checkVerticalCollision(Rect rtop, Rect rbot) {
		// A coin taken goes off the left edge, so it scores once in this lap of the map.
		if ((Rect.intersects(rtop, r) || Rect.intersects(rbot, r)) && type == 1) {
			cash = Assets.cash;
			cash.play(0.3f);
			GameScreen.setScore(GameScreen.getScore() + 1);
			tileX = -100;
		}

		// Platforms bounce only a falling character, which then stands on the top edge: a rising
		// one passes through from below.
		if (Rect.intersects(rbot, r) && robot.getSpeedY() >= 0) {
			if (type == 8) {
				hop = Assets.hop;
				hop.play(0.5f);
				robot.setCenterY(tileY - 40);
				robot.setSpeedY(robot.JUMPSPEED);
			} else if (type == 3) {
				click = Assets.click;
				click.play(0.5f);
				robot.setCenterY(tileY - 40);
				robot.setSpeedY(robot.MOLLASPEED);
			}
		}
	}
}
