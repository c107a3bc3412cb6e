/*
 * Main menu: on each update it reloads the high score from a file, rebuilds two text paints and
 * handles finger releases, which either start a GameScreen or toggle the looping theme music.
 * Paint draws the menu image, the high score as white text over a black shadow, and the sound icon
 * that matches the toggle. The high score and the sound flag are static, so other code reads them
 * through the static getters without holding this screen. The back button finishes the hosting
 * activity.
 */
package com.welrinia.fall;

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
	 * Shared across instances; leggoscore overwrites it on each update whenever the save file
	 * holds a number, so a value set through setHighscore lasts only until then.
	 */
	public static int highscore = 0;
	/**
	 * The toggle starts on; isSound exposes it to other code, and paint picks the icon from it.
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
	 * Reads the high score from the first line of wfs.txt, if that file exists. An empty or
	 * non-numeric line is printed and ignored, like an IO error.
	 */
	public void leggoscore() {

		try {
			File custdir = new File("/data/data/com.welrinia.myflower/");
			custdir.mkdirs();
			File savedir = new File(custdir.getAbsolutePath());
			File file1 = new File(savedir, "wfs.txt");
			// With no save file the high score keeps its current value.
			if (file1.exists()) {
				FileReader f6 = new FileReader("/data/data/com.welrinia.myflower/wfs.txt");
				BufferedReader br6 = new BufferedReader(f6);
				String s6 = br6.readLine();
				f6.close();
				// The first line is parsed as a plain integer, e.g. "42" gives 42.
				highscore = Integer.parseInt(s6);

			}
		} catch (IOException | NumberFormatException e) {

			e.printStackTrace();
		}
	}

	@Override
	public void update(float deltaTime) {

		// Both paints are identical except for colour; paint draws the black one 2 pixels right
		// and down from the white one to give the text a shadow.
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

		// The file is read on every frame, so a score saved by another screen shows up as soon as
		// the menu is updated.
		leggoscore();
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			if (event.type == TouchEvent.TOUCH_UP) {

				// Play area: x from 50 with width 140, y from 350 with height 450; with the strict
				// bounds of inBounds, releases at x 51 to 188 and y 351 to 798 start the game.
				if (inBounds(event, 50, 350, 140, 450)) {

					game.setScreen(new GameScreen(game));

				}
				// The 100 by 100 sound area begins at (350, 650), and the icon is drawn at (365,
				// 650); each release inside it flips the flag and stops or restarts the theme.
				if (inBounds(event, 350, 650, 100, 100)) {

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

	private boolean inBounds(TouchEvent event, int x, int y, int width,
							 int height) {
		// Edges are excluded on both sides: for x 50 and width 140, event.x must be greater than
		// 50 and less than 189.
		if (event.x > x && event.x < x + width - 1 && event.y > y
				&& event.y < y + height - 1)
			return true;
		else
			return false;
	}

	@Override
	public void paint(float deltaTime) {
		Graphics g = game.getGraphics();
		g.drawImage(Assets.menu, 0, 0);
		g.drawString("HighScore:" + highscore, 120, 640, paint);
		g.drawString("HighScore:" + highscore, 118, 638, paint2);
		if (sound == false) {
			g.drawImage(Assets.soundoff, 365, 650);
		}

		if (sound == true) {
			g.drawImage(Assets.soundon, 365, 650);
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

		// Closes the Android activity that hosts the game, held as a static field of AndroidGame.
		Activity customActivity = AndroidGame.activity;
		customActivity.finish();

		System.gc();
		dispose();

	}
}
