/*
 * Robolectric tests for the UpAndDown SampleGame on an 800 by 480 dp screen. Holding a touch lifts
 * the robot and releasing drops it. Tiles of type 1, 2 and 3 (coin, cloud and bomb in the tests'
 * own words) either score or end the run, and uds.txt keeps the best score. Touches go straight to
 * the content view, stamped with the current uptime, and frames moves the main looper forward 16
 * ms per frame in a single step. hit builds a Tile by hand and calls update once, which checks
 * collisions against Robot's static rectangles rect, rect2 and footright.
 */
package com.welrinia.upanddown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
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
public class UpAndDownTest {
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
		// One idle of 16·n ms runs every task due in that span, so frames(50) covers 800 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16L * n));
	}

	private void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		game.findViewById(android.R.id.content).dispatchTouchEvent(event);
		// The event is recycled after dispatch, which returns it to MotionEvent's pool.
		event.recycle();
	}

	private void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(1);
	}

	private GameScreen play() {
		// (100, 400) falls in the menu's play box.
		tap(100, 400);
		return (GameScreen) game.getCurrentScreen();
	}

	/** Updates a tile whose top-left is at (x, y) once it has moved 10 px left. */
	private static void hit(int type, int x, int y) {
		Tile t = new Tile(0, 0, type);
		t.setTileX(x + 10);
		t.setTileY(y);
		t.update();
	}

	/** A new run meets the tile; true if that ends it. Back to the menu either way. */
	private boolean endsRun(int type, Rect part, int dx, int dy) {
		GameScreen run = play();
		// dx and dy are measured from the rectangle's top-left corner, for example 10 px below
		// rect2 or 35 px above rect.
		hit(type, part.left + dx, part.top + dy);
		frames(1);
		boolean over = run.state == GameScreen.GameState.GameOver;
		// Back returns to the menu, so the next call can start a fresh run.
		game.onBackPressed();
		return over;
	}

	@Test
	public void holdingLiftsTheRocketAndReleasingDropsIt() {
		assertTrue(game.getCurrentScreen() instanceof MainMenuScreen);
		play();
		Robot robot = GameScreen.getRobot();
		int y = robot.getCenterY();
		touch(MotionEvent.ACTION_DOWN, 400, 240);
		frames(10);
		assertTrue(robot.getCenterY() < y);
		// razzo plays while the finger is down and stops on release.
		assertTrue(Assets.razzo.isPlaying());

		y = robot.getCenterY();
		touch(MotionEvent.ACTION_UP, 400, 240);
		frames(20);
		assertTrue(robot.getCenterY() > y);
		assertFalse(Assets.razzo.isPlaying());
	}

	@Test
	public void bombsAndCloudsFromAboveEndTheRun() {
		// A cloud ends the run from above but not from below, while a bomb ends it from either
		// side.
		assertFalse("a cloud under the rocket", endsRun(2, Robot.rect2, 0, 10));
		assertTrue("a cloud over it", endsRun(2, Robot.rect, 0, -35));
		assertTrue("a bomb under it", endsRun(3, Robot.rect2, 0, 10));
		assertTrue("a bomb at its nose", endsRun(3, Robot.footright, 0, -15));
	}

	@Test
	public void coinsScoreFiveFromBelowOneFromAboveOrAhead() {
		play();
		hit(1, Robot.rect2.left, Robot.rect2.top + 10);
		// A coin adds 5 when met from below and 1 when met from above or at the nose.
		assertEquals(5, GameScreen.getScore());
		hit(1, Robot.rect.left, Robot.rect.top - 35);
		assertEquals(6, GameScreen.getScore());
		hit(1, Robot.footright.left, Robot.footright.top - 15);
		assertEquals(7, GameScreen.getScore());
		hit(1, Robot.footright.left - 25, Robot.footright.top - 35);
		// A coin 25 px behind and 35 px above footright still adds only one point, taking the
		// score from 7 to 8.
		assertEquals("touched from above and ahead at once", 8, GameScreen.getScore());
	}

	@Test
	public void aHeliboyEndsTheRun() {
		GameScreen run = play();
		Robot robot = GameScreen.getRobot();
		touch(MotionEvent.ACTION_DOWN, 400, 240);
		// Added straight to nemici 10 px ahead of the robot's centre, the Heliboy reaches the
		// robot on the next frame.
		run.nemici.add(new Heliboy(robot.getCenterX() + 10, robot.getCenterY(), 1));
		frames(1);
		assertEquals(GameScreen.GameState.GameOver, run.state);
		// Lifting the finger held through the crash leaves the game-over screen up; a new tap,
		// its release over the menu's play box, shows the menu.
		touch(MotionEvent.ACTION_UP, 400, 240);
		frames(1);
		assertEquals(run, game.getCurrentScreen());
		// Down and up are sent a frame apart, and the up lands over the menu's play box.
		touch(MotionEvent.ACTION_DOWN, 150, 420);
		frames(1);
		touch(MotionEvent.ACTION_UP, 150, 420);
		frames(1);
		assertTrue(game.getCurrentScreen() instanceof MainMenuScreen);
	}

	@Test
	public void highScoreIsWrittenOnlyWhenHigherAndTheMenuShowsIt() {
		DataFolder.write("uds.txt", 3);
		GameScreen run = play();
		GameScreen.setScore(2);
		// 50 frames (800 ms) with no touch let the robot fall off the bottom. The score of 2 is
		// below the stored 3.
		frames(50);
		assertEquals("falling off the bottom ends the run", GameScreen.GameState.GameOver, run.state);
		assertEquals("3", DataFolder.read("uds.txt"));
		// Any tap after game over leads back to the menu.
		tap(400, 100);
		assertTrue(game.getCurrentScreen() instanceof MainMenuScreen);

		run = play();
		GameScreen.setScore(5);
		frames(50);
		assertEquals("5", DataFolder.read("uds.txt"));
		tap(400, 100);
		// The highscore is set to 0 so the next menu frame has to load 5 from uds.txt again.
		MainMenuScreen.setHighscore(0);
		frames(1);
		assertEquals(5, MainMenuScreen.getHighscore());
	}

	@Test
	public void soundBoxAndLeavingStopTheTheme() {
		// The theme plays as soon as the menu is up.
		assertTrue(Assets.theme.isPlaying());
		tap(700, 400);
		assertFalse(Assets.theme.isPlaying());
		controller.pause().resume();
		assertFalse("sound off: coming back stays silent", Assets.theme.isPlaying());
		tap(700, 400);
		assertTrue(Assets.theme.isPlaying());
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
		// The first back only leaves the run; the second finishes the activity.
		assertFalse(game.isFinishing());
		game.onBackPressed();
		assertTrue(game.isFinishing());
	}
}
