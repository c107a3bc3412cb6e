package com.welrinia.myflower;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Random;

/**
 * Tap the red: one of sixteen cells is red, and the red jumps to another cell every TEMPO ms.
 * Tapping it scores a point and moves it at once; tapping another cell, or letting the red move
 * on untapped, is a miss, and the third miss ends the round. The best score is one number in
 * ttrs.txt in the app data directory.
 */
public class TapTheRed extends Activity {

	/**
	 * Milliseconds the red stays on one cell.
	 */
	static final int TEMPO = 1000;
	private static final int[] CELLE = { R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5,
			R.id.img6, R.id.img7, R.id.img8, R.id.img9, R.id.img10, R.id.img11, R.id.img12,
			R.id.img13, R.id.img14, R.id.img15, R.id.img16 };

	// dichiarazioni caselle
	private ImageView[] celle = new ImageView[16];
	private TextView score;
	private TextView highscore;
	private TextView missed;
	private TextView scorefinale;
	private LinearLayout overview;

	// dichiarazioni oggetti
	private SoundManager soundManager = new SoundManager();
	private Handler handler = new Handler(Looper.getMainLooper());
	private Random random = new Random();

	// dichiarazioni variabili intere
	int punti = 0;
	int sbagli = 0;
	/**
	 * Best score, read from ttrs.txt and saved there when a round beats it.
	 */
	int record = 0;
	/**
	 * Index in celle of the red cell, or -1 once the round has ended.
	 */
	int rosso = -1;

	/**
	 * The red moved on untapped: a miss, and the red moves on unless that miss ended the round.
	 */
	private Runnable Timer_Tick = new Runnable() {
		public void run() {
			sbaglio();
			if (rosso >= 0) {
				sposto();
			}
		}
	};

	/**
	 * Saves record as decimal text in ttrs.txt, read back by leggorecord. IO errors are only
	 * printed.
	 */
	public void scrivorecord() {
		try {
			File custdir = new File("/data/data/com.welrinia.myflower/");
			custdir.mkdirs();
			FileWriter fw = new FileWriter(new File(custdir, "ttrs.txt"));
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write(String.valueOf(record));
			bw.flush();
			bw.close();
		}

		catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads ttrs.txt into record. Without the file, record stays 0.
	 */
	public void leggorecord() {
		try {
			File filerecord = new File("/data/data/com.welrinia.myflower/ttrs.txt");
			if (filerecord.exists()) {
				FileReader f = new FileReader(filerecord);
				BufferedReader buff = new BufferedReader(f);
				String s = buff.readLine();
				record = Integer.parseInt(s);
				f.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Moves the red to another random cell and starts its time there afresh.
	 */
	public void sposto() {
		handler.removeCallbacks(Timer_Tick);
		int nuovo;
		do {
			nuovo = random.nextInt(16);
		} while (nuovo == rosso);
		if (rosso >= 0) {
			celle[rosso].setBackgroundResource(R.drawable.ttrspento);
		}
		rosso = nuovo;
		celle[rosso].setBackgroundResource(R.drawable.rosso);
		handler.postDelayed(Timer_Tick, TEMPO);
	}

	/**
	 * A tap on cell i: a point for the red cell, a miss for any other.
	 */
	public void tocco(int i) {
		if (i == rosso) {
			soundManager.playSound(1);
			punti++;
			aggiorno();
			sposto();
		} else {
			sbaglio();
		}
	}

	/**
	 * Counts a miss; the third ends the round.
	 */
	public void sbaglio() {
		soundManager.playSound(2);
		sbagli++;
		if (sbagli == 3) {
			fine();
		}
		aggiorno();
	}

	/**
	 * Ends the round: stops the red, saves the score when it beats the record and shows the end
	 * panel, whose Restart and Quit buttons are the only way on.
	 */
	public void fine() {
		handler.removeCallbacks(Timer_Tick);
		celle[rosso].setBackgroundResource(R.drawable.ttrspento);
		rosso = -1;
		if (punti > record) {
			record = punti;
			scrivorecord();
		}
		scorefinale.setText("Score : " + punti + "\nBest : " + record);
		overview.setVisibility(View.VISIBLE);
	}

	/**
	 * Shows the score, the record and the misses.
	 */
	public void aggiorno() {
		score.setText("Score : " + punti);
		highscore.setText("Best : " + record);
		missed.setText("Missed : " + sbagli);
	}

	/**
	 * Starts a new round with no points and no misses.
	 */
	public void restart() {
		punti = 0;
		sbagli = 0;
		aggiorno();
		overview.setVisibility(View.GONE);
		sposto();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_tap_the_red);

		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// dichiarazione sound
		soundManager.initSound(getBaseContext());
		// Sound ids: 1 is played on a hit and 2 on a miss.
		soundManager.addSound(1, R.raw.bap);
		soundManager.addSound(2, R.raw.nono);

		score = (TextView) findViewById(R.id.score);
		highscore = (TextView) findViewById(R.id.highscore);
		missed = (TextView) findViewById(R.id.missed);
		scorefinale = (TextView) findViewById(R.id.scorefinale);
		overview = (LinearLayout) findViewById(R.id.overview);
		leggorecord();

		for (int i = 0; i < 16; i++) {
			final int cella = i;
			celle[i] = (ImageView) findViewById(CELLE[i]);
			celle[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					tocco(cella);
				}
			});
		}

		Button restart = (Button) findViewById(R.id.restart);
		restart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				restart();
			}
		});

		Button quit = (Button) findViewById(R.id.quit);
		quit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		restart();
	}

	@Override
	protected void onDestroy() {
		// The red stops moving once the activity is gone.
		handler.removeCallbacks(Timer_Tick);
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		finish();
	}

}
