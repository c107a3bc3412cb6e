/*
 * Holds the game's images, music and sounds in static fields that screens and tiles read directly;
 * load only creates the theme music, sets it to loop at 0.85 volume and starts it.
 */
package com.welrinia.weeddown;

import com.kilobolt.framework.Image;
import com.kilobolt.framework.Music;
import com.kilobolt.framework.Sound;

public class Assets {

	public static Image menu, splash, muroinv, muro, over, background,
			backgroundr, money,
			character, character2, character3, cactus, money2, money3, grassTop,
			grassLeft, grassRight, button, chiodi, soundon, soundoff;
	public static Music  theme;
	public static Sound aiii, cash, click;

	public static void load(SampleGame game) {

		theme = game.getAudio().createMusic("theme.mp3");
		theme.setLooping(true);
		theme.setVolume(0.85f);
		theme.play();

	}
	
}
