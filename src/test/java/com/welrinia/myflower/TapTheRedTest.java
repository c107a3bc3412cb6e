/*
 * Robolectric tests that start TapTheRed, click its sixteen cell views and advance the main
 * looper's clock, then check the score, missed and best texts, the cell backgrounds and ttrs.txt.
 * Each test starts from an empty DataFolder, so a best score from one test never reaches another.
 * The helpers read game.rosso at the moment of each tap, so they follow the red as it moves. Time
 * passes only through wait and expire, so every timeout the game posts runs when the test advances
 * the clock.
 */
package com.welrinia.myflower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TapTheRedTest {

	/**
	 * Cell index 0 to 15 maps to img1 to img16, the same numbering the helpers read from
	 * game.rosso.
	 */
	private static final int[] CELLE = { R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5,
			R.id.img6, R.id.img7, R.id.img8, R.id.img9, R.id.img10, R.id.img11, R.id.img12,
			R.id.img13, R.id.img14, R.id.img15, R.id.img16 };

	@Before
	public void clearData() {
		DataFolder.clear();
	}

	private TapTheRed start() {
		return Robolectric.buildActivity(TapTheRed.class).setup().get();
	}

	private static void tap(TapTheRed game, int cell) {
		game.findViewById(CELLE[cell]).performClick();
	}

	private static int cellDrawable(TapTheRed game, int cell) {
		// getCreatedFromResId reports which drawable resource the background was loaded from,
		// which tells the red cell from a spent one.
		return shadowOf(game.findViewById(CELLE[cell]).getBackground()).getCreatedFromResId();
	}

	private static void hit(TapTheRed game, int times) {
		for (int i = 0; i < times; i++) {
			// game.rosso is read again before each tap, since each hit moves the red somewhere
			// else.
			tap(game, game.rosso);
		}
	}

	private static void wrongTap(TapTheRed game) {
		// Takes the next cell and wraps at 16, so rosso 15 taps cell 0; the cell tapped is never
		// the red one.
		tap(game, (game.rosso + 1) % 16);
	}

	private static void wait(int millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** One interval at a time, so each move is posted from the time it ran. */
	private static void expire(int times) {
		for (int i = 0; i < times; i++) {
			wait(TapTheRed.TEMPO);
		}
	}

	private static String text(TapTheRed game, int id) {
		return ((TextView) game.findViewById(id)).getText().toString();
	}

	@Test
	public void hitScoresAndMovesTheRedAtOnce() {
		TapTheRed game = start();
		int red = game.rosso;
		assertEquals(R.drawable.rosso, cellDrawable(game, red));
		// The test taps halfway through the interval and then waits a little more than the other
		// half, which passes the old deadline; seeing no miss shows that the hit restarted the
		// timer.
		wait(TapTheRed.TEMPO / 2);

		tap(game, red);

		assertEquals("Score : 1", text(game, R.id.score));
		assertNotEquals(red, game.rosso);
		assertEquals(R.drawable.ttrspento, cellDrawable(game, red));
		assertEquals(R.drawable.rosso, cellDrawable(game, game.rosso));
		// The new red has its full time: half the interval later it is still there.
		wait(TapTheRed.TEMPO / 2 + 100);
		assertEquals("Missed : 0", text(game, R.id.missed));
	}

	@Test
	public void wrongTapAndExpiredRedEachMiss() {
		TapTheRed game = start();
		int red = game.rosso;

		wrongTap(game);
		assertEquals("Missed : 1", text(game, R.id.missed));
		// A wrong tap counts a miss but leaves the red where it was.
		assertEquals(red, game.rosso);

		expire(1);
		assertEquals("Missed : 2", text(game, R.id.missed));
		assertNotEquals(red, game.rosso);
		assertEquals("Score : 0", text(game, R.id.score));
	}

	@Test
	public void thirdMissEndsRoundAndBestIsStoredOnlyWhenHigher() {
		DataFolder.write("ttrs.txt", 2);
		TapTheRed game = start();
		assertEquals("Best : 2", text(game, R.id.highscore));

		// Three hits give a score of 3, the two wrong taps give two misses, and one expiry gives
		// the third miss that ends the round.
		hit(game, 3);
		wrongTap(game);
		wrongTap(game);
		assertEquals(View.GONE, game.findViewById(R.id.overview).getVisibility());
		expire(1);

		assertEquals(View.VISIBLE, game.findViewById(R.id.overview).getVisibility());
		assertEquals("Score : 3\nBest : 3", text(game, R.id.scorefinale));
		// The score of 3 beats the stored 2, so it is written.
		assertEquals("3", DataFolder.read("ttrs.txt"));
		// The red has stopped.
		expire(3);
		assertEquals("Missed : 3", text(game, R.id.missed));

		game.findViewById(R.id.restart).performClick();
		assertEquals("Score : 0", text(game, R.id.score));
		assertEquals("Missed : 0", text(game, R.id.missed));
		assertEquals(View.GONE, game.findViewById(R.id.overview).getVisibility());

		// One hit and then three expiries end the next round at 1, below the best of 3, so
		// ttrs.txt keeps 3.
		hit(game, 1);
		expire(3);
		assertEquals("Score : 1\nBest : 3", text(game, R.id.scorefinale));
		assertEquals("3", DataFolder.read("ttrs.txt"));
	}

	@Test
	public void quitAndBackKeyFinish() {
		TapTheRed game = start();
		game.onBackPressed();
		assertTrue(game.isFinishing());

		game = start();
		// Quit is clicked after three expiries, when the round-over panel is showing.
		expire(3);
		game.findViewById(R.id.quit).performClick();
		assertTrue(game.isFinishing());
	}
}
