package com.welrinia.myflower;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Main screen of the plant game. State is kept in int and boolean fields and saved as one-value
 * text files under the app's data directory, which the read and write methods below re-open on
 * each call.
 */
public class MainActivity extends Activity  {

	private MediaPlayer mp_file;
	private MediaPlayer mp_file2;
	private Button bg;
	private Activity mActivity;
	private LinearLayout sfondo;
	private LinearLayout sfondi;
	private TextView alte;
	private TextView thc;
	private Timer myTimer2;
	private Timer myTimer3;
	private Timer myTimer4;
	private LinearLayout ecstra;
	private LinearLayout annafview;
	private LinearLayout vasiview;
	private LinearLayout immagine;
	private LinearLayout interview;
	private LinearLayout weedview;
	private LinearLayout tavolview;
	private LinearLayout occhialiview;
	private LinearLayout neonview;
	private LinearLayout shopview;
	private LinearLayout achievementsview;
	private LinearLayout potionsview;
	private LinearLayout status;
	private RelativeLayout zero;
	private ImageView sole;
	private ImageView seme;
	private ImageView vita;
	private ImageView pianta;
	private ImageView boccia;
	private ImageView goccia;
	private ImageView annaffiatoio;
	private ImageView occhiali;
	private ImageView tavolo;
	private ImageView imageView;
	private ImageView stato;
	private ImageView weedphoto;
	private ImageView image;
	private ScrollView scr;
	private Button nuova;
	private Button apply;
	private Button soundon;
	private Button vibrateon;
	private Button butta;
	private ImageView sfd1;
	private ImageView sfd2;
	private ImageView sfd3;
	private ImageView sfd4;
	private ImageView sfd5;
	private ImageView sfd6;
	private ImageView sfd7;
	private ImageView sfd8;
	private ImageView sfd9;
	private ImageView sfd10;
	private ImageView sfd11;
	private ImageView sfd12;
	private ImageView sfd13;
	private ImageView sfd14;
	private ImageView sfd15;
	private ImageView sfd16;
	private LinearLayout rel0;
	int Low = 1;
	int High = 7;
	private Timer myTimer;
	private SoundManager soundManager = new SoundManager();
	private BitmapDrawable bitmapDrawable;
	private Bitmap bm;
	private View v1;
	private TextView infoweed;
	private TextView nomeweed;
	private TextView day;
	private TextView compl;
	private TextView weedtext;
	int hheight;
	int wwidth;
	Handler handler;
	boolean play;
	boolean playboc;
	boolean bap = true;
	boolean vai = true;
	boolean premuto = false;
	boolean acceso = true;
	boolean annaffio = false;
	boolean anf = false;
	boolean boc = false;
	boolean sfondver = false;
	boolean sfondonever = false;
	boolean playwater = true;
	boolean statusvis = false;
	boolean oggshop = false;
	boolean info = false;
	boolean ww = false;
	boolean addmoney = true;
	boolean infovisible = false;
	boolean neonvisible = false;
	boolean vibrateonoff = true;
	boolean soundonoff = true;
	boolean foto = false;
	boolean received = false;
	int acqua = 0;
	int salute = 0;
	int luce = 0;
	int num = 0;
	int fase = 0;
	int complete = 0;
	/**
	 * Starting balance. leggomoney() falls back to the same 99 when money.txt holds no number.
	 */
	int money = 99;
	int sung = 1;
	int neons = 1;
	int tavoli = 1;
	int vasi = 1;
	int inters = 1;
	int annafs = 1;
	int mezzore = 0;
	int addsoldi = 0;
	int qntfert = 100;
	int io = 0;
	int io2 = 0;
	int io3 = 0;
	int nomesfd = 0;
	int volteacqua = 0;
	int voltefert = 0;
	int numocchiali = 1;
	int numneon = 1;
	int numtavoli = 1;
	int numvasi = 1;
	int numinter = 1;
	int numannaf = 1;
	int parola =1;
	/**
	 * Value before leggorate() runs. It stays 7 if rate.txt is missing, but becomes 0 if the file
	 * exists without a number.
	 */
	int rate = 7;

   	InterstitialDialog interstitialDialog;

	/**
	 * Periodic refresh. It starts a fresh Timer on every run (first tick after 200 ms, then every
	 * 5000 ms) and re-checks the sell state through complete().
	 */
	private Runnable Timer_Tick2 = new Runnable() {
		public void run() {
			myTimer = new Timer();
			myTimer.schedule(new TimerTask() { 
				@Override 
				public void run() { 
					TimerMethod();
					}
				}, 200, 5000);	
			complete();
			
			// The three blocks below pick the eye animation by how many of salute, acqua and luce
			// are under 200. None under 200 gives occhi1, exactly one gives intermedio, and two or
			// three give occhi2. For example, 250/150/300 ends on intermedio.
			if (salute>=200 && acqua>=200 && luce>=200){
			    ImageView img1 = (ImageView) findViewById(R.id.imageView2);
			    img1.setBackgroundResource(R.anim.occhi1);
			    AnimationDrawable animation = (AnimationDrawable) img1.getBackground();
			    animation.start();
			   }
			if (salute<200 || acqua<200 ||luce<200)
			{
			    ImageView img1 = (ImageView) findViewById(R.id.imageView2);
			    img1.setBackgroundResource(R.anim.occhi2);
			    AnimationDrawable animation = (AnimationDrawable) img1.getBackground();
			    animation.start();	
			}
			   // Whatever the two blocks above chose, this block sets the final animation whenever
			   // any value is under 200. Only the all-at-least-200 case keeps occhi1.
			   if ((salute<200 && acqua<200 &&luce<200) || (salute<200 && acqua<200) ||(salute<200 && luce<200) ||(acqua<200 && luce<200)) {
		 		    ImageView img1 = (ImageView) findViewById(R.id.imageView2);
				    img1.setBackgroundResource(R.anim.occhi2);
		 		    AnimationDrawable animation = (AnimationDrawable) img1.getBackground();
		 		    animation.start();
			    }
			   else {
				   if (salute <200 || acqua<200 ||luce<200)
				   {
				    ImageView img1 = (ImageView) findViewById(R.id.imageView2);
				    img1.setBackgroundResource(R.anim.intermedio);
				    AnimationDrawable animation = (AnimationDrawable) img1.getBackground();
				    animation.start();
			    	}
			   }
		};
	};
	/**
	 * Reloads name, status, background and half-hour count from their files, then redraws growth,
	 * day and money from the fields they set.
	 */
	private Runnable Timer_Tick = new Runnable() {
		public void run() {
			ImageView vaso = (ImageView) findViewById(R.id.imagevaso);
			vaso.setClickable(true);
			leggoname();
			leggofilestatus();
			sfondistatus();
			leggomezzora();
			// Integer percentage of the 200-point growth scale. For example, fase 100 gives 50 and
			// fase 199 gives 99. Anything above 200 shows over 100%.
			complete = fase*100/200;
			compl.setText("Growth:" + String.valueOf(complete) + "%");
			compl.setSingleLine(true);
			day.setText("Day:" + String.valueOf(giorno));
			day.setSingleLine(true);
			TextView textsoldi = (TextView) findViewById(R.id.money);
			textsoldi.setText(String.valueOf(money) + "$");
		};
	};
	int giorno;
	String nomeseme;
	String DEV_HASH = "YOUR_DEV_HASH";
	String titolo = "MyFlower";
	

    /**
     * Stores rate as a single decimal line in rate.txt, replacing any earlier file.
     */
    public void scrivorate()
    {
        try
        {               
        	String fpath = "/data/data/com.welrinia.myflower/";
        	File custdir = new File(fpath);
        	custdir.mkdirs();
        	File savedir = new File(custdir.getAbsolutePath());
        	File filetime = new File(savedir,"rate.txt");
        	// The old file is removed first so the new value is written into an empty file.
        	if(filetime.exists()){filetime.delete();}
        	
        	FileWriter fw = new FileWriter(filetime.getAbsoluteFile());
        	BufferedWriter bw = new BufferedWriter(fw);
        	bw.write(String.valueOf(rate));
        	bw.flush();
        	bw.close();
        	
        }catch(IOException e){e.printStackTrace();}
        
    }		

    /**
     * Reads the first line of rate.txt. A missing file is only logged and leaves rate as it was.
     */
    public void leggorate()
    {
    	try 
    	{
    		File custdir = new File("/data/data/com.welrinia.myflower/");
    		custdir.mkdirs();
    		File savedir = new File(custdir.getAbsolutePath());
    		File filetime = new File(savedir,"rate.txt");
    		FileReader f6 = new FileReader("/data/data/com.welrinia.myflower/rate.txt");
    		BufferedReader br6 = new BufferedReader(f6);
    		String s6 = br6.readLine();
    		f6.close();

    		// An empty file yields a null line, and Integer.parseInt(null) throws
    		// NumberFormatException, so an empty or non-numeric file both set rate to 0.
    		try{rate = Integer.parseInt(s6);}catch(NumberFormatException e){rate=0;}

    		scrivomoney();

    	}catch (FileNotFoundException e) {Log.e("fnf", "" + e.getMessage());} catch (IOException e) {Toast.makeText(getBaseContext(), "Error IO Exception", Toast.LENGTH_LONG).show();}        
    }	

    /**
     * Loads money from the first line of money.txt. A missing file is logged and leaves money
     * unchanged.
     */
    public void leggomoney()
    {
    	try 
    	{
    		File custdir = new File("/data/data/com.welrinia.myflower/");
    		custdir.mkdirs();
    		File savedir = new File(custdir.getAbsolutePath());
    		File filetime = new File(savedir,"money.txt");
    		FileReader f6 = new FileReader("/data/data/com.welrinia.myflower/money.txt");
    		BufferedReader br6 = new BufferedReader(f6);
    		String s6 = br6.readLine();
    		f6.close();

    		// An empty or non-numeric file resets the balance to the 99 starting value.
    		try{money = Integer.parseInt(s6);}catch(NumberFormatException e){money=99;}

    		scrivomoney();

    	}catch (FileNotFoundException e) {Log.e("fnf", "" + e.getMessage());} catch (IOException e) {Toast.makeText(getBaseContext(), "Error IO Exception", Toast.LENGTH_LONG).show();}        
    }		


	/**
	 * Shows the sell button only once fase reaches 200 and hides it otherwise. The click listener
	 * is set again on every call, so each refresh replaces the previous one.
	 */
	public void complete()
	{    
		leggofilestatus();
		final ImageView complete =(ImageView)findViewById(R.id.imageView17);
		final Button sell =(Button)findViewById(R.id.button12);
		if(fase>=200)
		{
			complete.setVisibility(View.VISIBLE);
			sell.setVisibility(View.VISIBLE);
		}
		else
		{
			complete.setVisibility(View.GONE);
			sell.setVisibility(View.GONE);
		}
		sell.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v)
			{
				complete.setVisibility(View.GONE);
				sell.setVisibility(View.GONE);
				// Growth and half-hour count are zeroed and saved before leggofilestatus() and
				// sfondistatus() run, so that reload happens after the reset is on disk.
				fase=0;
				scrivofase();
				mezzore=0;
				scrivomezzora();
				leggofilestatus();
				sfondistatus();
				// A sale always pays a flat 300, with no dependence on health or day.
				money = money + 300;
				alte = (TextView) findViewById(R.id.alte);
				thc = (TextView) findViewById(R.id.thc);	
				alte.setText("0 cm");
				thc.setText("health: 0");
				TextView textsoldi = (TextView) findViewById(R.id.money);
				textsoldi.setText(String.valueOf(money) + "$");
				scrivomoney();
				LinearLayout linear0 = (LinearLayout) findViewById(R.id.linear0);
				linear0.setClickable(false);
				Button annaffia =(Button)findViewById(R.id.button2);
				Button fertiliz =(Button)findViewById(R.id.button4);
    		annaffia.setClickable(true);
    		fertiliz.setClickable(true);
    		TextView nome = (TextView)findViewById(R.id.name);
    		nome.setVisibility(View.GONE);
    		nome.setSingleLine(true);
    	
    		File custdir = new File("/data/data/com.welrinia.myflower/");
    		custdir.mkdirs();
    		File savedir = new File(custdir.getAbsolutePath());
    		// Removing first.txt and nome.txt leaves no saved plant name, so the screen returns to
    		// the new-plant state (nuovapianta shown, buttapianta hidden).
    		File file1 = new File(savedir,"first.txt");
    		File file2 = new File(savedir,"nome.txt");
    		file1.delete();
    		file2.delete();
    		TextView titolov = (TextView)findViewById(R.id.titolo);
    		titolov.setText(null);
    		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/CHEESEBU.TTF");
    		titolov.setTypeface(tf);
    		Button buttapianta =(Button) findViewById(R.id.button3);
    		buttapianta.setVisibility(View.GONE);
    		Button nuovapianta =(Button) findViewById(R.id.button1);
    		nuovapianta.setVisibility(View.VISIBLE);
    		status.setVisibility(View.GONE);
    		ImageView seme=(ImageView) findViewById(R.id.imageView3);
    		imageView=(ImageView) findViewById(R.id.imageView9);
    		seme.setBackgroundDrawable(null);
    		seme.setVisibility(View.VISIBLE);
    		annaffio =false;
    		imageView.setBackgroundDrawable(null);
    		boccia.setBackgroundDrawable(null);
    		stato.setVisibility(View.GONE);
    		compl.setVisibility(View.GONE);
    		day.setVisibility(View.GONE);
    		boc = false;
    		anf= false;
    	}
		});
	}

	
	/**
	 * Fills the achievements screen. Each row shows progress as count*100/target with integer
	 * division. For example, 3 waterings against the target of 5 shows 60%. The value is not
	 * capped, so 10 waterings shows 200% on that row.
	 */
	public void achievements()
	{
		//annaffia
		TextView annaf5 = (TextView)findViewById(R.id.perannaf5);
		TextView annaf10= (TextView)findViewById(R.id.perannaf10);
		TextView annaf25 = (TextView)findViewById(R.id.perannaf25);
		TextView annaf50 = (TextView)findViewById(R.id.perannaf50);
		TextView annaf75 = (TextView)findViewById(R.id.perannaf75);
		TextView annaf100= (TextView)findViewById(R.id.perannaf100);
		annaf5.setText (String.valueOf(volteacqua*100/5)+ "%" + "   +5$");
		annaf10.setText (String.valueOf(volteacqua*100/10) + "%" + "   +10$");
		annaf25.setText (String.valueOf(volteacqua*100/25) + "%" + "   +25$");
		annaf50.setText (String.valueOf(volteacqua*100/50) + "%" + "   +50$");
		annaf75.setText (String.valueOf(volteacqua*100/75) + "%" + "   +75$");
		annaf100.setText (String.valueOf(volteacqua*100/100) + "%" + "   +100$");
		ImageView checkannaf5 =(ImageView)findViewById(R.id.checkannaf5);
		ImageView checkannaf10 =(ImageView)findViewById(R.id.checkannaf10);
		ImageView checkannaf25 =(ImageView)findViewById(R.id.checkannaf25);
		ImageView checkannaf50 =(ImageView)findViewById(R.id.checkannaf50);
		ImageView checkannaf75 =(ImageView)findViewById(R.id.checkannaf75);
		ImageView checkannaf100 =(ImageView)findViewById(R.id.checkannaf100);
		// A check mark is on once the count reaches the row's target. Each row also sets chekoff
		// explicitly, so counts that drop after a reset clear the mark.
		if(volteacqua>=5){checkannaf5.setBackgroundResource(R.drawable.chekon);}
		else{checkannaf5.setBackgroundResource(R.drawable.chekoff);}
		if(volteacqua>=10){checkannaf10.setBackgroundResource(R.drawable.chekon);}
		else{checkannaf10.setBackgroundResource(R.drawable.chekoff);}
		if(volteacqua>=25){checkannaf25.setBackgroundResource(R.drawable.chekon);}
		else{checkannaf25.setBackgroundResource(R.drawable.chekoff);}
		if(volteacqua>=50){checkannaf50.setBackgroundResource(R.drawable.chekon);}
		else{checkannaf50.setBackgroundResource(R.drawable.chekoff);}
		if(volteacqua>=75){checkannaf75.setBackgroundResource(R.drawable.chekon);}
		else{checkannaf75.setBackgroundResource(R.drawable.chekoff);}
    		if(volteacqua>=100){checkannaf100.setBackgroundResource(R.drawable.chekon);}
    		else{checkannaf100.setBackgroundResource(R.drawable.chekoff);}
		//fert
		TextView fert5 = (TextView)findViewById(R.id.perfert5);
		TextView fert10 = (TextView)findViewById(R.id.perfert10);
		TextView fert25 = (TextView)findViewById(R.id.perfert25);
		TextView fert50 = (TextView)findViewById(R.id.perfert50);
		TextView fert75 = (TextView)findViewById(R.id.perfert75);
		TextView fert100 = (TextView)findViewById(R.id.perfert100);
		fert5.setText (String.valueOf(voltefert*100/5)+ "%" + "   +5$");
		fert10.setText (String.valueOf(voltefert*100/10) + "%" + "   +10$");
		fert25.setText (String.valueOf(voltefert*100/25) + "%" + "   +25$");
		fert50.setText (String.valueOf(voltefert*100/50) + "%" + "   +50$");
		fert75.setText (String.valueOf(voltefert*100/75) + "%" + "   +75$");
		fert100.setText (String.valueOf(voltefert*100/100) + "%" + "   +100$");
		ImageView checkfert5 =(ImageView)findViewById(R.id.checkfert5);
		ImageView checkfert10 =(ImageView)findViewById(R.id.checkfert10);
		ImageView checkfert25 =(ImageView)findViewById(R.id.checkfert25);
		ImageView checkfert50 =(ImageView)findViewById(R.id.checkfert50);
		ImageView checkfert75 =(ImageView)findViewById(R.id.checkfert75);
		ImageView checkfert100 =(ImageView)findViewById(R.id.checkfert100);
		if(voltefert>=5){checkfert5.setBackgroundResource(R.drawable.chekon);}
		else{checkfert5.setBackgroundResource(R.drawable.chekoff);}
		if(voltefert>=10){checkfert10.setBackgroundResource(R.drawable.chekon);}
		else{checkfert10.setBackgroundResource(R.drawable.chekoff);}
		if(voltefert>=25){checkfert25.setBackgroundResource(R.drawable.chekon);}
		else{checkfert25.setBackgroundResource(R.drawable.chekoff);}
		if(voltefert>=50){checkfert50.setBackgroundResource(R.drawable.chekon);}
		else{checkfert50.setBackgroundResource(R.drawable.chekoff);}
		if(voltefert>=75){checkfert75.setBackgroundResource(R.drawable.chekon);}
		else{checkfert75.setBackgroundResource(R.drawable.chekoff);}
    		if(voltefert>=100){checkfert100.setBackgroundResource(R.drawable.chekon);}
    		else{checkfert100.setBackgroundResource(R.drawable.chekoff);}
    	
    		//allocchiali
      	TextView allocchiali = (TextView)findViewById(R.id.allocchiali);
      	// Owned-item counters start at 1, so the first item owned already shows 20% of the 5
      	// needed.
      	allocchiali.setText (String.valueOf(numocchiali*100/5)+ "%" + "   +50$");
      	ImageView checkallocchiali=(ImageView)findViewById(R.id.checkallocchiali);
      	if(numocchiali>=5){checkallocchiali.setBackgroundResource(R.drawable.chekon);}
      	else{checkallocchiali.setBackgroundResource(R.drawable.chekoff);}
    	
      	//allneon
      	TextView allneon = (TextView)findViewById(R.id.allneon);
      	allneon.setText (String.valueOf(numneon*100/5)+ "%" + "   +50$");
      	ImageView checkallneon=(ImageView)findViewById(R.id.checkallneon);
      	if(numneon>=5){checkallneon.setBackgroundResource(R.drawable.chekon);}
      	else{checkallneon.setBackgroundResource(R.drawable.chekoff);}
      
      	//alltavoli
      	TextView alltavoli = (TextView)findViewById(R.id.alltavoli);
      	alltavoli.setText (String.valueOf(numtavoli*100/5)+ "%" + "   +50$");
      	ImageView checkalltavoli=(ImageView)findViewById(R.id.checkalltavoli);
      	if(numtavoli>=5){checkalltavoli.setBackgroundResource(R.drawable.chekon);}
      	else{checkalltavoli.setBackgroundResource(R.drawable.chekoff);}
      
      	//allvasi
    	TextView allvasi = (TextView)findViewById(R.id.allvasi);
    	allvasi.setText (String.valueOf(numvasi*100/5)+ "%" + "   +50$");
    	ImageView checkallvasi=(ImageView)findViewById(R.id.checkallvasi);
		if(numvasi>=6){checkallvasi.setBackgroundResource(R.drawable.chekon);}
		else{checkallvasi.setBackgroundResource(R.drawable.chekoff);}
    
		//allinter
		TextView allinter = (TextView)findViewById(R.id.allinter);
		allinter.setText (String.valueOf(numinter*100/5)+ "%" + "   +50$");
		ImageView checkallinter=(ImageView)findViewById(R.id.checkallinter);
		if(numinter>=5){checkallinter.setBackgroundResource(R.drawable.chekon);}
		else{checkallinter.setBackgroundResource(R.drawable.chekoff);}
    
		//allannaffia
		TextView allannaffia = (TextView)findViewById(R.id.allannaffia);
		allannaffia.setText (String.valueOf(numannaf*100/5)+ "%" + "   +50$");
		ImageView checkallannaffia=(ImageView)findViewById(R.id.checkallannaffia);
		if(numannaf>=5){checkallannaffia.setBackgroundResource(R.drawable.chekon);}
		else{checkallannaffia.setBackgroundResource(R.drawable.chekoff);}
	}
}
