package com.welrinia.myflower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The shop of the plant screen: its panels, buying, using, the set bonus and the potions. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

	/** Panel opener, buy button, use button, price, marker file; the last row of a panel completes its set. */
	private static final Object[][] ITEMS = {
		{R.id.buttonluce, R.id.buttoncomprablu, R.id.buttonusablu, 30, "lnb"},
		{R.id.buttonluce, R.id.buttoncompraverde, R.id.buttonusaverde, 40, "lnv"},
		{R.id.buttonluce, R.id.buttoncompraviola, R.id.buttonusaviola, 50, "lnvi"},
		{R.id.buttonluce, R.id.buttoncomprarosso, R.id.buttonusarosso, 60, "lnr"},
		{R.id.buttoninterruttore, R.id.buttoncompraiblu, R.id.buttonusaiblu, 30, "lib"},
		{R.id.buttoninterruttore, R.id.buttoncompraiverde, R.id.buttonusaiverde, 50, "liv"},
		{R.id.buttoninterruttore, R.id.buttoncomprairosso, R.id.buttonusairosso, 80, "lir"},
		{R.id.buttoninterruttore, R.id.buttoncompraiviola, R.id.buttonusaiviola, 120, "livi"},
		{R.id.buttonvasi, R.id.buttoncompravgriggio, R.id.buttonusavgriggio, 30, "lvg"},
		{R.id.buttonvasi, R.id.buttoncompravgiallo, R.id.buttonusavgiallo, 50, "lvgi"},
		{R.id.buttonvasi, R.id.buttoncompravverde, R.id.buttonusavverde, 80, "lvve"},
		{R.id.buttonvasi, R.id.buttoncompravblu, R.id.buttonusavblu, 120, "lvb"},
		{R.id.buttonvasi, R.id.buttoncompravviola, R.id.buttonusavviola, 120, "lvvi"},
		{R.id.buttontavolo, R.id.buttoncompratgriggio, R.id.buttonusatgriggio, 30, "ltg"},
		{R.id.buttontavolo, R.id.buttoncompratnero, R.id.buttonusatnero, 50, "ltn"},
		{R.id.buttontavolo, R.id.buttoncompratverde, R.id.buttonusatverde, 80, "ltve"},
		{R.id.buttontavolo, R.id.buttoncompratblu, R.id.buttonusatblu, 120, "ltb"},
		{R.id.buttonocchiali, R.id.buttoncomprareggae, R.id.buttonindosreggae, 15, "lock1"},
		{R.id.buttonocchiali, R.id.buttoncompraclassic, R.id.buttonindosclassic, 17, "lock2"},
		{R.id.buttonocchiali, R.id.buttoncompramrc, R.id.buttonindosmrc, 25, "lock3"},
		{R.id.buttonocchiali, R.id.buttoncompramrcred, R.id.buttonindosmrcred, 30, "lock4"},
		{R.id.buttonannaffiatoio, R.id.buttoncompraanblu, R.id.buttonusaanblu, 30, "lab"},
		{R.id.buttonannaffiatoio, R.id.buttoncompraanbianco, R.id.buttonusaanbianco, 50, "labi"},
		{R.id.buttonannaffiatoio, R.id.buttoncompraanrosso, R.id.buttonusaanrosso, 80, "lar"},
		{R.id.buttonannaffiatoio, R.id.buttoncompraanviola, R.id.buttonusaanviola, 120, "lavi"},
	};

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

	private void shop(int panel) {
		tap(R.id.buttonshop);
		tap(panel);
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
	public void eachPanelOpensFromTheShopWithTheMoney() {
		DataFolder.write("money.txt", 123);
		start();
		int[][] panels = {
			{R.id.buttonluce, R.id.neonview, R.id.textViewmoneyNeon},
			{R.id.buttonpotions, R.id.potionsview, R.id.textViewmoneyPotions},
			{R.id.buttonvasi, R.id.vasiview, R.id.textViewmoneyVasi},
			{R.id.buttoninterruttore, R.id.interview, R.id.textViewmoneyInter},
			{R.id.buttontavolo, R.id.tavoloview, R.id.textViewmoneytavolo},
			{R.id.buttonannaffiatoio, R.id.annafview, R.id.textViewmoneyAnnaf},
			{R.id.buttonocchiali, R.id.occhialiview, R.id.textViewmoneyocchiali},
		};
		for (int[] panel : panels) {
			tap(R.id.buttonshop);
			assertTrue(shown(R.id.shopview));
			assertEquals("123$", text(R.id.textViewmoneyshop));
			assertFalse(shown(panel[1]));
			tap(panel[0]);
			assertTrue(shown(panel[1]));
			assertEquals("123$", text(panel[2]));
			home();
		}
	}

	@Test
	public void buyingTakesThePriceAndSwapsInTheUseButtonOnlyWithEnoughMoney() {
		DataFolder.write("money.txt", 14); // less than any price
		start();
		for (Object[] item : ITEMS) {
			shop((Integer) item[0]);
			ShadowToast.reset();
			tap((Integer) item[1]);
			assertEquals(app.getString(R.string.nomoney), ShadowToast.getTextOfLatestToast());
			assertEquals("14", DataFolder.read("money.txt"));
			assertNull(DataFolder.read(item[4] + ".txt"));
			assertTrue(shown((Integer) item[1]));
			assertFalse(shown((Integer) item[2]));
			home();
		}

		DataFolder.write("money.txt", 2000);
		restart();
		int money = 2000;
		for (int i = 0; i < ITEMS.length; i++) {
			Object[] item = ITEMS[i];
			boolean lastOfSet = i + 1 == ITEMS.length || !item[0].equals(ITEMS[i + 1][0]);
			money -= (Integer) item[3] - (lastOfSet ? 50 : 0);
			shop((Integer) item[0]);
			tap((Integer) item[1]);
			assertEquals(String.valueOf(money), DataFolder.read("money.txt"));
			assertNotNull(item[4].toString(), DataFolder.read(item[4] + ".txt"));
			assertFalse(shown((Integer) item[1]));
			assertTrue(shown((Integer) item[2]));
			home();
		}

		restart();
		for (Object[] item : ITEMS) {
			shop((Integer) item[0]);
			assertFalse(shown((Integer) item[1]));
			assertTrue(shown((Integer) item[2]));
			home();
		}
	}

	/** The violet pot's buttons follow lvvi.txt, not the blue pot's lvb.txt. */
	@Test
	public void violetPotIsNotUnlockedByTheBluePot() {
		DataFolder.write("lvb.txt", 1);
		start();
		shop(R.id.buttonvasi);
		assertTrue(shown(R.id.buttonusavblu));
		assertTrue(shown(R.id.buttoncompravviola));
		assertFalse(shown(R.id.buttonusavviola));
	}

	@Test
	public void theItemInUseIsSavedShownAndRestored() {
		DataFolder.write("acceso.txt", "false"); // the light is on at start
		for (Object[] item : ITEMS) {
			DataFolder.write(item[4] + ".txt", 1);
		}
		// Panel opener, save file, view on the main screen, use buttons and images by code 1, 2...
		int[][][] sets = {
			{{R.id.buttonluce, 0, R.id.imageView4},
				{R.id.buttonusabianco, R.id.buttonusablu, R.id.buttonusaverde, R.id.buttonusaviola, R.id.buttonusarosso},
				{R.drawable.neonon, R.drawable.bluon, R.drawable.verdeon, R.drawable.violaon, R.drawable.rossoon}},
			{{R.id.buttoninterruttore, 1, R.id.imageView5},
				{R.id.buttonusaibianco, R.id.buttonusaiblu, R.id.buttonusaiverde, R.id.buttonusairosso, R.id.buttonusaiviola},
				{R.drawable.luceon, R.drawable.luceonblu, R.drawable.luceonverde, R.drawable.luceonrosso, R.drawable.luceonviola}},
			{{R.id.buttonvasi, 2, R.id.imagevaso},
				{R.id.buttonusavmarrone, R.id.buttonusavgriggio, R.id.buttonusavgiallo, R.id.buttonusavverde, R.id.buttonusavblu, R.id.buttonusavviola},
				{R.drawable.vaso, R.drawable.vasogriggio, R.drawable.vasogiallo, R.drawable.vasoverde, R.drawable.vasoblu, R.drawable.vasoviola}},
			{{R.id.buttontavolo, 3, R.id.imageView15},
				{R.id.buttonusatmarrone, R.id.buttonusatgriggio, R.id.buttonusatnero, R.id.buttonusatverde, R.id.buttonusatblu},
				{R.drawable.tav1, R.drawable.tavgriggio, R.drawable.tavnero, R.drawable.tavverde, R.drawable.tavblue}},
			{{R.id.buttonocchiali, 4, R.id.imageViewRay},
				{R.id.button10, R.id.buttonindosreggae, R.id.buttonindosclassic, R.id.buttonindosmrc, R.id.buttonindosmrcred},
				{R.drawable.rayb, R.drawable.rayreggae, R.drawable.rayclassic, R.drawable.mrc, R.drawable.mrcred}},
			{{R.id.buttonannaffiatoio, 5, R.id.imageView9},
				{R.id.buttonusaanverde, R.id.buttonusaanblu, R.id.buttonusaanbianco, R.id.buttonusaanrosso, R.id.buttonusaanviola},
				{R.drawable.annaffiatoio, R.drawable.anblu, R.drawable.anbianco, R.drawable.anrosso, R.drawable.anviola}},
		};
		String[] files = {"neons.txt", "inters.txt", "vasi.txt", "tavoli.txt", "sung.txt", "annafs.txt"};
		start();
		// With no annafs.txt the default can is the one in use and the white can can be picked.
		assertFalse(app.findViewById(R.id.buttonusaanverde).isClickable());
		assertTrue(app.findViewById(R.id.buttonusaanbianco).isClickable());
		tap(R.id.button2);
		assertEquals(R.drawable.annaffiatoio, image(R.id.imageView9));
		assertFalse(app.findViewById(R.id.buttonusaanverde).isClickable());
		assertTrue(app.findViewById(R.id.buttonusaanbianco).isClickable());
		tap(R.id.button2);
		for (int code : new int[] {2, 3, 4, 5, 6, 1}) {
			for (int[][] set : sets) {
				if (code <= set[1].length) {
					shop(set[0][0]);
					tap(set[1][code - 1]);
					assertEquals(String.valueOf(code), DataFolder.read(files[set[0][1]]));
					home();
					assertShownOnMainScreen(set, code);
				}
			}
			restart();
			for (int[][] set : sets) {
				if (code <= set[1].length) {
					assertShownOnMainScreen(set, code);
				}
			}
		}
	}

	/** The can shows when the user takes it out with the water button. */
	private void assertShownOnMainScreen(int[][] set, int code) {
		boolean can = set[0][2] == R.id.imageView9;
		if (can) {
			tap(R.id.button2);
		}
		assertEquals(set[2][code - 1], image(set[0][2]));
		if (can) {
			tap(R.id.button2);
		}
	}

	@Test
	public void theLastItemOfEachSetPaysABonusThatOutlastsTheRefresh() throws InterruptedException {
		DataFolder.write("money.txt", 1000);
		for (String name : new String[] {"acqua", "luce", "salute", "fase"}) {
			DataFolder.write(name + ".txt", 300); // a plant whose files the refresh reloads
		}
		for (String set : new String[] {"neon", "inter", "tavoli", "occhiali", "annaf"}) {
			DataFolder.write("num" + set + ".txt", 4);
		}
		DataFolder.write("numvasi.txt", 5);
		start();
		int[][] buys = {
			{R.id.buttonluce, R.id.buttoncomprablu},
			{R.id.buttoninterruttore, R.id.buttoncompraiblu},
			{R.id.buttonvasi, R.id.buttoncompravgriggio},
			{R.id.buttontavolo, R.id.buttoncompratgriggio},
			{R.id.buttonocchiali, R.id.buttoncomprareggae},
			{R.id.buttonannaffiatoio, R.id.buttoncompraanblu},
		};
		for (int[] buy : buys) {
			shop(buy[0]);
			tap(buy[1]);
			home();
		}
		// The label shows the bonuses only once the 5 s refresh has reloaded money.txt.
		for (int waited = 0; waited < 10000 && !"1135$".equals(text(R.id.money)); waited += 100) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// 1000 - (30 + 30 + 30 + 30 + 15 + 30) + 6 * 50
		assertEquals("1135$", text(R.id.money));
		assertEquals("1135", DataFolder.read("money.txt"));
	}

	@Test
	public void potionsFillLightFertiliserOrEverything() {
		DataFolder.write("money.txt", 259);
		DataFolder.write("fert.txt", 0);
		for (String name : new String[] {"acqua", "luce", "salute", "fase"}) {
			DataFolder.write(name + ".txt", 100);
		}
		start();
		shop(R.id.buttonpotions);
		tap(R.id.buttoncompralucemax);
		assertEquals("600", DataFolder.read("luce.txt"));
		assertEquals("100", DataFolder.read("acqua.txt"));
		assertEquals("159$", text(R.id.textViewmoneyPotions));

		tap(R.id.buttoncompraferti);
		assertEquals("100", DataFolder.read("fert.txt"));
		assertEquals("149", DataFolder.read("money.txt"));
		tap(R.id.buttoncompraferti);
		assertEquals(app.getString(R.string.fertnovuoto), ShadowToast.getTextOfLatestToast());
		assertEquals("149", DataFolder.read("money.txt"));

		tap(R.id.buttoncompraallmax);
		assertEquals("600", DataFolder.read("acqua.txt"));
		assertEquals("600", DataFolder.read("luce.txt"));
		assertEquals("600", DataFolder.read("salute.txt"));
		assertEquals("0$", text(R.id.textViewmoneyPotions));
		tap(R.id.buttoncompraallmax);
		assertEquals(app.getString(R.string.nomoney), ShadowToast.getTextOfLatestToast());
		assertEquals("0", DataFolder.read("money.txt"));
	}
}
