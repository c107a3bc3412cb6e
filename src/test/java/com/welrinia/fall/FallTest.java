/*
 * Drives the fall game's activity under Robolectric on a 480x800 screen, where frame idles the
 * main looper 16 ms and touches go to the content view's first child. Each case begins from a
 * cleared data folder, media the shadow player accepts, a zero high score and sound on, then taps
 * the menu to reach the game screen. The cases check the fall and scroll, the side moves, the
 * coin, heart and game-over rules with the stored score, the speed tiers read from strada, and the
 * sound box, pause and back key.
 */
package com.welrinia.fall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.welrinia.myflower.DataFolder;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class FallTest {
	private ActivityController<SampleGame> controller;
	private SampleGame game;

	@Before
	public void start() {
		DataFolder.clear();
		DataFolder.allowMedia();
		// The high score and the sound flag are static on the menu screen, so each case sets them
		// itself and none depends on an earlier case.
		MainMenuScreen.highscore = 0;
		MainMenuScreen.sound = true;
		controller = Robolectric.buildActivity(SampleGame.class).setup();
		game = controller.get();
		// One frame runs before any touch, so each case starts from a screen that has already had
		// an update.
		frame();
	}

	private static void frame() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
	}

	/**
	 * Stops at the first frame where the condition holds, or after 1000 frames; the final assert
	 * turns a condition that never held into a failure instead of a hang.
	 */
	private static void runUntil(BooleanSupplier done) {
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			frame();
		}
		assertTrue(done.getAsBoolean());
	}

	private void touch(int action, int x, int y) {
		// The touch is sent to the content frame's first child, the view the game set, not to the
		// frame itself.
		View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	private void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		frame();
	}

	/**
	 * A tap at (100, 500) on the menu starts a run; the cast holds only if the current screen is
	 * then the game screen.
	 */
	private GameScreen play() {
		tap(100, 500);
		return (GameScreen) game.getCurrentScreen();
	}

	@Test
	public void playerFallsToY180WhereScrollingStartsAndTouchMovesItSideways() {
		play();
		Robot robot = GameScreen.getRobot();
		// The first tile measures scrolling: its y changes only when the view scrolls.
		Tile tile = ((GameScreen) game.getCurrentScreen()).tilearray.get(0);
		int tileY = tile.getTileY();
		frame();
		frame();
		// After two frames the player has fallen but is still between 40 and 180, and the tile has
		// not moved.
		assertTrue(robot.getCenterY() > 40 && robot.getCenterY() < 180);
		assertEquals("no scrolling above y 180", tileY, tile.getTileY());

		// From y 180 the player stays put and the tile moves 14 px up in one frame instead.
		runUntil(() -> robot.getCenterY() == 180);
		tileY = tile.getTileY();
		frame();
		assertEquals(180, robot.getCenterY());
		assertEquals(tileY - 14, tile.getTileY());

		// A held touch left of centre moves the player 8 px per frame (240 to 224 in two), release
		// stops it, and a touch at x 400 moves it 8 px right (224 to 232).
		touch(MotionEvent.ACTION_DOWN, 100, 400);
		frame();
		frame();
		assertEquals(240 - 16, robot.getCenterX());
		touch(MotionEvent.ACTION_UP, 100, 400);
		frame();
		assertEquals(224, robot.getCenterX());
		touch(MotionEvent.ACTION_DOWN, 400, 400);
		frame();
		assertEquals(232, robot.getCenterX());
	}

	@Test
	public void coinScoresCloudsTakeAHeartEachAndTheThirdEndsTheRun() {
		GameScreen screen = play();
		// The first hit drops toccato from 3 to 2; by then one coin has scored.
		runUntil(() -> Tile.getToccato() < 3);
		assertEquals(2, Tile.getToccato());
		assertEquals(1, GameScreen.getScore());
		for (int i = 0; i < 5; i++) {
			frame();
		}
		// Five more frames leave toccato at 2, so touching the same cloud costs one heart only.
		assertEquals("a cloud hits once", 2, Tile.getToccato());

		runUntil(() -> Tile.getToccato() < 2);
		assertEquals(2, GameScreen.getScore());
		assertEquals(GameScreen.GameState.Running, screen.state);
		// The third hit ends the run: toccato reaches 0 and the score 2 is written to wfs.txt.
		runUntil(() -> screen.state == GameScreen.GameState.GameOver);
		assertEquals(0, Tile.getToccato());
		assertEquals("2", DataFolder.read("wfs.txt"));

		tap(240, 400);
		assertTrue(game.getCurrentScreen() instanceof MainMenuScreen);
		assertEquals(2, MainMenuScreen.getHighscore());

		// A lower score leaves the stored one; lifting a finger held through the crash leaves the
		// score on screen until a new tap.
		GameScreen again = play();
		assertEquals(3, Tile.getToccato());
		touch(MotionEvent.ACTION_DOWN, 400, 400);
		// Setting toccato to 0 ends the run on the next frame while the finger is still down.
		Tile.setToccato(0);
		frame();
		assertEquals(GameScreen.GameState.GameOver, again.state);
		assertEquals("2", DataFolder.read("wfs.txt"));
		touch(MotionEvent.ACTION_UP, 400, 400);
		frame();
		assertEquals(again, game.getCurrentScreen());
		tap(240, 400);
		assertTrue(game.getCurrentScreen() instanceof MainMenuScreen);
	}

	@Test
	public void stradaGrowsEachUpdateAndSetsTheSpeedTiers() {
		GameScreen screen = play();
		runUntil(() -> GameScreen.getRobot().getCenterY() == 180);
		int strada = GameScreen.getStrada();
		frame();
		assertEquals(strada + 1, GameScreen.getStrada());

		Tile tile = screen.tilearray.get(screen.tilearray.size() - 1);
		// Each row is a strada value, the tile's move up in one frame and the second background's
		// move: at strada 1000 the tile moves 18 px and the background 16.
		int[][] tiers = { { 1000, 18, 16 }, { 2500, 22, 18 }, { 3000, 26, 22 }, { 5000, 34, 30 } };
		for (int[] tier : tiers) {
			GameScreen.strada = tier[0];
			int tileY = tile.getTileY();
			int bgY = GameScreen.getBg2().getBgY();
			frame();
			assertEquals(tileY - tier[1], tile.getTileY());
			// The background's y wraps, so adding 1600 before the modulo keeps the difference
			// positive: bgY going from 10 to 1594 gives (10 - 1594 + 1600) % 1600 = 16.
			assertEquals(tier[2], (bgY - GameScreen.getBg2().getBgY() + 1600) % 1600);
		}
	}

	@Test
	public void soundBoxPauseAndBackKey() {
		// Tapping (400, 700) twice turns the theme off and on; with sound on, pause stops it and
		// resume plays it again.
		assertTrue(Assets.theme.isPlaying());
		tap(400, 700);
		assertFalse(Assets.theme.isPlaying());
		tap(400, 700);
		assertTrue(Assets.theme.isPlaying());
		controller.pause();
		assertFalse(Assets.theme.isPlaying());
		controller.resume();
		assertTrue(Assets.theme.isPlaying());

		play();
		// Back from a run shows the menu; back from the menu finishes the activity.
		game.onBackPressed();
		assertTrue(game.getCurrentScreen() instanceof MainMenuScreen);
		game.onBackPressed();
		assertTrue(game.isFinishing());
	}
}
