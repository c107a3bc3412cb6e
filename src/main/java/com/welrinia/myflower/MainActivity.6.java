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

public class MainActivity extends Activity {
	/**
	 * One SoundManager per activity. Sound 3 plays when the all-neons bonus is paid.
	 */
	private SoundManager soundManager=new SoundManager();
	boolean acceso=true;
	int luce=0;
	/**
	 * Starting balance for a first run.
	 */
	int money=99;
	int neons=1;
	int tavoli=1;
	/**
	 * Fertilizer level, kept between 0 and 100 by the refill, which sets it to 100.
	 */
	int qntfert=100;
	int io=0;
	/**
	 * Counts the white neon as already owned, so it starts at 1.
	 */
	int numneon=1;
	private ImageView stato;
	
	public void caricotavolo()
	{
		// Every save file lives directly in this fixed app data directory. mkdirs creates it if it
		// is missing.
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
			    // readLine returns null on an empty file, and parseInt throws
			    // NumberFormatException for null as well as for non-numeric text. Either case
			    // falls back to table 1.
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
			// Only 1 to 5 are handled. Any other stored value leaves the image and the button
			// states unchanged. The button of the table in use is made unclickable so it cannot be
			// picked again.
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
	 * Overwrites tavoli.txt with tavoli in decimal and no newline, the single line caricotavolo
	 * reads back.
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
	 * Sets up the buy buttons for the four coloured neons, at prices 30, 40, 50 and 60. Each check
	 * uses >=, so a purchase never drives money below zero.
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
					money-=30; 
					comprato();
					// The bonus check runs before numneon++, so with numneon starting at 1 it
					// fires on the fourth colour bought. Example: money 100, buying the red neon
					// as the fourth gives 100 - 60 + 50 = 90. Moving the increment above this
					// check would move the bonus to the third purchase.
					if(numneon==4){
						soundManager.playSound(3);
						Toast.makeText(getBaseContext(),(R.string.cngtuttineon), Toast.LENGTH_LONG).show();
						money+=50;
					}
					numneon++;
					scrivonumneon();
					// The bought colour's use button replaces its buy button in the same place.
					usablu.setVisibility(View.VISIBLE);
					comprablu.setVisibility(View.GONE);
					// the file's presence marks the neon as bought
					FileWriter fw;
					File file1 = new File(savedir, "lnb.txt");
					 try  {
						 	fw = new FileWriter(file1.getAbsoluteFile());
							BufferedWriter bw = new BufferedWriter(fw);
							// usaneon only tests whether the marker file exists, so the text
							// written here is never read.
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
	 * White is always available. Each coloured neon shows its use button only if its marker file
	 * exists, and otherwise its buy button.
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
				// The selected neon's button is made unclickable. Every other use button is made
				// clickable again.
				usabianco.setClickable(false);
				usablu.setClickable(true);
				usaverde.setClickable(true);
				usaviola.setClickable(true);
				usarosso.setClickable(true);
				// The neon image changes only while acceso is true. Otherwise only neons and its
				// saved value change.
				if(acceso)
				{
				final ImageView nelightt=(ImageView)findViewById(R.id.imageView4);
				nelightt.setBackgroundResource(R.drawable.neonoff);}
				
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
	 * Restores the saved neon colour. An empty or non-numeric file falls back to 1, as in
	 * caricotavolo.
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
			// Values outside 1 to 5 leave the image and the buttons as they were.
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
	 * Saves neons as a single decimal line, read back by cariconeon.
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
	public void comproferti()
	{
		final Button compraferti=(Button)findViewById(R.id.buttoncompraferti);
		compraferti.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view) {
				// A refill is sold only when the tank is empty (qntfert <= 0) and money covers the
				// price of 10.
				if(money>=10 && qntfert<=0)
				{
					money-=10; 
					comprato();
					qntfert=100;
					scrivoqntfert();
					stato=(ImageView)findViewById(R.id.statoboc);
					// qntfert was just set to 100, so on this path the ladder always picks stato1.
					// Bands exclude the lower bound and include the upper one, so 70 maps to
					// stato3 and 71 to stato2. Both bands above 80 show stato1.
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
					// Lack of money is reported first, even when the tank still holds fertilizer.
					Toast.makeText(getBaseContext(),(R.string.nomoney), Toast.LENGTH_LONG).show();
				}else{
					// This branch is reached only with money >= 10 and qntfert > 0, so the check
					// always passes here.
					if(qntfert>0)Toast.makeText(getBaseContext(),(R.string.fertnovuoto), Toast.LENGTH_LONG).show();
				}
			}});
	}
	public void compromaxluce()
	{
		final Button compraluce=(Button)findViewById(R.id.buttoncompralucemax);
		compraluce.setOnClickListener(new View.OnClickListener(){

			public void onClick(View view) {
				if(money>=100)
				{
					money-=100; 
					comprato();
					// io is the gap to the cap of 600, so luce always ends at exactly 600.
					// Example: luce 250 gives io 350 and luce 600. A luce above 600 gives a
					// negative io and lowers it to 600.
					io=600-luce;
					luce+=io;
					// The new luce is saved before leggofilestatus and aggiornafaccia run.
					scrivoluce();
					leggofilestatus();
					aggiornafaccia();}
				else{
					Toast.makeText(getBaseContext(),(R.string.nomoney), Toast.LENGTH_LONG).show();
				}
			}});
	}
}
