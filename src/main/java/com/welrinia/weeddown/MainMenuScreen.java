/*
 * Runs the main menu: each update rebuilds the label paints, rereads the saved high score and
 * handles touch releases on a play area and a sound toggle, and paint draws the menu, a shadowed
 * high-score label and the matching sound icon. paint uses the paints that update creates, so
 * update must run before the first paint. The sound flag is static, read by other code through
 * isSound, and the back button finishes the activity.
 */
package com.welrinia.weeddown;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;

import com.kilobolt.framework.Game;
import com.kilobolt.framework.Graphics;
import com.kilobolt.framework.Input;
import com.kilobolt.framework.Screen;
import com.kilobolt.framework.implementation.AndroidGame;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

public class MainMenuScreen extends Screen {
	Paint paint;

	Paint paint2;
	public static int highscore = 0;

	/**
	 * Static so the on/off choice outlives this screen; flipped by a touch on the speaker icon.
	 */
	static boolean sound = true;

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
	 * Reads the first line of the save file as an integer; if the file is absent highscore keeps
	 * its current value, and a read or parse failure is only printed.
	 */
	public void leggoscore() {

		try {
			final File custdir = new File("/data/data/com.welrinia.myflower/");

			custdir.mkdirs();

			File savedir = new File(custdir.getAbsolutePath());

			File file1 = new File(savedir, "wdds.txt");

			if (file1.exists()) {
				FileReader f6 = new FileReader(
						"/data/data/com.welrinia.myflower/wdds.txt");

				BufferedReader br6 = new BufferedReader(f6);
				String s6 = br6.readLine();
				f6.close();

				highscore = Integer.parseInt(s6);
			}
			
		} catch (IOException | NumberFormatException e) {

			e.printStackTrace();
		}

	}

	@Override
	public void update(float deltaTime) {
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
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		leggoscore();

		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			if (event.type == Input.TouchEvent.TOUCH_UP) {
				// Play area spans x 50 to 300 and y 350 to 480; a release inside starts a new
				// GameScreen.
				if (inBounds(event, 50, 350, 250, 130)) {

					game.setScreen(new GameScreen(game));

				}

				// Toggle area matches the icon drawn at (350, 610); stopping or playing the theme
				// keeps the music in step with the flag.
				if (inBounds(event, 350, 610, 100, 100)) {
					if (sound == true) {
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
	 * Edges are exclusive: with x = 50 and width 250, only event.x from 51 to 298 counts.
	 */
	private boolean inBounds(Input.TouchEvent event, int x, int y, int width,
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
		// The black copy sits 2 pixels right and down of the white one, giving the label a shadow.
		g.drawString("HighScore:" + highscore, 350, 170, paint);
		g.drawString("HighScore:" + highscore, 348, 168, paint2);

		if (sound == false) {
			g.drawImage(Assets.soundoff, 350, 610);
		} else
			g.drawImage(Assets.soundon, 350, 610);
		
	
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

		Activity customActivity = AndroidGame.activity;

		customActivity.finish();
		System.gc();
		this.dispose();

	}

}
