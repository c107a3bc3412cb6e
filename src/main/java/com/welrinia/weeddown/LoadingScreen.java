package com.welrinia.weeddown;

import com.kilobolt.framework.Game;
import com.kilobolt.framework.Graphics;
import com.kilobolt.framework.Screen;

public class LoadingScreen extends Screen {

	public LoadingScreen(Game game) {
		super(game);
	}

	/**
	 * Loads what the menu, the tiles and the game draw and play in one update, then switches to
	 * the menu.
	 */
	@Override
	public void update(float deltaTime) {
		Graphics g = game.getGraphics();

		Assets.menu = g.newImage("wdmenu.png", Graphics.ImageFormat.RGB565);
		Assets.backgroundr = g.newImage("backgroundr.png", Graphics.ImageFormat.RGB565);
		Assets.over = g.newImage("over2.jpg", Graphics.ImageFormat.RGB565);
		// The sprite keeps its alpha channel with ARGB4444.
		Assets.character = g.newImage("wdcharacter.png", Graphics.ImageFormat.ARGB4444);

		Assets.chiodi = g.newImage("wdchiodi.png", Graphics.ImageFormat.RGB565);
		Assets.cactus = g.newImage("wdcactus.png", Graphics.ImageFormat.RGB565);
		Assets.grassTop = g.newImage("tilegrasstop.png", Graphics.ImageFormat.RGB565);
		Assets.grassLeft = g.newImage("wdgrassleft.png", Graphics.ImageFormat.RGB565);
		Assets.grassRight = g.newImage("wdgrassright.png", Graphics.ImageFormat.RGB565);
		Assets.money = g.newImage("money.png", Graphics.ImageFormat.RGB565);
		Assets.money2 = g.newImage("money2.png", Graphics.ImageFormat.RGB565);
		Assets.money3 = g.newImage("money3.png", Graphics.ImageFormat.RGB565);
		Assets.soundon = g.newImage("soundon.png", Graphics.ImageFormat.RGB565);
		Assets.soundoff = g.newImage("soundoff.png", Graphics.ImageFormat.RGB565);

		Assets.cash = game.getAudio().createSound("cash.wav");
		Assets.aiii = game.getAudio().createSound("aiii.wav");

		game.setScreen(new MainMenuScreen(game));
	}

	// There is no splash in this game, so nothing is drawn while loading.
	@Override
	public void paint(float deltaTime) {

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
