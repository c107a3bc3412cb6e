package com.welrinia.weedrising;

import com.kilobolt.framework.Graphics;
import com.kilobolt.framework.Screen;
import com.kilobolt.framework.implementation.AndroidGame;

public class SampleGame extends AndroidGame {

	// LoadingScreen draws splash2 but does not load it, so it is loaded here first.
	@Override
	public Screen getInitScreen() {
		Assets.load(this);
		Assets.splash2 = getGraphics().newImage("splash2.png", Graphics.ImageFormat.RGB565);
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
