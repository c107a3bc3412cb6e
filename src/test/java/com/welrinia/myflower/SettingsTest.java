package com.welrinia.myflower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The extra panel of the plant screen: backgrounds, achievements, settings and the rate prompt. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	private ActivityController<MainActivity> controller;
	private MainActivity app;

	@Before
	public void clearData() {
		DataFolder.clear();
		DataFolder.allowMedia();
		DataFolder.write("rate.txt", 0);
	}

	@After
	public void close() {
		controller.pause().stop().destroy();
	}

	private void start() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		app = controller.get();
	}

	private void restart() {
		controller.pause().stop().destroy();
		start();
	}

	/** A press the user can make: the view is on screen and clickable. */
	private void tap(int id) {
		View view = app.findViewById(id);
		assertTrue(app.getResources().getResourceEntryName(id), view.isShown() && view.isClickable());
		view.performClick();
	}

	private void home() {
		app.onBackPressed();
		app.onBackPressed();
	}

	private boolean shown(int id) {
		return app.findViewById(id).isShown();
	}

	private String text(int id) {
		return ((TextView) app.findViewById(id)).getText().toString();
	}

	private int image(int id) {
		return shadowOf(app.findViewById(id).getBackground()).getCreatedFromResId();
	}

	@Test
	public void aBackgroundIsPreviewedAppliedSavedAndRestored() {
		int[] thumbs = {R.id.sfondo1, R.id.sfondo2, R.id.sfondo3, R.id.sfondo4, R.id.sfondo5, R.id.sfondo6,
			R.id.sfondo7, R.id.sfondo8, R.id.sfondo9, R.id.sfondo10, R.id.sfondo11, R.id.sfondo12,
			R.id.sfondo13, R.id.sfondo14, R.id.sfondo15, R.id.sfondo16};
		int[] images = {R.drawable.reggae1, R.drawable.reggae2, R.drawable.reggae3, R.drawable.snooplion,
			R.drawable.trip1, R.drawable.trip2, R.drawable.trip3, R.drawable.trip4, R.drawable.trip5,
			R.drawable.trip6, R.drawable.trip7, R.drawable.trip8, R.drawable.trip9, R.drawable.trip10,
			R.drawable.yinyang, R.drawable.yingyang};
		start();
		tap(R.id.button5);
		tap(R.id.button7);
		for (int i = 0; i < thumbs.length; i++) {
			tap(thumbs[i]);
			assertTrue(shown(R.id.sfondo));
			assertEquals(images[i], image(R.id.imageView16));
			tap(R.id.button9);
			assertEquals(images[i], image(R.id.zero));
			assertEquals(String.valueOf(i + 1), DataFolder.read("sfondo.txt"));
			assertFalse(shown(R.id.sfondo));
			assertTrue(shown(R.id.bg));
		}
		restart();
		assertEquals(R.drawable.yingyang, image(R.id.zero));
	}

	@Test
	public void achievementsShowTheirPercentagesAndChecks() {
		DataFolder.write("volteacqua.txt", 25);
		DataFolder.write("voltefert.txt", 10);
		String[] sets = {"occhiali", "neon", "tavoli", "vasi", "inter", "annaf"};
		int[] counts = {5, 4, 5, 5, 5, 2};
		for (int i = 0; i < sets.length; i++) {
			DataFolder.write("num" + sets[i] + ".txt", counts[i]);
		}
		start();
		tap(R.id.button5);
		tap(R.id.buttonAchievements);
		assertTrue(shown(R.id.achievementsview));
		int[][] rows = {
			{R.id.perannaf5, R.id.checkannaf5, 500, 5, 1}, {R.id.perannaf10, R.id.checkannaf10, 250, 10, 1},
			{R.id.perannaf25, R.id.checkannaf25, 100, 25, 1}, {R.id.perannaf50, R.id.checkannaf50, 50, 50, 0},
			{R.id.perannaf75, R.id.checkannaf75, 33, 75, 0}, {R.id.perannaf100, R.id.checkannaf100, 25, 100, 0},
			{R.id.perfert5, R.id.checkfert5, 200, 5, 1}, {R.id.perfert10, R.id.checkfert10, 100, 10, 1},
			{R.id.perfert25, R.id.checkfert25, 40, 25, 0}, {R.id.perfert50, R.id.checkfert50, 20, 50, 0},
			{R.id.perfert75, R.id.checkfert75, 13, 75, 0}, {R.id.perfert100, R.id.checkfert100, 10, 100, 0},
			{R.id.allocchiali, R.id.checkallocchiali, 100, 50, 1}, {R.id.allneon, R.id.checkallneon, 80, 50, 0},
			{R.id.alltavoli, R.id.checkalltavoli, 100, 50, 1}, {R.id.allvasi, R.id.checkallvasi, 83, 50, 0},
			{R.id.allinter, R.id.checkallinter, 100, 50, 1}, {R.id.allannaffia, R.id.checkallannaffia, 40, 50, 0},
		};
		for (int[] row : rows) {
			assertEquals(row[2] + "%   +" + row[3] + "$", text(row[0]));
			assertEquals(row[4] == 1 ? R.drawable.chekon : R.drawable.chekoff, image(row[1]));
		}

		// The sixth pot (five bought) completes the all-pots row at 100%.
		home();
		tap(R.id.buttonshop);
		tap(R.id.buttonvasi);
		tap(R.id.buttoncompravgriggio);
		home();
		tap(R.id.button5);
		tap(R.id.buttonAchievements);
		assertEquals("100%   +50$", text(R.id.allvasi));
		assertEquals(R.drawable.chekon, image(R.id.checkallvasi));
	}

	@Test
	public void settingsButtonsSetSoundAndVibrationAndOpenTheirPages() {
		start();
		tap(R.id.button5);
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		tap(R.id.button11);
		assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(R.drawable.offbtn, image(R.id.button11));
		tap(R.id.button11);
		assertEquals(10, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(R.drawable.onbtn, image(R.id.button11));

		tap(R.id.buttonVibrate);
		assertEquals("false", DataFolder.read("vibrate.txt"));
		assertEquals(R.drawable.offbtn, image(R.id.buttonVibrate));
		tap(R.id.buttonVibrate);
		assertEquals("true", DataFolder.read("vibrate.txt"));
		assertEquals(R.drawable.onbtn, image(R.id.buttonVibrate));
		assertEquals(100, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

		tap(R.id.buttonhow);
		AlertDialog how = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(how.isShowing());
		assertEquals(app.getString(R.string.titlehow), shadowOf(how).getTitle().toString());

		tap(R.id.buttonrate);
		assertEquals("market://details?id=com.welrinia.myflower", shadowOf(app).getNextStartedActivity().getDataString());
		tap(R.id.buttonshare);
		Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.welrinia.myflower"));
		tap(R.id.buttonmore);
		assertEquals("market://search?q=pub:SampleStudio", shadowOf(app).getNextStartedActivity().getDataString());
		tap(R.id.buttonface);
		assertEquals("https://social.example/page", shadowOf(app).getNextStartedActivity().getDataString());
	}

	/** The prompt comes once the saved launch count has reached 6. */
	@Test
	public void ratePromptComesAfterSixLaunchesLaterRestartsTheCountRateOpensTheMarket() {
		DataFolder.write("rate.txt", 5);
		start();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("6", DataFolder.read("rate.txt"));

		restart();
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(prompt.isShowing());
		prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("0", DataFolder.read("rate.txt"));
		assertNull(shadowOf(app).getNextStartedActivity());

		DataFolder.write("rate.txt", 6);
		restart();
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(prompt, again);
		again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("market://details?id=com.welrinia.myflower", shadowOf(app).getNextStartedActivity().getDataString());
		assertEquals("-10000", DataFolder.read("rate.txt"));
	}
}
