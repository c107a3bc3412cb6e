package com.welrinia.speedrun;

import android.graphics.Color;
import android.graphics.Paint;

import com.kilobolt.framework.Game;
import com.kilobolt.framework.Graphics;
import com.kilobolt.framework.Image;
import com.kilobolt.framework.Input.TouchEvent;
import com.kilobolt.framework.Screen;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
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
	private static int score;
	private static boolean perso;
	ArrayList<Heliboy> enemies = new ArrayList<Heliboy>();
	private int cambio = 0;
	private Image currentSprite;
	Paint paint;

	/**
	 * Every run starts afresh: the statics the enemies read are set again here.
	 */
	public GameScreen(Game game) {
		super(game);
		bg1 = new Background(0, 0);
		bg2 = new Background(800, 0);
		robot = new Robot();
		score = 0;
		perso = false;
		currentSprite = Assets.character;

		paint = new Paint();
		paint.setTextSize(30);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);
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
		for (int i = 0; i < touchEvents.size(); i++) {
			if (touchEvents.get(i).type == TouchEvent.TOUCH_DOWN) {
				robot.jump();
			}
		}

		// The scroll starts at 5 px per update and gains one for every two points.
		bg1.setSpeedX(-5 - score / 2);
		bg2.setSpeedX(-5 - score / 2);
		bg1.update();
		bg2.update();
		robot.update();

		// A Heliboy comes in at the right edge every 90 updates, so they lie further apart as the
		// scroll speeds up and there is always room to land between two. One wholly past the left
		// edge is dropped.
		if (cambio % 90 == 0) {
			enemies.add(new Heliboy(825, 415, cambio / 90));
		}
		for (int i = enemies.size() - 1; i >= 0; i--) {
			Heliboy e = enemies.get(i);
			e.update();
			if (e.getCenterX() < -25) {
				enemies.remove(i);
			}
		}

		// Three running frames, ten updates each; one picture while in the air.
		cambio++;
		if (robot.isJumped()) {
			currentSprite = Assets.characterJump;
		} else if (cambio % 30 < 10) {
			currentSprite = Assets.character;
		} else if (cambio % 30 < 20) {
			currentSprite = Assets.character2;
		} else {
			currentSprite = Assets.character3;
		}

		if (perso) {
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
	 * Writes the score to wjs.txt as one line, only when it beats the high score the menu read.
	 */
	private void scrivoscore() {
		if (score > MainMenuScreen.getHighscore()) {
			try {
				FileWriter fw = new FileWriter("/data/data/com.welrinia.myflower/wjs.txt");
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
			g.drawString("Score: " + score, 400, 240, paint);
			return;
		}
		g.drawImage(Assets.background, bg1.getBgX(), bg1.getBgY());
		g.drawImage(Assets.background, bg2.getBgX(), bg2.getBgY());
		// The ground row moves with the backgrounds and starts at or left of x 0.
		for (int x = Math.floorMod(bg1.getBgX(), 40) - 40; x < 800; x += 40) {
			g.drawImage(Assets.tilegrassTop, x, 440);
		}
		for (Heliboy e : enemies) {
			g.drawImage(Assets.heliboy, e.getCenterX() - 25, e.getCenterY() - 20);
		}
		g.drawImage(currentSprite, robot.getCenterX() - 25, robot.getCenterY() - 40);
		g.drawString("" + score, 740, 50, paint);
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

	public static int getScore() {
		return score;
	}

	public static void setScore(int score) {
		GameScreen.score = score;
	}

	public static void setPerso(boolean perso) {
		GameScreen.perso = perso;
	}
}
