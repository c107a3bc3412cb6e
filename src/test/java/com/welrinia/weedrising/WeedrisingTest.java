/*
 * Robolectric tests for the Weedrising SampleGame on a 480 by 800 dp screen, where the robot
 * bounces on grass and springs, scores on coins, steers with a touch on either half of the screen
 * and loses by falling off the bottom. wrs.txt keeps the best score. Frames are 16 ms idles of the
 * main looper, and touches go to the first child of the content view. start resets DataFolder and
 * the static highscore, then runs one frame so the menu is live before the first tap at (100, 500)
 * starts a run.
 */
package com.welrinia.weedrising;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.kilobolt.framework.Screen;
import com.welrinia.myflower.DataFolder;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class WeedrisingTest {
	private ActivityController<SampleGame> controller;
	private SampleGame game;

	@Before
	public void start() {
		DataFolder.clear();
		DataFolder.allowMedia();
		MainMenuScreen.setHighscore(0);
		controller = Robolectric.buildActivity(SampleGame.class).setup();
		game = controller.get();
		frames(1);
	}

	private void frames(int n) {
		for (int i = 0; i < n; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		}
	}

	private void touch(int action, int x, int y) {
		ViewGroup content = game.findViewById(android.R.id.content);
		content.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	private void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(1);
	}

	private Screen screen() {
		return game.getCurrentScreen();
	}

	private GameScreen play() {
		tap(100, 500);
		return (GameScreen) screen();
	}

	/**
	 * Untouched, the character bounces off the grass it starts on, through the coin above, lands
	 * on the spring above that and rises past the scroll line; nothing lies under it then.
	 */
	@Test
	public void grassBouncesSpringBouncesHigherViewScrollsCoinScoresFallingOffEnds() {
		GameScreen run = play();
		Robot robot = GameScreen.getRobot();
		List<Integer> bounces = new ArrayList<Integer>();
		int before = 0;
		int highest = 800;
		for (int i = 0; i < 300 && run.state == GameScreen.GameState.Running; i++) {
			// A bounce is recorded when speedY turns negative after a frame where it was not, so
			// each rise is counted once.
			if (robot.getSpeedY() < 0 && before >= 0) {
				bounces.add(robot.getSpeedY());
			}
			before = robot.getSpeedY();
			// highest tracks the smallest centre y, since screen y grows downward.
			highest = Math.min(highest, robot.getCenterY());
			frames(1);
		}
		// The grass gives a speed of -20 and the spring gives -32.
		assertEquals("[-20, -32]", bounces.toString());
		assertEquals(1, GameScreen.getScore());
		assertTrue("the view scrolled instead", highest > 250);
		// The background moved down by more than 200 px.
		assertTrue(GameScreen.getBg1().getBgY() > 200);

		assertEquals(GameScreen.GameState.GameOver, run.state);
		// The file started empty, so the score of 1 is written.
		assertEquals("1", DataFolder.read("wrs.txt"));
		tap(240, 400);
		assertTrue(screen() instanceof MainMenuScreen);
		assertEquals(1, MainMenuScreen.getHighscore());
	}

	@Test
	public void touchHalvesSteerAndALowerScoreIsNotWritten() {
		DataFolder.write("wrs.txt", 5);
		frames(1);
		GameScreen run = play();
		Robot robot = GameScreen.getRobot();

		// Holding on the right half for three frames moves the robot to x 258.
		touch(MotionEvent.ACTION_DOWN, 400, 400);
		frames(3);
		assertEquals(258, robot.getCenterX());
		touch(MotionEvent.ACTION_UP, 400, 400);
		frames(2);
		// Releasing stops the steering, so two more frames leave x at 258.
		assertEquals(258, robot.getCenterX());

		// Held on the left half until the fall, the robot stops at x 30.
		touch(MotionEvent.ACTION_DOWN, 100, 400);
		for (int i = 0; i < 300 && run.state == GameScreen.GameState.Running; i++) {
			frames(1);
		}
		assertEquals(GameScreen.GameState.GameOver, run.state);
		assertEquals("held at the left edge", 30, robot.getCenterX());
		assertEquals("5", DataFolder.read("wrs.txt"));
		// Lifting the finger held through the fall leaves the game-over screen up.
		touch(MotionEvent.ACTION_UP, 100, 400);
		frames(1);
		assertEquals(run, screen());
		tap(240, 400);
		assertTrue(screen() instanceof MainMenuScreen);
	}

	@Test
	public void soundBoxPauseResumeAndBack() {
		// (400, 700) is this menu's sound box.
		tap(400, 700);
		assertFalse(MainMenuScreen.isSound());
		assertFalse(Assets.theme.isPlaying());
		controller.pause().resume();
		assertFalse("the theme stays off", Assets.theme.isPlaying());
		tap(400, 700);
		assertTrue(MainMenuScreen.isSound());
		assertTrue(Assets.theme.isPlaying());
		controller.pause();
		assertFalse(Assets.theme.isPlaying());
		controller.resume();
		assertTrue(Assets.theme.isPlaying());

		play();
		game.onBackPressed();
		assertTrue(screen() instanceof MainMenuScreen);
		// Leaving a run with back writes no score, so wrs.txt stays absent.
		assertNull(DataFolder.read("wrs.txt"));
		game.onBackPressed();
		assertTrue(game.isFinishing());
	}
}
