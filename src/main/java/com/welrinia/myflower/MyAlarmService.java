/*
 * Runs one tick of a periodic simulation each time the service is started. The tick loads five
 * counters from one-line text files, applies fixed changes, posts or clears notifications, and
 * writes the counters back. leggofilestatus fills acqua, luce, salute, fase and gioca.
 * leggomezzora and scrivomezzora keep a counter in time.txt that advances only while three values
 * exceed 200. Each scrivo* method rewrites one file. Every file lives in one hard-coded directory.
 * onStart must read before it changes and writes, because each instance begins with zeroed fields.
 */
package com.welrinia.myflower;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

//MyAlarmService.java
public class MyAlarmService extends Service
{
	/**
	 * Each field but giorno (mezzore/24) mirrors a one-line text file in the app's data directory.
	 * A new service instance starts with every field at 0 or false.
	 */
	int mezzore = 0;
	/**
	 * Set from acceso.txt in onStart; true only when the first line equals "true".
	 */
	boolean acceso;
	int giorno;
	int acqua;
	int luce;
	int salute;
	int fase;
	/**
	 * Counts ticks since the last play notice; onStart resets it to 1 once it passes 20.
	 */
	int gioca;
    /**
     * Writes mezzore as decimal text with no trailing newline. mkdirs creates the directory if it
     * is absent.
     */
    public void scrivomezzora()
    {
        try{
            
        String fpath = "/data/data/com.welrinia.myflower/";


       	 File custdir = new File(fpath);
       	 
            custdir.mkdirs();
            File savedir = new File(custdir.getAbsolutePath());
       		File filetime=new File(savedir,"time.txt");
            // The old file is removed, so time.txt ends up holding only the new number.
            if(filetime.exists())
       		{	filetime.delete();}
            FileWriter fw = new FileWriter(filetime.getAbsoluteFile());
            BufferedWriter bw = new BufferedWriter(fw);
            bw.write(String.valueOf(mezzore));
            bw.flush();
            bw.close();  
            
        }catch(IOException e){
            e.printStackTrace();
        }
    }
    /**
     * Loads mezzore from time.txt and recomputes giorno; if the file is absent, both keep their
     * current values.
     */
    public void leggomezzora()
    {
        try{
            
        String fpath = "/data/data/com.welrinia.myflower/";
        File custdir = new File(fpath);
   		 
        custdir.mkdirs();
        File savedir = new File(custdir.getAbsolutePath());
   		File filetime=new File(savedir,"time.txt");
        if(filetime.exists())
        {
            FileReader f = new FileReader("/data/data/com.welrinia.myflower/time.txt");
		 	 BufferedReader br = new BufferedReader(f);
		 	  String s = br.readLine();
		 	try {
		 		mezzore=Integer.parseInt(s);
		 	 }
		 	 catch (NumberFormatException e)
		 	 {
		 		// An unparsable line sets mezzore to 1. This includes the null returned for an
		 		// empty file, which parseInt rejects with NumberFormatException.
		 		mezzore = 1;
		 	 }
		 	 // Integer division: mezzore 50 gives giorno 2, and 47 gives 1.
		 	 giorno = mezzore/24;
		 	 f.close();
        }

            
        }catch(FileNotFoundException e){
		 	  Log.e("fnf", "" + e.getMessage());
		 }
		 catch(IOException e)
		 {
		 	  Toast.makeText(getBaseContext(), "Error IO Exception", Toast.LENGTH_LONG).show();
		 }
    }
	/**
	 * Reads the files in a fixed order: acqua, luce, salute, fase, gioca. A bad or empty line
	 * falls back to 5 for the first three and to 1 for fase and gioca. A missing file throws
	 * FileNotFoundException, which skips every later file. For example, a missing salute.txt
	 * leaves salute, fase and gioca unchanged.
	 */
	public void leggofilestatus()
	{
		 try
		 {
			 FileReader f = new FileReader("/data/data/com.welrinia.myflower/acqua.txt");
			 BufferedReader br = new BufferedReader(f);
		 	 String s = br.readLine();
		
		 	// Closing before parsing works because the line is already held in s.
		 	f.close();
		 	 try {
		 		acqua=Integer.parseInt(s);
		 	 }
		 	 catch (NumberFormatException e)
		 	 {
		 		acqua = 5;
		 	 } 
		 	
			 FileReader f2 = new FileReader("/data/data/com.welrinia.myflower/luce.txt");
			 BufferedReader br2 = new BufferedReader(f2);
		 	 String s2 = br2.readLine();
		
		 	f2.close();
		 	 try {
		 		luce=Integer.parseInt(s2);
		 	 }
		 	 catch (NumberFormatException e)
		 	 {
		 		luce = 5;
		 	 } 

			 FileReader f3 = new FileReader("/data/data/com.welrinia.myflower/salute.txt");
			 BufferedReader br3 = new BufferedReader(f3);
		 	 String s3 = br3.readLine();
		
		 	f3.close();
		 	 try {
		 		salute=Integer.parseInt(s3);
		 	 }
		 	 catch (NumberFormatException e)
		 	 {
		 		salute = 5;
		 	 } 

			 FileReader f5 = new FileReader("/data/data/com.welrinia.myflower/fase.txt");
			 BufferedReader br5 = new BufferedReader(f5);
		 	 String s5 = br5.readLine();
		
		 	f5.close();
		 	 try {
		 		fase=Integer.parseInt(s5);
		 	 }
		 	 catch (NumberFormatException e)
		 	 {
		 		fase = 1;
		 	 }
			 FileReader f6 = new FileReader("/data/data/com.welrinia.myflower/gioca.txt");
			 BufferedReader br6 = new BufferedReader(f6);
		 	 String s6 = br6.readLine();
		
		 	f6.close();
		 	 try {
		 		gioca=Integer.parseInt(s6);
		 	 }
		 	 catch (NumberFormatException e)
		 	 {
		 		gioca = 1;
		 	 }
		 }catch(FileNotFoundException e){
			 Log.e("fnf", "" + e.getMessage());
			 }
			 catch(IOException e)
			 {
			 Toast.makeText(getBaseContext(), "Error IO Exception", Toast.LENGTH_LONG).show();
			 }
			
	}
	/**
	 * Like the other scrivo* methods, this overwrites the whole file, since FileWriter truncates
	 * it. An IOException is only printed, so the field's new value can be lost silently.
	 */
	public void scrivogioca()
	{
	        try{
	            
	        String fpath = "/data/data/com.welrinia.myflower/";
	        File custdir = new File(fpath);
	        custdir.mkdirs();
	      File savedir = new File(custdir.getAbsolutePath());
	   		File filegioca=new File(savedir,"gioca.txt");
	            FileWriter fw = new FileWriter(filegioca.getAbsoluteFile());
	            BufferedWriter bw = new BufferedWriter(fw);
	            bw.write(String.valueOf(gioca));
	            bw.flush();
	            bw.close();  
	            
	        }catch(IOException e){
	            e.printStackTrace();
	        }
	    }
	public void scrivoacqua()
	{
	        try{
	            
	        String fpath = "/data/data/com.welrinia.myflower/";
	        File custdir = new File(fpath);
	        custdir.mkdirs();
	      File savedir = new File(custdir.getAbsolutePath());
	   		File fileacqua=new File(savedir,"acqua.txt");
	            FileWriter fw = new FileWriter(fileacqua.getAbsoluteFile());
	            BufferedWriter bw = new BufferedWriter(fw);
	            bw.write(String.valueOf(acqua));
	            bw.flush();
	            bw.close();  
	            
	        }catch(IOException e){
	            e.printStackTrace();
	        }
	    }
	public void scrivoluce()
	{
	        try{
	            
	        String fpath = "/data/data/com.welrinia.myflower/";
	        File custdir = new File(fpath);
	        custdir.mkdirs();
	      File savedir = new File(custdir.getAbsolutePath());
	   		File fileluce=new File(savedir,"luce.txt");
	            FileWriter fw = new FileWriter(fileluce.getAbsoluteFile());
	            BufferedWriter bw = new BufferedWriter(fw);
	            bw.write(String.valueOf(luce));
	            bw.flush();
	            bw.close();  
	            
	        }catch(IOException e){
	            e.printStackTrace();
	        }
	    }
	public void scrivosalute()
	{
	        try{
	            
	        String fpath = "/data/data/com.welrinia.myflower/";
	         
	      	  File custdir = new File(fpath);
	      	
	           custdir.mkdirs();
	           File savedir = new File(custdir.getAbsolutePath());
	      		File filesalute=new File(savedir,"salute.txt");
	            FileWriter fw = new FileWriter(filesalute.getAbsoluteFile());
	        
	            BufferedWriter bw = new BufferedWriter(fw);
	            bw.write(String.valueOf(salute));
	            bw.flush();
	            bw.close();  
	            
	        }catch(IOException e){
	            e.printStackTrace();
	        }
	    }
	public void scrivofase()
	{
	        try{
	            
	        String fpath = "/data/data/com.welrinia.myflower/";
	        File custdir = new File(fpath);
	        custdir.mkdirs();
	      File savedir = new File(custdir.getAbsolutePath());
	   		File filefase=new File(savedir,"fase.txt");
	            FileWriter fw = new FileWriter(filefase.getAbsoluteFile());
	            BufferedWriter bw = new BufferedWriter(fw);
	            bw.write(String.valueOf(fase));
	            bw.flush();
	            bw.close();  
	            
	        }catch(IOException e){
	            e.printStackTrace();
	        }
	    }
	/**
	 * Empty: all state is reloaded from files in onStart on every start.
	 */
	public void onCreate()
	{
	}
	/**
	 * Returns null, so binding yields no interface; the toast only reports the call.
	 */
	public IBinder onBind(android.content.Intent i)
	{
		Toast.makeText(this,"MyAlarmService.onBind()",Toast.LENGTH_LONG).show();
		return null;
	}
	public void onDestroy()
	{
		super.onDestroy();
		Toast.makeText(this,"MyAlarmService.onDestroy()",Toast.LENGTH_LONG).show();
	}
	/**
	 * Example tick with first.txt present, acqua 240, luce 300, salute 260 and acceso.txt not
	 * "true". mezzore gains 3 and acqua drops to 210. fase is unchanged because the decayed acqua
	 * is not above 250. No notice fires, luce rises to 330, salute drops to 240 and gioca gains 1.
	 * All five values are then written back.
	 */
	public void onStart(Intent i,int startId)
	{
		super.onStart(i, startId);
		// The stats are read first, so a fresh instance checks the saved values too.
		leggofilestatus();
		// Uses the values just loaded, before this tick's decay. So acqua 210 still qualifies even
		// though it ends the tick at 180.
		if(acqua>200 && luce>200 && salute>200)
		{
			leggomezzora();
			// Each qualifying tick adds 3 and saves straight to time.txt, independent of
			// first.txt.
			mezzore = mezzore + 3;
			scrivomezzora();
			
		}
		// The same fixed directory the file methods use; mkdirs runs before first.txt is looked
		// up.
		String fpath = "/data/data/com.welrinia.myflower/";


  		 File custdir = new File(fpath);
  		 
         custdir.mkdirs();
         File savedir = new File(custdir.getAbsolutePath());
    		// Without first.txt the rest of the tick is skipped: nothing decays, is saved or notified.
    		File first=new File(savedir,"first.txt");
    		if (first.exists())
    		{	
			 NotificationManager mNotificationManager =
			        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// Clears notifications 5 to 8 so a warning that no longer applies disappears.
		// Notification 8 is shared by the fertiliser and play notices.
		mNotificationManager.cancel(5);
			mNotificationManager =
			        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		mNotificationManager.cancel(6);
		mNotificationManager.cancel(7);
		mNotificationManager.cancel(8);
		// Reads the files again, so any field set by the first read is replaced by what the files
		// hold now.
		leggofilestatus();
		// acqua loses 30 while positive, so 20 becomes -10 and only the next tick clamps it to 0.
		// Exactly 0 stays 0.
		if(acqua>0)
		{
			acqua = acqua - 30;
		}
		else if (acqua<0)
		{
			acqua = 0;
		}
		// fase grows by 1 only when all three values exceed 250, with acqua already decayed, and
		// stops at 200.
		if(acqua>250 && salute>250 && luce>250 && (fase < 200)){
			fase = fase + 1;
		}
		// Both bounds are exclusive, so acqua at 50 or below, or at 200 or above, gets no notice.
		if (acqua < 200 && acqua>50)
		{
			// The notice opens splashScreen on top of its parent stack. Every notice here uses
			// request code 0 and the same target, so FLAG_UPDATE_CURRENT updates one PendingIntent
			// rather than creating more.
			NotificationCompat.Builder  mBuilder =
		            new NotificationCompat.Builder(this)
		    .setSmallIcon(R.drawable.annaffiatoio)
		    .setContentTitle(getResources().getString(R.string.wattitle))
		    .setContentText(getResources().getString(R.string.wattext));
		    Uri sound = Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.guah);
		   mBuilder.setSound(sound);
		   mBuilder.setTicker(getResources().getString(R.string.watticker));
		   Intent resultIntent = new Intent(this, splashScreen.class);
		   TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
		   // Adds the back stack for the Intent (but not the Intent itself)
		   stackBuilder.addParentStack(splashScreen.class);
		   // Adds the Intent that starts the Activity to the top of the stack
		   stackBuilder.addNextIntent(resultIntent);
		   PendingIntent resultPendingIntent =
		           stackBuilder.getPendingIntent(
		               0,
		               PendingIntent.FLAG_UPDATE_CURRENT
		           );
		   mBuilder.setContentIntent(resultPendingIntent);
		   NotificationManager mNotificationManager2 =
		       (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		   mNotificationManager2.notify(5, mBuilder.build());
		}
		try
		 {
			 FileReader f = new FileReader("/data/data/com.welrinia.myflower/acceso.txt");
			 BufferedReader br = new BufferedReader(f);
		 	 String m = "true";
		 	 String s = br.readLine();
		
		 	// Any first line other than "true" makes acceso false.
		 	if (s.equals(m))
		 	{
		 		acceso=true;
		 	}
		 	else
		 	{
		 		acceso=false;
		 	}
		 	f.close();
		 
		 }catch(FileNotFoundException e){
			 Log.e("fnf", "" + e.getMessage());
			 }
			 catch(IOException e)
			 {
			 Toast.makeText(getBaseContext(), "Error IO Exception", Toast.LENGTH_LONG).show();
			 }
		// acceso.txt holds "true" while the light is off. Id 6 warns of low light while it is off, and
		// id 7 of full light while it is on.
		if (luce <= 100 && luce >=50 && acceso==true )
		{
			// Covers luce 50 to 100 inclusive while acceso is true.
			NotificationCompat.Builder  mBuilder =
		            new NotificationCompat.Builder(this)
		    .setSmallIcon(R.drawable.luceoff)
		    .setContentTitle(getResources().getString(R.string.ligtitle))
		    .setContentText(getResources().getString(R.string.ligtext));
			Uri sound = Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.guah);
			mBuilder.setSound(sound);
			mBuilder.setTicker(getResources().getString(R.string.ligticker));
			Intent resultIntent = new Intent(this, splashScreen.class);
			TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
			stackBuilder.addParentStack(splashScreen.class);
			stackBuilder.addNextIntent(resultIntent);
			PendingIntent resultPendingIntent =
			        stackBuilder.getPendingIntent(
			            0,
			            PendingIntent.FLAG_UPDATE_CURRENT
			        );
			mBuilder.setContentIntent(resultPendingIntent);
			NotificationManager mNotificationManager2 =
			    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			mNotificationManager2.notify(6, mBuilder.build());
		}
		else if (luce>=600 && acceso==false)
		{
			NotificationCompat.Builder  mBuilder =
		            new NotificationCompat.Builder(this)
		    .setSmallIcon(R.drawable.luceon)
		    .setContentTitle(getResources().getString(R.string.noligtitle))
		    .setContentText(getResources().getString(R.string.noligtext));
			Uri sound = Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.guah);
			mBuilder.setSound(sound);
			mBuilder.setTicker(getResources().getString(R.string.noligticker));
			Intent resultIntent = new Intent(this, splashScreen.class);
			TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
			stackBuilder.addParentStack(splashScreen.class);
			stackBuilder.addNextIntent(resultIntent);
			PendingIntent resultPendingIntent =
			        stackBuilder.getPendingIntent(
			            0,
			            PendingIntent.FLAG_UPDATE_CURRENT
			        );
			mBuilder.setContentIntent(resultPendingIntent);
			NotificationManager mNotificationManager2 =
			    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			mNotificationManager2.notify(7, mBuilder.build());
		}
		// Uses salute before this tick's decrease of 20, so 210 gives no notice even though it
		// ends at 190.
		if (salute < 200 && salute >100)
		{
			NotificationCompat.Builder  mBuilder =
		            new NotificationCompat.Builder(this)
		    .setSmallIcon(R.drawable.boccetta)
		    .setContentTitle(getResources().getString(R.string.fertitle))
		    .setContentText(getResources().getString(R.string.fertext));
			Uri sound = Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.guah);
			mBuilder.setSound(sound);
			mBuilder.setTicker(getResources().getString(R.string.ferticker));
			Intent resultIntent = new Intent(this, splashScreen.class);
			TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
			stackBuilder.addParentStack(splashScreen.class);
			stackBuilder.addNextIntent(resultIntent);
			PendingIntent resultPendingIntent =
			        stackBuilder.getPendingIntent(
			            0,
			            PendingIntent.FLAG_UPDATE_CURRENT
			        );
			mBuilder.setContentIntent(resultPendingIntent);
			NotificationManager mNotificationManager2 =
			    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			mNotificationManager2.notify(8, mBuilder.build());
		}
		// Reads acceso.txt again instead of using the acceso field, so the change follows the
		// file's current content.
		try
		 {
			 FileReader f = new FileReader("/data/data/com.welrinia.myflower/acceso.txt");
			 BufferedReader br = new BufferedReader(f);
		 	 String m = "true";
		 	 String s = br.readLine();
		
		 	// With the light off ("true"), luce drops 30 per tick. With it on, luce gains 30, so 590
		 	// becomes 620 and is pulled back to 600 only on the next tick.
		 	if (s.equals(m))
		 	{
		 		// As with acqua, 10 becomes -20 and is clamped to 0 only on the following tick.
		 		if(luce>0)
				{
					luce = luce - 30;
				}
				else if (luce<0)
				{
					luce = 0;
				}
		 	}
		 	else
		 	{
		 		if(luce<600)
				{
					luce = luce + 30;
				}
				else if (luce>600)
				{
					luce = 600;
				}
		 	}
		 	f.close();
		 
		 }catch(FileNotFoundException e){
			 Log.e("fnf", "" + e.getMessage());
			 }
			 catch(IOException e)
			 {
			 Toast.makeText(getBaseContext(), "Error IO Exception", Toast.LENGTH_LONG).show();
			 }
		// Unlike acqua and luce, salute at 0 or below is clamped at once. A positive value such as
		// 10 still ends at -10 for one tick.
		if(salute>0)
			{
				salute = salute - 20;
			}
			else if (salute<=0)
			{
				salute = 0;
			}
		// When gioca exceeds 20, the play notice is posted under id 8, replacing a salute notice
		// from this same tick, and gioca restarts at 1.
		if(gioca>20)
		{
			NotificationCompat.Builder  mBuilder =
		            new NotificationCompat.Builder(this)
		    .setSmallIcon(R.drawable.ic_launcher)
		    .setContentTitle(getResources().getString(R.string.playtitle))
		    .setContentText(getResources().getString(R.string.playtext));
		    Uri sound = Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.guah);
		   mBuilder.setSound(sound);
		   mBuilder.setTicker(getResources().getString(R.string.playticker));
		   Intent resultIntent = new Intent(this, splashScreen.class);
		   TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
		   // Adds the back stack for the Intent (but not the Intent itself)
		   stackBuilder.addParentStack(splashScreen.class);
		   // Adds the Intent that starts the Activity to the top of the stack
		   stackBuilder.addNextIntent(resultIntent);
		   PendingIntent resultPendingIntent =
		           stackBuilder.getPendingIntent(
		               0,
		               PendingIntent.FLAG_UPDATE_CURRENT
		           );
		   mBuilder.setContentIntent(resultPendingIntent);
		   NotificationManager mNotificationManager2 =
		       (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		   mNotificationManager2.notify(8, mBuilder.build());
		   gioca = 1;
		   scrivogioca();
		}
		else
		{
			// Example: 20 becomes 21 here, and the next tick posts the play notice and resets
			// gioca to 1.
			gioca = gioca + 1;
			scrivogioca();
		}
		
			
			// Runs after every change in this tick; nothing here is reached without first.txt.
			scrivoacqua();
			scrivoluce();
			scrivosalute();
			scrivofase();
			scrivogioca();
    		}

	}
	/**
	 * Returns the superclass result, so rebinding follows the default behaviour.
	 */
	public boolean onUnbind(Intent i)
	{
		Toast.makeText(this,"MyAlarmService.onUnbind()",Toast.LENGTH_LONG).show();

		return(super.onUnbind(i));
	}
}
