package com.welrinia.fall;

import com.kilobolt.framework.Graphics;
import com.kilobolt.framework.Screen;
import com.kilobolt.framework.implementation.AndroidGame;

public class SampleGame extends AndroidGame {

	/**
	 * Starts the theme and loads the splash that LoadingScreen shows while it loads the rest.
	 */
	@Override
	public Screen getInitScreen() {
		Assets.load(this);
		Assets.splash2 = getGraphics().newImage("splash2.png", Graphics.ImageFormat.RGB565);
		return new LoadingScreen(this);
	}

	// Leaving the game stops the music; coming back restarts it if the menu's sound is on.
	@Override
	protected void onPause() {
		super.onPause();
		Assets.theme.stop();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (MainMenuScreen.isSound()) {
			Assets.theme.play();
		}
	}
}
