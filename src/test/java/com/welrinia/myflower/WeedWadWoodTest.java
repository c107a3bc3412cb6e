/*
 * Robolectric tests for the WeedWadWood board, played by clicking the nine cell views a1 to c3 and
 * reading back the cell fields, score texts, latest toast and DataFolder files. In two-player mode
 * the taps alternate between X and O, with X first. When player.txt holds 2, single-player mode
 * starts and the computer answers each human move from a java.util.Timer. Scores go to scorex.txt
 * and scoreo.txt, and a file that was never written reads back as null.
 */
package com.welrinia.myflower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeedWadWoodTest {

	@Before
	public void clearData() {
		DataFolder.clear();
	}

	private WeedWadWood start() {
		return Robolectric.buildActivity(WeedWadWood.class).setup().get();
	}

	private static void tap(WeedWadWood game, int... cells) {
		for (int cell : cells) {
			game.findViewById(cell).performClick();
		}
	}

	/** The computer moves from a java.util.Timer one second after the human. */
	private static void computerMoves(WeedWadWood game) throws InterruptedException {
		// Polls for up to 5 s of real time, as 50 sleeps of 100 ms. Each idle of the looper runs
		// whatever the timer posted to the main thread, and game.giocato ends the wait once the
		// computer has played.
		for (int i = 0; i < 50 && !game.giocato; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private static String text(WeedWadWood game, int id) {
		return ((TextView) game.findViewById(id)).getText().toString();
	}

	@Test
	public void twoPlayersWinRaisesThatSidesScore() {
		WeedWadWood game = start();
		// X takes a1, a2 and a3 while O takes b1 and b2, so the fifth tap completes the three a
		// cells for X.
		tap(game, R.id.a1, R.id.b1, R.id.a2, R.id.b2, R.id.a3);

		assertTrue(game.finito);
		assertEquals("X : 1", text(game, R.id.textViewx));
		assertEquals("1", DataFolder.read("scorex.txt"));
		assertEquals(null, DataFolder.read("scoreo.txt"));
	}

	@Test
	public void twoPlayersOWinGoesToO() {
		WeedWadWood game = start();
		// X plays a1, a2 and c3 while O plays b1, b2 and b3, so O's line comes with the sixth tap.
		tap(game, R.id.a1, R.id.b1, R.id.a2, R.id.b2, R.id.c3, R.id.b3);

		assertEquals("O : 1", text(game, R.id.textViewo));
		assertEquals("1", DataFolder.read("scoreo.txt"));
		assertEquals("O player won...", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void fullBoardWithoutLineIsADraw() {
		WeedWadWood game = start();
		// X ends with a1, a3, b1, c2 and c3 and O with a2, b2, b3 and c1. All nine taps make no
		// line of three, so neither score file is written.
		tap(game, R.id.a1, R.id.a2, R.id.a3, R.id.b2, R.id.b1, R.id.b3, R.id.c2, R.id.c1, R.id.c3);

		assertEquals("It's a draw...", ShadowToast.getTextOfLatestToast());
		assertEquals(null, DataFolder.read("scorex.txt"));
		assertEquals(null, DataFolder.read("scoreo.txt"));
	}

	@Test
	public void computerBlocksPairThenCompletesItsOwnLineFirst() throws InterruptedException {
		DataFolder.write("player.txt", 2);
		WeedWadWood game = start();

		tap(game, R.id.a1);
		computerMoves(game);
		assertEquals("a lone corner is answered in the centre", 2, game.b2);

		tap(game, R.id.a2);
		computerMoves(game);
		assertEquals("the X pair is blocked", 2, game.a3);

		// After X plays c1 the computer takes b1, which lines up b1 and b2 for O.
		tap(game, R.id.c1);
		computerMoves(game);
		assertEquals(2, game.b1);

		// X now threatens c2 and O can win at b3: the computer wins.
		tap(game, R.id.c3);
		computerMoves(game);
		assertEquals(2, game.b3);
		assertEquals(0, game.c2);
		assertEquals("1", DataFolder.read("scoreo.txt"));
		assertEquals("Android won...You lost hahah", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void singlePlayerWinPaysTen() throws InterruptedException {
		DataFolder.write("player.txt", 2);
		// With diff.txt at 1 the computer leaves a3 open in this game, so the third X tap wins and
		// money.txt goes from 30 to 40.
		DataFolder.write("diff.txt", 1);
		DataFolder.write("money.txt", 30);
		WeedWadWood game = start();

		tap(game, R.id.a1);
		computerMoves(game);
		tap(game, R.id.a2);
		computerMoves(game);
		tap(game, R.id.a3);

		assertEquals("40", DataFolder.read("money.txt"));
		assertEquals("1", DataFolder.read("scorex.txt"));
	}

	@Test
	public void savedSoundOffSilencesTheMoves() {
		// At start-up the game reads the 0 in suono.txt and clears its suono field.
		DataFolder.write("suono.txt", 0);
		assertFalse(start().suono);
	}

	@Test
	public void modeButtonsSwitchAndAreSaved() {
		WeedWadWood game = start();
		// single writes 2 to player.txt and multi writes 1, the same values the other tests write
		// before starting.
		tap(game, R.id.single);
		assertEquals("2", DataFolder.read("player.txt"));
		assertTrue(game.singleplayer);
		tap(game, R.id.multi);
		assertEquals("1", DataFolder.read("player.txt"));
		assertTrue(game.multiplayer);
	}

	@Test
	public void clearZeroesBothScores() {
		DataFolder.write("scorex.txt", 3);
		DataFolder.write("scoreo.txt", 2);
		WeedWadWood game = start();
		assertEquals("X : 3", text(game, R.id.textViewx));

		// clear resets both the texts and the stored files, taking them from 3 and 2 to 0.
		tap(game, R.id.clear);

		assertEquals("X : 0", text(game, R.id.textViewx));
		assertEquals("O : 0", text(game, R.id.textViewo));
		assertEquals("0", DataFolder.read("scorex.txt"));
		assertEquals("0", DataFolder.read("scoreo.txt"));
	}

	@Test
	public void restartEmptiesTheBoard() {
		WeedWadWood game = start();
		tap(game, R.id.a1, R.id.b2);

		// restart sets each cell field back to 0 and makes the clicked views clickable again.
		tap(game, R.id.restart);

		assertEquals(0, game.a1);
		assertEquals(0, game.b2);
		assertTrue(game.findViewById(R.id.a1).isClickable());
	}
}
