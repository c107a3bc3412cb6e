package com.welrinia.fall;

import android.graphics.Color;
import android.graphics.Paint;

import com.kilobolt.framework.Game;
import com.kilobolt.framework.Graphics;
import com.kilobolt.framework.Input.TouchEvent;
import com.kilobolt.framework.Screen;
import com.kilobolt.framework.implementation.AndroidGame;
import com.welrinia.myflower.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GameScreen extends Screen {
	enum GameState {
		Running, GameOver
	}

	GameState state = GameState.Running;
	private boolean premuto;

	private static Robot robot;
	private static Background bg1, bg2, bg3;
	static int cambio, strada, score, livesLeft;

	ArrayList<Tile> tilearray = new ArrayList<Tile>();
	private ArrayList<String> mappa = new ArrayList<String>();
	// An empty tile one row past the map's end: it scrolls with the others and marks where the
	// next copy of the map goes.
	private Tile fine;
	private Paint paint, paint2;

	/**
	 * Starts a run: every shared value is reset, and the robot and backgrounds exist before the
	 * tiles, which read them when built.
	 */
	public GameScreen(Game game) {
		super(game);
		cambio = 0;
		strada = 0;
		score = 0;
		livesLeft = 1;
		Tile.setToccato(3);

		robot = new Robot();
		// Tile fetches bg1 but never moves it; bg2 and bg3 are the two scrolling layers.
		bg1 = new Background(0);
		bg2 = new Background(0);
		bg3 = new Background(800);

		leggoMappa();
		caricaMappa(0);

		paint = new Paint();
		paint.setTextSize(30);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);
		paint2 = new Paint(paint);
		paint2.setColor(Color.BLACK);
	}

	private void leggoMappa() {
		try {
			BufferedReader br = new BufferedReader(new InputStreamReader(
					AndroidGame.activity.getResources().openRawResource(R.raw.map3)));
			String riga;
			while ((riga = br.readLine()) != null) {
				mappa.add(riga);
			}
			br.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Lays the map with its first row at y inizio: each digit is a Tile of that type.
	 */
	private void caricaMappa(int inizio) {
		for (int j = 0; j < mappa.size(); j++) {
			String riga = mappa.get(j);
			for (int i = 0; i < riga.length(); i++) {
				char c = riga.charAt(i);
				if (Character.isDigit(c)) {
					Tile t = new Tile(i, j, Character.getNumericValue(c));
					t.setTileY(t.getTileY() + inizio);
					tilearray.add(t);
				}
			}
		}
		fine = new Tile(0, mappa.size(), 0);
		fine.setTileY(fine.getTileY() + inizio);
		tilearray.add(fine);
	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		if (state == GameState.Running) {
			updateRunning(touchEvents);
		} else {
			updateGameOver(touchEvents);
		}
	}

	private void updateRunning(List<TouchEvent> touchEvents) {
		// Holding the left or right half of the screen moves the robot that way.
		for (int i = 0; i < touchEvents.size(); i++) {
			TouchEvent event = touchEvents.get(i);
			if (event.type == TouchEvent.TOUCH_UP) {
				robot.setVerso(0);
			} else {
				robot.setVerso(event.x < 240 ? -1 : 1);
			}
		}

		robot.update();
		Iterator<Tile> it = tilearray.iterator();
		while (it.hasNext()) {
			Tile t = it.next();
			t.update();
			if (t.getTileY() < -100) {
				it.remove();
			}
		}
		if (fine.getTileY() < 800) {
			caricaMappa(fine.getTileY());
		}
		bg2.update();
		bg3.update();

		cambio++;
		strada++;

		// Tile sets lives to 0 once the third cloud is hit.
		if (livesLeft == 0) {
			state = GameState.GameOver;
			if (score > MainMenuScreen.getHighscore()) {
				MainMenuScreen.setHighscore(score);
				salvoscore();
			}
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

	private void salvoscore() {
		try {
			FileWriter fw = new FileWriter("/data/data/com.welrinia.myflower/wfs.txt");
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write(String.valueOf(score));
			bw.flush();
			bw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void paint(float deltaTime) {
		Graphics g = game.getGraphics();
		if (state == GameState.Running) {
			g.drawImage(Assets.backgroundr, 0, bg2.getBgY());
			g.drawImage(Assets.backgroundr, 0, bg3.getBgY());
			for (int i = 0; i < tilearray.size(); i++) {
				Tile t = tilearray.get(i);
				// Collected coins wait at x -100, off the screen, and are not drawn.
				if (t.tileImage != null && t.getTileX() >= 0) {
					g.drawImage(t.tileImage, t.getTileX(), t.getTileY());
				}
			}
			g.drawImage(Assets.character, robot.getCenterX() - 30, robot.getCenterY() - 40);
			if (Tile.getToccato() == 3) {
				g.drawImage(Assets.heart3, 10, 10);
			} else if (Tile.getToccato() == 2) {
				g.drawImage(Assets.heart2, 10, 10);
			} else if (Tile.getToccato() == 1) {
				g.drawImage(Assets.heart1, 10, 10);
			}
			g.drawString("" + score, 402, 52, paint2);
			g.drawString("" + score, 400, 50, paint);
		} else {
			g.drawImage(Assets.over, 0, 0);
			g.drawString("Score: " + score, 242, 402, paint2);
			g.drawString("Score: " + score, 240, 400, paint);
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

	public static Background getBg3() {
		return bg3;
	}

	public static int getCambio() {
		return cambio;
	}

	public static void setCambio(int cambio) {
		GameScreen.cambio = cambio;
	}

	public static int getStrada() {
		return strada;
	}

	public static int getScore() {
		return score;
	}

	public static void setScore(int score) {
		GameScreen.score = score;
	}

	public static void setLivesLeft(int livesLeft) {
		GameScreen.livesLeft = livesLeft;
	}
}
