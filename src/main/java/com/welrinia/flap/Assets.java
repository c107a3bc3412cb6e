/*
 * Holds the game's images, sounds and theme music as static fields that the screens fill and read.
 * load only creates the theme, sets it to loop at 0.85 volume and starts it.
 */
package com.welrinia.flap;

import com.kilobolt.framework.Image;
import com.kilobolt.framework.Music;
import com.kilobolt.framework.Sound;

public class Assets {
	public static Image menu, splash, background, char3, over, button, soundon, 
	soundoff, bomb1,bomb2,bomb3,razzo1,razzo2,money,money2,money3;
	public static Image tileocean;
	public static Sound hop, cash, expl, splashtuffo,ding;
	public static Music theme;

	public static void load(SampleGame sampleGame) {
		theme = sampleGame.getAudio().createMusic("theme.mp3");
		theme.setLooping(true);
		theme.setVolume(0.85f);
		theme.play();
	}
}
