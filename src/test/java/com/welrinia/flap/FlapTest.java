/*
 * Drives the flap game's activity under Robolectric on an 800x480 screen, where frames(n) idles
 * the main looper 16 ms per frame and touches, stamped with the current uptime, go to the content
 * view. Cases start a run from the menu and then add tiles of chosen types at chosen places to the
 * run's tile list, so a coin or wall meets the player exactly where wanted. They check the flap,
 * scoring once per coin, strada rising as a wall is passed, the crash and the way back to the
 * menu, the tile speed per strada tier, the high score file fws.txt, the theme and the back key.
 */
package com.welrinia.flap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.welrinia.myflower.DataFolder;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp")
public class FlapTest {
	private ActivityController<SampleGame> controller;
	private SampleGame game;

	@Before
	public void start() {
		DataFolder.clear();
		DataFolder.allowMedia();
		controller = Robolectric.buildActivity(SampleGame.class).setup();
		game = controller.get();
	}

	private static void frames(int n) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16L * n));
	}

	private void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		// Down time and event time are both now; the event is recycled to MotionEvent's pool once
		// dispatched.
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		game.findViewById(android.R.id.content).dispatchTouchEvent(event);
		event.recycle();
	}

	private void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(1);
	}

	private GameScreen play() {
		tap(100, 400);
		return (GameScreen) game.getCurrentScreen();
	}

	/** A tile whose top-left is at (x, y) after its next move of 6 px to the left. */
	private static Tile tile(GameScreen run, int type, int x, int y) {
		// Built at cell (0, 0) and then placed by the setters, so x and y need not be multiples of
		// 40; adding it to tilearray puts it in the run's updates.
		Tile t = new Tile(0, 0, type);
		t.setTileX(x + 6);
		t.setTileY(y);
		run.tilearray.add(t);
		return t;
	}

	@Test
	public void playBoxStartsARunAndATouchFlapsUp() {
		assertTrue(game.getCurrentScreen() instanceof MainMenuScreen);
		GameScreen run = play();
		assertEquals(GameScreen.GameState.Running, run.state);

		int y = GameScreen.getRobot().getCenterY();
		// Three frames without a touch let the player fall, so its centre y grows.
		frames(3);
		assertTrue("it falls", GameScreen.getRobot().getCenterY() > y);

		y = GameScreen.getRobot().getCenterY();
		touch(MotionEvent.ACTION_DOWN, 400, 240);
		// One frame after a touch down the centre y is already smaller than before it.
		frames(1);
		assertTrue("a touch lifts it", GameScreen.getRobot().getCenterY() < y);
	}

	@Test
	public void coinScoresPassingAWallRaisesStradaTouchingOneEndsTheRun() {
		GameScreen run = play();
		Robot robot = GameScreen.getRobot();
		// A coin met head on: only the player's front touches it.
		tile(run, 1, robot.getCenterX() + 12, robot.getCenterY() - 20);
		frames(1);
		// One frame after the coin is placed in front of the player the score is 1.
		assertEquals(1, GameScreen.getScore());

		// A wall far above the player, at its x: passed once, not hit.
		tile(run, 3, robot.getCenterX() - 40, 0);
		// Three frames pass the wall placed at y 0: strada becomes 1, the run goes on, and the
		// coin already taken adds nothing more.
		frames(3);
		assertEquals(1, GameScreen.getStrada());
		assertEquals("the coin scored once", 1, GameScreen.getScore());
		assertFalse(GameScreen.isPerso());

		// A coin met with the front and the lower body at once scores once too.
		tile(run, 1, robot.getCenterX(), robot.getCenterY() - 10);
		frames(1);
		// Touching one coin with two parts of the body in the same frame still adds one, giving 2.
		assertEquals(2, GameScreen.getScore());

		// A finger held through the crash and lifted leaves the game-over screen up; a new tap,
		// its release over the menu's play box, shows the menu.
		touch(MotionEvent.ACTION_DOWN, 400, 240);
		frames(1);
		// With the finger held, the wall placed across the player ends the run in this frame:
		// isPerso turns true and the state is GameOver.
		tile(run, 3, robot.getCenterX() - 40, robot.getCenterY() - 20);
		frames(1);
		assertTrue(GameScreen.isPerso());
		assertEquals(GameScreen.GameState.GameOver, run.state);
		touch(MotionEvent.ACTION_UP, 400, 240);
		frames(1);
		assertEquals(run, game.getCurrentScreen());
		touch(MotionEvent.ACTION_DOWN, 150, 420);
		frames(1);
		touch(MotionEvent.ACTION_UP, 150, 420);
		frames(1);
		assertTrue(game.getCurrentScreen() instanceof MainMenuScreen);
	}

	@Test
	public void eachStradaTierMovesTheTiles() {
		play();
		// Each pair is a strada value and how far a tile moves left in one update: a tile at cell
		// 10 starts at x 400, so at strada 1000 it ends at 393. The move grows by 1 for each
		// thousand from 6 to 12 and stays 12 from 6000 on, as 7000 and 9000 show; 999, 1999 and
		// 5999 check that each step starts exactly at its thousand.
		int[][] tiers = { { 0, 6 }, { 999, 6 }, { 1000, 7 }, { 1999, 7 }, { 2000, 8 }, { 3000, 9 },
				{ 4000, 10 }, { 5000, 11 }, { 5999, 11 }, { 6000, 12 }, { 7000, 12 }, { 9000, 12 } };
		for (int[] tier : tiers) {
			GameScreen.setStrada(tier[0]);
			Tile t = new Tile(10, 0, 8);
			// update is called on this tile alone, outside the game loop, so no other tile's move
			// is counted.
			t.update();
			assertEquals("strada " + tier[0], 400 - tier[1], t.getTileX());
		}
	}

	@Test
	public void highScoreIsWrittenOnlyWhenHigherAndTheMenuShowsIt() {
		// fws.txt starts at 3, so a run ending with 2 must leave it unchanged.
		DataFolder.write("fws.txt", 3);
		GameScreen run = play();
		GameScreen.setScore(2);
		// Fifty frames without a touch let the player fall off the bottom, which ends the run.
		frames(50);
		assertEquals("falling off the bottom ends the run", GameScreen.GameState.GameOver, run.state);
		assertEquals("3", DataFolder.read("fws.txt"));
		// A tap at (400, 100) on the game-over screen goes back to the menu.
		tap(400, 100);
		assertTrue(game.getCurrentScreen() instanceof MainMenuScreen);

		run = play();
		GameScreen.setScore(5);
		frames(50);
		assertEquals("5", DataFolder.read("fws.txt"));
		tap(400, 100);
		// After the menu's high score is zeroed, one frame brings it back to 5, the value now in
		// fws.txt.
		MainMenuScreen.setHighscore(0);
		frames(1);
		assertEquals(5, MainMenuScreen.getHighscore());
	}

	@Test
	public void soundBoxAndLeavingStopTheTheme() {
		assertTrue(Assets.theme.isPlaying());
		// Tapping (700, 400) switches the sound off; with sound off, pause and resume keep the
		// theme silent.
		tap(700, 400);
		assertFalse(Assets.theme.isPlaying());
		controller.pause().resume();
		assertFalse("sound off: coming back stays silent", Assets.theme.isPlaying());
		tap(700, 400);
		assertTrue(Assets.theme.isPlaying());
		// With sound back on, pause stops the theme and resume plays it again.
		controller.pause();
		assertFalse(Assets.theme.isPlaying());
		controller.resume();
		assertTrue(Assets.theme.isPlaying());
	}

	@Test
	public void backLeavesTheRunThenTheGame() {
		play();
		game.onBackPressed();
		assertTrue(game.getCurrentScreen() instanceof MainMenuScreen);
		assertFalse(game.isFinishing());
		game.onBackPressed();
		assertTrue(game.isFinishing());
	}
}
