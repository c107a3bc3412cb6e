package com.welrinia.weeddown;

import com.kilobolt.framework.Screen;
import com.kilobolt.framework.implementation.AndroidGame;

public class SampleGame extends AndroidGame {

	/**
	 * Starts the theme; LoadingScreen loads the images and sounds.
	 */
	@Override
	public Screen getInitScreen() {
		Assets.load(this);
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
