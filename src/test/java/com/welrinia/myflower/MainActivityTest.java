/*
 * Drives the plant screen's activity under Robolectric, with the plant's state kept as one-value
 * text files in the data folder that plant writes and DataFolder reads back. Each case clears the
 * folder and makes media playable, builds a fresh activity through start, which first closes the
 * previous one, then clicks views, drags views with synthetic touches or answers the latest alert
 * dialog. The cases cover the splash and first screen, sowing and naming with the repeating alarm,
 * watering, fertilising, the lamp, the pot's reaction, the panels, selling, discarding,
 * screenshots, back handling, the game launchers, the ad dialog and the periodic reload. Images
 * are compared by the resource a view's background was created from.
 */
package com.welrinia.myflower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The plant screen; a 480x800 screen makes the drag handlers' reference coordinates pixels. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class MainActivityTest {

	private ActivityController<MainActivity> controller;

	@Before
	public void clearData() {
		DataFolder.clear();
		DataFolder.allowMedia();
	}

	@After
	public void close() {
		// Pause, stop and destroy end the activity's lifecycle; start calls this first, so a case
		// that restarts the activity closes the old one before building the next.
		if (controller != null) {
			controller.pause().stop().destroy();
		}
	}

	private MainActivity start() {
		close();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		return controller.get();
	}

	/** The files of a planted seed named Rosa. */
	private static void plant(int acqua, int luce, int salute, int fase) {
		// The screen treats first.txt holding MyFlower as a planted seed: selling and discarding
		// delete it and the new-plant button shows again.
		DataFolder.write("first.txt", "MyFlower");
		DataFolder.write("name.txt", "Rosa");
		DataFolder.write("acqua.txt", acqua);
		DataFolder.write("luce.txt", luce);
		DataFolder.write("salute.txt", salute);
		DataFolder.write("fase.txt", fase);
	}

	private static void idle() {
		// Runs every task due now on the main looper without moving its clock.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void click(MainActivity app, int id) {
		app.findViewById(id).performClick();
		idle();
	}

	private static String text(MainActivity app, int id) {
		return ((TextView) app.findViewById(id)).getText().toString();
	}

	private static int shown(MainActivity app, int id) {
		return app.findViewById(id).getVisibility();
	}

	private static int image(MainActivity app, int id) {
		View view = app.findViewById(id);
		// 0 when the view has no background, otherwise the resource id the shadow recorded, so a
		// case can compare it with an R.drawable or R.anim id.
		return view.getBackground() == null ? 0 : shadowOf(view.getBackground()).getCreatedFromResId();
	}

	private static void touch(View view, int action) {
		long now = SystemClock.uptimeMillis();
		// Every event is at (320, 600), inside the zone named on drag, so each move of a drag
		// lands over the pot.
		MotionEvent event = MotionEvent.obtain(now, now, action, 320, 600, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Presses the view and moves it over the pot (the 250-400 x 500-700 zone) the given times. */
	private static void drag(View view, int moves) {
		touch(view, MotionEvent.ACTION_DOWN);
		for (int i = 0; i < moves; i++) {
			touch(view, MotionEvent.ACTION_MOVE);
		}
	}

	/** Answers the latest alert dialog: types the text, if any, and presses the positive button. */
	private static void answer(String typed) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// A null text presses the positive button without typing, as the discard confirmation
		// needs; otherwise the dialog's view is taken as the EditText.
		if (typed != null) {
			((EditText) shadowOf(dialog).getView()).setText(typed);
		}
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	@Test
	public void startShowsTheSplashThenTheNewPlantOrThePlant() {
		splashScreen splash = Robolectric.buildActivity(splashScreen.class).setup().get();
		// Two seconds of looper time make the splash start MainActivity and finish itself.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// Built with the splash's intent and no files: only the new-plant button shows and money
		// reads 99$.
		controller = Robolectric.buildActivity(MainActivity.class, next).setup();
		MainActivity app = controller.get();
		assertEquals(View.VISIBLE, shown(app, R.id.button1));
		assertEquals(View.GONE, shown(app, R.id.button3));
		assertEquals(View.GONE, shown(app, R.id.linear0));
		assertEquals("99$", text(app, R.id.money));

		// With fase 100 and time 36 the screen shows growth 50% and day 3.
		plant(0, 600, 200, 100);
		DataFolder.write("time.txt", 36);
		app = start();
		assertEquals(View.GONE, shown(app, R.id.button1));
		assertEquals(View.VISIBLE, shown(app, R.id.linear0));
		assertEquals("Rosa:", text(app, R.id.name));
		assertEquals("Growth:50%", text(app, R.id.textView37));
		assertEquals("Day:3", text(app, R.id.day));
	}

	/** New plant, the seed dragged into the pot and the name typed in the dialog. */
	private MainActivity sow(String name) {
		MainActivity app = start();
		// Clicking button1 already sets the alarm and writes 600 to luce.txt; one move of the seed
		// over the pot then opens the name dialog.
		click(app, R.id.button1);
		assertAlarmTakenOff(app);
		assertEquals("600", DataFolder.read("luce.txt"));
		drag(app.findViewById(R.id.imageView3), 1);
		answer(name);
		return app;
	}

	/** The care service's two-hourly alarm is set: checks it and cancels it. */
	private static void assertAlarmTakenOff(MainActivity app) {
		AlarmManager manager = app.getSystemService(AlarmManager.class);
		// The shadow's next alarm must repeat every 7,200,000 ms and its PendingIntent must target
		// MyAlarmService; cancelling it lets a later check find a newly set alarm rather than this
		// one.
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(manager).getNextScheduledAlarm();
		assertEquals(2 * 60 * 60 * 1000, alarm.getIntervalMs());
		assertEquals(MyAlarmService.class.getName(),
				shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
		manager.cancel(alarm.operation);
	}

	@Test
	public void plantingWritesTheFilesAsksTheNameAndSetsTheAlarm() {
		MainActivity app = sow("Rosa");
		assertEquals("MyFlower", DataFolder.read("first.txt"));
		assertEquals("Rosa", DataFolder.read("name.txt"));
		// A new plant starts with acqua 0, salute 200 and fase 0, and the name is shown in a
		// toast.
		assertEquals("0", DataFolder.read("acqua.txt"));
		assertEquals("200", DataFolder.read("salute.txt"));
		assertEquals("0", DataFolder.read("fase.txt"));
		assertEquals("Rosa", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, shown(app, R.id.button3));
		assertEquals(View.GONE, shown(app, R.id.button1));
		assertEquals(View.VISIBLE, shown(app, R.id.linear0));

		// Planting sets the alarm again after the one set by button1, so it is checked and
		// cancelled a second time.
		assertAlarmTakenOff(app);

		DataFolder.clear();
		// An empty name is still saved and first.txt written, but the toast is the empty-name
		// message checked below.
		sow("");
		assertEquals("", DataFolder.read("name.txt"));
		assertEquals("MyFlower", DataFolder.read("first.txt"));
		assertEquals("non hai inserito il nome", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tappingTheNameRenamesThePlant() {
		plant(0, 600, 200, 0);
		MainActivity app = start();
		// A click on the name opens the same naming dialog; the answer overwrites name.txt.
		click(app, R.id.name);
		answer("Viola");
		assertEquals("Viola", DataFolder.read("name.txt"));
		assertEquals("Viola", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void wateringAddsWaterPaysOncePerDragCountsAndRefusesAtTheTop() {
		plant(0, 600, 200, 0);
		// volteacqua starts at 4, so the next payment makes it 5 and brings the cngannf5 toast.
		DataFolder.write("volteacqua.txt", 4);
		MainActivity app = start();
		click(app, R.id.button2);
		View can = app.findViewById(R.id.imageView9);
		assertEquals(R.drawable.annaffiatoio, image(app, R.id.imageView9));

		// Sixty moves raise acqua from 0 to 300 at 5 per move with money still 99; the 61st gives
		// 305, money 113, volteacqua 5 and the cngannf5 toast.
		drag(can, 60);
		assertEquals("300", DataFolder.read("acqua.txt"));
		assertEquals("99$", text(app, R.id.money));
		touch(can, MotionEvent.ACTION_MOVE);
		assertEquals("305", DataFolder.read("acqua.txt"));
		assertEquals("113$", text(app, R.id.money));
		assertEquals(app.getString(R.string.cngannf5), ShadowToast.getTextOfLatestToast());
		assertEquals("113", DataFolder.read("money.txt"));
		assertEquals("5", DataFolder.read("volteacqua.txt"));

		// At 5 per move 59 of these moves reach 600 and the rest change nothing; money and
		// volteacqua stay, since the same drag pays once, and imageView2 shows facciano.
		for (int i = 0; i < 70; i++) {
			touch(can, MotionEvent.ACTION_MOVE);
		}
		assertEquals("600", DataFolder.read("acqua.txt"));
		assertEquals("113", DataFolder.read("money.txt"));
		assertEquals("5", DataFolder.read("volteacqua.txt"));
		assertEquals(R.anim.facciano, image(app, R.id.imageView2));
	}

	@Test
	public void fertilisingRaisesHealthUsesTheBottlePaysAndAsksForARefill() {
		plant(0, 600, 0, 0);
		DataFolder.write("fert.txt", 42);
		MainActivity app = start();
		click(app, R.id.button4);
		View bottle = app.findViewById(R.id.imageView12);
		assertEquals(R.drawable.boccetta, image(app, R.id.imageView12));
		assertEquals(View.VISIBLE, shown(app, R.id.statoboc));

		// Forty-one moves raise salute from 0 to 205 at 5 per move and empty fert from 42 to 1,
		// one per move; money goes from 99 to 108 and voltefert becomes 1.
		drag(bottle, 41);
		assertEquals("205", DataFolder.read("salute.txt"));
		assertEquals("1", DataFolder.read("fert.txt"));
		assertEquals("108", DataFolder.read("money.txt"));
		assertEquals("1", DataFolder.read("voltefert.txt"));

		// The first move takes salute to 210 and fert to 0; the second finds the bottle empty and
		// shows the comprafert toast, with no new payment.
		touch(bottle, MotionEvent.ACTION_MOVE);
		touch(bottle, MotionEvent.ACTION_MOVE);
		assertEquals("210", DataFolder.read("salute.txt"));
		assertEquals("0", DataFolder.read("fert.txt"));
		assertEquals("108", DataFolder.read("money.txt"));
		assertEquals(app.getString(R.string.comprafert), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theSwitchTurnsTheLampOnAndOff() {
		MainActivity app = start();
		List<ShadowMediaPlayer> clicks = new ArrayList<>();
		// Records every MediaPlayer created from here on, so the first click's player can be
		// checked as released.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> clicks.add(shadow));
		assertEquals(R.drawable.luceoff, image(app, R.id.imageView5));
		assertEquals(R.drawable.neonoff, image(app, R.id.imageView4));

		click(app, R.id.imageView5);
		assertEquals(R.drawable.luceon, image(app, R.id.imageView5));
		assertEquals(R.drawable.neonon, image(app, R.id.imageView4));
		assertEquals(R.drawable.rayb, image(app, R.id.imageViewRay));
		// acceso.txt reads false while the lamp is on and true once it is off, as asserted below.
		assertEquals("false", DataFolder.read("acceso.txt"));

		click(app, R.id.imageView5);
		assertEquals(R.drawable.luceoff, image(app, R.id.imageView5));
		assertEquals(R.drawable.neonoff, image(app, R.id.imageView4));
		assertEquals(0, image(app, R.id.imageViewRay));
		assertEquals("true", DataFolder.read("acceso.txt"));
		assertEquals("the first click's player is released", ShadowMediaPlayer.State.END, clicks.get(0).getState());
	}

	@Test
	public void tappingThePotReactsHappyOrSadByTheLevels() {
		List<Integer> happy = Arrays.asList(R.anim.parolafelice, R.anim.parolafelice2,
				R.anim.parolafelice3, R.anim.parolafelice4, R.anim.parolafelice5);
		List<Integer> sad = Arrays.asList(R.anim.parolatriste, R.anim.parolatriste2, R.anim.facciano);
		plant(300, 300, 300, 0);
		MainActivity app = start();
		// Clicked without idling, so the pot's clickable flag is checked before queued looper work
		// runs; levels of 300 each give a happy reaction.
		app.findViewById(R.id.imagevaso).performClick();
		assertTrue(happy.contains(image(app, R.id.imageView2)));
		assertFalse("until the next refresh", app.findViewById(R.id.imagevaso).isClickable());

		// luce 100 and salute 100 give a sad reaction instead.
		plant(300, 100, 100, 0);
		app = start();
		click(app, R.id.imagevaso);
		assertTrue(sad.contains(image(app, R.id.imageView2)));
	}

	@Test
	public void statusStripAndInfoPanelOpenAndClose() {
		// acqua 300 reads Water 50%, luce 600 Light 100%, salute 150 Health 25% and fase 100
		// Growth 50%.
		plant(300, 600, 150, 100);
		MainActivity app = start();
		click(app, R.id.linear0);
		assertEquals(View.VISIBLE, shown(app, R.id.statusview));
		assertEquals("Water:50%", text(app, R.id.testoacqua));
		assertEquals("Light:100%", text(app, R.id.testoluce));
		assertEquals("Health:25%", text(app, R.id.testosalute));
		click(app, R.id.linear0);
		assertEquals(View.GONE, shown(app, R.id.statusview));
		click(app, R.id.linear0);
		click(app, R.id.imageViewchiudi);
		assertEquals(View.GONE, shown(app, R.id.statusview));

		click(app, R.id.textView37);
		assertEquals(View.VISIBLE, shown(app, R.id.infoview));
		assertEquals("Growth:50%", text(app, R.id.testogrowth));
		assertEquals("Money:99$", text(app, R.id.testomoney));
		click(app, R.id.chiudiinfoview);
		assertEquals(View.GONE, shown(app, R.id.infoview));
	}

	@Test
	public void sellingAGrownPlantPaysAndStartsOver() {
		// fase 200 shows the sell button; selling adds 300 to the 99$, sets fase to 0 and deletes
		// first.txt and name.txt.
		plant(0, 600, 200, 200);
		MainActivity app = start();
		assertEquals(View.VISIBLE, shown(app, R.id.button12));
		click(app, R.id.button12);
		assertEquals("399$", text(app, R.id.money));
		assertEquals("399", DataFolder.read("money.txt"));
		assertEquals("0", DataFolder.read("fase.txt"));
		assertNull(DataFolder.read("first.txt"));
		assertNull(DataFolder.read("name.txt"));
		assertEquals(View.VISIBLE, shown(app, R.id.button1));
		assertEquals(View.GONE, shown(app, R.id.button3));
		assertEquals(View.GONE, shown(app, R.id.name));
		assertEquals(View.GONE, shown(app, R.id.button12));
	}

	@Test
	public void discardingAsksThenRemovesThePlant() {
		plant(0, 600, 200, 50);
		DataFolder.write("time.txt", 30);
		MainActivity app = start();
		click(app, R.id.button3);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The neutral button leaves the plant in place; the positive one deletes its files and
		// sets time.txt to 0.
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		idle();
		assertEquals("MyFlower", DataFolder.read("first.txt"));

		click(app, R.id.button3);
		answer(null);
		assertNull(DataFolder.read("first.txt"));
		assertNull(DataFolder.read("name.txt"));
		assertNull(DataFolder.read("fase.txt"));
		assertEquals("0", DataFolder.read("time.txt"));
		assertEquals(View.VISIBLE, shown(app, R.id.button1));
		assertEquals(View.GONE, shown(app, R.id.button3));
		assertEquals(View.GONE, shown(app, R.id.linear0));
	}

	@Test
	public void screenshotIsPreviewedSavedAndShared() {
		MainActivity app = start();
		// imageView10 shows a preview; button6 saves weedscrnsht1.png under MyFlower in external
		// storage, writes 1 to num.txt and starts a chooser wrapping an image/png intent.
		click(app, R.id.imageView10);
		assertEquals(View.VISIBLE, shown(app, R.id.immagine));
		assertNotNull(app.findViewById(R.id.image).getBackground());

		click(app, R.id.button6);
		File saved = new File(Environment.getExternalStorageDirectory(), "MyFlower/weedscrnsht1.png");
		assertTrue(saved.length() > 0);
		assertEquals("1", DataFolder.read("num.txt"));
		Intent chooser = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("image/png", share.getType());
		assertEquals(View.GONE, shown(app, R.id.immagine));
		assertEquals(View.VISIBLE, shown(app, R.id.linearbutton));
	}

	@Test
	public void backClosesTheOpenPanelElseFinishes() {
		plant(0, 600, 200, 0);
		MainActivity app = start();
		click(app, R.id.linear0);
		// Back first closes the open status panel instead of finishing.
		app.onBackPressed();
		assertEquals(View.GONE, shown(app, R.id.statusview));
		click(app, R.id.button5);
		assertEquals(View.VISIBLE, shown(app, R.id.ecstra));
		// One press from Achievements shows the extras panel, drawn over the achievements.
		click(app, R.id.buttonAchievements);
		app.onBackPressed();
		assertEquals(View.VISIBLE, shown(app, R.id.ecstra));
		ViewGroup zero = app.findViewById(R.id.zero);
		assertTrue(zero.indexOfChild(app.findViewById(R.id.ecstra))
				> zero.indexOfChild(app.findViewById(R.id.achievementsview)));
		app.onBackPressed();
		assertEquals(View.GONE, shown(app, R.id.ecstra));
		assertEquals(View.VISIBLE, shown(app, R.id.rel0));
		assertFalse(app.isFinishing());

		// With no panel left open, back finishes the activity.
		app.onBackPressed();
		assertTrue(app.isFinishing());
	}

	@Test
	public void eachGameButtonStartsItsGame() {
		MainActivity app = start();
		// Each row pairs a game button with the activity class it must start;
		// getNextStartedActivity takes one intent per click, so each assert sees its own button's
		// start.
		Object[][] games = { { R.id.ttr, TapTheRed.class }, { R.id.www, WeedWadWood.class },
				{ R.id.uad, com.welrinia.upanddown.SampleGame.class },
				{ R.id.wj, com.welrinia.speedrun.SampleGame.class },
				{ R.id.wr, com.welrinia.weedrising.SampleGame.class },
				{ R.id.wd, com.welrinia.weeddown.SampleGame.class },
				{ R.id.fw, com.welrinia.flap.SampleGame.class },
				{ R.id.wf, com.welrinia.fall.SampleGame.class } };
		// button5 opens the extras and imageViewjoi the games view that holds the buttons.
		click(app, R.id.button5);
		click(app, R.id.imageViewjoi);
		assertEquals(View.VISIBLE, shown(app, R.id.gameview));
		for (Object[] game : games) {
			click(app, (Integer) game[0]);
			assertEquals(((Class<?>) game[1]).getName(),
					shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void theAdDialogShowsAfterTwoSecondsOpensTheMarketOrCloses() {
		// An active, connected Wi-Fi network is set before start; two seconds later the latest
		// dialog is the ad, and its close image hides it.
		ConnectivityManager network = RuntimeEnvironment.getApplication()
				.getSystemService(ConnectivityManager.class);
		shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
				NetworkInfo.State.CONNECTED));
		MainActivity app = start();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		ad.findViewById(R.id.imageclose).performClick();
		assertFalse(ad.isShowing());

		app = start();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		ad = ShadowDialog.getLatestDialog();
		View picture = ad.findViewById(R.id.image);
		// The ad picture can be any of three drawables, so the expected market link is chosen by
		// the one shown.
		int shown = shadowOf(((ImageView) picture).getDrawable()).getCreatedFromResId();
		picture.performClick();
		assertFalse(ad.isShowing());
		String link = shadowOf(app).getNextStartedActivity().getDataString();
		if (shown == R.drawable.stickmanad) {
			assertEquals("market://details?id=com.welrinia.stickmanvoicegame.android", link);
		} else if (shown == R.drawable.dinoad) {
			assertEquals("market://details?id=com.welrinia.dino", link);
		} else {
			assertEquals(R.drawable.balloonad, shown);
			assertEquals("market://details?id=com.welrinia.balloonsgame.android", link);
		}
	}

	@Test
	public void theRefreshReloadsTheStateFiles() throws InterruptedException {
		MainActivity app = start();
		// The files are written after start, so only a periodic reload can show them on screen.
		plant(0, 600, 200, 100);
		DataFolder.write("time.txt", 24);
		DataFolder.write("money.txt", 250);
		// Waits in real time, 100 ms at a time for up to 10 s, idling the looper after each sleep
		// so posted UI work runs.
		for (int waited = 0; waited < 10000 && !"250$".equals(text(app, R.id.money)); waited += 100) {
			Thread.sleep(100);
			idle();
		}
		assertEquals("250$", text(app, R.id.money));
		assertEquals("Growth:50%", text(app, R.id.textView37));
		assertEquals("Day:2", text(app, R.id.day));
		assertEquals("Rosa:", text(app, R.id.name));

		// After focus changes and their refresh, a pause leaves no refresh running.
		controller.windowFocusChanged(false).windowFocusChanged(true);
		Thread.sleep(1000);
		idle();
		// After the focus changes, a pause must leave no reload running: the 300 written next is
		// still not shown 5.5 s later.
		controller.pause();
		DataFolder.write("money.txt", 300);
		Thread.sleep(5500);
		idle();
		assertEquals("250$", text(app, R.id.money));
		controller.resume();
	}
}
