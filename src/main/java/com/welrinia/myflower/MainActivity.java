/*
 * Runs a plant-care game. The player drags a seed onto a pot, then drags a watering can and a
 * fertilizer bottle onto it, sells the plant once its growth value reaches 200, and spends coins
 * in a shop. Most game values live in fields, each mirrored by its own text file in one fixed data
 * directory. A scrivo method writes each file, and a leggo or carico method reads it back with a
 * fallback for unparsable text. onCreate loads the files, binds every listener and starts a
 * repeating Timer whose ticks re-read the files and redraw on the UI thread.
 */
package com.welrinia.myflower;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.welrinia.upanddown.SampleGame;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds two kinds of fields: view references looked up after setContentView, and game values whose
 * initial values act as defaults whenever the matching file is missing. Boolean flags such as
 * premuto, sfondver, sfondonever, oggshop, foto, statusvis and infovisible record which overlay is
 * open, and onBackPressed reads them to close overlays one step at a time or to leave.
 */
public class MainActivity extends Activity  {

	/**
	 * Looping water sound created in onCreate; it starts on the first in-zone move of a watering
	 * touch and pauses when the water is full or the finger lifts.
	 */
	private MediaPlayer mp_file;
	/**
	 * Switch click sound; each tap on the light switch releases the previous player before
	 * creating and starting a new one, so at most one is held.
	 */
	private MediaPlayer mp_file2;
	private Button bg;
	private Activity mActivity;
	private LinearLayout sfondo;
	/**
	 * Background picker grid (R.id.bg); sfondo is the single-background preview shown over it
	 * after a thumbnail is tapped.
	 */
	private LinearLayout sfondi;
	/**
	 * Height and health labels under the plant; onCreate fills them from the growth percentage and
	 * the sell handler resets them to zero.
	 */
	private TextView alte;
	private TextView thc;
	/**
	 * One-shot timer that runs Timer_Tick2 after a reaction animation (700 or 800 ms) or after a
	 * window focus change.
	 */
	private Timer myTimer2;
	private Timer myTimer3;
	private Timer myTimer4;
	/**
	 * Extras menu panel, opened by the extra button or the menu key and hidden while a submenu
	 * such as games, backgrounds or achievements is shown.
	 */
	private LinearLayout ecstra;
	private LinearLayout annafview;
	private LinearLayout vasiview;
	private LinearLayout immagine;
	private LinearLayout interview;
	private LinearLayout weedview;
	private LinearLayout tavolview;
	private LinearLayout occhialiview;
	private LinearLayout neonview;
	private LinearLayout shopview;
	private LinearLayout achievementsview;
	private LinearLayout potionsview;
	private LinearLayout status;
	/**
	 * Root layout whose background is the chosen wallpaper; leggosfd and the apply handlers set
	 * it.
	 */
	private RelativeLayout zero;
	private ImageView sole;
	private ImageView seme;
	private ImageView vita;
	private ImageView pianta;
	private ImageView boccia;
	private ImageView goccia;
	private ImageView annaffiatoio;
	private ImageView occhiali;
	private ImageView tavolo;
	/**
	 * Set to the watering can view (R.id.imageView9) by several handlers, which clear its
	 * background to take the can off the screen.
	 */
	private ImageView imageView;
	/**
	 * Fertilizer gauge beside the bottle; its background shows the remaining qntfert in bands of
	 * ten.
	 */
	private ImageView stato;
	private ImageView weedphoto;
	private ImageView image;
	private ScrollView scr;
	private Button nuova;
	private Button apply;
	private Button soundon;
	private Button vibrateon;
	private Button butta;
	/**
	 * Sixteen background thumbnails; tapping sfdN previews background N and rebinds the apply
	 * button to set and save index N.
	 */
	private ImageView sfd1;
	private ImageView sfd2;
	private ImageView sfd3;
	private ImageView sfd4;
	private ImageView sfd5;
	private ImageView sfd6;
	private ImageView sfd7;
	private ImageView sfd8;
	private ImageView sfd9;
	private ImageView sfd10;
	private ImageView sfd11;
	private ImageView sfd12;
	private ImageView sfd13;
	private ImageView sfd14;
	private ImageView sfd15;
	private ImageView sfd16;
	/**
	 * Main pot scene; hidden while an overlay such as the shop or extras is open and made visible
	 * again when it closes.
	 */
	private LinearLayout rel0;

	/**
	 * Bounds for the random reaction: nextInt(High-Low)+Low is nextInt(6)+1, which yields 1 to 6
	 * inclusive.
	 */
	int Low = 1;
	int High = 7;
	/**
	 * Repeating refresh timer. onPause, a vase tap and the overflow reactions cancel it, and
	 * Timer_Tick2 replaces it with a fresh one, because a cancelled java.util.Timer cannot
	 * schedule again.
	 */
	private Timer myTimer;

	/**
	 * Plays the sound effects loaded in onCreate.
	 */
	private SoundManager soundManager = new SoundManager();
	/**
	 * Screenshot state: bm is the root view's drawing cache, shown through bitmapDrawable and
	 * saved as PNG, and v1 is that root view, whose cache is destroyed when the preview closes.
	 */
	private BitmapDrawable bitmapDrawable;
	private Bitmap bm;
	private View v1;
	private TextView infoweed;
	private TextView nomeweed;
	private TextView day;
	private TextView compl;
	private TextView weedtext;
	/**
	 * Screen size in pixels, read once in onCreate; drop zones and drag offsets are written for a
	 * 480 by 800 layout and scaled by these, as in wwidth*250/480.
	 */
	int hheight;
	int wwidth;
	Handler handler;
	/**
	 * True from ACTION_DOWN until the first refusal of a watering touch, so the overflow reaction
	 * plays once per touch; playboc does the same for the bottle.
	 */
	boolean play;
	boolean playboc;
	/**
	 * Guards insertnome so the name dialog opens once while the seed stays in the pot zone;
	 * ACTION_UP sets it back to true.
	 */
	boolean bap = true;
	/**
	 * Lets the bottle's buy-fertilizer toast show once per touch; ACTION_DOWN resets it.
	 */
	boolean vai = true;

	/**
	 * True while the extras menu, games view or shop menu is open; onBackPressed then returns to
	 * the pot scene.
	 */
	boolean premuto = false;
	/**
	 * Light state in memory. acceso.txt holds the opposite word: turning the light off writes true
	 * and turning it on writes false, and onCreate flips what it reads. So true in the file means
	 * the lights start off.
	 */
	boolean acceso = true;
	boolean annaffio = false;
	/**
	 * Whether the watering can is shown; the water button flips it, and other buttons clear it
	 * when they hide the can.
	 */
	boolean anf = false;
	/**
	 * Whether the fertilizer bottle and gauge are shown; the fertilizer button flips it.
	 */
	boolean boc = false;
	/**
	 * sfondver marks the background grid as open and sfondonever a single preview over it;
	 * onBackPressed uses both to step from preview to grid to extras.
	 */
	boolean sfondver = false;
	boolean sfondonever = false;
	/**
	 * Lets the looping water sound start once per touch; ACTION_DOWN sets it back to true.
	 */
	boolean playwater = true;
	/**
	 * True while the status panel with water, light and health is shown.
	 */
	boolean statusvis = false;
	/**
	 * True while a shop category panel is open, so back returns to the shop menu rather than the
	 * pot.
	 */
	boolean oggshop = false;
	boolean info = false;
	boolean ww = false;

	/**
	 * Allows one coin reward per touch: the drag handlers clear it after paying and ACTION_DOWN
	 * sets it again.
	 */
	boolean addmoney = true;
	/**
	 * True while the info panel with day, money and growth is shown.
	 */
	boolean infovisible = false;
	boolean neonvisible = false;

	/**
	 * Vibration switch, saved in vibrate.txt; the sound switch soundonoff is kept only in memory
	 * and starts true on each launch.
	 */
	boolean vibrateonoff = true;
	boolean soundonoff = true;
	/**
	 * True while the screenshot preview is shown.
	 */
	boolean foto = false;
	boolean received = false;

	//score
	int acqua = 0;
	/**
	 * Water, health and light share a 0 to 600 scale. Status icons use six bands of 100 and the
	 * percentages divide by 600, so 450 shows 75%. A value of 200 or more in all three gives the
	 * happy face.
	 */
	int salute = 0;
	int luce = 0;
	/**
	 * Screenshot counter kept in num.txt; each save increments it and names the file
	 * weedscrnsht<num>.png.
	 */
	int num = 0;
	/**
	 * Growth value read from fase.txt; 200 or more shows the sell button, and the growth percent
	 * is fase*100/200.
	 */
	int fase = 0;

	/**
	 * Growth percentage derived from fase and recomputed wherever it is shown.
	 */
	int complete = 0;
	/**
	 * Coins; 99 is the starting value and also the fallback when money.txt holds no number.
	 */
	int money = 99;

	/**
	 * Selected glasses, 1 to 5, saved in sung.txt; 1 is the black default pair that needs no
	 * purchase.
	 */
	int sung = 1;
	/**
	 * Selected neon, 1 to 5, saved in neons.txt; here 4 is violet and 5 is red, the reverse of the
	 * switch and watering can codes.
	 */
	int neons = 1;

	/**
	 * Selected table, 1 to 5, saved in tavoli.txt; 1 is the brown default.
	 */
	int tavoli = 1;

	/**
	 * Selected pot, 1 to 6, saved in vasi.txt; 1 is the brown default and 2 to 6 must be bought.
	 */
	int vasi = 1;

	/**
	 * Selected switch colour, 1 to 5, saved in inters.txt; 4 is red and 5 is violet.
	 */
	int inters = 1;
	/**
	 * Selected watering can, 1 to 5, saved in annafs.txt, with the same code order as the switch:
	 * 4 red, 5 violet.
	 */
	int annafs = 1;
	/**
	 * Count read from time.txt; giorno is this divided by 12, so 25 gives day 2. The sell and
	 * discard paths reset it to 0.
	 */
	int mezzore = 0;

	/**
	 * Drag progress toward the next coin reward. Each in-zone move adds 5. The can pays after more
	 * than 300 (the 61st move) and the bottle after more than 200 (the 41st move).
	 */
	int addsoldi = 0;

	/**
	 * Fertilizer left in the bottle, 100 when full; each in-zone bottle move uses 1, and a refill
	 * is sold only at 0 or below.
	 */
	int qntfert = 100;

	/**
	 * io, io2 and io3 only hold the top-up amounts computed in compromaxluce and compromaxtutto.
	 */
	int io = 0;
	int io2 = 0;
	int io3 = 0;
	/**
	 * Chosen background index, 0 to 16, saved in sfondo.txt by applicosfd.
	 */
	int nomesfd = 0;

	/**
	 * Rewards paid for watering and for fertilizing; they drive the achievement percentages and
	 * the milestone bonuses.
	 */
	int volteacqua = 0;
	int voltefert = 0;

	/**
	 * Owned items per shop category, counting the free default, so each starts at 1. Completing a
	 * set pays 50 extra coins on the purchase made while the count equals 4 (5 for pots).
	 */
	int numocchiali = 1;

	int numneon = 1;

	int numtavoli = 1;
	int numvasi = 1;
	int numinter = 1;
	int numannaf = 1;
	/**
	 * Reaction picked at random on each vase tap, 1 to 6.
	 */
	int parola =1;
	/**
	 * Launch counter for the rating dialog, saved in rate.txt. The dialog shows at 6 or more,
	 * Later resets the counter to 0, and Rate sets it to -10000.
	 */
	int rate = 7;

   	/**
   	 * Ad dialog started 2 seconds after onCreate.
   	 */
   	InterstitialDialog interstitialDialog;

	/**
	 * Periodic refresh. It replaces the refresh Timer on every run (first tick after 200 ms, then
	 * every 5000 ms) and re-checks the sell state through complete().
	 */
	private Runnable Timer_Tick2 = new Runnable() {
		public void run() {
			// The refresh timer is cancelled and replaced, which restarts ticks that a reaction or
			// onPause had stopped; the first new tick runs 200 ms later.
			myTimer.cancel();
			myTimer = new Timer();
			myTimer.schedule(new TimerTask() { 
				@Override 
				public void run() { 
					// Each tick calls TimerMethod, which forwards Timer_Tick to the UI thread.
					TimerMethod();
					}
				}, 200, 5000);	
			// Re-reads the status files and shows or hides the sell button for the current fase.
			complete();
			
			// The three checks run in sequence, and later ones overwrite earlier ones. Example:
			// health 150, water 300 and light 300 pass the second check (occhi2), but only one
			// value is low, so the last else picks intermedio. All three at 200 or more keeps
			// occhi1; two or more low ends on occhi2.
			if (salute>=200 && acqua>=200 && luce>=200){
			    ImageView img1 = (ImageView) findViewById(R.id.imageView2);
			    img1.setBackgroundResource(R.anim.occhi1);
			    // The cast holds only because these R.anim resources are animation lists; start()
			    // then plays their frames.
			    AnimationDrawable animation = (AnimationDrawable) img1.getBackground();
			    animation.start();
			   }
			if (salute<200 || acqua<200 ||luce<200)
			{
			    ImageView img1 = (ImageView) findViewById(R.id.imageView2);
			    img1.setBackgroundResource(R.anim.occhi2);
			    AnimationDrawable animation = (AnimationDrawable) img1.getBackground();
			    animation.start();	
			}
			   if ((salute<200 && acqua<200 &&luce<200) || (salute<200 && acqua<200) ||(salute<200 && luce<200) ||(acqua<200 && luce<200)) {
		 		    ImageView img1 = (ImageView) findViewById(R.id.imageView2);
				    img1.setBackgroundResource(R.anim.occhi2);
		 		    AnimationDrawable animation = (AnimationDrawable) img1.getBackground();
		 		    animation.start();
			    }
			   else {
				   if (salute <200 || acqua<200 ||luce<200)
				   {
				    ImageView img1 = (ImageView) findViewById(R.id.imageView2);
				    img1.setBackgroundResource(R.anim.intermedio);
				    AnimationDrawable animation = (AnimationDrawable) img1.getBackground();
				    animation.start();
			    	}
			   }
		};
	};
	private Runnable Timer_Tick = new Runnable() {
		// Runs every 5 seconds through TimerMethod on the UI thread, reloading name, status and
		// time from their files and redrawing the icons and labels.
		public void run() {
			ImageView vaso = (ImageView) findViewById(R.id.imagevaso);
			// Re-enables the vase, which a tap disables, so the first tick after a reaction allows
			// another tap.
			vaso.setClickable(true);
			leggoname();
			leggofilestatus();
			sfondistatus();
			leggomezzora();
			// Integer percentage of the 200-point growth scale. For example, fase 100 gives 50 and
			// fase 199 gives 99. From 202 up it shows over 100%.
			complete = fase*100/200;
			compl.setText("Growth:" + String.valueOf(complete) + "%");
			compl.setSingleLine(true);
			// giorno was just updated by leggomezzora, but only if time.txt exists.
			day.setText("Day:" + String.valueOf(giorno));
			day.setSingleLine(true);
			// money comes from money.txt through leggofilestatus above, so the label shows the
			// saved amount.
			TextView textsoldi = (TextView) findViewById(R.id.money);
			textsoldi.setText(String.valueOf(money) + "$");
		};
	};
	/**
	 * Day number, mezzore/12, set by leggomezzora.
	 */
	int giorno;
	String nomeseme;
	String DEV_HASH = "YOUR_DEV_HASH";
	/**
	 * Title text written to first.txt when a seed is planted; that file's presence marks a plant
	 * as active.
	 */
	String titolo = "MyFlower";
	

    /**
     * Saves rate to rate.txt, removing any old file before writing.
     */
    public void scrivorate()
    {
        try
        {               
        	// Every file in this class lives in this hard-coded directory; mkdirs creates it when
        	// needed, and each writer replaces the whole file with one value.
        	String fpath = "/data/data/com.welrinia.myflower/";
        	File custdir = new File(fpath);
        	custdir.mkdirs();
        	File savedir = new File(custdir.getAbsolutePath());
        	File filetime = new File(savedir,"rate.txt");
        	if(filetime.exists()){filetime.delete();}
        	
        	FileWriter fw = new FileWriter(filetime.getAbsoluteFile());
        	BufferedWriter bw = new BufferedWriter(fw);
        	bw.write(String.valueOf(rate));
        	bw.flush();
        	bw.close();
        	
        }catch(IOException e){e.printStackTrace();}
        
    }		

    /**
     * Loads rate from rate.txt. A missing file leaves the initial 7, so a fresh install shows the
     * rating dialog on its first launch. An empty file gives a null line, and parseInt(null)
     * throws NumberFormatException, which sets 0.
     */
    public void leggorate()
    {
    	try 
    	{
    		File custdir = new File("/data/data/com.welrinia.myflower/");
    		custdir.mkdirs();
    		File savedir = new File(custdir.getAbsolutePath());
    		File filetime = new File(savedir,"rate.txt");
    		// The reader opens the same path again as a string; a missing file throws
    		// FileNotFoundException, which is only logged.
    		FileReader f6 = new FileReader("/data/data/com.welrinia.myflower/rate.txt");
    		BufferedReader br6 = new BufferedReader(f6);
    		String s6 = br6.readLine();
    		f6.close();

    		try{rate = Integer.parseInt(s6);}catch(NumberFormatException e){rate=0;}

    		scrivomoney();

    	}catch (FileNotFoundException e) {Log.e("fnf", "" + e.getMessage());} catch (IOException e) {Toast.makeText(getBaseContext(), "Error IO Exception", Toast.LENGTH_LONG).show();}        
    }	

    /**
     * Loads money from money.txt; a missing file keeps the current value, and an empty or
     * non-numeric one sets 99.
     */
    public void leggomoney()
    {
    	try 
    	{
    		File custdir = new File("/data/data/com.welrinia.myflower/");
    		custdir.mkdirs();
    		File savedir = new File(custdir.getAbsolutePath());
    		File filetime = new File(savedir,"money.txt");
    		FileReader f6 = new FileReader("/data/data/com.welrinia.myflower/money.txt");
    		BufferedReader br6 = new BufferedReader(f6);
    		String s6 = br6.readLine();
    		f6.close();

    		try{money = Integer.parseInt(s6);}catch(NumberFormatException e){money=99;}

    		// Writes the value back, so money.txt exists from the first launch onward.
    		scrivomoney();

    	}catch (FileNotFoundException e) {Log.e("fnf", "" + e.getMessage());} catch (IOException e) {Toast.makeText(getBaseContext(), "Error IO Exception", Toast.LENGTH_LONG).show();}        
    }		


	/**
	 * Re-reads the status files, then shows the complete badge and sell button only when fase is
	 * 200 or more. The sell listener is bound again on each call; setOnClickListener replaces the
	 * previous one, so calls from every timer tick do not stack handlers.
	 */
	public void complete()
	{    
		leggofilestatus();
		final ImageView complete =(ImageView)findViewById(R.id.imageView17);
		final Button sell =(Button)findViewById(R.id.button12);
		// A plant at 199 keeps the button hidden; at 200 or above it appears.
		if(fase>=200)
		{
			complete.setVisibility(View.VISIBLE);
			sell.setVisibility(View.VISIBLE);
		}
		else
		{
			complete.setVisibility(View.GONE);
			sell.setVisibility(View.GONE);
		}
		// Selling returns the screen to the new-plant state: fase and time go to 0, 300 coins are
		// added, and the name and first-plant markers are deleted.
		sell.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v)
			{
				complete.setVisibility(View.GONE);
				sell.setVisibility(View.GONE);
				// fase and mezzore are written to their files before leggofilestatus runs, so the
				// reload sees 0 rather than the old growth.
				fase=0;
				scrivofase();
				mezzore=0;
				scrivomezzora();
				leggofilestatus();
				sfondistatus();
				// leggofilestatus above reloaded money from money.txt, so the 300 is added to the
				// saved amount; for example 99 becomes 399.
				money = money + 300;
				alte = (TextView) findViewById(R.id.alte);
				thc = (TextView) findViewById(R.id.thc);	
				alte.setText("0 cm");
				thc.setText("health: 0");
				TextView textsoldi = (TextView) findViewById(R.id.money);
				textsoldi.setText(String.valueOf(money) + "$");
				scrivomoney();
				LinearLayout linear0 = (LinearLayout) findViewById(R.id.linear0);
				// The status bar tap is turned off until a new plant is named.
				linear0.setClickable(false);
				Button annaffia =(Button)findViewById(R.id.button2);
				Button fertiliz =(Button)findViewById(R.id.button4);
    		annaffia.setClickable(true);
    		fertiliz.setClickable(true);
    		TextView nome = (TextView)findViewById(R.id.name);
    		nome.setVisibility(View.GONE);
    		nome.setSingleLine(true);
    	
    		File custdir = new File("/data/data/com.welrinia.myflower/");
    		custdir.mkdirs();
    		File savedir = new File(custdir.getAbsolutePath());
    		// Removing first.txt and name.txt leaves no saved plant name, so the screen returns to
    		// the new-plant state (nuovapianta shown, buttapianta hidden).
    		File file1 = new File(savedir,"first.txt");
    		File file2 = new File(savedir,"name.txt");
    		file1.delete();
    		file2.delete();
    		TextView titolov = (TextView)findViewById(R.id.titolo);
    		titolov.setText(null);
    		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/CHEESEBU.TTF");
    		titolov.setTypeface(tf);
    		Button buttapianta =(Button) findViewById(R.id.button3);
    		buttapianta.setVisibility(View.GONE);
    		Button nuovapianta =(Button) findViewById(R.id.button1);
    		nuovapianta.setVisibility(View.VISIBLE);
    		// status is linear0, the plant bar, hidden until the next plant.
    		status.setVisibility(View.GONE);
    		ImageView seme=(ImageView) findViewById(R.id.imageView3);
    		imageView=(ImageView) findViewById(R.id.imageView9);
    		// Clears the seed, can and bottle images and their flags, so no tool is left on
    		// screen.
    		seme.setBackgroundDrawable(null);
    		seme.setVisibility(View.VISIBLE);
    		annaffio =false;
    		imageView.setBackgroundDrawable(null);
    		boccia.setBackgroundDrawable(null);
    		stato.setVisibility(View.GONE);
    		compl.setVisibility(View.GONE);
    		day.setVisibility(View.GONE);
    		boc = false;
    		anf= false;
    	}
		});
	}

	
	/**
	 * Fills the achievement screen from counters loaded in onCreate. Each label is
	 * count*100/target with integer division, and the check mark is on at count >= target.
	 * Example: volteacqua 7 shows 140% for the target of 5 and 70% for the target of 10. The coin
	 * amounts in the labels are paid by the drag handlers, not here.
	 */
	public void achievements()
	{
		//annaffia
		TextView annaf5 = (TextView)findViewById(R.id.perannaf5);
		TextView annaf10= (TextView)findViewById(R.id.perannaf10);
		TextView annaf25 = (TextView)findViewById(R.id.perannaf25);
		TextView annaf50 = (TextView)findViewById(R.id.perannaf50);
		TextView annaf75 = (TextView)findViewById(R.id.perannaf75);
		TextView annaf100= (TextView)findViewById(R.id.perannaf100);
		annaf5.setText (String.valueOf(volteacqua*100/5)+ "%" + "   +5$");
		annaf10.setText (String.valueOf(volteacqua*100/10) + "%" + "   +10$");
		annaf25.setText (String.valueOf(volteacqua*100/25) + "%" + "   +25$");
		annaf50.setText (String.valueOf(volteacqua*100/50) + "%" + "   +50$");
		annaf75.setText (String.valueOf(volteacqua*100/75) + "%" + "   +75$");
		annaf100.setText (String.valueOf(volteacqua*100/100) + "%" + "   +100$");
		ImageView checkannaf5 =(ImageView)findViewById(R.id.checkannaf5);
		ImageView checkannaf10 =(ImageView)findViewById(R.id.checkannaf10);
		ImageView checkannaf25 =(ImageView)findViewById(R.id.checkannaf25);
		ImageView checkannaf50 =(ImageView)findViewById(R.id.checkannaf50);
		ImageView checkannaf75 =(ImageView)findViewById(R.id.checkannaf75);
		ImageView checkannaf100 =(ImageView)findViewById(R.id.checkannaf100);
		if(volteacqua>=5){checkannaf5.setBackgroundResource(R.drawable.chekon);}
		else{checkannaf5.setBackgroundResource(R.drawable.chekoff);}
		if(volteacqua>=10){checkannaf10.setBackgroundResource(R.drawable.chekon);}
		else{checkannaf10.setBackgroundResource(R.drawable.chekoff);}
		if(volteacqua>=25){checkannaf25.setBackgroundResource(R.drawable.chekon);}
		else{checkannaf25.setBackgroundResource(R.drawable.chekoff);}
		if(volteacqua>=50){checkannaf50.setBackgroundResource(R.drawable.chekon);}
		else{checkannaf50.setBackgroundResource(R.drawable.chekoff);}
		if(volteacqua>=75){checkannaf75.setBackgroundResource(R.drawable.chekon);}
		else{checkannaf75.setBackgroundResource(R.drawable.chekoff);}
    		if(volteacqua>=100){checkannaf100.setBackgroundResource(R.drawable.chekon);}
    		else{checkannaf100.setBackgroundResource(R.drawable.chekoff);}
		//fert
		TextView fert5 = (TextView)findViewById(R.id.perfert5);
		TextView fert10 = (TextView)findViewById(R.id.perfert10);
		TextView fert25 = (TextView)findViewById(R.id.perfert25);
		TextView fert50 = (TextView)findViewById(R.id.perfert50);
		TextView fert75 = (TextView)findViewById(R.id.perfert75);
		TextView fert100 = (TextView)findViewById(R.id.perfert100);
		fert5.setText (String.valueOf(voltefert*100/5)+ "%" + "   +5$");
		fert10.setText (String.valueOf(voltefert*100/10) + "%" + "   +10$");
		fert25.setText (String.valueOf(voltefert*100/25) + "%" + "   +25$");
		fert50.setText (String.valueOf(voltefert*100/50) + "%" + "   +50$");
		fert75.setText (String.valueOf(voltefert*100/75) + "%" + "   +75$");
		fert100.setText (String.valueOf(voltefert*100/100) + "%" + "   +100$");
		ImageView checkfert5 =(ImageView)findViewById(R.id.checkfert5);
		ImageView checkfert10 =(ImageView)findViewById(R.id.checkfert10);
		ImageView checkfert25 =(ImageView)findViewById(R.id.checkfert25);
		ImageView checkfert50 =(ImageView)findViewById(R.id.checkfert50);
		ImageView checkfert75 =(ImageView)findViewById(R.id.checkfert75);
		ImageView checkfert100 =(ImageView)findViewById(R.id.checkfert100);
		if(voltefert>=5){checkfert5.setBackgroundResource(R.drawable.chekon);}
		else{checkfert5.setBackgroundResource(R.drawable.chekoff);}
		if(voltefert>=10){checkfert10.setBackgroundResource(R.drawable.chekon);}
		else{checkfert10.setBackgroundResource(R.drawable.chekoff);}
		if(voltefert>=25){checkfert25.setBackgroundResource(R.drawable.chekon);}
		else{checkfert25.setBackgroundResource(R.drawable.chekoff);}
		if(voltefert>=50){checkfert50.setBackgroundResource(R.drawable.chekon);}
		else{checkfert50.setBackgroundResource(R.drawable.chekoff);}
		if(voltefert>=75){checkfert75.setBackgroundResource(R.drawable.chekon);}
		else{checkfert75.setBackgroundResource(R.drawable.chekoff);}
    		if(voltefert>=100){checkfert100.setBackgroundResource(R.drawable.chekon);}
    		else{checkfert100.setBackgroundResource(R.drawable.chekoff);}
    	
    		//allocchiali
      	TextView allocchiali = (TextView)findViewById(R.id.allocchiali);
      	// Item counts include the free default, so 5 owned glasses means all four purchases; a
      	// count of 3 shows 60%.
      	allocchiali.setText (String.valueOf(numocchiali*100/5)+ "%" + "   +50$");
      	ImageView checkallocchiali=(ImageView)findViewById(R.id.checkallocchiali);
      	if(numocchiali>=5){checkallocchiali.setBackgroundResource(R.drawable.chekon);}
      	else{checkallocchiali.setBackgroundResource(R.drawable.chekoff);}
    	
      	//allneon
      	TextView allneon = (TextView)findViewById(R.id.allneon);
      	allneon.setText (String.valueOf(numneon*100/5)+ "%" + "   +50$");
      	ImageView checkallneon=(ImageView)findViewById(R.id.checkallneon);
      	if(numneon>=5){checkallneon.setBackgroundResource(R.drawable.chekon);}
      	else{checkallneon.setBackgroundResource(R.drawable.chekoff);}
      
      	//alltavoli
      	TextView alltavoli = (TextView)findViewById(R.id.alltavoli);
      	alltavoli.setText (String.valueOf(numtavoli*100/5)+ "%" + "   +50$");
      	ImageView checkalltavoli=(ImageView)findViewById(R.id.checkalltavoli);
      	if(numtavoli>=5){checkalltavoli.setBackgroundResource(R.drawable.chekon);}
      	else{checkalltavoli.setBackgroundResource(R.drawable.chekoff);}
      
      	//allvasi
    	TextView allvasi = (TextView)findViewById(R.id.allvasi);
    	// Pots divide by 6 because there are five paid pots plus the brown default.
    	allvasi.setText (String.valueOf(numvasi*100/6)+ "%" + "   +50$");
    	ImageView checkallvasi=(ImageView)findViewById(R.id.checkallvasi);
		if(numvasi>=6){checkallvasi.setBackgroundResource(R.drawable.chekon);}
		else{checkallvasi.setBackgroundResource(R.drawable.chekoff);}
    
		//allinter
		TextView allinter = (TextView)findViewById(R.id.allinter);
		allinter.setText (String.valueOf(numinter*100/5)+ "%" + "   +50$");
		ImageView checkallinter=(ImageView)findViewById(R.id.checkallinter);
		if(numinter>=5){checkallinter.setBackgroundResource(R.drawable.chekon);}
		else{checkallinter.setBackgroundResource(R.drawable.chekoff);}
    
		//allannaffia
		TextView allannaffia = (TextView)findViewById(R.id.allannaffia);
		allannaffia.setText (String.valueOf(numannaf*100/5)+ "%" + "   +50$");
		ImageView checkallannaffia=(ImageView)findViewById(R.id.checkallannaffia);
		if(numannaf>=5){checkallannaffia.setBackgroundResource(R.drawable.chekon);}
		else{checkallannaffia.setBackgroundResource(R.drawable.chekoff);}
	}

	/*
	 * Method for the creation of an input dialog containing editText. 
	 * Inserting the name will be put in the file name.txt
	 */	
	public void name(){
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	builder.setTitle("Plant name...");
    	builder.setMessage("insert name of the plant..");
    	final EditText input = new EditText(this);
    	input.setFilters(new InputFilter[] {new InputFilter.LengthFilter(8)});
    	input.setSingleLine(true);
    	builder.setView(input);
    	builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
  
			public void onClick(DialogInterface dialog, int whichButton) {
    			// statusview rebinds the status panel's close button and refills its values before
    			// the name is saved.
    			statusview();
    			// The trimmed text is written even when empty; the empty case only adds a warning
    			// toast.
    			String value = input.getText().toString().trim();
    			
    			try {
    					String fpath="/data/data/com.welrinia.myflower/";
    					File custdir =new File(fpath);
    					custdir.mkdirs();
    					File savedir= new File(custdir.getAbsolutePath());
    					File file1= new File(savedir,"name.txt");
    					if (file1.exists()) file1.delete();
						FileWriter fw =new FileWriter(file1.getAbsoluteFile());
						BufferedWriter bw= new BufferedWriter(fw);
						bw.write(value);
						bw.flush();
						bw.close();
						if(value.equals("")){
							Toast.makeText(getBaseContext(),"non hai inserito il nome", Toast.LENGTH_LONG).show();}
						else {
							Toast.makeText(getBaseContext(),value,Toast.LENGTH_LONG).show();}		
						} 
    			catch (IOException e) {
    				e.printStackTrace();
    			}
    		}
    	});
 
    	AlertDialog alert = builder.create();
    	alert.show();
    }
	/**
	 * Saves vibrateonoff as the word true or false in vibrate.txt.
	 */
	public void scrivovibrate(){
        try {
        	String fpath="/data/data/com.welrinia.myflower/";
			File custdir =new File(fpath);
			custdir.mkdirs();
			File savedir= new File(custdir.getAbsolutePath());
			File filetime= new File(savedir,"vibrate.txt");
			if (filetime.exists()) filetime.delete();
			FileWriter fw =new FileWriter(filetime.getAbsoluteFile());
			BufferedWriter bw= new BufferedWriter(fw);			
			bw.write(String.valueOf(vibrateonoff)); 	
			bw.flush();
			bw.close();
		} catch (IOException e) {		
			e.printStackTrace();
		} 
    }
	/**
	 * Loads the vibration switch from vibrate.txt and sets its button image. Only the exact text
	 * true turns it on and any other word turns it off; a missing file leaves both the field and
	 * the button unchanged.
	 */
	public void leggovibrate(){
	try {
			String fpath="/data/data/com.welrinia.myflower/";
			File custdir =new File(fpath);
			custdir.mkdirs();
			File savedir= new File(custdir.getAbsolutePath());
			File filetime= new File(savedir,"vibrate.txt");
			if (filetime.exists()) {
			FileReader f =new FileReader("/data/data/com.welrinia.myflower/vibrate.txt");
			BufferedReader br= new BufferedReader(f);			
			String s = br.readLine();
			String m = ("true");
			vibrateon=(Button) findViewById(R.id.buttonVibrate);
			if(s.equals(m)){
				vibrateonoff=true;
				vibrateon.setBackgroundResource(R.drawable.onbtn);
			}
			else{
				vibrateonoff=false;
				vibrateon.setBackgroundResource(R.drawable.offbtn);
			}	
			f.close();}
		} catch (FileNotFoundException e) {
			Log.e("fnf",""+e.getMessage());
		} 
		catch (IOException e) {
			Toast.makeText(getBaseContext(), "Error IO Exception", Toast.LENGTH_LONG).show();
		}
	}
  	/*
  	 * Methods for saving numannaf in the file numannaf
  	 */
  	public void scrivonumannaf(){
        // Written after each can purchase, so the set-bonus check in comproannaf keeps working
        // across restarts.
        try {
        	String fpath="/data/data/com.welrinia.myflower/";
			File custdir =new File(fpath);
			custdir.mkdirs();
			File savedir= new File(custdir.getAbsolutePath());
			File filetime= new File(savedir,"numannaf.txt");
			if (filetime.exists()) filetime.delete();
			FileWriter fw =new FileWriter(filetime.getAbsoluteFile());
			BufferedWriter bw= new BufferedWriter(fw);			
			bw.write(String.valueOf(numannaf));
			bw.flush();
			bw.close();
		} catch (IOException e) {		
			e.printStackTrace();
		} 
    }
	/*
	 * Methods for reading numannaf from the file numannaf
	 */
	public void leggonumannaf(){
		try {
				String fpath="/data/data/com.welrinia.myflower/";
				File custdir =new File(fpath);
				custdir.mkdirs();
				File savedir= new File(custdir.getAbsolutePath());
				File filetime= new File(savedir,"numannaf.txt");
				// Only an existing file is read, so a missing one keeps the current count;
				// non-numeric text falls back to 1, the count with nothing bought.
				if (filetime.exists()) {
				FileReader f =new FileReader("/data/data/com.welrinia.myflower/numannaf.txt");
				BufferedReader br= new BufferedReader(f);			
				String s = br.readLine();
				try{
					numannaf = Integer.parseInt(s);
				} catch (NumberFormatException e){
					numannaf=1;
				}
				f.close();}
			} catch (FileNotFoundException e) {
				Log.e("fnf",""+e.getMessage());
			} 
			catch (IOException e) {
				Toast.makeText(getBaseContext(), "Error IO Exception", Toast.LENGTH_LONG).show();
			}
		}
	/*
	 * Methods for saving numinter in the file numinter
	 */
	public void scrivonuminter(){
        // Written after each switch-colour purchase so that numinter, and with it the
        // completed-set bonus, persists.
        try {
        	String fpath="/data/data/com.welrinia.myflower/";
			File custdir =new File(fpath);
			custdir.mkdirs();
			File savedir= new File(custdir.getAbsolutePath());
			File filetime= new File(savedir,"numinter.txt");
			if (filetime.exists()) filetime.delete();
			FileWriter fw =new FileWriter(filetime.getAbsoluteFile());
			BufferedWriter bw= new BufferedWriter(fw);			
			bw.write(String.valueOf(numinter));
			bw.flush();
			bw.close();
		} catch (IOException e) {		
			e.printStackTrace();
		} 
    }
	/*
	 * Methods for reading numinter from the file numinter
	 */
	public void leggonuminter(){
		try {
				String fpath="/data/data/com.welrinia.myflower/";
				File custdir =new File(fpath);
				custdir.mkdirs();
				File savedir= new File(custdir.getAbsolutePath());
				File filetime= new File(savedir,"numinter.txt");
				// A missing numinter.txt keeps the in-memory count, which starts at 1 for the
				// white default.
				if (filetime.exists()) {
				FileReader f =new FileReader("/data/data/com.welrinia.myflower/numinter.txt");
				BufferedReader br= new BufferedReader(f);			
				String s = br.readLine();
				try{
					numinter = Integer.parseInt(s);
				} catch (NumberFormatException e){
					numinter=1;
				}
				f.close();}
			} catch (FileNotFoundException e) {
				Log.e("fnf",""+e.getMessage());
			} 
			catch (IOException e) {
				Toast.makeText(getBaseContext(), "Error IO Exception", Toast.LENGTH_LONG).show();
			}
		}
	/*
	 * Methods for saving the number of pots in the file numvasi
	 */
	public void scrivonumvasi(){
        // Written after each pot purchase; numvasi reaches 6 when all five paid pots are owned.
        try {
        	String fpath="/data/data/com.welrinia.myflower/";
			File custdir =new File(fpath);
			custdir.mkdirs();
			File savedir= new File(custdir.getAbsolutePath());
			File filetime= new File(savedir,"numvasi.txt");
			if (filetime.exists()) filetime.delete();
			FileWriter fw =new FileWriter(filetime.getAbsoluteFile());
			BufferedWriter bw= new BufferedWriter(fw);			
			bw.write(String.valueOf(numvasi));
			bw.flush();
			bw.close();
		} catch (IOException e) {		
			e.printStackTrace();
		} 
    }
	/*
	 * Methods for reading the number of pots in the file numvasi
	 */
	public void leggonumvasi(){
		try {
				String fpath="/data/data/com.welrinia.myflower/";
				File custdir =new File(fpath);
				custdir.mkdirs();
				File savedir= new File(custdir.getAbsolutePath());
				File filetime= new File(savedir,"numvasi.txt");
				// Missing file keeps numvasi; unparsable text resets it to 1, the brown pot alone.
				if (filetime.exists()) {
				FileReader f =new FileReader("/data/data/com.welrinia.myflower/numvasi.txt");
				BufferedReader br= new BufferedReader(f);			
				String s = br.readLine();
				try{
					numvasi = Integer.parseInt(s);
				} catch (NumberFormatException e){
					numvasi=1;
				}
				f.close();}
			} catch (FileNotFoundException e) {
				Log.e("fnf",""+e.getMessage());
			} 
			catch (IOException e) {
				Toast.makeText(getBaseContext(), "Error IO Exception", Toast.LENGTH_LONG).show();
			}
		}
	/*
	 * Methods for saving the number of tables in the file numtavoli
	 */
	public void scrivonumtavoli(){
        // Written after each table purchase so the completed-set check uses the saved count.
        try {
        	String fpath="/data/data/com.welrinia.myflower/";
			File custdir =new File(fpath);
			custdir.mkdirs();
			File savedir= new File(custdir.getAbsolutePath());
			File filetime= new File(savedir,"numtavoli.txt");
			if (filetime.exists()) filetime.delete();
			FileWriter fw =new FileWriter(filetime.getAbsoluteFile());
			BufferedWriter bw= new BufferedWriter(fw);			
			bw.write(String.valueOf(numtavoli));
			bw.flush();
			bw.close();
		} catch (IOException e) {		
			e.printStackTrace();
		} 
    }
	/*
	 * Methods for reading the number of tables in the file numtavoli
	 */
	public void leggonumtavoli(){
		try {
				String fpath="/data/data/com.welrinia.myflower/";
				File custdir =new File(fpath);
				custdir.mkdirs();
				File savedir= new File(custdir.getAbsolutePath());
				File filetime= new File(savedir,"numtavoli.txt");
				// Same rule for tables: only an existing file is parsed, with 1 as the fallback.
				if (filetime.exists()) {
				FileReader f =new FileReader("/data/data/com.welrinia.myflower/numtavoli.txt");
				BufferedReader br= new BufferedReader(f);			
				String s = br.readLine();
				try{
					numtavoli = Integer.parseInt(s);
				} catch (NumberFormatException e){
					numtavoli=1;
				}
				f.close();}
			} catch (FileNotFoundException e) {
				Log.e("fnf",""+e.getMessage());
			} 
			catch (IOException e) {
				Toast.makeText(getBaseContext(), "Error IO Exception", Toast.LENGTH_LONG).show();
			}
	}
	/*
	 * Methods for saving the number of neon lights in the file numneon
	 */
	public void scrivonumneon(){
        // Written after each neon purchase.
        try {
        	String fpath="/data/data/com.welrinia.myflower/";
			File custdir =new File(fpath);
			custdir.mkdirs();
			File savedir= new File(custdir.getAbsolutePath());
			File filetime= new File(savedir,"numneon.txt");
			if (filetime.exists()) filetime.delete();
			FileWriter fw =new FileWriter(filetime.getAbsoluteFile());
			BufferedWriter bw= new BufferedWriter(fw);			
			bw.write(String.valueOf(numneon));
			bw.flush();
			bw.close();
		} catch (IOException e) {		
			e.printStackTrace();
		} 
    }
	/*
	 * Methods for reading the number of neon lights in the file numneon
	 */
	public void leggonumneon(){
		try {
				String fpath="/data/data/com.welrinia.myflower/";
				File custdir =new File(fpath);
				custdir.mkdirs();
				File savedir= new File(custdir.getAbsolutePath());
				File filetime= new File(savedir,"numneon.txt");
				// A missing numneon.txt keeps the count; bad text gives 1, the white neon alone.
				if (filetime.exists()) {
				FileReader f =new FileReader("/data/data/com.welrinia.myflower/numneon.txt");
				BufferedReader br= new BufferedReader(f);			
				String s = br.readLine();
				try{
					numneon = Integer.parseInt(s);
				} catch (NumberFormatException e){
					numneon=1;
				}
				f.close();}
			} catch (FileNotFoundException e) {
				Log.e("fnf",""+e.getMessage());
			} 
			catch (IOException e) {
				Toast.makeText(getBaseContext(), "Error IO Exception", Toast.LENGTH_LONG).show();
			}
		}
	/*
	 * Methods for saving the number of glasses in the file numocchiali
	 */
	public void scrivonumocchiali(){
        // Written after each glasses purchase.
        try {
        	String fpath="/data/data/com.welrinia.myflower/";
			File custdir =new File(fpath);
			custdir.mkdirs();
			File savedir= new File(custdir.getAbsolutePath());
			File filetime= new File(savedir,"numocchiali.txt");
			if (filetime.exists()) filetime.delete();
			FileWriter fw =new FileWriter(filetime.getAbsoluteFile());
			BufferedWriter bw= new BufferedWriter(fw);			
			bw.write(String.valueOf(numocchiali));
			bw.flush();
			bw.close();
		} catch (IOException e) {		
			e.printStackTrace();
		} 
    }
	/*
	 * Methods for reading the number of glasses in the file numocchiali
	 */
	public void leggonumocchiali(){
		try {
				String fpath="/data/data/com.welrinia.myflower/";
				File custdir =new File(fpath);
				custdir.mkdirs();
				File savedir= new File(custdir.getAbsolutePath());
				File filetime= new File(savedir,"numocchiali.txt");
				// Glasses count follows the same rule: existing file only, fallback 1.
				if (filetime.exists()) {
				FileReader f =new FileReader("/data/data/com.welrinia.myflower/numocchiali.txt");
				BufferedReader br= new BufferedReader(f);			
				String s = br.readLine();
				try{
					numocchiali = Integer.parseInt(s);
				} catch (NumberFormatException e){
					numocchiali=1;
				}
				f.close();}
			} catch (FileNotFoundException e) {
				Log.e("fnf",""+e.getMessage());
			} 
			catch (IOException e) {
				Toast.makeText(getBaseContext(), "Error IO Exception", Toast.LENGTH_LONG).show();
			}
		}
	/*
	 * Methods for saving the number of fertilization in the file voltefert
	 */
	public void scrivovoltefert(){
        // Written after each fertilizer reward, so a milestone bonus is not paid again after a
        // restart.
        try {
        	String fpath="/data/data/com.welrinia.myflower/";
			File custdir =new File(fpath);
			custdir.mkdirs();
			File savedir= new File(custdir.getAbsolutePath());
			File filetime= new File(savedir,"voltefert.txt");
			if (filetime.exists()) filetime.delete();
			FileWriter fw =new FileWriter(filetime.getAbsoluteFile());
			BufferedWriter bw= new BufferedWriter(fw);			
			bw.write(String.valueOf(voltefert));
			bw.flush();
			bw.close();
		} catch (IOException e) {		
			e.printStackTrace();
		} 
    }
	/*
	 * Methods for reading the number of fertilization in the file voltefert
	 */
	public void leggovoltefert(){
		try {
				String fpath="/data/data/com.welrinia.myflower/";
				File custdir =new File(fpath);
				custdir.mkdirs();
				File savedir= new File(custdir.getAbsolutePath());
				File filetime= new File(savedir,"voltefert.txt");
				if (filetime.exists()) {
				FileReader f =new FileReader("/data/data/com.welrinia.myflower/voltefert.txt");
				BufferedReader br= new BufferedReader(f);			
				String s = br.readLine();
				try{
					voltefert = Integer.parseInt(s);
				} catch (NumberFormatException e){
					// A non-numeric file sets 1 here, not the initial 0, so it reads as one reward
					// already paid.
					voltefert=1;
				}
				f.close();}
			} catch (FileNotFoundException e) {
				Log.e("fnf",""+e.getMessage());
			} 
			catch (IOException e) {
				Toast.makeText(getBaseContext(), "Error IO Exception", Toast.LENGTH_LONG).show();
			}
		}
	/*
	 * Methods for saving the number of times in which the plant has been watered in the file volteacqua
	 */
	public void scrivovolteacqua(){
        // Written after each watering reward so milestones stay paid across restarts.
        try {
        	String fpath="/data/data/com.welrinia.myflower/";
			File custdir =new File(fpath);
			custdir.mkdirs();
			File savedir= new File(custdir.getAbsolutePath());
			File filetime= new File(savedir,"volteacqua.txt");
			if (filetime.exists()) filetime.delete();
			FileWriter fw =new FileWriter(filetime.getAbsoluteFile());
			BufferedWriter bw= new BufferedWriter(fw);			
			bw.write(String.valueOf(volteacqua));
			bw.flush();
			bw.close();
		} catch (IOException e) {		
			e.printStackTrace();
		} 
    }
	/*
	 * Methods for reading the number of times in which the plant has been watered in the file volteacqua
	 */
	public void leggovolteacqua(){
		try {
				String fpath="/data/data/com.welrinia.myflower/";
				File custdir =new File(fpath);
				custdir.mkdirs();
				File savedir= new File(custdir.getAbsolutePath());
				File filetime= new File(savedir,"volteacqua.txt");
				if (filetime.exists()) {
				FileReader f =new FileReader("/data/data/com.welrinia.myflower/volteacqua.txt");
				BufferedReader br= new BufferedReader(f);			
				String s = br.readLine();
				try{
					volteacqua = Integer.parseInt(s);
				} catch (NumberFormatException e){
					// As with voltefert, unparsable text gives 1 rather than 0.
					volteacqua=1;
				}	
				
				f.close();}
			} catch (FileNotFoundException e) {
				Log.e("fnf",""+e.getMessage());
			} 
			catch (IOException e) {
				Toast.makeText(getBaseContext(), "Error IO Exception", Toast.LENGTH_LONG).show();
			}
		}
	/*
	 * Methods for saving the time passed in the file time
	 */
	public void scrivomezzora(){
        try {
        	String fpath="/data/data/com.welrinia.myflower/";
			File custdir =new File(fpath);
			custdir.mkdirs();
			File savedir= new File(custdir.getAbsolutePath());
			File filetime= new File(savedir,"time.txt");
			if (filetime.exists()) filetime.delete();
			FileWriter fw =new FileWriter(filetime.getAbsoluteFile());
			BufferedWriter bw= new BufferedWriter(fw);			
			// Writes the current mezzore; the sell and discard paths set it to 0 before calling
			// this.
			bw.write(String.valueOf(mezzore));
			bw.flush();
			bw.close();
		} catch (IOException e) {		
			e.printStackTrace();
		} 
    }
	/*
	 * Methods for saving the qntfert in the file fert
	 */
	public void scrivoqntfert(){
        // Saved on every in-zone bottle move and after a refill.
        try {
        	String fpath="/data/data/com.welrinia.myflower/";
			File custdir =new File(fpath);
			custdir.mkdirs();
			File savedir= new File(custdir.getAbsolutePath());
			File filetime= new File(savedir,"fert.txt");
			if (filetime.exists()) filetime.delete();
			FileWriter fw =new FileWriter(filetime.getAbsoluteFile());
			BufferedWriter bw= new BufferedWriter(fw);			
			bw.write(String.valueOf(qntfert));
			bw.flush();
			bw.close();
		} catch (IOException e) {		
			e.printStackTrace();
		} 
    }
	/*
	 * Methods for reading the qntfert in the file fert
	 */
	public void leggoqntfert(){
		try {
			String fpath="/data/data/com.welrinia.myflower/";
			File custdir =new File(fpath);
			custdir.mkdirs();
			File savedir= new File(custdir.getAbsolutePath());
			File filetime= new File(savedir,"fert.txt");
				// Only an existing file is read; when it is missing, neither qntfert nor the gauge
				// changes.
				if (filetime.exists()) {
				FileReader f =new FileReader("/data/data/com.welrinia.myflower/fert.txt");
				BufferedReader br= new BufferedReader(f);			
				String s = br.readLine();
				// readLine returns an empty string for a file holding only a line break, which
				// keeps the current amount. For an empty file it returns null, which passes this
				// check, throws in parseInt and sets 50.
				if(!"".equals(s)){
				try{
					qntfert = Integer.parseInt(s);
				} catch (NumberFormatException e){
					qntfert=50;
				}
				}
					
				f.close();
				// stato is looked up here because onCreate calls this method before it assigns the
				// field.
				stato=(ImageView) findViewById(R.id.statoboc);
				// Gauge bands of ten: 81 to 100 share stato1 and each lower band steps to the next
				// image, so 55 shows stato4 and 0 or less shows stato10. Values above 100 match no
				// band and leave the image as it was.
				if((qntfert>90)&&(qntfert<=100)){
					stato.setBackgroundResource(R.drawable.stato1);
				}
				else if((qntfert>80)&&(qntfert<=90)){
					stato.setBackgroundResource(R.drawable.stato1);
				}
				else if((qntfert>70)&&(qntfert<=80)){
					stato.setBackgroundResource(R.drawable.stato2);
				}
				else if((qntfert>60)&&(qntfert<=70)){
					stato.setBackgroundResource(R.drawable.stato3);
				}
				else if((qntfert>50)&&(qntfert<=60)){
					stato.setBackgroundResource(R.drawable.stato4);
				}
				else if((qntfert>40)&&(qntfert<=50)){
					stato.setBackgroundResource(R.drawable.stato5);
				}
				else if((qntfert>30)&&(qntfert<=40)){
					stato.setBackgroundResource(R.drawable.stato6);
				}
				else if((qntfert>20)&&(qntfert<=30)){
					stato.setBackgroundResource(R.drawable.stato7);
				}
				else if((qntfert>10)&&(qntfert<=20)){
					stato.setBackgroundResource(R.drawable.stato8);
				}
				else if((qntfert>0)&&(qntfert<=10)){
					stato.setBackgroundResource(R.drawable.stato9);
				}
				else if(qntfert<=0){
					stato.setBackgroundResource(R.drawable.stato10);
				}
			
		}
			} catch (FileNotFoundException e) {
				Log.e("fnf",""+e.getMessage());
			} 
			catch (IOException e) {
				Toast.makeText(getBaseContext(), "Error IO Exception", Toast.LENGTH_LONG).show();
			}
		}
	/*
	 * Methods for reading the timer in the file time
	 */
	public void leggomezzora(){
		try {
				String fpath="/data/data/com.welrinia.myflower/";
				File custdir =new File(fpath);
				custdir.mkdirs();
				File savedir= new File(custdir.getAbsolutePath());
				File filetime= new File(savedir,"time.txt");
				if (filetime.exists()) {
				FileReader f =new FileReader("/data/data/com.welrinia.myflower/time.txt");
				BufferedReader br= new BufferedReader(f);			
				String s = br.readLine();
				try{
					mezzore = Integer.parseInt(s);
				} catch (NumberFormatException e){
					mezzore=0;
				}
				f.close();
				// Integer division: 11 gives day 0 and 12 gives day 1. giorno changes only when
				// time.txt exists.
				giorno = (mezzore/12);
			}
			} catch (FileNotFoundException e) {
				Log.e("fnf",""+e.getMessage());
			} 
			catch (IOException e) {
				Toast.makeText(getBaseContext(), "Error IO Exception", Toast.LENGTH_LONG).show();
			}
		} 
	/*
	 * Methods for reading inters from the file inters.txt
	 */
	public void leggointer(){
		// Reads only the switch colour and touches no view; onCreate uses it to pick the off image
		// before deciding the light state.
		try {
				String fpath="/data/data/com.welrinia.myflower/";
				File custdir =new File(fpath);
				custdir.mkdirs();
				File savedir= new File(custdir.getAbsolutePath());
				File filetime= new File(savedir,"inters.txt");
				if (filetime.exists()) {
				FileReader f =new FileReader("/data/data/com.welrinia.myflower/inters.txt");
				BufferedReader br= new BufferedReader(f);			
				String s = br.readLine();
				try{
					inters = Integer.parseInt(s);
				} catch (NumberFormatException e){
					inters=1;
				}
				f.close();}
			} catch (FileNotFoundException e) {
				Log.e("fnf",""+e.getMessage());
			} 
			catch (IOException e) {
				Toast.makeText(getBaseContext(), "Error IO Exception", Toast.LENGTH_LONG).show();
			}
		}

	/**
	 * Reloads the can colour and makes its use button unclickable while leaving the others
	 * clickable. A missing file selects the default can (usaverde); codes outside 1 to 5 match no
	 * branch and leave clickability as it was.
	 */
	public void leggoannaf()
	{
		
		File custdir = new File("/data/data/com.welrinia.myflower/");
		custdir.mkdirs();
		File savedir = new File(custdir.getAbsolutePath());
	    File  e2= new File(savedir,"annafs.txt");
	    String risultato="";
		if(e2.exists()) //se il file esiste leggo l'annaffiatoio scelto
		{
		      try
		      {
		        FileReader fr = new FileReader(e2.getAbsoluteFile());
		        BufferedReader br = new BufferedReader(fr);
		        risultato = br.readLine();
		        fr.close();
			      try
			      {
			          annafs=Integer.parseInt(risultato);
			      } 
			  	  catch(NumberFormatException nfe)
			      {
			      		annafs=1;
			      }
		       	}
							
		    	catch(IOException ioe)
		    	{
		    		ioe.printStackTrace();
		    	}
				// Runs after an IO failure too, applying whatever annafs held before.
				Button usaverde=(Button)findViewById(R.id.buttonusaanverde);
				Button usablu=(Button)findViewById(R.id.buttonusaanblu);
				Button usabianco=(Button)findViewById(R.id.buttonusaanbianco);
				Button usaviola=(Button)findViewById(R.id.buttonusaanviola);
				Button usarosso=(Button)findViewById(R.id.buttonusaanrosso);
				// Each if tests one code; since annafs holds one value, at most one branch runs.
				if(annafs==1)
				{	
				usaverde.setClickable(false);
				usablu.setClickable(true);
				usabianco.setClickable(true);
				usaviola.setClickable(true);
				usarosso.setClickable(true);
				}
				if(annafs==2)
				{
					usaverde.setClickable(true);
					usablu.setClickable(false);
					usabianco.setClickable(true);
					usaviola.setClickable(true);
					usarosso.setClickable(true);
				}
				if(annafs==3)
				{
				usaverde.setClickable(true);
				usablu.setClickable(true);
				usabianco.setClickable(false);
				usaviola.setClickable(true);
				usarosso.setClickable(true);
				}
				// Code 5 is violet and 4 is red; the checks are listed out of numeric order but do
				// not overlap.
				if(annafs==5)
				{
				usaverde.setClickable(true);
				usablu.setClickable(true);
				usabianco.setClickable(true);
				usaviola.setClickable(false);
				usarosso.setClickable(true);
				}
				if(annafs==4)
				{
				usaverde.setClickable(true);
				usablu.setClickable(true);
				usabianco.setClickable(true);
				usaviola.setClickable(true);
				usarosso.setClickable(false);
				}
		      
		}//chiudo il primo if(controllo esistenza file)
	    else //se il file non esiste
	    {
			Button usaverde=(Button)findViewById(R.id.buttonusaanverde);
			Button usablu=(Button)findViewById(R.id.buttonusaanblu);
			Button usabianco=(Button)findViewById(R.id.buttonusaanbianco);
			Button usaviola=(Button)findViewById(R.id.buttonusaanviola);
			Button usarosso=(Button)findViewById(R.id.buttonusaanrosso);
	    	usaverde.setClickable(false);
			usablu.setClickable(true);
			usabianco.setClickable(true);
			usaviola.setClickable(true);
			usarosso.setClickable(true);
	    }//chiudo l'else
		
	}//chiudo il metodo
	
	/**
	 * Same as leggoannaf, but also sets the can image, which puts the can on screen; the water
	 * button and the can's ACTION_UP call it.
	 */
	public void caricoannaf()
	{
		
		File custdir = new File("/data/data/com.welrinia.myflower/");
		custdir.mkdirs();
		File savedir = new File(custdir.getAbsolutePath());
	    File  e2= new File(savedir,"annafs.txt");
	    String risultato="";
		if(e2.exists()) //se il file esiste leggo l'annaffiatoio scelto
		{
		      try
		      {
		        FileReader fr = new FileReader(e2.getAbsoluteFile());
		        BufferedReader br = new BufferedReader(fr);
		        risultato = br.readLine();
		        fr.close();
			      try
			      {
			          annafs=Integer.parseInt(risultato);
			      } 
			  	  catch(NumberFormatException nfe)
			      {
			  			annafs=1;
			      }
		       	}
							
		    	catch(IOException ioe)
		    	{
		    		ioe.printStackTrace();
		    	}
		    	
		    	ImageView annaffiatoio=(ImageView)findViewById(R.id.imageView9);
				Button usaverde=(Button)findViewById(R.id.buttonusaanverde);
				Button usablu=(Button)findViewById(R.id.buttonusaanblu);
				Button usabianco=(Button)findViewById(R.id.buttonusaanbianco);
				Button usaviola=(Button)findViewById(R.id.buttonusaanviola);
				Button usarosso=(Button)findViewById(R.id.buttonusaanrosso);
				
				if(annafs==1)
				{	
				annaffiatoio.setBackgroundResource(R.drawable.annaffiatoio);
				usaverde.setClickable(false);
				usablu.setClickable(true);
				usabianco.setClickable(true);
				usaviola.setClickable(true);
				usarosso.setClickable(true);
				}
				if(annafs==2)
				{
				annaffiatoio.setBackgroundResource(R.drawable.anblu);
				usaverde.setClickable(true);
				usablu.setClickable(false);
				usabianco.setClickable(true);
				usaviola.setClickable(true);
				usarosso.setClickable(true);
				}
				if(annafs==3)
				{
				annaffiatoio.setBackgroundResource(R.drawable.anbianco);
				usaverde.setClickable(true);
				usablu.setClickable(true);
				usabianco.setClickable(false);
				usaviola.setClickable(true);
				usarosso.setClickable(true);
				}
				if(annafs==5)
				{
				annaffiatoio.setBackgroundResource(R.drawable.anviola);
				usaverde.setClickable(true);
				usablu.setClickable(true);
				usabianco.setClickable(true);
				usaviola.setClickable(false);
				usarosso.setClickable(true);
				}
				if(annafs==4)
				{
				annaffiatoio.setBackgroundResource(R.drawable.anrosso);
				usaverde.setClickable(true);
				usablu.setClickable(true);
				usabianco.setClickable(true);
				usaviola.setClickable(true);
				usarosso.setClickable(false);
				}
		      
		}//chiudo il primo if(controllo esistenza file)
	    else //se il file non esiste
	    {
	    	ImageView annaffiatoio=(ImageView)findViewById(R.id.imageView9);
			Button usaverde=(Button)findViewById(R.id.buttonusaanverde);
			Button usablu=(Button)findViewById(R.id.buttonusaanblu);
			Button usabianco=(Button)findViewById(R.id.buttonusaanbianco);
			Button usaviola=(Button)findViewById(R.id.buttonusaanviola);
			Button usarosso=(Button)findViewById(R.id.buttonusaanrosso);
			annaffiatoio.setBackgroundResource(R.drawable.annaffiatoio);
	    	usaverde.setClickable(false);
			usablu.setClickable(true);
			usabianco.setClickable(true);
			usaviola.setClickable(true);
			usarosso.setClickable(true);
	    }//chiudo l'else
		
	}//chiudo il metodo
	
	/**
	 * Writes annafs to annafs.txt; FileWriter truncates the old content.
	 */
	public void scrivoannafs()
	{
		
		File custdir = new File("/data/data/com.welrinia.myflower/");
		custdir.mkdirs();
		File savedir = new File(custdir.getAbsolutePath());
	    File e2 = new File(savedir,"annafs.txt");
		try{
			FileWriter fw = new FileWriter(e2.getAbsoluteFile());
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write(String.valueOf(annafs));
	 
			bw.flush();
			bw.close();}
			catch(IOException e){e.printStackTrace();}
        
	}
	
	/**
	 * Sets up the watering can shop rows. The default use button is always shown, and for each
	 * paid colour the marker file decides whether the use or the buy button appears. Each use
	 * listener saves its code and disables only its own button.
	 */
	public void usaannaf()
	{
		
		
		final Button usaverde=(Button)findViewById(R.id.buttonusaanverde);
		final Button usablu=(Button)findViewById(R.id.buttonusaanblu);
		final Button usabianco=(Button)findViewById(R.id.buttonusaanbianco);
		final Button usaviola=(Button)findViewById(R.id.buttonusaanviola);
		final Button usarosso=(Button)findViewById(R.id.buttonusaanrosso);
		usaverde.setVisibility(View.VISIBLE);
		usaverde.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view)
			{
				annafs=1;
				scrivoannafs();
				usaverde.setClickable(false);
			    usablu.setClickable(true);
			    usabianco.setClickable(true);
			    usaviola.setClickable(true);
			    usarosso.setClickable(true);
			}
		});
		File custdir = new File("/data/data/com.welrinia.myflower/");
		custdir.mkdirs();
		File savedir = new File(custdir.getAbsolutePath());
		// lab.txt exists once the blue can is bought; comproannaf writes it.
		File e1=new File(savedir,"lab.txt");
		final Button comprablu=(Button)findViewById(R.id.buttoncompraanblu);
		if (e1.exists())
		{
		usablu.setVisibility(View.VISIBLE);
		comprablu.setVisibility(View.GONE);
		}
		else
		{
			comprablu.setVisibility(View.VISIBLE);
			usablu.setVisibility(View.GONE);
		}
		usablu.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view)
			{
				annafs=2;
				scrivoannafs();
				usablu.setClickable(false);
			    usaverde.setClickable(true);
			    usabianco.setClickable(true);
			    usaviola.setClickable(true);
			    usarosso.setClickable(true);
			}
		});
		
		
		File e2=new File(savedir,"labi.txt");
		final Button comprabianco=(Button)findViewById(R.id.buttoncompraanbianco);
		if (e2.exists())
		{
		usabianco.setVisibility(View.VISIBLE);
		comprabianco.setVisibility(View.GONE);
		}
		else
		{
			comprabianco.setVisibility(View.VISIBLE);
			usabianco.setVisibility(View.GONE);
		}
		usabianco.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view)
			{
				annafs=3;
				scrivoannafs();
				usablu.setClickable(true);
			    usaverde.setClickable(true);
			    usabianco.setClickable(false);
			    usaviola.setClickable(true);
			    usarosso.setClickable(true);
			}
		});
		
		
	
	
		File e3=new File(savedir,"lavi.txt");
		final Button comprafuxia=(Button)findViewById(R.id.buttoncompraanviola);
		if (e3.exists())
		{
		usaviola.setVisibility(View.VISIBLE);
		comprafuxia.setVisibility(View.GONE);
		}
		else
		{
			comprafuxia.setVisibility(View.VISIBLE);
			usaviola.setVisibility(View.GONE);
		}
		usaviola.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view)
			{
				annafs=5;
				scrivoannafs();
				usablu.setClickable(true);
			    usaverde.setClickable(true);
			    usabianco.setClickable(true);
			    usaviola.setClickable(false);
			    usarosso.setClickable(true);
			}
		});
	
	
	
		File e4=new File(savedir,"lar.txt");
		final Button comprarosso=(Button)findViewById(R.id.buttoncompraanrosso);
		if (e4.exists())
		{
		usarosso.setVisibility(View.VISIBLE);
		comprarosso.setVisibility(View.GONE);
		}
		else
		{
			comprarosso.setVisibility(View.VISIBLE);
			usarosso.setVisibility(View.GONE);
		}
		usarosso.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view)
			{
				annafs=4;
				scrivoannafs();
				usablu.setClickable(true);
			    usaverde.setClickable(true);
			    usabianco.setClickable(true);
			    usaviola.setClickable(true);
			    usarosso.setClickable(false);
			}
		});
		
	}
	
	/**
	 * Binds the four buy buttons for cans. Each checks the price, subtracts it, saves and shows
	 * money through comprato, pays 50 extra coins when this is the last can, increments numannaf
	 * and writes the colour's marker file.
	 */
	public void comproannaf()
	{
		
		File custdir = new File("/data/data/com.welrinia.myflower/");
		custdir.mkdirs();
		final File savedir = new File(custdir.getAbsolutePath());
		final Button compraiblu=(Button)findViewById(R.id.buttoncompraanblu);
		final Button usaiblu=(Button)findViewById(R.id.buttonusaanblu);
		compraiblu.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view)
			{	
				// Only money is checked, not ownership; the buy button hides after a purchase and
				// usaannaf keeps it hidden from the marker file.
				if(money>=30)
				{
					
					money=money-30;
					// comprato saves and shows money before the bonus, and scrivomoney below saves
					// the bonus afterwards.
					comprato();
                    // numannaf counts the default can, so 4 means three cans are owned and this
                    // purchase completes the set.
                    if(numannaf == 4) //ultimo annaffiatoio speciale: li ha comprati tutti
                    {
                    		soundManager.playSound (3);
                    		Toast.makeText(getBaseContext(), R.string.cngtuttiannaf, Toast.LENGTH_LONG).show();
                    		money=money+50; //bonus 50 monete
                    		scrivomoney();
                    }
                    numannaf++;
					scrivonumannaf();
					usaiblu.setVisibility(View.VISIBLE);
					compraiblu.setVisibility(View.GONE);
					
					// usaannaf checks only whether this file exists; its text is not read in this
					// class.
					File labFile = new File(savedir,"lab.txt");
			        try{
			            FileWriter fw = new FileWriter(labFile.getAbsoluteFile());
			            BufferedWriter bw = new BufferedWriter(fw);
			            bw.write("118118");
			            bw.flush();
			            bw.close();
					}
					catch(IOException e)
					{
						e.printStackTrace();
					}
				} //chiudo money>=30
				else //se non ha soldi
				{
					Toast.makeText(getBaseContext(), R.string.nomoney, Toast.LENGTH_LONG).show();
				}
				
				
			}
		});
		
		
		final Button compraibianco=(Button)findViewById(R.id.buttoncompraanbianco);
		final Button usaibianco=(Button)findViewById(R.id.buttonusaanbianco);
		compraibianco.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view)
			{	
				if(money>=50)
				{
					
					money=money-50;
					comprato();
                    if(numannaf == 4) //ultimo annaffiatoio speciale: li ha comprati tutti
                    {
                    		soundManager.playSound (3);
                    		Toast.makeText(getBaseContext(), R.string.cngtuttiannaf, Toast.LENGTH_LONG).show();
                    		money=money+50; //bonus 50 monete
                    		scrivomoney();
                    }
                    numannaf++;
					scrivonumannaf();
					usaibianco.setVisibility(View.VISIBLE);
					compraibianco.setVisibility(View.GONE);
					
					File labFile = new File(savedir,"labi.txt");
			        try{
			            FileWriter fw = new FileWriter(labFile.getAbsoluteFile());
			            BufferedWriter bw = new BufferedWriter(fw);
			            bw.write("911911");
			            bw.flush();
			            bw.close();
					}
					catch(IOException e)
					{
						e.printStackTrace();
					}
				} //chiudo money>=50
				else //se non ha soldi
				{
					Toast.makeText(getBaseContext(), R.string.nomoney, Toast.LENGTH_LONG).show();
				}
				
			}
		});
		
		final Button comprairosso=(Button)findViewById(R.id.buttoncompraanrosso);
		final Button usairosso=(Button)findViewById(R.id.buttonusaanrosso);
		comprairosso.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view)
			{	
				if(money>=80)
				{
					
					money=money-80;
					comprato();
                    if(numannaf == 4) //ultimo annaffiatoio speciale: li ha comprati tutti
                    {
                    		soundManager.playSound (3);
                    		Toast.makeText(getBaseContext(), R.string.cngtuttiannaf, Toast.LENGTH_LONG).show();
                    		money=money+50; //bonus 50 monete
                    		scrivomoney();
                    }
                    numannaf++;
					scrivonumannaf();
					usairosso.setVisibility(View.VISIBLE);
					comprairosso.setVisibility(View.GONE);
					
					File labFile = new File(savedir,"lar.txt");
			        try{
			            FileWriter fw = new FileWriter(labFile.getAbsoluteFile());
			            BufferedWriter bw = new BufferedWriter(fw);
			            bw.write("15976");
			            bw.flush();
			            bw.close();
					}
					catch(IOException e)
					{
						e.printStackTrace();
					}
				} //chiudo money>=80
				else //se non ha soldi
				{
					Toast.makeText(getBaseContext(), R.string.nomoney, Toast.LENGTH_LONG).show();
				}
				
			}
		});
		
		final Button compraiviola=(Button)findViewById(R.id.buttoncompraanviola);
		final Button usaiviola=(Button)findViewById(R.id.buttonusaanviola);
		compraiviola.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view)
			{	
				if(money>=120)
				{
					
					money=money-120;
					// Example: with 200 coins the violet can leaves 80, shown at once by comprato;
					// if it completes the set, scrivomoney saves 130 while the shop labels still
					// show 80.
					comprato();
					if(numannaf == 4) //ultimo annaffiatoio speciale: li ha comprati tutti
                    {
                    		soundManager.playSound (3);
                    		Toast.makeText(getBaseContext(), R.string.cngtuttiannaf, Toast.LENGTH_LONG).show();
                    		money=money+50; //bonus 50 monete
                    		scrivomoney();
                    }
                    numannaf++;
					scrivonumannaf();
					usaiviola.setVisibility(View.VISIBLE);
					compraiviola.setVisibility(View.GONE);
					
					File labFile = new File(savedir,"lavi.txt");
			        try{
			            FileWriter fw = new FileWriter(labFile.getAbsoluteFile());
			            BufferedWriter bw = new BufferedWriter(fw);
			            bw.write("19384775");
			            bw.flush();
			            bw.close();
					}
					catch(IOException e)
					{
						e.printStackTrace();
					}
				} //chiudo money>=120
				else //se non ha soldi
				{
					Toast.makeText(getBaseContext(), R.string.nomoney, Toast.LENGTH_LONG).show();
				}
				
			}
		});	
		
	} //chiudo il metodo comproannaf()
	
	/**
	 * Refreshes the status panel during a drag. Percentages divide by 600, so water 450 shows 75%.
	 * Icon bands run 501 to 600, 401 to 500 and so on down to 1 to 100, with exactly 0 as the
	 * empty icon. The conditions do not overlap, and values below 0 or above 600 leave the icon
	 * unchanged.
	 */
	public void aggiornostato()
	{
		
		ImageView statoacqua=(ImageView)findViewById(R.id.statusacqua);
		ImageView statoluce=(ImageView)findViewById(R.id.statusluce);
		ImageView statosalute=(ImageView)findViewById(R.id.statussalute);
		final TextView testoacqua=(TextView)findViewById(R.id.testoacqua);
		final TextView testoluce=(TextView)findViewById(R.id.testoluce);
		final TextView testosalute=(TextView)findViewById(R.id.testosalute);
		// getString supplies the localised label; water 600 shows 100%.
		testoacqua.setText(getResources().getString(R.string.water)+":"+String.valueOf(acqua*100/600)+"%");
		testoluce.setText(getResources().getString(R.string.light)+":"+String.valueOf(luce*100/600)+"%");
		testosalute.setText(getResources().getString(R.string.health)+":"+String.valueOf(salute*100/600)+"%");
		
		if(acqua>500&&acqua<=600)
			statoacqua.setBackgroundResource(R.drawable.goccia1);
		if(acqua>400&&acqua<=500)
			statoacqua.setBackgroundResource(R.drawable.goccia2);
		if(acqua>300&&acqua<=400)
			statoacqua.setBackgroundResource(R.drawable.goccia3);
		if(acqua>200&&acqua<=300)
			statoacqua.setBackgroundResource(R.drawable.goccia4);
		if(acqua>100&&acqua<=200)
			statoacqua.setBackgroundResource(R.drawable.goccia5);
		if(acqua>0&&acqua<=100)
			statoacqua.setBackgroundResource(R.drawable.goccia6);
		if(acqua==0)
			statoacqua.setBackgroundResource(R.drawable.goccia);
		
		
		if(luce>500&&luce<=600)
			statoluce.setBackgroundResource(R.drawable.sole1);
		if(luce>400&&luce<=500)
			statoluce.setBackgroundResource(R.drawable.sole2);
		if(luce>300&&luce<=400)
			statoluce.setBackgroundResource(R.drawable.sole3);
		if(luce>200&&luce<=300)
			statoluce.setBackgroundResource(R.drawable.sole4);
		if(luce>100&&luce<=200)
			statoluce.setBackgroundResource(R.drawable.sole5);
		if(luce>0&&luce<=100)
			statoluce.setBackgroundResource(R.drawable.sole6);
		if(luce==0)
			statoluce.setBackgroundResource(R.drawable.sole);
		
		
		if(salute>500&&salute<=600)
			statosalute.setBackgroundResource(R.drawable.salute1);
		if(salute>400&&salute<=500)
			statosalute.setBackgroundResource(R.drawable.salute2);
		if(salute>300&&salute<=400)
			statosalute.setBackgroundResource(R.drawable.salute3);
		if(salute>200&&salute<=300)
			statosalute.setBackgroundResource(R.drawable.salute4);
		if(salute>100&&salute<=200)
			statosalute.setBackgroundResource(R.drawable.salute5);
		if(salute>0&&salute<=100)
			statosalute.setBackgroundResource(R.drawable.salute6);
		if(salute==0)
			statosalute.setBackgroundResource(R.drawable.salute);
		
	} //chiudo aggiornostato()

	/**
	 * Binds the four buy buttons for switch colours at 30, 50, 80 and 120 coins, with the same
	 * steps as the can purchases; lib, liv, lir and livi are the marker files that usainter
	 * checks.
	 */
	public void comprointer() {


		File custdir = new File("/data/data/com.welrinia.myflower/");

		custdir.mkdirs();

		final File savedir = new File(custdir.getAbsolutePath());

		final Button compraiblu = (Button) findViewById(R.id.buttoncompraiblu);

		final Button usaiblu = (Button) findViewById(R.id.buttonusaiblu);

		compraiblu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (money >= 30) {
					money = money - 30;

					comprato();
					// numinter counts the white default, so 4 means this purchase is the last
					// colour.
					if (numinter == 4) {

						soundManager.playSound(3);

						Toast toast = Toast.makeText(getBaseContext(),
								R.string.cngtuttiinter, Toast.LENGTH_LONG);
						toast.show();

						money = money + 50;
						scrivomoney();

					}
					numinter++;
					scrivonuminter();
					usaiblu.setVisibility(View.VISIBLE);

					compraiblu.setVisibility(View.GONE);
					File file1 = new File(savedir, "lib.txt");
					try {
						FileWriter fw = new FileWriter(file1.getAbsoluteFile());
						BufferedWriter bw = new BufferedWriter(fw);
						bw.write("118118");
						bw.flush();
						bw.close();
					} catch (IOException e) {
						e.printStackTrace();
					}

				} else {
					Toast toast = Toast.makeText(getBaseContext(),
							R.string.nomoney, Toast.LENGTH_LONG);
					toast.show();
				}
			}
		});

		final Button compraiverde = (Button) findViewById(R.id.buttoncompraiverde);

		final Button usaiverde = (Button) findViewById(R.id.buttonusaiverde);

		compraiverde.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (money >= 50) {
					money = money - 50;
					comprato();
					if (numinter == 4) {

						soundManager.playSound(3);

						Toast toast = Toast.makeText(getBaseContext(),
								R.string.cngtuttiinter, Toast.LENGTH_LONG);
						toast.show();

						money = money + 50;
						scrivomoney();

					}
					numinter++;
					scrivonuminter();
					usaiverde.setVisibility(View.VISIBLE);
					compraiverde.setVisibility(View.GONE);
					File file1 = new File(savedir, "liv.txt");
					try {
						FileWriter fw = new FileWriter(file1.getAbsoluteFile());
						BufferedWriter bw = new BufferedWriter(fw);
						bw.write("911911");
						bw.flush();
						bw.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				} else {
					Toast toast = Toast.makeText(getBaseContext(),
							R.string.nomoney, Toast.LENGTH_LONG);
					toast.show();
				}
			}
		});

		final Button comprairosso = (Button) findViewById(R.id.buttoncomprairosso);

		final Button usairosso = (Button) findViewById(R.id.buttonusairosso);

		comprairosso.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (money >= 80) {
					money = money - 80;
					comprato();
					if (numinter == 4) {

						soundManager.playSound(3);

						Toast toast = Toast.makeText(getBaseContext(),
								R.string.cngtuttiinter, Toast.LENGTH_LONG);
						toast.show();

						money = money + 50;
						scrivomoney();

					}
					numinter++;
					scrivonuminter();
					usairosso.setVisibility(View.VISIBLE);
					comprairosso.setVisibility(View.GONE);
					File file1 = new File(savedir, "lir.txt");
					try {
						FileWriter fw = new FileWriter(file1.getAbsoluteFile());
						BufferedWriter bw = new BufferedWriter(fw);
						bw.write("15976");
						bw.flush();
						bw.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				} else {
					Toast toast = Toast.makeText(getBaseContext(),
							R.string.nomoney, Toast.LENGTH_LONG);
					toast.show();
				}
			}
		});

		final Button compraiviola = (Button) findViewById(R.id.buttoncompraiviola);

		final Button usaiviola = (Button) findViewById(R.id.buttonusaiviola);

		compraiviola.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if (money >= 120) {
					money = money - 120;
					comprato();
					if (numinter == 4) {

						soundManager.playSound(3);

						Toast toast = Toast.makeText(getBaseContext(),
								R.string.cngtuttiinter, Toast.LENGTH_LONG);
						toast.show();

						money = money + 50;
						scrivomoney();

					}
					numinter++;
					scrivonuminter();
					usaiviola.setVisibility(View.VISIBLE);
					compraiviola.setVisibility(View.GONE);
					File file1 = new File(savedir, "livi.txt");
					try {
						FileWriter fw = new FileWriter(file1.getAbsoluteFile());
						BufferedWriter bw = new BufferedWriter(fw);
						bw.write("19384775");
						bw.flush();
						bw.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				} else {
					Toast toast = Toast.makeText(getBaseContext(),
							R.string.nomoney, Toast.LENGTH_LONG);
					toast.show();
				}
			}
		});

	}

	/**
	 * Shows the white use button always and, for each paid colour, the use or buy button chosen by
	 * its marker file. Choosing a colour saves the code and swaps the switch image, picking the
	 * off or on drawable from acceso.
	 */
	public void usainter() {
		final Button usabianco = (Button) findViewById(R.id.buttonusaibianco);

		final Button usablu = (Button) findViewById(R.id.buttonusaiblu);

		final Button usaverde = (Button) findViewById(R.id.buttonusaiverde);

		final Button usarosso = (Button) findViewById(R.id.buttonusairosso);

		final Button usaviola = (Button) findViewById(R.id.buttonusaiviola);

		usabianco.setVisibility(View.VISIBLE);
		usabianco.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				inters = 1;
				scrivointer();
				usabianco.setClickable(false);

				usablu.setClickable(true);

				usaverde.setClickable(true);

				usaviola.setClickable(true);

				usarosso.setClickable(true);

				ImageView interruttore = (ImageView) findViewById(R.id.imageView5);
				// The image follows the current light state, so changing colour in the dark keeps
				// the switch showing off.
				if (!acceso) {
					interruttore.setBackgroundResource(R.drawable.luceoff);
				} else {
					interruttore.setBackgroundResource(R.drawable.luceon);
				}
			}
		});

		File custdir = new File("/data/data/com.welrinia.myflower/");

		custdir.mkdirs();

		File savedir = new File(custdir.getAbsolutePath());

		File file1 = new File(savedir, "lib.txt");

		final Button comprainteriblu = (Button) findViewById(R.id.buttoncompraiblu);

		// lib.txt is written by the blue purchase in comprointer.
		if (file1.exists()) {
			usablu.setVisibility(View.VISIBLE);
			comprainteriblu.setVisibility(View.GONE);
		} else {
			comprainteriblu.setVisibility(View.VISIBLE);
			usablu.setVisibility(View.GONE);
		}

		usablu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				inters = 2;
				scrivointer();
				usablu.setClickable(false);

				usabianco.setClickable(true);

				usaverde.setClickable(true);

				usaviola.setClickable(true);

				usarosso.setClickable(true);

				ImageView interruttore = (ImageView) findViewById(R.id.imageView5);
				if (!acceso) {
					interruttore.setBackgroundResource(R.drawable.luceoffblu);
				} else {
					interruttore.setBackgroundResource(R.drawable.luceonblu);
				}

			}
		});

		// liv.txt is the green switch's marker.
		File file2 = new File(savedir, "liv.txt");

		final Button comprainterverde = (Button) findViewById(R.id.buttoncompraiverde);

		if (file2.exists()) {
			usaverde.setVisibility(View.VISIBLE);
			comprainterverde.setVisibility(View.GONE);
		} else {
			comprainterverde.setVisibility(View.VISIBLE);
			usaverde.setVisibility(View.GONE);
		}

		usaverde.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				inters = 3;
				scrivointer();
				usablu.setClickable(true);

				usabianco.setClickable(true);

				usaverde.setClickable(false);

				usaviola.setClickable(true);

				usarosso.setClickable(true);

				ImageView interruttore = (ImageView) findViewById(R.id.imageView5);
				if (!acceso) {
					interruttore.setBackgroundResource(R.drawable.luceoffverde);
				} else {
					interruttore.setBackgroundResource(R.drawable.luceonverde);
				}

			}
		});

		File file3 = new File(savedir, "livi.txt");

		final Button comprainterviola = (Button) findViewById(R.id.buttoncompraiviola);

		if (file3.exists()) {
			usaviola.setVisibility(View.VISIBLE);
			comprainterviola.setVisibility(View.GONE);
		} else {
			comprainterviola.setVisibility(View.VISIBLE);
			usaviola.setVisibility(View.GONE);
		}

		usaviola.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				inters = 5;
				scrivointer();
				usablu.setClickable(true);

				usabianco.setClickable(true);

				usaverde.setClickable(true);

				usaviola.setClickable(false);

				usarosso.setClickable(true);

				ImageView interruttore = (ImageView) findViewById(R.id.imageView5);
				if (!acceso) {
					interruttore.setBackgroundResource(R.drawable.luceoffviola);
				} else {
					interruttore.setBackgroundResource(R.drawable.luceonviola);
				}

			}
		});

		File file4 = new File(savedir, "lir.txt");

		final Button comprainterosso = (Button) findViewById(R.id.buttoncomprairosso);

		if (file4.exists()) {
			usarosso.setVisibility(View.VISIBLE);
			comprainterosso.setVisibility(View.GONE);
		} else {
			comprainterosso.setVisibility(View.VISIBLE);
			usarosso.setVisibility(View.GONE);
		}

		usarosso.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				inters = 4;
				scrivointer();
				usablu.setClickable(true);

				usabianco.setClickable(true);

				usaverde.setClickable(true);

				usaviola.setClickable(true);

				usarosso.setClickable(false);

				ImageView interruttore = (ImageView) findViewById(R.id.imageView5);
				if (!acceso) {
					interruttore.setBackgroundResource(R.drawable.luceoffrosso);
				} else {
					interruttore.setBackgroundResource(R.drawable.luceonrosso);
				}
			}
		});

	}

	/**
	 * Restores the selected colour from inters.txt and applies its switch image and button
	 * clickability. With no file, white is selected.
	 */
	public void caricointer() {

		File custdir = new File("/data/data/com.welrinia.myflower/");

		custdir.mkdirs();

		File savedir = new File(custdir.getAbsolutePath());

		File file1 = new File(savedir, "inters.txt");

		if (file1.exists()) {
			try {
				FileReader fr = new FileReader(file1.getAbsoluteFile());
				BufferedReader br = new BufferedReader(fr);
				String s = br.readLine();
				fr.close();
				try {
					inters = Integer.parseInt(s);

				} catch (NumberFormatException e) {
					inters = 1;
				}

			} catch (IOException e) {
				e.printStackTrace();
			}

			final ImageView interruttore = (ImageView) findViewById(R.id.imageView5);
			final Button usabianco = (Button) findViewById(R.id.buttonusaibianco);
			final Button usablu = (Button) findViewById(R.id.buttonusaiblu);
			final Button usaverde = (Button) findViewById(R.id.buttonusaiverde);
			final Button usaviola = (Button) findViewById(R.id.buttonusaiviola);
			final Button usarosso = (Button) findViewById(R.id.buttonusairosso);

			// Only the codes 1 to 5 are handled. Any other stored number matches no branch, which
			// leaves the switch background and the button clickability unchanged.
			if (inters == 1) {
				// On load, the "on" drawable is always chosen, whatever acceso holds.
				interruttore.setBackgroundResource(R.drawable.luceon);

				usabianco.setClickable(false);

				usablu.setClickable(true);

				usaverde.setClickable(true);

				usaviola.setClickable(true);

				usarosso.setClickable(true);
			}

			if (inters == 2) {
				interruttore.setBackgroundResource(R.drawable.luceonblu);

				usabianco.setClickable(true);

				usablu.setClickable(false);

				usaverde.setClickable(true);

				usaviola.setClickable(true);

				usarosso.setClickable(true);
			}

			if (inters == 3) {
				interruttore.setBackgroundResource(R.drawable.luceonverde);

				usabianco.setClickable(true);

				usablu.setClickable(true);

				usaverde.setClickable(false);

				usaviola.setClickable(true);

				usarosso.setClickable(true);
			}

			if (inters == 5) {
				interruttore.setBackgroundResource(R.drawable.luceonviola);

				usabianco.setClickable(true);

				usablu.setClickable(true);

				usaverde.setClickable(true);

				usaviola.setClickable(false);

				usarosso.setClickable(true);
			}

			if (inters == 4) {
				interruttore.setBackgroundResource(R.drawable.luceonrosso);

				usabianco.setClickable(true);

				usablu.setClickable(true);

				usaverde.setClickable(true);

				usaviola.setClickable(true);

				usarosso.setClickable(false);
			}

		} else {

			final Button usabianco = (Button) findViewById(R.id.buttonusaibianco);
			final Button usablu = (Button) findViewById(R.id.buttonusaiblu);
			final Button usaverde = (Button) findViewById(R.id.buttonusaiverde);
			final Button usaviola = (Button) findViewById(R.id.buttonusaiviola);
			final Button usarosso = (Button) findViewById(R.id.buttonusairosso);
			ImageView interruttore = (ImageView) findViewById(R.id.imageView5);
			interruttore.setBackgroundResource(R.drawable.luceon);

			usabianco.setClickable(false);

			usablu.setClickable(true);

			usaverde.setClickable(true);

			usaviola.setClickable(true);

			usarosso.setClickable(true);

		}

	}


	/**
	 * Writes inters to inters.txt, truncating the previous value.
	 */
	public void scrivointer() {

		File custdir = new File("/data/data/com.welrinia.myflower/");

		custdir.mkdirs();

		File savedir = new File(custdir.getAbsolutePath());

		File file1 = new File(savedir, "inters.txt");

		try {
			FileWriter fw = new FileWriter(file1.getAbsoluteFile());
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write(String.valueOf(inters));
			bw.flush();
			bw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

/**
 * Binds the five buy buttons for pots at 30, 50, 80, 120 and 120 coins. The set bonus checks
 * numvasi == 5 because there are five paid pots plus the brown default.
 */
public void comprovaso(){
		
File custdir = new File("/data/data/com.welrinia.myflower/");
		
		custdir.mkdirs();
		
		
		final File savedir = new File(custdir.getAbsolutePath());
		
		
		final Button compravgriggio = (Button) findViewById(R.id.buttoncompravgriggio);
		
		final Button usavgriggio = (Button) findViewById(R.id.buttonusavgriggio);
		
		
compravgriggio.setOnClickListener(new View.OnClickListener() {
			
			
			@Override
			public void onClick(View v) {
				 if(money>=30){
					  money=money-30;
					  comprato();
					  if(numvasi==5){
								
								soundManager.playSound(3);
								
								Toast toast = Toast.makeText(getBaseContext(), R.string.cngtuttivasi, Toast.LENGTH_LONG);
								toast.show();
								 
								 money=money+50;
								 scrivomoney();

							 }
							 numvasi=numvasi+1;
							 scrivonumvasi();
	      usavgriggio.setVisibility(View.VISIBLE);
	      
	     compravgriggio.setVisibility(View.GONE);
		 // lvg.txt marks the grey pot as bought; usavaso reads only its existence.
		 File file1 = new File(savedir, "lvg.txt");
		 try {
			 FileWriter fw = new FileWriter(file1.getAbsoluteFile());
			 BufferedWriter bw = new BufferedWriter(fw);
			 bw.write("03403040304");
			 bw.flush();
			 bw.close();
		 } catch (IOException e) {
			 e.printStackTrace();
		 }
		   
	  
	}else{
			 Toast toast = Toast.makeText(getBaseContext(), R.string.nomoney, Toast.LENGTH_LONG);
			 toast.show();
		 }  }  });

final Button compravgiallo = (Button) findViewById(R.id.buttoncompravgiallo);
		
		final Button usavgiallo = (Button) findViewById(R.id.buttonusavgiallo);
		

       compravgiallo.setOnClickListener(new View.OnClickListener() {
 			
 			
 			@Override
 			public void onClick(View v) {
 				 if(money>=50){
 					  money=money-50;
 					  comprato();
 					  if(numvasi==5){
 							
 							soundManager.playSound(3);
 							
 							Toast toast = Toast.makeText(getBaseContext(), R.string.cngtuttivasi, Toast.LENGTH_LONG);
 							toast.show();
 							 
 							 money=money+50;
 							 scrivomoney();

 						 }
 						 numvasi=numvasi+1;
 						 scrivonumvasi();
  		      usavgiallo.setVisibility(View.VISIBLE);
  		      
  		     compravgiallo.setVisibility(View.GONE);
			 File file1 = new File(savedir, "lvgi.txt");
			 try {
				 FileWriter fw = new FileWriter(file1.getAbsoluteFile());
				 BufferedWriter bw = new BufferedWriter(fw);
				 bw.write("911");
				 bw.flush();
				 bw.close();
			 } catch (IOException e) {
				 e.printStackTrace();
			 }
			   
 		  
 	}else{
 			 Toast toast = Toast.makeText(getBaseContext(), R.string.nomoney, Toast.LENGTH_LONG);
 			 toast.show();
 		 }  }  });


         final Button compravverde = (Button) findViewById(R.id.buttoncompravverde);
 		
 		final Button usavverde = (Button) findViewById(R.id.buttonusavverde);
 		

        compravverde.setOnClickListener(new View.OnClickListener() {
  			
  			
  			@Override
  			public void onClick(View v) {
  				 if(money>=80){
  					  money=money-80;
  					  comprato();
  					  if(numvasi==5){
  							
  							soundManager.playSound(3);
  							
  							Toast toast = Toast.makeText(getBaseContext(), R.string.cngtuttivasi, Toast.LENGTH_LONG);
  							toast.show();
  							 
  							 money=money+50;
  							 scrivomoney();

  						 }
  						 numvasi=numvasi+1;
  						 scrivonumvasi();
   		      usavverde.setVisibility(View.VISIBLE);
   		      
   		     compravverde.setVisibility(View.GONE);
			 File file1 = new File(savedir, "lvve.txt");
			 try {
				 FileWriter fw = new FileWriter(file1.getAbsoluteFile());
				 BufferedWriter bw = new BufferedWriter(fw);
				 bw.write("19384775");
				 bw.flush();
				 bw.close();
			 } catch (IOException e) {
				 e.printStackTrace();
			 }
			   
  		  
  	}else{
  			 Toast toast = Toast.makeText(getBaseContext(), R.string.nomoney, Toast.LENGTH_LONG);
  			 toast.show();
  		 }  }  });

          final Button compravblu = (Button) findViewById(R.id.buttoncompravblu);
  		
  		final Button usavblu = (Button) findViewById(R.id.buttonusavblu);
  		

         compravblu.setOnClickListener(new View.OnClickListener() {
   			
   			
   			@Override
   			public void onClick(View v) {
   				 if(money>=120){
   					  money=money-120;
   					  comprato();
   					  if(numvasi==5){
   							
   							soundManager.playSound(3);
   							
   							Toast toast = Toast.makeText(getBaseContext(), R.string.cngtuttivasi, Toast.LENGTH_LONG);
   							toast.show();
   							 
   							 money=money+50;
   							 scrivomoney();

   						 }
   						 numvasi=numvasi+1;
   						 scrivonumvasi();
    		      usavblu.setVisibility(View.VISIBLE);
    		      
    		     compravblu.setVisibility(View.GONE);
			 File file1 = new File(savedir, "lvb.txt");
			 try {
				 FileWriter fw = new FileWriter(file1.getAbsoluteFile());
				 BufferedWriter bw = new BufferedWriter(fw);
				 bw.write("15976");
				 bw.flush();
				 bw.close();
			 } catch (IOException e) {
				 e.printStackTrace();
			 }
			   
   		  
   	}else{
   			 Toast toast = Toast.makeText(getBaseContext(), R.string.nomoney, Toast.LENGTH_LONG);
   			 toast.show();
   		 }  }  });

          final Button compravviola = (Button) findViewById(R.id.buttoncompravviola);
  		
  		final Button usavviola = (Button) findViewById(R.id.buttonusavviola);
  		

         compravviola.setOnClickListener(new View.OnClickListener() {
   			
   			
   			@Override
   			public void onClick(View v) {
   				 if(money>=120){
   					  money=money-120;
   					  comprato();
   					  if(numvasi==5){
   							
   							soundManager.playSound(3);
   							
   							Toast toast = Toast.makeText(getBaseContext(), R.string.cngtuttivasi, Toast.LENGTH_LONG);
   							toast.show();
   							 
   							 money=money+50;
   							 scrivomoney();

   						 }
   						 numvasi=numvasi+1;
   						 scrivonumvasi();
    		      usavviola.setVisibility(View.VISIBLE);
    		      
    		     compravviola.setVisibility(View.GONE);
			 File file1 = new File(savedir, "lvvi.txt");
			 try {
				 FileWriter fw = new FileWriter(file1.getAbsoluteFile());
				 BufferedWriter bw = new BufferedWriter(fw);
				 bw.write("19384775");
				 bw.flush();
				 bw.close();
			 } catch (IOException e) {
				 e.printStackTrace();
			 }
			   
   		  
   	}else{
   			 Toast toast = Toast.makeText(getBaseContext(), R.string.nomoney, Toast.LENGTH_LONG);
   			 toast.show();
   		 }  }  });

}

//*****************************************
	public void usavaso() {
		// Pot shop rows: the brown use button is always shown, and for the grey, yellow, green,
		// blue and violet pots the marker files lvg, lvgi, lvve, lvb and lvvi decide between use
		// and buy. Each use listener saves vasi 1 to 6 and sets the pot image at once.
		final Button usavmarrone = (Button)findViewById(R.id.buttonusavmarrone);
		final Button usavgriggio = (Button)findViewById(R.id.buttonusavgriggio);
		final Button usavgiallo = (Button)findViewById(R.id.buttonusavgiallo);
		final Button usavverde = (Button)findViewById(R.id.buttonusavverde);
		final Button usavblu = (Button)findViewById(R.id.buttonusavblu);
		final Button usavviola = (Button)findViewById(R.id.buttonusavviola);
		
		
		usavmarrone.setVisibility(Button.VISIBLE);
		usavmarrone.setOnClickListener(new View.OnClickListener() {            	
    		@Override
			public void onClick(View v) {         
				
    			vasi = 1;
    			
    			scrivovaso();
    			usavmarrone.setClickable(false);
				usavgriggio.setClickable(true);
				usavgiallo.setClickable(true);
				usavverde.setClickable(true);
				usavblu.setClickable(true);
				usavviola.setClickable(true);
				((ImageView) findViewById(R.id.imagevaso)).setBackgroundResource(R.drawable.vaso);
			}
		});
			
		File custdir = new File("/data/data/com.welrinia.myflower/");
		custdir.mkdirs();
		File savedir = new File(custdir.getAbsolutePath());
		
		
//*****************	
		File file1 = new File(savedir,"lvg.txt");
		final Button compravgriggio = (Button)findViewById(R.id.buttoncompravgriggio);
		 if(file1.exists()){
			 usavgriggio.setVisibility(Button.VISIBLE);
			 compravgriggio.setVisibility(Button.GONE);
		 }
		 else{
			 compravgriggio.setVisibility(Button.VISIBLE);
			 usavgriggio.setVisibility(Button.GONE);
		}
		 
		 usavgriggio.setOnClickListener(new View.OnClickListener() {            	
	    		@Override
				public void onClick(View w) {              			
	    			vasi = 2;
	    			
	    			scrivovaso();
	    			usavmarrone.setClickable(true);
					usavgriggio.setClickable(false);
					usavgiallo.setClickable(true);
					usavverde.setClickable(true);
					usavblu.setClickable(true);
					usavviola.setClickable(true);
					((ImageView) findViewById(R.id.imagevaso)).setBackgroundResource(R.drawable.vasogriggio);
				}
			});
		 
//*****************
		File file2 = new File(savedir,"lvgi.txt");
		final Button compravgiallo = (Button)findViewById(R.id.buttoncompravgiallo);
		 if(file2.exists()){
			 usavgiallo.setVisibility(Button.VISIBLE);
			 compravgiallo.setVisibility(Button.GONE);
		 }
		 else{
			 compravgiallo.setVisibility(Button.VISIBLE);
			 usavgiallo.setVisibility(Button.GONE);
		}
		 
		 usavgiallo.setOnClickListener(new View.OnClickListener() {            	
	    		@Override
				public void onClick(View v) {               			
	    			vasi = 3;
	    			
	    			scrivovaso();
	    			usavmarrone.setClickable(true);
					usavgriggio.setClickable(true);
					usavgiallo.setClickable(false);
					usavverde.setClickable(true);
					usavblu.setClickable(true);
					usavviola.setClickable(true);
					((ImageView) findViewById(R.id.imagevaso)).setBackgroundResource(R.drawable.vasogiallo);
				}
			});
		 
//******************	
		File file3 = new File(savedir,"lvve.txt");
		final Button compravverde = (Button)findViewById(R.id.buttoncompravverde);
		 if(file3.exists()){
			 usavverde.setVisibility(Button.VISIBLE);
			 compravverde.setVisibility(Button.GONE);
		 }
		 else{
			 compravverde.setVisibility(Button.VISIBLE);
			 usavverde.setVisibility(Button.GONE);
		}
		 
		 usavverde.setOnClickListener(new View.OnClickListener() {            	
	    		@Override
				public void onClick(View v) {              			
	    			vasi = 4;
	    			
	    			scrivovaso();
	    			usavmarrone.setClickable(true);
					usavgriggio.setClickable(true);
					usavgiallo.setClickable(true);
					usavverde.setClickable(false);
					usavblu.setClickable(true);
					usavviola.setClickable(true);
					((ImageView) findViewById(R.id.imagevaso)).setBackgroundResource(R.drawable.vasoverde);
				}
			});
		 
//*****************	
		File file4 = new File(savedir,"lvb.txt");
		final Button compravblu = (Button)findViewById(R.id.buttoncompravblu);
		 if(file4.exists()){
			 usavblu.setVisibility(Button.VISIBLE);
			 compravblu.setVisibility(Button.GONE);
		 }
		 else{
			 compravblu.setVisibility(Button.VISIBLE);
			 usavblu.setVisibility(Button.GONE);
		}
		 
		 usavblu.setOnClickListener(new View.OnClickListener() {            	
	    		@Override
				public void onClick(View v) {              			
	    			vasi = 5;
	    			
	    			scrivovaso();
	    			usavmarrone.setClickable(true);
					usavgriggio.setClickable(true);
					usavgiallo.setClickable(true);
					usavverde.setClickable(true);
					usavblu.setClickable(false);
					usavviola.setClickable(true);
					((ImageView) findViewById(R.id.imagevaso)).setBackgroundResource(R.drawable.vasoblu);
				}
			});
		 
//******************
		File file5 = new File(savedir,"lvvi.txt");
		final Button compravviola = (Button)findViewById(R.id.buttoncompravviola);
		 if(file5.exists()){
			 usavviola.setVisibility(Button.VISIBLE);
			 compravviola.setVisibility(Button.GONE);
		 }
		 else{
			 compravviola.setVisibility(Button.VISIBLE);
			 usavviola.setVisibility(Button.GONE);
		}
		 
		 usavviola.setOnClickListener(new View.OnClickListener() {            	
	    		@Override
				public void onClick(View v) {            			
	    			vasi = 6;
	    			
	    			scrivovaso();
	    			usavmarrone.setClickable(true);
					usavgriggio.setClickable(true);
					usavgiallo.setClickable(true);
					usavverde.setClickable(true);
					usavblu.setClickable(true);
					usavviola.setClickable(false);
					((ImageView) findViewById(R.id.imagevaso)).setBackgroundResource(R.drawable.vasoviola);
				}
			});
		 
		 
	}
//*********************************************
	public void caricovaso() {
 		// Restores the pot from vasi.txt, setting its image and disabling the selected use button.
 		// A missing file selects brown; codes outside 1 to 6 leave the image and the buttons
 		// unchanged.
 		File custdir = new File("/data/data/com.welrinia.myflower/");
		custdir.mkdirs();
		File savedir = new File(custdir.getAbsolutePath());
		
		File file1 = new File(savedir,"vasi.txt");
		if (file1.exists()){
			FileReader fr;
			try {
				fr = new FileReader(file1.getAbsoluteFile());
				BufferedReader br = new BufferedReader(fr);
				String s = br.readLine();
				fr.close();
				try{
					vasi = Integer.parseInt(s);
				}
				catch (NumberFormatException e){
					vasi = 1; 	
				}
			} catch (IOException e1) {	
				e1.printStackTrace();
			}
			
			ImageView vaso = (ImageView)findViewById(R.id.imagevaso);	
			
			final Button usavmarrone = (Button)findViewById(R.id.buttonusavmarrone);
			final Button usavgriggio = (Button)findViewById(R.id.buttonusavgriggio);
			final Button usavgiallo = (Button)findViewById(R.id.buttonusavgiallo);
			final Button usavverde = (Button)findViewById(R.id.buttonusavverde);
			final Button usavblu = (Button)findViewById(R.id.buttonusavblu);
			final Button usavviola = (Button)findViewById(R.id.buttonusavviola);
			
			if (vasi == 1){
				vaso.setBackgroundResource(R.drawable.vaso);
				usavmarrone.setClickable(false);		
				usavgriggio.setClickable(true);
				usavgiallo.setClickable(true);
				usavverde.setClickable(true);
				usavblu.setClickable(true);
				usavviola.setClickable(true);
			}
			if (vasi == 2){
				vaso.setBackgroundResource(R.drawable.vasogriggio);
				usavmarrone.setClickable(true);		
				usavgriggio.setClickable(false);
				usavgiallo.setClickable(true);
				usavverde.setClickable(true);
				usavblu.setClickable(true);
				usavviola.setClickable(true);
			}
			if (vasi == 3){
				vaso.setBackgroundResource(R.drawable.vasogiallo);
				usavmarrone.setClickable(true);		
				usavgriggio.setClickable(true);
				usavgiallo.setClickable(false);
				usavverde.setClickable(true);
				usavblu.setClickable(true);  
				usavviola.setClickable(true);
			}
			if (vasi == 4){
				vaso.setBackgroundResource(R.drawable.vasoverde);
				usavmarrone.setClickable(true);	
				usavgriggio.setClickable(true);
				usavgiallo.setClickable(true);
				usavverde.setClickable(false);
				usavblu.setClickable(true);
				usavviola.setClickable(true);
			}
			if (vasi == 5){
				vaso.setBackgroundResource(R.drawable.vasoblu);
				usavmarrone.setClickable(true);	
				usavgriggio.setClickable(true);
				usavgiallo.setClickable(true);
				usavverde.setClickable(true);
				usavblu.setClickable(false);
				usavviola.setClickable(true);
			}
			if (vasi == 6){
				vaso.setBackgroundResource(R.drawable.vasoviola);
				usavmarrone.setClickable(true);	
				usavgriggio.setClickable(true);
				usavgiallo.setClickable(true);
				usavverde.setClickable(true);
				usavblu.setClickable(true);
				usavviola.setClickable(false);
			}
		}
		else {
			final Button usavmarrone = (Button)findViewById(R.id.buttonusavmarrone);
			final Button usavgriggio = (Button)findViewById(R.id.buttonusavgriggio);
			final Button usavgiallo = (Button)findViewById(R.id.buttonusavgiallo);
			final Button usavverde = (Button)findViewById(R.id.buttonusavverde);
			final Button usavblu = (Button)findViewById(R.id.buttonusavblu);
			final Button usavviola = (Button)findViewById(R.id.buttonusavviola);
			
			ImageView vaso = (ImageView)findViewById(R.id.imagevaso);
			vaso.setBackgroundResource(R.drawable.vaso);
			
			usavmarrone.setClickable(false);
			usavgriggio.setClickable(true);
			usavgiallo.setClickable(true);
			usavverde.setClickable(true);
			usavblu.setClickable(true);
			usavviola.setClickable(true);			
		}
		
		
	}
	
	/**
	 * Writes vasi to vasi.txt, truncating the previous value.
	 */
	public void scrivovaso() {		
		File custdir = new File("/data/data/com.welrinia.myflower/");
		custdir.mkdirs();
		File savedir = new File(custdir.getAbsolutePath());
		
		File file1 = new File(savedir,"vasi.txt");
		FileWriter fw;
		try {
			fw = new FileWriter(file1.getAbsoluteFile());
			BufferedWriter bw = new BufferedWriter(fw);
			String s = String.valueOf(vasi);
			bw.write(s);
			bw.flush();
			bw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
//**********************************************
	public void comprotavolo() {
		
		// Binds the four table purchases at 30, 50, 80 and 120 coins; the markers are ltg, ltn,
		// ltve and ltb.
		File custdir = new File("/data/data/com.welrinia.myflower/");
		custdir.mkdirs();
		File savedir = new File(custdir.getAbsolutePath());
		
//***************** tavolo grigio
		File file1 = new File(savedir,"ltg.txt");
		final Button compratgriggio = (Button)findViewById(R.id.buttoncompratgriggio);
		final Button usatgriggio = (Button)findViewById(R.id.buttonusatgriggio);
		
		compratgriggio.setOnClickListener(new View.OnClickListener() {           
    		@Override
			public void onClick(View v) {
	            	
    			if(money >= 30){
    				money = money - 30;
    				comprato();
    				
    				// numtavoli counts the brown default, so 4 means three tables are owned.
    				if(numtavoli==4) { 					
    					soundManager.playSound(3);
    					Toast.makeText(getBaseContext(), R.string.cngtuttitavoli, Toast.LENGTH_LONG).show();
    					money = money + 50;
    					scrivomoney();
    				}
    				numtavoli++;
    				scrivonumtavoli();

    				usatgriggio.setVisibility(Button.VISIBLE);
    				compratgriggio.setVisibility(Button.GONE);
    				
    				File file1 = new File(savedir,"ltg.txt");
    				FileWriter fw;
    				try {
    					fw = new FileWriter(file1.getAbsoluteFile());
    					BufferedWriter bw = new BufferedWriter(fw);
    					bw.write("711");
    					bw.flush();
    					bw.close();
    				} catch (IOException e) {
    					e.printStackTrace();
    				}	
    				
    			} else {
			  		Toast.makeText(getBaseContext(), R.string.nomoney, Toast.LENGTH_LONG).show();
			    	}
				}
			});
		
//*****************	tavolo nero
		final Button compratnero = (Button)findViewById(R.id.buttoncompratnero);
		final Button usatnero = (Button)findViewById(R.id.buttonusatnero);
		
		compratnero.setOnClickListener(new View.OnClickListener() {            	
    		@Override
			public void onClick(View v) {
	            	
    			if(money >= 50){
    				money = money - 50;
    				comprato();
    							
    				if(numtavoli==4) { 					
    					soundManager.playSound(3);
    					Toast.makeText(getBaseContext(), R.string.cngtuttitavoli, Toast.LENGTH_LONG).show();
    					money = money + 50;
    					scrivomoney();
    				}
    				numtavoli++;
    				scrivonumtavoli();
    				
    				usatnero.setVisibility(Button.VISIBLE);
    				compratnero.setVisibility(Button.GONE);
    				
    				File file1 = new File(savedir,"ltn.txt");
    				FileWriter fw;
    				try {
    					fw = new FileWriter(file1.getAbsoluteFile());
    					BufferedWriter bw = new BufferedWriter(fw);
    					bw.write("911");
    					bw.flush();
    					bw.close();
    				} catch (IOException e) {
    					e.printStackTrace();
    				}	
    				
    			} else {
			  		Toast.makeText(getBaseContext(), R.string.nomoney, Toast.LENGTH_LONG).show();
			    }
		}
		});
		
		
//*****************	tavolo verde

		final Button compratverde = (Button)findViewById(R.id.buttoncompratverde);
		final Button usatverde = (Button)findViewById(R.id.buttonusatverde);
		
		compratverde.setOnClickListener(new View.OnClickListener() {            	
    		@Override
			public void onClick(View v) {
            
    			if(money >= 80){
    				money = money - 80;
    				comprato();
    				
    				if(numtavoli==4) { 					
    					soundManager.playSound(3);
    					Toast.makeText(getBaseContext(), R.string.cngtuttitavoli, Toast.LENGTH_LONG).show();
    					money = money + 50;
    					scrivomoney();
    				}
    				
    				numtavoli++;
    				scrivonumtavoli();
    				
    				usatverde.setVisibility(Button.VISIBLE);
    				compratverde.setVisibility(Button.GONE);
    				
    				File file1 = new File(savedir,"ltve.txt");
    				FileWriter fw;
    				try {
    					fw = new FileWriter(file1.getAbsoluteFile());
    					BufferedWriter bw = new BufferedWriter(fw);
    					bw.write("19384775");
    					bw.flush();
    					bw.close();
    				} catch (IOException e) {
    					e.printStackTrace();
    				}	
    				
    			} else {
			  		Toast.makeText(getBaseContext(), R.string.nomoney, Toast.LENGTH_LONG).show();
			    	}
				}
			});


//*****************	tavolo blu
		final Button compratblu = (Button)findViewById(R.id.buttoncompratblu);
		final Button usatblu = (Button)findViewById(R.id.buttonusatblu);
		
		compratblu.setOnClickListener(new View.OnClickListener() {           
    		@Override
			public void onClick(View v) {
	           	
    			if(money >= 120){
    				money = money - 120;
    				comprato();
    	            
    				if(numtavoli==4) { 					
    					soundManager.playSound(3);
    					Toast.makeText(getBaseContext(), R.string.cngtuttitavoli, Toast.LENGTH_LONG).show();
    					money = money + 50;
    					scrivomoney();
    				}
    				
    				numtavoli++;
    				scrivonumtavoli();
    				
    				usatblu.setVisibility(Button.VISIBLE);
    				compratblu.setVisibility(Button.GONE);

    				File file1 = new File(savedir,"ltb.txt");
    				FileWriter fw;
    				try {
    					fw = new FileWriter(file1.getAbsoluteFile());
    					BufferedWriter bw = new BufferedWriter(fw);
    					bw.write("15976");
    					bw.flush();
    					bw.close();
    				} catch (IOException e) {
    					e.printStackTrace();
    				}	
    				
    			} else {
			  		Toast.makeText(getBaseContext(), R.string.nomoney, Toast.LENGTH_LONG).show();
			    	}
			}
		});
		
	}
	
//*****************************************
	public void usatavolo() {		
		// Table rows: brown is always usable, and grey, black, green and blue follow their marker
		// files. Each use listener saves tavoli 1 to 5 and sets imageView15.
		final Button usatmarrone = (Button)findViewById(R.id.buttonusatmarrone);
		final Button usatgriggio = (Button)findViewById(R.id.buttonusatgriggio);
		final Button usatnero = (Button)findViewById(R.id.buttonusatnero);
		final Button usatverde = (Button)findViewById(R.id.buttonusatverde);
		final Button usatblu = (Button)findViewById(R.id.buttonusatblu);
		
		
		usatmarrone.setVisibility(Button.VISIBLE);
		usatmarrone.setOnClickListener(new View.OnClickListener() {          	
    		@Override
			public void onClick(View v) {    			
    			
    			tavoli = 1;
    			
    			scrivotavolo();
    			usatmarrone.setClickable(false);
				usatgriggio.setClickable(true);
				usatnero.setClickable(true);
				usatverde.setClickable(true);
				usatblu.setClickable(true);
				
				((ImageView) findViewById(R.id.imageView15)).setBackgroundResource(R.drawable.tav1);
			}
		});
		
		File custdir = new File("/data/data/com.welrinia.myflower/");
		custdir.mkdirs();
		File savedir = new File(custdir.getAbsolutePath());
		
//*****************	
		File file1 = new File(savedir,"ltg.txt");
		final Button compratgriggio = (Button)findViewById(R.id.buttoncompratgriggio);
		 if(file1.exists()){
			 usatgriggio.setVisibility(Button.VISIBLE);
			 compratgriggio.setVisibility(Button.GONE);
		 }
		 else{
			 compratgriggio.setVisibility(Button.VISIBLE);
			 usatgriggio.setVisibility(Button.GONE);
		}
		 
		 usatgriggio.setOnClickListener(new View.OnClickListener() {
	    		@Override
				public void onClick(View w) {
	    			tavoli = 2;
	    			
	    			scrivotavolo();
	    			usatgriggio.setClickable(false);
	    			usatmarrone.setClickable(true);
					usatnero.setClickable(true);
					usatverde.setClickable(true);
					usatblu.setClickable(true);
					
					((ImageView) findViewById(R.id.imageView15)).setBackgroundResource(R.drawable.tavgriggio);
				}
			});
		 
//*****************
		File file2 = new File(savedir,"ltn.txt");
		final Button compratnero = (Button)findViewById(R.id.buttoncompratnero);
		 if(file2.exists()){
			 usatnero.setVisibility(Button.VISIBLE);
			 compratnero.setVisibility(Button.GONE);
		 }
		 else{
			 compratnero.setVisibility(Button.VISIBLE);
			 usatnero.setVisibility(Button.GONE);
		}
		 
		 usatnero.setOnClickListener(new View.OnClickListener() {
	    		@Override
				public void onClick(View v) {
	    			tavoli = 3;
	    			
	    			scrivotavolo();
	    			usatgriggio.setClickable(true);
	    			usatmarrone.setClickable(true);
					usatnero.setClickable(false);
					usatverde.setClickable(true);
					usatblu.setClickable(true);
	    			
					((ImageView) findViewById(R.id.imageView15)).setBackgroundResource(R.drawable.tavnero);
				}
			});  
//******************	
		File file3 = new File(savedir,"ltve.txt");
		final Button compratverde = (Button)findViewById(R.id.buttoncompratverde);
		 if(file3.exists()){
			 usatverde.setVisibility(Button.VISIBLE);
			 compratverde.setVisibility(Button.GONE);
		 }
		 else{
			 compratverde.setVisibility(Button.VISIBLE);
			 usatverde.setVisibility(Button.GONE);
		}
		 
		 usatverde.setOnClickListener(new View.OnClickListener() {           	
	    		@Override
				public void onClick(View v) {
	    			tavoli = 4;
	    			
	    			scrivotavolo();
	    			usatgriggio.setClickable(true);
	    			usatmarrone.setClickable(true);
					usatnero.setClickable(true);
					usatverde.setClickable(false);
					usatblu.setClickable(true);
					
					((ImageView) findViewById(R.id.imageView15)).setBackgroundResource(R.drawable.tavverde);
				}
			});
		
//*****************	
		File file4 = new File(savedir,"ltb.txt");
		final Button compratblu = (Button)findViewById(R.id.buttoncompratblu);
		 if(file4.exists()){
			 usatblu.setVisibility(Button.VISIBLE);
			 compratblu.setVisibility(Button.GONE);
		 }
		 else{
			 compratblu.setVisibility(Button.VISIBLE);
			 usatblu.setVisibility(Button.GONE);
		}
		 
		 usatblu.setOnClickListener(new View.OnClickListener() {           	
	    		@Override
				public void onClick(View v) {
	    			tavoli = 5;
	    			
	    			scrivotavolo();
	    			usatgriggio.setClickable(true);
	    			usatmarrone.setClickable(true);
					usatnero.setClickable(true);
					usatverde.setClickable(true);
					usatblu.setClickable(false);
					
					((ImageView) findViewById(R.id.imageView15)).setBackgroundResource(R.drawable.tavblue);
					}
			});
		}
	
	/**
	 * Restores the table image and selection from tavoli.txt; a missing file selects brown and
	 * unparsable text sets 1.
	 */
	public void caricotavolo()
	{
		File custdir = new File("/data/data/com.welrinia.myflower/");
		custdir.mkdirs();
		File savedir = new File(custdir.getAbsolutePath());
		
		File file1 = new File(savedir, "tavoli.txt");
		if (file1.exists())
		{
			try {
				FileReader fr=new FileReader(file1.getAbsoluteFile());
			    BufferedReader br=new BufferedReader(fr);
				String s=br.readLine();
				 fr.close();
			    try {
	                tavoli = Integer.parseInt(s);
	            } catch (NumberFormatException e) {
	            	tavoli=1;
	            }
			} catch (IOException e) {
				e.printStackTrace();
			}
			final ImageView tavolimg=(ImageView)findViewById(R.id.imageView15);
			final Button usatmarrone=(Button)findViewById(R.id.buttonusatmarrone);
			final Button usatgriggio=(Button)findViewById(R.id.buttonusatgriggio);
			final Button usatnero=(Button)findViewById(R.id.buttonusatnero);
			final Button usatverde=(Button)findViewById(R.id.buttonusatverde);
			final Button usatblu=(Button)findViewById(R.id.buttonusatblu);
			if(tavoli==1){
				tavolimg.setBackgroundResource(R.drawable.tav1);
				usatmarrone.setClickable(false);
				usatgriggio.setClickable(true);
				usatnero.setClickable(true);
				usatverde.setClickable(true);
				usatblu.setClickable(true);
			}
		
			if(tavoli==2)
			{
				tavolimg.setBackgroundResource(R.drawable.tavgriggio);
				usatmarrone.setClickable(true);
				usatgriggio.setClickable(false);
				usatnero.setClickable(true);
				usatverde.setClickable(true);
				usatblu.setClickable(true);
			}
			if(tavoli==3) 	
			{
				tavolimg.setBackgroundResource(R.drawable.tavnero);
				usatmarrone.setClickable(true);
				usatgriggio.setClickable(true);
				usatnero.setClickable(false);
				usatverde.setClickable(true);
				usatblu.setClickable(true);
			}
			if(tavoli==4)
			{
				tavolimg.setBackgroundResource(R.drawable.tavverde);
				usatmarrone.setClickable(true);
				usatgriggio.setClickable(true);
				usatnero.setClickable(true);
				usatverde.setClickable(false);
				usatblu.setClickable(true);
			}
			if(tavoli==5){
				tavolimg.setBackgroundResource(R.drawable.tavblue);
				usatmarrone.setClickable(true);
				usatgriggio.setClickable(true);
				usatnero.setClickable(true);
				usatverde.setClickable(true);
				usatblu.setClickable(false);
			}
		}else{
			final Button usatmarrone=(Button)findViewById(R.id.buttonusatmarrone);
			final Button usatgriggio=(Button)findViewById(R.id.buttonusatgriggio);
			final Button usatnero=(Button)findViewById(R.id.buttonusatnero);
			final Button usatverde=(Button)findViewById(R.id.buttonusatverde);
			final Button usatblu=(Button)findViewById(R.id.buttonusatblu);
			final ImageView tavolimg=(ImageView)findViewById(R.id.imageView15);
			tavolimg.setBackgroundResource(R.drawable.tav1);
			usatmarrone.setClickable(false);
			usatgriggio.setClickable(true);
			usatnero.setClickable(true);
			usatverde.setClickable(true);
			usatblu.setClickable(true);
		}
	}
	/**
	 * Writes tavoli to tavoli.txt.
	 */
	public void scrivotavolo()
	{
		File custdir = new File("/data/data/com.welrinia.myflower/");
		custdir.mkdirs();
		File savedir = new File(custdir.getAbsolutePath());

		File file1 = new File(savedir, "tavoli.txt");
		try  {
			FileWriter fw = new FileWriter(file1.getAbsoluteFile());
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write(String.valueOf(tavoli));
			bw.flush();
			bw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Neon purchases cost 30, 40, 50 and 60 coins; the markers are lnb, lnv, lnvi and lnr.
	 */
	public void comproneon()
	{
		File custdir = new File("/data/data/com.welrinia.myflower/");
		custdir.mkdirs();
		File savedir = new File(custdir.getAbsolutePath());
		
		File file1 = new File(savedir, "lnb.txt");
		final Button comprablu=(Button)findViewById(R.id.buttoncomprablu);
		final Button usablu=(Button)findViewById(R.id.buttonusablu);
		comprablu.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view) {
				if(money>=30){
					// money is lowered before comprato, which saves and shows the new amount.
					money-=30; 
					comprato();
					if(numneon==4){
						soundManager.playSound(3);
						Toast.makeText(getBaseContext(),(R.string.cngtuttineon), Toast.LENGTH_LONG).show();
						money+=50;
						scrivomoney();
					}
					numneon++;
					scrivonumneon();
					usablu.setVisibility(View.VISIBLE);
					comprablu.setVisibility(View.GONE);
					// the file's presence marks the neon as bought
					FileWriter fw;
					File file1 = new File(savedir, "lnb.txt");
					 try  {
						 	fw = new FileWriter(file1.getAbsoluteFile());
							BufferedWriter bw = new BufferedWriter(fw);
							bw.write("118");
							bw.flush();
							bw.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
				}else{
					Toast.makeText(getBaseContext(),(R.string.nomoney), Toast.LENGTH_LONG).show();
				}
			}});
		
		final Button compraverde=(Button)findViewById(R.id.buttoncompraverde);
		final Button usaverde=(Button)findViewById(R.id.buttonusaverde);
		compraverde.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view) {
				if(money>=40)
				{
					money-=40;
					comprato();
					if(numneon==4)
					{
						soundManager.playSound(3);
						Toast.makeText(getBaseContext(),(R.string.cngtuttineon), Toast.LENGTH_LONG).show();
						money+=50;
						scrivomoney();
					}
					numneon++;
					scrivonumneon();
					usaverde.setVisibility(View.VISIBLE);
					compraverde.setVisibility(View.GONE);
					FileWriter fw;
					 File file1 = new File(savedir, "lnv.txt"); 
					try  {
						 	fw = new FileWriter(file1.getAbsoluteFile());
							BufferedWriter bw = new BufferedWriter(fw);
							bw.write("911");
							bw.flush();
							bw.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
				}else{
					Toast.makeText(getBaseContext(),(R.string.nomoney), Toast.LENGTH_LONG).show();
				}
			}});
		final Button compraviola=(Button)findViewById(R.id.buttoncompraviola);
		final Button usaviola=(Button)findViewById(R.id.buttonusaviola);
		compraviola.setOnClickListener(new View.OnClickListener(){

			public void onClick(View view) {
				if(money>=50){
					money-=50; 
					comprato();
					if(numneon==4){
						soundManager.playSound(3);
						Toast.makeText(getBaseContext(),(R.string.cngtuttineon), Toast.LENGTH_LONG).show();
						money+=50;
						scrivomoney();
					}
					numneon++;
					scrivonumneon();
					usaviola.setVisibility(View.VISIBLE);
					compraviola.setVisibility(View.GONE);
					FileWriter fw;
					 File file1 = new File(savedir, "lnvi.txt");
					 try  {
							fw = new FileWriter(file1.getAbsoluteFile());
							BufferedWriter bw = new BufferedWriter(fw);
							bw.write("19384775");
							bw.flush();
							bw.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
				}else{
					Toast.makeText(getBaseContext(),(R.string.nomoney), Toast.LENGTH_LONG).show();
				}
			}});
		final Button comprarosso=(Button)findViewById(R.id.buttoncomprarosso);
		final Button usarosso=(Button)findViewById(R.id.buttonusarosso);
		comprarosso.setOnClickListener(new View.OnClickListener(){

			public void onClick(View view) {
				if(money>=60){
					money-=60; 
					comprato();
					if(numneon==4){
						soundManager.playSound(3);
						Toast.makeText(getBaseContext(),(R.string.cngtuttineon), Toast.LENGTH_LONG).show();
						money+=50;
						scrivomoney();
					}
					numneon++;
					scrivonumneon();
					usarosso.setVisibility(View.VISIBLE);
					comprarosso.setVisibility(View.GONE);
					FileWriter fw;
					 File file1 = new File(savedir, "lnr.txt"); 
					try  {
						 	fw = new FileWriter(file1.getAbsoluteFile());
							BufferedWriter bw = new BufferedWriter(fw);
							bw.write("15976");
							bw.flush();
							bw.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
				}else{
					Toast.makeText(getBaseContext(),(R.string.nomoney), Toast.LENGTH_LONG).show();
				}
			}});
				
	}
	/**
	 * Neon rows: white is always usable, and blue, green, violet and red follow their marker
	 * files. Choosing saves neons and changes the tube image only when the light is on, so the off
	 * image stays while dark.
	 */
	public void usaneon()
	{
		final Button usabianco=(Button)findViewById(R.id.buttonusabianco);
		final Button usablu=(Button)findViewById(R.id.buttonusablu);
		final Button usaverde=(Button)findViewById(R.id.buttonusaverde);
		final Button usaviola=(Button)findViewById(R.id.buttonusaviola);
		final Button usarosso=(Button)findViewById(R.id.buttonusarosso);
		usabianco.setVisibility(View.VISIBLE);
		usabianco.setOnClickListener(new View.OnClickListener(){

			public void onClick(View view) {
				neons=1;
				scrivoneon();
				usabianco.setClickable(false);
				usablu.setClickable(true);
				usaverde.setClickable(true);
				usaviola.setClickable(true);
				usarosso.setClickable(true);
				if(acceso)
				{
				final ImageView nelightt=(ImageView)findViewById(R.id.imageView4);
				nelightt.setBackgroundResource(R.drawable.neonon);}
				
			}});
		File custdir = new File("/data/data/com.welrinia.myflower/");
		custdir.mkdirs();
		File savedir = new File(custdir.getAbsolutePath());
		File file1 = new File(savedir, "lnb.txt");
		final Button comprablu=(Button)findViewById(R.id.buttoncomprablu);
		if(file1.exists()){
			usablu.setVisibility(View.VISIBLE);
			comprablu.setVisibility(View.GONE);
		}else{
			comprablu.setVisibility(View.VISIBLE);
			usablu.setVisibility(View.GONE);}
		usablu.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view) {
				neons=2;
				scrivoneon();
				usablu.setClickable(false);
				usabianco.setClickable(true);
				usaverde.setClickable(true);
				usaviola.setClickable(true);
				usarosso.setClickable(true);
				if(acceso)
				{
				final ImageView nelightt=(ImageView)findViewById(R.id.imageView4);
				nelightt.setBackgroundResource(R.drawable.bluon);}
			}});
		File file2 = new File(savedir, "lnv.txt");

		final Button compraverde=(Button)findViewById(R.id.buttoncompraverde);
		if(file2.exists()){
			usaverde.setVisibility(View.VISIBLE);
			compraverde.setVisibility(View.GONE);
		}else{
			compraverde.setVisibility(View.VISIBLE);
			usaverde.setVisibility(View.GONE);}
		usaverde.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view) {
				neons=3;
				scrivoneon();
				usablu.setClickable(true);
				usabianco.setClickable(true);
				usaverde.setClickable(false);
				usaviola.setClickable(true);
				usarosso.setClickable(true);
				if(acceso)
				{
				final ImageView nelightt=(ImageView)findViewById(R.id.imageView4);
				nelightt.setBackgroundResource(R.drawable.verdeon);}
			}});
		File file3 = new File(savedir, "lnvi.txt");
		final Button compraviola=(Button)findViewById(R.id.buttoncompraviola);
		if(file3.exists()){
			usaviola.setVisibility(View.VISIBLE);
			compraviola.setVisibility(View.GONE);
		}else{
			compraviola.setVisibility(View.VISIBLE);
			usaviola.setVisibility(View.GONE);}
		usaviola.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view) {
				neons=4;
				scrivoneon();
				usablu.setClickable(true);
				usabianco.setClickable(true);
				usaverde.setClickable(true);
				usaviola.setClickable(false);
				usarosso.setClickable(true);
				if(acceso)
				{
				final ImageView nelightt=(ImageView)findViewById(R.id.imageView4);
				nelightt.setBackgroundResource(R.drawable.violaon);}
			}});
		File file4 = new File(savedir, "lnr.txt");
		final Button comprarosso=(Button)findViewById(R.id.buttoncomprarosso);
		if(file4.exists()){
			usarosso.setVisibility(View.VISIBLE);
			comprarosso.setVisibility(View.GONE);
		}else{
			comprarosso.setVisibility(View.VISIBLE);
			usarosso.setVisibility(View.GONE);}
		usarosso.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view) {
				neons=5;
				scrivoneon();
				usablu.setClickable(true);
				usabianco.setClickable(true);
				usaverde.setClickable(true);
				usaviola.setClickable(true);
				usarosso.setClickable(false);
				if(acceso)
				{
				final ImageView nelightt=(ImageView)findViewById(R.id.imageView4);
				nelightt.setBackgroundResource(R.drawable.rossoon);}
			}});
	}
	/**
	 * Restores the lit neon image from neons.txt. Every branch sets an on drawable, and the switch
	 * handler calls this only when turning the light on.
	 */
	public void cariconeon()
	{
		File custdir = new File("/data/data/com.welrinia.myflower/");
		custdir.mkdirs();
		File savedir = new File(custdir.getAbsolutePath());

		File file1 = new File(savedir, "neons.txt");
		if (file1.exists())
		{
			try {
				FileReader fr=new FileReader(file1.getAbsoluteFile());
			    BufferedReader br=new BufferedReader(fr);
				String s=br.readLine();
				 fr.close();
			    try {
	                neons = Integer.parseInt(s);
	            } catch (NumberFormatException e) {
	                neons=1;
	            }
			} catch (IOException e) {
				e.printStackTrace();
			}
			final ImageView neon=(ImageView)findViewById(R.id.imageView4);
			final Button usabianco=(Button)findViewById(R.id.buttonusabianco);
			final Button usablu=(Button)findViewById(R.id.buttonusablu);
			final Button usaverde=(Button)findViewById(R.id.buttonusaverde);
			final Button usaviola=(Button)findViewById(R.id.buttonusaviola);
			final Button usarosso=(Button)findViewById(R.id.buttonusarosso);
			if(neons==1)
			{
				neon.setBackgroundResource(R.drawable.neonon);
				usabianco.setClickable(false);
				usablu.setClickable(true);
				usaverde.setClickable(true);
				usaviola.setClickable(true);
				usarosso.setClickable(true);
			}
		
			if(neons==2)
			{
				neon.setBackgroundResource(R.drawable.bluon);
				usabianco.setClickable(true);
				usablu.setClickable(false);
				usaverde.setClickable(true);
				usaviola.setClickable(true);
				usarosso.setClickable(true);
			}
			if(neons==3) 	
			{
				neon.setBackgroundResource(R.drawable.verdeon);
				usabianco.setClickable(true);
				usablu.setClickable(true);
				usaverde.setClickable(false);
				usaviola.setClickable(true);
				usarosso.setClickable(true);
			}
			if(neons==4)
			{
				neon.setBackgroundResource(R.drawable.violaon);
				usabianco.setClickable(true);
				usablu.setClickable(true);
				usaverde.setClickable(true);
				usaviola.setClickable(false);
				usarosso.setClickable(true);
			}
			if(neons==5){
				neon.setBackgroundResource(R.drawable.rossoon);
				usabianco.setClickable(true);
				usablu.setClickable(true);
				usaverde.setClickable(true);
				usaviola.setClickable(true);
				usarosso.setClickable(false);
			}
		}else{
			final Button usabianco=(Button)findViewById(R.id.buttonusabianco);
			final Button usablu=(Button)findViewById(R.id.buttonusablu);
			final Button usaverde=(Button)findViewById(R.id.buttonusaverde);
			final Button usaviola=(Button)findViewById(R.id.buttonusaviola);
			final Button usarosso=(Button)findViewById(R.id.buttonusarosso);
			final ImageView neon=(ImageView)findViewById(R.id.imageView4);
			neon.setBackgroundResource(R.drawable.neonon);
			usabianco.setClickable(false);
			usablu.setClickable(true);
			usaverde.setClickable(true);
			usaviola.setClickable(true);
			usarosso.setClickable(true);
		}
	}
	/**
	 * Writes neons to neons.txt.
	 */
	public void scrivoneon()
	{
		File custdir = new File("/data/data/com.welrinia.myflower/");
		custdir.mkdirs();
		File savedir = new File(custdir.getAbsolutePath());

		File file1 = new File(savedir, "neons.txt");
		try  {
			FileWriter fw = new FileWriter(file1.getAbsoluteFile());
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write(String.valueOf(neons));
			bw.flush();
			bw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * A refill costs 10 coins and is sold only when the bottle is empty. After a refill qntfert is
	 * 100, so the band chain always lands on stato1.
	 */
	public void comproferti()
	{
		final Button compraferti=(Button)findViewById(R.id.buttoncompraferti);
		compraferti.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view) {
				if(money>=10 && qntfert<=0)
				{
					money-=10; 
					comprato();
					qntfert=100;
					scrivoqntfert();
					stato=(ImageView)findViewById(R.id.statoboc);
					if(qntfert>90 && qntfert<=100)
						stato.setBackgroundResource(R.drawable.stato1);
					else if(qntfert>80 && qntfert<=90)
						stato.setBackgroundResource(R.drawable.stato1);
					else if(qntfert>70 && qntfert<=80)
						stato.setBackgroundResource(R.drawable.stato2);
					else if(qntfert>60 && qntfert<=70)
						stato.setBackgroundResource(R.drawable.stato3);
					else if(qntfert>50 && qntfert<=60)
						stato.setBackgroundResource(R.drawable.stato4);
					else if(qntfert>40 && qntfert<=50)
						stato.setBackgroundResource(R.drawable.stato5);
					else if(qntfert>30 && qntfert<=40)
						stato.setBackgroundResource(R.drawable.stato6);
					else if(qntfert>20 && qntfert<=30)
						stato.setBackgroundResource(R.drawable.stato7);
					else if(qntfert>10 && qntfert<=20)
						stato.setBackgroundResource(R.drawable.stato8);
					else if(qntfert>0 && qntfert<=10)
						stato.setBackgroundResource(R.drawable.stato9);
			
					else if(qntfert<=0)
						stato.setBackgroundResource(R.drawable.stato10);}
				else if(money<10){
					// With less than 10 coins the no-money toast is shown even when the bottle
					// still holds fertilizer.
					Toast.makeText(getBaseContext(),(R.string.nomoney), Toast.LENGTH_LONG).show();
				}else{
					// Reached with enough coins but fertilizer left; the qntfert>0 check always
					// holds here.
					if(qntfert>0)Toast.makeText(getBaseContext(),(R.string.fertnovuoto), Toast.LENGTH_LONG).show();
				}
			}});
	}
	/**
	 * Sells a full light refill for 100 coins. io is the gap to 600, so light 240 gives io 360 and
	 * ends at 600. leggofilestatus then reloads all values from the files just written, and
	 * aggiornafaccia redraws the face.
	 */
	public void compromaxluce()
	{
		final Button compraluce=(Button)findViewById(R.id.buttoncompralucemax);
		compraluce.setOnClickListener(new View.OnClickListener(){

			public void onClick(View view) {
				if(money>=100)
				{
					money-=100; 
					comprato();
					io=600-luce;
					luce+=io;
					scrivoluce();
					leggofilestatus();
					aggiornafaccia();}
				else{
					Toast.makeText(getBaseContext(),(R.string.nomoney), Toast.LENGTH_LONG).show();
				}
			}});
	}

    /**
     * For 149 coins sets light, water and health to 600 by adding each gap; for example water 120
     * gets 480. The three values are saved before leggofilestatus reloads them.
     */
    public void compromaxtutto() {
        Button compratutto = (Button) findViewById(R.id.buttoncompraallmax);
        compratutto.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                if (money >= 149) {
                    money = (money - 149);
                    comprato();
                    io = 600 - luce;
                    luce = luce + io;
                    io2 = 600 - acqua;
                    acqua = acqua + io2;
                    io3 = 600 - salute;
                    salute = salute + io3;
                    scrivoluce();
                    scrivoacqua();
                    scrivosalute();
                    leggofilestatus();
                    aggiornafaccia();
                } else
                    Toast.makeText(getBaseContext(), R.string.nomoney,
                            Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Glasses purchases at 15, 17, 25 and 30 coins; lock1 to lock4 belong to reggae, classic, mrc
     * and mrcred.
     */
    public void comproocchiali() {

        // each lockN.txt file marks a pair of glasses as bought
        File custdir = new File("/data/data/com.welrinia.myflower/");
        custdir.mkdirs();
        File savedir = new File(custdir.getAbsolutePath());
        File lock1 = new File(savedir, "lock1.txt");
        final Button comprareggae = (Button) findViewById(R.id.buttoncomprareggae);
        final Button indossareggae = (Button) findViewById(R.id.buttonindosreggae);
        comprareggae.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                if (money >= 15) {
                    money = (money - 15);
                    comprato();

                    if (numocchiali == 4) {

                        soundManager.playSound(3);
                        Toast.makeText(getBaseContext(), R.string.cngtuttiocchiali,
                                Toast.LENGTH_LONG).show();
                        money += 50;
                        scrivomoney();

                    }

                    numocchiali++;
                    scrivonumocchiali();
                    indossareggae.setVisibility(View.VISIBLE);
                    comprareggae.setVisibility(View.GONE);
                    File lock1 = new File(savedir, "lock1.txt");

                    FileWriter fw;
                    try {
                        fw = new FileWriter(lock1.getAbsoluteFile());
                        BufferedWriter bw = new BufferedWriter(fw);
                        bw.write("111");
                        bw.flush();
                        bw.close();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else
                    Toast.makeText(getBaseContext(), R.string.nomoney,
                            Toast.LENGTH_LONG).show();
            }
        });

        final Button compraclassic = (Button) findViewById(R.id.buttoncompraclassic);
        final Button indossaclassic = (Button) findViewById(R.id.buttonindosclassic);
        compraclassic.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                if (money >= 17) {
                    money = (money - 17);
                    comprato();

                    if (numocchiali == 4) {

                        soundManager.playSound(3);
                        Toast.makeText(getBaseContext(), R.string.cngtuttiocchiali,
                                Toast.LENGTH_LONG).show();
                        money += 50;
                        scrivomoney();

                    }

                    numocchiali++;
                    scrivonumocchiali();
                    indossaclassic.setVisibility(View.VISIBLE);
                    compraclassic.setVisibility(View.GONE);
                    File lock2 = new File(savedir, "lock2.txt");

                    FileWriter fw;
                    try {
                        fw = new FileWriter(lock2.getAbsoluteFile());
                        BufferedWriter bw = new BufferedWriter(fw);
                        bw.write("112");
                        bw.flush();
                        bw.close();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }


                } else
                    Toast.makeText(getBaseContext(), R.string.nomoney,
                            Toast.LENGTH_LONG).show();
            }
        });

        final Button compramrc = (Button) findViewById(R.id.buttoncompramrc);
        final Button indossamrc = (Button) findViewById(R.id.buttonindosmrc);
        compramrc.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                if (money >= 25) {
                    money = (money - 25);
                    comprato();

                    if (numocchiali == 4) {

                        soundManager.playSound(3);
                        Toast.makeText(getBaseContext(), R.string.cngtuttiocchiali,
                                Toast.LENGTH_LONG).show();
                        money += 50;
                        scrivomoney();
                    }

                    numocchiali++;
                    scrivonumocchiali();
                    indossamrc.setVisibility(View.VISIBLE);
                    compramrc.setVisibility(View.GONE);

                    File lock3 = new File(savedir, "lock3.txt");

                    FileWriter fw;
                    try {
                        fw = new FileWriter(lock3.getAbsoluteFile());
                        BufferedWriter bw = new BufferedWriter(fw);
                        bw.write("113");
                        bw.flush();
                        bw.close();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else
                    Toast.makeText(getBaseContext(), R.string.nomoney,
                            Toast.LENGTH_LONG).show();
            }
        });

        final Button compramrcred = (Button) findViewById(R.id.buttoncompramrcred);
        final Button indossamrcred = (Button) findViewById(R.id.buttonindosmrcred);
        compramrcred.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                if (money >= 30) {
                    money = (money - 30);
                    comprato();

                    if (numocchiali == 4) {
                        soundManager.playSound(3);
                        Toast.makeText(getBaseContext(), R.string.cngtuttiocchiali,
                                Toast.LENGTH_LONG).show();
                        money += 50;
                        scrivomoney();
                    }

                    numocchiali++;
                    scrivonumocchiali();
                    indossamrcred.setVisibility(View.VISIBLE);
                    compramrcred.setVisibility(View.GONE);

                    File lock4 = new File(savedir, "lock4.txt");

                    FileWriter fw;
                    try {
                        fw = new FileWriter(lock4.getAbsoluteFile());
                        BufferedWriter bw = new BufferedWriter(fw);
                        bw.write("114");
                        bw.flush();
                        bw.close();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else
                    Toast.makeText(getBaseContext(), R.string.nomoney,
                            Toast.LENGTH_LONG).show();

            }
        });

    }

    /**
     * Glasses rows: the black pair (button10) is always usable, and the four paid pairs follow
     * lock1 to lock4. Choosing saves sung 1 to 5; occhiali is the view assigned in onCreate.
     */
    public void indossaocchiali() {
        final Button indossareggae = (Button) findViewById(R.id.buttonindosreggae);
        final Button indossablack = (Button) findViewById(R.id.button10);
        final Button indossaclassic = (Button) findViewById(R.id.buttonindosclassic);
        final Button indossamrc = (Button) findViewById(R.id.buttonindosmrc);
        final Button indossamrcred = (Button) findViewById(R.id.buttonindosmrcred);

        indossablack.setVisibility(View.VISIBLE);
        indossablack.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                sung = 1;
                scrivoocchiali();
                indossareggae.setClickable(true);
                indossablack.setClickable(false);
                indossaclassic.setClickable(true);
                indossamrc.setClickable(true);
                indossamrcred.setClickable(true);

                // When acceso is false, the choice is saved but the picture is left as is.
                if (acceso == true) {
                    occhiali.setBackgroundResource(R.drawable.rayb);

                }
            }
        });

        File custdir = new File("/data/data/com.welrinia.myflower/");
        custdir.mkdirs();
        File savedir = new File(custdir.getAbsolutePath());
        File lock1 = new File(savedir, "lock1.txt");
        final Button comprareggae = (Button) findViewById(R.id.buttoncomprareggae);

        if (lock1.exists() == true) {
            indossareggae.setVisibility(View.VISIBLE);
            comprareggae.setVisibility(View.GONE);
        } else {
            comprareggae.setVisibility(View.VISIBLE);
            indossareggae.setVisibility(View.GONE);
        }

        indossareggae.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                sung = 2;
                scrivoocchiali();
                indossareggae.setClickable(false);
                indossablack.setClickable(true);
                indossaclassic.setClickable(true);
                indossamrc.setClickable(true);
                indossamrcred.setClickable(true);

                if (acceso == true) {
                    occhiali.setBackgroundResource(R.drawable.rayreggae);

                }
            }
        });

        File lock2 = new File(savedir, "lock2.txt");
        final Button compraclassic = (Button) findViewById(R.id.buttoncompraclassic);

        if (lock2.exists() == true) {
            indossaclassic.setVisibility(View.VISIBLE);
            compraclassic.setVisibility(View.GONE);
        } else {
            compraclassic.setVisibility(View.VISIBLE);
            indossaclassic.setVisibility(View.GONE);
        }

        indossaclassic.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                sung = 3;
                scrivoocchiali();
                indossareggae.setClickable(true);
                indossablack.setClickable(true);
                indossaclassic.setClickable(false);
                indossamrc.setClickable(true);
                indossamrcred.setClickable(true);

                if (acceso == true) {
                    occhiali.setBackgroundResource(R.drawable.rayclassic);

                }
            }
        });

        File lock3 = new File(savedir, "lock3.txt");
        final Button compramrc = (Button) findViewById(R.id.buttoncompramrc);

        if (lock3.exists() == true) {
            indossamrc.setVisibility(View.VISIBLE);
            compramrc.setVisibility(View.GONE);
        } else {
            compramrc.setVisibility(View.VISIBLE);
            indossamrc.setVisibility(View.GONE);
        }

        indossamrc.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                sung = 4;
                scrivoocchiali();
                indossareggae.setClickable(true);
                indossablack.setClickable(true);
                indossaclassic.setClickable(true);
                indossamrc.setClickable(false);
                indossamrcred.setClickable(true);

                if (acceso == true) {
                    occhiali.setBackgroundResource(R.drawable.mrc);
                }
            }
        });

        File lock4 = new File(savedir, "lock4.txt");
        final Button compramrcred = (Button) findViewById(R.id.buttoncompramrcred);

        if (lock4.exists() == true) {
            indossamrcred.setVisibility(View.VISIBLE);
            compramrcred.setVisibility(View.GONE);
        } else {
            compramrcred.setVisibility(View.VISIBLE);
            indossamrcred.setVisibility(View.GONE);
        }

        indossamrcred.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                sung = 5;
                scrivoocchiali();
                indossareggae.setClickable(true);
                indossablack.setClickable(true);
                indossaclassic.setClickable(true);
                indossamrc.setClickable(true);
                indossamrcred.setClickable(false);

                if (acceso == true) {
                    occhiali.setBackgroundResource(R.drawable.mrcred);
                }
            }
        });

    }

    /**
     * Restores the glasses image from sung.txt and disables the selected use button. It sets the
     * image whatever acceso holds, and it is called only when the light turns on. A missing file
     * shows the black pair and updates just three of the five buttons.
     */
    public void caricoocchiali() {

        File custdir = new File("/data/data/com.welrinia.myflower/");
        custdir.mkdirs();
        File savedir = new File(custdir.getAbsolutePath());

        File file1 = new File(savedir, "sung.txt");

        if (file1.exists()) {
            FileReader fr;
            try {
                fr = new FileReader(file1.getAbsoluteFile());
                BufferedReader br = new BufferedReader(fr);
                String vaval = br.readLine();
                fr.close();

                try {
                    sung = Integer.parseInt(vaval);
                } catch (NumberFormatException nfe) {
                    sung = 1;
                }

            } catch (IOException e) {
                e.printStackTrace();
            }

            occhiali = (ImageView) findViewById(R.id.imageViewRay);
            final Button indossareggae = (Button) findViewById(R.id.buttonindosreggae);
            final Button indossablack = (Button) findViewById(R.id.button10);
            final Button indossaclassic = (Button) findViewById(R.id.buttonindosclassic);
            final Button indossamrc = (Button) findViewById(R.id.buttonindosmrc);
            final Button indossamrcred = (Button) findViewById(R.id.buttonindosmrcred);

            if (sung == 1) {
                occhiali.setBackgroundResource(R.drawable.rayb);
                indossareggae.setClickable(true);
                indossablack.setClickable(false);
                indossaclassic.setClickable(true);
                indossamrc.setClickable(true);
                indossamrcred.setClickable(true);
            }
            if (sung == 2) {
                occhiali.setBackgroundResource(R.drawable.rayreggae);
                indossareggae.setClickable(false);
                indossablack.setClickable(true);
                indossaclassic.setClickable(true);
                indossamrc.setClickable(true);
                indossamrcred.setClickable(true);
            }
            if (sung == 3) {
                occhiali.setBackgroundResource(R.drawable.rayclassic);
                indossareggae.setClickable(true);
                indossablack.setClickable(true);
                indossaclassic.setClickable(false);
                indossamrc.setClickable(true);
                indossamrcred.setClickable(true);
            }
            if (sung == 4) {
                occhiali.setBackgroundResource(R.drawable.mrc);
                indossareggae.setClickable(true);
                indossablack.setClickable(true);
                indossaclassic.setClickable(true);
                indossamrc.setClickable(false);
                indossamrcred.setClickable(true);
            }
            if (sung == 5) {
                occhiali.setBackgroundResource(R.drawable.mrcred);
                indossareggae.setClickable(true);
                indossablack.setClickable(true);
                indossaclassic.setClickable(true);
                indossamrc.setClickable(true);
                indossamrcred.setClickable(false);
            }
        } else {
            Button indossareggae = (Button) findViewById(R.id.buttonindosreggae);
            Button indossablack = (Button) findViewById(R.id.button10);
            Button indossaclassic = (Button) findViewById(R.id.buttonindosclassic);

            occhiali = (ImageView) findViewById(R.id.imageViewRay);
            occhiali.setBackgroundResource(R.drawable.rayb);
            indossareggae.setClickable(true);
            indossablack.setClickable(false);
            indossaclassic.setClickable(true);
        }

    }

    /**
     * Writes sung to sung.txt.
     */
    public void scrivoocchiali() {
        File custdir = new File("/data/data/com.welrinia.myflower/");
        custdir.mkdirs();
        File savedir = new File(custdir.getAbsolutePath());

        File file1 = new File(savedir, "sung.txt");

        FileWriter fw;
        try {
            fw = new FileWriter(file1.getAbsoluteFile());
            BufferedWriter bw = new BufferedWriter(fw);
            bw.write(String.valueOf(sung));
            bw.flush();
            bw.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Prepares the status panel: binds its close button and applies the custom font. Only when
     * first.txt shows a planted seed does it fill the water, light and health percentages and
     * icons and the fertilizer gauge. It does not make the panel visible; callers do that.
     */
    public void statusview() {
        final ImageView chiudi = (ImageView) findViewById(R.id.imageViewchiudi);
        chiudi.setOnClickListener(new ImageView.OnClickListener() {
            public void onClick(View v) {
                soundManager.playSound(3);
                ((LinearLayout) findViewById(R.id.statusview)).setVisibility(View.GONE);
                statusvis = false;

            }
        });

        final ImageView statoacqua = (ImageView) findViewById(R.id.statusacqua);
        final ImageView statoluce = (ImageView) findViewById(R.id.statusluce);
        final ImageView statosalute = (ImageView) findViewById(R.id.statussalute);

        final Typeface tf = Typeface.createFromAsset(getAssets(),
                "fonts/CHEESEBU.TTF");

        final TextView testostatus = (TextView) findViewById(R.id.statustitolo);
        final TextView testoacqua = (TextView) findViewById(R.id.testoacqua);
        final TextView testoluce = (TextView) findViewById(R.id.testoluce);
        final TextView testosalute = (TextView) findViewById(R.id.testosalute);
        testostatus.setTypeface(tf);
        testoacqua.setTypeface(tf);
        testoluce.setTypeface(tf);
        testosalute.setTypeface(tf);

        File custdir = new File("/data/data/com.welrinia.myflower/");
        custdir.mkdirs();
        File savedir = new File(custdir.getAbsolutePath());
        File first = new File(savedir, "first.txt");
        if (first.exists()) {

            leggofilestatus();

            String messageacqua = getResources().getString(R.string.water);
            // Integer percentages of 600: 599 shows 99%.
            testoacqua.setText(messageacqua + ":" + String.valueOf(acqua * 100 / 600) + "%");

            String messageluce = getResources().getString(R.string.light);
            testoluce.setText(messageluce + ":" + String.valueOf(luce * 100 / 600) + "%");

            String messagesalute = getResources().getString(R.string.health);
            testosalute.setText(messagesalute + ":" + String.valueOf(salute * 100 / 600) + "%");

            // An else-if chain: values of 0 or below get the empty icon, whereas aggiornostato
            // matches only exactly 0.
            if (acqua > 500 && acqua <= 600) {
                statoacqua.setBackgroundResource(R.drawable.goccia1);
            } else if (acqua > 400 && acqua <= 500) {
                statoacqua.setBackgroundResource(R.drawable.goccia2);
            } else if (acqua > 300 && acqua <= 400) {
                statoacqua.setBackgroundResource(R.drawable.goccia3);
            } else if (acqua > 200 && acqua <= 300) {
                statoacqua.setBackgroundResource(R.drawable.goccia4);
            } else if (acqua > 100 && acqua <= 200) {
                statoacqua.setBackgroundResource(R.drawable.goccia5);
            } else if (acqua > 0 && acqua <= 100) {
                statoacqua.setBackgroundResource(R.drawable.goccia6);
            } else if (acqua <= 0) {
                statoacqua.setBackgroundResource(R.drawable.goccia);
            }

            if (luce > 500 && luce <= 600) {
                statoluce.setBackgroundResource(R.drawable.sole1);
            } else if (luce > 400 && luce <= 500) {
                statoluce.setBackgroundResource(R.drawable.sole2);
            } else if (luce > 300 && luce <= 400) {
                statoluce.setBackgroundResource(R.drawable.sole3);
            } else if (luce > 200 && luce <= 300) {
                statoluce.setBackgroundResource(R.drawable.sole4);
            } else if (luce > 100 && luce <= 200) {
                statoluce.setBackgroundResource(R.drawable.sole5);
            } else if (luce > 0 && luce <= 100) {
                statoluce.setBackgroundResource(R.drawable.sole6);
            } else if (luce <= 0) {
                statoluce.setBackgroundResource(R.drawable.sole);
            }

            if (salute > 500 && salute <= 600) {
                statosalute.setBackgroundResource(R.drawable.salute1);
            } else if (salute > 400 && salute <= 500) {
                statosalute.setBackgroundResource(R.drawable.salute2);
            } else if (salute > 300 && salute <= 400) {
                statosalute.setBackgroundResource(R.drawable.salute3);
            } else if (salute > 200 && salute <= 300) {
                statosalute.setBackgroundResource(R.drawable.salute4);
            } else if (salute > 100 && salute <= 200) {
                statosalute.setBackgroundResource(R.drawable.salute5);
            } else if (salute > 0 && salute <= 100) {
                statosalute.setBackgroundResource(R.drawable.salute6);
            } else if (salute <= 0) {
                statosalute.setBackgroundResource(R.drawable.salute);
            }

            // leggoqntfert already sets the gauge when fert.txt exists; the chain below sets it
            // again from the field, which also covers a missing file.
            leggoqntfert();
            stato = (ImageView) findViewById(R.id.statoboc);

            if (qntfert > 90 && qntfert <= 100) {
                stato.setBackgroundResource(R.drawable.stato1);

            } else if (qntfert > 80 && qntfert <= 90) {
                stato.setBackgroundResource(R.drawable.stato1);

            } else if (qntfert > 70 && qntfert <= 80) {
                stato.setBackgroundResource(R.drawable.stato2);

            } else if (qntfert > 60 && qntfert <= 70) {
                stato.setBackgroundResource(R.drawable.stato3);

            } else if (qntfert > 50 && qntfert <= 60) {
                stato.setBackgroundResource(R.drawable.stato4);

            } else if (qntfert > 40 && qntfert <= 50) {
                stato.setBackgroundResource(R.drawable.stato5);

            } else if (qntfert > 30 && qntfert <= 40) {
                stato.setBackgroundResource(R.drawable.stato6);

            } else if (qntfert > 20 && qntfert <= 30) {
                stato.setBackgroundResource(R.drawable.stato7);

            } else if (qntfert > 10 && qntfert <= 20) {
                stato.setBackgroundResource(R.drawable.stato8);

            } else if (qntfert > 0 && qntfert <= 10) {
                stato.setBackgroundResource(R.drawable.stato9);

            } else if (qntfert <= 0) {
                stato.setBackgroundResource(R.drawable.stato10);

            }

        }

    }

		
	/**
	 * Name dialog shown when the seed reaches the pot. It cannot be cancelled, so OK is the only
	 * way out; OK saves the name, enables the status bar tap and starts the repeating alarm.
	 */
	public void insertnome() {
		
	///inserisco il nome della prima pianta
	AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
	builder2.setTitle("Plant name...");
	builder2.setMessage(R.string.nameplant);
	final EditText input = new EditText(this);
	
	InputFilter[] FilterArray = new InputFilter[1];
	FilterArray[0] = new InputFilter.LengthFilter(8);
	input.setFilters(FilterArray);
	input.setSingleLine(true);
	builder2.setView(input);
	builder2.setCancelable(false);
	builder2.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int whichButton) {
			
			statusview();
			// Writes the current mezzore to time.txt, creating the file for a new plant.
			scrivomezzora();
			LinearLayout linear = (LinearLayout) findViewById(R.id.linear0);
			linear.setClickable(true);
			
			String value = input.getText().toString().trim();
			try {
				 File custdir = new File("/data/data/com.welrinia.myflower/");
				 custdir.mkdirs();
				
				 File savedir = new File(custdir.getAbsolutePath());
				 File file1 = new File(savedir, "name.txt");
				 
				 if (file1.exists()) {file1.delete();}
				 TextView nome = (TextView) findViewById(R.id.name);
				 nome.setVisibility(View.VISIBLE);
				 nome.setSingleLine(true);
				 
				 FileWriter fw = new FileWriter(file1.getAbsoluteFile());
				 BufferedWriter bw = new BufferedWriter(fw);
				 bw.write(value);
				 bw.flush();
				 bw.close();
				 
				 if (value.equals("")) {Toast.makeText(getBaseContext(), "non hai inserito il nome", Toast.LENGTH_LONG).show();} 
				 else  {Toast.makeText(getBaseContext(), value, Toast.LENGTH_LONG).show();}
				 
				 
				 /*** INIZIO ALARM MANAGER ***/
		
					Intent myIntent = new Intent(MainActivity.this, MyAlarmService.class);				
					// Request code 0 and an equal intent give the same PendingIntent each time, so
					// AlarmManager replaces the earlier alarm rather than adding another.
					PendingIntent pi = PendingIntent.getService(MainActivity.this, 0, myIntent, Intent.FLAG_ACTIVITY_NEW_TASK); 					
					AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
					// First run at once, then every 2*60*60*1000 = 7,200,000 ms (two hours) of
					// elapsed time, waking the device.
					am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), 2*60* 60 * 1000, pi);										
			} 
			catch (IOException e) {
			e.printStackTrace();
			}
		}
	});
	
	AlertDialog alert11 = builder2.create();
	alert11.show();
	
	}


	
	/**
	 * Shows the saved name on the main label as name: and in the status panel as Name:name;
	 * nothing changes when name.txt is missing.
	 */
	public void leggoname () {      //leggo il nome della pianta, lo assegno
 		 try {
 		 File custdir = new File("/data/data/com.welrinia.myflower/");
 		 custdir.mkdirs();
 		
 		 File savedir = new File(custdir.getAbsolutePath());
 		 File file1 = new File(savedir, "name.txt");
 	
  	     if (file1.exists()) {FileReader fr = new FileReader(file1.getAbsoluteFile()); 
  			BufferedReader br = new BufferedReader(fr);
 			String s = br.readLine();
 			fr.close();	
  			TextView nome = (TextView) findViewById(R.id.name);
  			nome.setText(s+":");
  			nome.setSingleLine(true);
  			TextView testonome = (TextView) findViewById(R.id.testonome);
  			testonome.setText("Name:"+s);
  			Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/CHEESEBU.TTF");
			testonome.setTypeface(tf);
  			}
  		 	
 		 } catch (IOException e) {e.printStackTrace();}
	 	
	 	
		
	}
	
	
	
	
	protected Dialog onCreateDialog2(int id) {
		return null;
	}
	
	
		
	
	/**
	 * Builds the discard confirmation for id 0; showDialog caches the result, so it is built once
	 * per activity. Any other id returns null.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog0=null;
		switch(id) {
		   case 0:
		    AlertDialog.Builder builder = new AlertDialog.Builder(this);
		    builder.setTitle(R.string.buttarela); ///dico che sono il titolo scritto in res/strings
		    builder.setMessage(R.string.recuperarla);
		    builder.setCancelable(false);
		    // Yes discards the plant: first.txt, name.txt, fase.txt and time.txt are deleted,
		    // time.txt is written again with 0, and the screen returns to the new-plant state.
		    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
		     public void onClick(DialogInterface dialog, int whichButton) {
  		    	
			LinearLayout linear = (LinearLayout) findViewById(R.id.linear0);
		    linear.setClickable(false);					
		  				
			Button annaffia = (Button) findViewById(R.id.button2);
  			Button fertiliz = (Button) findViewById(R.id.button4);
  			annaffia.setClickable(true);
  			fertiliz.setClickable(true);
  									
  			TextView nome = (TextView) findViewById(R.id.name);
  			nome.setVisibility(View.GONE);
  			nome.setSingleLine(true);
  														
  			File custdir = new File("/data/data/com.welrinia.myflower/");			
  			custdir.mkdirs();
  			
  			File savedir = new File(custdir.getAbsolutePath());
  			File file1 = new File(savedir, "first.txt");
  			File file2 = new File(savedir, "name.txt");
  			File file3 = new File(savedir, "fase.txt");
  			File file4 = new File(savedir, "time.txt");
  			file1.delete();
  			file2.delete();
  			file3.delete();
  			file4.delete();
  					
  			
  			TextView titolov = (TextView) findViewById(R.id.titolo);
  			titolov.setText(null);
  			Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/CHEESEBU.TTF");
  			titolov.setTypeface(tf);
  		
  			// Writing mezzore 0 recreates time.txt right after its deletion, so the next plant
  			// starts at day 0.
  			mezzore=0;
  			scrivomezzora();
			//e scrivo nell'apposito txt;
  					
  			Button buttapianta = (Button) findViewById(R.id.button3);
  			buttapianta.setVisibility(View.GONE);
  					
  			Button nuovapianta = (Button) findViewById(R.id.button1);
  			nuovapianta.setVisibility(View.VISIBLE);
  					
  			status.setVisibility(View.GONE);
  					
  			alte = (TextView) findViewById(R.id.alte);
  			thc = (TextView) findViewById(R.id.thc);
  			alte.setVisibility(View.GONE);
  			thc.setVisibility(View.GONE);
  				
  			ImageView seme = (ImageView) findViewById(R.id.imageView3);
  			imageView = (ImageView) findViewById(R.id.imageView9);
  			seme.setBackgroundDrawable(null); 
  			seme.setVisibility(View.VISIBLE);
  					
  			annaffio = false;
  			imageView.setBackgroundDrawable(null);
  			boccia.setBackgroundDrawable(null);
  			stato.setVisibility(View.GONE);
  			compl.setVisibility(View.GONE);
  			day.setVisibility(View.GONE);
  			boc = false;
  			anf = false;
				
  			// fase 0 is set only in memory because fase.txt was deleted; sfondistatus then shows
  			// the fase0 image along with the current water, light and health icons.
  			fase = 0;
  			sfondistatus();
  									
		     }
		  
		    });
		    
		    // No does nothing, and the dialog closes.
		    builder.setNeutralButton("No", new DialogInterface.OnClickListener() {
		     public void onClick(DialogInterface dialog, int whichButton) {
		     }});
		    dialog0 = builder.create();
		 }
		
		return dialog0;
	 
	}  
	
	
	
	/**
	 * Saves nomesfd to sfondo.txt after the click sound; the apply handlers set the background
	 * before calling this.
	 */
	public void applicosfd() {
		soundManager.playSound(3);
		try {
			 String fpath = "/data/data/com.welrinia.myflower/";
			 File custdir = new File(fpath);
			 custdir.mkdirs();
			 
			 File savedir = new File(custdir.getAbsolutePath());
			 File fileacqua = new File(savedir, "sfondo.txt");
			 
			 FileWriter fw = new FileWriter(fileacqua.getAbsoluteFile());
			 BufferedWriter bw = new BufferedWriter(fw);
			 bw.write(String.valueOf(nomesfd));
			 bw.flush();
			 bw.close();
	 	} 
		catch (IOException e) {e.printStackTrace();}
	}
	
	
	/**
	 * Sets the root background from sfondo.txt. Index 0 and 2 both map to reggae2, and unparsable
	 * text sets 1. A missing file throws FileNotFoundException, caught as IOException, so the
	 * layout keeps its default; numbers above 16 match nothing.
	 */
	public void leggosfd() {
		zero = (RelativeLayout) findViewById(R.id.zero);
		try {
			FileReader f = new FileReader("/data/data/com.welrinia.myflower/sfondo.txt");  
			BufferedReader br = new BufferedReader(f);
			String s = br.readLine();
			f.close();
			try {		
				nomesfd = Integer.parseInt(s);
					 
		 	} catch (NumberFormatException e) {
		 		nomesfd = 1;
			}
				
			if (nomesfd==0) {zero.setBackgroundResource(R.drawable.reggae2);}
			if (nomesfd==1) {zero.setBackgroundResource(R.drawable.reggae1);}
			if (nomesfd==2) {zero.setBackgroundResource(R.drawable.reggae2);}
			if (nomesfd==3) {zero.setBackgroundResource(R.drawable.reggae3);}
			if (nomesfd==4) {zero.setBackgroundResource(R.drawable.snooplion);}
			if (nomesfd==5) {zero.setBackgroundResource(R.drawable.trip1);}
			
			if (nomesfd==6) {zero.setBackgroundResource(R.drawable.trip2);}
			if (nomesfd==7) {zero.setBackgroundResource(R.drawable.trip3);}
			if (nomesfd==8) {zero.setBackgroundResource(R.drawable.trip4);}
			if (nomesfd==9) {zero.setBackgroundResource(R.drawable.trip5);}
			if (nomesfd==10) {zero.setBackgroundResource(R.drawable.trip6);}
			
			if (nomesfd==11) {zero.setBackgroundResource(R.drawable.trip7);}
			if (nomesfd==12) {zero.setBackgroundResource(R.drawable.trip8);}
			if (nomesfd==13) {zero.setBackgroundResource(R.drawable.trip9);}
			if (nomesfd==14) {zero.setBackgroundResource(R.drawable.trip10);}
			if (nomesfd==15) {zero.setBackgroundResource(R.drawable.yinyang);}
			if (nomesfd==16) {zero.setBackgroundResource(R.drawable.yingyang);}
			
		} catch (IOException e) {e.printStackTrace();}
	}
	
	
	
	
	/**
	 * Writes money to money.txt; the reward paths call it right after changing money.
	 */
	public void scrivomoney () {
		try {
			String fpath = "/data/data/com.welrinia.myflower/";
			File custdir = new File(fpath);
			custdir.mkdirs();
			 	
			File savedir = new File(custdir.getAbsolutePath());
			File filemoney = new File(savedir, "money.txt");		
			 	
			FileWriter fw = new FileWriter(filemoney.getAbsoluteFile());
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write(String.valueOf(money));
			bw.flush();
			bw.close();
		} catch (IOException e) {e.printStackTrace();}
	}

	
	/**
	 * Purchase step shared by every shop: saves money as scrivomoney does, plays the cash sound
	 * and updates all nine money labels, so every shop panel shows the same amount.
	 */
	public void comprato () {
		try {
			String fpath = "/data/data/com.welrinia.myflower/";
			File custdir = new File(fpath);
			custdir.mkdirs();
			 	
			File savedir = new File(custdir.getAbsolutePath());
			File filemoney = new File(savedir, "money.txt");		
			 	
			FileWriter fw = new FileWriter(filemoney.getAbsoluteFile());
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write(String.valueOf(money));
			bw.flush();
			bw.close();
			soundManager.playSound(5);
			
			TextView textocchiali = (TextView) findViewById(R.id.textViewmoneyocchiali);
			textocchiali.setText(  money+"$"        );
			TextView textneon = (TextView) findViewById(R.id.textViewmoneyNeon);
			textneon.setText(  money+"$"        );
			TextView textvasi = (TextView) findViewById(R.id.textViewmoneyVasi);
			textvasi.setText(  money+"$"        );
			TextView textannaf = (TextView) findViewById(R.id.textViewmoneyAnnaf);
			textannaf.setText(  money+"$"        );

			TextView textinter = (TextView) findViewById(R.id.textViewmoneyInter);
			textinter.setText(  money+"$"        );
			
			TextView texttavolo = (TextView) findViewById(R.id.textViewmoneytavolo);
			texttavolo.setText(  money+"$"        );
			
			
			TextView textsoldishop = (TextView) findViewById(R.id.textViewmoneyshop);
			textsoldishop.setText(  money+"$"        );
			
			TextView textsoldipotions = (TextView) findViewById(R.id.textViewmoneyPotions);
			textsoldipotions.setText(  money+"$"        );
			
			TextView textsoldi = (TextView) findViewById(R.id.money);
			textsoldi.setText(  money+"$"        );

			
		} catch (IOException e) {e.printStackTrace();}
	}

	

	
	/**
	 * Each of these writers stores one value as decimal text; the drag handlers call them on every
	 * in-zone move.
	 */
	public void scrivoacqua () {
		try {
			 String fpath = "/data/data/com.welrinia.myflower/";
			 File custdir = new File(fpath);
			 custdir.mkdirs();
			 	
			 File savedir = new File(custdir.getAbsolutePath());
			 File fileacqua = new File(savedir, "acqua.txt");
			 	
			 FileWriter fw = new FileWriter(fileacqua.getAbsoluteFile());
			 BufferedWriter bw = new BufferedWriter(fw);
			 bw.write(String.valueOf(acqua));
			 bw.flush();
			 bw.close();
		} catch (IOException e) {e.printStackTrace();}
	}		
	
	
	
	
	public void scrivoluce () {
		try {
			 String fpath = "/data/data/com.welrinia.myflower/";
			 File custdir = new File(fpath);
			 custdir.mkdirs();
			 	
			 File savedir = new File(custdir.getAbsolutePath());
			 File fileacqua = new File(savedir, "luce.txt");
			 	
			 FileWriter fw = new FileWriter(fileacqua.getAbsoluteFile());
			 BufferedWriter bw = new BufferedWriter(fw);
			 bw.write(String.valueOf(luce));
			 bw.flush();
			 bw.close();		
		} catch (IOException e) {e.printStackTrace();}
	}	
	
	
	
	public void scrivosalute () {
		try {
			String fpath = "/data/data/com.welrinia.myflower/";
			File custdir = new File(fpath);
			custdir.mkdirs();
			 	
			File savedir = new File(custdir.getAbsolutePath());
			File fileacqua = new File(savedir, "salute.txt");
			 	
			FileWriter fw = new FileWriter(fileacqua.getAbsoluteFile());
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write(String.valueOf(salute));
			bw.flush();
			bw.close();		
		} catch (IOException e) {e.printStackTrace();}
	}

	
	
	/**
	 * Saves the screenshot counter after a successful save.
	 */
	public void scrivonum () {
		try {
			String fpath = "/data/data/com.welrinia.myflower/";
			File custdir = new File(fpath);
			custdir.mkdirs();
			 	
			File savedir = new File(custdir.getAbsolutePath());
			File fileacqua = new File(savedir, "num.txt");
			 	
			FileWriter fw = new FileWriter(fileacqua.getAbsoluteFile());
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write(String.valueOf(num));
			bw.flush();
			bw.close();
		} catch (IOException e) {e.printStackTrace();}
	}
	
	
	
	
	
	/**
	 * Toggles the info panel; opening it hides the status panel. The day, money and growth texts
	 * are refreshed in both cases.
	 */
	public void appareinfoview () {
		soundManager.playSound(3);
		
		if (!infovisible) {
			LinearLayout infoview = (LinearLayout) findViewById(R.id.infoview);
			infoview.setVisibility(View.VISIBLE);
			infovisible=true;
			LinearLayout statusview = (LinearLayout) findViewById(R.id.statusview);
			statusview.setVisibility(View.GONE);
			statusvis=false;	
		}
		else {
			LinearLayout infoview = (LinearLayout) findViewById(R.id.infoview);
			infoview.setVisibility(View.GONE);
			infovisible=false;
		}
		
		
	Typeface tf = Typeface.createFromAsset(this.getAssets(), "fonts/CHEESEBU.TTF");

		TextView testoday = (TextView) findViewById(R.id.testoday);
		testoday.setText(  String.valueOf("Day:" +giorno)        );
		testoday.setTypeface(tf);
		
		TextView testomoney = (TextView) findViewById(R.id.testomoney);
		testomoney.setText(  String.valueOf("Money:"+money+"$")        );
		testomoney.setTypeface(tf);
		
		TextView testogrowth = (TextView) findViewById(R.id.testogrowth);
		
		// Growth percent from fase: 150 gives 75.
		complete = fase*100/200;

		testogrowth.setText(  String.valueOf("Growth:"+complete+"%")        );
		testogrowth.setTypeface(tf);
		
	}
	
	
	
	
	public void scrivofase () {
		try {
			String fpath = "/data/data/com.welrinia.myflower/";
			File custdir = new File(fpath);
			custdir.mkdirs();
			 	
			File savedir = new File(custdir.getAbsolutePath());
			File fileacqua = new File(savedir, "fase.txt");
			 	
			FileWriter fw = new FileWriter(fileacqua.getAbsoluteFile());
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write(String.valueOf(fase));
			bw.flush();
			bw.close();
		} catch (IOException e) {e.printStackTrace();}
	}


	
	
	/**
	 * Writes the starting values for a new plant: water 0, light 600, health 200, growth 0.
	 * num.txt is created only when missing, so the screenshot counter survives new plants. The
	 * fields are not changed here; leggofilestatus must run to load the new values.
	 */
	public void creofilestatus () {
		try {
			   
		   File custdir = new File("/data/data/com.welrinia.myflower/");
		   custdir.mkdirs();
		   
		   File savedir = new File(custdir.getAbsolutePath());
		   File file1 = new File(savedir, "acqua.txt");
		   File file2 = new File(savedir, "luce.txt");
		   File file3 = new File(savedir, "salute.txt");
		   File file4 = new File(savedir, "num.txt");
		   File file5 = new File(savedir, "fase.txt");
		    
		   if(file1.exists()) {file1.delete();}
		   if(file2.exists()) {file2.delete();}
		   if(file3.exists()) {file3.delete();}
		   if(file5.exists()) {file5.delete();}

		   if(!file4.exists()) {
		    
		    FileWriter fw4 = new FileWriter(file4.getAbsoluteFile());
		    BufferedWriter bw4 = new BufferedWriter(fw4);
		    bw4.write(String.valueOf(num));
		    bw4.flush();
		    bw4.close();
		    
		   }
		   
		   
		   // With health at exactly 200 and light at 600, only water 0 is below 200, so the face
		   // starts in the intermediate state.
		   FileWriter fw = new FileWriter(file1.getAbsoluteFile());
		   BufferedWriter bw = new BufferedWriter(fw);
		   bw.write("0");
		   bw.flush();
		   bw.close();

		   FileWriter fw2 = new FileWriter(file2.getAbsoluteFile());
		   BufferedWriter bw2 = new BufferedWriter(fw2);
		   bw2.write("600");
		   bw2.flush();
		   bw2.close();

		   FileWriter fw3 = new FileWriter(file3.getAbsoluteFile());
		   BufferedWriter bw3 = new BufferedWriter(fw3);
		   bw3.write("200");
		   bw3.flush();
		   bw3.close();
	
		   FileWriter fw5 = new FileWriter(file5.getAbsoluteFile());
		   BufferedWriter bw5 = new BufferedWriter(fw5);
		   bw5.write("0");
		   bw5.flush();
		   bw5.close();
		   
		  } catch(FileNotFoundException e) {          
			   Log.e("fnf","" + e.getMessage());
		  } catch(IOException e) {           
			   Toast.makeText(getBaseContext(), "Error IO Exception", Toast.LENGTH_LONG).show();
		  }
		
	}
	
	
	
	/**
	 * Reloads water, light, health and growth, and also num and money when their files exist. All
	 * reads sit in one try in a fixed order, so a missing acqua.txt, luce.txt, salute.txt or
	 * fase.txt throws FileNotFoundException, which is only logged, and every later value keeps its
	 * old content. Empty files give a null line and the numeric fallback.
	 */
	public void leggofilestatus () {
		try {
			
				///1 legge il file acqua.txt
				FileReader f = new FileReader("/data/data/com.welrinia.myflower/acqua.txt");
				BufferedReader br = new BufferedReader(f);
				String s = br.readLine();
				f.close();
				try {		
					 	acqua = Integer.parseInt(s);
					 	
				 	} catch (NumberFormatException e) {
				 		acqua = 0;
					}
				
				
				///2 legge il file luce.txt
				FileReader f2 = new FileReader("/data/data/com.welrinia.myflower/luce.txt");
				BufferedReader br2 = new BufferedReader(f2);
				String s2 = br2.readLine();
				f2.close();
				try {		
					 luce = Integer.parseInt(s2);
					 	
				} catch (NumberFormatException e) {
					luce = 0;
				}
				
				
				///3 legge il file salute.txt
				FileReader f3 = new FileReader("/data/data/com.welrinia.myflower/salute.txt");
				BufferedReader br3 = new BufferedReader(f3);
				String s3 = br3.readLine();
				f3.close();
				try {		
					 salute = Integer.parseInt(s3);
					 		 
				} catch (NumberFormatException e) {
					salute = 0;
				}
		

			    File custdir = new File("/data/data/com.welrinia.myflower/");
			    custdir.mkdirs();
			   
			    File savedir = new File(custdir.getAbsolutePath());
			    File file4 = new File(savedir, "num.txt");
			    if(file4.exists()) {
			    	   
			    	       FileReader f4 = new FileReader("/data/data/com.welrinia.myflower/num.txt");
						
			    	       BufferedReader br4 = new BufferedReader(f4);
						   String s4 = br4.readLine();
						   f4.close();
						   try {		
							   num = Integer.parseInt(s4);
						   } catch (NumberFormatException e) {
								   // Unparsable num.txt gives 1, so the next screenshot is
								   // numbered 2.
								   num = 1;
							}
				  }
				
				
				///5 legge il file fase.txt
				FileReader f5 = new FileReader("/data/data/com.welrinia.myflower/fase.txt");
				BufferedReader br5 = new BufferedReader(f5);
				String s5 = br5.readLine();
				f5.close();
				try {		
					 fase = Integer.parseInt(s5);
					 	
				} catch (NumberFormatException e) {
					fase = 0;
				}
				
				File savedir5 = new File(custdir.getAbsolutePath());
			    File filemoney = new File(savedir5, "money.txt");
			    if(filemoney.exists()) {
			    	   
			    	       FileReader f6 = new FileReader("/data/data/com.welrinia.myflower/money.txt");
			    	       BufferedReader br6 = new BufferedReader(f6);
				    	   String s6 = br6.readLine();
				    	   f6.close();
				    	   try {		
				    		   money = Integer.parseInt(s6);
				    	   } catch (NumberFormatException e) {
				    		   money = 99;
				    	   }
			   		}
				
			    } catch(FileNotFoundException e) {          
			    		       Log.e("fnf","" + e.getMessage());
			    } catch(IOException e) {           
			    Toast.makeText(getBaseContext(), "Error IO Exception", Toast.LENGTH_LONG).show();
			   }		
	}

	
	
	/**
	 * Called from timer threads after reactions and focus changes; views may only be changed on
	 * the main thread.
	 */
	private void TimerMethod2() {
		//Runs Timer_Tick2 on the UI thread.
		this.runOnUiThread(Timer_Tick2);
	}

	private void TimerMethod()
	{
		//We call the method that will work with the UI
		//through the runOnUiThread method.
		this.runOnUiThread(Timer_Tick);

	}

	//aggiornafaccia: imposta e avvia l'animazione degli occhi in base allo stato della pianta
	public void aggiornafaccia(){
	// Same face rule as Timer_Tick2, with the last two checks joined by else-if: all three at 200
	// or more gives occhi1, exactly one low gives intermedio, and two or more low give occhi2.
	// Example: water 190, light 100 and health 300 has two low values and shows occhi2.
	ImageView img1=(ImageView) findViewById(R.id.imageView2);
	if(salute>=200 && acqua>=200 && luce>=200){
		img1.setBackgroundResource(R.anim.occhi1);
		AnimationDrawable animation = (AnimationDrawable) img1.getBackground();
		animation.start(); }
	if((salute<200 && acqua<200 && luce<200) || (salute<200 && acqua<200) || (salute<200 && luce<200) || (acqua<200 && luce<200)){
		img1.setBackgroundResource(R.anim.occhi2);
		AnimationDrawable animation = (AnimationDrawable) img1.getBackground();
		animation.start(); }
	else if(salute<200 || acqua<200 || luce<200){
		img1.setBackgroundResource(R.anim.intermedio);
		AnimationDrawable animation = (AnimationDrawable) img1.getBackground();
		animation.start(); }}//end aggiornafaccia

	/**
	 * Runs on every focus change, including when a dialog opens or closes. It reloads status and
	 * time, shows money, schedules Timer_Tick2 after 700 ms (which restarts the refresh timer),
	 * and starts or stops the face animation with focus.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
	    //leggo i file di stato
	    leggofilestatus();
	    leggomezzora();
	 
	    TextView textsoldi = (TextView)findViewById(R.id.money);
	    textsoldi.setText(String.valueOf(money)+"$");
		    
	    {
	    	// A pending one-shot on this timer is cancelled, so repeated focus changes leave a
	    	// single Timer_Tick2 waiting.
	    	if (myTimer2 != null)
	    		myTimer2.cancel();
	    	myTimer2 = new Timer();

	    	//Run TimerMethod2 once after the delay
	    	myTimer2.schedule(new TimerTask() {

	    		@Override
	    		public void run() {
	    			TimerMethod2();

	    		}

	    	}, 
	    	//Set how long before running the TimerTask (in milliseconds)
	    	700L);
	    }
	    
	    //Immagine in Movimento
	    ImageView img1=(ImageView) findViewById(R.id.imageView2);
		if(salute>=200 && acqua>=200 && luce>=200){
			img1.setBackgroundResource(R.anim.occhi1);
		}
		if((salute<200 && acqua<200 && luce<200) || (salute<200 && acqua<200) || (salute<200 && luce<200) || (acqua<200 && luce<200)){
			img1.setBackgroundResource(R.anim.occhi2); }
		else if(salute<200 || acqua<200 || luce<200){
			img1.setBackgroundResource(R.anim.intermedio);}
		// With focus the status bar becomes tappable and the face animates; without focus both
		// stop.
		AnimationDrawable animation = (AnimationDrawable) img1.getBackground();
	    if(hasFocus){
	    	LinearLayout linea= (LinearLayout)findViewById(R.id.linear0);
	    	linea.setClickable(true);
		    animation.start();
	    	}
	    else {
	    	LinearLayout linea= (LinearLayout)findViewById(R.id.linear0);
	    	linea.setClickable(false);
	    	animation.stop(); }
	    } //end onwindowfocuschanged

	//Back Button: chiude le view aperte o esce dall'app
	@Override
	public void onBackPressed() {
	    
	    // Back closes overlays step by step. The blocks below are independent ifs checked in
	    // order, and a flag set by one block can enable a later block within the same press; the
	    // app exits only when none of the overlay flags is set.
	    soundManager.playSound(3);
		
	    // Passes the back press to the ad SDK before finish() closes the activity.
	    if(foto!=true && premuto!=true && sfondver!=true && sfondonever!=true && statusvis!=true && oggshop!=true && ww!=true && infovisible!=true){
	    	StartAppAd.onBackPressed(this);
	    	finish(); 
	    }

	    // Screenshot preview: restores the pot scene and frees the captured drawing cache.
	    if(foto==true && sfondver!=true && sfondonever!=true){
	    	ecstra.setVisibility(View.GONE);
	    	scr = (ScrollView)findViewById(R.id.scrollView1);
	    	scr.setVisibility(View.GONE);
	    	sfondi.setVisibility(View.GONE);
	  		achievementsview.setVisibility(View.GONE);
	  		rel0.setVisibility(View.VISIBLE);
	  		sfondo.setVisibility(View.GONE);
		  	LinearLayout baket = (LinearLayout)findViewById(R.id.gameview);
		  	baket.setVisibility(View.GONE);
		  	Button bottoneannaffia = (Button) findViewById(R.id.button2);
		  	Button bottonefertilizzante = (Button) findViewById(R.id.button4);
		  	bottoneannaffia.setClickable(true);
		  	bottonefertilizzante.setClickable(true);
		  	LinearLayout basso = (LinearLayout)findViewById(R.id.linearbutton);
		  	RelativeLayout boss = (RelativeLayout)findViewById(R.id.boss);
		  	basso.setVisibility(View.VISIBLE);
		  	boss.setVisibility(View.VISIBLE);
		  	immagine.setVisibility(View.GONE);
		  	rel0.setBackgroundDrawable(null);
		  	Button caminetto = (Button)findViewById(R.id.button3);
		  	caminetto.setClickable(true);
		  	shopview.setVisibility(View.GONE);
		  	tavolo= (ImageView)findViewById(R.id.imageView15);
		  	tavolo.setVisibility(View.VISIBLE);
		  	foto=false;
		  	
		  	v1.destroyDrawingCache();
		  	
	    }
	    
	    // Extras, games or shop menu: returns to the pot scene.
	    if(premuto==true && sfondver!=true && sfondonever!=true){
	    	ecstra.setVisibility(View.GONE);
	    	scr = (ScrollView)findViewById(R.id.scrollView1);
	    	scr.setVisibility(View.GONE);
	    	sfondi.setVisibility(View.GONE);
	  		achievementsview.setVisibility(View.GONE);
	  		rel0.setVisibility(View.VISIBLE);
	  		sfondo.setVisibility(View.GONE);
		  	LinearLayout baket = (LinearLayout)findViewById(R.id.gameview);
		  	baket.setVisibility(View.GONE);
		  	Button bottoneannaffia = (Button) findViewById(R.id.button2);
		  	Button bottonefertilizzante = (Button) findViewById(R.id.button4);
		  	bottoneannaffia.setClickable(true);
		  	bottonefertilizzante.setClickable(true);
		  	LinearLayout basso = (LinearLayout)findViewById(R.id.linearbutton);
		  	RelativeLayout boss = (RelativeLayout)findViewById(R.id.boss);
		  	basso.setVisibility(View.VISIBLE);
		  	boss.setVisibility(View.VISIBLE);
		  	immagine.setVisibility(View.GONE);
		  	rel0.setBackgroundDrawable(null);
		  	Button caminetto = (Button)findViewById(R.id.button3);
		  	caminetto.setClickable(true);
		  	shopview.setVisibility(View.GONE);
		  	tavolo= (ImageView)findViewById(R.id.imageView15);
		  	tavolo.setVisibility(View.VISIBLE);
		  	premuto=false;
		  	
	    }
	    
	    // Background grid: goes back to the extras menu and sets premuto, so the next press
	    // returns to the pot scene.
	    if(sfondver==true && premuto!=true && sfondonever!=true){
		  	ecstra.setVisibility(View.VISIBLE);
		  	scr.setVisibility(View.GONE);
		  	rel0.setVisibility(View.GONE);
		  	sfondi.setVisibility(View.GONE);
		  	LinearLayout baket = (LinearLayout)findViewById(R.id.gameview);
		  	baket.setVisibility(View.GONE);
		  	sfondver=false;
		  	premuto=true;
		  	leggofilestatus();
		  	TextView textsoldi = (TextView)findViewById(R.id.money);
		    textsoldi.setText(String.valueOf(money)+"$");
		     
		}
	    
	    // Background preview: returns to the grid. The grid block above was already checked, so
	    // this press stops there; a second press goes to extras and a third to the pot.
	    if(sfondonever==true && premuto!=true && sfondver!=true){
	    	
	    	sfondo.setVisibility(View.GONE);
	    	
	    	ecstra.setVisibility(View.GONE);
		  	scr.setVisibility(View.GONE);
		  	rel0.setVisibility(View.GONE);
		  	sfondi.setVisibility(View.VISIBLE);
		  	
	    	sfondver=true;
		  	premuto=false;
		  	sfondonever=false;
	    }
	    
	    // Shop category panel: shows the shop menu again with premuto set, so the next press
	    // returns to the pot scene.
	    if(oggshop==true){
	    	premuto=true;
	  		oggshop=false;
		  	rel0.setVisibility(View.GONE);
		  	shopview.setVisibility(View.VISIBLE);
		  	occhialiview.setVisibility(View.GONE);
		  	neonview.setVisibility(View.GONE);
		  	potionsview.setVisibility(View.GONE);
		  	vasiview.setVisibility(View.GONE);
		  	interview.setVisibility(View.GONE);
		  	annafview.setVisibility(View.GONE);
		  	tavolview.setVisibility(View.GONE);
		  	
		  	tavolo= (ImageView)findViewById(R.id.imageView15);
		  	tavolo.setVisibility(View.GONE);
	    	}
	  		
		  	// The status and info panels close on any back press, in addition to whatever the
		  	// blocks above did.
		  	if(statusvis==true){
		  		
		  		LinearLayout statusview= (LinearLayout)findViewById(R.id.statusview);
		    	statusview.setVisibility(View.GONE);
		    	statusvis=false;
		    	
		  	}
		  	
		  	if(infovisible==true){
		  		
		  		LinearLayout infoview= (LinearLayout)findViewById(R.id.infoview);
		  		infoview.setVisibility(View.GONE);
		  		infovisible=false;
		  		
		  	}
		  	
		  	if(ww==true){
		  		
		  		scr.setVisibility(View.VISIBLE);
		  		ww=false;
		  		sfondver=true;
		  		
		  	}  //end if ww
		  	
	    
	    }
		
	/**
	 * Sets the water, light and health icons on the main screen and the plant image from fase.
	 * Growth images change every 10 to 20 points: fase 4 shows fase0, 25 shows fase2, 135 shows
	 * fase17, and anything from 190 up shows fase20.
	 */
	public void sfondistatus(){
		
		goccia= (ImageView)findViewById(R.id.imageView8);
		if(acqua>500 && acqua<=600){
		 
			goccia.setBackgroundResource(R.drawable.goccia1); 
		}
		
		else if(acqua>400 && acqua<=500){
			 
			goccia.setBackgroundResource(R.drawable.goccia2); 
		}
		
		else if(acqua>300 && acqua<=400){
		 
			goccia.setBackgroundResource(R.drawable.goccia3); 
		}
		
		else if(acqua>200 && acqua<=300){ 
		 
			goccia.setBackgroundResource(R.drawable.goccia4); 
		}
		
		else if(acqua>100 && acqua<=200){ 
		 
			goccia.setBackgroundResource(R.drawable.goccia5); 
		}
		
		else if(acqua>0 && acqua<=100){ 
		 
			goccia.setBackgroundResource(R.drawable.goccia6); 
		}
		
		else if(acqua<=0){ 
			goccia.setBackgroundResource(R.drawable.goccia); 
		}
		
		sole= (ImageView)findViewById(R.id.imageView6);
		if(luce>500 && luce<=600){
			 
			sole.setBackgroundResource(R.drawable.sole1); 
		}
		
		else if(luce>400 && luce<=500){
			 
			sole.setBackgroundResource(R.drawable.sole2); 
		}
		
		else if(luce>300 && luce<=400){
			 
			sole.setBackgroundResource(R.drawable.sole3); 
		}
		
		else if(luce>200 && luce<=300){ 
			 
			sole.setBackgroundResource(R.drawable.sole4); 
		}
		
		else if(luce>100 && luce<=200){ 
			 
			sole.setBackgroundResource(R.drawable.sole5); 
		}
		
		else if(luce>0 && luce<=100){ 
			 
			sole.setBackgroundResource(R.drawable.sole6); 
		}
		
		else if(luce<=0){ 
	
			sole.setBackgroundResource(R.drawable.sole);
		}
		
		vita= (ImageView)findViewById(R.id.imageView7);
		if(salute>500 && salute<=600){
			 
			vita.setBackgroundResource(R.drawable.salute1); 
		}
		
		else if(salute>400 && salute<=500){
			 
			vita.setBackgroundResource(R.drawable.salute2); 
		}
		
		else if(salute>300 && salute<=400){
			 
			vita.setBackgroundResource(R.drawable.salute3); 
		}
		
		else if(salute>200 && salute<=300){ 
			 
			vita.setBackgroundResource(R.drawable.salute4); 
		}
		
		else if(salute>100 && salute<=200){ 
			 
			vita.setBackgroundResource(R.drawable.salute5); 
		}
		
		else if(salute>0 && salute<=100){ 
			 
			vita.setBackgroundResource(R.drawable.salute6); 
		}
		
		else if(salute<=0){
			
			vita.setBackgroundResource(R.drawable.salute); 
		}
		
		pianta = (ImageView)findViewById(R.id.imageView1);
		if(fase <5){ 
			
			pianta.setBackgroundResource(R.drawable.fase0);
		}
		
		else if(fase>=5 && fase<20){ 
			
			pianta.setBackgroundResource(R.drawable.fase1);
		}
		
		else if(fase>=20 && fase<30){
			
			pianta.setBackgroundResource(R.drawable.fase2);
		}
		
		else if(fase>=30 && fase<40){
			
			pianta.setBackgroundResource(R.drawable.fase5);
		}
		
		else if(fase>=40 && fase<50){
			
			pianta.setBackgroundResource(R.drawable.fase9);
		}
		
		else if(fase>=50 && fase<60){
			
			pianta.setBackgroundResource(R.drawable.fase11);
		}
		
		else if(fase>=60 && fase<70){ 
			
			pianta.setBackgroundResource(R.drawable.fase12);
		}
		
		else if(fase>=70 && fase<80){
			
			pianta.setBackgroundResource(R.drawable.fase13);
		}
		
		else if(fase>=80 && fase<90){
			
			pianta.setBackgroundResource(R.drawable.fase14);
		}
		
		else if(fase>=90 && fase<100){
			
			pianta.setBackgroundResource(R.drawable.fase15);
		}
		
		else if(fase>=100 && fase<110){ 
			
			pianta.setBackgroundResource(R.drawable.fase15);
		}
		
		else if(fase>=110 && fase<120){
			
			pianta.setBackgroundResource(R.drawable.fase16);
		}
		
		else if(fase>=120 && fase<130){
			
			pianta.setBackgroundResource(R.drawable.fase16);
		}
		
		else if(fase>=130 && fase<140){
			
			pianta.setBackgroundResource(R.drawable.fase17);
		}
		
		else if(fase>=140 && fase<150){
			
			pianta.setBackgroundResource(R.drawable.fase17);
		}
		
		else if(fase>=150 && fase<160){
			
			pianta.setBackgroundResource(R.drawable.fase18);
		}
		
		else if(fase>=160 && fase<170){
			
			pianta.setBackgroundResource(R.drawable.fase18);
		}
		
		else if(fase>=170 && fase<180){ 
			
			pianta.setBackgroundResource(R.drawable.fase19);
		}
		
		else if(fase>=180 && fase<190){
			
			pianta.setBackgroundResource(R.drawable.fase19);
		}
		
		else if(fase>=190 && fase<200){
			
			pianta.setBackgroundResource(R.drawable.fase20);
		}
		
		else if(fase>=200){
			
			pianta.setBackgroundResource(R.drawable.fase20);
		} 
	}
	
	/**
	 * Stops the refresh ticks when the activity leaves the foreground; they resume when
	 * Timer_Tick2 replaces myTimer, for example 700 ms after focus returns.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		//Stop the Timer
		myTimer.cancel();
		System.gc();
	}
	
	@Override
	protected void onRestart() {
		
		
		super.onRestart();
		
	}

	/**
	 * Builds the whole screen: ad setup and window flags, then every saved file is read and every
	 * shop, equipment and overlay listener is bound before the refresh timer starts. The light
	 * state read near the end decides whether neon, switch and glasses load lit or dark.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

		
//startapp pubblicità
//****************************************************************************************************************************************************************************************
		
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
	    StartAppAd.disableSplash();
	    // Disable Splash Screen in the app

		interstitialDialog = new InterstitialDialog(this);
	    // The interstitial starts 2000 ms later on the main thread's Handler, after onCreate has
	    // returned.
	    new Handler().postDelayed(new Runnable() { //show interstitial after 2 secs
	        @Override
	        public void run() {
	            interstitialDialog.start();
	        }
	    }, 2000);
//****************************************************************************************************************************************************************************************        

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Full-screen and keep-screen-on flags; requestWindowFeature above must run before
		// setContentView, or Android throws.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		
		mActivity = this;       
        // Views exist only after this call, so every findViewById follows it.
        setContentView(R.layout.activity_main);	   
        
		seme = (ImageView) findViewById(R.id.imageView3);
		boccia = (ImageView) findViewById(R.id.imageView12);
		annaffiatoio = (ImageView) findViewById(R.id.imageView9);
		occhiali = (ImageView) findViewById(R.id.imageViewRay);
		
		// Screen size feeds the drop-zone and drag formulas; for 1080 by 1920 the pot zone lies
		// between x 562 and 900 and between y 1200 and 1680.
		DisplayMetrics metrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		hheight = metrics.heightPixels;
		wwidth = metrics.widthPixels;
		
		
		// Volume keys adjust the music stream, which the sound switch also sets.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		
//##################################################################################################   
//   LEGGO TUTTO IN MEMORIA    
//##################################################################################################    		
		
		leggomoney();		
		// money is read, written back, then read again by leggofilestatus, so money.txt holds 99
		// from the first launch.
		scrivomoney();		
		leggofilestatus();		
		// Reads the status files once more, then shows the sell button if growth is 200 or more.
		complete();		
		sfondistatus();		
		// For each shop, buy listeners are bound first, then the use buttons whose visibility
		// follows the marker files, then the carico methods that restore the saved selection.
		compromaxluce();		
		comproferti();		
		leggoqntfert();		
		leggosfd();		
		leggoname();		
		comproocchiali();		
		indossaocchiali();		
		comproneon();		
		usaneon();		
		comprointer();		
		usainter();		
		leggomezzora();		
		caricotavolo();		
		comprotavolo();		
		usatavolo();		
		caricovaso();		
		comprovaso();		
		usavaso();		
		comproannaf();		
		usaannaf();		
		leggoannaf();		
		// Reward counters and item counts are read here; the purchase listeners read these fields
		// at click time, and achievements() below needs them loaded first.
		leggovolteacqua();		
		scrivovolteacqua();		
		leggovoltefert();		
		scrivovoltefert();		
		leggonumocchiali();		
		leggonumneon();		
		leggonumtavoli();		
		leggonumvasi();		
		leggonuminter();		
		leggonumannaf();		
		// Computes the achievement labels once now; the achievements button recomputes them on
		// each opening.
		achievements();	
		leggovibrate();		
		compromaxtutto();
				

		// First tick after 200 ms, then every 5 seconds; onPause cancels it.
		myTimer = new Timer();
		myTimer.schedule(new TimerTask() {
			@Override public void run() {TimerMethod();  }
			}, 200, 5000);
		

//##################################################################################################   
//   RATE    
//##################################################################################################   
		
		leggorate();
				
		// Rating prompt: a count of 6 or more shows the dialog; otherwise the count goes up by one
		// and is saved. After Later resets it to 0, launches raise it to 6, and the prompt appears
		// on the seventh launch.
		if (rate >= 6) {
		AlertDialog.Builder builder4 = new AlertDialog.Builder(this);
	    builder4.setTitle(R.string.rate);
        builder4.setMessage(R.string.dialograte);
        builder4.setCancelable(false);
        builder4.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int whichButton) {
        	launchMarket();
			// -10000 needs 10006 launches to climb back to 6.
			rate = -10000;
			scrivorate();
		}});
        
		builder4.setNegativeButton("Later", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int whichButton) {   
        	rate = 0;
        	scrivorate();
			return;   
			}}); 
		
        		AlertDialog alert0 = builder4.create();
        		alert0.show();
		}
		
		else if (rate < 6) {
			rate++;
			scrivorate();
		}
		
//##################################################################################################   
//   SOUNDMANAGER    
//##################################################################################################	        
        
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/CHEESEBU.TTF");
		// Sound ids used across the class: 3 is the tap sound, 5 the cash sound for purchases and
		// rewards, 2 the refusal when a tool is not needed, 1 the camera, and 4 and 6 to 13 the
		// vase reactions.
		soundManager.initSound(getBaseContext());
		soundManager.addSound(1, R.raw.camera);
		soundManager.addSound(2, R.raw.nono);
		soundManager.addSound(3, R.raw.bap);
		soundManager.addSound(4, R.raw.hahahaha);
		soundManager.addSound(5, R.raw.cash);
		soundManager.addSound(6, R.raw.guah);
		soundManager.addSound(7, R.raw.prrr);
		soundManager.addSound(8, R.raw.kiss);
		soundManager.addSound(9, R.raw.rutto);
		soundManager.addSound(10, R.raw.pac);
		soundManager.addSound(11, R.raw.aiii);
		soundManager.addSound(12, R.raw.fischio);
		soundManager.addSound(13, R.raw.ding);
		
//##################################################################################################   
//   INITIALIZE XML ID and STATUS    
//##################################################################################################
		stato = (ImageView) findViewById(R.id.statoboc);
		// The gauge stays hidden until the fertilizer button shows the bottle.
		stato.setVisibility(View.GONE);
		
		tavolo = (ImageView) findViewById(R.id.imageView15);
		tavolo.setVisibility(View.VISIBLE);
				
		potionsview = (LinearLayout) findViewById(R.id.potionsview);
		potionsview.setVisibility(View.GONE);
		
		// Every panel starts hidden, matching the overlay flags, which all start false.
		LinearLayout gameview = (LinearLayout) findViewById(R.id.gameview);
		gameview.setVisibility(View.GONE);
		
		LinearLayout statusview = (LinearLayout) findViewById(R.id.statusview);
		statusview.setVisibility(View.GONE);
		
		LinearLayout infoview = (LinearLayout) findViewById(R.id.infoview);
		infoview.setVisibility(View.GONE);

		achievementsview = (LinearLayout) findViewById(R.id.achievementsview);
		achievementsview.setVisibility(View.GONE);
		
		// This local Button named rate hides the int field rate inside onCreate from here on; the
		// field is not used again below in this method.
		Button rate = (Button) findViewById(R.id.buttonrate);
		rate.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			launchMarket();
		}});
		
		ImageView share = (ImageView) findViewById(R.id.buttonshare);
		share.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			// Plain-text share through the system chooser.
			Intent shareIntent = new Intent(Intent.ACTION_SEND); 
			shareIntent.setType("text/plain");
			shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,"Play this cool game...");
			shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,"Play this cool game... https://play.google.com/store/apps/details?id=com.welrinia.myflower");           
			startActivity(
					Intent.createChooser(shareIntent, "Share..."));
		}});
		
		// More-apps button opens a market search.
		ImageView buttonmore = (ImageView) findViewById(R.id.buttonmore);
		buttonmore.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			launchaskdevelop();
		}});
		
		ImageView facebook = (ImageView) findViewById(R.id.buttonface);
		facebook.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			Intent browse = new Intent( Intent.ACTION_VIEW , Uri.parse( "https://social.example/page" ) );
			startActivity( browse );
		}});
		
		final ImageView vaso = (ImageView) findViewById(R.id.imagevaso);
		vaso.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {	
			
			// Tap on the pot: the vase is disabled and the refresh timer cancelled, so no tick
			// overwrites the reaction. Timer_Tick2 runs 800 ms later to restore the face and
			// restart ticks, and the next tick re-enables the vase.
			Random r = new Random();
			
			parola = r.nextInt(High-Low)+Low;
			
			
			myTimer.cancel();

			vaso.setClickable(false);
			
			if (vibrateonoff) {
				Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);		
				v.vibrate(50);
			}
			
			final ImageView img1 = (ImageView) findViewById(R.id.imageView2);
			
			// Mood uses the same three 200 thresholds as the face: all high plays a happy
			// reaction, two or more low uses the sad set in the next block, and exactly one low
			// falls to the final else-if.
			if (salute >= 200 && acqua >= 200 && luce >= 200) {
				
				if (parola == 1) {
					soundManager.playSound(4);
					img1.setBackgroundResource(R.anim.parolafelice);
				}
				else if (parola == 2) {
					soundManager.playSound(8);
					img1.setBackgroundResource(R.anim.parolafelice2);
				}
				else if (parola == 3) {
					soundManager.playSound(9);
					img1.setBackgroundResource(R.anim.parolafelice);
				}
				else if (parola == 4) {
					soundManager.playSound(10);
					soundManager.playSound(11);
					img1.setBackgroundResource(R.anim.parolafelice5);
				}
				else if (parola == 5) {
					soundManager.playSound(12);
					img1.setBackgroundResource(R.anim.parolafelice3);
				}
				else if (parola == 6) {
					soundManager.playSound(13);
					img1.setBackgroundResource(R.anim.parolafelice4);
				}
			}
			
			if ((salute < 200 && acqua < 200 && luce < 200) || (salute < 200 && acqua < 200) || (salute < 200 && luce < 200) || (acqua < 200 && luce < 200)) {
				
				if (parola == 1) {
				soundManager.playSound(6);
				img1.setBackgroundResource(R.anim.parolatriste);
				}
				else if (parola == 2) {
					soundManager.playSound(7);
					img1.setBackgroundResource(R.anim.parolatriste2);
				}
				else if (parola == 3) {
					soundManager.playSound(2);
					img1.setBackgroundResource(R.anim.facciano);
				}
				else if (parola == 4 || parola == 5 || parola == 6) {
					soundManager.playSound(10);
					soundManager.playSound(11);
					img1.setBackgroundResource(R.anim.parolatriste);
				}
			}
				
				else if (salute < 200 || acqua < 200 || luce < 200) {
					
					if (parola == 1) {
						soundManager.playSound(6);
						img1.setBackgroundResource(R.anim.parolatriste);
						parola = 2;
						}
					else if (parola == 2) {
						soundManager.playSound(7);
						img1.setBackgroundResource(R.anim.parolatriste2);
					}
					else if (parola == 3) {
						soundManager.playSound(2);
						img1.setBackgroundResource(R.anim.facciano);
					}
					else if (parola == 4 || parola == 5 || parola == 6) {
						soundManager.playSound(10);
						soundManager.playSound(11);
						img1.setBackgroundResource(R.anim.parolatriste);
					}
				}
				
			
			
			// img1 has an animation-list background here in every case, since one of the mood
			// blocks always matches.
			final AnimationDrawable animation = (AnimationDrawable) img1.getBackground();
			animation.start();
			
			// Timer_Tick2 runs 800 ms later on the UI thread.
			myTimer2 = new Timer();
			myTimer2.schedule(new TimerTask() {
				@Override public void run() { TimerMethod2();  }
				}, 800);
		}});	

		//BOTTONE ACHIEVEMENTS
		Button achievements = (Button) findViewById(R.id.buttonAchievements);
		// Recomputes the achievement percentages on each opening; sfondver is set so that back is
		// handled by the grid branch of onBackPressed.
		achievements.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			achievements();
			soundManager.playSound(3); 
			achievementsview.setVisibility(View.VISIBLE);
			sfondver = true;
			ecstra.setVisibility(View.GONE);
			premuto = false;
		}});
		
		//BOTTONE HOW TO PLAY
		Button howto = (Button) findViewById(R.id.buttonhow);
		howto.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			soundManager.playSound(3);
        	AlertDialog.Builder builder5 = new AlertDialog.Builder(MainActivity.this);
    	    builder5.setTitle(R.string.titlehow);
            builder5.setMessage(R.string.dialoghow);
            builder5.setCancelable(true);
            builder5.setPositiveButton("OKay", new DialogInterface.OnClickListener() {
            	public void onClick(DialogInterface dialog, int whichButton) {
            	}
           	});
           	
            AlertDialog alert15 = builder5.create();
    		alert15.show();
		}});
		
		//CHIUDI INFO VIEW
		ImageView chiudiinfoview = (ImageView) findViewById(R.id.chiudiinfoview);
		chiudiinfoview.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			soundManager.playSound(3); 
			LinearLayout infoview = (LinearLayout) findViewById(R.id.infoview);
			infoview.setVisibility(View.GONE);
			infovisible = false;
		}});
		
		//BOTTONE SOUNDON
		soundon = (Button) findViewById(R.id.button11);
		// Sound switch: sets the music stream volume to 0 or to a fixed index of 10 and flips the
		// button image; the state is not saved.
		soundon.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			if (soundonoff) {
				soundon.setBackgroundResource(R.drawable.offbtn);
				soundonoff = false;
				AudioManager audioManager1 = (AudioManager) getSystemService(AUDIO_SERVICE);
				audioManager1.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
				soundManager.playSound(3); 
			}
			else {
				soundon.setBackgroundResource(R.drawable.onbtn);
				soundonoff = true;
				AudioManager audioManager1 = (AudioManager) getSystemService(AUDIO_SERVICE);
				audioManager1.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 10);
				soundManager.playSound(3);
			}
		}});
		
		//BOTTONE VIBRATEON
		vibrateon = (Button) findViewById(R.id.buttonVibrate);
		// Vibration switch: a 100 ms buzz confirms turning it on, and the new state is saved.
		vibrateon.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			if (vibrateonoff) {
				vibrateon.setBackgroundResource(R.drawable.offbtn);
				vibrateonoff = false;
			}
			else {
				
				vibrateon.setBackgroundResource(R.drawable.onbtn);
				vibrateonoff = true;
				
				if (vibrateonoff) {
					Vibrator v2 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);		
					v2.vibrate(100);
				}
			}
			scrivovibrate();
		}});
		
		//BOTTONI INFO VIEW
		final TextView growth = (TextView) findViewById(R.id.textView37);
		// tempo and day both refer to R.id.day, and growth and compl both refer to
		// R.id.textView37.
		final TextView tempo = (TextView) findViewById(R.id.day);
		final TextView soldi = (TextView) findViewById(R.id.money);
		final TextView alte = (TextView) findViewById(R.id.alte);
		final TextView thc = (TextView) findViewById(R.id.thc);

		tempo.setTypeface(tf);
		growth.setTypeface(tf);
		soldi.setTypeface(tf);
		alte.setTypeface(tf);
		thc.setTypeface(tf);
			
			complete = fase*100/200;
			System.out.println(String.valueOf(complete));
			
			// Derived labels: health shows growth minus 50 above 50%, and height is complete/2 +
			// complete/4. Example: complete 80 gives health 30 and height 40 + 20 = 60 Cm;
			// complete 4 or less shows 0 Cm.
			if (complete > 50) {
				thc.setText("health: " + String.valueOf(complete-50));
			}
			else {
				thc.setText("health: " + String.valueOf(0));
			}
			if (complete > 4) {
				alte.setText(String.valueOf(complete/2 + complete/4)+ " Cm"); 
			}
			else {
				alte.setText("0 Cm");
			}
				
				
			// Tapping the growth or day label toggles the info panel.
			growth.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				appareinfoview();
			}});
			
			
			tempo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				appareinfoview();
			}});
			
			// Tapping the plant bar toggles the status panel, refilling it first and hiding the
			// info panel when opening.
			LinearLayout linear0 = (LinearLayout) findViewById(R.id.linear0);
			linear0.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				soundManager.playSound(3);        	
				if (statusvis == true) {
					LinearLayout statusview = (LinearLayout) findViewById(R.id.statusview);
					statusview.setVisibility(View.GONE);
					statusvis = false;
				}
				else {
					statusview();
					LinearLayout statusview = (LinearLayout) findViewById(R.id.statusview);
					statusview.setVisibility(View.VISIBLE);
					statusvis = true;
					LinearLayout infoview = (LinearLayout) findViewById(R.id.infoview);
					infoview.setVisibility(View.GONE);
					infovisible = false;
				}
			}});
			
			final TextView name = (TextView) findViewById(R.id.name);
			name.setTypeface(tf);
			name.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				soundManager.playSound(3);
				name();
			}});	
			
			statusview();
			
			apply = (Button) findViewById(R.id.button9);
			
			zero = (RelativeLayout) findViewById(R.id.zero);
			
			compl = (TextView) findViewById(R.id.textView37);
			complete = fase*100/200;
			compl.setText("Growth:" + String.valueOf(complete) + "%");
			compl.setSingleLine(true);
			
			day = (TextView) findViewById(R.id.day);		
			// giorno was set by leggomezzora earlier in onCreate.
			day.setText("Day:" + String.valueOf(giorno));
			day.setSingleLine(true);
			
			// Warns when more than 7 days have passed with growth at 2 or less.
			if (giorno > 7 && fase <= 2) {
				Toast.makeText(getBaseContext(), "Non penso che questa pianta possa nascere ancora...prova a piantarne un altro!!", Toast.LENGTH_LONG).show();
			}
		
		immagine = (LinearLayout) findViewById(R.id.immagine);
		immagine.setVisibility(View.GONE);
		
		sfondo = (LinearLayout) findViewById(R.id.sfondo);
		sfondo.setVisibility(View.GONE);
		
		sfondi = (LinearLayout) findViewById(R.id.bg);
		sfondi.setVisibility(View.GONE);
		
		ecstra = (LinearLayout) findViewById(R.id.ecstra);
		ecstra.setVisibility(View.GONE);
		
		shopview = (LinearLayout) findViewById(R.id.shopview);
		shopview.setVisibility(View.GONE);
		
		occhialiview = (LinearLayout) findViewById(R.id.occhialiview);
		occhialiview.setVisibility(View.GONE);
		
		neonview = (LinearLayout) findViewById(R.id.neonview);
		neonview.setVisibility(View.GONE);
		
		vasiview = (LinearLayout) findViewById(R.id.vasiview);
		vasiview.setVisibility(View.GONE);
		
		interview = (LinearLayout) findViewById(R.id.interview);
		interview.setVisibility(View.GONE);
		
		tavolview = (LinearLayout) findViewById(R.id.tavoloview);
		tavolview.setVisibility(View.GONE);
		
		annafview = (LinearLayout) findViewById(R.id.annafview);
		annafview.setVisibility(View.GONE);
		
		scr = (ScrollView) findViewById(R.id.scrollView1);
		scr.setVisibility(View.GONE);
		
		
		rel0 = (LinearLayout) findViewById(R.id.rel0);
		rel0.setVisibility(View.VISIBLE);
		
	    // status is the plant bar linear0; leggofile shows it again when a plant exists.
	    status = (LinearLayout) findViewById(R.id.linear0);
	    status.setVisibility(View.GONE);
				
				soldi.setText(String.valueOf(money)+"$");
				

//##################################################################################################   
//   SE NON ESISTE INIZIALIZZARE BOTTONE NUOVA PIANTA    
//##################################################################################################				
				
			File custdir = new File("/data/data/com.welrinia.myflower/");
			custdir.mkdirs();
			final File savedir = new File(custdir.getAbsolutePath());
			File file1 = new File(savedir, "first.txt");
	
			// first.txt marks an active plant. With it, the name, growth and day are shown and the
			// new-plant button is hidden; without it, the discard button and the plant labels are
			// hidden.
			if (file1.exists()) {
				
				final TextView nome = (TextView) findViewById(R.id.name);
				nome.setVisibility(View.VISIBLE);
				
				nome.setSingleLine(true);
				
				// leggofile sets the title from first.txt and shows the plant bar.
				nuova = (Button) findViewById(R.id.button1);
				nuova.setVisibility(View.GONE);

				
				leggofile();
				
				compl.setVisibility(View.VISIBLE);
				day.setVisibility(View.VISIBLE);
								
			}
			else {
				butta = (Button) findViewById(R.id.button3);
				butta.setVisibility(View.GONE);
							
				compl.setVisibility(View.GONE);
				day.setVisibility(View.GONE);
				thc.setVisibility(View.GONE);
				alte.setVisibility(View.GONE);

				final TextView nome = (TextView) findViewById(R.id.name);
				nome.setVisibility(View.GONE);
			}

				
//##################################################################################################   
//   SHOP    
//##################################################################################################				
				
		//BOTTONE NEON    ###############################################
				Button buttonneon = (Button) findViewById(R.id.buttonluce);
				// Shop category buttons set oggshop so back returns to the shop menu, and they
				// refresh that panel's money label.
				buttonneon.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					
					soundManager.playSound(3);		
					oggshop = true;
					neonview = (LinearLayout) findViewById(R.id.neonview);
					neonview.setVisibility(View.VISIBLE);
					
					TextView textneon = (TextView) findViewById(R.id.textViewmoneyNeon);
					textneon.setText(String.valueOf(money)+"$");
				}});
				
		//BOTTONE POTIONS    ###############################################
				Button buttonpotions = (Button) findViewById(R.id.buttonpotions);
				// Only the potions button hides the shop menu behind its panel.
				buttonpotions.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					
					soundManager.playSound(3);		
					oggshop = true;
					potionsview = (LinearLayout) findViewById(R.id.potionsview);
					potionsview.setVisibility(View.VISIBLE);
					
					shopview.setVisibility(View.GONE);
					
					TextView textneon = (TextView) findViewById(R.id.textViewmoneyPotions);
					textneon.setText(String.valueOf(money)+"$");
				}});
				
		//BOTTONE VASI    ###############################################
				Button buttonvasi = (Button) findViewById(R.id.buttonvasi);
				buttonvasi.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					
					soundManager.playSound(3);		
					oggshop = true;
					vasiview = (LinearLayout) findViewById(R.id.vasiview);
					vasiview.setVisibility(View.VISIBLE);
					
					TextView textvasi = (TextView) findViewById(R.id.textViewmoneyVasi);
					textvasi.setText(String.valueOf(money)+"$");
				}});	
				
		//BOTTONE INTERRUTTORE    ###############################################
				Button buttoninter = (Button) findViewById(R.id.buttoninterruttore);
				buttoninter.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
						
					soundManager.playSound(3);		
					oggshop = true;
					interview = (LinearLayout) findViewById(R.id.interview);
					interview.setVisibility(View.VISIBLE);
					
					TextView textinter = (TextView) findViewById(R.id.textViewmoneyInter);
					textinter.setText(String.valueOf(money)+"$");
				}});
				
		//BOTTONE TAVOLO    ###############################################
				Button buttontavol = (Button) findViewById(R.id.buttontavolo);
				buttontavol.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					
					soundManager.playSound(3);		
					oggshop = true;
					tavolview = (LinearLayout) findViewById(R.id.tavoloview);
					tavolview.setVisibility(View.VISIBLE);
					
					TextView texttavolo = (TextView) findViewById(R.id.textViewmoneytavolo);
					texttavolo.setText(String.valueOf(money)+"$");
				}});
				
		//BOTTONE ANNAFFIATOIO    ###############################################
				Button buttonannaf = (Button) findViewById(R.id.buttonannaffiatoio);
				buttonannaf.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					
					soundManager.playSound(3);		
					oggshop = true;
					annafview = (LinearLayout) findViewById(R.id.annafview);
					annafview.setVisibility(View.VISIBLE);
								
					TextView textannaf = (TextView) findViewById(R.id.textViewmoneyAnnaf);
					textannaf.setText(String.valueOf(money)+"$");
				
				}});
				
		//BOTTONE SCREENSHOT ###############################################
				ImageView screen = (ImageView) findViewById(R.id.imageView10);
				// Screenshot: captures the root view's drawing cache, shows it as a preview and
				// hides the pot scene. The save button is bound again on each capture.
				screen.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					foto = true;
					soundManager.playSound(1);	
					RelativeLayout boss = (RelativeLayout) findViewById(R.id.boss);					
					v1 = boss.getRootView();
					v1.setDrawingCacheEnabled(true);
					bm = v1.getDrawingCache();
					bitmapDrawable = new BitmapDrawable(bm);
				    image = (ImageView) findViewById(R.id.image);
				    image.setBackgroundDrawable(bitmapDrawable);
				    LinearLayout buttons = (LinearLayout) findViewById(R.id.linearbutton);
				    buttons.setVisibility(View.GONE);
				    boss.setVisibility(View.GONE);
				    immagine.setVisibility(View.VISIBLE);
				    rel0.setBackgroundResource(R.drawable.button1);    
				    Button savescreen = (Button) findViewById(R.id.button6);
				    savescreen.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						leggofilestatus();
						foto = false;
					    // Saves to a MyFlower folder on external storage.
					    String file_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/MyFlower";
				        File dir = new File(file_path);
				        if(!dir.exists())
				        	dir.mkdirs();
				        // The counter is incremented first, so with num 3 the file is
				        // weedscrnsht4.png.
				        num++;
			            try {
			            	File file = new File(dir, "weedscrnsht"+num+".png");
			            	FileOutputStream fOut = new FileOutputStream(file);
			            	// PNG is lossless, so the quality argument 85 has no effect.
			            	bm.compress(Bitmap.CompressFormat.PNG, 85, fOut);
			            	fOut.flush();
			            	fOut.close();
			            	Toast.makeText(getBaseContext(), "Saved", Toast.LENGTH_LONG).show();
			            	// The counter is saved only after a successful write; an exception
			            	// skips both this and the share.
			            	scrivonum();
			            	File filelocation = getFileStreamPath("shareimage.jpg");
			            	Intent shareIntent = new Intent();
			            	shareIntent.setAction(Intent.ACTION_SEND);
			            	shareIntent.putExtra(Intent.EXTRA_TEXT, "https://social.example/page");
			                // Shares the saved PNG through a chooser using a file Uri.
			                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(dir, "weedscrnsht"+num+".png")));
			            	shareIntent.setType("image/png");
			            	shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			            	startActivity(Intent.createChooser(shareIntent, "send"));		            
			            } catch (Exception e) {
			            e.printStackTrace();
				        }
			            
						// After saving, the pot scene returns and the drawing cache is released.
						LinearLayout buttons = (LinearLayout) findViewById(R.id.linearbutton);
					    RelativeLayout boss = (RelativeLayout) findViewById(R.id.boss);
					    buttons.setVisibility(View.VISIBLE);
					    boss.setVisibility(View.VISIBLE);
					    immagine.setVisibility(View.GONE);
					    
					    rel0.setBackgroundDrawable(null);
						v1.destroyDrawingCache();
					}});	
				
				}});
				
		//BOTTONE CHIUDI IMMAGINE    ###############################################
			ImageView chiudiscreen = (ImageView) findViewById(R.id.imageView11);
			// Closing the preview without saving also releases the cache.
			chiudiscreen.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				soundManager.playSound(3);
				foto = false;
				LinearLayout buttons = (LinearLayout) findViewById(R.id.linearbutton);
			    RelativeLayout boss = (RelativeLayout) findViewById(R.id.boss);
			    buttons.setVisibility(View.VISIBLE);
			    boss.setVisibility(View.VISIBLE);
			    immagine.setVisibility(View.GONE);
			    
			    rel0.setBackgroundDrawable(null);
				v1.destroyDrawingCache();
				
			}});
			
//##################################################################################################   
//   E C S T R A    
//##################################################################################################	
		
		ImageView games = (ImageView) findViewById(R.id.imageViewjoi);  //apre la view dei giochi
		// Games view: clears any tool in hand and hides the pot scene; premuto lets back return to
		// the pot scene.
		games.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			soundManager.playSound(3);
			premuto = true;
			ecstra.setVisibility(View.GONE);
			LinearLayout gameview = (LinearLayout) findViewById(R.id.gameview);
        	gameview.setVisibility(View.VISIBLE);
        	ImageView seme = (ImageView) findViewById(R.id.imageView3);
        	seme.setBackgroundDrawable(null);
        	annaffio = false;
        	ImageView im = (ImageView) findViewById(R.id.imageView9); 
        	im.setBackgroundDrawable(null);
        	boccia.setBackgroundDrawable(null);
        	stato.setVisibility(View.GONE);
        	achievementsview.setVisibility(View.GONE);
        	boc = false;
        	anf = false;
        	rel0.setVisibility(View.GONE);
        	tavolo = (ImageView) findViewById(R.id.imageView15);
			tavolo.setVisibility(View.GONE);
		}});
		
        Button tapthered = (Button) findViewById(R.id.ttr);
        tapthered.setOnClickListener(new View.OnClickListener() {    
		public void onClick(View v) {
			soundManager.playSound(3);
        	// Each game button starts its activity with request code 0.
        	Intent myIntent = new Intent(v.getContext(), TapTheRed.class);         	
        	startActivityForResult(myIntent, 0);
        }});
        
        Button weedWadWood = (Button) findViewById(R.id.www);
        weedWadWood.setOnClickListener(new View.OnClickListener() {    
		public void onClick(View v) {
			soundManager.playSound(3);
        	Intent myIntent = new Intent(v.getContext(), WeedWadWood.class);
        	startActivityForResult(myIntent, 0);
        }});
        
        Button upanddown = (Button) findViewById(R.id.uad);
        upanddown.setOnClickListener(new View.OnClickListener() {    
		public void onClick(View v) {
			soundManager.playSound(3);
        	Intent myIntent = new Intent(v.getContext(), SampleGame.class);        	
        	startActivityForResult(myIntent, 0);
        }});
        
        Button WeedJump = (Button) findViewById(R.id.wj);
        WeedJump.setOnClickListener(new View.OnClickListener() {    
		public void onClick(View v) {
			soundManager.playSound(3);
        	Intent myIntent = new Intent(v.getContext(), com.welrinia.speedrun.SampleGame.class);       	
        	startActivityForResult(myIntent, 0);
        }});
        
        Button WeedRiseUp = (Button) findViewById(R.id.wr);
        WeedRiseUp.setOnClickListener(new View.OnClickListener() {    
		public void onClick(View v) {
			soundManager.playSound(3);
        	Intent myIntent = new Intent(v.getContext(), com.welrinia.weedrising.SampleGame.class);   	
        	startActivityForResult(myIntent, 0);
        }});
        
        Button WeedDown = (Button) findViewById(R.id.wd);
        WeedDown.setOnClickListener(new View.OnClickListener() {    
		public void onClick(View v) {
			soundManager.playSound(3);
        	Intent myIntent = new Intent(v.getContext(), com.welrinia.weeddown.SampleGame.class);     	
        	startActivityForResult(myIntent, 0);
        }});
        
        Button FlapWeed = (Button) findViewById(R.id.fw);
        FlapWeed.setOnClickListener(new View.OnClickListener() {    
		public void onClick(View v) {
			soundManager.playSound(3);
        	Intent myIntent = new Intent(v.getContext(), com.welrinia.flap.SampleGame.class);        	
        	startActivityForResult(myIntent, 0);
        }});
        
        Button WeedFall = (Button) findViewById(R.id.wf);
        WeedFall.setOnClickListener(new View.OnClickListener() {    
		public void onClick(View v) {
			soundManager.playSound(3);
        	Intent myIntent = new Intent(v.getContext(), com.welrinia.fall.SampleGame.class);      	
        	startActivityForResult(myIntent, 0);
        }});
        
        bg = (Button) findViewById(R.id.button7);  //apre la view dello sfondo
        // Background grid from extras; sfondver drives back navigation from here.
        bg.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			soundManager.playSound(3);
        	sfondver = true;
        	ecstra.setVisibility(View.GONE);
        	sfondi.setVisibility(View.VISIBLE);
        	premuto = false;
		}});
        
        final Button occhialishop = (Button) findViewById(R.id.buttonocchiali);  //apre la view degli occhiali
        // Glasses shop: premuto is cleared and oggshop set, so back shows the shop menu.
        occhialishop.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			soundManager.playSound(3);
			TextView textocchiali = (TextView) findViewById(R.id.textViewmoneyocchiali);
			textocchiali.setText(String.valueOf(money)+"$");
			premuto = false;			
			oggshop = true;
        	shopview.setVisibility(View.GONE);      	
        	occhialiview.setVisibility(View.VISIBLE);
		}});
        
//##################################################################################################   
//   SFONDI BG    
//##################################################################################################	
        
        sfd1 = (ImageView) findViewById(R.id.sfondo1);
		// Thumbnail tap: shows the preview image, remembers index 1 and rebinds apply to set and
		// save that background. Every thumbnail rebinds apply, so apply uses the last one
		// previewed.
		sfd1.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			sfondo.setVisibility(View.VISIBLE);
			ImageView prev = (ImageView) findViewById(R.id.imageView16);
			prev.setBackgroundResource(R.drawable.reggae1);
			nomesfd = 1;
			sfondonever = true;
			sfondver = false;

			apply.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				
				// apply sets the layout background directly, then applicosfd saves nomesfd; the
				// index-to-drawable pairs match leggosfd.
				zero.setBackgroundResource(R.drawable.reggae1);
				applicosfd();
	        	sfondo.setVisibility(View.GONE);
	        	ecstra.setVisibility(View.GONE);
	        	scr.setVisibility(View.GONE);
	        	rel0.setVisibility(View.GONE);
	        	// Back to the grid with sfondver set, so the next back press goes to extras.
	        	sfondi.setVisibility(View.VISIBLE);
	        	sfondver = true;
	        	premuto = false;
	        	sfondonever = false;
			}});
		}});
		
		sfd2 = (ImageView) findViewById(R.id.sfondo2);
		sfd2.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			sfondo.setVisibility(View.VISIBLE);
			ImageView prev = (ImageView) findViewById(R.id.imageView16);
			prev.setBackgroundResource(R.drawable.reggae2);
			nomesfd = 2;
			sfondonever = true;
			sfondver = false;

			apply.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				
				zero.setBackgroundResource(R.drawable.reggae2);
				applicosfd();
	        	sfondo.setVisibility(View.GONE);
	        	ecstra.setVisibility(View.GONE);
	        	scr.setVisibility(View.GONE);
	        	rel0.setVisibility(View.GONE);
	        	sfondi.setVisibility(View.VISIBLE);
	        	sfondver = true;
	        	premuto = false;
	        	sfondonever = false;
			}});
		}});
		
		sfd3 = (ImageView) findViewById(R.id.sfondo3);
		sfd3.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			sfondo.setVisibility(View.VISIBLE);
			ImageView prev = (ImageView) findViewById(R.id.imageView16);
			prev.setBackgroundResource(R.drawable.reggae3);
			nomesfd = 3;
			sfondonever = true;
			sfondver = false;	
			apply.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				
				zero.setBackgroundResource(R.drawable.reggae3);
				applicosfd();
	        	sfondo.setVisibility(View.GONE);
	        	ecstra.setVisibility(View.GONE);
	        	scr.setVisibility(View.GONE);
	        	rel0.setVisibility(View.GONE);
	        	sfondi.setVisibility(View.VISIBLE);
	        	sfondver = true;
	        	premuto = false;
	        	sfondonever = false;
			}});
		}});
		
		sfd4 = (ImageView) findViewById(R.id.sfondo4);
		sfd4.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			sfondo.setVisibility(View.VISIBLE);
			ImageView prev = (ImageView) findViewById(R.id.imageView16);
			// Index 4 is snooplion here and in leggosfd, so the saved background reloads the same
			// image.
			prev.setBackgroundResource(R.drawable.snooplion);
			nomesfd = 4;
			sfondonever = true;
			sfondver = false;	
			apply.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				
				zero.setBackgroundResource(R.drawable.snooplion);
				applicosfd();
	        	sfondo.setVisibility(View.GONE);
	        	ecstra.setVisibility(View.GONE);
	        	scr.setVisibility(View.GONE);
	        	rel0.setVisibility(View.GONE);	        	
	        	sfondi.setVisibility(View.VISIBLE);
	        	sfondver = true;
	        	premuto = false;
	        	sfondonever = false;
			}});
		}});
		
		sfd5 = (ImageView) findViewById(R.id.sfondo5);
		sfd5.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			sfondo.setVisibility(View.VISIBLE);
			ImageView prev = (ImageView) findViewById(R.id.imageView16);
			prev.setBackgroundResource(R.drawable.trip1);
			nomesfd = 5;
			sfondonever = true;
			sfondver = false;
			apply.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				
				zero.setBackgroundResource(R.drawable.trip1);
				applicosfd();
	        	sfondo.setVisibility(View.GONE);
	        	ecstra.setVisibility(View.GONE);
	        	scr.setVisibility(View.GONE);
	        	rel0.setVisibility(View.GONE);
	        	sfondi.setVisibility(View.VISIBLE);
	        	sfondver = true;
	        	premuto = false;
	        	sfondonever = false;
	        	
			}});
		}});
		
		sfd6 = (ImageView) findViewById(R.id.sfondo6);
		sfd6.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			sfondo.setVisibility(View.VISIBLE);
			ImageView prev = (ImageView) findViewById(R.id.imageView16);
			prev.setBackgroundResource(R.drawable.trip2);
			nomesfd = 6;
			sfondonever = true;
			sfondver = false;
			apply.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				
				zero.setBackgroundResource(R.drawable.trip2);
				applicosfd();
	        	sfondo.setVisibility(View.GONE);
	        	ecstra.setVisibility(View.GONE);
	        	scr.setVisibility(View.GONE);
	        	rel0.setVisibility(View.GONE);
	        	sfondi.setVisibility(View.VISIBLE);
	        	sfondver = true;
	        	premuto = false;
	        	sfondonever = false;
			}});
		}});
		
		sfd7 = (ImageView) findViewById(R.id.sfondo7);
		sfd7.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			sfondo.setVisibility(View.VISIBLE);
			ImageView prev = (ImageView) findViewById(R.id.imageView16);
			prev.setBackgroundResource(R.drawable.trip3);
			nomesfd = 7;
			sfondonever = true;
			sfondver = false;
			apply.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				
				zero.setBackgroundResource(R.drawable.trip3);
				applicosfd();
	        	sfondo.setVisibility(View.GONE);
	        	ecstra.setVisibility(View.GONE);
	        	scr.setVisibility(View.GONE);
	        	rel0.setVisibility(View.GONE);	        	
	        	sfondi.setVisibility(View.VISIBLE);
	        	sfondver = true;
	        	premuto = false;
	        	sfondonever = false;
							
			}});
		}});
		
		sfd8 = (ImageView) findViewById(R.id.sfondo8);
		sfd8.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			sfondo.setVisibility(View.VISIBLE);
			ImageView prev = (ImageView) findViewById(R.id.imageView16);
			prev.setBackgroundResource(R.drawable.trip4);
			nomesfd = 8;
			sfondonever = true;
			sfondver = false;
			apply.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				
				zero.setBackgroundResource(R.drawable.trip4);
				applicosfd();
	        	sfondo.setVisibility(View.GONE);
	        	ecstra.setVisibility(View.GONE);
	        	scr.setVisibility(View.GONE);
	        	rel0.setVisibility(View.GONE);	        	
	        	sfondi.setVisibility(View.VISIBLE);
	        	sfondver = true;
	        	premuto = false;
	        	sfondonever = false;
							
			}});
		}});
			

		sfd9 = (ImageView) findViewById(R.id.sfondo9);
		sfd9.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			sfondo.setVisibility(View.VISIBLE);
			ImageView prev = (ImageView) findViewById(R.id.imageView16);
			prev.setBackgroundResource(R.drawable.trip5);
			nomesfd = 9;
			sfondonever = true;
			sfondver = false;
			apply.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				
				zero.setBackgroundResource(R.drawable.trip5);
				applicosfd();
	        	sfondo.setVisibility(View.GONE);
	        	ecstra.setVisibility(View.GONE);
	        	scr.setVisibility(View.GONE);
	        	rel0.setVisibility(View.GONE);
	        	sfondi.setVisibility(View.VISIBLE);
	        	sfondver = true;
	        	premuto = false;
	        	sfondonever = false;
					
			}});
		}});
		
		sfd10 = (ImageView) findViewById(R.id.sfondo10);
		sfd10.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			sfondo.setVisibility(View.VISIBLE);
			ImageView prev = (ImageView) findViewById(R.id.imageView16);
			prev.setBackgroundResource(R.drawable.trip6);
			nomesfd = 10;
			sfondonever = true;
			sfondver = false;
			apply.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				
				zero.setBackgroundResource(R.drawable.trip6);
				applicosfd();
	        	sfondo.setVisibility(View.GONE);
	        	ecstra.setVisibility(View.GONE);
	        	scr.setVisibility(View.GONE);
	        	rel0.setVisibility(View.GONE);
	        	sfondi.setVisibility(View.VISIBLE);
	        	sfondver = true;
	        	premuto = false;
	        	sfondonever = false;
							
			}});
		}});
		
		sfd11 = (ImageView) findViewById(R.id.sfondo11);
		sfd11.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			sfondo.setVisibility(View.VISIBLE);
			ImageView prev = (ImageView) findViewById(R.id.imageView16);
			prev.setBackgroundResource(R.drawable.trip7);
			nomesfd = 11;
			sfondonever = true;
			sfondver = false;
			apply.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				
				zero.setBackgroundResource(R.drawable.trip7);
				applicosfd();
	        	sfondo.setVisibility(View.GONE);
	        	ecstra.setVisibility(View.GONE);
	        	scr.setVisibility(View.GONE);
	        	rel0.setVisibility(View.GONE);	        	
	        	sfondi.setVisibility(View.VISIBLE);
	        	sfondver = true;
	        	premuto = false;
	        	sfondonever = false;
							
			}});
		}});
		
		sfd12 = (ImageView) findViewById(R.id.sfondo12);
		sfd12.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			sfondo.setVisibility(View.VISIBLE);
			ImageView prev = (ImageView) findViewById(R.id.imageView16);
			prev.setBackgroundResource(R.drawable.trip8);
			nomesfd = 12;
			sfondonever = true;
			sfondver = false;
			apply.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				
				zero.setBackgroundResource(R.drawable.trip8);
				applicosfd();
	        	sfondo.setVisibility(View.GONE);
	        	ecstra.setVisibility(View.GONE);
	        	scr.setVisibility(View.GONE);
	        	rel0.setVisibility(View.GONE);	        	
	        	sfondi.setVisibility(View.VISIBLE);
	        	sfondver = true;
	        	premuto = false;
	        	sfondonever = false;
							
			}});
		}});
		
		sfd13 = (ImageView) findViewById(R.id.sfondo13);
		sfd13.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			sfondo.setVisibility(View.VISIBLE);
			ImageView prev = (ImageView) findViewById(R.id.imageView16);
			prev.setBackgroundResource(R.drawable.trip9);
			nomesfd = 13;
			sfondonever = true;
			sfondver = false;
			apply.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				
				zero.setBackgroundResource(R.drawable.trip9);
				applicosfd();
	        	sfondo.setVisibility(View.GONE);
	        	ecstra.setVisibility(View.GONE);
	        	scr.setVisibility(View.GONE);
	        	rel0.setVisibility(View.GONE);	        	
	        	sfondi.setVisibility(View.VISIBLE);
	        	sfondver = true;
	        	premuto = false;
	        	sfondonever = false;
					
			}});
		}});
		
		sfd14 = (ImageView) findViewById(R.id.sfondo14);
		sfd14.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			sfondo.setVisibility(View.VISIBLE);
			ImageView prev = (ImageView) findViewById(R.id.imageView16);
			prev.setBackgroundResource(R.drawable.trip10);
			nomesfd = 14;
			sfondonever = true;
			sfondver = false;
			apply.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				
				zero.setBackgroundResource(R.drawable.trip10);
				applicosfd();
	        	sfondo.setVisibility(View.GONE);
	        	ecstra.setVisibility(View.GONE);
	        	scr.setVisibility(View.GONE);
	        	rel0.setVisibility(View.GONE);	        	
	        	sfondi.setVisibility(View.VISIBLE);
	        	sfondver = true;
	        	premuto = false;
	        	sfondonever = false;
							
			}});
		}});
		
		sfd15 = (ImageView) findViewById(R.id.sfondo15);
		sfd15.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			sfondo.setVisibility(View.VISIBLE);
			ImageView prev = (ImageView) findViewById(R.id.imageView16);
			prev.setBackgroundResource(R.drawable.yinyang);
			nomesfd = 15;
			sfondonever = true;
			sfondver = false;
			apply.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				
				zero.setBackgroundResource(R.drawable.yinyang);
				applicosfd();
	        	sfondo.setVisibility(View.GONE);
	        	ecstra.setVisibility(View.GONE);
	        	scr.setVisibility(View.GONE);
	        	rel0.setVisibility(View.GONE);	        	
	        	sfondi.setVisibility(View.VISIBLE);
	        	sfondver = true;
	        	premuto = false;
	        	sfondonever = false;
							
			}});
		}});
		
		sfd16 = (ImageView) findViewById(R.id.sfondo16);
		sfd16.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			sfondo.setVisibility(View.VISIBLE);
			ImageView prev = (ImageView) findViewById(R.id.imageView16);
			prev.setBackgroundResource(R.drawable.yingyang);
			nomesfd = 16;
			sfondonever = true;
			sfondver = false;
			apply.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				
				zero.setBackgroundResource(R.drawable.yingyang);
				applicosfd();
	        	sfondo.setVisibility(View.GONE);
	        	ecstra.setVisibility(View.GONE);
	        	scr.setVisibility(View.GONE);
	        	rel0.setVisibility(View.GONE);
	        	sfondi.setVisibility(View.VISIBLE);
	        	sfondver = true;
	        	premuto = false;
	        	sfondonever = false;
							
			}});
		}});
			
		
	

//##################################################################################################   
//   BOTTONI    
//##################################################################################################	
		
		//FA LA NUOVA PIANTA #############################################
		Button nuovapianta = (Button) findViewById(R.id.button1);
        // New plant: starts the two-hour alarm, writes the starting status files, and disables the
        // discard, water, fertilizer, extra and shop buttons until the seed drop in piantoseme
        // re-enables them.
        nuovapianta.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
        Intent myIntent = new Intent(MainActivity.this, MyAlarmService.class);
        PendingIntent pi = PendingIntent.getService(MainActivity.this, 0, myIntent, Intent.FLAG_ACTIVITY_NEW_TASK);
        AlarmManager am = (AlarmManager)getSystemService(ALARM_SERVICE);
        am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), 2 * 60 * 60 * 1000, pi);
        
        info = false;
        Button buttapianta = (Button) findViewById(R.id.button3);
        buttapianta.setClickable(false);
        
        soundManager.playSound(3);        
        ImageView seme = (ImageView) findViewById(R.id.imageView9);
        seme.setBackgroundDrawable(null);
    	boccia.setBackgroundDrawable(null);
    	stato.setVisibility(View.GONE);
    	rel0.setVisibility(View.GONE);
    	// The files are written here, but the fields keep their old values until the next
    	// leggofilestatus, such as the next timer tick.
    	creofilestatus();        	
    	Button annaffia = (Button) findViewById(R.id.button2); 
    	Button fertiliz = (Button) findViewById(R.id.button4);
    	annaffia.setClickable(false);
    	fertiliz.setClickable(false);
    	Button extra = (Button) findViewById(R.id.button5); 
    	extra.setClickable(false);
    	Button shop = (Button) findViewById(R.id.buttonshop);
    	shop.setClickable(false);
    	piantoseme();
		}});

		
		//BOTTONE BUTTA PIANTA  #############################################
		Button buttapianta = (Button) findViewById(R.id.button3);
        // Discard: optional vibration, then the confirmation built by onCreateDialog.
        buttapianta.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			soundManager.playSound(3);
			if (vibrateonoff) {
				Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);		
				v.vibrate(100);
			}
			showDialog(0);
		}});
		

		//BOTTONE ANNAFFIA #############################################
		Button annaffia = (Button) findViewById(R.id.button2);
		// Water button toggles the can: the first press loads its image through caricoannaf and
		// the next clears it; the bottle and gauge are hidden either way.
		annaffia.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			soundManager.playSound(3);
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.boss);
			final ImageView oggetto = (ImageView) findViewById(R.id.imageView9);
			final ImageView seme = (ImageView) findViewById(R.id.imageView3);
			seme.setBackgroundDrawable(null);  
			
	    	boccia.setBackgroundDrawable(null);
	    	stato.setVisibility(View.GONE);
			annaffio = true;
    		boc = false;
    		if (anf == false) {
			caricoannaf();
			anf = true;
    		}
			else {
			oggetto.setBackgroundDrawable(null);
			anf = false;
			}
		}});
		

		//BOTTONE FERTILIZZA #############################################
		Button fertilizz = (Button) findViewById(R.id.button4);
        // Fertilizer button toggles the bottle and its gauge; showing them sets the gauge band
        // from the current qntfert.
        fertilizz.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			soundManager.playSound(3);
			ImageView seme = (ImageView) findViewById(R.id.imageView3);
			seme.setBackgroundDrawable(null);  
			
			annaffio = false;
			imageView = (ImageView) findViewById(R.id.imageView9); 
			imageView.setBackgroundDrawable(null);       	
	        		
			if (boc == false) {
				stato.setVisibility(View.VISIBLE);
				boccia.setBackgroundResource(R.drawable.boccetta);
				boc = true;
				
				stato = (ImageView) findViewById(R.id.statoboc);
				
				if (qntfert > 90 && qntfert <= 100) {
					stato.setBackgroundResource(R.drawable.stato1);
				}
				else if (qntfert > 80 && qntfert <= 90) {
					stato.setBackgroundResource(R.drawable.stato1);
				}
				else if (qntfert > 70 && qntfert <= 80) {
					stato.setBackgroundResource(R.drawable.stato2);
				}
				else if (qntfert > 60 && qntfert <= 70) {
					stato.setBackgroundResource(R.drawable.stato3);
				}
				else if (qntfert > 50 && qntfert <= 60) {
					stato.setBackgroundResource(R.drawable.stato4);
				}
				else if (qntfert > 40 && qntfert <= 50) {
					stato.setBackgroundResource(R.drawable.stato5);
				}
				else if (qntfert > 30 && qntfert <= 40) {
					stato.setBackgroundResource(R.drawable.stato6);
				}
				else if (qntfert > 20 && qntfert <= 30) {
					stato.setBackgroundResource(R.drawable.stato7);
				}
				else if (qntfert > 10 && qntfert <= 20) {
					stato.setBackgroundResource(R.drawable.stato8);
				}
				else if (qntfert > 0 && qntfert <= 10) {
					stato.setBackgroundResource(R.drawable.stato9);
				}
				else if (qntfert <= 0) {
					stato.setBackgroundResource(R.drawable.stato10);
				}
				
			}
			else {
				stato.setVisibility(View.GONE);
	    		boccia.setBackgroundDrawable(null);
	    		boc = false;
			}
				
			anf = false;
		}});
		
		//BOTTONE EXTRA #############################################
		Button extra = (Button) findViewById(R.id.button5);
        // Extras menu: clears every tool and hides the pot scene and the table.
        extra.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			soundManager.playSound(3);
			ImageView seme = (ImageView) findViewById(R.id.imageView3);
			seme.setBackgroundDrawable(null);  
			
			annaffio = false;
			ImageView im = (ImageView) findViewById(R.id.imageView9); 
        	im.setBackgroundDrawable(null);
        	
        	boccia.setBackgroundDrawable(null);
        	stato.setVisibility(View.GONE);
        	achievementsview.setVisibility(View.GONE);
        	boc = false;
        	anf = false;
			premuto = true;
        	ecstra.setVisibility(View.VISIBLE);
        	rel0.setVisibility(View.GONE);
        	tavolo = (ImageView) findViewById(R.id.imageView15);
			tavolo.setVisibility(View.GONE);
		}});
		
		//BOTTONE SHOP #############################################
		Button shop = (Button) findViewById(R.id.buttonshop);
        // Shop menu: clears every tool, hides the pot scene and shows the current money.
        shop.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			soundManager.playSound(3);
			ImageView seme = (ImageView) findViewById(R.id.imageView3);
			seme.setBackgroundDrawable(null);  
			
			annaffio = false;
			ImageView im = (ImageView) findViewById(R.id.imageView9); 
        	im.setBackgroundDrawable(null);
        	boccia = (ImageView) findViewById(R.id.imageView12);
        	boccia.setBackgroundDrawable(null);
        	stato.setVisibility(View.GONE);
    		boc = false;
			anf = false;
			premuto = true;
			shopview.setVisibility(View.VISIBLE);
			rel0.setVisibility(View.GONE);
        	tavolo = (ImageView) findViewById(R.id.imageView15);
			tavolo.setVisibility(View.GONE);
			TextView soldishop = (TextView) findViewById(R.id.textViewmoneyshop);
			soldishop.setText(String.valueOf(money)+"$");
		}});
		
		
//##################################################################################################   
//   ANNAFFIATOIO    
//##################################################################################################	
		
		mp_file = MediaPlayer
                .create(getApplicationContext(), R.raw.water2);
		// Looping lets the water sound continue while the finger stays in the zone; it is paused
		// rather than stopped, so start() resumes it.
		mp_file.setLooping(true);
		
		// Drag handler for the can. ACTION_DOWN resets the once-per-touch flags, ACTION_MOVE
		// follows the finger and waters while inside the pot zone, and ACTION_UP puts the can
		// back.
		annaffiatoio.setOnTouchListener(new View.OnTouchListener() {		
		public boolean onTouch(View v, MotionEvent event) {
			int eid = event.getAction();
				
				switch (eid) {
					case MotionEvent.ACTION_DOWN:
						play = true;
						playwater = true;
						addsoldi = 0;
						addmoney = true;
		
					break;
					
					case MotionEvent.ACTION_MOVE:
						
						final RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) annaffiatoio.getLayoutParams();
						int x = (int) event.getRawX();
						int y = (int) event.getRawY();		
			
						// Pot zone in raw screen pixels, scaled from a 480 by 800 layout; on 1080
						// by 1920 it is x 563 to 899 and y 1201 to 1679, since the bounds are
						// exclusive.
						if (x > wwidth*250/480 && x < wwidth*400/480 && y > hheight*500/800 && y < hheight*700/800) {
							
							if (acqua < 600) {
								// Each in-zone move adds 5 toward a reward; passing 300 on the
								// 61st move pays 9 coins, once per touch.
								addsoldi = addsoldi + 5;
								if (addmoney) {
									if (addsoldi > 300) {		
										// Milestones are checked before the increment, so
										// volteacqua 4 becomes 5 and pays 5 extra; together with
										// the regular 9, that is 14 coins.
										if (volteacqua == 4) {			
											soundManager.playSound(3);
											Toast.makeText(getBaseContext(), R.string.cngannf5, Toast.LENGTH_LONG).show();
											money = money + 5;
										}
										else if (volteacqua == 9) {			
											soundManager.playSound(3);
											Toast.makeText(getBaseContext(), R.string.cngannf10, Toast.LENGTH_LONG).show();
											money = money + 10;
										}
										else if (volteacqua == 24) {			
											soundManager.playSound(3);
											Toast.makeText(getBaseContext(), R.string.cngannf25, Toast.LENGTH_LONG).show();
											money = money + 25;
										}
										else if (volteacqua == 49) {			
											soundManager.playSound(3);
											Toast.makeText(getBaseContext(), R.string.cngannf50, Toast.LENGTH_LONG).show();
											money = money + 50;
										}
										else if (volteacqua == 74) {			
											soundManager.playSound(3);
											Toast.makeText(getBaseContext(), R.string.cngannf75, Toast.LENGTH_LONG).show();
											money = money + 75;
										}
										else if (volteacqua == 99) {			
											soundManager.playSound(3);
											Toast.makeText(getBaseContext(), R.string.cngannf100, Toast.LENGTH_LONG).show();
											money = money + 100;
										}
										volteacqua++;
										scrivovolteacqua();
								
										money=money+9;		
										soundManager.playSound(5);
										addsoldi = 0;
										TextView textsoldi = (TextView) findViewById(R.id.money);
										textsoldi.setText(String.valueOf(money)+"$");
										scrivomoney();		
										addmoney = false;
										addsoldi = 0;
									
									}
								}
															
							
								// Starts the water loop once per touch.
								if (playwater) {
									mp_file.start();
									playwater = false;
								}
														
								// Water rises by 5 per move and is saved each time.
								acqua = acqua + 5;
								scrivoacqua();
								// Re-reads annafs.txt on every move to pick the pouring animation
								// for the chosen can.
								leggoannaf();
									
								if (annafs == 1) {
									annaffiatoio.setBackgroundResource(R.anim.annafiatoio);
									AnimationDrawable animation3 = (AnimationDrawable) annaffiatoio.getBackground();
									animation3.start();
								}
								else if (annafs == 2) {
									annaffiatoio.setBackgroundResource(R.anim.annafiatoioblu);
									AnimationDrawable animation3 = (AnimationDrawable) annaffiatoio.getBackground();
									animation3.start();
								}
								else if (annafs == 3) {
									annaffiatoio.setBackgroundResource(R.anim.annafiatoiobianco);
									AnimationDrawable animation3 = (AnimationDrawable) annaffiatoio.getBackground();
									animation3.start();
								}
								else if (annafs == 4) {
									annaffiatoio.setBackgroundResource(R.anim.annafiatoiorosso);
									AnimationDrawable animation3 = (AnimationDrawable) annaffiatoio.getBackground();
									animation3.start();
								}
								else if (annafs == 5) {
									annaffiatoio.setBackgroundResource(R.anim.annafiatoioviola);
									AnimationDrawable animation3 = (AnimationDrawable) annaffiatoio.getBackground();
									animation3.start();
								}
														
								// Refreshes the status panel texts and icons even while the panel
								// is hidden.
								aggiornostato();
																
								if (acqua > 500 && acqua <= 600) {
									goccia.setBackgroundResource(R.drawable.goccia1);
								}
								else if (acqua > 400 && acqua <= 500){
									goccia.setBackgroundResource(R.drawable.goccia2);							
								}
								else if (acqua > 300 && acqua <= 400){
									goccia.setBackgroundResource(R.drawable.goccia3);
								}
								else if (acqua > 200 && acqua <= 300){
									// Entering the 201 to 300 band cancels notification id 5 and
									// switches to the happy eyes without checking light or health.
									goccia.setBackgroundResource(R.drawable.goccia4);
									
									NotificationManager mNotificationManager;
									mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
									mNotificationManager.cancel(5);
									
									final ImageView img1 = (ImageView) findViewById(R.id.imageView2);
									img1.setBackgroundResource(R.anim.occhi1);
									final AnimationDrawable animation = (AnimationDrawable) img1.getBackground();
									animation.start();
		        
								}
								
								else if (acqua > 100 && acqua <= 200){
									goccia.setBackgroundResource(R.drawable.goccia5);
								}
								else if (acqua > 0 && acqua <= 100){
									goccia.setBackgroundResource(R.drawable.goccia6);
								}
								else if (acqua == 0) {
									goccia.setBackgroundResource(R.drawable.goccia);
								}								
							}
							
							else if (play){
								// Overflow: water is already 600 or more. Once per touch the
								// refresh stops, the face says no for 700 ms, the phone may buzz,
								// and the water sound pauses.
								myTimer.cancel();
								myTimer2 = new Timer();
								myTimer2.schedule(new TimerTask() {
									@Override public void run() {TimerMethod2();  }
									}, 700);
								final ImageView img1 = (ImageView) findViewById(R.id.imageView2);
								img1.setBackgroundResource(R.anim.facciano);
								final AnimationDrawable animation = (AnimationDrawable) img1.getBackground();
								animation.start();
								
								if (vibrateonoff) {
									Vibrator v2 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);		
									v2.vibrate(100);
								}
						
								leggoannaf();
								
								if (annafs == 1) {
									annaffiatoio.setBackgroundResource(R.drawable.annaffiatoiogrande);
								}
								else if (annafs == 2) {
									annaffiatoio.setBackgroundResource(R.drawable.anblugrande);
								}
								else if (annafs == 3) {
									annaffiatoio.setBackgroundResource(R.drawable.anbiancogrande);
								}
								else if (annafs == 4) {
									annaffiatoio.setBackgroundResource(R.drawable.anrossogrande);
								}
								else if (annafs == 5) {
									annaffiatoio.setBackgroundResource(R.drawable.anviolagrande);
								}
								
								soundManager.playSound(2);
								
								play = false;
								if (mp_file.isPlaying())
								mp_file.pause();
								
							}
							
						}
						else {
							// Outside the zone the still image of the chosen can is shown.
							if (annafs == 1) {
								annaffiatoio.setBackgroundResource(R.drawable.annaffiatoiogrande);
							}
							else if (annafs == 2) {
								annaffiatoio.setBackgroundResource(R.drawable.anblugrande);
							}
							else if (annafs == 3) {
								annaffiatoio.setBackgroundResource(R.drawable.anbiancogrande);
							}
							else if (annafs == 4) {
								annaffiatoio.setBackgroundResource(R.drawable.anrossogrande);
							}
							else if (annafs == 5) {
								annaffiatoio.setBackgroundResource(R.drawable.anviolagrande);
							}
						}     
					
						// Positions the tool: margins follow the raw touch point minus offsets
						// scaled from 200 and 170 design pixels, and the first four branches
						// handle points near the left, top, bottom and right edges.
						if (x < wwidth*100/480) {
							mParams.rightMargin = x - wwidth*200/480;
						} 
						else if (y < hheight*25/800) {
							mParams.bottomMargin = hheight*20/800 + y; 
						}
						else if (y > hheight*800/800) {
							mParams.bottomMargin = y - hheight*50/800; 
						}
						else if (x > wwidth*480/480) {
							mParams.rightMargin = x - wwidth*20/480;
						} 
						else {
							mParams.leftMargin = x - wwidth*200/480;
							mParams.topMargin = y - hheight*170/800;
						}
				
						annaffiatoio.setLayoutParams(mParams);
								
				  
			  break;
			  
			  case MotionEvent.ACTION_UP:
					
				annaffiatoio = (ImageView) findViewById(R.id.imageView9);
				RelativeLayout.LayoutParams mParams2 = (RelativeLayout.LayoutParams) annaffiatoio.getLayoutParams();
				
				
				// Rest position of the can, as raw pixel margins.
				mParams2.leftMargin = 20;
				mParams2.topMargin = 45;
				
				annaffiatoio.setLayoutParams(mParams2);
				
				// Restores the still can image for the saved colour.
				caricoannaf();
				
				addsoldi = 0;
				aggiornafaccia();
				
				if (mp_file.isPlaying())
					mp_file.pause();
				
			  break;
			}
				return true;
		}});
		
		
//##################################################################################################   
//   BOCCIA    
//##################################################################################################	
		
		boccia.setOnTouchListener(new View.OnTouchListener() {
		// Drag handler for the fertilizer bottle, shaped like the can's. Each in-zone move while
		// health is below 600 and fertilizer remains uses 1 fertilizer and adds 5 health, so a
		// full bottle of 100 gives up to 500 health.
		public boolean onTouch(View v, MotionEvent event) {
			int eid = event.getAction();
				
				switch (eid) {
					case MotionEvent.ACTION_DOWN:
						playboc = true;
						addmoney = true;
						vai = true;
					break;
					
					case MotionEvent.ACTION_MOVE:
						
						final RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) boccia.getLayoutParams();
						int x = (int) event.getRawX();
						int y = (int) event.getRawY();
						
						if (x > wwidth*250/480 && x < wwidth*400/480 && y > hheight*500/800 && y < hheight*700/800) {
							// Cases in order: fertilize; else refuse when health is 600 or more;
							// else, when the bottle is empty, tell the player to buy fertilizer.
							if (salute < 600 && qntfert > 0) {  //anima la boccia per la pianta, fertilizza
								
								addsoldi = addsoldi + 5;
								if (addmoney) {
									// Passing 200 on the 41st move pays 9 coins once per touch,
									// with milestone extras of 5 to 100 as for watering.
									if (addsoldi > 200) {
										
										if (voltefert == 4) {			
											soundManager.playSound(3);
											Toast.makeText(getBaseContext(), R.string.cngferti5, Toast.LENGTH_LONG).show();
											money = money + 5;
										}
										else if (voltefert == 9) {			
											soundManager.playSound(3);
											Toast.makeText(getBaseContext(), R.string.cngferti10, Toast.LENGTH_LONG).show();
											money = money + 10;
										}
										else if (voltefert == 24) {			
											soundManager.playSound(3);
											Toast.makeText(getBaseContext(), R.string.cngferti25, Toast.LENGTH_LONG).show();
											money = money + 25;
										}
										else if (voltefert == 49) {			
											soundManager.playSound(3);
											Toast.makeText(getBaseContext(), R.string.cngferti50, Toast.LENGTH_LONG).show();
											money = money + 50;
										}
										else if (voltefert == 74) {			
											soundManager.playSound(3);
											Toast.makeText(getBaseContext(), R.string.cngferti75, Toast.LENGTH_LONG).show();
											money = money + 75;
										}
										else if (voltefert == 99) {			
											soundManager.playSound(3);
											Toast.makeText(getBaseContext(), R.string.cngferti100, Toast.LENGTH_LONG).show();
											money = money + 100;
										}
										
										voltefert++;
										scrivovoltefert();
								
										money=money+9;
										soundManager.playSound(5);
										addsoldi = 0;
										
										TextView textsoldi = (TextView) findViewById(R.id.money);
										textsoldi.setText(String.valueOf(money)+"$");
										scrivomoney();
										
										addmoney = false;
										addsoldi = 0;
									}
								}
								
								
								// Fertilizer can go below 0 only if it started there; the qntfert
								// > 0 test above blocks further use at 0.
								qntfert = qntfert - 1;
								
								salute = salute + 5;
								
								
								scrivosalute();
								scrivoqntfert();				
								boccia.setBackgroundResource(R.anim.boccetta);
								final AnimationDrawable animation4 = (AnimationDrawable) boccia.getBackground();
								animation4.start();
								
								// Reloads all status values from the files just written, so the
								// checks below use the saved numbers.
								leggofilestatus();
								
								aggiornostato();
								
								if (salute > 500 && salute <= 600) {
									vita.setBackgroundResource(R.drawable.salute1);
								}
								else if (salute > 400 && salute <= 500) {
									vita.setBackgroundResource(R.drawable.salute2);
								}
								else if (salute > 300 && salute <= 400) {
									vita.setBackgroundResource(R.drawable.salute3);
								}
								else if (salute > 200 && salute <= 300) {
									// Entering 201 to 300 health cancels notification id 8 and
									// shows happy eyes.
									vita.setBackgroundResource(R.drawable.salute4);
									
									NotificationManager mNotificationManager;
									mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
									mNotificationManager.cancel(8);

									final ImageView img1 = (ImageView) findViewById(R.id.imageView2);
									img1.setBackgroundResource(R.anim.occhi1);
									final AnimationDrawable animation = (AnimationDrawable) img1.getBackground();
									animation.start();
		        
								}
								
								else if (salute > 100 && salute <= 200) {
									vita.setBackgroundResource(R.drawable.salute5);
								}
								else if (salute > 0 && salute <= 100) {
									vita.setBackgroundResource(R.drawable.salute6);
								}
								else if (salute == 0) {
									vita.setBackgroundResource(R.drawable.salute);
								}
								
								stato = (ImageView) findViewById(R.id.statoboc);
								
								if (qntfert > 90 && qntfert <= 100) {
									stato.setBackgroundResource(R.drawable.stato1);
								}
								else if (qntfert > 80 && qntfert <= 90) {
									stato.setBackgroundResource(R.drawable.stato1);
								}
								else if (qntfert > 70 && qntfert <= 80) {
									stato.setBackgroundResource(R.drawable.stato2);
								}
								else if (qntfert > 60 && qntfert <= 70) {
									stato.setBackgroundResource(R.drawable.stato3);
								}
								else if (qntfert > 50 && qntfert <= 60) {
									stato.setBackgroundResource(R.drawable.stato4);
								}
								else if (qntfert > 40 && qntfert <= 50) {
									stato.setBackgroundResource(R.drawable.stato5);
								}
								else if (qntfert > 30 && qntfert <= 40) {
									stato.setBackgroundResource(R.drawable.stato6);
								}
								else if (qntfert > 20 && qntfert <= 30) {
									stato.setBackgroundResource(R.drawable.stato7);
								}
								else if (qntfert > 10 && qntfert <= 20) {
									stato.setBackgroundResource(R.drawable.stato8);
								}
								else if (qntfert > 0 && qntfert <= 10) {
									stato.setBackgroundResource(R.drawable.stato9);
								}
								else if (qntfert <= 0) {
									stato.setBackgroundResource(R.drawable.stato10);
								}
									
							}
							
							else if (salute >= 600) {
								// Health full: once per touch, stop the refresh, show the no face
								// for 700 ms, buzz, and show the empty bottle image.
								if (playboc) {
									myTimer.cancel();
									myTimer2 = new Timer();
									myTimer2.schedule(new TimerTask() {
										@Override public void run() {TimerMethod2();  }
										}, 700);
									final ImageView img1 = (ImageView) findViewById(R.id.imageView2);
									img1.setBackgroundResource(R.anim.facciano);
									final AnimationDrawable animation = (AnimationDrawable) img1.getBackground();
									animation.start();
	
									if (vibrateonoff) {
										Vibrator v2 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);		
										v2.vibrate(100);
									}
									boccia.setBackgroundResource(R.drawable.boccetta2);
	
									soundManager.playSound(2);
									playboc = false;
								}
							}
							
							else if (qntfert <= 0 ) {
								// Empty bottle: the buy-fertilizer toast appears once per touch.
								if (vai) {
									boccia.setBackgroundResource(R.drawable.boccetta2);
									Toast.makeText(getBaseContext(), R.string.comprafert, Toast.LENGTH_LONG).show();
									vai = false;
								}
							}
							
						}
						else {
							boccia.setBackgroundResource(R.drawable.boccetta2);
						}  
						
						if (x < wwidth*100/480) {
							mParams.rightMargin = x - wwidth*200/480;
						} 
						else if (y < hheight*25/800) {
							mParams.bottomMargin = hheight*20/800 + y; 
						}
						else if (y > hheight*800/800) {
							mParams.bottomMargin = y - hheight*50/800; 
						}
						else if (x > wwidth*480/480) {
							mParams.rightMargin = x - wwidth*20/480;
						} 
						else {
							mParams.leftMargin = x - wwidth*200/480;
							mParams.topMargin = y - hheight*170/800;
						}
				
						boccia.setLayoutParams(mParams);
								
						break;
				  
					case MotionEvent.ACTION_UP:
							
						RelativeLayout.LayoutParams mParams2 = (RelativeLayout.LayoutParams) boccia.getLayoutParams();
						
						// Rest position of the bottle; the full bottle image returns.
						mParams2.leftMargin = -20;
						mParams2.topMargin = 40;
						
						boccia.setLayoutParams(mParams2);
						boccia.setBackgroundResource(R.drawable.boccetta);
					  
						addsoldi = 0;
						aggiornafaccia();

					break;
				}
				return true;
		}});

	
//##################################################################################################   
//   LUCE   
//##################################################################################################		
		
		
		try {
            // Reads the inverted light word. A missing file leaves acceso true, which the block
            // below turns into lights off, so a fresh install starts dark.
            FileReader f = new FileReader("/data/data/com.welrinia.myflower/acceso.txt");
            BufferedReader br = new BufferedReader(f);
            String m = "true";
            String s;
            s = br.readLine();
            if (s.equals(m)) {
            	acceso=true;
            }else {
            	acceso=false;
            }
            f.close();
           
        } catch (FileNotFoundException e) {
            Log.e("fnf", "" + e.getMessage());
        } catch (IOException e1) {
             Toast.makeText(getBaseContext(), "Error IO Exception", Toast.LENGTH_LONG).show();
        }
		
				
		final ImageView neon = (ImageView) findViewById(R.id.imageView4);
		final ImageView interruttore = (ImageView) findViewById(R.id.imageView5); 
		occhiali = (ImageView) findViewById(R.id.imageViewRay);
  
		// Only the switch colour is needed to pick the off image; caricointer handles the lit
		// case.
		leggointer();
  
		// acceso true from the file means the lights were off: the off images are set and acceso
		// becomes false. Otherwise the saved colours load lit and acceso becomes true.
		if (acceso) { 
			
			if (inters==1) {
				interruttore.setBackgroundResource(R.drawable.luceoff);
			}
			if (inters==2) {
				interruttore.setBackgroundResource(R.drawable.luceoffblu);
			}
			if (inters==3) {
				interruttore.setBackgroundResource(R.drawable.luceoffverde);
			}
			if (inters==4) {
				interruttore.setBackgroundResource(R.drawable.luceoffrosso);
			}
			if (inters==5) {
				interruttore.setBackgroundResource(R.drawable.luceoffviola);
			}
		
			neon.setBackgroundResource(R.drawable.neonoff);
			
			acceso = false; 
		}

		else {
			
			caricointer();
			
			// Each carico method is followed by its writer, which rewrites the value just read and
			// creates the file with the default when it was missing.
			scrivointer();
			
			cariconeon();
					
			scrivoneon();
			
			caricoocchiali();
			
			scrivoocchiali();
			
			acceso = true;
		}
		
		interruttore.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
		      
			// Releases the previous click player before creating a new one, so rapid taps do not
			// keep old players.
			if (mp_file2 != null)
				mp_file2.release();
			mp_file2 = MediaPlayer
	                .create(getApplicationContext(), R.raw.skate);
			mp_file2.start();
	   
			// Turning off: off switch and neon images, glasses removed, notification 7 cancelled,
			// and true written to acceso.txt.
			if (acceso) {
				
				if (inters==1) {
					interruttore.setBackgroundResource(R.drawable.luceoff);
				}
				if (inters==2) {
					interruttore.setBackgroundResource(R.drawable.luceoffblu);
				}
				if (inters==3) {
					interruttore.setBackgroundResource(R.drawable.luceoffverde);
				}
				if (inters==4) {
					interruttore.setBackgroundResource(R.drawable.luceoffrosso);
				}
				if (inters==5) {
					interruttore.setBackgroundResource(R.drawable.luceoffviola);
				}
				
				neon.setBackgroundResource(R.drawable.neonoff);
				
				occhiali.setBackgroundDrawable(null);
				
				acceso = false; 
				NotificationManager mNotificationManager;
				mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
				mNotificationManager.cancel(7);

				File file1 = new File(savedir, "acceso.txt");	
				
				try {
					   if (file1.exists()) {
		                    file1.delete();
		                }
		                FileWriter fw = new FileWriter(file1.getAbsoluteFile());
		                BufferedWriter bw = new BufferedWriter(fw);
		                bw.write("true");
		                bw.flush();
		                bw.close();
			       
				} catch (IOException e) {
						e.printStackTrace();
				}
									
			}

			else {  
				
				// Turning on: switch, neon and glasses reload lit, notification 6 cancelled, and
				// false written to acceso.txt.
				caricointer();
				
				scrivointer();
				
				cariconeon();
						
				scrivoneon();
				
				caricoocchiali();
				
				scrivoocchiali();
				
				acceso = true;
				
				NotificationManager mNotificationManager;
				mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
				mNotificationManager.cancel(6);

				File file1 = new File(savedir, "acceso.txt");	
				
					try {
		                if (file1.exists()) {
		                    file1.delete();
		                }
		                FileWriter fw = new FileWriter(file1.getAbsoluteFile());
		                BufferedWriter bw = new BufferedWriter(fw);
		                bw.write("false");
		                bw.flush();
		                bw.close();
				        
		            }catch (IOException e) {
						e.printStackTrace();
					}
			}
				
		}});

	
	}


  /**
   * Menu key shortcut to the extras menu: clears every tool, closes the background and achievement
   * panels and hides the pot scene. Returning true allows the menu to be shown.
   */
  @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
      soundManager.playSound(3);
        boccia = (ImageView) findViewById(R.id.imageView12);
        ImageView seme = (ImageView) findViewById(R.id.imageView3);
        seme.setBackgroundDrawable(null);
        imageView = (ImageView) findViewById(R.id.imageView9);
        annaffio= false;
        imageView.setBackgroundDrawable(null);
        boccia.setBackgroundDrawable(null) ;
        stato.setVisibility(View.GONE);
        boc= false;
        anf= false;
        premuto = true;
      sfondver = false;
      sfondonever = false;
      ecstra.setVisibility(View.VISIBLE);
      rel0.setVisibility(View.GONE);
      sfondi.setVisibility(View.GONE);
      sfondo.setVisibility(View.GONE);
      achievementsview.setVisibility(View.GONE);

      tavolo = (ImageView)findViewById(R.id.imageView15);
      tavolo.setVisibility(View.GONE);
    return true;
    }
    /**
     * Shows the first.txt text as the title in two places and makes the plant bar visible; a
     * missing file is only logged.
     */
    public void leggofile() {
        try {
            FileReader f = new FileReader("/data/data/com.welrinia.myflower/first.txt");
            BufferedReader br = new BufferedReader(f);
            String s = br.readLine();

            TextView titolov = (TextView) findViewById(R.id.titolo);
            titolov.setText(s);
          Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/CHEESEBU.TTF");
            titolov.setTypeface(tf);

          TextView titoloinfo = (TextView) findViewById(R.id.testoseme);
          titoloinfo.setText(s);
          titoloinfo.setTypeface(tf);
          f.close();

           status.setVisibility(View.VISIBLE);
        }catch (FileNotFoundException e) {
            Log.e("fnf",  "" + e.getMessage());
        }catch (IOException e) {
            Toast.makeText(getBaseContext(),"Error IO Exception", Toast.LENGTH_LONG ).show();
        }
    }
/**
 * Creates first.txt with titolo, which marks a plant as active for onCreate, statusview, and the
 * sell and discard paths.
 */
public void creofile(){
    try{

        File custdir = new File("/data/data/com.welrinia.myflower/");
        custdir.mkdirs();
        File savedir = new File(custdir.getAbsolutePath());
        File file = new File(savedir, "first.txt");
        FileWriter fw = new FileWriter(file.getAbsoluteFile());
        BufferedWriter bw = new BufferedWriter(fw);

        bw.write(titolo);
        bw.flush();
        bw.close();
    }catch (FileNotFoundException e) {
        Log.e("fnf",  "" + e.getMessage());
    }
    catch (IOException e) {
        Toast.makeText(getBaseContext(),"Error IO Exception", Toast.LENGTH_LONG ).show();
    }

}
    /**
     * Opens the store page for this package through a market URI; a toast covers devices with no
     * app for that scheme.
     */
    private void launchMarket() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Opens a market search URI; the same toast covers a missing handler.
     */
    private void launchaskdevelop() {
        Uri uri = Uri.parse("market://search?q=pub:SampleStudio");
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
/**
 * Puts the seed on screen for planting, attaches its drag handler, and swaps the new-plant button
 * for the discard button.
 */
public void piantoseme(){
     premuto = false;
    //layout0
    rel0.setVisibility(View.VISIBLE);


    seme.setBackgroundResource(R.drawable.seed
    );

    // dragging the seed onto the pot plants it; releasing it puts it back
    seme.setOnTouchListener(new View.OnTouchListener() {

        public boolean onTouch(View v, MotionEvent event) {

            int eid = event.getAction();
               switch (eid) {
                   // Entering the pot zone plants the seed: the buttons come back, first.txt is
                   // written, and the growth and day labels appear. This runs on every in-zone
                   // move, so the file and labels are rewritten while the finger stays in the
                   // zone.
                   case MotionEvent.ACTION_MOVE:
                    RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) seme.getLayoutParams();
                   int x = (int) event.getRawX();
                   int y = (int) event.getRawY();


                   if(x>wwidth*250/480 && x<wwidth*400/480 && y>hheight*500/800 && y<hheight*700/800){
                       Button buttapianta = (Button) findViewById(R.id.button3);
                       buttapianta.setClickable(true);
                       if(bap){
                          soundManager.playSound(3);
                          insertnome();
                           bap = false;
                       }


                       seme.setVisibility(View.GONE);
                       Button annaffia = (Button) findViewById(R.id.button2);
                       Button fertiliz = (Button) findViewById(R.id.button4);
                       annaffia.setClickable(true);
                       fertiliz.setClickable(true);

                       Button extra = (Button) findViewById(R.id.button5);
                       extra.setClickable(true);
                       Button shop = (Button) findViewById(R.id.buttonshop);

                      shop.setClickable(true);
                       creofile();
                       TextView titolov = (TextView) findViewById(R.id.titolo);
                       titolov.setText(titolo);
                       Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/CHEESEBU.TTF");
                       titolov.setTypeface(tf);
                       TextView titoloinfo = (TextView) findViewById(R.id.testoseme);
                       titoloinfo.setText(titolo);
                       titoloinfo.setTypeface(tf);

                       status.setVisibility(View.VISIBLE);
                       complete = fase *100/200;
                       compl.setText("Growth:" + String.valueOf(complete) + "%");
                       compl.setSingleLine(true);


                       // Reads time.txt for the day label.
                       leggomezzora();
                       compl.setVisibility(View.VISIBLE);
                       day.setVisibility(View.VISIBLE);
                       day.setText("Day:" + String.valueOf(giorno));
                       day.setSingleLine(true);
                       alte = (TextView) findViewById(R.id.alte);
                       thc = (TextView) findViewById(R.id.thc);
                       alte.setVisibility(View.VISIBLE);
                       thc.setVisibility(View.VISIBLE);
                   }
                   // Same edge-aware positioning as the tools, with a smaller vertical offset of
                   // 100 design pixels.
                   if(x < wwidth*100/480  ) {
                       mParams.rightMargin = x -wwidth * 200 / 480;
                   }
                   else if(y<hheight*25/800){
                       mParams.bottomMargin = y + hheight* 20/800;
                   } else if(y>hheight*800/800){
                       mParams.bottomMargin = y -  hheight*50/800;
                   } else if(x>wwidth*480/480){
                       mParams.rightMargin = x -  wwidth*20/480;
                   }else {
                       mParams.leftMargin = x - wwidth * 200 / 480;
                       mParams.topMargin =  y - hheight*100/800;
                   }
                   seme.setLayoutParams(mParams);
                   break;

               case MotionEvent.ACTION_UP:

                   // Lifting resets bap, so re-entering the zone on a later touch opens the name
                   // dialog again, and the seed returns to its rest margins.
                   bap= true;
                   mParams = (RelativeLayout.LayoutParams) seme.getLayoutParams();
                   mParams.leftMargin = 20;
                   mParams.topMargin= 45;
                   seme.setLayoutParams(mParams);

                   break;

           }
            return true;
        }
    });

    nuova = (Button) findViewById(R.id.button1);
    nuova.setVisibility(View.GONE);
    butta = (Button) findViewById(R.id.button3);
    butta.setVisibility(View.VISIBLE);


}
}
