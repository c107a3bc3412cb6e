package com.welrinia.myflower;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Screen for the flower game. It keeps the plant scores, the coins and the chosen watering can,
 * and saves the can choice and purchases as small text files in the app's data folder.
 */
public class MainActivity extends Activity{
	
	/**
	 * Only used here to play sound 3 when the last special can is bought.
	 */
	private SoundManager soundManager = new SoundManager ();
	
	//score
    int acqua=0,salute=0,luce=0;
	
	//stati
	int money=99,annafs=1,numannaf=1;
	
	/**
	 * Reads the saved can choice into annafs and disables the button of the can in use, so it
	 * cannot be picked again.
	 */
	public void leggoannaf()
	{
		
		// mkdirs returns false when the folder already exists. The result is ignored, so this is a
		// no-op after the first run.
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
		        // On an empty file readLine returns null. parseInt then throws
		        // NumberFormatException, so the choice falls back to 1.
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
		    		// After a read error annafs keeps its previous value, and the buttons below
		    		// are still updated from it.
		    		ioe.printStackTrace();
		    	}
				Button usabianco=(Button)findViewById(R.id.buttonusaanverde);
				Button usablu=(Button)findViewById(R.id.buttonusaanblu);
				Button usaverde=(Button)findViewById(R.id.buttonusaanbianco);
				Button usaviola=(Button)findViewById(R.id.buttonusaanviola);
				Button usarosso=(Button)findViewById(R.id.buttonusaanrosso);
				// Only codes 1 to 5 disable a button. Any other parsed number leaves every
				// button's clickable state unchanged.
				if(annafs==1)
				{	
				usabianco.setClickable(false);
				usablu.setClickable(true);
				usaverde.setClickable(true);
				usaviola.setClickable(true);
				usarosso.setClickable(true);
				}
				if(annafs==2)
				{
					usabianco.setClickable(true);
					usablu.setClickable(false);
					usaverde.setClickable(true);
					usaviola.setClickable(true);
					usarosso.setClickable(true);
				}
				if(annafs==3)
				{
				usabianco.setClickable(true);
				usablu.setClickable(true);
				usaverde.setClickable(false);
				usaviola.setClickable(true);
				usarosso.setClickable(true);
				}
				// Code 5 is the violet can and 4 the red one, matching the values the usaannaf
				// listeners store.
				if(annafs==5)
				{
				usabianco.setClickable(true);
				usablu.setClickable(true);
				usaverde.setClickable(true);
				usaviola.setClickable(false);
				usarosso.setClickable(true);
				}
				if(annafs==4)
				{
				usabianco.setClickable(true);
				usablu.setClickable(true);
				usaverde.setClickable(true);
				usaviola.setClickable(true);
				usarosso.setClickable(false);
				}
		      
		}//chiudo il primo if(controllo esistenza file)
	    else //se il file non esiste
	    {
			// With no saved file annafs is not touched. Only the default can's button is disabled.
			Button usabianco=(Button)findViewById(R.id.buttonusaanbianco);
			Button usablu=(Button)findViewById(R.id.buttonusaanblu);
			Button usaverde=(Button)findViewById(R.id.buttonusaanverde);
			Button usaviola=(Button)findViewById(R.id.buttonusaanviola);
			Button usarosso=(Button)findViewById(R.id.buttonusaanrosso);
	    	usabianco.setClickable(false);
			usablu.setClickable(true);
			usaverde.setClickable(true);
			usaviola.setClickable(true);
			usarosso.setClickable(true);
	    }//chiudo l'else
		
	}//chiudo il metodo
	
	/**
	 * Same as leggoannaf, but it also sets imageView9 to the drawable of the chosen can.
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
		    	
		    	ImageView neon=(ImageView)findViewById(R.id.imageView9);
				Button usabianco=(Button)findViewById(R.id.buttonusaanverde);
				Button usablu=(Button)findViewById(R.id.buttonusaanblu);
				Button usaverde=(Button)findViewById(R.id.buttonusaanbianco);
				Button usaviola=(Button)findViewById(R.id.buttonusaanviola);
				Button usarosso=(Button)findViewById(R.id.buttonusaanrosso);
				
				if(annafs==1)
				{	
				neon.setBackgroundResource(R.drawable.annaffiatoio);
				usabianco.setClickable(false);
				usablu.setClickable(true);
				usaverde.setClickable(true);
				usaviola.setClickable(true);
				usarosso.setClickable(true);
				}
				if(annafs==2)
				{
				neon.setBackgroundResource(R.drawable.anblu);
				usabianco.setClickable(true);
				usablu.setClickable(false);
				usaverde.setClickable(true);
				usaviola.setClickable(true);
				usarosso.setClickable(true);
				}
				if(annafs==3)
				{
				neon.setBackgroundResource(R.drawable.anbianco);
				usabianco.setClickable(true);
				usablu.setClickable(true);
				usaverde.setClickable(false);
				usaviola.setClickable(true);
				usarosso.setClickable(true);
				}
				if(annafs==5)
				{
				neon.setBackgroundResource(R.drawable.anviola);
				usabianco.setClickable(true);
				usablu.setClickable(true);
				usaverde.setClickable(true);
				usaviola.setClickable(false);
				usarosso.setClickable(true);
				}
				if(annafs==4)
				{
				neon.setBackgroundResource(R.drawable.anrosso);
				usabianco.setClickable(true);
				usablu.setClickable(true);
				usaverde.setClickable(true);
				usaviola.setClickable(true);
				usarosso.setClickable(false);
				}
		      
		}//chiudo il primo if(controllo esistenza file)
	    else //se il file non esiste
	    {
	    	ImageView neon=(ImageView)findViewById(R.id.imageView9);
			Button usabianco=(Button)findViewById(R.id.buttonusaanbianco);
			Button usablu=(Button)findViewById(R.id.buttonusaanblu);
			Button usaverde=(Button)findViewById(R.id.buttonusaanverde);
			Button usaviola=(Button)findViewById(R.id.buttonusaanviola);
			Button usarosso=(Button)findViewById(R.id.buttonusaanrosso);
			neon.setBackgroundResource(R.drawable.annaffiatoio);
	    	usabianco.setClickable(false);
			usablu.setClickable(true);
			usaverde.setClickable(true);
			usaviola.setClickable(true);
			usarosso.setClickable(true);
	    }//chiudo l'else
		
	}//chiudo il metodo
	
	/**
	 * FileWriter truncates the file, so it always holds just the current code with no newline.
	 * readLine still returns it whole.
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
	 * Shows, for each buyable can, either its use button or its buy button. Which one depends only
	 * on whether its purchase file exists. It also wires the use buttons to save the new choice at
	 * once.
	 */
	public void usaannaf()
	{
		
		
		final Button usabianco=(Button)findViewById(R.id.buttonusaanverde);
		final Button usablu=(Button)findViewById(R.id.buttonusaanblu);
		final Button usaverde=(Button)findViewById(R.id.buttonusaanbianco);
		final Button usaviola=(Button)findViewById(R.id.buttonusaanviola);
		final Button usarosso=(Button)findViewById(R.id.buttonusaanrosso);
		// Code 1 has no purchase file and is always available.
		usabianco.setVisibility(View.VISIBLE);
		usabianco.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view)
			{
				annafs=1;
				scrivoannafs();
				usabianco.setClickable(false);
			    usablu.setClickable(true);
			    usaverde.setClickable(true);
			    usaviola.setClickable(true);
			    usarosso.setClickable(true);
			}
		});
		File custdir = new File("/data/data/com.welrinia.myflower/");
		custdir.mkdirs();
		File savedir = new File(custdir.getAbsolutePath());
		File e1=new File(savedir,"lab.txt");
		final Button comprablu=(Button)findViewById(R.id.buttoncompraanblu);
		// Only the file's existence is checked here. The text comproannaf writes into it is not
		// read back in this class.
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
			    usabianco.setClickable(true);
			    usaverde.setClickable(true);
			    usaviola.setClickable(true);
			    usarosso.setClickable(true);
			}
		});
		
		
		File e2=new File(savedir,"labi.txt");
		final Button comprabianco=(Button)findViewById(R.id.buttoncompraanbianco);
		if (e2.exists())
		{
		usaverde.setVisibility(View.VISIBLE);
		comprabianco.setVisibility(View.GONE);
		}
		else
		{
			comprabianco.setVisibility(View.VISIBLE);
			usaverde.setVisibility(View.GONE);
		}
		usaverde.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view)
			{
				annafs=3;
				scrivoannafs();
				usablu.setClickable(true);
			    usabianco.setClickable(true);
			    usaverde.setClickable(false);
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
			    usabianco.setClickable(true);
			    usaverde.setClickable(true);
			    usaviola.setClickable(false);
			    usarosso.setClickable(true);
			}
		});
	
	
	
		File e4=new File(savedir,"lar.txt");
		final Button compraverde=(Button)findViewById(R.id.buttoncompraanrosso);
		if (e4.exists())
		{
		usarosso.setVisibility(View.VISIBLE);
		compraverde.setVisibility(View.GONE);
		}
		else
		{
			compraverde.setVisibility(View.VISIBLE);
			usarosso.setVisibility(View.GONE);
		}
		usarosso.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view)
			{
				annafs=4;
				scrivoannafs();
				usablu.setClickable(true);
			    usabianco.setClickable(true);
			    usaverde.setClickable(true);
			    usaviola.setClickable(true);
			    usarosso.setClickable(false);
			}
		});
		
	}
	
	/**
	 * Wires the four buy buttons. Prices are 30 for blue, 50 for the white one, 80 for red and 120
	 * for violet. A purchase needs money at least equal to the price, so the coins never go below
	 * zero here.
	 */
	public void comproannaf()
	{
		
		File custdir = new File("/data/data/com.welrinia.myflower/");
		custdir.mkdirs();
		final File savedir = new File(custdir.getAbsolutePath());
	    new File(savedir,"lab.txt");
		final Button compraiblu=(Button)findViewById(R.id.buttoncompraanblu);
		final Button usaiblu=(Button)findViewById(R.id.buttonusaanblu);
		compraiblu.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view)
			{	
				if(money>=30)
				{
					
					money=money-30;
					comprato();
                    // The check runs before the increment. numannaf goes 1, 2, 3, 4 over three
                    // purchases, so the fourth purchase sees 4 and gets the bonus. Buying violet
                    // last at 120 thus costs 70 net.
                    if(numannaf == 4) //ultimo annaffiatoio speciale: li ha comprati tutti
                    {
                    		soundManager.playSound (3);
                    		Toast.makeText(getBaseContext(), R.string.cngtuttiannaf, Toast.LENGTH_LONG).show();
                    		money=money+50; //bonus 50 monete
                    }
                    // After the fourth purchase numannaf is 5. That value is persisted by
                    // scrivonumannaf right after.
                    numannaf++;
					scrivonumannaf();
					usaiblu.setVisibility(View.VISIBLE);
					compraiblu.setVisibility(View.GONE);
					
					// Writing this file is what makes usaannaf show the use button instead of the
					// buy button the next time it runs. The buttons are switched just above, so
					// this screen updates even if the write fails.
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
		
		
		final Button compraiverde=(Button)findViewById(R.id.buttoncompraanbianco);
		final Button usaiverde=(Button)findViewById(R.id.buttonusaanbianco);
		compraiverde.setOnClickListener(new View.OnClickListener()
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
                    }
                    numannaf++;
					scrivonumannaf();
					usaiverde.setVisibility(View.VISIBLE);
					compraiverde.setVisibility(View.GONE);
					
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
					comprato();
					if(numannaf == 4) //ultimo annaffiatoio speciale: li ha comprati tutti
                    {
                    		soundManager.playSound (3);
                    		Toast.makeText(getBaseContext(), R.string.cngtuttiannaf, Toast.LENGTH_LONG).show();
                    		money=money+50; //bonus 50 monete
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
	 * Refreshes the three score texts and icons from acqua, luce and salute.
	 */
	public void aggiornostato()
	{
		
		ImageView statoacqua=(ImageView)findViewById(R.id.statusacqua);
		ImageView statoluce=(ImageView)findViewById(R.id.statusluce);
		ImageView statosalute=(ImageView)findViewById(R.id.statussalute);
		final TextView testoacqua=(TextView)findViewById(R.id.testoacqua);
		final TextView testoluce=(TextView)findViewById(R.id.testoluce);
		final TextView testosalute=(TextView)findViewById(R.id.testosalute);
		// Integer division truncates. For example, 350 * 100 / 600 = 58, and 600 gives 100. A
		// score above 600 would show more than 100%.
		testoacqua.setText(getResources().getString(R.string.water)+":"+String.valueOf(acqua*100/600)+"%");
		testoluce.setText(getResources().getString(R.string.light)+":"+String.valueOf(luce*100/600)+"%");
		testosalute.setText(getResources().getString(R.string.health)+":"+String.valueOf(salute*100/600)+"%");
		
		// Bands are 100 wide with the upper bound included. A negative score or one above 600
		// matches no branch and leaves the previous icon in place.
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
		// Zero has its own icon, separate from the 1 to 100 band.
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
}
