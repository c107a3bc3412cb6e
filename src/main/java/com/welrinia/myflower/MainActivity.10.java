package com.welrinia.myflower;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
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
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.welrinia.upanddown.SampleGame;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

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
 * Main screen of the plant game. Plant levels, money and shop choices live in fields, are loaded
 * from files in onCreate, and are drawn by the view handlers below. The watering can and the
 * fertilizer bottle are dragged onto the plant to raise levels and earn coins.
 */
public class MainActivity extends Activity {
	
	/**
	 * Bounds for the random reaction number: Low is inclusive and High is exclusive.
	 */
	int Low = 1;
	int High = 7;
	
	InterstitialDialog interstitialDialog;
 
	private LinearLayout annafview;
	
	private SoundManager soundManager = new SoundManager();
	
	int wwidth;
	int hheight;
	
	boolean bap = true;
	
	private LinearLayout rel0;
	
	private LinearLayout vasiview;
	private LinearLayout interview;
	private ScrollView scr;
	
	boolean vai = true;
	
	boolean premuto = false;
	
	private TextView compl;
	/**
	 * Growth percent, derived as fase*100/200.
	 */
	int complete = 0;
	private TextView day;
	
	boolean acceso = true;
	
	private ImageView stato;
	private ImageView tavolo;
	
	private ImageView annaffiatoio;
	
	private ImageView boccia;
	
	private Button apply;
	
	private RelativeLayout zero;
	
	boolean annaffio = false;
	
	boolean anf = false;
	
	boolean boc = false;
	
	boolean play;
	boolean playboc;
	
	private LinearLayout sfondi;
	private LinearLayout sfondo;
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
	
	boolean sfondver = false;
	boolean sfondonever = false;
	
	boolean playwater = true;
	
	private Button butta;
	
	boolean statusvis = false;
	
	
	int giorno;
	private Timer myTimer;
	private Timer myTimer2;
	
	private Bitmap bm;
	private ImageView imageView;
	private LinearLayout immagine;
	
	private View v1;
	private BitmapDrawable bitmapDrawable;
	private ImageView image;
	
	private Button bg;
	
	private Button nuova;


	private ImageView seme;
	private ImageView vita;
	private Button vibrateon;
	private LinearLayout ecstra;
	private LinearLayout achievementsview;
	private LinearLayout neonview;
	private LinearLayout occhialiview;
	private LinearLayout shopview;
	private LinearLayout potionsview;
	private LinearLayout tavolview;

	private ImageView goccia;
	private LinearLayout status;
	
	private Button soundon;
	
	private ImageView occhiali;
	
	private TextView thc;
	private TextView alte;
	
	boolean oggshop = false;
	boolean info = false;
	
	/**
	 * Allows one coin reward per drag. It is set true on ACTION_DOWN and false once the reward is
	 * paid.
	 */
	boolean addmoney = true;
	
	private MediaPlayer mp_file;
	private MediaPlayer mp_file2;
	
	private Activity mActivity;
	
	boolean infovisible = false;
	
	boolean vibrateonoff = true;
	boolean soundonoff = true;
	
	boolean foto = false;
		
	/**
	 * Plant levels: 200 splits happy from sad, and drags stop adding at 600.
	 */
	int acqua = 0;
	int salute = 0;
	int luce = 0;
	
	int num = 0;
	
	int fase = 0;
	
	/**
	 * Starting money before the saved value is loaded.
	 */
	int money = 99;
	
	/**
	 * Skin numbers 1–5 for the switch and the watering can.
	 */
	int inters = 1;
	int annafs = 1;
	
	/**
	 * Progress toward the next coin reward within one drag, raised 5 per MOVE event.
	 */
	int addsoldi = 0;
	
	/**
	 * Fertilizer left, 0–100. One unit is used per MOVE event of a feeding drag.
	 */
	int qntfert = 100;
	int nomesfd = 0;
	
	/**
	 * Rewarded watering and feeding counts, which drive the milestone bonuses.
	 */
	int volteacqua = 0;
	int voltefert = 0;
	
	int parola = 1;
	
	/**
	 * Launch counter for the rate prompt.
	 */
	int rate = 7;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

		
//startapp pubblicità
//****************************************************************************************************************************************************************************************
		
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
	    StartAppAd.disableSplash();
	    // Disable Splash Screen in the app

		interstitialDialog = new InterstitialDialog(this);
	    // This Handler is created on the UI thread, so start() runs there 2 s after onCreate.
	    new Handler().postDelayed(new Runnable() { //show interstitial after 2 secs
	        @Override
	        public void run() {
	            interstitialDialog.start();
	        }
	    }, 2000);
//****************************************************************************************************************************************************************************************        

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Keeps the screen on while this activity is in front.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		
		mActivity = this;       
        setContentView(R.layout.activity_main);	   
        
		seme = (ImageView) findViewById(R.id.imageView3);
		boccia = (ImageView) findViewById(R.id.imageView12);
		annaffiatoio = (ImageView) findViewById(R.id.imageView9);
		occhiali = (ImageView) findViewById(R.id.imageViewRay);
		
		// Screen size in pixels, used to scale the 480x800 reference coordinates of the drag
		// handlers.
		DisplayMetrics metrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		hheight = metrics.heightPixels;
		wwidth = metrics.widthPixels;
		
		
		// Hardware volume keys adjust the music stream, which is the stream the game sounds are
		// set to use.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		
//##################################################################################################   
//   LEGGO TUTTO IN MEMORIA    
//##################################################################################################    		
		
		leggomoney();		
		scrivomoney();		
		leggofilestatus();		
		complete();		
		sfondistatus();		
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
		achievements();	
		leggovibrate();		
		compromaxtutto();
				

		// TimerMethod runs every 5 s, first after 200 ms, on the Timer's own thread rather than
		// the UI thread. Anything it does to views has to be posted back to the UI thread.
		myTimer = new Timer();
		myTimer.schedule(new TimerTask() {
			@Override public void run() {TimerMethod();  }
			}, 200, 5000);
		

//##################################################################################################   
//   RATE    
//##################################################################################################   
		
		leggorate();
				
		// rate counts launches. At 6 or more the prompt shows. "Later" resets it to 0, so the
		// prompt returns on the seventh launch after that. "Rate" sets it to -10000, which puts
		// the next prompt over ten thousand launches away.
		if (rate >= 6) {
		AlertDialog.Builder builder4 = new AlertDialog.Builder(this);
	    builder4.setTitle(R.string.rate);
        builder4.setMessage(R.string.dialograte);
        builder4.setCancelable(false);
        builder4.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int whichButton) {
        	launchMarket();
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
		// IDs passed to playSound throughout. 3 is the tap sound on every button, 5 plays on each
		// coin reward, and 2 plays on refusals.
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
		stato.setVisibility(View.GONE);
		
		tavolo = (ImageView) findViewById(R.id.imageView15);
		tavolo.setVisibility(View.VISIBLE);
				
		potionsview = (LinearLayout) findViewById(R.id.potionsview);
		potionsview.setVisibility(View.GONE);
		
		LinearLayout gameview = (LinearLayout) findViewById(R.id.gameview);
		gameview.setVisibility(View.GONE);
		
		LinearLayout statusview = (LinearLayout) findViewById(R.id.statusview);
		statusview.setVisibility(View.GONE);
		
		LinearLayout infoview = (LinearLayout) findViewById(R.id.infoview);
		infoview.setVisibility(View.GONE);

		achievementsview = (LinearLayout) findViewById(R.id.achievementsview);
		achievementsview.setVisibility(View.GONE);
		
		// This local Button shadows the int field rate for the rest of onCreate. The dialog
		// handlers above were written before it and still refer to the field.
		Button rate = (Button) findViewById(R.id.buttonrate);
		rate.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			launchMarket();
		}});
		
		ImageView share = (ImageView) findViewById(R.id.buttonshare);
		share.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			Intent shareIntent = new Intent(Intent.ACTION_SEND); 
			shareIntent.setType("text/plain");
			shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,"Play this cool game...");
			shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,"Play this cool game... https://play.google.com/store/apps/details?id=com.welrinia.myflower");           
			startActivity(
					Intent.createChooser(shareIntent, "Share..."));
		}});
		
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
			
			Random r = new Random();
			
			// nextInt(High-Low) is 0..5 here, so parola is 1..6. High is exclusive, so reaching a
			// seventh reaction needs High raised to 8.
			parola = r.nextInt(High-Low)+Low;
			
			
			// A cancelled java.util.Timer cannot take new tasks. Periodic updates stop here, and
			// resuming them needs a new Timer.
			myTimer.cancel();

			// Further taps on the pot are ignored until something sets it clickable again.
			vaso.setClickable(false);
			
			if (vibrateonoff) {
				Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);		
				v.vibrate(50);
			}
			
			final ImageView img1 = (ImageView) findViewById(R.id.imageView2);
			
			// Happy reactions need all three levels at 200 or more.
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
			
			// Two or more levels below 200 give a sad reaction. The else-if below catches the case
			// with exactly one level low. Together the branches cover every state, so img1 always
			// gets an animation before the cast further down.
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
				
			
			
			// The cast relies on the branches above having set an animation-list resource as the
			// background.
			final AnimationDrawable animation = (AnimationDrawable) img1.getBackground();
			animation.start();
			
			// One-shot task 800 ms later, on the timer thread rather than the UI thread.
			myTimer2 = new Timer();
			myTimer2.schedule(new TimerTask() {
				@Override public void run() { TimerMethod2();  }
				}, 800);
		}});	

		//BOTTONE ACHIEVEMENTS
		Button achievements = (Button) findViewById(R.id.buttonAchievements);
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
		soundon.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			// This toggles the device's music stream volume between 0 and 10, not a volume inside
			// the game. Unlike vibration, this handler saves nothing.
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
			// Saves the vibration choice after either branch.
			scrivovibrate();
		}});
		
		//BOTTONI INFO VIEW
		final TextView growth = (TextView) findViewById(R.id.textView37);
		final TextView tempo = (TextView) findViewById(R.id.day);
		final TextView soldi = (TextView) findViewById(R.id.money);
		// These locals shadow the fields alte and thc. Text set through them here does not go
		// through the fields.
		final TextView alte = (TextView) findViewById(R.id.alte);
		final TextView thc = (TextView) findViewById(R.id.thc);

		tempo.setTypeface(tf);
		growth.setTypeface(tf);
		soldi.setTypeface(tf);
		alte.setTypeface(tf);
		thc.setTypeface(tf);
			
			// Growth percent is fase/2 with integer truncation. For example, fase 150 gives 75%.
			complete = fase*100/200;
			System.out.println(String.valueOf(complete));
			
			// Health shows the growth above 50%. For example, 75% growth shows 25, and 50% or less
			// shows 0.
			if (complete > 50) {
				thc.setText("health: " + String.valueOf(complete-50));
			}
			else {
				thc.setText("health: " + String.valueOf(0));
			}
			// Height is complete/2 + complete/4 with each part truncated. For example, 75 gives 37
			// + 18 = 55 cm.
			if (complete > 4) {
				alte.setText(String.valueOf(complete/2 + complete/4)+ " Cm"); 
			}
			else {
				alte.setText("0 Cm");
			}
				
				
			growth.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				appareinfoview();
			}});
			
			
			tempo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				appareinfoview();
			}});
			
			LinearLayout linear0 = (LinearLayout) findViewById(R.id.linear0);
			linear0.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				soundManager.playSound(3);        	
				// statusvis tracks the status panel. Opening it also closes the info panel.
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
			day.setText("Day:" + String.valueOf(giorno));
			day.setSingleLine(true);
			
			// Warns when more than seven days have passed and the plant is still in its first
			// phases.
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
	
			// With a plant present, the name, growth and day show and the new-plant button hides.
			// Without one, the reverse happens.
			if (file1.exists()) {
				
				final TextView nome = (TextView) findViewById(R.id.name);
				nome.setVisibility(View.VISIBLE);
				
				nome.setSingleLine(true);
				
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
				screen.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					foto = true;
					soundManager.playSound(1);	
					RelativeLayout boss = (RelativeLayout) findViewById(R.id.boss);					
					// The whole window is captured through the root view's drawing cache. bm is
					// that cache bitmap itself, so it stays usable only until destroyDrawingCache
					// below.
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
				    // Each screenshot replaces the save button's listener, so saving always uses
				    // the latest capture.
				    savescreen.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						leggofilestatus();
						foto = false;
					    String file_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/MyFlower";
				        File dir = new File(file_path);
				        if(!dir.exists())
				        	dir.mkdirs();
				        // num is raised before writing. scrivonum runs only after a successful
				        // write, so on failure the stored counter stays unchanged.
				        num++;
			            try {
			            	File file = new File(dir, "weedscrnsht"+num+".png");
			            	FileOutputStream fOut = new FileOutputStream(file);
			            	// PNG is lossless, so Bitmap.compress ignores the quality value of 85.
			            	bm.compress(Bitmap.CompressFormat.PNG, 85, fOut);
			            	fOut.flush();
			            	fOut.close();
			            	Toast.makeText(getBaseContext(), "Saved", Toast.LENGTH_LONG).show();
			            	scrivonum();
			            	File filelocation = getFileStreamPath("shareimage.jpg");
			            	Intent shareIntent = new Intent();
			            	shareIntent.setAction(Intent.ACTION_SEND);
			            	shareIntent.putExtra(Intent.EXTRA_TEXT, "https://social.example/page");
			                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(dir, "weedscrnsht"+num+".png")));
			            	shareIntent.setType("image/png");
			            	shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			            	startActivity(Intent.createChooser(shareIntent, "send"));		            
			            } catch (Exception e) {
			            e.printStackTrace();
				        }
			            
						// The normal screen is restored whether or not the save succeeded.
						LinearLayout buttons = (LinearLayout) findViewById(R.id.linearbutton);
					    RelativeLayout boss = (RelativeLayout) findViewById(R.id.boss);
					    buttons.setVisibility(View.VISIBLE);
					    boss.setVisibility(View.VISIBLE);
					    immagine.setVisibility(View.GONE);
					    
					    rel0.setBackgroundDrawable(null);
						// From here on bm may no longer be drawn.
						v1.destroyDrawingCache();
					}});	
				
				}});
				
		//BOTTONE CHIUDI IMMAGINE    ###############################################
			ImageView chiudiscreen = (ImageView) findViewById(R.id.imageView11);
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
        	Intent myIntent = new Intent(v.getContext(), TapTheRed.class);         	
        	// Every mini-game uses request code 0, so results cannot be told apart by code.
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
        bg.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			soundManager.playSound(3);
        	sfondver = true;
        	ecstra.setVisibility(View.GONE);
        	sfondi.setVisibility(View.VISIBLE);
        	premuto = false;
		}});
        
        final Button occhialishop = (Button) findViewById(R.id.buttonocchiali);  //apre la view degli occhiali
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
		sfd1.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			sfondo.setVisibility(View.VISIBLE);
			ImageView prev = (ImageView) findViewById(R.id.imageView16);
			prev.setBackgroundResource(R.drawable.reggae1);
			nomesfd = 1;
			sfondonever = true;
			sfondver = false;

			// Each thumbnail tap sets the apply button's listener again, so apply always uses the
			// last previewed background. nomesfd holds that background's number, 1–16.
			apply.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				
				zero.setBackgroundResource(R.drawable.reggae1);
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
        nuovapianta.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
        Intent myIntent = new Intent(MainActivity.this, MyAlarmService.class);
        PendingIntent pi = PendingIntent.getService(MainActivity.this, 0, myIntent, Intent.FLAG_ACTIVITY_NEW_TASK);
        AlarmManager am = (AlarmManager)getSystemService(ALARM_SERVICE);
        // Repeats every 2 hours, which is 7,200,000 ms.
        am.setRepeating(AlarmManager.RTC_WAKEUP, SystemClock.elapsedRealtime(), 2 * 60 * 60 * 1000, pi);
        
        info = false;
        Button buttapianta = (Button) findViewById(R.id.button3);
        // These controls stay unclickable while the seed is planted, until something enables them
        // again.
        buttapianta.setClickable(false);
        
        soundManager.playSound(3);        
        ImageView seme = (ImageView) findViewById(R.id.imageView9);
        seme.setBackgroundDrawable(null);
    	boccia.setBackgroundDrawable(null);
    	stato.setVisibility(View.GONE);
    	rel0.setVisibility(View.GONE);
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
    		// anf tracks whether the can is out. A second tap hides it.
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
        fertilizz.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
			soundManager.playSound(3);
			ImageView seme = (ImageView) findViewById(R.id.imageView3);
			seme.setBackgroundDrawable(null);  
			
			annaffio = false;
			imageView = (ImageView) findViewById(R.id.imageView9); 
			imageView.setBackgroundDrawable(null);       	
	        		
			// boc tracks whether the bottle is out. Showing it also draws the gauge for the
			// current fertilizer level.
			if (boc == false) {
				stato.setVisibility(View.VISIBLE);
				boccia.setBackgroundResource(R.drawable.boccetta);
				boc = true;
				
				stato = (ImageView) findViewById(R.id.statoboc);
				
				// Fertilizer gauge in bands of 10. 81–100 both use stato1, and 0 or less uses
				// stato10.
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
		mp_file.setLooping(true);
		
		annaffiatoio.setOnTouchListener(new View.OnTouchListener() {		
		public boolean onTouch(View v, MotionEvent event) {
			int eid = event.getAction();
			int i = (int) event.getX();
			int i1 = (int) event.getY();
				
				// Returning true at the end consumes ACTION_DOWN. Without that, this view would
				// get no MOVE or UP events for the drag.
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
			
						// The drop zone is set in 480x800 reference coordinates and scaled to the
						// real screen. Multiplying before dividing keeps integer precision. On a
						// 1080x1920 screen the zone is x 562–900 and y 1200–1680 in raw pixels.
						if (x > wwidth*250/480 && x < wwidth*400/480 && y > hheight*500/800 && y < hheight*700/800) {
							
							// Water is capped near 600. Each MOVE event inside the zone adds 5
							// water and 5 reward progress.
							if (acqua < 600) {
								addsoldi = addsoldi + 5;
								if (addmoney) {
									// 300 progress is about 61 MOVE events. addmoney limits this
									// to one 9-coin reward per drag, and it is reset only on
									// ACTION_DOWN.
									if (addsoldi > 300) {		
										// The milestone is checked before volteacqua is
										// incremented. So 4 pays on the fifth rewarded watering, 9
										// on the tenth, and so on up to the hundredth.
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
															
							
								// playwater lets the looping water sound start only once per drag.
								// It is reset on ACTION_DOWN, and the sound is paused when the can
								// leaves the plant or is released.
								if (playwater) {
									mp_file.start();
									playwater = false;
								}
														
								acqua = acqua + 5;
								scrivoacqua();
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
														
								aggiornostato();
																
								// The drop icon shows the water level in bands of 100. The 200–300
								// band also clears notification 5 and restarts the eye animation
								// on every MOVE event that lands in it.
								if (acqua > 500 && acqua < 600) {
									goccia.setBackgroundResource(R.drawable.goccia1);
								}
								else if (acqua > 400 && acqua < 500){
									goccia.setBackgroundResource(R.drawable.goccia2);							
								}
								else if (acqua > 300 && acqua < 400){
									goccia.setBackgroundResource(R.drawable.goccia3);
								}
								else if (acqua > 200 && acqua < 300){
									goccia.setBackgroundResource(R.drawable.goccia4);
									
									NotificationManager mNotificationManager;
									mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
									mNotificationManager.cancel(5);
									
									final ImageView img1 = (ImageView) findViewById(R.id.imageView2);
									img1.setBackgroundResource(R.anim.occhi1);
									final AnimationDrawable animation = (AnimationDrawable) img1.getBackground();
									animation.start();
		        
								}
								
								else if (acqua > 100 && acqua < 200){
									goccia.setBackgroundResource(R.drawable.goccia5);
								}
								else if (acqua > 0 && acqua < 100){
									goccia.setBackgroundResource(R.drawable.goccia6);
								}
								else if (acqua == 0) {
									goccia.setBackgroundResource(R.drawable.goccia);
								}								
							}
							
							else if (play){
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
					
						// While dragging, the view follows the finger. Its top-left corner is
						// offset by 200/480 of the width and 170/800 of the height. On a 480x800
						// screen, a finger at (300, 600) gives a left margin of 100 and a top
						// margin of 430.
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
			  
			  // On release the can snaps back to a fixed rest position. These margins are raw
			  // pixels and are not scaled to the screen.
			  case MotionEvent.ACTION_UP:
					
				annaffiatoio = (ImageView) findViewById(R.id.imageView9);
				RelativeLayout.LayoutParams mParams2 = (RelativeLayout.LayoutParams) annaffiatoio.getLayoutParams();
				
				
				mParams2.leftMargin = 20;
				mParams2.topMargin = 45;
				
				annaffiatoio.setLayoutParams(mParams2);
				
				// Restores the can's normal image after the animated pouring background.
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
		public boolean onTouch(View v, MotionEvent event) {
			int eid = event.getAction();
			int i = (int) event.getX();
			int i1 = (int) event.getY();
				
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
							// Each MOVE event in the zone uses 1 unit of fertilizer and adds 5
							// health. A full bottle of 100 therefore gives at most +500 health.
							if (salute < 600 && qntfert > 0) {  //anima la boccia per la pianta, fertilizza
								
								// addsoldi is shared with the watering can. The bottle's
								// ACTION_DOWN does not reset it and relies on both UP handlers
								// setting it back to 0.
								addsoldi = addsoldi + 5;
								if (addmoney) {
									// 200 progress is about 41 MOVE events per reward, and
									// addmoney allows one reward per drag.
									if (addsoldi > 200) {
										
										// As with watering, the milestone is checked before
										// voltefert++, so 4 pays on the fifth rewarded feeding.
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
								
								
								qntfert = qntfert - 1;
								
								salute = salute + 5;
								
								
								scrivosalute();
								scrivoqntfert();				
								boccia.setBackgroundResource(R.anim.boccetta);
								final AnimationDrawable animation4 = (AnimationDrawable) boccia.getBackground();
								animation4.start();
								
								leggofilestatus();
								
								aggiornostato();
								
								// The health icon shows salute in bands of 100. The 200–300 band
								// also clears notification 8 and restarts the eye animation.
								if (salute > 500 && salute < 600) {
									vita.setBackgroundResource(R.drawable.salute1);
								}
								else if (salute > 400 && salute < 500) {
									vita.setBackgroundResource(R.drawable.salute2);
								}
								else if (salute > 300 && salute < 400) {
									vita.setBackgroundResource(R.drawable.salute3);
								}
								else if (salute > 200 && salute < 300) {
									vita.setBackgroundResource(R.drawable.salute4);
									
									NotificationManager mNotificationManager;
									mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
									mNotificationManager.cancel(8);

									final ImageView img1 = (ImageView) findViewById(R.id.imageView2);
									img1.setBackgroundResource(R.anim.occhi1);
									final AnimationDrawable animation = (AnimationDrawable) img1.getBackground();
									animation.start();
		        
								}
								
								else if (salute > 100 && salute < 200) {
									vita.setBackgroundResource(R.drawable.salute5);
								}
								else if (salute > 0 && salute < 100) {
									vita.setBackgroundResource(R.drawable.salute6);
								}
								else if (salute == 0) {
									vita.setBackgroundResource(R.drawable.salute);
								}
								
								stato = (ImageView) findViewById(R.id.statoboc);
								
								// Fertilizer gauge in bands of 10. 81–100 both use stato1, and 0
								// or less uses stato10. Values above 100 match no band and leave
								// the previous image.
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
						
						// Rest position of the bottle, in raw pixels that are not scaled to the
						// screen.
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
		
		new File(savedir, "acceso.txt");
		
		try {
            FileReader f = new FileReader("/data/data/com.welrinia.myflower/acceso.txt");
            BufferedReader br = new BufferedReader(f);
            String m = "true";
            String s;
            s = br.readLine();
            // The stored word is the opposite of the current light state. Turning the light off
            // writes "true", and turning it on writes "false". At start-up "true" therefore leads
            // to the off look below and leaves acceso false.
            if (s.equals(m)) {
            	acceso=true;
            }else {
            	acceso=false;
            }
            f.close();
           
        } catch (FileNotFoundException e) {
            // If the file is missing, acceso keeps its field default of true, so a first run
            // starts with the light off.
            Log.e("fnf", "" + e.getMessage());
        } catch (IOException e1) {
             Toast.makeText(getBaseContext(), "Error IO Exception", Toast.LENGTH_LONG).show();
        }
		
				
		final ImageView neon = (ImageView) findViewById(R.id.imageView4);
		final ImageView interruttore = (ImageView) findViewById(R.id.imageView5); 
		occhiali = (ImageView) findViewById(R.id.imageViewRay);
  
		leggointer();
  
		// Here acceso still holds the value just read from the file. Each branch draws the
		// matching light state and then flips acceso, so the next tap on the switch toggles from
		// the right state.
		if (acceso) { 
			
			// Switch skin 1–5 from the shop. Any other value leaves the current image.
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
			
			// The light is on at start, so the owned switch, neon and glasses skins are drawn and
			// written back.
			caricointer();
			
			scrivointer();
			
			cariconeon();
					
			scrivoneon();
			
			caricoocchiali();
			
			scrivoocchiali();
			
			acceso = true;
		}
		
		interruttore.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
		      
			mp_file2 = MediaPlayer
	                .create(getApplicationContext(), R.raw.skate);
			mp_file2.start();
	   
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
				// Turning the light off clears notification 7, and turning it on clears
				// notification 6.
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
		
}
