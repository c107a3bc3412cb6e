package com.welrinia.myflower;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity {

	private SoundManager soundManager = new SoundManager();
	private ImageView pianta,sole,vita,goccia;
	private LinearLayout rel0,sfondo,potionsview,occhialiview,neonview,tavolview,immagine,vasiview,shopview,
	interview,annafview,sfondi,ecstra,achievementsview;
	private Timer myTimer;
	private Timer myTimer2;
	/**
	 * Each flag records which overlay is open. onBackPressed reads them to decide what to close.
	 */
	boolean premuto = false,sfondver=false,sfondonever=false,statusvis=false,oggshop=false,ww=false,infovisible=false,foto=false;
	/**
	 * sfondistatus draws these three meters for values up to 600.
	 */
	int acqua = 0,salute = 0,luce = 0,fase = 0,money=99;
	private ImageView tavolo;
	private ScrollView scr;
	private View v1;

	/**
	 * Timer tasks run off the UI thread, so Timer_Tick is posted to the UI thread before it
	 * touches views.
	 */
	private void TimerMethod()
	{
		//We call the method that will work with the UI
		//through the runOnUiThread method.
		this.runOnUiThread(Timer_Tick);

	}

	//aggiornafaccia: imposta e avvia l'animazione degli occhi in base allo stato della pianta
	public void aggiornafaccia(){
	ImageView img1=(ImageView) findViewById(R.id.imageView2);
	if(salute>=200 && acqua>=200 && luce>=200){
		img1.setBackgroundResource(R.anim.occhi1);
		AnimationDrawable animation = (AnimationDrawable) img1.getBackground();
		animation.start(); }
	// This test is true when at least two of the three values are below 200. The else-if then
	// catches exactly one value below 200. Together with the first test, exactly one animation is
	// always chosen. For example, salute=150, acqua=250, luce=300 gives intermedio.
	if((salute<200 && acqua<200 && luce<200) || (salute<200 && acqua<200) || (salute<200 && luce<200) || (acqua<200 && luce<200)){
		img1.setBackgroundResource(R.anim.occhi2);
		AnimationDrawable animation = (AnimationDrawable) img1.getBackground();
		animation.start(); }
	else if(salute<200 || acqua<200 || luce<200){
		img1.setBackgroundResource(R.anim.intermedio);
		AnimationDrawable animation = (AnimationDrawable) img1.getBackground();
		animation.start(); }}//end aggiornafaccia

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
	    //leggo i file di stato
	    leggofilestatus();
	    leggomezzora();
	 
	    TextView textsoldi = (TextView)findViewById(R.id.money);
	    textsoldi.setText(String.valueOf(money)+"$");
		    
	    {
	    	myTimer2 = new Timer();

	    	//Run TimerMethod2 once after the delay
	    	myTimer2.schedule(new TimerTask() {

	    		@Override
	    		public void run() {
	    			TimerMethod2();

	    		}

	    	}, 
	    	//Set how long before running the TimerTask (in milliseconds)
	    	700L);
	    }
	    
	    //Immagine in Movimento
	    ImageView img1=(ImageView) findViewById(R.id.imageView2);
		if(salute>=200 && acqua>=200 && luce>=200){
			img1.setBackgroundResource(R.anim.occhi1);
		}
		if((salute<200 && acqua<200 && luce<200) || (salute<200 && acqua<200) || (salute<200 && luce<200) || (acqua<200 && luce<200)){
			img1.setBackgroundResource(R.anim.occhi2); }
		else if(salute<200 || acqua<200 || luce<200){
			img1.setBackgroundResource(R.anim.intermedio);}
		// One of the three branches above always sets a background, so this reads the resource
		// just assigned.
		AnimationDrawable animation = (AnimationDrawable) img1.getBackground();
	    if(hasFocus){
	    	LinearLayout linea= (LinearLayout)findViewById(R.id.linear0);
	    	linea.setClickable(true);
		    animation.start();
	    	}
	    else {
	    	LinearLayout linea= (LinearLayout)findViewById(R.id.linear0);
	    	linea.setClickable(false);
	    	animation.stop(); }
	    } //end onwindowfocuschanged

	//Back Button: chiude le view aperte o esce dall'app
	@Override
	public void onBackPressed() {
	    
	    soundManager.playSound(3);
		
	    // The app exits only when no overlay flag is set. finish() does not return early, so the
	    // checks below still run, but with every flag false none of them match.
	    if(foto!=true && premuto!=true && sfondver!=true && sfondonever!=true && statusvis!=true && oggshop!=true && ww!=true && infovisible!=true){
	    	StartAppAd.onBackPressed(this);
	    	finish(); 
	    }

	    if(foto==true && sfondver!=true && sfondonever!=true){
	    	ecstra.setVisibility(View.GONE);
	    	scr = (ScrollView)findViewById(R.id.scrollView1);
	    	scr.setVisibility(View.GONE);
	    	sfondi.setVisibility(View.GONE);
	  		achievementsview.setVisibility(View.GONE);
	  		rel0.setVisibility(View.VISIBLE);
	  		sfondo.setVisibility(View.GONE);
		  	LinearLayout baket = (LinearLayout)findViewById(R.id.gameview);
		  	baket.setVisibility(View.GONE);
		  	Button bottoneannaffia = (Button) findViewById(R.id.button2);
		  	Button bottonefertilizzante = (Button) findViewById(R.id.button4);
		  	bottoneannaffia.setClickable(true);
		  	bottonefertilizzante.setClickable(true);
		  	LinearLayout basso = (LinearLayout)findViewById(R.id.linearbutton);
		  	RelativeLayout boss = (RelativeLayout)findViewById(R.id.boss);
		  	basso.setVisibility(View.VISIBLE);
		  	boss.setVisibility(View.VISIBLE);
		  	immagine.setVisibility(View.GONE);
		  	rel0.setBackgroundDrawable(null);
		  	Button caminetto = (Button)findViewById(R.id.button3);
		  	caminetto.setClickable(true);
		  	shopview.setVisibility(View.GONE);
		  	tavolo= (ImageView)findViewById(R.id.imageView15);
		  	tavolo.setVisibility(View.VISIBLE);
		  	foto=false;
		  	
		  	// Frees the bitmap cached on v1 while the photo view was open.
		  	v1.destroyDrawingCache();
		  	
	    }
	    
	    if(premuto==true && sfondver!=true && sfondonever!=true){
	    	ecstra.setVisibility(View.GONE);
	    	scr = (ScrollView)findViewById(R.id.scrollView1);
	    	scr.setVisibility(View.GONE);
	    	sfondi.setVisibility(View.GONE);
	  		achievementsview.setVisibility(View.GONE);
	  		rel0.setVisibility(View.VISIBLE);
	  		sfondo.setVisibility(View.GONE);
		  	LinearLayout baket = (LinearLayout)findViewById(R.id.gameview);
		  	baket.setVisibility(View.GONE);
		  	Button bottoneannaffia = (Button) findViewById(R.id.button2);
		  	Button bottonefertilizzante = (Button) findViewById(R.id.button4);
		  	bottoneannaffia.setClickable(true);
		  	bottonefertilizzante.setClickable(true);
		  	LinearLayout basso = (LinearLayout)findViewById(R.id.linearbutton);
		  	RelativeLayout boss = (RelativeLayout)findViewById(R.id.boss);
		  	basso.setVisibility(View.VISIBLE);
		  	boss.setVisibility(View.VISIBLE);
		  	immagine.setVisibility(View.GONE);
		  	rel0.setBackgroundDrawable(null);
		  	Button caminetto = (Button)findViewById(R.id.button3);
		  	caminetto.setClickable(true);
		  	shopview.setVisibility(View.GONE);
		  	tavolo= (ImageView)findViewById(R.id.imageView15);
		  	tavolo.setVisibility(View.VISIBLE);
		  	premuto=false;
		  	
	    }
	    
	    // The checks run in sequence with no else, so their order matters. Each branch only sets
	    // flags that earlier checks test, or that later checks exclude, so one press steps back
	    // exactly one level. This branch goes back from the background list to the extras view.
	    // Setting premuto makes the next press close the extras through the premuto branch. Status
	    // is re-read so the money label shows any spending.
	    if(sfondver==true && premuto!=true && sfondonever!=true){
		  	ecstra.setVisibility(View.VISIBLE);
		  	scr.setVisibility(View.GONE);
		  	rel0.setVisibility(View.GONE);
		  	sfondi.setVisibility(View.GONE);
		  	LinearLayout baket = (LinearLayout)findViewById(R.id.gameview);
		  	baket.setVisibility(View.GONE);
		  	sfondver=false;
		  	premuto=true;
		  	leggofilestatus();
		  	TextView textsoldi = (TextView)findViewById(R.id.money);
		    textsoldi.setText(String.valueOf(money)+"$");
		     
		}
	    
	    // This goes back from a single background to the background list. It sets sfondver so the
	    // next press reaches the branch above, which runs earlier in the method and is therefore
	    // skipped on this press.
	    if(sfondonever==true && premuto!=true && sfondver!=true){
	    	
	    	sfondo.setVisibility(View.GONE);
	    	
	    	ecstra.setVisibility(View.GONE);
		  	scr.setVisibility(View.GONE);
		  	rel0.setVisibility(View.GONE);
		  	sfondi.setVisibility(View.VISIBLE);
		  	
	    	sfondver=true;
		  	premuto=false;
		  	sfondonever=false;
	    }
	    
	    // This goes back from a shop category to the shop main view. All category views are
	    // hidden, and premuto is set so a further press returns to the plant screen.
	    if(oggshop==true){
	    	premuto=true;
	  		oggshop=false;
		  	rel0.setVisibility(View.GONE);
		  	shopview.setVisibility(View.VISIBLE);
		  	occhialiview.setVisibility(View.GONE);
		  	neonview.setVisibility(View.GONE);
		  	potionsview.setVisibility(View.GONE);
		  	vasiview.setVisibility(View.GONE);
		  	interview.setVisibility(View.GONE);
		  	annafview.setVisibility(View.GONE);
		  	tavolview.setVisibility(View.GONE);
		  	
		  	tavolo= (ImageView)findViewById(R.id.imageView15);
		  	tavolo.setVisibility(View.GONE);
	    	}
	  		
		  	if(statusvis==true){
		  		
		  		LinearLayout statusview= (LinearLayout)findViewById(R.id.statusview);
		    	statusview.setVisibility(View.GONE);
		    	statusvis=false;
		    	
		  	}
		  	
		  	if(infovisible==true){
		  		
		  		LinearLayout infoview= (LinearLayout)findViewById(R.id.infoview);
		  		infoview.setVisibility(View.GONE);
		  		infovisible=false;
		  		
		  	}
		  	
		  	// Shows the scroll view again and sets sfondver, so the next press returns to the
		  	// extras view.
		  	if(ww==true){
		  		
		  		scr.setVisibility(View.VISIBLE);
		  		ww=false;
		  		sfondver=true;
		  		
		  	}  //end if ww
		  	
	    
	    }
		
	/**
	 * Each meter picks an image by 100-wide bands. For example, acqua=350 gives goccia3. A value
	 * above 600 matches no branch and keeps the previous image. Zero or negative values give the
	 * empty image.
	 */
	public void sfondistatus(){
		
		goccia= (ImageView)findViewById(R.id.imageView8);
		if(acqua>500 && acqua<=600){
		 
			goccia.setBackgroundResource(R.drawable.goccia1); 
		}
		
		else if(acqua>400 && acqua<=500){
			 
			goccia.setBackgroundResource(R.drawable.goccia2); 
		}
		
		else if(acqua>300 && acqua<=400){
		 
			goccia.setBackgroundResource(R.drawable.goccia3); 
		}
		
		else if(acqua>200 && acqua<=300){ 
		 
			goccia.setBackgroundResource(R.drawable.goccia4); 
		}
		
		else if(acqua>100 && acqua<=200){ 
		 
			goccia.setBackgroundResource(R.drawable.goccia5); 
		}
		
		else if(acqua>0 && acqua<=100){ 
		 
			goccia.setBackgroundResource(R.drawable.goccia6); 
		}
		
		else if(acqua<=0){ 
			goccia.setBackgroundResource(R.drawable.goccia); 
		}
		
		sole= (ImageView)findViewById(R.id.imageView6);
		if(luce>500 && luce<=600){
			 
			sole.setBackgroundResource(R.drawable.sole1); 
		}
		
		else if(luce>400 && luce<=500){
			 
			sole.setBackgroundResource(R.drawable.sole2); 
		}
		
		else if(luce>300 && luce<=400){
			 
			sole.setBackgroundResource(R.drawable.sole3); 
		}
		
		else if(luce>200 && luce<=300){ 
			 
			sole.setBackgroundResource(R.drawable.sole4); 
		}
		
		else if(luce>100 && luce<=200){ 
			 
			sole.setBackgroundResource(R.drawable.sole5); 
		}
		
		else if(luce>0 && luce<=100){ 
			 
			sole.setBackgroundResource(R.drawable.sole6); 
		}
		
		else if(luce<=0){ 
	
			sole.setBackgroundResource(R.drawable.sole);
		}
		
		vita= (ImageView)findViewById(R.id.imageView7);
		if(salute>500 && salute<=600){
			 
			vita.setBackgroundResource(R.drawable.salute1); 
		}
		
		else if(salute>400 && salute<=500){
			 
			vita.setBackgroundResource(R.drawable.salute2); 
		}
		
		else if(salute>300 && salute<=400){
			 
			vita.setBackgroundResource(R.drawable.salute3); 
		}
		
		else if(salute>200 && salute<=300){ 
			 
			vita.setBackgroundResource(R.drawable.salute4); 
		}
		
		else if(salute>100 && salute<=200){ 
			 
			vita.setBackgroundResource(R.drawable.salute5); 
		}
		
		else if(salute>0 && salute<=100){ 
			 
			vita.setBackgroundResource(R.drawable.salute6); 
		}
		
		else if(salute<=0){
			
			vita.setBackgroundResource(R.drawable.salute); 
		}
		
		pianta = (ImageView)findViewById(R.id.imageView1);
		// Growth stages map to images in steps of 10, with several adjacent bands sharing one
		// image. Anything at or above 190 shows fase20.
		if(fase <5){ 
			
			pianta.setBackgroundResource(R.drawable.fase0);
		}
		
		else if(fase>=5 && fase<20){ 
			
			pianta.setBackgroundResource(R.drawable.fase1);
		}
		
		else if(fase>=20 && fase<30){
			
			pianta.setBackgroundResource(R.drawable.fase2);
		}
		
		else if(fase>=30 && fase<40){
			
			pianta.setBackgroundResource(R.drawable.fase5);
		}
		
		else if(fase>=40 && fase<50){
			
			pianta.setBackgroundResource(R.drawable.fase9);
		}
		
		else if(fase>=50 && fase<60){
			
			pianta.setBackgroundResource(R.drawable.fase11);
		}
		
		else if(fase>=60 && fase<70){ 
			
			pianta.setBackgroundResource(R.drawable.fase12);
		}
		
		else if(fase>=70 && fase<80){
			
			pianta.setBackgroundResource(R.drawable.fase13);
		}
		
		else if(fase>=80 && fase<90){
			
			pianta.setBackgroundResource(R.drawable.fase14);
		}
		
		else if(fase>=90 && fase<100){
			
			pianta.setBackgroundResource(R.drawable.fase15);
		}
		
		else if(fase>=100 && fase<110){ 
			
			pianta.setBackgroundResource(R.drawable.fase15);
		}
		
		else if(fase>=110 && fase<120){
			
			pianta.setBackgroundResource(R.drawable.fase16);
		}
		
		else if(fase>=120 && fase<130){
			
			pianta.setBackgroundResource(R.drawable.fase16);
		}
		
		else if(fase>=130 && fase<140){
			
			pianta.setBackgroundResource(R.drawable.fase17);
		}
		
		else if(fase>=140 && fase<150){
			
			pianta.setBackgroundResource(R.drawable.fase17);
		}
		
		else if(fase>=150 && fase<160){
			
			pianta.setBackgroundResource(R.drawable.fase18);
		}
		
		else if(fase>=160 && fase<170){
			
			pianta.setBackgroundResource(R.drawable.fase18);
		}
		
		else if(fase>=170 && fase<180){ 
			
			pianta.setBackgroundResource(R.drawable.fase19);
		}
		
		else if(fase>=180 && fase<190){
			
			pianta.setBackgroundResource(R.drawable.fase19);
		}
		
		else if(fase>=190 && fase<200){
			
			pianta.setBackgroundResource(R.drawable.fase20);
		}
		
		else if(fase>=200){
			
			pianta.setBackgroundResource(R.drawable.fase20);
		} 
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		//Stop the Timer
		myTimer.cancel();
		System.gc();
	}
	
	@Override
	protected void onRestart() {
		
		
		super.onRestart();
		
	}

}
