package com.welrinia.flap;

import com.kilobolt.framework.Graphics.ImageFormat;
import com.kilobolt.framework.Screen;
import com.kilobolt.framework.implementation.AndroidGame;

public class SampleGame extends AndroidGame {

	@Override
	public Screen getInitScreen() {
		// The theme starts here; LoadingScreen shows the splash while it loads the rest.
		Assets.load(this);
		Assets.splash = getGraphics().newImage("splash.png", ImageFormat.RGB565);
		return new LoadingScreen(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Coming back, the theme plays again if the menu's sound is on.
		if (MainMenuScreen.isSound()) {
			Assets.theme.play();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Leaving the game, or finishing it, stops its music.
		Assets.theme.stop();
	}
}
