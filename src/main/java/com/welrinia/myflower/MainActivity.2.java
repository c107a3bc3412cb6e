package com.welrinia.myflower;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Each counter and setting is kept in its own text file under the package data folder. A writer
 * stores the value as decimal text. The matching reader parses the first line back into the field.
 * A missing file leaves the field at its current value.
 */
public class MainActivity extends Activity{
	int giorno;
	private ImageView stato;
	private Button vibrateon;
	/**
	 * Stored as the text "true" or "false" by scrivovibrate, and restored by leggovibrate.
	 */
	boolean vibrateonoff = true;
	int inters= 1;
	int mezzore=0; 
	/**
	 * qntfert is the value that leggoqntfert maps to one of the stato images. The bands are in
	 * steps of ten between 0 and 100.
	 */
	int qntfert=100;
	int volteacqua=0;
	int voltefert=0;
	int numocchiali=1;
	int numneon=1;
	int numtavoli=1;
	int numvasi=1;
	int numinter=1;
	int numannaf=1;
	/*
	 * Method for the creation of an input dialog containing editText. 
	 * Inserting the name will be put in the file name.txt
	 */	
	public void name(){
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	builder.setTitle("Plant name...");
    	builder.setMessage("insert name of the plant..");
    	final EditText input = new EditText(this);
    	// Input is capped at 8 characters before trimming, so the stored name can be shorter than
    	// 8 but never longer.
    	input.setFilters(new InputFilter[] {new InputFilter.LengthFilter(8)});
    	input.setSingleLine(true);
    	builder.setView(input);
    	builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
  
			public void onClick(DialogInterface dialog, int whichButton) {
    			// Called before the name is read or saved, so it runs even when the name is empty
    			// or the write fails.
    			statusview();
    			String value = input.getText().toString().trim();
    			
    			try {
    					String fpath="/data/data/com.welrinia.myflower/";
    					File custdir =new File(fpath);
    					// mkdirs creates the folder only if it is absent. The readers call it too,
    					// so even a read can create the folder.
    					custdir.mkdirs();
    					File savedir= new File(custdir.getAbsolutePath());
    					File file1= new File(savedir,"name.txt");
    					// Deleting first means the file holds only the new name. Nothing from an
    					// earlier, longer value is left behind.
    					if (file1.exists()) file1.delete();
						FileWriter fw =new FileWriter(file1.getAbsoluteFile());
						BufferedWriter bw= new BufferedWriter(fw);
						// Written with no line terminator. A reader using readLine gets the whole
						// name as its first line.
						bw.write(value);
						bw.flush();
						bw.close();
						// An empty name is still written, which leaves name.txt empty. Only the
						// message differs.
						if(value.equals("")){
							Toast.makeText(getBaseContext(),"non hai inserito il nome", Toast.LENGTH_LONG).show();}
						else {
							Toast.makeText(getBaseContext(),value,Toast.LENGTH_LONG).show();}		
						} 
    			catch (IOException e) {
    				e.printStackTrace();
    			}
    		}
    	});
 
    	AlertDialog alert = builder.create();
    	alert.show();
    }
	public void scrivovibrate(){
        try {
        	String fpath="/data/data/com.welrinia.myflower/";
			File custdir =new File(fpath);
			custdir.mkdirs();
			File savedir= new File(custdir.getAbsolutePath());
			File filetime= new File(savedir,"vibrate.txt");
			// The file ends up holding only String.valueOf(vibrateonoff), "true" or "false", which
			// is what leggovibrate compares against.
			if (filetime.exists()) filetime.delete();
			FileWriter fw =new FileWriter(filetime.getAbsoluteFile());
			BufferedWriter bw= new BufferedWriter(fw);			
			bw.write(String.valueOf(vibrateonoff)); 	
			bw.flush();
			bw.close();
		} catch (IOException e) {		
			e.printStackTrace();
		} 
    }
	public void leggovibrate(){
	try {
			String fpath="/data/data/com.welrinia.myflower/";
			File custdir =new File(fpath);
			custdir.mkdirs();
			File savedir= new File(custdir.getAbsolutePath());
			File filetime= new File(savedir,"vibrate.txt");
			if (filetime.exists()) {
			// This literal path must match fpath plus the file name checked above. Otherwise the
			// exists test and the read refer to different files.
			FileReader f =new FileReader("/data/data/com.welrinia.myflower/vibrate.txt");
			BufferedReader br= new BufferedReader(f);			
			String s = br.readLine();
			String m = ("true");
			// The button background is set here on every successful read, so the view must already
			// be inflated when this runs.
			vibrateon=(Button) findViewById(R.id.buttonVibrate);
			// Only the exact text "true" turns vibration on. Any other first line, such as "True"
			// or one with trailing spaces, sets it off and shows the off button.
			if(s.equals(m)){
				vibrateonoff=true;
				vibrateon.setBackgroundResource(R.drawable.onbtn);
			}
			else{
				vibrateonoff=false;
				vibrateon.setBackgroundResource(R.drawable.offbtn);
			}	
			f.close();}
		} catch (FileNotFoundException e) {
			Log.e("fnf",""+e.getMessage());
		} 
		catch (IOException e) {
			Toast.makeText(getBaseContext(), "Error IO Exception", Toast.LENGTH_LONG).show();
		}
	}
  	/*
  	 * Methods for saving numannaf in the file numannaf
  	 */
  	public void scrivonumannaf(){
        try {
        	String fpath="/data/data/com.welrinia.myflower/";
			File custdir =new File(fpath);
			custdir.mkdirs();
			File savedir= new File(custdir.getAbsolutePath());
			File filetime= new File(savedir,"numannaf.txt");
			if (filetime.exists()) filetime.delete();
			FileWriter fw =new FileWriter(filetime.getAbsoluteFile());
			BufferedWriter bw= new BufferedWriter(fw);			
			// Stored as plain decimal text so Integer.parseInt in leggonumannaf can read it back.
			bw.write(String.valueOf(numannaf));
			bw.flush();
			bw.close();
		} catch (IOException e) {		
			e.printStackTrace();
		} 
    }
	/*
	 * Methods for reading numannaf from the file numannaf
	 */
	public void leggonumannaf(){
		try {
				String fpath="/data/data/com.welrinia.myflower/";
				File custdir =new File(fpath);
				custdir.mkdirs();
				File savedir= new File(custdir.getAbsolutePath());
				File filetime= new File(savedir,"numannaf.txt");
				if (filetime.exists()) {
				FileReader f =new FileReader("/data/data/com.welrinia.myflower/numannaf.txt");
				BufferedReader br= new BufferedReader(f);			
				String s = br.readLine();
				try{
					// An empty file yields a null line, and Integer.parseInt(null) throws
					// NumberFormatException. So both empty and non-numeric content reset numannaf
					// to 1.
					numannaf = Integer.parseInt(s);
				} catch (NumberFormatException e){
					numannaf=1;
				}
				f.close();}
			} catch (FileNotFoundException e) {
				Log.e("fnf",""+e.getMessage());
			} 
			catch (IOException e) {
				Toast.makeText(getBaseContext(), "Error IO Exception", Toast.LENGTH_LONG).show();
			}
		}
	/*
	 * Methods for saving numinter in the file numinter
	 */
	public void scrivonuminter(){
        try {
        	String fpath="/data/data/com.welrinia.myflower/";
			File custdir =new File(fpath);
			custdir.mkdirs();
			File savedir= new File(custdir.getAbsolutePath());
			File filetime= new File(savedir,"numinter.txt");
			if (filetime.exists()) filetime.delete();
			FileWriter fw =new FileWriter(filetime.getAbsoluteFile());
			BufferedWriter bw= new BufferedWriter(fw);			
			bw.write(String.valueOf(numinter));
			bw.flush();
			bw.close();
		} catch (IOException e) {		
			e.printStackTrace();
		} 
    }
	/*
	 * Methods for reading numinter from the file numinter
	 */
	public void leggonuminter(){
		try {
				String fpath="/data/data/com.welrinia.myflower/";
				File custdir =new File(fpath);
				custdir.mkdirs();
				File savedir= new File(custdir.getAbsolutePath());
				File filetime= new File(savedir,"numinter.txt");
				if (filetime.exists()) {
				FileReader f =new FileReader("/data/data/com.welrinia.myflower/numinter.txt");
				BufferedReader br= new BufferedReader(f);			
				String s = br.readLine();
				try{
					// Empty or non-numeric content resets numinter to 1.
					numinter = Integer.parseInt(s);
				} catch (NumberFormatException e){
					numinter=1;
				}
				f.close();}
			} catch (FileNotFoundException e) {
				Log.e("fnf",""+e.getMessage());
			} 
			catch (IOException e) {
				Toast.makeText(getBaseContext(), "Error IO Exception", Toast.LENGTH_LONG).show();
			}
		}
	/*
	 * Methods for saving the number of pots in the file numvasi
	 */
	public void scrivonumvasi(){
        try {
        	String fpath="/data/data/com.welrinia.myflower/";
			File custdir =new File(fpath);
			custdir.mkdirs();
			File savedir= new File(custdir.getAbsolutePath());
			File filetime= new File(savedir,"numvasi.txt");
			if (filetime.exists()) filetime.delete();
			FileWriter fw =new FileWriter(filetime.getAbsoluteFile());
			BufferedWriter bw= new BufferedWriter(fw);			
			bw.write(String.valueOf(numvasi));
			bw.flush();
			bw.close();
		} catch (IOException e) {		
			e.printStackTrace();
		} 
    }
	/*
	 * Methods for reading the number of pots in the file numvasi
	 */
	public void leggonumvasi(){
		try {
				String fpath="/data/data/com.welrinia.myflower/";
				File custdir =new File(fpath);
				custdir.mkdirs();
				File savedir= new File(custdir.getAbsolutePath());
				File filetime= new File(savedir,"numvasi.txt");
				if (filetime.exists()) {
				FileReader f =new FileReader("/data/data/com.welrinia.myflower/numvasi.txt");
				BufferedReader br= new BufferedReader(f);			
				String s = br.readLine();
				try{
					// Empty or non-numeric content resets numvasi to 1.
					numvasi = Integer.parseInt(s);
				} catch (NumberFormatException e){
					numvasi=1;
				}
				f.close();}
			} catch (FileNotFoundException e) {
				Log.e("fnf",""+e.getMessage());
			} 
			catch (IOException e) {
				Toast.makeText(getBaseContext(), "Error IO Exception", Toast.LENGTH_LONG).show();
			}
		}
	/*
	 * Methods for saving the number of tables in the file numtavoli
	 */
	public void scrivonumtavoli(){
        try {
        	String fpath="/data/data/com.welrinia.myflower/";
			File custdir =new File(fpath);
			custdir.mkdirs();
			File savedir= new File(custdir.getAbsolutePath());
			File filetime= new File(savedir,"numtavoli.txt");
			if (filetime.exists()) filetime.delete();
			FileWriter fw =new FileWriter(filetime.getAbsoluteFile());
			BufferedWriter bw= new BufferedWriter(fw);			
			bw.write(String.valueOf(numtavoli));
			bw.flush();
			bw.close();
		} catch (IOException e) {		
			e.printStackTrace();
		} 
    }
	/*
	 * Methods for reading the number of tables in the file numtavoli
	 */
	public void leggonumtavoli(){
		try {
				String fpath="/data/data/com.welrinia.myflower/";
				File custdir =new File(fpath);
				custdir.mkdirs();
				File savedir= new File(custdir.getAbsolutePath());
				File filetime= new File(savedir,"numtavoli.txt");
				if (filetime.exists()) {
				FileReader f =new FileReader("/data/data/com.welrinia.myflower/numtavoli.txt");
				BufferedReader br= new BufferedReader(f);			
				String s = br.readLine();
				try{
					// Empty or non-numeric content resets numtavoli to 1.
					numtavoli = Integer.parseInt(s);
				} catch (NumberFormatException e){
					numtavoli=1;
				}
				f.close();}
			} catch (FileNotFoundException e) {
				Log.e("fnf",""+e.getMessage());
			} 
			catch (IOException e) {
				Toast.makeText(getBaseContext(), "Error IO Exception", Toast.LENGTH_LONG).show();
			}
	}
	/*
	 * Methods for saving the number of neon lights in the file numneon
	 */
	public void scrivonumneon(){
        try {
        	String fpath="/data/data/com.welrinia.myflower/";
			File custdir =new File(fpath);
			custdir.mkdirs();
			File savedir= new File(custdir.getAbsolutePath());
			File filetime= new File(savedir,"numneon.txt");
			if (filetime.exists()) filetime.delete();
			FileWriter fw =new FileWriter(filetime.getAbsoluteFile());
			BufferedWriter bw= new BufferedWriter(fw);			
			bw.write(String.valueOf(numneon));
			bw.flush();
			bw.close();
		} catch (IOException e) {		
			e.printStackTrace();
		} 
    }
	/*
	 * Methods for reading the number of neon lights in the file numneon
	 */
	public void leggonumneon(){
		try {
				String fpath="/data/data/com.welrinia.myflower/";
				File custdir =new File(fpath);
				custdir.mkdirs();
				File savedir= new File(custdir.getAbsolutePath());
				File filetime= new File(savedir,"numneon.txt");
				if (filetime.exists()) {
				FileReader f =new FileReader("/data/data/com.welrinia.myflower/numneon.txt");
				BufferedReader br= new BufferedReader(f);			
				String s = br.readLine();
				try{
					// Empty or non-numeric content resets numneon to 1.
					numneon = Integer.parseInt(s);
				} catch (NumberFormatException e){
					numneon=1;
				}
				f.close();}
			} catch (FileNotFoundException e) {
				Log.e("fnf",""+e.getMessage());
			} 
			catch (IOException e) {
				Toast.makeText(getBaseContext(), "Error IO Exception", Toast.LENGTH_LONG).show();
			}
		}
	/*
	 * Methods for saving the number of glasses in the file numocchiali
	 */
	public void scrivonumocchiali(){
        try {
        	String fpath="/data/data/com.welrinia.myflower/";
			File custdir =new File(fpath);
			custdir.mkdirs();
			File savedir= new File(custdir.getAbsolutePath());
			File filetime= new File(savedir,"numocchiali.txt");
			if (filetime.exists()) filetime.delete();
			FileWriter fw =new FileWriter(filetime.getAbsoluteFile());
			BufferedWriter bw= new BufferedWriter(fw);			
			bw.write(String.valueOf(numocchiali));
			bw.flush();
			bw.close();
		} catch (IOException e) {		
			e.printStackTrace();
		} 
    }
	/*
	 * Methods for reading the number of glasses in the file numocchiali
	 */
	public void leggonumocchiali(){
		try {
				String fpath="/data/data/com.welrinia.myflower/";
				File custdir =new File(fpath);
				custdir.mkdirs();
				File savedir= new File(custdir.getAbsolutePath());
				File filetime= new File(savedir,"numocchiali.txt");
				if (filetime.exists()) {
				FileReader f =new FileReader("/data/data/com.welrinia.myflower/numocchiali.txt");
				BufferedReader br= new BufferedReader(f);			
				String s = br.readLine();
				try{
					// Empty or non-numeric content resets numocchiali to 1.
					numocchiali = Integer.parseInt(s);
				} catch (NumberFormatException e){
					numocchiali=1;
				}
				f.close();}
			} catch (FileNotFoundException e) {
				Log.e("fnf",""+e.getMessage());
			} 
			catch (IOException e) {
				Toast.makeText(getBaseContext(), "Error IO Exception", Toast.LENGTH_LONG).show();
			}
		}
	/*
	 * Methods for saving the number of fertilization in the file voltefert
	 */
	public void scrivovoltefert(){
        try {
        	String fpath="/data/data/com.welrinia.myflower/";
			File custdir =new File(fpath);
			custdir.mkdirs();
			File savedir= new File(custdir.getAbsolutePath());
			File filetime= new File(savedir,"voltefert.txt");
			if (filetime.exists()) filetime.delete();
			FileWriter fw =new FileWriter(filetime.getAbsoluteFile());
			BufferedWriter bw= new BufferedWriter(fw);			
			bw.write(String.valueOf(voltefert));
			bw.flush();
			bw.close();
		} catch (IOException e) {		
			e.printStackTrace();
		} 
    }
	/*
	 * Methods for reading the number of fertilization in the file voltefert
	 */
	public void leggovoltefert(){
		try {
				String fpath="/data/data/com.welrinia.myflower/";
				File custdir =new File(fpath);
				custdir.mkdirs();
				File savedir= new File(custdir.getAbsolutePath());
				File filetime= new File(savedir,"voltefert.txt");
				if (filetime.exists()) {
				FileReader f =new FileReader("/data/data/com.welrinia.myflower/voltefert.txt");
				BufferedReader br= new BufferedReader(f);			
				String s = br.readLine();
				try{
					// Empty or non-numeric content resets voltefert to 1, not to the starting
					// value of 0 set on the field.
					voltefert = Integer.parseInt(s);
				} catch (NumberFormatException e){
					voltefert=1;
				}
				f.close();}
			} catch (FileNotFoundException e) {
				Log.e("fnf",""+e.getMessage());
			} 
			catch (IOException e) {
				Toast.makeText(getBaseContext(), "Error IO Exception", Toast.LENGTH_LONG).show();
			}
		}
	/*
	 * Methods for saving the number of times in which the plant has been watered in the file volteacqua
	 */
	public void scrivovolteacqua(){
        try {
        	String fpath="/data/data/com.welrinia.myflower/";
			File custdir =new File(fpath);
			custdir.mkdirs();
			File savedir= new File(custdir.getAbsolutePath());
			File filetime= new File(savedir,"volteacqua.txt");
			if (filetime.exists()) filetime.delete();
			FileWriter fw =new FileWriter(filetime.getAbsoluteFile());
			BufferedWriter bw= new BufferedWriter(fw);			
			bw.write(String.valueOf(volteacqua));
			bw.flush();
			bw.close();
		} catch (IOException e) {		
			e.printStackTrace();
		} 
    }
	/*
	 * Methods for reading the number of times in which the plant has been watered in the file volteacqua
	 */
	public void leggovolteacqua(){
		try {
				String fpath="/data/data/com.welrinia.myflower/";
				File custdir =new File(fpath);
				custdir.mkdirs();
				File savedir= new File(custdir.getAbsolutePath());
				File filetime= new File(savedir,"volteacqua.txt");
				if (filetime.exists()) {
				FileReader f =new FileReader("/data/data/com.welrinia.myflower/volteacqua.txt");
				BufferedReader br= new BufferedReader(f);			
				String s = br.readLine();
				try{
					// Empty or non-numeric content resets volteacqua to 1, not to the starting
					// value of 0 set on the field.
					volteacqua = Integer.parseInt(s);
				} catch (NumberFormatException e){
					volteacqua=1;
				}	
				
				f.close();}
			} catch (FileNotFoundException e) {
				Log.e("fnf",""+e.getMessage());
			} 
			catch (IOException e) {
				Toast.makeText(getBaseContext(), "Error IO Exception", Toast.LENGTH_LONG).show();
			}
		}
	/*
	 * Methods for saving the time passed in the file time
	 */
	public void scrivomezzora(){
        try {
        	String fpath="/data/data/com.welrinia.myflower/";
			File custdir =new File(fpath);
			custdir.mkdirs();
			File savedir= new File(custdir.getAbsolutePath());
			// The file name is time.txt, not mezzore. leggomezzora reads the same name.
			File filetime= new File(savedir,"time.txt");
			if (filetime.exists()) filetime.delete();
			FileWriter fw =new FileWriter(filetime.getAbsoluteFile());
			BufferedWriter bw= new BufferedWriter(fw);			
			bw.write(String.valueOf(mezzore));
			bw.flush();
			bw.close();
		} catch (IOException e) {		
			e.printStackTrace();
		} 
    }
	/*
	 * Methods for saving the qntfert in the file fert
	 */
	public void scrivoqntfert(){
        try {
        	String fpath="/data/data/com.welrinia.myflower/";
			File custdir =new File(fpath);
			custdir.mkdirs();
			File savedir= new File(custdir.getAbsolutePath());
			// The file name is fert.txt. leggoqntfert reads the same name.
			File filetime= new File(savedir,"fert.txt");
			if (filetime.exists()) filetime.delete();
			FileWriter fw =new FileWriter(filetime.getAbsoluteFile());
			BufferedWriter bw= new BufferedWriter(fw);			
			bw.write(String.valueOf(qntfert));
			bw.flush();
			bw.close();
		} catch (IOException e) {		
			e.printStackTrace();
		} 
    }
	/*
	 * Methods for reading the qntfert in the file fert
	 */
	public void leggoqntfert(){
		try {
			String fpath="/data/data/com.welrinia.myflower/";
			File custdir =new File(fpath);
			custdir.mkdirs();
			File savedir= new File(custdir.getAbsolutePath());
			File filetime= new File(savedir,"fert.txt");
				if (filetime.exists()) {
				FileReader f =new FileReader("/data/data/com.welrinia.myflower/fert.txt");
				BufferedReader br= new BufferedReader(f);			
				String s = br.readLine();
				// A line that is exactly empty skips parsing and leaves qntfert as it was. An
				// empty file gives a null line, which does pass this test. Integer.parseInt then
				// throws NumberFormatException, so qntfert becomes 50.
				if(!"".equals(s)){
				try{
					qntfert = Integer.parseInt(s);
				} catch (NumberFormatException e){
					qntfert=50;
				}
				}
					
				f.close();
				// The status image is refreshed only when fert.txt exists. If the file is missing,
				// the image and qntfert keep their current state.
				stato=(ImageView) findViewById(R.id.statoboc);
				// Each band runs from just above its lower bound up to and including its upper
				// bound. For example, 90 shows stato1, 61 shows stato3, and 0 or any negative
				// value shows stato10. Values above 100 match no branch, so the image stays
				// unchanged. Both bands from 81 to 100 use stato1.
				if((qntfert>90)&&(qntfert<=100)){
					stato.setBackgroundResource(R.drawable.stato1);
				}
				else if((qntfert>80)&&(qntfert<=90)){
					stato.setBackgroundResource(R.drawable.stato1);
				}
				else if((qntfert>70)&&(qntfert<=80)){
					stato.setBackgroundResource(R.drawable.stato2);
				}
				else if((qntfert>60)&&(qntfert<=70)){
					stato.setBackgroundResource(R.drawable.stato3);
				}
				else if((qntfert>50)&&(qntfert<=60)){
					stato.setBackgroundResource(R.drawable.stato4);
				}
				else if((qntfert>40)&&(qntfert<=50)){
					stato.setBackgroundResource(R.drawable.stato5);
				}
				else if((qntfert>30)&&(qntfert<=40)){
					stato.setBackgroundResource(R.drawable.stato6);
				}
				else if((qntfert>20)&&(qntfert<=30)){
					stato.setBackgroundResource(R.drawable.stato7);
				}
				else if((qntfert>10)&&(qntfert<=20)){
					stato.setBackgroundResource(R.drawable.stato8);
				}
				else if((qntfert>0)&&(qntfert<=10)){
					stato.setBackgroundResource(R.drawable.stato9);
				}
				else if(qntfert<=0){
					stato.setBackgroundResource(R.drawable.stato10);
				}
			
		}
			} catch (FileNotFoundException e) {
				Log.e("fnf",""+e.getMessage());
			} 
			catch (IOException e) {
				Toast.makeText(getBaseContext(), "Error IO Exception", Toast.LENGTH_LONG).show();
			}
		}
	/*
	 * Methods for reading the timer in the file time
	 */
	public void leggomezzora(){
		try {
				String fpath="/data/data/com.welrinia.myflower/";
				File custdir =new File(fpath);
				custdir.mkdirs();
				File savedir= new File(custdir.getAbsolutePath());
				File filetime= new File(savedir,"time.txt");
				if (filetime.exists()) {
				FileReader f =new FileReader("/data/data/com.welrinia.myflower/time.txt");
				BufferedReader br= new BufferedReader(f);			
				String s = br.readLine();
				try{
					// Empty or non-numeric content resets mezzore to 0. giorno is then also 0.
					mezzore = Integer.parseInt(s);
				} catch (NumberFormatException e){
					mezzore=0;
				}
				f.close();
				// Integer division, so a partial group is dropped: 30 gives giorno 2 and 11 gives
				// 0. giorno is set only when time.txt exists. Otherwise it keeps its previous
				// value.
				giorno = (mezzore/12);
			}
			} catch (FileNotFoundException e) {
				Log.e("fnf",""+e.getMessage());
			} 
			catch (IOException e) {
				Toast.makeText(getBaseContext(), "Error IO Exception", Toast.LENGTH_LONG).show();
			}
		} 
	/*
	 * Methods for reading inters from the file inters.txt
	 */
	public void leggointer(){
		try {
				String fpath="/data/data/com.welrinia.myflower/";
				File custdir =new File(fpath);
				custdir.mkdirs();
				File savedir= new File(custdir.getAbsolutePath());
				File filetime= new File(savedir,"inters.txt");
				if (filetime.exists()) {
				FileReader f =new FileReader("/data/data/com.welrinia.myflower/inters.txt");
				BufferedReader br= new BufferedReader(f);			
				String s = br.readLine();
				try{
					// Empty or non-numeric content resets inters to 1. The file read here is
					// inters.txt.
					inters = Integer.parseInt(s);
				} catch (NumberFormatException e){
					inters=1;
				}
				f.close();}
			} catch (FileNotFoundException e) {
				Log.e("fnf",""+e.getMessage());
			} 
			catch (IOException e) {
				Toast.makeText(getBaseContext(), "Error IO Exception", Toast.LENGTH_LONG).show();
			}
		}
}
