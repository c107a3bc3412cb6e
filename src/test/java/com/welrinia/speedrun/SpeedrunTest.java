/*
 * Robolectric tests for the Speedrun SampleGame on an 800 by 480 dp screen, driven by MotionEvents
 * sent to the game's view and by 16 ms steps of the main looper's clock. A tap at (150, 400)
 * leaves the menu and starts a GameScreen run, where a touch makes the robot jump. A run ends when
 * a Heliboy reaches the robot, and the best score is kept in wjs.txt. MainMenuScreen and
 * GameScreen hold the highscore, score, robot and background in static members, so start resets
 * the highscore before each test.
 */
package com.welrinia.speedrun;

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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp")
public class SpeedrunTest {
	private ActivityController<SampleGame> controller;
	private SampleGame game;

	@Before
	public void start() {
		DataFolder.clear();
		DataFolder.allowMedia();
		MainMenuScreen.setHighscore(0);
		controller = Robolectric.buildActivity(SampleGame.class).setup();
		game = controller.get();
		// One frame lets the menu screen run before any touch arrives.
		frames(1);
	}

	private void frames(int n) {
		for (int i = 0; i < n; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		}
	}

	private void touch(int action, int x, int y) {
		ViewGroup content = game.findViewById(android.R.id.content);
		// The event goes to the first child of the content view, with down and event times of 0.
		content.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	private void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		// A frame after the up event lets the current screen handle both events.
		frames(1);
	}

	private Screen screen() {
		return game.getCurrentScreen();
	}

	private GameScreen play() {
		tap(150, 400);
		return (GameScreen) screen();
	}

	/** Runs until the run is over, at most 20 s. */
	private void untilGameOver(GameScreen run) {
		for (int i = 0; i < 1200 && run.state == GameScreen.GameState.Running; i++) {
			frames(1);
		}
		assertEquals(GameScreen.GameState.GameOver, run.state);
	}

	@Test
	public void touchJumpsAndTheRunnerLandsBackOnTheGround() {
		play();
		Robot robot = GameScreen.getRobot();
		// The robot starts on the ground with its centre at y 400.
		assertEquals(400, robot.getCenterY());

		tap(400, 200);
		assertTrue(robot.isJumped());
		assertTrue(robot.getCenterY() < 400);

		// 45 frames, about 720 ms, are enough for the jump to come back down to 400.
		frames(45);
		assertFalse(robot.isJumped());
		assertEquals(400, robot.getCenterY());
	}

	@Test
	public void heliboyEndsTheRunAndALowerScoreIsNotWritten() {
		DataFolder.write("wjs.txt", "");
		frames(1);
		assertEquals(0, MainMenuScreen.getHighscore());
		DataFolder.write("wjs.txt", 3);
		frames(1);
		GameScreen run = play();
		// The finger stays down from here on, so the robot never jumps and the first enemy reaches
		// it.
		touch(MotionEvent.ACTION_DOWN, 400, 240);
		untilGameOver(run);
		assertEquals(0, GameScreen.getScore());
		assertTrue(Math.abs(run.enemies.get(0).getCenterX() - GameScreen.getRobot().getCenterX()) < 50);
		// The score of 0 is below the stored 3, so wjs.txt is not rewritten.
		assertEquals("3", DataFolder.read("wjs.txt"));

		// Lifting the finger held since the start of the run leaves the game-over screen up.
		touch(MotionEvent.ACTION_UP, 400, 240);
		frames(1);
		assertEquals(run, screen());
		tap(400, 240);
		assertTrue(screen() instanceof MainMenuScreen);
		assertEquals(3, MainMenuScreen.getHighscore());
	}

	@Test
	public void jumpedHeliboyScoresOneSpeedsUpAndTheHigherScoreIsWritten() {
		GameScreen run = play();
		// Jumping once the first enemy is within x 260 carries the robot over it and scores 1.
		while (run.enemies.get(0).getCenterX() > 260) {
			frames(1);
		}
		tap(400, 200);
		frames(60);
		assertEquals(GameScreen.GameState.Running, run.state);
		assertEquals(1, GameScreen.getScore());
		assertEquals(-5, GameScreen.getBg1().getSpeedX());

		// Background speed follows the score: -5 at a score of 1 and -7 at a score of 4.
		GameScreen.setScore(4);
		frames(1);
		assertEquals(-7, GameScreen.getBg1().getSpeedX());

		// A score of 1 beats the empty file, so game over writes 1.
		GameScreen.setScore(1);
		untilGameOver(run);
		assertEquals("1", DataFolder.read("wjs.txt"));
		tap(400, 240);
		assertEquals(1, MainMenuScreen.getHighscore());
	}

	@Test
	public void soundBoxPauseResumeAndBack() {
		// (700, 400) is the menu's sound box. Turning sound off stops the theme, and a pause and
		// resume does not start it again.
		tap(700, 400);
		assertFalse(MainMenuScreen.isSound());
		assertFalse(Assets.theme.isPlaying());
		controller.pause().resume();
		assertFalse("the theme stays off", Assets.theme.isPlaying());
		tap(700, 400);
		assertTrue(MainMenuScreen.isSound());
		assertTrue(Assets.theme.isPlaying());
		controller.pause();
		assertFalse(Assets.theme.isPlaying());
		controller.resume();
		assertTrue(Assets.theme.isPlaying());

		play();
		game.onBackPressed();
		assertTrue(screen() instanceof MainMenuScreen);
		// Leaving a run with back writes no score.
		assertNull(DataFolder.read("wjs.txt"));
		game.onBackPressed();
		assertTrue(game.isFinishing());
	}
}
