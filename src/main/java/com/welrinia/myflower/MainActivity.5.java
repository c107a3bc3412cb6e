package com.welrinia.myflower;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Activity that keeps the player's money and tracks which pot and table are in use. Each choice is
 * saved to a small file so it survives a restart.
 */
public class MainActivity extends Activity {
	
	private SoundManager soundManager = new SoundManager();
	/**
	 * Starting balance. Every purchase checks against it before subtracting, so it never goes
	 * below zero through a purchase.
	 */
	int money = 99;
	/**
	 * Index of the table in use, 1 to 5, in the order of the use-table buttons: brown, grey,
	 * black, green, blue. It is saved by scrivotavolo.
	 */
	int tavoli = 1;
	/**
	 * Index of the pot in use, 1 to 6: brown, grey, yellow, green, blue, violet. caricovaso reads
	 * it back, and any other value leaves the pot display unchanged.
	 */
	int vasi = 1;
	/**
	 * Starts at 1 and goes up by one per table bought. The bonus check reads it before the
	 * increment, so after three purchases it is 4 and the fourth purchase earns the bonus.
	 */
	int numtavoli = 1;
	
//*****************************************
	public void usavaso() {
		// Sets up the pot buttons. Each pot's use button shows only if that pot's marker file
		// exists; otherwise its buy button shows. Listeners are attached even to hidden buttons,
		// so a button later made visible already works.
		final Button usavmarrone = (Button)findViewById(R.id.buttonusavmarrone);
		final Button usavgriggio = (Button)findViewById(R.id.buttonusavgriggio);
		final Button usavgiallo = (Button)findViewById(R.id.buttonusavgiallo);
		final Button usavverde = (Button)findViewById(R.id.buttonusavverde);
		final Button usavblu = (Button)findViewById(R.id.buttonusavblu);
		final Button usavviola = (Button)findViewById(R.id.buttonusavviola);
		
		
		// The brown pot has no marker file and is always available as the default.
		usavmarrone.setVisibility(Button.VISIBLE);
		usavmarrone.setOnClickListener(new View.OnClickListener() {            	
    		@Override
			public void onClick(View v) {         
				
    			vasi = 1;
    			
    			// Saves before the UI changes, so the choice is on disk even if a later step
    			// fails.
    			scrivovaso();
    			// Only the selected pot's button is made unclickable. Clicking the current choice
    			// again does nothing, and every other pot stays selectable.
    			usavmarrone.setClickable(false);
				usavgriggio.setClickable(true);
				usavgiallo.setClickable(true);
				usavverde.setClickable(true);
				usavblu.setClickable(true);
				usavviola.setClickable(true);
				((ImageView) findViewById(R.id.imagevaso)).setBackgroundResource(R.drawable.vaso);
			}
		});
			
		// mkdirs returns false when the directory already exists. The result is ignored because
		// only the directory's presence matters.
		File custdir = new File("/data/data/com.welrinia.myflower/");
		custdir.mkdirs();
		File savedir = new File(custdir.getAbsolutePath());
		
		
//*****************	
		File file1 = new File(savedir,"lvg.txt");
		final Button compravgriggio = (Button)findViewById(R.id.buttoncompravgriggio);
		 // Only whether the file exists is checked here. Its contents are never read.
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
		final Button compravviola = (Button)findViewById(R.id.buttoncompravviola);
		 if(file4.exists()){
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
 		// Restores the saved pot, its image and the clickable state of the pot buttons. Without a
 		// save file it falls back to the brown pot.
 		File custdir = new File("/data/data/com.welrinia.myflower/");
		custdir.mkdirs();
		File savedir = new File(custdir.getAbsolutePath());
		
		File file1 = new File(savedir,"vasi.txt");
		if (file1.exists()){
			FileReader fr;
			try {
				fr = new FileReader(file1.getAbsoluteFile());
				BufferedReader br = new BufferedReader(fr);
				// Only the first line is read. scrivovaso writes the number with no newline, so
				// that line is the whole value.
				String s = br.readLine();
				fr.close();
				// An empty file makes readLine return null. Integer.parseInt then throws
				// NumberFormatException, so an empty or non-numeric file also falls back to pot 1.
				try{
					vasi = Integer.parseInt(s);
				}
				catch (NumberFormatException e){
					vasi = 1; 	
				}
			} catch (IOException e1) {	
				e1.printStackTrace();
			}
			
			ImageView tavolimg = (ImageView)findViewById(R.id.imagevaso);	
			
			final Button usavmarrone = (Button)findViewById(R.id.buttonusavmarrone);
			final Button usavgriggio = (Button)findViewById(R.id.buttonusavgriggio);
			final Button usavgiallo = (Button)findViewById(R.id.buttonusavgiallo);
			final Button usavverde = (Button)findViewById(R.id.buttonusavverde);
			final Button usavblu = (Button)findViewById(R.id.buttonusavblu);
			final Button usavviola = (Button)findViewById(R.id.buttonusavviola);
			
			// Each branch shows one pot and disables only its own use button, matching the
			// listeners in usavaso. A value outside 1 to 6 matches no branch.
			if (vasi == 1){
				tavolimg.setBackgroundResource(R.drawable.vaso);
				usavmarrone.setClickable(false);		
				usavgriggio.setClickable(true);
				usavgiallo.setClickable(true);
				usavverde.setClickable(true);
				usavblu.setClickable(true);
				usavviola.setClickable(true);
			}
			if (vasi == 2){
				tavolimg.setBackgroundResource(R.drawable.vasogriggio);
				usavmarrone.setClickable(true);		
				usavgriggio.setClickable(false);
				usavgiallo.setClickable(true);
				usavverde.setClickable(true);
				usavblu.setClickable(true);
				usavviola.setClickable(true);
			}
			if (vasi == 3){
				tavolimg.setBackgroundResource(R.drawable.vasogiallo);
				usavmarrone.setClickable(true);		
				usavgriggio.setClickable(true);
				usavgiallo.setClickable(false);
				usavverde.setClickable(true);
				usavblu.setClickable(true);  
				usavviola.setClickable(true);
			}
			if (vasi == 4){
				tavolimg.setBackgroundResource(R.drawable.vasoverde);
				usavmarrone.setClickable(true);	
				usavgriggio.setClickable(true);
				usavgiallo.setClickable(true);
				usavverde.setClickable(false);
				usavblu.setClickable(true);
				usavviola.setClickable(true);
			}
			if (vasi == 5){
				tavolimg.setBackgroundResource(R.drawable.vasoblu);
				usavmarrone.setClickable(true);	
				usavgriggio.setClickable(true);
				usavgiallo.setClickable(true);
				usavverde.setClickable(true);
				usavblu.setClickable(false);
				usavviola.setClickable(true);
			}
			if (vasi == 6){
				tavolimg.setBackgroundResource(R.drawable.vasoviola);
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
			
			ImageView tavolimg = (ImageView)findViewById(R.id.imagevaso);
			tavolimg.setBackgroundResource(R.drawable.vaso);
			
			usavmarrone.setClickable(false);
			usavgriggio.setClickable(true);
			usavgiallo.setClickable(true);
			usavverde.setClickable(true);
			usavblu.setClickable(true);
			usavviola.setClickable(true);			
		}
		
		
	}
	
	/**
	 * Writes vasi as a bare decimal string. FileWriter truncates the file first, so it only ever
	 * holds the latest choice.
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
		
		// Attaches the purchase listeners for the four paid tables. Prices are 30 for grey, 50 for
		// black, 80 for green and 120 for blue. Brown needs no purchase.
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
	            	
    			// The comparison is inclusive, so an exact balance is enough. For example, 99 buys
    			// grey (30) and leaves 69.
    			if(money >= 30){
    				money = money - 30;
    				comprato();
    				
    				// Checked before the increment. numtavoli starts at 1, so the fourth purchase
    				// sees 4, plays sound 3, shows the all-tables message and refunds 50. For
    				// example, buying blue last from 120 leaves 0, then 50.
    				if(numtavoli==4) { 					
    					soundManager.playSound(3);
    					Toast.makeText(getBaseContext(), R.string.cngtuttitavoli, Toast.LENGTH_LONG).show();
    					money = money + 50;
    				}
    				// Saved straight away so the count that drives the bonus survives a restart.
    				numtavoli++;
    				scrivonumtavoli();

    				// Swaps buy for use on screen now. The marker file written below makes the
    				// same swap happen on the next start in usatavolo.
    				usatgriggio.setVisibility(Button.VISIBLE);
    				compratgriggio.setVisibility(Button.GONE);
    				
    				// The file name must match the one usatavolo checks. Only its existence is
    				// tested there, not the text written into it.
    				File file1 = new File(savedir,"ltg.txt");
    				FileWriter fw;
    				try {
    					// A write failure is only logged. Money has already been taken and the
    					// buttons swapped, but without the file the table shows as unbought after
    					// a restart.
    					fw = new FileWriter(file1.getAbsoluteFile());
    					BufferedWriter bw = new BufferedWriter(fw);
    					bw.write("711");
    					bw.flush();
    					bw.close();
    				} catch (IOException e) {
    					e.printStackTrace();
    				}	
    				
    			} else {
			  		// Money and files are untouched when the balance is too low.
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
		// Sets up the table buttons and shows the chosen table in imageView15. Each paid table's
		// use or buy button is shown according to its marker file, the same ones comprotavolo
		// writes.
		final Button usatmarrone = (Button)findViewById(R.id.buttonusatmarrone);
		final Button usatgriggio = (Button)findViewById(R.id.buttonusatgriggio);
		final Button usatnero = (Button)findViewById(R.id.buttonusatnero);
		final Button usatverde = (Button)findViewById(R.id.buttonusatverde);
		final Button usatblu = (Button)findViewById(R.id.buttonusatblu);
		
		
		// The brown table has no marker file and is always available as the default.
		usatmarrone.setVisibility(Button.VISIBLE);
		usatmarrone.setOnClickListener(new View.OnClickListener() {          	
    		@Override
			public void onClick(View v) {    			
    			
    			tavoli = 1;
    			
    			// Saved before the image changes, as with the pot buttons.
    			scrivotavolo();
    			// Only the selected table's button is made unclickable, so the current choice
    			// cannot be re-selected.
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
		 // These are the same marker files comprotavolo writes. Renaming one on either side makes
		 // a bought table show as unbought.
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
}
