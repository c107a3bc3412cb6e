/*
 * Runs a tic-tac-toe game on nine ImageView cells, either for two people taking turns on one
 * device or for a human X against a rule-based computer O. Each cell's state lives in an int field
 * (0 empty, 1 X, 2 O). The click handlers, the computer's move and verificosefinita all read and
 * write these fields, and the clickability of the views decides which taps are accepted. After
 * each mark, verificosefinita looks for a completed line or a full board; a result locks the
 * board, adds to the score and saves it, and 1.5 s later restart begins the next round. In single
 * player, an X move that doesn't end the round locks the board, and a 1 s timer then posts the
 * computer's single O move to the UI thread. Mode, difficulty, theme, sound and scores are kept as
 * one integer per text file in the app's data directory and are read back in onCreate.
 */
package com.welrinia.myflower;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class WeedWadWood extends Activity {

	// dichiarazioni caselle
	private ImageView aa1;
	private ImageView aa2;
	private ImageView aa3;
	private ImageView bb1;
	private ImageView bb2;
	private ImageView bb3;
	private ImageView cc1;
	private ImageView cc2;
	private ImageView cc3;
	/**
	 * scorex and scoreo show "X : n" and "O : n". Several methods look them up again with
	 * findViewById before writing to them.
	 */
	private TextView scorex;
	private TextView scoreo;
	private TextView dividi;
	/**
	 * Small indicator of the side to move, set by xturn and oturn.
	 */
	private ImageView turn;
	/**
	 * Board background. verificosefinita draws a winning-line image on it, and restart sets it
	 * back to v.
	 */
	private RelativeLayout foglio;
	private Button multi;
	private Button single;
	private Button restart;
	/**
	 * myTimer holds the pending computer move (1 s, from partetimer) and myTimer2 the pending next
	 * round (1.5 s, from timerrestart). Every scheduling creates a fresh Timer, so a cancelled
	 * Timer is never reused.
	 */
	private Timer myTimer;
	private Timer myTimer2;
	private Button clear;

	// dichiarazioni oggetti
	private SoundManager soundManager = new SoundManager();

	// dichiarazioni variabili booleane
	boolean x = true;
	/**
	 * x and o name the side to move in two-player mode. Every assignment in this class sets them
	 * to opposite values, so exactly one is true, and play starts with X to move.
	 */
	boolean o = false;
	/**
	 * Set once the computer has placed its O during the current Timer_Tick. Every rule there
	 * requires it to be false, so only the first matching rule acts. partetimer clears it before
	 * each computer move.
	 */
	boolean giocato = false;
	/**
	 * True once the round has a result. It stops verificosefinita from scoring a second line of
	 * the same move, and it stops the single-player handlers from starting a computer move.
	 * restart clears it.
	 */
	boolean finito = false;
	/**
	 * Gates every playSound call. leggosound derives it from sound, and it starts true.
	 */
	boolean suono = true;
	/**
	 * True from partetimer until its task fires, so restart can tell whether a computer move is
	 * still waiting to be cancelled.
	 */
	boolean timer = false;
	/**
	 * Record the active mode for restart and verificosefinita. onCreate and the mode buttons set
	 * one of them true and the other false.
	 */
	boolean singleplayer = false;
	boolean multiplayer = false;
	/**
	 * In single player, true means the computer opens the next round. Timer_Tick2 flips it after
	 * every finished round, and the restart button leaves it as it is.
	 */
	boolean iniziao = false;

	// dichiarazioni variabili intere
	int segno = 0;
	/**
	 * The last total salvomoney wrote. It starts at 0 and is re-read from money.txt on every call,
	 * so it never serves as the source of the count.
	 */
	int money=0;
	/**
	 * Board cells, named by row letter a to c and column number 1 to 3: 0 is empty, 1 is X, 2 is
	 * O. Every rule, check and handler reads these values, never the images.
	 */
	int a1 = 0;
	int a2 = 0;
	int a3 = 0;
	int b1 = 0;
	int b2 = 0;
	int b3 = 0;
	int c1 = 0;
	int c2 = 0;
	int c3 = 0;
	/**
	 * Win counts for X and O. Each change is written at once to scorex.txt or scoreo.txt.
	 */
	int cx = 0;
	int co = 0;
	/**
	 * Theme, 1 unless tema.txt holds another value. The drawing branches test for 1, 2 or 3, and
	 * any other value leaves the cell images unchanged.
	 */
	int tema = 1;
	/**
	 * Computer difficulty, 3 unless diff.txt says otherwise. A value of 2 or 3 adds blocking of
	 * X's lines, and 3 also adds the centre reply to a corner opening.
	 */
	int diff = 3;
	/**
	 * Random value from 1 to 3, drawn once per round. It picks the cell when the computer plays
	 * into an empty line.
	 */
	int casuale = 0;
	/**
	 * Saved mode: 1 is two-player and 2 is single player. The default of 1 means a first launch
	 * opens in two-player mode.
	 */
	int player = 1;
	/**
	 * Saved sound setting, where 1 means sounds on. It is read from and written to suono.txt.
	 */
	int sound = 1;

	/**
	 * Saves tema as decimal text in tema.txt, the file leggotema reads. IO errors are only
	 * printed. The old file is deleted first, so a failed write can leave no file at all.
	 */
	public void scrivotema() {
		try {
			String fpath = "/data/data/com.welrinia.myflower/";

			// create a File object for the parent directory
			File custdir = new File(fpath);
			// have the object build the directory structure, if needed.
			custdir.mkdirs();
			// create a File object for the output file

			File savedir = new File(custdir.getAbsolutePath());
			File filescorex = new File(savedir, "tema.txt");

			if (filescorex.exists()) {
				filescorex.delete();
			}
			FileWriter fw = new FileWriter(filescorex.getAbsoluteFile());
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write(String.valueOf(tema));
			bw.flush();
			bw.close();

		}

		catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Saves diff as decimal text to diff.txt, the file leggodiff reads at startup. It follows the
	 * same delete-then-write steps as scrivotema, and an IOException is only printed.
	 */
	public void scrivodiff() {
		try {
			String fpath = "/data/data/com.welrinia.myflower/";

			// create a File object for the parent directory
			File custdir = new File(fpath);
			// have the object build the directory structure, if needed.
			custdir.mkdirs();
			// create a File object for the output file

			File savedir = new File(custdir.getAbsolutePath());
			File filescorex = new File(savedir, "diff.txt");

			if (filescorex.exists()) {
				filescorex.delete();
			}
			// The writer creates a fresh file. String.valueOf writes only the digits, with no line
			// end; for example, diff 2 is written as "2", which readLine in leggodiff still
			// returns as one line.
			FileWriter fw = new FileWriter(filescorex.getAbsoluteFile());
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write(String.valueOf(diff));
			bw.flush();
			bw.close();

		}

		catch (IOException e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Adds 10 to the count kept in money.txt by reading the first line, parsing it, adding and
	 * writing it back; for example, a file holding 20 is rewritten as 30 and money becomes 30. If
	 * money.txt doesn't exist, the FileNotFoundException is only logged and no file is created, so
	 * the count grows only once the file exists. An empty file makes readLine return null, and
	 * Integer.parseInt then throws a NumberFormatException that neither catch handles.
	 */
	public void salvomoney(){
		try {
			FileReader f = new FileReader("/data/data/com.welrinia.myflower/money.txt");
			BufferedReader buff = new BufferedReader(f);
			String s= buff.readLine();
			// The reader is closed before the same path is opened for writing, and the old value
			// is already held in s.
			f.close();
			
			money=Integer.parseInt(s);
			money=money+10;
			// A FileWriter opened without append truncates money.txt, so the file ends up holding
			// only the new total.
			FileWriter fw = new FileWriter("/data/data/com.welrinia.myflower/money.txt");
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write(String.valueOf(money));
			bw.flush();
			bw.close();
			}catch (FileNotFoundException e) {
			    Log.e("fnf", "" + e.getMessage());
			} catch (IOException e) {
				Toast.makeText(getBaseContext(), "Error IO Exception",
						Toast.LENGTH_LONG).show();
			}
	}

	/**
	 * Loads diff from the first line of diff.txt when the file exists; otherwise diff keeps its
	 * current value, which is 3 at startup. A line that isn't a decimal int, or an empty file
	 * (readLine then returns null), makes Integer.parseInt throw a NumberFormatException. The
	 * catches below don't handle it, so it reaches the caller.
	 */
	public void leggodiff() {
		try {
			String fpath = "/data/data/com.welrinia.myflower/";

			// create a File object for the parent directory
			File custdir = new File(fpath);
			// have the object build the directory structure, if needed.
			custdir.mkdirs();

			File savedir = new File(custdir.getAbsolutePath());
			File filetime = new File(savedir, "diff.txt");

			// Because exists() is checked first, a missing file is the normal case and skips the
			// read quietly. The FileNotFoundException branch is reached only if the file can't be
			// opened after this check.
			if (filetime.exists()) {
				FileReader f = new FileReader(
						"/data/data/com.welrinia.myflower/diff.txt");
				BufferedReader buff = new BufferedReader(f);
				String s = buff.readLine();
				diff = Integer.parseInt(s);
				f.close();

			}
		} catch (FileNotFoundException e) {
			Log.e("fnf", "" + e.getMessage());
		} catch (IOException e) {
			Toast.makeText(getBaseContext(), "Error IO Exception",
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Saves sound to suono.txt with the same delete-then-write steps as scrivotema. leggosound
	 * later treats 1 as sounds on and any other value as muted.
	 */
	public void scrivosound() {
		try {
			String fpath = "/data/data/com.welrinia.myflower/";

			// create a File object for the parent directory
			File custdir = new File(fpath);
			// have the object build the directory structure, if needed.
			custdir.mkdirs();
			// create a File object for the output file

			File savedir = new File(custdir.getAbsolutePath());
			File filescorex = new File(savedir, "suono.txt");

			if (filescorex.exists()) {
				filescorex.delete();
			}
			FileWriter fw = new FileWriter(filescorex.getAbsoluteFile());
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write(String.valueOf(sound));
			bw.flush();
			bw.close();

		}

		catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Reads tema from tema.txt in the same way leggodiff reads diff. Without the file, tema stays
	 * 1.
	 */
	public void leggotema() {
		try {
			String fpath = "/data/data/com.welrinia.myflower/";

			// create a File object for the parent directory
			File custdir = new File(fpath);
			// have the object build the directory structure, if needed.
			custdir.mkdirs();

			File savedir = new File(custdir.getAbsolutePath());
			File filetime = new File(savedir, "tema.txt");

			if (filetime.exists()) {
				FileReader f = new FileReader(
						"/data/data/com.welrinia.myflower/tema.txt");
				BufferedReader buff = new BufferedReader(f);
				String s = buff.readLine();
				tema = Integer.parseInt(s);
				f.close();

			}
		} catch (FileNotFoundException e) {
			Log.e("fnf", "" + e.getMessage());
		} catch (IOException e) {
			Toast.makeText(getBaseContext(), "Error IO Exception",
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Reads suono.txt into sound, and suono, which the move sounds check, follows it: only 1 plays
	 * them. Without the file, sound keeps 1. Parsing fails the same way as in leggodiff.
	 */
	public void leggosound() {
		try {
			String fpath = "/data/data/com.welrinia.myflower/";

			// create a File object for the parent directory
			File custdir = new File(fpath);
			// have the object build the directory structure, if needed.
			custdir.mkdirs();

			File savedir = new File(custdir.getAbsolutePath());
			File filetime = new File(savedir, "suono.txt");

			if (filetime.exists()) {
				FileReader f = new FileReader(
						"/data/data/com.welrinia.myflower/suono.txt");
				BufferedReader buff = new BufferedReader(f);
				String s = buff.readLine();
				sound = Integer.parseInt(s);
				// Example: a file holding 0 gives sound 0 and suono false, so every playSound call
				// in the handlers and in the computer's move is skipped.
				suono = sound == 1;
				f.close();

			}
		} catch (FileNotFoundException e) {
			Log.e("fnf", "" + e.getMessage());
		} catch (IOException e) {
			Toast.makeText(getBaseContext(), "Error IO Exception",
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Stores cx, X's win count, to scorex.txt after each X win and after the clear button. It uses
	 * the same delete-then-write steps as scrivotema, so leggoscorex finds the latest value at the
	 * next launch.
	 */
	public void scrivoscorex() {
		try {
			String fpath = "/data/data/com.welrinia.myflower/";

			// create a File object for the parent directory
			File custdir = new File(fpath);
			// have the object build the directory structure, if needed.
			custdir.mkdirs();
			// create a File object for the output file

			File savedir = new File(custdir.getAbsolutePath());
			File filescorex = new File(savedir, "scorex.txt");

			if (filescorex.exists()) {
				filescorex.delete();
			}
			FileWriter fw = new FileWriter(filescorex.getAbsoluteFile());
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write(String.valueOf(cx));
			bw.flush();
			bw.close();

		}

		catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Counterpart of scrivoscorex for co and scoreo.txt, called after each O win and by the clear
	 * button.
	 */
	public void scrivoscoreo() {
		try {
			String fpath = "/data/data/com.welrinia.myflower/";

			// create a File object for the parent directory
			File custdir = new File(fpath);
			// have the object build the directory structure, if needed.
			custdir.mkdirs();
			// create a File object for the output file

			File savedir = new File(custdir.getAbsolutePath());
			File filescoreo = new File(savedir, "scoreo.txt");

			if (filescoreo.exists()) {
				filescoreo.delete();
			}
			FileWriter fw = new FileWriter(filescoreo.getAbsoluteFile());
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write(String.valueOf(co));
			bw.flush();
			bw.close();

		}

		catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Saves the mode to player.txt (1 for two players, 2 for single) so that onCreate reopens in
	 * the mode last chosen with the single or multi button.
	 */
	public void scrivoplayer() {
		try {
			String fpath = "/data/data/com.welrinia.myflower/";

			// create a File object for the parent directory
			File custdir = new File(fpath);
			// have the object build the directory structure, if needed.
			custdir.mkdirs();
			// create a File object for the output file

			File savedir = new File(custdir.getAbsolutePath());
			File fileplayer = new File(savedir, "player.txt");

			if (fileplayer.exists()) {
				fileplayer.delete();
			}
			FileWriter fw = new FileWriter(fileplayer.getAbsoluteFile());
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write(String.valueOf(player));
			bw.flush();
			bw.close();

		}

		catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Reads player.txt. Without it, player stays 1, which onCreate treats as two-player mode, and
	 * a non-numeric line fails the same way as in leggodiff.
	 */
	public void leggoplayer() {
		try {
			String fpath = "/data/data/com.welrinia.myflower/";

			// create a File object for the parent directory
			File custdir = new File(fpath);
			// have the object build the directory structure, if needed.
			custdir.mkdirs();

			File savedir = new File(custdir.getAbsolutePath());
			File filetime = new File(savedir, "player.txt");

			if (filetime.exists()) {
				FileReader f = new FileReader(
						"/data/data/com.welrinia.myflower/player.txt");
				BufferedReader buff = new BufferedReader(f);
				String s = buff.readLine();
				player = Integer.parseInt(s);
				f.close();

			}
		} catch (FileNotFoundException e) {
			Log.e("fnf", "" + e.getMessage());
		} catch (IOException e) {
			Toast.makeText(getBaseContext(), "Error IO Exception",
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Loads co from scoreo.txt. onCreate calls it after looking up scoreo, so the loaded count is
	 * shown right away, and a missing file leaves co at 0.
	 */
	public void leggoscoreo() {
		try {
			String fpath = "/data/data/com.welrinia.myflower/";

			// create a File object for the parent directory
			File custdir = new File(fpath);
			// have the object build the directory structure, if needed.
			custdir.mkdirs();

			File savedir = new File(custdir.getAbsolutePath());
			File filetime = new File(savedir, "scoreo.txt");

			if (filetime.exists()) {
				FileReader f = new FileReader(
						"/data/data/com.welrinia.myflower/scoreo.txt");
				BufferedReader buff = new BufferedReader(f);
				String s = buff.readLine();
				co = Integer.parseInt(s);
				f.close();

			}
		} catch (FileNotFoundException e) {
			Log.e("fnf", "" + e.getMessage());
		} catch (IOException e) {
			Toast.makeText(getBaseContext(), "Error IO Exception",
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Loads cx from scorex.txt in the same way, and a missing file leaves cx at 0.
	 */
	public void leggoscorex() {
		try {
			String fpath = "/data/data/com.welrinia.myflower/";

			// create a File object for the parent directory
			File custdir = new File(fpath);
			// have the object build the directory structure, if needed.
			custdir.mkdirs();

			File savedir = new File(custdir.getAbsolutePath());
			File filetime = new File(savedir, "scorex.txt");

			if (filetime.exists()) {
				FileReader f = new FileReader(
						"/data/data/com.welrinia.myflower/scorex.txt");
				BufferedReader buff = new BufferedReader(f);
				String s = buff.readLine();
				cx = Integer.parseInt(s);
				f.close();

			}
		} catch (FileNotFoundException e) {
			Log.e("fnf", "" + e.getMessage());
		} catch (IOException e) {
			Toast.makeText(getBaseContext(), "Error IO Exception",
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Locks all nine cells whatever their values. The matching unlock is cosaclicco, which reopens
	 * only empty cells. partetimer uses it while a computer move is pending, and verificosefinita
	 * uses it once a round has a result.
	 */
	public void cliccofalse() {
		aa1 = (ImageView) findViewById(R.id.a1);
		aa2 = (ImageView) findViewById(R.id.a2);
		aa3 = (ImageView) findViewById(R.id.a3);
		bb1 = (ImageView) findViewById(R.id.b1);
		bb2 = (ImageView) findViewById(R.id.b2);
		bb3 = (ImageView) findViewById(R.id.b3);
		cc1 = (ImageView) findViewById(R.id.c1);
		cc2 = (ImageView) findViewById(R.id.c2);
		cc3 = (ImageView) findViewById(R.id.c3);
		aa1.setClickable(false);
		aa2.setClickable(false);
		aa3.setClickable(false);
		bb1.setClickable(false);
		bb2.setClickable(false);
		bb3.setClickable(false);
		cc1.setClickable(false);
		cc2.setClickable(false);
		cc3.setClickable(false);

	}

	/**
	 * Checks all eight lines for X (value 1) and for O (value 2). When a line is found, it draws
	 * that line's background, locks the board, sets finito, adds a point and saves it, shows a
	 * message and schedules the next round after 1.5 s. finito keeps a second line of the same
	 * move from counting again. In single player, only an X win adds money, through salvomoney.
	 */
	public void verificosefinita() {

		// riga 1 x
		scorex = (TextView) findViewById(R.id.textViewx);
		scoreo = (TextView) findViewById(R.id.textViewo);
		dividi = (TextView) findViewById(R.id.texttrat);
		// Every one of the 16 line tests requires !finito, so only the first match in this order
		// counts: row a, row b, row c, then columns 1 to 3, then the two diagonals, with X tested
		// before O on each line. Example: an X on a1 that completes both a1-a2-a3 and a1-b1-c1
		// adds 1 to cx, not 2, and draws the a1a2a3 background.
		if (a1 == 1 && a2 == 1 && a3 == 1 && !finito) {
			// The next round is scheduled first. restart runs 1.5 s later on the UI thread, so the
			// winning line and the message stay on screen that long.
			timerrestart();
			foglio = (RelativeLayout) findViewById(R.id.foglio);
			foglio.setBackgroundResource(R.drawable.a1a2a3);
			// Locks every cell so that no mark can land during the 1.5 s wait.
			cliccofalse();
			finito = true;
			// The new count is written to scorex.txt immediately, so leggoscorex in onCreate shows
			// it after a relaunch.
			cx = cx + 1;
			scorex.setText("X : " + cx);
			scrivoscorex();
			// In single player the human always plays X, so an X line is the human's win. In
			// two-player mode the message only names the side.
			if (singleplayer) {
				Toast.makeText(getBaseContext(),
						"You won...Android lost hahah..+10$",
						Toast.LENGTH_LONG).show();
				salvomoney();
			} else
				Toast.makeText(getBaseContext(), "X player won...",
						Toast.LENGTH_LONG).show();
		}

		// riga 1 o
		if (a1 == 2 && a2 == 2 && a3 == 2 && !finito) {
			timerrestart();
			foglio = (RelativeLayout) findViewById(R.id.foglio);
			foglio.setBackgroundResource(R.drawable.a1a2a3);
			cliccofalse();
			finito = true;
			// An O line raises co and scoreo.txt. In single player this is the computer's win, and
			// salvomoney isn't called.
			co = co + 1;
			scoreo.setText("O : " + co);
			scrivoscoreo();
			if (singleplayer) {
				Toast.makeText(getBaseContext(),
						"Android won...You lost hahah", Toast.LENGTH_LONG)
						.show();
			} else
				Toast.makeText(getBaseContext(), "O player won...",
						Toast.LENGTH_LONG).show();
		}

		// riga 2 x
		if (b1 == 1 && b2 == 1 && b3 == 1 && !finito) {
			timerrestart();
			foglio = (RelativeLayout) findViewById(R.id.foglio);
			foglio.setBackgroundResource(R.drawable.b1b2b3);
			cliccofalse();
			finito = true;
			cx = cx + 1;
			scorex.setText("X : " + cx);
			scrivoscorex();
			if (singleplayer) {
				Toast.makeText(getBaseContext(),
						"You won...Android lost hahah..+10$",
						Toast.LENGTH_LONG).show();
				salvomoney();
			} else
				Toast.makeText(getBaseContext(), "X player won...",
						Toast.LENGTH_LONG).show();
		}

		// riga 2 o
		if (b1 == 2 && b2 == 2 && b3 == 2 && !finito) {
			timerrestart();
			foglio = (RelativeLayout) findViewById(R.id.foglio);
			foglio.setBackgroundResource(R.drawable.b1b2b3);
			cliccofalse();
			finito = true;
			co = co + 1;
			scoreo.setText("O : " + co);
			scrivoscoreo();
			if (singleplayer) {
				Toast.makeText(getBaseContext(),
						"Android won...You lost hahah", Toast.LENGTH_LONG)
						.show();
			} else
				Toast.makeText(getBaseContext(), "O player won...",
						Toast.LENGTH_LONG).show();
		}

		// riga 3 x
		if (c1 == 1 && c2 == 1 && c3 == 1 && !finito) {
			timerrestart();
			foglio = (RelativeLayout) findViewById(R.id.foglio);
			foglio.setBackgroundResource(R.drawable.c1c2c3);
			cliccofalse();
			finito = true;
			cx = cx + 1;
			scorex.setText("X : " + cx);
			scrivoscorex();
			if (singleplayer) {
				Toast.makeText(getBaseContext(),
						"You won...Android lost hahah..+10$",
						Toast.LENGTH_LONG).show();
				salvomoney();
			} else
				Toast.makeText(getBaseContext(), "X player won...",
						Toast.LENGTH_LONG).show();
		}

		// riga 3 o
		if (c1 == 2 && c2 == 2 && c3 == 2 && !finito) {
			timerrestart();
			foglio = (RelativeLayout) findViewById(R.id.foglio);
			foglio.setBackgroundResource(R.drawable.c1c2c3);
			cliccofalse();
			finito = true;
			co = co + 1;
			scoreo.setText("O : " + co);
			scrivoscoreo();
			if (singleplayer) {
				Toast.makeText(getBaseContext(),
						"Android won...You lost hahah", Toast.LENGTH_LONG)
						.show();
			} else
				Toast.makeText(getBaseContext(), "O player won...",
						Toast.LENGTH_LONG).show();
		}

		// colonna 1 x
		if (a1 == 1 && b1 == 1 && c1 == 1 && !finito) {
			timerrestart();
			foglio = (RelativeLayout) findViewById(R.id.foglio);
			foglio.setBackgroundResource(R.drawable.a1b1c1);
			cliccofalse();
			finito = true;
			cx = cx + 1;
			scorex.setText("X : " + cx);
			scrivoscorex();
			if (singleplayer) {
				Toast.makeText(getBaseContext(),
						"You won...Android lost hahah..+10$",
						Toast.LENGTH_LONG).show();
				salvomoney();
			} else
				Toast.makeText(getBaseContext(), "X player won...",
						Toast.LENGTH_LONG).show();
		}

		// colonna 1 o
		if (a1 == 2 && b1 == 2 && c1 == 2 && !finito) {
			timerrestart();
			foglio = (RelativeLayout) findViewById(R.id.foglio);
			foglio.setBackgroundResource(R.drawable.a1b1c1);
			cliccofalse();
			finito = true;
			co = co + 1;
			scoreo.setText("O : " + co);
			scrivoscoreo();
			if (singleplayer) {
				Toast.makeText(getBaseContext(),
						"Android won...You lost hahah", Toast.LENGTH_LONG)
						.show();
			} else
				Toast.makeText(getBaseContext(), "O player won...",
						Toast.LENGTH_LONG).show();
		}

		// colonna 2 x
		if (a2 == 1 && b2 == 1 && c2 == 1 && !finito) {
			timerrestart();
			foglio = (RelativeLayout) findViewById(R.id.foglio);
			foglio.setBackgroundResource(R.drawable.a2b2c2);
			cliccofalse();
			finito = true;
			cx = cx + 1;
			scorex.setText("X : " + cx);
			scrivoscorex();
			if (singleplayer) {
				Toast.makeText(getBaseContext(),
						"You won...Android lost hahah..+10$",
						Toast.LENGTH_LONG).show();
				salvomoney();
			} else
				Toast.makeText(getBaseContext(), "X player won...",
						Toast.LENGTH_LONG).show();
		}

		// colonna 2 o
		if (a2 == 2 && b2 == 2 && c2 == 2 && !finito) {
			timerrestart();
			foglio = (RelativeLayout) findViewById(R.id.foglio);
			foglio.setBackgroundResource(R.drawable.a2b2c2);
			cliccofalse();
			finito = true;
			co = co + 1;
			scoreo.setText("O : " + co);
			scrivoscoreo();
			if (singleplayer) {
				Toast.makeText(getBaseContext(),
						"Android won...You lost hahah", Toast.LENGTH_LONG)
						.show();
			} else
				Toast.makeText(getBaseContext(), "O player won...",
						Toast.LENGTH_LONG).show();
		}

		// colonna 3 x
		if (a3 == 1 && b3 == 1 && c3 == 1 && !finito) {
			timerrestart();
			foglio = (RelativeLayout) findViewById(R.id.foglio);
			foglio.setBackgroundResource(R.drawable.a3b3c3);
			cliccofalse();
			finito = true;
			cx = cx + 1;
			scorex.setText("X : " + cx);
			scrivoscorex();
			if (singleplayer) {
				Toast.makeText(getBaseContext(),
						"You won...Android lost hahah..+10$",
						Toast.LENGTH_LONG).show();
				salvomoney();
			} else
				Toast.makeText(getBaseContext(), "X player won...",
						Toast.LENGTH_LONG).show();
		}

		// colonna 3 o
		if (a3 == 2 && b3 == 2 && c3 == 2 && !finito) {
			timerrestart();
			foglio = (RelativeLayout) findViewById(R.id.foglio);
			if (tema == 1)
				foglio.setBackgroundResource(R.drawable.a3b3c3);
			cliccofalse();
			finito = true;
			co = co + 1;
			scoreo.setText("O : " + co);
			scrivoscoreo();
			if (singleplayer) {
				Toast.makeText(getBaseContext(),
						"Android won...You lost hahah", Toast.LENGTH_LONG)
						.show();
			} else
				Toast.makeText(getBaseContext(), "O player won...",
						Toast.LENGTH_LONG).show();
		}

		// diagonale 1 x
		if (a1 == 1 && b2 == 1 && c3 == 1 && !finito) {
			timerrestart();
			foglio = (RelativeLayout) findViewById(R.id.foglio);
			if (tema == 1)
				foglio.setBackgroundResource(R.drawable.a1b2c3);
			cliccofalse();
			finito = true;
			cx = cx + 1;
			scorex.setText("X : " + cx);
			scrivoscorex();
			if (singleplayer) {
				Toast.makeText(getBaseContext(),
						"You won...Android lost hahah..+10$",
						Toast.LENGTH_LONG).show();
				salvomoney();
			} else
				Toast.makeText(getBaseContext(), "X player won...",
						Toast.LENGTH_LONG).show();
		}

		// diagonale 1 o
		if (a1 == 2 && b2 == 2 && c3 == 2 && !finito) {
			timerrestart();
			foglio = (RelativeLayout) findViewById(R.id.foglio);
			if (tema == 1)
				foglio.setBackgroundResource(R.drawable.a1b2c3);
			cliccofalse();
			finito = true;
			co = co + 1;
			scoreo.setText("O : " + co);
			scrivoscoreo();
			if (singleplayer) {
				Toast.makeText(getBaseContext(),
						"Android won...You lost hahah", Toast.LENGTH_LONG)
						.show();
			} else
				Toast.makeText(getBaseContext(), "O player won...",
						Toast.LENGTH_LONG).show();
		}

		// diagonale 2 x
		if (a3 == 1 && b2 == 1 && c1 == 1 && !finito) {
			timerrestart();
			foglio = (RelativeLayout) findViewById(R.id.foglio);
			if (tema == 1)
				foglio.setBackgroundResource(R.drawable.a3b2c1);
			cliccofalse();
			finito = true;
			cx = cx + 1;
			scorex.setText("X : " + cx);
			scrivoscorex();
			if (singleplayer) {
				Toast.makeText(getBaseContext(),
						"You won...Android lost hahah..+10$",
						Toast.LENGTH_LONG).show();
				salvomoney();
			} else
				Toast.makeText(getBaseContext(), "X player won...",
						Toast.LENGTH_LONG).show();
		}

		// diagonale 2 o
		if (a3 == 2 && b2 == 2 && c1 == 2 && !finito) {
			timerrestart();
			foglio = (RelativeLayout) findViewById(R.id.foglio);
			if (tema == 1)
				foglio.setBackgroundResource(R.drawable.a3b2c1);
			cliccofalse();
			finito = true;
			co = co + 1;
			scoreo.setText("O : " + co);
			scrivoscoreo();
			if (singleplayer) {
				Toast.makeText(getBaseContext(),
						"Android won...You lost hahah", Toast.LENGTH_LONG)
						.show();
			} else
				Toast.makeText(getBaseContext(), "O player won...",
						Toast.LENGTH_LONG).show();
		}

		// patta
		if (a1 != 0 && a2 != 0 && a3 != 0 && b1 != 0 && b2 != 0 && b3 != 0
				&& c1 != 0 && c2 != 0 && c3 != 0 && !finito) {
			// Reached only when all nine cells are non-zero and no line test matched during this
			// call. A ninth mark that also completes a line therefore counts as a win, never a
			// draw: the line test sets finito first, and this block is skipped.
			cliccofalse();
			finito = true;
			Toast.makeText(getBaseContext(), "It's a draw...",
					Toast.LENGTH_LONG).show();
			timerrestart();
		}

	}

	/**
	 * Unlocks all nine cells, including marked ones, so a tap on a marked cell would overwrite its
	 * value. Call it only on an empty board; cosaclicco is the variant that skips marked cells.
	 */
	public void cliccotrue() {
		aa1 = (ImageView) findViewById(R.id.a1);
		aa2 = (ImageView) findViewById(R.id.a2);
		aa3 = (ImageView) findViewById(R.id.a3);
		bb1 = (ImageView) findViewById(R.id.b1);
		bb2 = (ImageView) findViewById(R.id.b2);
		bb3 = (ImageView) findViewById(R.id.b3);
		cc1 = (ImageView) findViewById(R.id.c1);
		cc2 = (ImageView) findViewById(R.id.c2);
		cc3 = (ImageView) findViewById(R.id.c3);
		aa1.setClickable(true);
		aa2.setClickable(true);
		aa3.setClickable(true);
		bb1.setClickable(true);
		bb2.setClickable(true);
		bb3.setClickable(true);
		cc1.setClickable(true);
		cc2.setClickable(true);
		cc3.setClickable(true);

	}

	/**
	 * Schedules the computer's move for 1 s later. It sets timer, locks the whole board so the
	 * human can't play twice, and clears giocato so that Timer_Tick can place exactly one O.
	 */
	public void partetimer() {
		timer = true;
		aa1 = (ImageView) findViewById(R.id.a1);
		aa2 = (ImageView) findViewById(R.id.a2);
		aa3 = (ImageView) findViewById(R.id.a3);
		bb1 = (ImageView) findViewById(R.id.b1);
		bb2 = (ImageView) findViewById(R.id.b2);
		bb3 = (ImageView) findViewById(R.id.b3);
		cc1 = (ImageView) findViewById(R.id.c1);
		cc2 = (ImageView) findViewById(R.id.c2);
		cc3 = (ImageView) findViewById(R.id.c3);
		cliccofalse();
		giocato = false;

		// Only one computer move is ever pending through this field: Timer.cancel discards the
		// earlier task before a new Timer replaces myTimer.
		if (myTimer != null) {
			myTimer.cancel();
		}
		myTimer = new Timer();
		myTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				// Runs on the Timer's own background thread. timer drops to false here, before the
				// move itself, and the board work is handed to the UI thread through TimerMethod.
				timer = false;
				TimerMethod();
			}

		}, 1000);
	}

	/**
	 * runOnUiThread is needed because Timer_Tick changes views, which must happen on the UI
	 * thread. Called from another thread it posts the Runnable; called from the UI thread it runs
	 * the Runnable at once.
	 */
	private void TimerMethod() {
		this.runOnUiThread(Timer_Tick);
	}

	/**
	 * Starts a new round. It clears the board, cancels a scheduled computer move and a pending
	 * next round, decides who opens, redraws both scores, draws a new casuale and resets every
	 * cell and the board to background v.
	 */
	public void restart() {
		// The cells are zeroed before the mode branches because cosaclicco below reads them, and
		// on an all-zero board it makes all nine cells clickable.
		finito = false;
		a1 = 0;
		a2 = 0;
		a3 = 0;
		b1 = 0;
		b2 = 0;
		b3 = 0;
		c1 = 0;
		c2 = 0;
		c3 = 0;
		// timer is true only between partetimer and the moment its task fires, so this cancels a
		// computer move that is still waiting. Without it, an O from the old round could land on
		// the new board.
		if (timer) {
			myTimer.cancel();
		}
		// A pending next round is cancelled too, so it cannot clear this one.
		if (myTimer2 != null) {
			myTimer2.cancel();
		}
		// iniziao picks the opener in single player. If true, the board stays locked and the
		// computer plays first after 1 s; if false, the empty cells open for the human. Example: a
		// round opened by X ends, Timer_Tick2 sets iniziao to true, and the next round starts with
		// O.
		if (singleplayer) {
			if (iniziao) {
				cliccofalse();
				partetimer();
			}

			else {
				cosaclicco();
			}

		}
		// In two-player mode all cells are unlocked, then the side to move is swapped. The swap
		// works from the side holding the move when the round stopped. Example: X makes the final
		// mark, so o is to move, and the swap gives the new round back to X.
		if (multiplayer) {
			cosaclicco();
			if (x && !o) {
				x = false;
				o = true;
			} else if (!x && o) {
				x = true;
				o = false;
			}
		}
		scorex = (TextView) findViewById(R.id.textViewx);
		scoreo = (TextView) findViewById(R.id.textViewo);
		scorex.setText("X : " + cx);
		scoreo.setText("O : " + co);
		Random random = new Random();

		// random.nextInt(3) returns 0 to 2, so casuale ranges from 1 to 3. It is drawn once per
		// round, so the computer's choice of cell in empty lines can vary between rounds but stays
		// the same within one.
		casuale = random.nextInt(3) + 1;

		finito = false;
		a1 = 0;
		a2 = 0;
		a3 = 0;
		b1 = 0;
		b2 = 0;
		b3 = 0;
		c1 = 0;
		c2 = 0;
		c3 = 0;
		aa1 = (ImageView) findViewById(R.id.a1);
		aa2 = (ImageView) findViewById(R.id.a2);
		aa3 = (ImageView) findViewById(R.id.a3);
		bb1 = (ImageView) findViewById(R.id.b1);
		bb2 = (ImageView) findViewById(R.id.b2);
		bb3 = (ImageView) findViewById(R.id.b3);
		cc1 = (ImageView) findViewById(R.id.c1);
		cc2 = (ImageView) findViewById(R.id.c2);
		cc3 = (ImageView) findViewById(R.id.c3);

		// All nine cell images and the board background go back to v. This undoes the marks and
		// any winning-line image that verificosefinita drew.
		aa1.setBackgroundResource(R.drawable.v);
		aa2.setBackgroundResource(R.drawable.v);
		aa3.setBackgroundResource(R.drawable.v);

		bb1.setBackgroundResource(R.drawable.v);
		bb2.setBackgroundResource(R.drawable.v);
		bb3.setBackgroundResource(R.drawable.v);

		cc1.setBackgroundResource(R.drawable.v);
		cc2.setBackgroundResource(R.drawable.v);
		cc3.setBackgroundResource(R.drawable.v);
		foglio = (RelativeLayout) findViewById(R.id.foglio);

		foglio.setBackgroundResource(R.drawable.v);
	}

	/**
	 * The computer's move in single player, posted to the UI thread 1 s after partetimer. It
	 * places at most one O by trying rules in a fixed priority, each guarded by !giocato. First it
	 * completes an O line; at diff 2 or 3 it then blocks an X line; at diff 3 it answers a lone
	 * corner X with the centre; then come the line rules; last is the first empty cell. It then
	 * reopens the empty cells and checks the board.
	 */
	private Runnable Timer_Tick = new Runnable() {

		public void run() {

			// mossa del computer: prima cerca di vincere, poi di bloccare,
			// poi sceglie una casella libera

			xturn();
			// xturn shows the X indicator and sets segno to 1 before the O is even placed, because
			// after this move X is to move.
			if (suono) {
				soundManager.playSound(2);
			}

			 // Win phase, run at every difficulty: it completes any line where O holds two cells
			 // and the third is empty. Lines are tried in the order rows a to c, columns 1 to 3,
			 // then both diagonals, and within each line the missing-end cases come before the
			 // missing-middle case. Example: O on a1 and a2 with a3 empty sets a3 to 2.
			 if (a1 == 2 && a2 == 2 && a3 == 0 && !giocato) {
			 // Each tema branch draws the same o image. For a tema outside 1 to 3, the cell value
			 // still becomes 2 but its image doesn't change.
			 if (tema == 1)
			 aa3.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 aa3.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 aa3.setBackgroundResource(R.drawable.o);
			 a3 = 2;
			 giocato = true;
			 }
			 if (a1 == 0 && a2 == 2 && a3 == 2 && !giocato) {
			 if (tema == 1)
			 aa1.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 aa1.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 aa1.setBackgroundResource(R.drawable.o);
			 a1 = 2;
			 giocato = true;
			 }
			 // CASO a1 e a3
			 if (a1 == 2 && a2 == 0 && a3 == 2 && !giocato) {
			 if (tema == 1)
			 aa2.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 aa2.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 aa2.setBackgroundResource(R.drawable.o);
			 a2 = 2;
			 giocato = true;
			 }
			 // CASO b1-b2
			 if (b1 == 2 && b2 == 2 && b3 == 0 && !giocato) {
			 if (tema == 1)
			 bb3.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 bb3.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 bb3.setBackgroundResource(R.drawable.o);
			 b3 = 2;
			 giocato = true;
			 }
			 if (b1 == 0 && b2 == 2 && b3 == 2 && !giocato) {
			 if (tema == 1)
			 bb1.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 bb1.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 bb1.setBackgroundResource(R.drawable.o);
			 b1 = 2;
			 giocato = true;
			 }
			 // CASO b1-b3
			 if (b1 == 2 && b2 == 0 && b3 == 2 && !giocato) {
			 if (tema == 1)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 bb2.setBackgroundResource(R.drawable.o);
			 b2 = 2;
			 giocato = true;
			 }
			 // CASO c1-c2
			 if (c1 == 2 && c2 == 2 && c3 == 0 && !giocato) {
			 if (tema == 1)
			 cc3.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 cc3.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 cc3.setBackgroundResource(R.drawable.o);
			 c3 = 2;
			 giocato = true;
			 }
			 if (c1 == 0 && c2 == 2 && c3 == 2 && !giocato) {
			 if (tema == 1)
			 cc1.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 cc1.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 cc1.setBackgroundResource(R.drawable.o);
			 c1 = 2;
			 giocato = true;
			 }
			 // CASO c1-c3
			 if (c1 == 2 && c2 == 0 && c3 == 2 && !giocato) {
			 if (tema == 1)
			 cc2.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 cc2.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 cc2.setBackgroundResource(R.drawable.o);
			 c2 = 2;
			 giocato = true;
			 }
			 // CASO a1-b1
			 if (a1 == 2 && b1 == 2 && c1 == 0 && !giocato) {
			 if (tema == 1)
			 cc1.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 cc1.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 cc1.setBackgroundResource(R.drawable.o);
			 c1 = 2;
			 giocato = true;
			 }
			 if (a1 == 0 && b1 == 2 && c1 == 2 && !giocato) {
			 if (tema == 1)
			 aa1.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 aa1.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 aa1.setBackgroundResource(R.drawable.o);
			 a1 = 2;
			 giocato = true;
			 }
			 // CASO a1-c1
			 if (a1 == 2 && b1 == 0 && c1 == 2 && !giocato) {
			 if (tema == 1)
			 bb1.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 bb1.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 bb1.setBackgroundResource(R.drawable.o);
			 b1 = 2;
			 giocato = true;
			 }
			 // CASO a2-b2
			 if (a2 == 2 && b2 == 2 && c2 == 0 && !giocato) {
			 if (tema == 1)
			 cc2.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 cc2.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 cc2.setBackgroundResource(R.drawable.o);
			 c2 = 2;
			 giocato = true;
			 }
			 if (a2 == 0 && b2 == 2 && c2 == 2 && !giocato) {
			 if (tema == 1)
			 aa2.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 aa2.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 aa2.setBackgroundResource(R.drawable.o);
			 a2 = 2;
			 giocato = true;
			 }
			 // CASO a2-c2
			 if (a2 == 2 && b2 == 0 && c2 == 2 && !giocato) {
			 if (tema == 1)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 bb2.setBackgroundResource(R.drawable.o);
			 b2 = 2;
			 giocato = true;
			 }
			 // CASO a3-b3
			 if (a3 == 2 && b3 == 2 && c3 == 0 && !giocato) {
			 if (tema == 1)
			 cc3.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 cc3.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 cc3.setBackgroundResource(R.drawable.o);
			 c3 = 2;
			 giocato = true;
			 }
			 if (a3 == 0 && b3 == 2 && c3 == 2 && !giocato) {
			 if (tema == 1)
			 aa3.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 aa3.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 aa3.setBackgroundResource(R.drawable.o);
			 a3 = 2;
			 giocato = true;
			 }
			 // CASO a3-c3
			 if (a3 == 2 && b3 == 0 && c3 == 2 && !giocato) {
			 if (tema == 1)
			 bb3.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 bb3.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 bb3.setBackgroundResource(R.drawable.o);
			 b3 = 2;
			 giocato = true;
			 }
			 // CASO a1-b2
			 if (a1 == 2 && b2 == 2 && c3 == 0 && !giocato) {
			 if (tema == 1)
			 cc3.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 cc3.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 cc3.setBackgroundResource(R.drawable.o);
			 c3 = 2;
			 giocato = true;
			 }
			 if (a1 == 0 && b2 == 2 && c3 == 2 && !giocato) {
			 if (tema == 1)
			 aa1.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 aa1.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 aa1.setBackgroundResource(R.drawable.o);
			 a1 = 2;
			 giocato = true;
			 }
			 // CASO a1-c3
			 if (a1 == 2 && b2 == 0 && c3 == 2 && !giocato) {
			 if (tema == 1)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 bb2.setBackgroundResource(R.drawable.o);
			 b2 = 2;
			 giocato = true;
			 }
			 // CASO a3-b2
			 if (a3 == 2 && b2 == 2 && c1 == 0 && !giocato) {
			 if (tema == 1)
			 cc1.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 cc1.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 cc1.setBackgroundResource(R.drawable.o);
			 c1 = 2;
			 giocato = true;
			 }
			 if (a3 == 0 && b2 == 2 && c1 == 2 && !giocato) {
			 if (tema == 1)
			 aa3.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 aa3.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 aa3.setBackgroundResource(R.drawable.o);
			 a3 = 2;
			 giocato = true;
			 }
			 // CASO a3-c1
			 if (a3 == 2 && b2 == 0 && c1 == 2 && !giocato) {
			 if (tema == 1)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 bb2.setBackgroundResource(R.drawable.o);
			 b2 = 2;
			 giocato = true;
			 }
			
			 // Blocking phase, run only when diff is 2 or 3; any other value, such as 1, skips it.
			 // It checks the same 24 patterns with X (value 1) in place of O, and O takes the
			 // empty cell of any line where X holds two. Because it runs after the win phase, O
			 // wins instead of blocking when it can do both. Example: X on a1 and b1, c1 empty and
			 // no O pair, gives c1 = 2.
			 if (diff == 2 || diff == 3) {
			
			 // CASO a1 E A2;
			 if (a1 == 1 && a2 == 1 && a3 == 0 && !giocato) {
			 if (tema == 1)
			 aa3.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 aa3.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 aa3.setBackgroundResource(R.drawable.o);
			 a3 = 2;
			 giocato = true;
			 }
			 if (a1 == 0 && a2 == 1 && a3 == 1 && !giocato) {
			 if (tema == 1)
			 aa1.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 aa1.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 aa1.setBackgroundResource(R.drawable.o);
			 a1 = 2;
			 giocato = true;
			 }
			 // CASO a1 e a3
			 if (a1 == 1 && a2 == 0 && a3 == 1 && !giocato) {
			 if (tema == 1)
			 aa2.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 aa2.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 aa2.setBackgroundResource(R.drawable.o);
			 a2 = 2;
			 giocato = true;
			 }
			 // CASO b1-b2
			 if (b1 == 1 && b2 == 1 && b3 == 0 && !giocato) {
			 if (tema == 1)
			 bb3.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 bb3.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 bb3.setBackgroundResource(R.drawable.o);
			 b3 = 2;
			 giocato = true;
			 }
			 if (b1 == 0 && b2 == 1 && b3 == 1 && !giocato) {
			 if (tema == 1)
			 bb1.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 bb1.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 bb1.setBackgroundResource(R.drawable.o);
			 b1 = 2;
			 giocato = true;
			 }
			 // CASO b1-b3
			 if (b1 == 1 && b2 == 0 && b3 == 1 && !giocato) {
			 if (tema == 1)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 bb2.setBackgroundResource(R.drawable.o);
			 b2 = 2;
			 giocato = true;
			 }
			 // CASO c1-c2
			 if (c1 == 1 && c2 == 1 && c3 == 0 && !giocato) {
			 if (tema == 1)
			 cc3.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 cc3.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 cc3.setBackgroundResource(R.drawable.o);
			 c3 = 2;
			 giocato = true;
			 }
			 if (c1 == 0 && c2 == 1 && c3 == 1 && !giocato) {
			 if (tema == 1)
			 cc1.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 cc1.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 cc1.setBackgroundResource(R.drawable.o);
			 c1 = 2;
			 giocato = true;
			 }
			 // CASO c1-c3
			 if (c1 == 1 && c2 == 0 && c3 == 1 && !giocato) {
			 if (tema == 1)
			 cc2.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 cc2.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 cc2.setBackgroundResource(R.drawable.o);
			 c2 = 2;
			 giocato = true;
			 }
			 // CASO a1-b1
			 if (a1 == 1 && b1 == 1 && c1 == 0 && !giocato) {
			 if (tema == 1)
			 cc1.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 cc1.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 cc1.setBackgroundResource(R.drawable.o);
			 c1 = 2;
			 giocato = true;
			 }
			 if (a1 == 0 && b1 == 1 && c1 == 1 && !giocato) {
			 if (tema == 1)
			 aa1.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 aa1.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 aa1.setBackgroundResource(R.drawable.o);
			 a1 = 2;
			 giocato = true;
			 }
			 // CASO a1-c1
			 if (a1 == 1 && b1 == 0 && c1 == 1 && !giocato) {
			 if (tema == 1)
			 bb1.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 bb1.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 bb1.setBackgroundResource(R.drawable.o);
			 b1 = 2;
			 giocato = true;
			 }
			 // CASO a2-b2
			 if (a2 == 1 && b2 == 1 && c2 == 0 && !giocato) {
			 if (tema == 1)
			 cc2.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 cc2.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 cc2.setBackgroundResource(R.drawable.o);
			 c2 = 2;
			 giocato = true;
			 }
			 if (a2 == 0 && b2 == 1 && c2 == 1 && !giocato) {
			 if (tema == 1)
			 aa2.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 aa2.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 aa2.setBackgroundResource(R.drawable.o);
			 a2 = 2;
			 giocato = true;
			 }
			 // CASO a2-c2
			 if (a2 == 1 && b2 == 0 && c2 == 1 && !giocato) {
			 if (tema == 1)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 bb2.setBackgroundResource(R.drawable.o);
			 b2 = 2;
			 giocato = true;
			 }
			 // CASO a3-b3
			 if (a3 == 1 && b3 == 1 && c3 == 0 && !giocato) {
			 if (tema == 1)
			 cc3.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 cc3.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 cc3.setBackgroundResource(R.drawable.o);
			 c3 = 2;
			 giocato = true;
			 }
			 if (a3 == 0 && b3 == 1 && c3 == 1 && !giocato) {
			 if (tema == 1)
			 aa3.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 aa3.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 aa3.setBackgroundResource(R.drawable.o);
			 a3 = 2;
			 giocato = true;
			 }
			 // CASO a3-c3
			 if (a3 == 1 && b3 == 0 && c3 == 1 && !giocato) {
			 if (tema == 1)
			 bb3.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 bb3.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 bb3.setBackgroundResource(R.drawable.o);
			 b3 = 2;
			 giocato = true;
			 }
			 // CASO a1-b2
			 if (a1 == 1 && b2 == 1 && c3 == 0 && !giocato) {
			 if (tema == 1)
			 cc3.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 cc3.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 cc3.setBackgroundResource(R.drawable.o);
			 c3 = 2;
			 giocato = true;
			 }
			 if (a1 == 0 && b2 == 1 && c3 == 1 && !giocato) {
			 if (tema == 1)
			 aa1.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 aa1.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 aa1.setBackgroundResource(R.drawable.o);
			 a1 = 2;
			 giocato = true;
			 }
			 // CASO a1-c3
			 if (a1 == 1 && b2 == 0 && c3 == 1 && !giocato) {
			 if (tema == 1)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 bb2.setBackgroundResource(R.drawable.o);
			 b2 = 2;
			 giocato = true;
			 }
			 // CASO a3-b2
			 if (a3 == 1 && b2 == 1 && c1 == 0 && !giocato) {
			 if (tema == 1)
			 cc1.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 cc1.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 cc1.setBackgroundResource(R.drawable.o);
			 c1 = 2;
			 giocato = true;
			 }
			 if (a3 == 0 && b2 == 1 && c1 == 1 && !giocato) {
			 if (tema == 1)
			 aa3.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 aa3.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 aa3.setBackgroundResource(R.drawable.o);
			 a3 = 2;
			 giocato = true;
			 }
			 // CASO a3-c1
			 if (a3 == 1 && b2 == 0 && c1 == 1 && !giocato) {
			 if (tema == 1)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 bb2.setBackgroundResource(R.drawable.o);
			 b2 = 2;
			 giocato = true;
			 }
			 }
			
			 // Runs only at diff 3 and only if no rule has fired yet. In Java, && binds tighter
			 // than ||, so the long condition reads as four whole-board patterns: X alone on a1,
			 // a3, c1 or c3, with the other eight cells empty. In each case O takes the centre b2.
			 if (diff == 3 && !giocato) {
			 // prima mossa dell'avversario in un angolo: occupa il centro
			
			 if (a1 == 1 && a2 == 0 && a3 == 0 && b1 == 0 && b2 == 0
			 && b3 == 0 && c1 == 0 && c2 == 0 && c3 == 0 || a1 == 0
			 && a2 == 0 && a3 == 1 && b1 == 0 && b2 == 0 && b3 == 0
			 && c1 == 0 && c2 == 0 && c3 == 0 || a1 == 0 && a2 == 0
			 && a3 == 0 && b1 == 0 && b2 == 0 && b3 == 0 && c1 == 1
			 && c2 == 0 && c3 == 0 || a1 == 0 && a2 == 0 && a3 == 0
			 && b1 == 0 && b2 == 0 && b3 == 0 && c1 == 0 && c2 == 0
			 && c3 == 1) {
			 if (tema == 1)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 bb2.setBackgroundResource(R.drawable.o);
			 b2 = 2;
			 giocato = true;
			 }
			
			 }

			 // RIGA 1;
			
			 if (a1 == 0 && a2 == 0 && a3 == 0 || a1 == 2 && a2 == 0
			 && a3 == 0 || a1 == 0 && a2 == 2 && a3 == 0 || a1 == 0
			 && a2 == 0 && a3 == 2 || a1 == 2 && a2 == 2 && a3 == 0
			 || a1 == 0 && a2 == 2 && a3 == 2 || a1 == 2 && a2 == 0
			 && a3 == 2) {
			 // Empty row a: casuale 1 picks a3, 2 picks a2, 3 picks a1. On an empty board no
			 // earlier rule matches, so a computer opening always lands in row a; for example,
			 // casuale 2 gives a2 = 2.
			 if (a1 == 0 && a2 == 0 && a3 == 0 && !giocato) {
			 if (casuale == 1) {
			 if (tema == 1)
			 aa3.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 aa3.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 aa3.setBackgroundResource(R.drawable.o);
			 a3 = 2;
			 giocato = true;
			 }
			 if (casuale == 2) {
			 if (tema == 1)
			 aa2.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 aa2.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 aa2.setBackgroundResource(R.drawable.o);
			 a2 = 2;
			 giocato = true;
			 }
			 if (casuale == 3) {
			 if (tema == 1)
			 aa1.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 aa1.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 aa1.setBackgroundResource(R.drawable.o);
			 a1 = 2;
			 giocato = true;
			 }
			
			 }
			
			 // CASO A1;
			 if (a1 == 2 && a2 == 0 && a3 == 0 && !giocato) {
			 if (tema == 1)
			 aa3.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 aa3.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 aa3.setBackgroundResource(R.drawable.o);
			 a3 = 2;
			 giocato = true;
			 }
			 // CASO A2;
			 if (a1 == 0 && a2 == 2 && a3 == 0 && !giocato) {
			 if (tema == 1)
			 aa1.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 aa1.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 aa1.setBackgroundResource(R.drawable.o);
			 a1 = 2;
			 giocato = true;
			 }
			
			 // CASO A3;
			 if (a1 == 0 && a2 == 0 && a3 == 2 && !giocato) {
			 if (tema == 1)
			 aa1.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 aa1.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 aa1.setBackgroundResource(R.drawable.o);
			 a1 = 2;
			 giocato = true;
			 }
			
			 }
			
			 // RIGA 2;
			
			 if (b1 == 0 && b2 == 0 && b3 == 0 || b1 == 2 && b2 == 0
			 && b3 == 0 || b1 == 0 && b2 == 2 && b3 == 0 || b1 == 0
			 && b2 == 0 && b3 == 2 || b1 == 2 && b2 == 2 && b3 == 0
			 || b1 == 0 && b2 == 2 && b3 == 2 || b1 == 2 && b2 == 0
			 && b3 == 2) {
			 // Empty row b: casuale 1 picks b1, 2 picks b2, 3 picks b3.
			 if (b1 == 0 && b2 == 0 && b3 == 0 && !giocato) {
			 if (casuale == 1) {
			 if (tema == 1)
			 bb1.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 bb1.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 bb1.setBackgroundResource(R.drawable.o);
			 b1 = 2;
			 giocato = true;
			 }
			 if (casuale == 2) {
			 if (tema == 1)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 bb2.setBackgroundResource(R.drawable.o);
			 b2 = 2;
			 giocato = true;
			 }
			 if (casuale == 3) {
			 if (tema == 1)
			 bb3.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 bb3.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 bb3.setBackgroundResource(R.drawable.o);
			 b3 = 2;
			 giocato = true;
			 }
			
			 }
			
			 // One O in row b: an O on b1 leads to b3, and an O on b2 or on b3 leads to b1.
			 if (b1 == 2 && b2 == 0 && b3 == 0 && !giocato) {
			 if (tema == 1)
			 bb3.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 bb3.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 bb3.setBackgroundResource(R.drawable.o);
			 b3 = 2;
			 giocato = true;
			 }
			 if (b1 == 0 && b2 == 2 && b3 == 0 && !giocato) {
			 if (tema == 1)
			 bb1.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 bb1.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 bb1.setBackgroundResource(R.drawable.o);
			 b1 = 2;
			 giocato = true;
			 }
			
			 if (b1 == 0 && b2 == 0 && b3 == 2 && !giocato) {
			 if (tema == 1)
			 bb1.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 bb1.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 bb1.setBackgroundResource(R.drawable.o);
			 b1 = 2;
			 giocato = true;
			 }
											
			 }
			
			 // RIGA 3;
			
			 if (c1 == 0 && c2 == 0 && c3 == 0 || c1 == 2 && c2 == 0
			 && c3 == 0 || c1 == 0 && c2 == 2 && c3 == 0 || c1 == 0
			 && c2 == 0 && c3 == 2 || c1 == 2 && c2 == 2 && c3 == 0
			 || c1 == 0 && c2 == 2 && c3 == 2 || c1 == 2 && c2 == 0
			 && c3 == 2) {
			 // Empty row c: casuale 1 picks c3, 2 picks c2, 3 picks c1.
			 if (c1 == 0 && c2 == 0 && c3 == 0 && !giocato) {
			 if (casuale == 1) {
			 if (tema == 1)
			 cc3.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 cc3.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 cc3.setBackgroundResource(R.drawable.o);
			 c3 = 2;
			 giocato = true;
			 }
			 if (casuale == 2) {
			 if (tema == 1)
			 cc2.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 cc2.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 cc2.setBackgroundResource(R.drawable.o);
			 c2 = 2;
			 giocato = true;
			 }
			 if (casuale == 3) {
			 if (tema == 1)
			 cc1.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 cc1.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 cc1.setBackgroundResource(R.drawable.o);
			 c1 = 2;
			 giocato = true;
			 }
			
			 }
			
			 // One O in row c: an O on c1 leads to c3, on c2 leads to c1, and on c3 leads to c2.
			 if (c1 == 2 && c2 == 0 && c3 == 0 && !giocato) {
			 if (tema == 1)
			 cc3.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 cc3.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 cc3.setBackgroundResource(R.drawable.o);
			 c3 = 2;
			 giocato = true;
			 }
			 if (c1 == 0 && c2 == 2 && c3 == 0 && !giocato) {
			 if (tema == 1)
			 cc1.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 cc1.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 cc1.setBackgroundResource(R.drawable.o);
			 c1 = 2;
			 giocato = true;
			 }
			
			 if (c1 == 0 && c2 == 0 && c3 == 2 && !giocato) {
			 if (tema == 1)
			 cc2.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 cc2.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 cc2.setBackgroundResource(R.drawable.o);
			 c2 = 2;
			 giocato = true;
			 }
			
			 }
			
			 // COLONNA 1;
			
			 if (a1 == 0 && b1 == 0 && c1 == 0 || a1 == 2 && b1 == 0
			 && c1 == 0 || a1 == 0 && b1 == 2 && c1 == 0 || a1 == 0
			 && b1 == 0 && c1 == 2 || a1 == 2 && b1 == 2 && c1 == 0
			 || a1 == 0 && b1 == 2 && c1 == 2 || a1 == 2 && b1 == 0
			 && c1 == 2) {
			 // Empty column 1: casuale 1 picks a1, 2 picks b1, 3 picks c1. With one O in the
			 // column, an O on a1 or b1 leads to c1, and an O on c1 leads to a1.
			 if (a1 == 0 && b1 == 0 && c1 == 0 && !giocato) {
			 if (casuale == 1) {
			 if (tema == 1)
			 aa1.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 aa1.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 aa1.setBackgroundResource(R.drawable.o);
			 a1 = 2;
			 giocato = true;
			 }
			 if (casuale == 2) {
			 if (tema == 1)
			 bb1.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 bb1.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 bb1.setBackgroundResource(R.drawable.o);
			 b1 = 2;
			 giocato = true;
			 }
			 if (casuale == 3) {
			 if (tema == 1)
			 cc1.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 cc1.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 cc1.setBackgroundResource(R.drawable.o);
			 c1 = 2;
			 giocato = true;
			 }
			
			 }
			
			 // CASO A1;
			 if (a1 == 2 && b1 == 0 && c1 == 0 && !giocato) {
			 if (tema == 1)
			 cc1.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 cc1.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 cc1.setBackgroundResource(R.drawable.o);
			 c1 = 2;
			 giocato = true;
			 }
			 if (a1 == 0 && b1 == 2 && c1 == 0 && !giocato) {
			 if (tema == 1)
			 cc1.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 cc1.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 cc1.setBackgroundResource(R.drawable.o);
			 c1 = 2;
			 giocato = true;
			 }
			
			 if (a1 == 0 && b1 == 0 && c1 == 2 && !giocato) {
			 if (tema == 1)
			 aa1.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 aa1.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 aa1.setBackgroundResource(R.drawable.o);
			 a1 = 2;
			 giocato = true;
			 }
			
			 }
			
			 // COLONNA 2;
			
			 if (a2 == 0 && b2 == 0 && c2 == 0 || a2 == 2 && b2 == 0
			 && c2 == 0 || a2 == 0 && b2 == 2 && c2 == 0 || a2 == 0
			 && b2 == 0 && c2 == 2 || a2 == 2 && b2 == 2 && c2 == 0
			 || a2 == 0 && b2 == 2 && c2 == 2 || a2 == 2 && b2 == 0
			 && c2 == 2) {
			 // Empty column 2: casuale 1 picks b2, 2 picks a2, 3 picks c2. With one O, an O on a2
			 // or c2 leads to b2, and an O on b2 leads to c2.
			 if (a2 == 0 && b2 == 0 && c2 == 0 && !giocato) {
			 if (casuale == 1) {
			 if (tema == 1)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 bb2.setBackgroundResource(R.drawable.o);
			 b2 = 2;
			 giocato = true;
			 }
			 if (casuale == 2) {
			 if (tema == 1)
			 aa2.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 aa2.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 aa2.setBackgroundResource(R.drawable.o);
			 a2 = 2;
			 giocato = true;
			 }
			 if (casuale == 3) {
			 if (tema == 1)
			 cc2.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 cc2.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 cc2.setBackgroundResource(R.drawable.o);
			 c2 = 2;
			 giocato = true;
			 }
			
			 }
			
			 // CASO a2;
			 if (a2 == 2 && b2 == 0 && c2 == 0 && !giocato) {
			 if (tema == 1)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 bb2.setBackgroundResource(R.drawable.o);
			 b2 = 2;
			 giocato = true;
			 }
			 if (a2 == 0 && b2 == 2 && c2 == 0 && !giocato) {
			 if (tema == 1)
			 cc2.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 cc2.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 cc2.setBackgroundResource(R.drawable.o);
			 c2 = 2;
			 giocato = true;
			 }
			
			 if (a2 == 0 && b2 == 0 && c2 == 2 && !giocato) {
			 if (tema == 1)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 bb2.setBackgroundResource(R.drawable.o);
			 b2 = 2;
			 giocato = true;
			 }
			
			 }
			
			 // COLONNA 3;
			
			 if (a3 == 0 && b3 == 0 && c3 == 0 || a3 == 2 && b3 == 0
			 && c3 == 0 || a3 == 0 && b3 == 2 && c3 == 0 || a3 == 0
			 && b3 == 0 && c3 == 2 || a3 == 2 && b3 == 2 && c3 == 0
			 || a3 == 0 && b3 == 2 && c3 == 2 || a3 == 2 && b3 == 0
			 && c3 == 2) {
			 // Empty column 3: casuale 1 picks c3, 2 picks b3, 3 picks a3. With one O, an O on a3
			 // or b3 leads to c3, and an O on c3 leads to a3.
			 if (a3 == 0 && b3 == 0 && c3 == 0 && !giocato) {
			 if (casuale == 1) {
			 if (tema == 1)
			 cc3.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 cc3.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 cc3.setBackgroundResource(R.drawable.o);
			 c3 = 2;
			 giocato = true;
			 }
			 if (casuale == 2) {
			 if (tema == 1)
			 bb3.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 bb3.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 bb3.setBackgroundResource(R.drawable.o);
			 b3 = 2;
			 giocato = true;
			 }
			 if (casuale == 3) {
			 if (tema == 1)
			 aa3.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 aa3.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 aa3.setBackgroundResource(R.drawable.o);
			 a3 = 2;
			 giocato = true;
			 }
			
			 }
			
			 // CASO a3;
			 if (a3 == 2 && b3 == 0 && c3 == 0 && !giocato) {
			 if (tema == 1)
			 cc3.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 cc3.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 cc3.setBackgroundResource(R.drawable.o);
			 c3 = 2;
			 giocato = true;
			 }
			 if (a3 == 0 && b3 == 2 && c3 == 0 && !giocato) {
			 if (tema == 1)
			 cc3.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 cc3.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 cc3.setBackgroundResource(R.drawable.o);
			 c3 = 2;
			 giocato = true;
			 }
			
			 if (a3 == 0 && b3 == 0 && c3 == 2 && !giocato) {
			 if (tema == 1)
			 aa3.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 aa3.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 aa3.setBackgroundResource(R.drawable.o);
			 a3 = 2;
			 giocato = true;
			 }
			
			 }
			
			 // DIAGONALE 1;
			
			 if (a1 == 0 && b2 == 0 && c3 == 0 || a1 == 2 && b2 == 0
			 && c3 == 0 || a1 == 0 && b2 == 2 && c3 == 0 || a1 == 0
			 && b2 == 0 && c3 == 2 || a1 == 2 && b2 == 2 && c3 == 0
			 || a1 == 0 && b2 == 2 && c3 == 2 || a1 == 2 && b2 == 0
			 && c3 == 2) {
			 // Empty diagonal a1-b2-c3: casuale 1 picks c3, 2 picks b2, 3 picks a1. With one O, an
			 // O on a1 or c3 leads to b2, and an O on b2 leads to c3.
			 if (a1 == 0 && b2 == 0 && c3 == 0 && !giocato) {
			 if (casuale == 1) {
			 if (tema == 1)
			 cc3.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 cc3.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 cc3.setBackgroundResource(R.drawable.o);
			 c3 = 2;
			 giocato = true;
			 }
			 if (casuale == 2) {
			 if (tema == 1)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 bb2.setBackgroundResource(R.drawable.o);
			 b2 = 2;
			 giocato = true;
			 }
			 if (casuale == 3) {
			 if (tema == 1)
			 aa1.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 aa1.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 aa1.setBackgroundResource(R.drawable.o);
			 a1 = 2;
			 giocato = true;
			 }
			
			 }
			
			 // CASO a1;
			 if (a1 == 2 && b2 == 0 && c3 == 0 && !giocato) {
			 if (tema == 1)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 bb2.setBackgroundResource(R.drawable.o);
			 b2 = 2;
			 giocato = true;
			 }
			 if (a1 == 0 && b2 == 2 && c3 == 0 && !giocato) {
			 if (tema == 1)
			 cc3.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 cc3.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 cc3.setBackgroundResource(R.drawable.o);
			 c3 = 2;
			 giocato = true;
			 }
			
			 if (a1 == 0 && b2 == 0 && c3 == 2 && !giocato) {
			 if (tema == 1)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 bb2.setBackgroundResource(R.drawable.o);
			 b2 = 2;
			 giocato = true;
			 }
			
			 }
			
			 // DIAGONALE 2;
			
			 if (a3 == 0 && b2 == 0 && c1 == 0 || a3 == 2 && b2 == 0
			 && c1 == 0 || a3 == 0 && b2 == 2 && c1 == 0 || a3 == 0
			 && b2 == 0 && c1 == 2 || a3 == 2 && b2 == 2 && c1 == 0
			 || a3 == 0 && b2 == 2 && c1 == 2 || a3 == 2 && b2 == 0
			 && c1 == 2) {
			 // Empty diagonal a3-b2-c1: casuale 1 picks a3, 2 picks b2, 3 picks c1. With one O, an
			 // O on a3 or c1 leads to b2, and an O on b2 leads to c1.
			 if (a3 == 0 && b2 == 0 && c1 == 0 && !giocato) {
			 if (casuale == 1) {
			 if (tema == 1)
			 aa3.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 aa3.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 aa3.setBackgroundResource(R.drawable.o);
			 a3 = 2;
			 giocato = true;
			 }
			 if (casuale == 2) {
			 if (tema == 1)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 bb2.setBackgroundResource(R.drawable.o);
			 b2 = 2;
			 giocato = true;
			 }
			 if (casuale == 3) {
			 cc1.setBackgroundResource(R.drawable.o);
			 c1 = 2;
			 giocato = true;
			 }
			
			 }
			
			 // CASO a3;
			 if (a3 == 2 && b2 == 0 && c1 == 0 && !giocato) {
			 if (tema == 1)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 bb2.setBackgroundResource(R.drawable.o);
			 b2 = 2;
			 giocato = true;
			 }
			 if (a3 == 0 && b2 == 2 && c1 == 0 && !giocato) {
			 if (tema == 1)
			 cc1.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 cc1.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 cc1.setBackgroundResource(R.drawable.o);
			 c1 = 2;
			 giocato = true;
			 }
			
			 if (a3 == 0 && b2 == 0 && c1 == 2 && !giocato) {
			 if (tema == 1)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 bb2.setBackgroundResource(R.drawable.o);
			 b2 = 2;
			 giocato = true;
			 }
			
			 }
			 // Fallback, reached when every line that still has an empty cell also holds an X. It
			 // takes the first empty cell in the order a1, a2, a3, b1, b2, b3, c1, c2, c3.
			 if (a1 == 0 && !giocato) {
			 if (tema == 1)
			 aa1.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 aa1.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 aa1.setBackgroundResource(R.drawable.o);
			 a1 = 2;
			 giocato = true;
			 }
			 if (a2 == 0 && !giocato) {
			 if (tema == 1)
			 aa2.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 aa2.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 aa2.setBackgroundResource(R.drawable.o);
			 a2 = 2;
			 giocato = true;
			 }
			 if (a3 == 0 && !giocato) {
			 if (tema == 1)
			 aa3.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 aa3.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 aa3.setBackgroundResource(R.drawable.o);
			 a3 = 2;
			 giocato = true;
			 }
			
			 if (b1 == 0 && !giocato) {
			 if (tema == 1)
			 bb1.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 bb1.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 bb1.setBackgroundResource(R.drawable.o);
			 b1 = 2;
			 giocato = true;
			 }
			 if (b2 == 0 && !giocato) {
			 if (tema == 1)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 bb2.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 bb2.setBackgroundResource(R.drawable.o);
			 b2 = 2;
			 giocato = true;
			 }
			 if (b3 == 0 && !giocato) {
			 if (tema == 1)
			 bb3.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 bb3.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 bb3.setBackgroundResource(R.drawable.o);
			 b3 = 2;
			 giocato = true;
			 }
			
			 if (c1 == 0 && !giocato) {
			 if (tema == 1)
			 cc1.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 cc1.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 cc1.setBackgroundResource(R.drawable.o);
			 c1 = 2;
			 giocato = true;
			 }
			 if (c2 == 0 && !giocato) {
			 if (tema == 1)
			 cc2.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 cc2.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 cc2.setBackgroundResource(R.drawable.o);
			 c2 = 2;
			 giocato = true;
			 }
			 if (c3 == 0 && !giocato) {
			 if (tema == 1)
			 cc3.setBackgroundResource(R.drawable.o);
			 else if (tema == 2)
			 cc3.setBackgroundResource(R.drawable.o);
			 else if (tema == 3)
			 cc3.setBackgroundResource(R.drawable.o);
			 c3 = 2;
			 giocato = true;
			 }
			
			 // cosaclicco comes first so that it reopens the cells partetimer locked.
			 // verificosefinita then runs, and if O completed a line or filled the board it locks
			 // everything again; in the reverse order, the reopening would undo that lock.
			 cosaclicco();
			 verificosefinita();
		}

	};

	/**
	 * Schedules Timer_Tick2 for 1.5 s later on a fresh Timer kept in myTimer2. restart cancels it,
	 * so pressing the restart button during the wait leaves only one new round.
	 */
	public void timerrestart() {
		myTimer2 = new Timer();
		myTimer2.schedule(new TimerTask() {
			@Override
			public void run() {
				TimerMethod2();
			}

		}, 1500);
	}

	/**
	 * Hands Timer_Tick2 to the UI thread, as TimerMethod does for the computer move.
	 */
	private void TimerMethod2() {
		this.runOnUiThread(Timer_Tick2);
	}

	/**
	 * Runs on the UI thread 1.5 s after a round ends. It flips iniziao, which restart reads in
	 * single player, and then starts the next round. Example: iniziao false becomes true, so the
	 * computer opens.
	 */
	private Runnable Timer_Tick2 = new Runnable() {
		public void run() {
			if (!iniziao) {
				iniziao = true;
			}

			else if (iniziao) {
				iniziao = false;
			}

			restart();

		}
	};

	/**
	 * Unlocks only the cells whose value is 0. It locks nothing, so marked cells depend on the
	 * per-cell setClickable(false) in the handlers or on an earlier cliccofalse to stay closed.
	 */
	public void cosaclicco() {
		aa1 = (ImageView) findViewById(R.id.a1);
		aa2 = (ImageView) findViewById(R.id.a2);
		aa3 = (ImageView) findViewById(R.id.a3);
		bb1 = (ImageView) findViewById(R.id.b1);
		bb2 = (ImageView) findViewById(R.id.b2);
		bb3 = (ImageView) findViewById(R.id.b3);
		cc1 = (ImageView) findViewById(R.id.c1);
		cc2 = (ImageView) findViewById(R.id.c2);
		cc3 = (ImageView) findViewById(R.id.c3);

		if (a1 == 0) {
			aa1.setClickable(true);
		}
		if (a2 == 0) {
			aa2.setClickable(true);
		}
		if (a3 == 0) {
			aa3.setClickable(true);
		}
		if (b1 == 0) {
			bb1.setClickable(true);
		}
		if (b2 == 0) {
			bb2.setClickable(true);
		}
		if (b3 == 0) {
			bb3.setClickable(true);
		}
		if (c1 == 0) {
			cc1.setClickable(true);
		}
		if (c2 == 0) {
			cc2.setClickable(true);
		}
		if (c3 == 0) {
			cc3.setClickable(true);
		}
	}

	/**
	 * Sets segno to 1 and shows the X indicator. All three tema branches use the same image, and a
	 * tema outside 1 to 3 changes segno but not the image.
	 */
	public void xturn() {
		turn = (ImageView) findViewById(R.id.turn);
		segno = 1;
		if (tema == 1) {
			turn.setBackgroundResource(R.drawable.xsml);

		} else if (tema == 2) {
			turn.setBackgroundResource(R.drawable.xsml);

		} else if (tema == 3) {
			turn.setBackgroundResource(R.drawable.xsml);

		}
	}

	/**
	 * Mirror of xturn: sets segno to 2 and shows the O indicator.
	 */
	public void oturn() {
		turn = (ImageView) findViewById(R.id.turn);
		segno = 2;
		if (tema == 1) {
			turn.setBackgroundResource(R.drawable.osml);
		} else if (tema == 2) {

			turn.setBackgroundResource(R.drawable.osml);
		} else if (tema == 3) {

			turn.setBackgroundResource(R.drawable.osml);
		}
	}

	/**
	 * Closes the activity on Back. System.gc only requests a collection.
	 */
	@Override
	public void onBackPressed() {
		finish();
		System.gc();

	}

	/**
	 * Wires the board for a human X against the computer O. Each cell click marks X (value 1),
	 * locks that cell, checks the board and, unless the round ended, starts the computer's delayed
	 * move. casuale is drawn here too, so the first round has a value before any restart.
	 */
	public void singleplayer() {
		Random random = new Random();

		casuale = random.nextInt(3) + 1;

		aa1 = (ImageView) findViewById(R.id.a1);
		aa2 = (ImageView) findViewById(R.id.a2);
		aa3 = (ImageView) findViewById(R.id.a3);
		bb1 = (ImageView) findViewById(R.id.b1);
		bb2 = (ImageView) findViewById(R.id.b2);
		bb3 = (ImageView) findViewById(R.id.b3);
		cc1 = (ImageView) findViewById(R.id.c1);
		cc2 = (ImageView) findViewById(R.id.c2);
		cc3 = (ImageView) findViewById(R.id.c3);
		// cliccofalse followed by cosaclicco leaves only the currently empty cells clickable,
		// based on the cell values.
		cliccofalse();
		cosaclicco();

		// A view keeps one click listener, so this replaces the restart listener that
		// multiplayer() may have set. In the same way, the cell listeners below replace the
		// two-player ones, which is how switching modes takes effect.
		restart = (Button) findViewById(R.id.restart);
		restart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (suono) {
					soundManager.playSound(3);
				}
				restart();
			}
		});

		// Every cell handler follows one pattern: play the X sound, show the O indicator, draw X,
		// lock the tapped cell, set its value to 1, then check the board. Only if the round
		// continues does partetimer lock the board and schedule the computer's reply.
		aa1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (suono) {
					soundManager.playSound(1);
				}
				oturn();
				x = false;
				o = true;
				if (tema == 1) {
					aa1.setBackgroundResource(R.drawable.x);

				} else if (tema == 2) {

					aa1.setBackgroundResource(R.drawable.x);
				} else if (tema == 3) {

					aa1.setBackgroundResource(R.drawable.x);
				}
				aa1.setClickable(false);
				a1 = 1;
				verificosefinita();
				// finito has just been updated by verificosefinita. An X move that wins or fills
				// the board leaves the board locked, and the computer doesn't move that round.
				if (!finito) {
					partetimer();
				}
			}
		});
		aa2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (suono) {
					soundManager.playSound(1);
				}
				oturn();

				if (tema == 1) {
					aa2.setBackgroundResource(R.drawable.x);

				} else if (tema == 2) {

					aa2.setBackgroundResource(R.drawable.x);
				} else if (tema == 3) {

					aa2.setBackgroundResource(R.drawable.x);
				}
				aa2.setClickable(false);
				a2 = 1;
				verificosefinita();
				if (!finito) {
					partetimer();
				}
			}
		});
		aa3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				oturn();
				if (suono) {
					soundManager.playSound(1);
				}
				if (tema == 1) {
					aa3.setBackgroundResource(R.drawable.x);

				} else if (tema == 2) {

					aa3.setBackgroundResource(R.drawable.x);
				} else if (tema == 3) {

					aa3.setBackgroundResource(R.drawable.x);
				}
				aa3.setClickable(false);
				a3 = 1;
				verificosefinita();
				if (!finito) {
					partetimer();
				}
			}
		});
		bb1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (suono) {
					soundManager.playSound(1);
				}
				oturn();
				if (tema == 1) {
					bb1.setBackgroundResource(R.drawable.x);

				} else if (tema == 2) {

					bb1.setBackgroundResource(R.drawable.x);
				} else if (tema == 3) {

					bb1.setBackgroundResource(R.drawable.x);
				}
				bb1.setClickable(false);
				b1 = 1;
				verificosefinita();
				if (!finito) {
					partetimer();
				}
			}
		});
		bb2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				oturn();
				if (suono) {
					soundManager.playSound(1);
				}
				if (tema == 1) {
					bb2.setBackgroundResource(R.drawable.x);

				} else if (tema == 2) {

					bb2.setBackgroundResource(R.drawable.x);
				} else if (tema == 3) {

					bb2.setBackgroundResource(R.drawable.x);
				}
				bb2.setClickable(false);
				b2 = 1;
				verificosefinita();
				if (!finito) {
					partetimer();
				}
			}
		});
		bb3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				oturn();
				if (suono) {
					soundManager.playSound(1);
				}
				if (tema == 1) {
					bb3.setBackgroundResource(R.drawable.x);

				} else if (tema == 2) {

					bb3.setBackgroundResource(R.drawable.x);
				} else if (tema == 3) {

					bb3.setBackgroundResource(R.drawable.x);
				}
				bb3.setClickable(false);
				b3 = 1;
				verificosefinita();
				if (!finito) {
					partetimer();
				}
			}
		});
		cc1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				oturn();
				if (suono) {
					soundManager.playSound(1);
				}
				if (tema == 1) {
					cc1.setBackgroundResource(R.drawable.x);

				} else if (tema == 2) {

					cc1.setBackgroundResource(R.drawable.x);
				} else if (tema == 3) {

					cc1.setBackgroundResource(R.drawable.x);
				}
				cc1.setClickable(false);
				c1 = 1;
				verificosefinita();
				if (!finito) {
					partetimer();
				}
			}
		});
		cc2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				oturn();
				if (suono) {
					soundManager.playSound(1);
				}
				if (tema == 1) {
					cc2.setBackgroundResource(R.drawable.x);

				} else if (tema == 2) {

					cc2.setBackgroundResource(R.drawable.x);
				} else if (tema == 3) {

					cc2.setBackgroundResource(R.drawable.x);
				}

				cc2.setClickable(false);
				c2 = 1;
				verificosefinita();
				if (!finito) {
					partetimer();
				}
			}
		});
		cc3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				oturn();
				if (suono) {
					soundManager.playSound(1);
				}
				if (tema == 1) {
					cc3.setBackgroundResource(R.drawable.x);

				} else if (tema == 2) {

					cc3.setBackgroundResource(R.drawable.x);
				} else if (tema == 3) {

					cc3.setBackgroundResource(R.drawable.x);
				}

				cc3.setClickable(false);
				c3 = 1;
				verificosefinita();
				if (!finito) {
					partetimer();
				}
			}

		});
	}

	/**
	 * Wires the board for two people on one device. Each tap places the mark of the side to move,
	 * passes the move to the other side and checks the board; the only timer involved is the round
	 * restart. setOnClickListener also makes each cell clickable, and the mode buttons follow this
	 * call with restart.
	 */
	public void multiplayer() {
		aa1 = (ImageView) findViewById(R.id.a1);
		aa2 = (ImageView) findViewById(R.id.a2);
		aa3 = (ImageView) findViewById(R.id.a3);
		bb1 = (ImageView) findViewById(R.id.b1);
		bb2 = (ImageView) findViewById(R.id.b2);
		bb3 = (ImageView) findViewById(R.id.b3);
		cc1 = (ImageView) findViewById(R.id.c1);
		cc2 = (ImageView) findViewById(R.id.c2);
		cc3 = (ImageView) findViewById(R.id.c3);

		restart = (Button) findViewById(R.id.restart);
		restart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (suono) {
					soundManager.playSound(3);
				}
				restart();
			}
		});

		// Every two-player handler works the same way. With X to move, it draws X, shows the O
		// indicator and sets the value to 1; with O to move, it draws O, shows X and sets 2. The
		// tapped cell is then locked so that a second tap can't overwrite it.
		aa1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (x && !o) {
					if (suono) {
						soundManager.playSound(1);
					}
					oturn();
					x = false;
					o = true;
					if (tema == 1) {
						aa1.setBackgroundResource(R.drawable.x);

					} else if (tema == 2) {

						aa1.setBackgroundResource(R.drawable.x);
					} else if (tema == 3) {

						aa1.setBackgroundResource(R.drawable.x);
					}
					aa1.setClickable(false);
					a1 = 1;
				} else if (!x && o) {
					if (suono) {
						soundManager.playSound(2);
					}
					xturn();
					x = true;
					o = false;
					if (tema == 1) {
						aa1.setBackgroundResource(R.drawable.o);

					} else if (tema == 2) {

						aa1.setBackgroundResource(R.drawable.o);
					} else if (tema == 3) {

						aa1.setBackgroundResource(R.drawable.o);
					}
					aa1.setClickable(false);
					a1 = 2;
				}
				// The check runs after every tap. A result locks the board and schedules the next
				// round, and play then stops until restart reopens the cells.
				verificosefinita();
			}
		});
		aa2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (x && !o) {

					oturn();
					if (suono) {
						soundManager.playSound(1);
					}
					x = false;
					o = true;
					if (tema == 1) {
						aa2.setBackgroundResource(R.drawable.x);

					} else if (tema == 2) {

						aa2.setBackgroundResource(R.drawable.x);
					} else if (tema == 3) {

						aa2.setBackgroundResource(R.drawable.x);
					}
					aa2.setClickable(false);
					a2 = 1;
				} else if (!x && o) {
					xturn();
					if (suono) {
						soundManager.playSound(2);
					}
					x = true;
					o = false;
					if (tema == 1) {
						aa2.setBackgroundResource(R.drawable.o);

					} else if (tema == 2) {

						aa2.setBackgroundResource(R.drawable.o);
					} else if (tema == 3) {

						aa2.setBackgroundResource(R.drawable.o);
					}
					aa2.setClickable(false);
					a2 = 2;
				}
				verificosefinita();
			}
		});
		aa3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (x && !o) {
					oturn();
					if (suono) {
						soundManager.playSound(1);
					}

					x = false;
					o = true;
					if (tema == 1) {
						aa3.setBackgroundResource(R.drawable.x);

					} else if (tema == 2) {

						aa3.setBackgroundResource(R.drawable.x);
					} else if (tema == 3) {

						aa3.setBackgroundResource(R.drawable.x);
					}
					aa3.setClickable(false);
					a3 = 1;
				} else if (!x && o) {
					xturn();
					if (suono) {
						soundManager.playSound(2);
					}
					x = true;
					o = false;
					if (tema == 1) {
						aa3.setBackgroundResource(R.drawable.o);

					} else if (tema == 2) {

						aa3.setBackgroundResource(R.drawable.o);
					} else if (tema == 3) {

						aa3.setBackgroundResource(R.drawable.o);
					}
					aa3.setClickable(false);
					a3 = 2;
				}
				verificosefinita();
			}
		});
		bb1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (x && !o) {
					oturn();
					if (suono) {
						soundManager.playSound(1);
					}
					x = false;
					o = true;
					if (tema == 1) {
						bb1.setBackgroundResource(R.drawable.x);

					} else if (tema == 2) {

						bb1.setBackgroundResource(R.drawable.x);
					} else if (tema == 3) {

						bb1.setBackgroundResource(R.drawable.x);
					}
					bb1.setClickable(false);
					b1 = 1;
				} else if (!x && o) {
					xturn();
					if (suono) {
						soundManager.playSound(2);
					}
					x = true;
					o = false;
					if (tema == 1) {
						bb1.setBackgroundResource(R.drawable.o);

					} else if (tema == 2) {

						bb1.setBackgroundResource(R.drawable.o);
					} else if (tema == 3) {

						bb1.setBackgroundResource(R.drawable.o);
					}
					bb1.setClickable(false);
					b1 = 2;
				}
				verificosefinita();
			}
		});
		bb2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (x && !o) {
					oturn();
					if (suono) {
						soundManager.playSound(1);
					}
					x = false;
					o = true;
					if (tema == 1) {
						bb2.setBackgroundResource(R.drawable.x);

					} else if (tema == 2) {

						bb2.setBackgroundResource(R.drawable.x);
					} else if (tema == 3) {

						bb2.setBackgroundResource(R.drawable.x);
					}
					bb2.setClickable(false);
					b2 = 1;
				} else if (!x && o) {
					xturn();
					if (suono) {
						soundManager.playSound(2);
					}
					x = true;
					o = false;
					if (tema == 1) {
						bb2.setBackgroundResource(R.drawable.o);

					} else if (tema == 2) {

						bb2.setBackgroundResource(R.drawable.o);
					} else if (tema == 3) {

						bb2.setBackgroundResource(R.drawable.o);
					}
					bb2.setClickable(false);
					b2 = 2;
				}
				verificosefinita();
			}
		});
		bb3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (x && !o) {
					oturn();
					if (suono) {
						soundManager.playSound(1);
					}
					x = false;
					o = true;
					if (tema == 1) {
						bb3.setBackgroundResource(R.drawable.x);

					} else if (tema == 2) {

						bb3.setBackgroundResource(R.drawable.x);
					} else if (tema == 3) {

						bb3.setBackgroundResource(R.drawable.x);
					}
					bb3.setClickable(false);
					b3 = 1;
				} else if (!x && o) {
					xturn();
					if (suono) {
						soundManager.playSound(2);
					}
					x = true;
					o = false;
					if (tema == 1) {
						bb3.setBackgroundResource(R.drawable.o);

					} else if (tema == 2) {

						bb3.setBackgroundResource(R.drawable.o);
					} else if (tema == 3) {

						bb3.setBackgroundResource(R.drawable.o);
					}
					bb3.setClickable(false);
					b3 = 2;
				}
				verificosefinita();
			}
		});
		cc1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (x && !o) {
					oturn();
					if (suono) {
						soundManager.playSound(1);
					}
					x = false;
					o = true;
					if (tema == 1) {
						cc1.setBackgroundResource(R.drawable.x);

					} else if (tema == 2) {

						cc1.setBackgroundResource(R.drawable.x);
					} else if (tema == 3) {

						cc1.setBackgroundResource(R.drawable.x);
					}
					cc1.setClickable(false);
					c1 = 1;
				} else if (!x && o) {
					xturn();
					if (suono) {
						soundManager.playSound(2);
					}
					x = true;
					o = false;
					if (tema == 1) {
						cc1.setBackgroundResource(R.drawable.o);

					} else if (tema == 2) {

						cc1.setBackgroundResource(R.drawable.o);
					} else if (tema == 3) {

						cc1.setBackgroundResource(R.drawable.o);
					}
					cc1.setClickable(false);
					c1 = 2;
				}
				verificosefinita();
			}
		});
		cc2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (x && !o) {
					oturn();
					if (suono) {
						soundManager.playSound(1);
					}
					x = false;
					o = true;
					if (tema == 1) {
						cc2.setBackgroundResource(R.drawable.x);

					} else if (tema == 2) {

						cc2.setBackgroundResource(R.drawable.x);
					} else if (tema == 3) {

						cc2.setBackgroundResource(R.drawable.x);
					}

					cc2.setClickable(false);
					c2 = 1;
				} else if (!x && o) {
					xturn();
					if (suono) {
						soundManager.playSound(2);
					}
					x = true;
					o = false;
					if (tema == 1) {
						cc2.setBackgroundResource(R.drawable.o);

					} else if (tema == 2) {

						cc2.setBackgroundResource(R.drawable.o);
					} else if (tema == 3) {

						cc2.setBackgroundResource(R.drawable.o);
					}
					cc2.setClickable(false);
					c2 = 2;
				}
				verificosefinita();
			}
		});
		cc3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (x && !o) {
					oturn();
					if (suono) {
						soundManager.playSound(1);
					}
					x = false;
					o = true;
					if (tema == 1) {
						cc3.setBackgroundResource(R.drawable.x);

					} else if (tema == 2) {

						cc3.setBackgroundResource(R.drawable.x);
					} else if (tema == 3) {

						cc3.setBackgroundResource(R.drawable.x);
					}

					cc3.setClickable(false);
					c3 = 1;
				} else if (!x && o) {
					xturn();
					if (suono) {
						soundManager.playSound(2);
					}
					x = true;
					o = false;
					if (tema == 1) {
						cc3.setBackgroundResource(R.drawable.o);

					} else if (tema == 2) {

						cc3.setBackgroundResource(R.drawable.o);
					} else if (tema == 3) {

						cc3.setBackgroundResource(R.drawable.o);
					}
					cc3.setClickable(false);
					c3 = 2;
				}
				verificosefinita();
			}

		});

	}

	/**
	 * Sets up the screen, loads saved settings and scores, registers the three sounds, and then
	 * wires the board in the mode saved in player.txt. It also attaches the mode-switch and clear
	 * buttons.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must be called before setContentView, or Android throws. The
		// fullscreen flag hides the status bar.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.www_layout);
	
		// The hardware volume keys adjust the music stream while this screen is shown.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// Difficulty and theme are loaded before any move can happen. Without their files, diff
		// stays 3 and tema stays 1.
		leggodiff();
		leggotema();
		// The score views are looked up first so the counts loaded by leggoscorex and leggoscoreo
		// can be shown at once.
		scorex = (TextView) findViewById(R.id.textViewx);
		scoreo = (TextView) findViewById(R.id.textViewo);
		leggoscorex();
		leggoscoreo();
		scorex.setText("X : " + cx);
		scoreo.setText("O : " + co);

		// dichiarazione sound
		soundManager.initSound(getBaseContext());
		// IDs used by playSound: 1 for an X mark, 2 for an O mark (including the computer's), and
		// 3 for the restart, mode and clear buttons.
		soundManager.addSound(1, R.raw.bap);
		soundManager.addSound(2, R.raw.bip);
		soundManager.addSound(3, R.raw.click);

		// leggosound runs after the sounds are registered and only sets sound and suono.
		// leggoplayer's result picks the mode below.
		leggosound();
		leggoplayer();
		multi = (Button) findViewById(R.id.multi);
		single = (Button) findViewById(R.id.single);
		// Mode 1 wires two-player play and hides the multi button, and mode 2 wires single player
		// and hides the single button, so only the switch to the other mode is shown. Any other
		// value wires no mode and leaves both buttons visible.
		if (player == 1) {
			singleplayer = false;
			multiplayer = true;
			multiplayer();
			multi.setVisibility(View.GONE);
		}

		else if (player == 2) {
			singleplayer = true;
			multiplayer = false;
			singleplayer();
			single.setVisibility(View.GONE);
		}

		// Switching to single player rewires the cells, starts a fresh round with the new
		// handlers, swaps which mode button is shown, and saves player = 2 for the next launch.
		single.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (suono) {
					soundManager.playSound(3);
				}
				singleplayer = true;
				multiplayer = false;
				singleplayer();
				restart();
				single.setVisibility(View.GONE);
				multi.setVisibility(View.VISIBLE);
				player = 2;
				scrivoplayer();

			}
		});

		multi = (Button) findViewById(R.id.multi);
		// Mirror of the single button: rewires the board for two players, restarts the round, and
		// saves player = 1.
		multi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (suono) {
					soundManager.playSound(3);
				}
				singleplayer = false;
				multiplayer = true;
				multiplayer();
				restart();
				multi.setVisibility(View.GONE);
				single.setVisibility(View.VISIBLE);
				player = 1;
				scrivoplayer();
			}
		});

		scorex = (TextView) findViewById(R.id.textViewx);
		scoreo = (TextView) findViewById(R.id.textViewo);

		clear = (Button) findViewById(R.id.clear);
		// Resets both counts to 0, updates the views and saves both files so that the next launch
		// also shows zeros. money.txt isn't touched.
		clear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (suono) {
					soundManager.playSound(3);
				}
				cx = 0;
				co = 0;
				scorex.setText("X : " + cx);
				scoreo.setText("O : " + co);
				scrivoscorex();
				scrivoscoreo();

			}
		});

	}

	/**
	 * Adds no items to the menu and returns true.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

}
