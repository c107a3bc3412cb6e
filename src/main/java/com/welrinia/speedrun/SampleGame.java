package com.welrinia.speedrun;

import com.kilobolt.framework.Screen;
import com.kilobolt.framework.implementation.AndroidGame;

public class SampleGame extends AndroidGame {

	@Override
	public Screen getInitScreen() {
		Assets.load(this);
		return new LoadingScreen(this);
	}

	// The theme stops while the game is away and comes back only if the menu's sound is on.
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
