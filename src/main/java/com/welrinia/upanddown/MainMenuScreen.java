/*
 * Main menu. Both update and paint re-read the high score from a text file, so the shown value
 * follows the file on every frame. update also turns released touches into starting a GameScreen
 * or toggling the theme. paint draws the menu, a high-score line with a shadow, and the sound icon
 * matching the static flag, which other code reads through isSound.
 */
package com.welrinia.upanddown;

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
	 * When uds.txt exists, each update and paint overwrites this value with the file's first line.
	 * A value from setHighscore therefore persists only if the file matches it or is absent.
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
	 * Reads the first line of uds.txt and parses it as the high score. A missing file leaves the
	 * value unchanged. An empty file gives readLine null, which parseInt rejects. That error, like
	 * any read error, is printed and leaves the old value.
	 */
	public void leggoscore(){
		File custdir;
		File savedir;
		File file1;
		try {
			custdir = new File("/data/data/com.welrinia.myflower/");
			custdir.mkdirs();
			savedir = new File(custdir.getAbsolutePath());
			file1 = new File(savedir, "uds.txt");
			if (file1.exists()) {
				FileReader file = new FileReader("/data/data/com.welrinia.myflower/uds.txt");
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

		// paint uses these two Paint fields, so they exist only after the first update.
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
				
				// Both edges are excluded, so the start area is x 51 to 298 and y 351 to 798.
				if(inBounds(event, 50, 350, 250, 450))  {
					 game.setScreen(new GameScreen(game));
					 
				}  
				// The hit box is 100x100 at (650,350), near the icon drawn at (645,355). Each
				// release flips the static flag and stops or replays the theme.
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
	 * Matches only points strictly inside the box minus its last pixel row and column. For x=650
	 * and width=100, event.x must be 651 to 748.
	 */
	private boolean inBounds(TouchEvent event, int x, int y, int width, int height) {
   		if(event.x > x && event.x < x + width - 1 && event.y > y && event.y < y + height - 1)
   			return true;
   		else
   			return false;
   		
   	}

	@Override
	public void paint(float deltaTime) {
		// Re-reading the score here as well keeps the drawn value current even on frames without
		// an update.
		this.leggoscore();
		Graphics g = game.getGraphics();
		g.drawImage(Assets.menu, 0, 0);		
		// The black copy sits 2 pixels right and down from the white one, forming a shadow.
		g.drawString("HighScore:" + highscore, 180, 280, paint);
		g.drawString("HighScore:" + highscore, 178, 278, paint2);
		 if(!sound) g.drawImage(Assets.soundoff, 645, 355);
			else g.drawImage(Assets.soundon, 645, 355);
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
        // Back closes the hosting activity rather than going to a previous screen.
        Activity customActivity= AndroidGame.activity;
        customActivity.finish();
        System.gc();
        dispose();
        
    }
	

}
