package com.welrinia.myflower;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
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
    int giorno;
    private Button nuova;
    private Button butta;
    private ImageView seme;
    private ImageView stato;
    private ImageView boccia;
    boolean premuto = false;
    boolean annaffio = false;
    boolean anf = false;
    boolean boc = false;
    int fase = 0;
    private ImageView imageView;
    String titolo = "MyFlower";
    private LinearLayout rel0;
    private LinearLayout ecstra;
    private LinearLayout sfondi;
    private LinearLayout sfondo;
    private LinearLayout status;
    private LinearLayout achievementsview;
    private TextView alte;
    private TextView thc;
    private TextView compl;
    private TextView day;
    private ImageView tavolo;
    boolean sfondver = false;
    boolean sfondonever = false;
    int complete = 0;
    int hheight = 0;
    int wwidth = 0;
    boolean bap = true;


  /**
   * Resets every drag and watering flag and hides the other panels so only the extra panel shows;
   * returning true lets the menu open each time.
   */
  @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
      soundManager.playSound(3);
        boccia = (ImageView) findViewById(R.id.imageView12);
        ImageView seme = (ImageView) findViewById(R.id.imageView3);
        seme.setBackgroundDrawable(null);
        imageView = (ImageView) findViewById(R.id.imageView9);
        annaffio= false;
        imageView.setBackgroundDrawable(null);
        boccia.setBackgroundDrawable(null) ;
        stato.setVisibility(View.GONE);
        boc= false;
        anf= false;
        premuto = true;
      sfondver = false;
      sfondonever = false;
      ecstra.setVisibility(View.VISIBLE);
      rel0.setVisibility(View.GONE);
      sfondi.setVisibility(View.GONE);
      sfondo.setVisibility(View.GONE);
      achievementsview.setVisibility(View.GONE);

      tavolo = (ImageView)findViewById(R.id.imageView15);
      tavolo.setVisibility(View.GONE);
    return true;
    }
    /**
     * Shows the first line of first.txt as both titles. If the file is absent, the error is only
     * logged and the titles and status panel stay as they were.
     */
    public void leggofile() {
        try {
            FileReader f = new FileReader("/data/data/com.welrinia.myflower/first.txt");
            BufferedReader br = new BufferedReader(f);
            String s = br.readLine();

            TextView titolov = (TextView) findViewById(R.id.titolo);
            titolov.setText(s);
          Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/CHEESEBU.TTF");
            titolov.setTypeface(tf);

          TextView titoloinfo = (TextView) findViewById(R.id.testoseme);
          titoloinfo.setText(s);
          titoloinfo.setTypeface(tf);
          f.close();

           status.setVisibility(View.VISIBLE);
        }catch (FileNotFoundException e) {
            Log.e("fnf",  "" + e.getMessage());
        }catch (IOException e) {
            Toast.makeText(getBaseContext(),"Error IO Exception", Toast.LENGTH_LONG ).show();
        }
    }
/**
 * Overwrites first.txt with the current title each time; mkdirs has no effect when the folder
 * already exists.
 */
public void creofile(){
    try{

        File custdir = new File("/data/data/com.welrinia.myflower/");
        custdir.mkdirs();
        File savedir = new File(custdir.getAbsolutePath());
        File file = new File(savedir, "first.txt");
        FileWriter fw = new FileWriter(file.getAbsoluteFile());
        BufferedWriter bw = new BufferedWriter(fw);

        bw.write(titolo);
        bw.flush();
        bw.close();
    }catch (FileNotFoundException e) {
        Log.e("fnf",  "" + e.getMessage());
    }
    catch (IOException e) {
        Toast.makeText(getBaseContext(),"Error IO Exception", Toast.LENGTH_LONG ).show();
    }

}
    /**
     * Without a market app the intent fails and only a toast is shown.
     */
    private void launchMarket() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
    private void launchaskdevelop() {
        Uri uri = Uri.parse("market://search?q=pub:SampleStudio");
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
/**
 * Arms the seed for dragging; premuto is set back to true when the options menu is prepared.
 */
public void piantoseme(){
     premuto = false;
    //layout0
    rel0.setVisibility(View.VISIBLE);


    seme.setBackgroundResource(R.drawable.seed
    );

    // dragging the seed onto the pot plants it; releasing it puts it back
    seme.setOnTouchListener(new View.OnTouchListener() {

        public boolean onTouch(View v, MotionEvent event) {

            int eid = event.getAction();
               switch (eid) {
                   case MotionEvent.ACTION_MOVE:
                    // The seed must sit in a RelativeLayout, or this cast throws.
                    RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) seme.getLayoutParams();
                   int x = (int) event.getRawX();
                   int y = (int) event.getRawY();


                   // The pot zone is scaled from a 480x800 layout; on a 960-wide screen x must
                   // fall between 500 and 800.
                   if(x>wwidth*250/480 && x<wwidth*400/480 && y>hheight*500/800 && y<hheight*700/800){
                       Button annaffia = (Button) findViewById(R.id.button3);
                       annaffia.setClickable(true);
                       // bap limits the sound and the naming prompt to once per drag; ACTION_UP
                       // sets it back to true.
                       if(bap){
                          soundManager.playSound(3);
                          insertnome();
                           bap = false;
                       }


                       seme.setVisibility(View.GONE);
                       Button annaffia1 = (Button) findViewById(R.id.button2);
                       Button fertiliz = (Button) findViewById(R.id.button4);
                       annaffia1.setClickable(true);
                       fertiliz.setClickable(true);

                       Button positions = (Button) findViewById(R.id.button5);
                       positions.setClickable(true);
                       Button shop = (Button) findViewById(R.id.buttonshop);

                      shop.setClickable(true);
                       // Unlike the block above, this runs on every move event inside the zone, so
                       // the file and views are rewritten repeatedly.
                       creofile();
                       TextView titolov = (TextView) findViewById(R.id.titolo);
                       titolov.setText(titolo);
                       Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/CHEESEBU.TTF");
                       titolov.setTypeface(tf);
                       TextView titoloinfo = (TextView) findViewById(R.id.testoseme);
                       titoloinfo.setText(titolo);
                       titoloinfo.setTypeface(tf);

                       status.setVisibility(View.VISIBLE);
                       // Integer percent of 200 phases: fase 50 gives 25, and fase 199 gives 99.
                       complete = fase *100/200;
                       compl.setText("Growth:" + String.valueOf(complete) + "%");
                       compl.setSingleLine(true);


                       leggomezzora();
                       compl.setVisibility(View.VISIBLE);
                       day.setVisibility(View.VISIBLE);
                       day.setText("Day:" + String.valueOf(giorno));
                       day.setSingleLine(true);
                       alte = (TextView) findViewById(R.id.alte);
                       thc = (TextView) findViewById(R.id.thc);
                       alte.setVisibility(View.VISIBLE);
                       thc.setVisibility(View.VISIBLE);
                   }
                   // Only one margin branch applies per event; the last one keeps the seed 200/480
                   // of the width to the left of the finger and 100/800 of the height above it.
                   if(x < wwidth*100/480  ) {
                       mParams.rightMargin = x -wwidth * 200 / 480;
                   }
                   else if(y<hheight*25/800){
                       mParams.bottomMargin = y + hheight* 20/800;
                   } else if(y>hheight*800/800){
                       mParams.bottomMargin = y -  hheight*50/800;
                   } else if(x>wwidth*480/480){
                       mParams.rightMargin = x -  wwidth*20/480;
                   }else {
                       mParams.leftMargin = x - wwidth * 200 / 480;
                       mParams.topMargin =  y - hheight*100/800;
                   }
                   seme.setLayoutParams(mParams);
                   break;

               // Releasing the seed always snaps it back to margins 20 and 45, whether or not it
               // was planted.
               case MotionEvent.ACTION_UP:

                   bap= true;
                   mParams = (RelativeLayout.LayoutParams) seme.getLayoutParams();
                   mParams.leftMargin = 20;
                   mParams.topMargin= 45;
                   seme.setLayoutParams(mParams);

                   break;

           }
            // Consuming every event, including the first touch, is what keeps the move and release
            // events coming to this listener.
            return true;
        }
    });

    nuova = (Button) findViewById(R.id.button1);
    nuova.setVisibility(View.GONE);
    // This is the same button3 made clickable during the drag.
    butta = (Button) findViewById(R.id.button3);
    butta.setVisibility(View.VISIBLE);


}
}
