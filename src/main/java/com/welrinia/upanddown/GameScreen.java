package com.welrinia.upanddown;

import android.graphics.Color;
import android.graphics.Paint;

import com.kilobolt.framework.Game;
import com.kilobolt.framework.Graphics;
import com.kilobolt.framework.Input.TouchEvent;
import com.kilobolt.framework.Screen;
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

	// A Heliboy comes in from the right every 150 updates, at these heights in turn.
	private static final int[] QUOTE = { 120, 320, 200, 380, 80 };

	GameState state = GameState.Running;
	private boolean premuto;

	private static Background bg1, bg2;
	private static Robot robot;
	private static int cambio, score, livesLeft;

	ArrayList<Tile> tilearray = new ArrayList<Tile>();
	ArrayList<Heliboy> nemici = new ArrayList<Heliboy>();
	private ArrayList<String> mappa = new ArrayList<String>();
	// The last tile of the map laid last: when it comes on screen the map is laid again after it.
	private Tile ultima;
	private int tempo = 0;
	private Paint paint;

	public GameScreen(Game game) {
		super(game);
		// The statics outlive a run, so each run starts them again. Tiles and enemies read the
		// robot and bg1 when they are built.
		bg1 = new Background(0);
		bg2 = new Background(800);
		robot = new Robot();
		cambio = 0;
		score = 0;
		livesLeft = 1;
		leggimappa();
		posamappa(0);
		Assets.razzo.setLooping(true);

		paint = new Paint();
		paint.setTextSize(30);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);
	}

	/** map2 holds one grid row per line: a digit is a Tile's type, anything else is empty. */
	private void leggimappa() {
		try {
			BufferedReader br = new BufferedReader(new InputStreamReader(((SampleGame) game)
					.getResources().openRawResource(R.raw.map2)));
			String line;
			while ((line = br.readLine()) != null) {
				mappa.add(line);
			}
			br.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** Lays the map with its first column at x inizio. Its last row runs the full width. */
	private void posamappa(int inizio) {
		for (int j = 0; j < mappa.size(); j++) {
			String riga = mappa.get(j);
			for (int i = 0; i < riga.length(); i++) {
				char c = riga.charAt(i);
				if (Character.isDigit(c)) {
					ultima = new Tile(i, j, c - '0');
					ultima.setTileX(ultima.getTileX() + inizio);
					tilearray.add(ultima);
				}
			}
		}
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
		// The engine runs, and its sound loops, while a touch is held.
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			if (event.type == TouchEvent.TOUCH_DOWN) {
				robot.setSpinta(true);
				Assets.razzo.play();
			} else if (event.type == TouchEvent.TOUCH_UP) {
				robot.setSpinta(false);
				Assets.razzo.stop();
			}
		}

		robot.update();
		bg1.update();
		bg2.update();
		Iterator<Tile> it = tilearray.iterator();
		while (it.hasNext()) {
			Tile t = it.next();
			t.update();
			if (t.getTileX() < -100) {
				it.remove();
			}
		}
		if (ultima.getTileX() + 40 <= 800) {
			posamappa(ultima.getTileX() + 40);
		}

		tempo++;
		if (tempo % 150 == 0) {
			nemici.add(new Heliboy(850, QUOTE[tempo / 150 % QUOTE.length], tempo / 150));
		}
		Iterator<Heliboy> hit = nemici.iterator();
		while (hit.hasNext()) {
			Heliboy h = hit.next();
			h.update();
			if (h.getCenterX() < -100) {
				hit.remove();
			}
		}
		cambio++;

		// A bomb, a cloud or a Heliboy sets livesLeft to 0; so does leaving the screen.
		if (robot.getCenterY() < 0 || robot.getCenterY() > 480) {
			livesLeft = 0;
		}
		if (livesLeft == 0) {
			state = GameState.GameOver;
			Assets.razzo.stop();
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

	/** Writes the score as the one line of uds.txt, which MainMenuScreen reads. */
	private void salvoscore() {
		try {
			FileWriter fw = new FileWriter("/data/data/com.welrinia.myflower/uds.txt");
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
		g.drawImage(Assets.background, bg1.getBgX(), 0);
		g.drawImage(Assets.background, bg2.getBgX(), 0);
		// Only what is on screen is drawn.
		for (int i = 0; i < tilearray.size(); i++) {
			Tile t = tilearray.get(i);
			if (t.getTileX() + t.getTileImage().getWidth() > 0 && t.getTileX() < 800) {
				g.drawImage(t.getTileImage(), t.getTileX(), t.getTileY());
			}
		}
		// The frames change every 10 updates: three for the Heliboys' rotor, two for the flame.
		for (int i = 0; i < nemici.size(); i++) {
			Heliboy h = nemici.get(i);
			int frame = cambio / 10 % 3;
			if (h.getCenterX() > -25 && h.getCenterX() < 825) {
				g.drawImage(frame == 0 ? Assets.heliboy : frame == 1 ? Assets.heliboy2 : Assets.heliboy3,
						h.getCenterX() - 25, h.getCenterY() - 20);
			}
		}
		if (!robot.isSpinta()) {
			g.drawImage(Assets.razzo1, robot.getCenterX() - 30, robot.getCenterY() - 15);
		} else if (cambio / 10 % 2 == 0) {
			g.drawImage(Assets.razzo2, robot.getCenterX() - 30, robot.getCenterY() - 15);
		} else {
			g.drawImage(Assets.razzo3, robot.getCenterX() - 30, robot.getCenterY() - 15);
		}

		if (state == GameState.Running) {
			g.drawString("Score: " + score, 400, 40, paint);
		} else {
			g.drawImage(Assets.over, 0, 0);
			g.drawString("Score: " + score, 400, 300, paint);
		}
	}

	@Override
	public void pause() {
		// Also when the game leaves this screen: the engine stops with its sound.
		robot.setSpinta(false);
		Assets.razzo.stop();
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

	public static void setLivesLeft(int livesLeft) {
		GameScreen.livesLeft = livesLeft;
	}
}
