/*
 * Robolectric tests for the WeedDown SampleGame on a 480 by 800 dp screen, where the robot falls
 * among tiles that move up, lands on grass, collects coins and steers with a held touch. Each
 * frame is a 16 ms idle of the main looper. runUntil steps at most 1000 frames (about 16 s) and
 * then asserts its condition. start resets DataFolder and the static MainMenuScreen highscore and
 * sound fields so no state carries over from the previous test. GameScreen.strada is set directly
 * to pick a speed tier, and wdds.txt keeps the best score.
 */
package com.welrinia.weeddown;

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
public class WeedDownTest {
	private ActivityController<SampleGame> controller;
	private SampleGame game;

	@Before
	public void start() {
		DataFolder.clear();
		DataFolder.allowMedia();
		MainMenuScreen.highscore = 0;
		MainMenuScreen.sound = true;
		controller = Robolectric.buildActivity(SampleGame.class).setup();
		game = controller.get();
		frame();
	}

	private static void frame() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
	}

	private static void runUntil(BooleanSupplier done) {
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			frame();
		}
		assertTrue(done.getAsBoolean());
	}

	private void touch(int action, int x, int y) {
		View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	private void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		frame();
	}

	private GameScreen play() {
		tap(100, 400);
		return (GameScreen) game.getCurrentScreen();
	}

	/** A tile of this type over the robot's lower body. */
	private static Tile tileAtRobot(GameScreen screen, int type) {
		Robot robot = GameScreen.getRobot();
		// For a robot centred at (100, 300) the arguments are 100 / 40 = 2 and 340 / 40 = 8.
		Tile tile = new Tile(robot.getCenterX() / 40, (robot.getCenterY() + 40) / 40, type);
		// Adding the tile to tilearray makes GameScreen update it each frame.
		screen.tilearray.add(tile);
		return tile;
	}

	@Test
	public void playerFallsCollectsTheCoinLandsOnGrassAndTouchMovesIt() {
		play();
		Robot robot = GameScreen.getRobot();
		// The coin on the way down is collected first, then the robot lands, which is when speedY
		// drops to 0.
		runUntil(() -> GameScreen.getScore() > 0);
		runUntil(() -> robot.getSpeedY() == 0);
		int y = robot.getCenterY();
		frame();
		// On grass the robot stays at speed 0 and rises 1 px each frame.
		assertEquals("carried up by the grass", y - 1, robot.getCenterY());
		assertEquals(0, robot.getSpeedY());

		touch(MotionEvent.ACTION_DOWN, 100, 400);
		frame();
		frame();
		// Holding at x 100 moves the robot left 5 px per frame, so two frames take it from 100 to
		// 90.
		assertEquals(100 - 10, robot.getCenterX());
		touch(MotionEvent.ACTION_UP, 100, 400);
		frame();
		assertEquals(90, robot.getCenterX());
		touch(MotionEvent.ACTION_DOWN, 400, 400);
		frame();
		// A hold at x 400 steers right by 5 px in one frame.
		assertEquals(95, robot.getCenterX());
	}

	@Test
	public void aCoinTouchedByBodyAndFootScoresOnce() {
		play();
		GameScreen.setScore(0);
		// Placed at footleft's top-left corner, the coin overlaps both the body and the foot, but
		// it adds only 1.
		Tile coin = new Tile(0, 0, 1);
		coin.setTileX(Robot.footleft.left);
		coin.setTileY(Robot.footleft.top);
		coin.update();
		assertEquals(1, GameScreen.getScore());
	}

	@Test
	public void grassStopsOnlyAFall() {
		GameScreen screen = play();
		Robot robot = GameScreen.getRobot();
		Tile grass = tileAtRobot(screen, 8);
		robot.setSpeedY(-10);
		frame();
		// One frame of gravity takes the speed from -10 to -9, and the grass does not stop the
		// robot on the way up.
		assertEquals("rising passes through", -9, robot.getSpeedY());

		robot.setSpeedY(2);
		frame();
		assertEquals(0, robot.getSpeedY());
		// A fall at speed 2 stops on the grass, with the robot's centre 63 px above the tile's y.
		assertEquals(grass.getTileY() - 63, robot.getCenterY());
	}

	@Test
	public void spikesAndCactusEndTheRun() {
		// Each pass puts a type 3 or type 7 tile under the robot while a finger is held.
		for (int type : new int[] { 3, 7 }) {
			GameScreen screen = play();
			touch(MotionEvent.ACTION_DOWN, 400, 400);
			tileAtRobot(screen, type);
			frame();
			assertEquals(GameScreen.GameState.GameOver, screen.state);
			// Lifting the finger held through the crash leaves the game-over screen up.
			touch(MotionEvent.ACTION_UP, 400, 400);
			frame();
			assertEquals(screen, game.getCurrentScreen());
			tap(240, 400);
			assertTrue(game.getCurrentScreen() instanceof MainMenuScreen);
		}
	}

	@Test
	public void leavingTheScreenEndsTheRunAndOnlyAHigherScoreIsKept() {
		GameScreen screen = play();
		runUntil(() -> screen.state == GameScreen.GameState.GameOver);
		assertTrue("carried off the top", GameScreen.getRobot().getCenterY() < 0);
		int score = GameScreen.getScore();
		assertTrue("the coin on the way", score > 0);
		// The file starts empty, so the first score is written.
		assertEquals("" + score, DataFolder.read("wdds.txt"));
		// The highscore is set to 0 so the menu has to read wdds.txt again.
		MainMenuScreen.highscore = 0;
		tap(240, 400);
		assertEquals(score, MainMenuScreen.getHighscore());

		GameScreen again = play();
		// At y 790 on an 800 px tall screen the robot soon falls off, and the file keeps the first
		// score.
		GameScreen.getRobot().setCenterY(790);
		runUntil(() -> again.state == GameScreen.GameState.GameOver);
		assertTrue("fell off the bottom", GameScreen.getRobot().getCenterY() > 800);
		assertEquals("" + score, DataFolder.read("wdds.txt"));
	}

	@Test
	public void stradaSetsTileSpeedAndMoveSpeed() {
		GameScreen screen = play();
		Robot robot = GameScreen.getRobot();
		int strada = GameScreen.getStrada();
		frame();
		// strada goes up by 1 each frame during a run.
		assertEquals(strada + 1, GameScreen.getStrada());

		Tile tile = screen.tilearray.get(0);
		touch(MotionEvent.ACTION_DOWN, 400, 400);
		// Each tier holds a strada value, the tile's y change per frame, and the robot's x change
		// per frame while the right side is held.
		int[][] tiers = { { 1000, -2, 5 }, { 2500, -3, 6 }, { 4000, -4, 7 }, { 6000, -5, 8 } };
		for (int[] tier : tiers) {
			GameScreen.strada = tier[0];
			int tileY = tile.getTileY();
			frame();
			// At strada 1000, for example, the tile moves up 2 px each frame and the robot moves 5
			// px right.
			assertEquals(tileY + tier[1], tile.getTileY());
			int x = robot.getCenterX();
			frame();
			assertEquals(tier[2], robot.getCenterX() - x);
		}

		// From 8000 on no tier matches and the tile keeps its last speed.
		GameScreen.strada = 8000;
		int tileY = tile.getTileY();
		frame();
		assertEquals(tileY - 5, tile.getTileY());
	}

	@Test
	public void soundBoxPauseAndBackKey() {
		assertTrue(Assets.theme.isPlaying());
		// (400, 660) is the sound box on this portrait menu, and each tap on it toggles the theme.
		tap(400, 660);
		assertFalse(Assets.theme.isPlaying());
		tap(400, 660);
		assertTrue(Assets.theme.isPlaying());
		controller.pause();
		assertFalse(Assets.theme.isPlaying());
		controller.resume();
		assertTrue(Assets.theme.isPlaying());

		play();
		game.onBackPressed();
		assertTrue(game.getCurrentScreen() instanceof MainMenuScreen);
		game.onBackPressed();
		assertTrue(game.isFinishing());
	}
}
