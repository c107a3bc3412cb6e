/*
 * Main menu. On every update it re-reads the stored high score from a text file, then checks each
 * released touch: one area starts a GameScreen and the other toggles the theme music. paint draws
 * the menu image, the high score as black text under white, and the sound icon that matches the
 * shared flag. highscore and sound are static, so other screens reach them through the getters and
 * setHighscore.
 */
package com.welrinia.speedrun;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;

import com.kilobolt.framework.Game;
import com.kilobolt.framework.Graphics;
import com.kilobolt.framework.Input.TouchEvent;
import com.kilobolt.framework.Screen;
import com.kilobolt.framework.implementation.AndroidGame;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

public class MainMenuScreen extends Screen {
	/**
	 * When the score file exists, every update replaces this value with the file's first line. A
	 * value set through setHighscore therefore lasts only if the file agrees with it or is absent.
	 */
	public static int highscore = 0;
	Paint paint, paint2;
	static boolean sound = true;
	
	public MainMenuScreen(Game game) {
		super(game);
	
	}

	public static int getHighscore() {
		return highscore;
	}
	public static void setHighscore(int i){
		highscore = i;
	}
	
	/**
	 * Reads the first line of wjs.txt in the fixed directory and parses it as the high score. If
	 * the file is missing, nothing changes. Read errors and non-numeric text are printed and leave
	 * the old value. An empty file makes readLine return null, which parseInt rejects with a
	 * NumberFormatException that is also caught.
	 */
	public void leggoscore(){
		File custdir;
		File savedir;
		File file1;
		try {
			custdir = new File("/data/data/com.welrinia.myflower/");
			custdir.mkdirs();
			savedir = new File(custdir.getAbsolutePath());
			file1 = new File(savedir, "wjs.txt");
			if (file1.exists()) {
				FileReader file = new FileReader("/data/data/com.welrinia.myflower/wjs.txt");
				BufferedReader br = new BufferedReader(file);
				String line = br.readLine();
				file.close();
				highscore = Integer.parseInt(line);
			} 
		} catch (IOException | NumberFormatException e) {
			e.printStackTrace();
		}
	}
	@Override
	public void update(float deltaTime) {

		// paint draws with these two Paint fields, so they are set only once update has run.
		paint = new Paint();
		paint.setTextSize(30);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setAntiAlias(true);
		paint.setColor(Color.BLACK);
		paint2 = new Paint();
		paint2.setTextSize(30);
		paint2.setTextAlign(Paint.Align.CENTER);
		paint2.setAntiAlias(true);
		paint2.setColor(Color.WHITE);
		 
		Graphics g = game.getGraphics();
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		
		this.leggoscore();
		
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			
			if(event.type == TouchEvent.TOUCH_UP) {
				
				// inBounds excludes both edges and the last pixel, so the start area covers x 51
				// to 298 and y 351 to 798.
				if(inBounds(event, 50, 350, 250, 450))  {
					 game.setScreen(new GameScreen(game));
					 
				}  
				// This hit box matches the 100x100 icon drawn at (650,350). Each release flips the
				// static flag and stops or restarts the theme.
				if(inBounds(event, 650, 350, 100, 100)) {
					if(sound){
						sound = false;
						Assets.theme.stop();
					}else{
						sound = true;
						Assets.theme.play();
					}
					
				}
				
			}
		}
	}
	public static boolean isSound(){
		return sound;
	}
	/**
	 * True only for points strictly inside the box minus its last row and column. For x=650 and
	 * width=100, event.x must be 651 to 748.
	 */
	private boolean inBounds(TouchEvent event, int x, int y, int width, int height) {
   		if(event.x > x && event.x < x + width - 1 && event.y > y && event.y < y + height - 1)
   			return true;
   		else
   			return false;
   		
   	}

	@Override
	public void paint(float deltaTime) {
		Graphics g = game.getGraphics();
		g.drawImage(Assets.menu, 0, 0);		
		// The black string sits 2 pixels right of and below the white one, which gives the text a
		// drop shadow.
		g.drawString("HighScore:" + highscore, 180, 290, paint);
		g.drawString("HighScore:" + highscore, 178, 288, paint2);
		 if(!sound) g.drawImage(Assets.soundoff, 650, 350);
			else g.drawImage(Assets.soundon, 650, 350);
	}

	@Override
	public void pause() {
		

	}

	@Override
	public void resume() {
		

	}

	@Override
	public void dispose() {
		
		
	}
	
	@Override
    public void backButton() {
        // Back closes the hosting activity instead of returning to an earlier screen.
        Activity customActivity= AndroidGame.activity;
        customActivity.finish();
        System.gc();
        dispose();
        
    }
	

}
