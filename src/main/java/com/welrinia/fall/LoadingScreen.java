/*
 * Loads all in-game images and both sounds into the static fields of Assets during the first
 * update, then switches straight to MainMenuScreen, so the loading happens once per visit to this
 * screen. While this screen is current, paint shows only the splash image, which has to be set
 * before this screen is drawn.
 */
package com.welrinia.fall;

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

		// Opaque art uses RGB565, which keeps no alpha channel; the character sprites below use
		// ARGB4444 so their transparent pixels stay transparent.
		Assets.heart3 = g.newImage("heart.png", Graphics.ImageFormat.RGB565);
		Assets.heart2 = g.newImage("heart2.png", Graphics.ImageFormat.RGB565);
		Assets.heart1 = g.newImage("heart1.png", Graphics.ImageFormat.RGB565);
		Assets.menu = g.newImage("menu5.png", Graphics.ImageFormat.RGB565);
		Assets.background = g.newImage("background.png", Graphics.ImageFormat.RGB565);
		Assets.backgroundr = g.newImage("backgroundr.png", Graphics.ImageFormat.RGB565);
		Assets.over = g.newImage("over2.jpg", Graphics.ImageFormat.RGB565);

		Assets.character0 = g.newImage("cccharacter0.png", Graphics.ImageFormat.ARGB4444);

		Assets.character = g.newImage("cccharacter.png", Graphics.ImageFormat.ARGB4444);
		Assets.character2 = g.newImage("ccharacter2.png", Graphics.ImageFormat.ARGB4444);
		Assets.character3 = g.newImage("cccharacter3.png", Graphics.ImageFormat.ARGB4444);

		Assets.cloud = g.newImage("cloud.png", Graphics.ImageFormat.RGB565);
		Assets.tilemoney1 = g.newImage("money.png", Graphics.ImageFormat.RGB565);
		Assets.tilemoney2 = g.newImage("money2.png", Graphics.ImageFormat.RGB565);
		Assets.tilemoney3 = g.newImage("money3.png", Graphics.ImageFormat.RGB565);
		Assets.button = g.newImage("button.png", Graphics.ImageFormat.RGB565);
		Assets.soundon = g.newImage("soundon.png", Graphics.ImageFormat.RGB565);
		Assets.soundoff = g.newImage("soundoff.png", Graphics.ImageFormat.RGB565);

		// Sound files are created through the game's audio; Tile plays cash and aii when the
		// player touches money or a cloud.
		Assets.cash = game.getAudio().createSound("cash.wav");
		Assets.aii = game.getAudio().createSound("aiii.wav");

		// Replacing the screen here means this update body runs only once; later screens and every
		// Tile read the Assets fields filled above.
		game.setScreen(new MainMenuScreen(game));

	}

	@Override
	public void paint(float deltaTime) {
		Graphics g = game.getGraphics();
		// Drawn at the top-left corner; no other content is painted, so it fills the frame until
		// the menu takes over.
		g.drawImage(Assets.splash2, 0,0);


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
