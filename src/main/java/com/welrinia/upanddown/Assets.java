/*
 * Shared static images, sounds and music for the game. load builds only the looping theme from
 * theme.mp3, at 0.85 volume, and starts it. LoadingScreen assigns most of the remaining fields.
 */
package com.welrinia.upanddown;

import com.kilobolt.framework.Image;
import com.kilobolt.framework.Music;
import com.kilobolt.framework.Sound;

public class Assets {
	public static Image menu, splash, background, heliboy, heliboy2, 
	heliboy3, tilenuvola, money, money2, money3, bomb1, bomb2, bomb3, button,
	missile1, missile2, over, soundon, soundoff, razzo1, razzo2, razzo3, tileocean;
	
	public static Sound click, yupi, hop, cash, aiii, expl, gabbiano, splashtuffo, oo;
	
	public static Music theme, razzo;
	public static void load(SampleGame sampleGame) {
		theme = sampleGame.getAudio().createMusic("theme.mp3");
		theme.setLooping(true);
		theme.setVolume(0.85f);
		theme.play();
	}
}
