/*
 * Loads all assets in one step. The first update decodes the menu, game and interface images into
 * the shared Assets fields. It then creates the sound effects and the razzo music and switches to
 * MainMenuScreen. All loading therefore happens within a single update. paint shows Assets.splash,
 * an image this screen does not load itself.
 */
package com.welrinia.upanddown;

import com.kilobolt.framework.Game;
import com.kilobolt.framework.Graphics;
import com.kilobolt.framework.Screen;

public class LoadingScreen extends Screen {

	public LoadingScreen(Game game) {
		super(game);
		
	}

	@Override
	public void update(float deltaTime) {
		Graphics g = game.getGraphics();
        
        // RGB565 images are opaque. The ARGB4444 images used for missiles, razzo and heliboy
        // frames keep an alpha channel.
        Assets.menu = g.newImage("menu3.png", Graphics.ImageFormat.RGB565);
        Assets.background = g.newImage("background.png", Graphics.ImageFormat.RGB565);
        Assets.over = g.newImage("over.jpg", Graphics.ImageFormat.RGB565);
        Assets.missile1 = g.newImage("missile1.png", Graphics.ImageFormat.ARGB4444);
        Assets.missile2 = g.newImage("missile2.png", Graphics.ImageFormat.ARGB4444);
        Assets.razzo1 = g.newImage("razzo1.png", Graphics.ImageFormat.ARGB4444);
        // Field razzo2 holds razzo3.png and razzo3 holds razzo2.png. Code that steps through
        // razzo1, razzo2, razzo3 by field therefore shows the files in the order 1, 3, 2.
        Assets.razzo2 = g.newImage("razzo3.png", Graphics.ImageFormat.ARGB4444);
        Assets.razzo3 = g.newImage("razzo2.png", Graphics.ImageFormat.ARGB4444);
        Assets.heliboy = g.newImage("heliboy.png", Graphics.ImageFormat.ARGB4444);
        Assets.heliboy2 = g.newImage("heliboy2.png", Graphics.ImageFormat.ARGB4444);
        Assets.heliboy3 = g.newImage("heliboy3.png", Graphics.ImageFormat.ARGB4444);
        Assets.tilenuvola = g.newImage("tilenuvola.png", Graphics.ImageFormat.RGB565);
        Assets.tileocean = g.newImage("tileocean.png", Graphics.ImageFormat.RGB565);
        
        Assets.money = g.newImage("money.png", Graphics.ImageFormat.RGB565);
        Assets.money2 = g.newImage("money2.png", Graphics.ImageFormat.RGB565);
        Assets.money3 = g.newImage("money3.png", Graphics.ImageFormat.RGB565);
        Assets.bomb1 = g.newImage("bomb1.png", Graphics.ImageFormat.RGB565);
        Assets.bomb2 = g.newImage("bomb2.png", Graphics.ImageFormat.RGB565);
        Assets.bomb3 = g.newImage("bomb3.png", Graphics.ImageFormat.RGB565);
        
        Assets.button = g.newImage("button.png", Graphics.ImageFormat.RGB565);
        Assets.soundon = g.newImage("soundon.png", Graphics.ImageFormat.RGB565);
        Assets.soundoff = g.newImage("soundoff.png", Graphics.ImageFormat.RGB565);
        
        // The short effects are created as Sound objects. razzo below is created as Music, the
        // same type as the looping theme.
        Assets.yupi = game.getAudio().createSound("yupi.wav");
        Assets.hop = game.getAudio().createSound("hop.wav");
        Assets.cash = game.getAudio().createSound("cash.wav");
        Assets.aiii = game.getAudio().createSound("aiii.wav");
        Assets.expl = game.getAudio().createSound("explose.wav");
        Assets.gabbiano = game.getAudio().createSound("gabbiano.wav");
        
        Assets.splashtuffo = game.getAudio().createSound("splash.wav");
        Assets.razzo = game.getAudio().createMusic("razzo.wav");
        Assets.oo = game.getAudio().createSound("oo.wav");

		// After setScreen replaces this screen, its update is not called again, so each asset is
		// created only once.
		game.setScreen(new MainMenuScreen(game));
		
	}

	@Override
	public void paint(float deltaTime) {
		Graphics g = game.getGraphics();
        g.drawImage(Assets.splash, 0, 0);
		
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

}
