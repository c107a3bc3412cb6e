/*
 * Shows the menu with the stored high score and a sound icon, and acts on finger releases. A
 * release in the play area opens GameScreen; a release on the sound icon stops or restarts the
 * theme and flips the sound flag. The high score is read again from a text file on every update
 * and paint. highscore and sound are static, so other classes share them through the getters and
 * setter.
 */
package com.welrinia.flap;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;

import com.kilobolt.framework.Game;
import com.kilobolt.framework.Graphics;
import com.kilobolt.framework.Input.TouchEvent;
import com.kilobolt.framework.Screen;
import com.kilobolt.framework.implementation.AndroidGame;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

public class MainMenuScreen extends Screen {
	/**
	 * Stays 0 until leggoscore parses a value from the file.
	 */
	public static int highscore = 0;
	/**
	 * Other screens read this through isSound.
	 */
	static boolean sound = true;

	Paint paint;
	Paint paint2;

	public MainMenuScreen(Game game) {
		super(game);
		
	}

	public static int getHighscore() {
		return highscore;
	}

	public static void setHighscore(int highscore) {
		MainMenuScreen.highscore = highscore;
	}

	
	/**
	 * Reads only the first line of the file. If the file is missing, unreadable, empty (readLine
	 * gives null and parseInt throws) or not a number, highscore keeps its previous value and the
	 * exception is only printed.
	 */
	public void leggoscore() {
		try {
			// CREAZIONE DELLE CARTELLE
			File custdir = new File("/data/data/com.welrinia.myflower/");
			custdir.mkdirs();
			File savedir = new File(custdir.getAbsolutePath());
			// LETTURA DEL FILE
			File file = new File(savedir, "fws.txt");
			if (file.exists()) {
				FileReader fr = new FileReader("/data/data/com.welrinia.myflower/"
						+ "fws" + ".txt");
				BufferedReader br = new BufferedReader(fr);
				String line = br.readLine();
				fr.close();
				highscore = Integer.parseInt(line);
			}
		} catch (IOException | NumberFormatException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void update(float deltaTime) {
		// paint draws with both Paint objects, so an update must build them before the first
		// paint. They differ only in colour.
		paint = new Paint();
		paint.setTextSize(30);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setAntiAlias(true);
		paint.setColor(Color.BLACK);
		paint2 = new Paint();
		paint2.setTextSize(30);
		paint2.setTextAlign(Paint.Align.CENTER);
		paint2.setAntiAlias(true);
		paint2.setColor(Color.WHITE);

		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		leggoscore();
		int len = touchEvents.size();

		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			if (event.type == TouchEvent.TOUCH_UP) {
				// With inBounds' strict checks this box accepts x from 51 to 298 and y from 351 to
				// 798.
				if (inBounds(event, 50, 350, 250, 450)) {
					game.setScreen(new GameScreen(game));
				}
				// Covers x 651 to 748 and y 351 to 448, which is close to where paint draws the
				// 645,355 sound icon.
				if (inBounds(event, 650, 350, 100, 100)) {
					if (sound) {
						sound = false;
						Assets.theme.stop();
					} else {
						sound = true;
						Assets.theme.play();
					}
				}
			}
		}
	}

	public static boolean isSound() {
		return sound;
	}

	/**
	 * Every edge is exclusive and the far edge is trimmed by one more pixel. For x=50 and width
	 * 250, only x values from 51 to 298 pass.
	 */
	private boolean inBounds(TouchEvent event, int x, int y, int width,
			int height) {
		if (event.x > x && event.x < x + width - 1 && event.y > y
				&& event.y < y + height - 1)
			return true;
		else
			return false;
	}

	@Override
	public void paint(float deltaTime) {
		leggoscore();
		Graphics g = game.getGraphics();
		g.drawImage(Assets.menu, 0, 0);
		// The black text sits 2 px right and down from the white copy drawn next, which gives the
		// white score a shadow.
		g.drawString("HighScore:" + highscore, 255, 300, paint);
		g.drawString("HighScore:" + highscore, 253, 298, paint2);
		if (!sound) {
			g.drawImage(Assets.soundoff, 645, 355);
		} else {
			g.drawImage(Assets.soundon, 645, 355);
		}
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}
	@Override
	public void backButton() {
		// Ends the app by finishing the activity held in the static AndroidGame.activity.
		Activity customActivity= AndroidGame.activity;
		customActivity.finish();
		System.gc();
		dispose();		
	
	}
}
