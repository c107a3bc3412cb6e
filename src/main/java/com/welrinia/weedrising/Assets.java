/*
 * Static holder for the images, music and sounds the screens share; LoadingScreen fills the image
 * and sound fields, while load creates the theme music, loops it at 0.85 volume and starts it.
 */
package com.welrinia.weedrising;

import com.kilobolt.framework.Image;
import com.kilobolt.framework.Music;
import com.kilobolt.framework.Sound;

public class Assets {

	public static Image menu, splash2, over, background,
			 backgroundr, money, character, character2,
			character3, character0, tilemolla,button,soundon,soundoff, tiledirt, tilegrassTop, tilesopra,
			tileroccia, tilerocciarotta, tilerocciarottasparita, tilemoney1, tilemoney2, tilemoney3;

	public static Music  theme;

	public static Image heliboy;
	public static Sound hop, yupi, cash, click;
	public static void load(SampleGame game) {

		theme = game.getAudio().createMusic("sponge.mp3");
		theme.setLooping(true);
		theme.setVolume(0.85f);
		theme.play();

	}
}
