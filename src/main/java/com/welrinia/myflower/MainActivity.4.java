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
 * Shop and selection screen. Money and the purchase counters are kept in fields, and ownership of
 * each item is kept as marker files in the app directory.
 */
public class MainActivity extends Activity {
	private SoundManager soundManager = new SoundManager();
	boolean acceso = true;
	int money = 99;
	int inters = 1;
	int numvasi = 1;
	int numinter = 1;

	/**
	 * Wires the buy buttons for the four coloured interruttori. It only attaches listeners, so it
	 * must run after the layout holding these button ids is set.
	 */
	public void comprointer() {


		// All state files live in this one directory. usainter, caricointer and scrivointer build
		// the same path, so it must stay identical everywhere. The result of mkdirs is ignored,
		// and a failure only shows up later as an IOException on write.
		File custdir = new File("/data/data/com.welrinia.myflower/");

		custdir.mkdirs();

		final File savedir = new File(custdir.getAbsolutePath());

		new File(savedir, "lib.txt");

		final Button compraiblu = (Button) findViewById(R.id.buttoncompraiblu);

		final Button usaiblu = (Button) findViewById(R.id.buttonusaiblu);

		compraiblu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Money is checked and deducted before anything else. Starting from 99, buying
				// blue leaves 69, and red (80) or violet (120) can't be bought until more is
				// earned.
				if (money >= 30) {
					money = money - 30;

					comprato();
					// The bonus is tested before numinter is incremented. Starting from 1, three
					// purchases bring it to 4, so the fourth interruttore bought gets 50 back.
					// Buying all four costs 30+50+80+120 = 280, or 230 net.
					if (numinter == 4) {

						soundManager.playSound(3);

						Toast toast = Toast.makeText(getBaseContext(),
								R.string.cngtuttiinter, Toast.LENGTH_LONG);
						toast.show();

						money = money + 50;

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
	 * Shows or hides each colour's use and buy buttons from its marker file, and attaches the use
	 * handlers. White has no marker file and is always visible and usable.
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
				// Exactly one use button is left non-clickable: the one whose colour is active.
				// Each handler re-enables the other four, so it can't be chosen again while it is
				// in use.
				usabianco.setClickable(false);

				usablu.setClickable(true);

				usaverde.setClickable(true);

				usaviola.setClickable(true);

				usarosso.setClickable(true);

				ImageView neon = (ImageView) findViewById(R.id.imageView5);
				// The chosen colour also depends on acceso, which picks the "off" or "on" image of
				// that colour.
				if (!acceso) {
					neon.setBackgroundResource(R.drawable.luceoff);
				} else {
					neon.setBackgroundResource(R.drawable.luceon);
				}
			}
		});

		File custdir = new File("/data/data/com.welrinia.myflower/");

		custdir.mkdirs();

		File savedir = new File(custdir.getAbsolutePath());

		File file1 = new File(savedir, "lib.txt");

		final Button comprainteriblu = (Button) findViewById(R.id.buttoncompraiblu);

		// Purchases are persisted only by whether this marker file exists. Its contents are never
		// read here, so the string a buy handler writes only matters in that the write creates the
		// file. The file name must match the one the buy handler for the same colour writes.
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

				ImageView neon = (ImageView) findViewById(R.id.imageView5);
				if (!acceso) {
					neon.setBackgroundResource(R.drawable.luceoffblu);
				} else {
					neon.setBackgroundResource(R.drawable.luceonblu);
				}

			}
		});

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

				ImageView neon = (ImageView) findViewById(R.id.imageView5);
				if (!acceso) {
					neon.setBackgroundResource(R.drawable.luceoffverde);
				} else {
					neon.setBackgroundResource(R.drawable.luceonverde);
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
				// Violet is code 5, not 4. See the red handler.
				inters = 5;
				scrivointer();
				usablu.setClickable(true);

				usabianco.setClickable(true);

				usaverde.setClickable(true);

				usaviola.setClickable(false);

				usarosso.setClickable(true);

				ImageView neon = (ImageView) findViewById(R.id.imageView5);
				if (!acceso) {
					neon.setBackgroundResource(R.drawable.luceoffviola);
				} else {
					neon.setBackgroundResource(R.drawable.luceonviola);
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

				// The codes are not in button order: red is 4 and violet is 5. caricointer and
				// every use handler must keep the same mapping.
				inters = 4;
				scrivointer();
				usablu.setClickable(true);

				usabianco.setClickable(true);

				usaverde.setClickable(true);

				usaviola.setClickable(true);

				usarosso.setClickable(false);

				ImageView neon = (ImageView) findViewById(R.id.imageView5);
				if (!acceso) {
					neon.setBackgroundResource(R.drawable.luceoffrosso);
				} else {
					neon.setBackgroundResource(R.drawable.luceonrosso);
				}
			}
		});

	}

	/**
	 * Restores the selected colour from inters.txt and applies its neon image and button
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
					// An empty inters.txt makes readLine return null, and parseInt(null) throws
					// NumberFormatException, so an empty file also falls back to white (1).
					inters = Integer.parseInt(s);

				} catch (NumberFormatException e) {
					inters = 1;
				}

			} catch (IOException e) {
				e.printStackTrace();
			}

			final ImageView neon = (ImageView) findViewById(R.id.imageView5);
			final Button usabianco = (Button) findViewById(R.id.buttonusaibianco);
			final Button usablu = (Button) findViewById(R.id.buttonusaiblu);
			final Button usaverde = (Button) findViewById(R.id.buttonusaiverde);
			final Button usaviola = (Button) findViewById(R.id.buttonusaiviola);
			final Button usarosso = (Button) findViewById(R.id.buttonusairosso);

			// Only the codes 1 to 5 are handled. Any other stored number matches no branch, which
			// leaves the neon background and the button clickability unchanged.
			if (inters == 1) {
				// On load, the "on" drawable is always chosen, whatever acceso holds. The use
				// handlers are the only place that picks the "off" variants.
				neon.setBackgroundResource(R.drawable.luceon);

				usabianco.setClickable(false);

				usablu.setClickable(true);

				usaverde.setClickable(true);

				usaviola.setClickable(true);

				usarosso.setClickable(true);
			}

			if (inters == 2) {
				neon.setBackgroundResource(R.drawable.luceonblu);

				usabianco.setClickable(true);

				usablu.setClickable(false);

				usaverde.setClickable(true);

				usaviola.setClickable(true);

				usarosso.setClickable(true);
			}

			if (inters == 3) {
				neon.setBackgroundResource(R.drawable.luceonverde);

				usabianco.setClickable(true);

				usablu.setClickable(true);

				usaverde.setClickable(false);

				usaviola.setClickable(true);

				usarosso.setClickable(true);
			}

			if (inters == 5) {
				neon.setBackgroundResource(R.drawable.luceonviola);

				usabianco.setClickable(true);

				usablu.setClickable(true);

				usaverde.setClickable(true);

				usaviola.setClickable(false);

				usarosso.setClickable(true);
			}

			if (inters == 4) {
				neon.setBackgroundResource(R.drawable.luceonrosso);

				usabianco.setClickable(true);

				usablu.setClickable(true);

				usaverde.setClickable(true);

				usaviola.setClickable(true);

				usarosso.setClickable(false);
			}

		} else {

			// No saved choice yet, so white is the default, matching inters' initial value of 1.
			final Button usabianco = (Button) findViewById(R.id.buttonusaibianco);
			final Button usablu = (Button) findViewById(R.id.buttonusaiblu);
			final Button usaverde = (Button) findViewById(R.id.buttonusaiverde);
			final Button usaviola = (Button) findViewById(R.id.buttonusaiviola);
			final Button usarosso = (Button) findViewById(R.id.buttonusairosso);
			ImageView neon = (ImageView) findViewById(R.id.imageView5);
			neon.setBackgroundResource(R.drawable.luceon);

			usabianco.setClickable(false);

			usablu.setClickable(true);

			usaverde.setClickable(true);

			usaviola.setClickable(true);

			usarosso.setClickable(true);

		}

	}


	/**
	 * Overwrites inters.txt with the current code as decimal text, with no newline. caricointer
	 * reads it back with a single readLine.
	 */
	public void scrivointer() {

		File custdir = new File("/data/data/com.welrinia.myflower/");

		custdir.mkdirs();

		File savedir = new File(custdir.getAbsolutePath());

		File file1 = new File(savedir, "inters.txt");

		try {
			FileWriter fw = new FileWriter(file1.getAbsoluteFile());
			BufferedWriter bw = new BufferedWriter(fw);
			// The file holds a single line, so caricointer's one readLine gets the whole value.
			bw.write(String.valueOf(inters));
			bw.flush();
			bw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

/**
 * Wires the buy buttons for the five vasi. It follows the same pattern as comprointer: deduct,
 * check the bonus, count, swap buttons, then write the marker file.
 */
public void comprovaso(){
		
File custdir = new File("/data/data/com.welrinia.myflower/");
		
		custdir.mkdirs();
		
		
		final File savedir = new File(custdir.getAbsolutePath());
		
		
		new File(savedir, "lvg.txt");
		final Button compravgriggio = (Button) findViewById(R.id.buttoncompravgriggio);
		
		final Button usavgriggio = (Button) findViewById(R.id.buttonusavgriggio);
		
		
compravgriggio.setOnClickListener(new View.OnClickListener() {
			
			
			@Override
			public void onClick(View v) {
				 if(money>=30){
					  money=money-30;
					  comprato();
					  // Same rule as the interruttori, but there are five vasi. Starting from 1,
					  // the fifth purchase sees 5 and gets the 50 back. All five cost
					  // 30+50+80+120+120 = 400, or 350 net.
					  if(numvasi==5){
								
								soundManager.playSound(3);
								
								Toast toast = Toast.makeText(getBaseContext(), R.string.cngtuttivasi, Toast.LENGTH_LONG);
								toast.show();
								 
								 money=money+50;

							 }
							 numvasi=numvasi+1;
							 scrivonumvasi();
	      usavgriggio.setVisibility(View.VISIBLE);
	      
	     compravgriggio.setVisibility(View.GONE);
		 // Each vaso has its own marker file name. Reusing one would make buying one pot mark
		 // another as owned.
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
}
