/*
 * A screen that fills the shared Assets fields and then gives control to MainMenuScreen.
 * SampleGame's getInitScreen runs Assets.load before building it.
 */
package com.welrinia.speedrun;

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
		// Loads what the menu and the run draw and play in a single update, then shows the menu.
		Graphics g = game.getGraphics();
		Assets.menu = g.newImage("wjmenu.png", ImageFormat.RGB565);
		Assets.background = g.newImage("background.png", ImageFormat.RGB565);
		Assets.over = g.newImage("over.jpg", ImageFormat.RGB565);
		// The sprites use ARGB4444 so their transparent edges survive, while the full-screen and
		// tile images use the opaque RGB565 format.
		Assets.character = g.newImage("wjcharacter.png", ImageFormat.ARGB4444);
		Assets.character2 = g.newImage("wjcharacter2.png", ImageFormat.ARGB4444);
		Assets.character3 = g.newImage("wjcharacter3.png", ImageFormat.ARGB4444);
		Assets.characterJump = g.newImage("wjcharacterjump.png", ImageFormat.ARGB4444);
		Assets.heliboy = g.newImage("wjheliboy.png", ImageFormat.ARGB4444);
		Assets.tilegrassTop = g.newImage("tilegrasstop.png", ImageFormat.RGB565);
		Assets.soundon = g.newImage("soundon.png", ImageFormat.RGB565);
		Assets.soundoff = g.newImage("soundoff.png", ImageFormat.RGB565);
		// Robot.jump plays hop on every jump that leaves the ground, so this sound has to exist
		// before any run starts.
		Assets.hop = game.getAudio().createSound("hop.wav");
		Assets.aiii = game.getAudio().createSound("aiii.wav");
		// This switch comes last, so the menu is built only after every asset is assigned, and the
		// loading never runs a second time.
		game.setScreen(new MainMenuScreen(game));

	}

	// speedrun has no splash picture, so nothing is drawn while loading.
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
