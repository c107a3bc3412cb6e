package com.welrinia.myflower;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class MainActivity extends Activity {
	
	private SoundManager soundManager = new SoundManager();
	
	private TextView alte;
	private TextView thc;
	private ImageView boccia;
	private RelativeLayout zero;
	private ImageView stato;
	private TextView compl;
	private TextView day;
	
	private ImageView imageView; 
	private LinearLayout status;
	private ImageView seme;
	
	int giorno;
	
	boolean annaffio = false;
	boolean anf = false;
	boolean boc = false;
	boolean statusvis = false;
	boolean infovisible = false;
	
	int acqua = 0;
	int salute = 0;
	int luce = 0;
	
	int num = 0;
	int fase = 0;
	
	int complete = 0;
	
	/**
	 * Starting amount, also used when money.txt cannot be parsed.
	 */
	int money = 99;
	
	int mezzore = 0;
	
	
	int nomesfd = 0;
	
	
	String titolo = "MyFlower";

		
	/**
	 * Asks for the plant's name in a dialog that cannot be cancelled, so Ok is the only way to
	 * close it.
	 */
	public void insertnome() {
		
	///inserisco il nome della prima pianta
	AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
	builder2.setTitle("Plant name...");
	builder2.setMessage(R.string.nameplant);
	final EditText input = new EditText(this);
	
	InputFilter[] FilterArray = new InputFilter[1];
	// Names are capped at 8 characters on a single line.
	FilterArray[0] = new InputFilter.LengthFilter(8);
	input.setFilters(FilterArray);
	input.setSingleLine(true);
	builder2.setView(input);
	builder2.setCancelable(false);
	builder2.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int whichButton) {
			
			// These run before the name is saved, so the status view and the half-hour count are
			// set up even if writing name.txt fails.
			statusview();
			scrivomezzora();
			LinearLayout linear = (LinearLayout) findViewById(R.id.linear0);
			// Undoes the setClickable(false) set when a plant is discarded.
			linear.setClickable(true);
			
			// The name is trimmed. An empty name is still written to name.txt and only triggers a
			// warning toast.
			String value = input.getText().toString().trim();
			try {
				 // The fixed path is the app's data directory; mkdirs does nothing when it already
				 // exists.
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
					PendingIntent pi = PendingIntent.getService(MainActivity.this, 0, myIntent, 268435456); 					
					AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
					// The repeat interval is 2*60*60*1000 = 7,200,000 ms, so MyAlarmService is
					// started every two hours.
					am.setRepeating(AlarmManager.RTC_WAKEUP, SystemClock.elapsedRealtime(), 2*60* 60 * 1000, pi);										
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
	 * Shows the stored name on both labels. Only the first line of name.txt is read, and the
	 * labels stay as they are when the file does not exist.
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
	
	
		
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog0=null;
		switch(id) {
		   // Only id 0 builds a dialog; any other id returns null.
		   case 0:
		    AlertDialog.Builder builder = new AlertDialog.Builder(this);
		    builder.setTitle(R.string.buttarela); ///dico che sono il titolo scritto in res/strings
		    builder.setMessage(R.string.recuperarla);
		    builder.setCancelable(false);
		    // "Yes" discards the current plant. It deletes its files, hides the plant views and
		    // shows the new-plant button. It also makes linear0 non-clickable until a name is
		    // confirmed in insertnome.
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
  			File file2 = new File(savedir, "nome.txt");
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
  		
  			// mezzore is zeroed before scrivomezzora, so the stored count restarts with the new
  			// plant.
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
				
  			// fase goes back to 0 before sfondistatus runs.
  			fase = 0;
  			sfondistatus();
  									
		     }
		  
		    });
		    
		    builder.setNeutralButton("No", new DialogInterface.OnClickListener() {
		     public void onClick(DialogInterface dialog, int whichButton) {
		     }});
		    dialog0 = builder.create();
		 }
		
		return dialog0;
	 
	}  
	
	
	
	/**
	 * Stores nomesfd in sfondo.txt, which leggosfd reads back. The file is overwritten each time.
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
	 * Maps the stored background number to a drawable. Non-numeric or empty content selects 1, and
	 * 0 and 2 both use reggae2. Numbers outside 0 to 16 leave the background unchanged. A missing
	 * sfondo.txt is caught as an IOException and also leaves it unchanged.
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
	 * Same write as comprato, without the sound or the label refresh.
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
	 * Saves money and refreshes every money label. money must already hold the new amount, since
	 * this only writes and shows it.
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
	 * Toggles the info panel. Opening it also hides the status panel and clears statusvis; closing
	 * it does not bring the status panel back. The day, money and growth labels are refreshed on
	 * both paths.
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
		
		// Growth assumes fase tops out at 200, and integer division truncates: fase 1 gives 0%,
		// fase 50 gives 25%, fase 200 gives 100%. A fase above 200 shows more than 100%.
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
	 * Resets the plant's status files to their starting values: acqua 0, luce 600, salute 200,
	 * fase 0. num.txt is kept when present and is written from the current num otherwise, so it
	 * survives a new plant.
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
		    
		   // Each file is deleted and then written again below. num.txt is not in this list, so
		   // its count is kept.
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
	 * All reads share one try block, in a fixed order. If acqua.txt, luce.txt, salute.txt or
	 * fase.txt is missing, the FileNotFoundException is only logged and every later read is
	 * skipped, so those fields keep their previous values. num.txt and money.txt are checked with
	 * exists() first, so their absence is not an error.
	 */
	public void leggofilestatus () {
		try {
			
				///1 legge il file acqua.txt
				FileReader f = new FileReader("/data/data/com.welrinia.myflower/acqua.txt");
				BufferedReader br = new BufferedReader(f);
				String s = br.readLine();
				f.close();
				// An empty file gives a null line, which parseInt rejects with
				// NumberFormatException, so the value falls back to 0 here too.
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
								   // num falls back to 1, not 0 like the other counters.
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
				    		   // 99 matches the field's starting value, so an unreadable money
				    		   // file gives the starting amount.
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
	 * Views may only be touched from the UI thread, so the timer posts Timer_Tick2 there instead
	 * of running it directly.
	 */
	private void TimerMethod2() {
		//Runs Timer_Tick2 on the UI thread.
		this.runOnUiThread(Timer_Tick2);
	}


	
	
}
