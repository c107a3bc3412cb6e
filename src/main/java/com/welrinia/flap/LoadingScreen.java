/*
 * Loads the images and sounds into the static Assets fields during a single update, then switches
 * to the main menu. The menu and game screens read those fields, so they depend on this load
 * having run first.
 */
package com.welrinia.flap;

import com.kilobolt.framework.Game;
import com.kilobolt.framework.Graphics;
import com.kilobolt.framework.Graphics.ImageFormat;
import com.kilobolt.framework.Screen;

public class LoadingScreen extends Screen {

	public LoadingScreen(Game game) {
		super(game);

	}

	@Override
	public void update(float deltaTime) {
		Graphics g = game.getGraphics();
		Assets.menu = g.newImage("menu6.png", ImageFormat.RGB565);
		Assets.background = g.newImage("backgroundc.png", ImageFormat.RGB565);
		Assets.over = g.newImage("over.jpg", ImageFormat.RGB565);
		// The character images use ARGB4444 so they keep an alpha channel; the opaque backgrounds,
		// tiles and icons use RGB565.
		Assets.razzo1=g.newImage("char1.png",ImageFormat.ARGB4444);
		Assets.razzo2=g.newImage("char2.png",ImageFormat.ARGB4444);
		Assets.char3 = g.newImage("char3.png", ImageFormat.ARGB4444);
		Assets.money=g.newImage("money.png",ImageFormat.RGB565);
		Assets.money2=g.newImage("money2.png",ImageFormat.RGB565);
		Assets.money3=g.newImage("money3.png",ImageFormat.RGB565);
		Assets.bomb1=g.newImage("muro.png",ImageFormat.RGB565);
		Assets.tileocean = g.newImage("tilegrasstop.png", ImageFormat.RGB565);
		Assets.button = g.newImage("button.png", ImageFormat.RGB565);
		Assets.soundon = g.newImage("soundon.png", ImageFormat.RGB565);
		Assets.soundoff = g.newImage("soundoff.png", ImageFormat.RGB565);
		Assets.hop = game.getAudio().createSound("flap.wav");
		Assets.cash = game.getAudio().createSound("cash.wav");
		// expl and splashtuffo are built as two separate Sound objects from the same file.
		Assets.expl = game.getAudio().createSound("pac.wav");
		Assets.splashtuffo = game.getAudio().createSound("pac.wav");
		Assets.ding = game.getAudio().createSound("ding.wav");
		// The screen switch comes last, so every field above is set before the menu reads it.
		game.setScreen(new MainMenuScreen(game));

	}

	@Override
	public void paint(float deltaTime) {
		Graphics g = game.getGraphics();
		// Draws the image held in Assets.splash at the top-left corner.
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
