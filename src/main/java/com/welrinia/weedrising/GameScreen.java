package com.welrinia.weedrising;

import android.graphics.Color;
import android.graphics.Paint;

import com.kilobolt.framework.Game;
import com.kilobolt.framework.Graphics;
import com.kilobolt.framework.Image;
import com.kilobolt.framework.Input.TouchEvent;
import com.kilobolt.framework.Screen;
import com.welrinia.myflower.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class GameScreen extends Screen {
	enum GameState {
		Running, GameOver
	}

	GameState state = GameState.Running;
	private boolean premuto;

	private static Background bg1, bg2;
	private static Robot robot;
	private static int score, cambio, altezza;
	ArrayList<Tile> tilearray = new ArrayList<Tile>();
	private Image currentSprite;
	Paint paint;

	/**
	 * Every run starts afresh: the statics the tiles read are set again here, the robot and the
	 * backgrounds before the tiles, which read them when built.
	 */
	public GameScreen(Game game) {
		super(game);
		bg1 = new Background(0, 0);
		bg2 = new Background(0, -800);
		robot = new Robot();
		score = 0;
		cambio = 0;
		loadMap();
		currentSprite = Assets.character;

		paint = new Paint();
		paint.setTextSize(30);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);
	}

	/**
	 * Each character of map6 is a tile; the map's last row lies at the bottom of the screen and
	 * the rows above it go on above the screen.
	 */
	private void loadMap() {
		ArrayList<String> lines = new ArrayList<String>();
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				((SampleGame) game).getResources().openRawResource(R.raw.map6)));
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				lines.add(line);
			}
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		altezza = lines.size() * 40;
		for (int j = 0; j < lines.size(); j++) {
			String line = lines.get(j);
			for (int i = 0; i < line.length(); i++) {
				tilearray.add(new Tile(i, j - lines.size() + 20, Character.getNumericValue(line.charAt(i))));
			}
		}
	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		if (state == GameState.Running)
			updateRunning(touchEvents);
		else
			updateGameOver(touchEvents);
	}

	private void updateRunning(List<TouchEvent> touchEvents) {
		// Holding the left or right half of the screen moves the character that way.
		for (int i = 0; i < touchEvents.size(); i++) {
			TouchEvent event = touchEvents.get(i);
			if (event.type == TouchEvent.TOUCH_UP) {
				robot.stop();
			} else if (event.x < 240) {
				robot.moveLeft();
			} else {
				robot.moveRight();
			}
		}

		robot.update();
		bg1.update();
		bg2.update();
		for (int i = 0; i < tilearray.size(); i++) {
			tilearray.get(i).update();
		}
		cambio++;
		currentSprite = robot.getSpeedY() < 0 ? Assets.character : Assets.character2;

		// Falling below the screen ends the run.
		if (robot.getCenterY() > 840) {
			state = GameState.GameOver;
			scrivoscore();
		}
	}

	private void updateGameOver(List<TouchEvent> touchEvents) {
		// A touch that goes down on this screen returns to the menu when it is released; the
		// release of one held when the run ended does not.
		for (int i = 0; i < touchEvents.size(); i++) {
			if (touchEvents.get(i).type == TouchEvent.TOUCH_DOWN) {
				premuto = true;
			} else if (touchEvents.get(i).type == TouchEvent.TOUCH_UP && premuto) {
				game.setScreen(new MainMenuScreen(game));
				return;
			}
		}
	}

	/**
	 * Writes the score to wrs.txt as one line, only when it beats the high score the menu read.
	 */
	private void scrivoscore() {
		if (score > MainMenuScreen.getHighscore()) {
			try {
				FileWriter fw = new FileWriter("/data/data/com.welrinia.myflower/wrs.txt");
				BufferedWriter bw = new BufferedWriter(fw);
				bw.write(String.valueOf(score));
				bw.flush();
				bw.close();
				MainMenuScreen.setHighscore(score);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void paint(float deltaTime) {
		Graphics g = game.getGraphics();
		if (state == GameState.GameOver) {
			g.drawImage(Assets.over, 0, 0);
			g.drawString("Score: " + score, 240, 400, paint);
			return;
		}
		g.drawImage(Assets.backgroundr, bg1.getBgX(), bg1.getBgY());
		g.drawImage(Assets.backgroundr, bg2.getBgX(), bg2.getBgY());
		// Coins taken lie at x -100 and are not drawn.
		for (int i = 0; i < tilearray.size(); i++) {
			Tile t = tilearray.get(i);
			if (t.type != 0 && t.getTileX() >= 0) {
				g.drawImage(t.tileImage, t.getTileX(), t.getTileY());
			}
		}
		g.drawImage(currentSprite, robot.getCenterX() - 30, robot.getCenterY() - 40);
		g.drawString("" + score, 240, 50, paint);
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

	// Back during a run or after it returns to the menu.
	@Override
	public void backButton() {
		game.setScreen(new MainMenuScreen(game));
	}

	public static Robot getRobot() {
		return robot;
	}

	public static Background getBg1() {
		return bg1;
	}

	public static Background getBg2() {
		return bg2;
	}

	public static int getCambio() {
		return cambio;
	}

	public static void setCambio(int cambio) {
		GameScreen.cambio = cambio;
	}

	public static int getScore() {
		return score;
	}

	public static void setScore(int score) {
		GameScreen.score = score;
	}

	public static int getAltezza() {
		return altezza;
	}
}
