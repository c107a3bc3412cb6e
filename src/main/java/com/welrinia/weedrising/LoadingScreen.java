/*
 * Loads every image and sound into Assets on its first update and then switches to MainMenuScreen,
 * so later screens read Assets without loading anything themselves. While this screen is current,
 * paint draws the splash image held in Assets.
 */
package com.welrinia.weedrising;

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

		// Opaque art uses RGB565, a 16-bit format with no alpha channel, which takes less memory
		// than formats that carry alpha.
		Assets.menu = g.newImage("menu4.png", Graphics.ImageFormat.RGB565);
		Assets.background = g.newImage("background.png",
				Graphics.ImageFormat.RGB565);
		Assets.backgroundr = g.newImage("backgroundr.png",
				Graphics.ImageFormat.RGB565);

		// Character frames use ARGB4444 so that their transparent pixels keep an alpha channel.
		Assets.character = g.newImage("ccharacter.png",
				Graphics.ImageFormat.ARGB4444);
		Assets.character2 = g.newImage("ccharacter2.png",
				Graphics.ImageFormat.ARGB4444);
		Assets.character3 = g.newImage("ccharacter3.png",
				Graphics.ImageFormat.ARGB4444);

		Assets.character0 = g.newImage("ccharacter0.png",
				Graphics.ImageFormat.ARGB4444);

		Assets.over = g.newImage("over2.jpg", Graphics.ImageFormat.RGB565);
		Assets.tilemolla = g.newImage("tilemolla.png",
				Graphics.ImageFormat.RGB565);
		Assets.tiledirt = g.newImage("tiledirt.png",
				Graphics.ImageFormat.RGB565);
		Assets.tilegrassTop = g.newImage("tilegrasstop8020.png",
				Graphics.ImageFormat.RGB565);
		Assets.tilesopra = g.newImage("tilegrasstop.png",
				Graphics.ImageFormat.RGB565);

		Assets.tilerocciarotta = g.newImage("pietrarotta.png",
				Graphics.ImageFormat.RGB565);
		Assets.tilerocciarottasparita = g.newImage("pietrarottasparita.png",
				Graphics.ImageFormat.RGB565);
		Assets.tileroccia = g.newImage("tilegrasstop8020pietra.png",
				Graphics.ImageFormat.RGB565);

		Assets.tilemoney1 = g.newImage("tilemoney1.png",
				Graphics.ImageFormat.RGB565);
		Assets.tilemoney2 = g.newImage("tilemoney2.png",
				Graphics.ImageFormat.RGB565);
		Assets.tilemoney3 = g.newImage("tilemoney3.png",
				Graphics.ImageFormat.RGB565);
		Assets.button = g.newImage("button.png", Graphics.ImageFormat.RGB565);
		Assets.soundon = g.newImage("soundon.png", Graphics.ImageFormat.RGB565);
		Assets.soundoff = g.newImage("soundoff.png", Graphics.ImageFormat.RGB565);

		// Sounds are created before the screen switch because the menu and game screens play them
		// straight from Assets.
		Assets.click = game.getAudio().createSound("molla.wav");
		Assets.yupi = game.getAudio().createSound("yupi.wav");
		Assets.hop = game.getAudio().createSound("hop.wav");
		Assets.cash = game.getAudio().createSound("cash.wav");

		// The switch comes last, after every image and sound in the list above has been assigned.
		game.setScreen(new MainMenuScreen(game));
	}

	@Override
	public void paint(float deltaTime) {
		Graphics g = game.getGraphics();
		g.drawImage(Assets.splash2, 0, 0);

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
