/*
 * Builds a promotional dialog for one of three fixed package ids, picked at random among those not
 * installed, and opens that package's market page when its image is tapped. The constructor does
 * all the work: it checks connectivity, fills arrApps, picks RandomApp, builds the dialog and
 * wires both image listeners. start() shows the dialog only when a candidate exists, and
 * launchAppMarket() maps RandomApp back to a market URI. The codes 1 to 3 must therefore match
 * across the constructor's checks, the image switch and the link switch.
 */
package com.welrinia.myflower;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

public class InterstitialDialog {
//scelgo a caso una delle app non ancora installate
	String appLink = "market://details?id=com.welrinia.stickmanvoicegame.android";
	Context context;
	boolean networkConnection = true;
	Random random = new Random();
	/**
	 * Keeps its default of 1 when arrApps is empty; start() then shows nothing.
	 */
	int RandomApp = 1;
	/**
	 * Codes 1 to 3 of packages not installed; always empty without a connection.
	 */
	ArrayList<Integer> arrApps;
	ImageView imageClose;
	Dialog dialog;
	ImageView image;
	public InterstitialDialog(Context ctx)
	{
		context = ctx;
		// Read once; later connectivity changes are not seen by this instance.
		networkConnection = isNetworkAvailable();
		arrApps = new ArrayList<Integer>();
		 if(appInstalledOrNot("com.welrinia.stickmanvoicegame.android")==false &&networkConnection)
		 {
			 arrApps.add(1);
		
		 }
		 if(appInstalledOrNot("com.welrinia.dino")==false &&networkConnection)
		 {
			 arrApps.add(2);
		
		 }
		 if(appInstalledOrNot("com.welrinia.balloonsgame.android")==false &&networkConnection)
		 {
			 arrApps.add(3);
			
		 }
		 if(!arrApps.isEmpty())
			{
			 
			// Example: if only codes 2 and 3 qualify, arrApps is [2, 3], nextInt(2) returns 0 or
			// 1, and RandomApp becomes 2 or 3.
			int index = random.nextInt(arrApps.size());
			RandomApp = arrApps.get(index);
			}
		 dialog= new Dialog(context);
	        //set layout for dialog 
	      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); 
	      dialog.setContentView(R.drawable.dialog_ad);
	        //set up button
	      image = (ImageView) dialog.findViewById(R.id.image);
	    image.setImageResource(R.drawable.ic_launcher);
		image.setOnClickListener(new View.OnClickListener() {        
	        @Override
	        public void onClick(View v) {
	        	// The dismiss still runs if no market app exists, because launchAppMarket catches
	        	// that case itself.
	        	launchAppMarket();
	            dialog.dismiss();
	        }
	    });
		imageClose = (ImageView) dialog.findViewById(R.id.imageclose);
		imageClose.setOnClickListener(new View.OnClickListener() {        
	        @Override
	        public void onClick(View v) {
	            dialog.dismiss();
	        }
	    });
		switch(RandomApp)
		{
		case 1:
			image.setImageResource(R.drawable.stickmanad);
			break;
		case 2:
			image.setImageResource(R.drawable.dinoad);
			break;
		case 3:
			image.setImageResource(R.drawable.balloonad);
			break;
		
		}
	}
	public void start()
	{
		if(!arrApps.isEmpty())
		{
		
		 dialog.show();
		}
	}
	public void launchAppMarket()
	{
		
		// A RandomApp outside 1 to 3 leaves appLink at its previous value.
		switch(RandomApp)
		{
		case 1:
			appLink = "market://details?id=com.welrinia.stickmanvoicegame.android";
			break;
		case 2:
			appLink = "market://details?id=com.welrinia.dino";
			break;
		case 3:
			appLink = "market://details?id=com.welrinia.balloonsgame.android";
			break;
		
		}
		Uri uri = Uri.parse(appLink);

		Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try
		{
			context.startActivity(myAppLinkToMarket);
		}
		catch (ActivityNotFoundException e) {
			// No activity handles the market URI, so the user gets a toast instead of a crash.
			Toast.makeText(context, " unable to find market app", Toast.LENGTH_LONG).show();
		}
	}
	/**
	 * getPackageInfo throws NameNotFoundException for an unknown package id, which maps to false.
	 */
	private boolean appInstalledOrNot(String uri) {
		PackageManager pm = context.getPackageManager();
		boolean app_installed = false;
		try {
		pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
		app_installed = true;
		}
		catch (PackageManager.NameNotFoundException e) {
		app_installed = false;
		}
		return app_installed;
	}
	private boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    // With no active network the info is null, which counts as offline.
	    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
	
}
