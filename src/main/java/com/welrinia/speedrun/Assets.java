/*
 * Holds the images, sounds and music that the screens share as static fields. load builds only the
 * theme music from mar.mp3, sets it to loop at 0.85 volume and starts it. The other fields stay
 * null until other code assigns them.
 */
package com.welrinia.speedrun;

import com.kilobolt.framework.Image;
import com.kilobolt.framework.Music;
import com.kilobolt.framework.Sound;

public class Assets {
	public static Image menu, splash, background, character, character2, character3, heliboy, heliboy2, 
	heliboy3, heliboy4, heliboy5, tilemtn, tiledirt, tilegrassBot, tilegrassLeft, tilegrassRight, tilegrassTop, tilegrassTopLeft, tilegrassTopRight,
	characterDown, characterJump, tilenuvola, money, money2, money3, button, missile1, missile2, over, soundon, soundoff;
	
	public static Sound click, yupi, hop, cash, aiii, expl, aalungo, skate, gabbiano, splashtuffo;
	
	public static Music theme;
	/**
	 * load must run before any screen calls theme.stop or theme.play, because theme is null until
	 * then.
	 */
	public static void load(SampleGame sampleGame) {
		theme = sampleGame.getAudio().createMusic("mar.mp3");
		theme.setLooping(true);
		theme.setVolume(0.85f);
		theme.play();
	}
}
