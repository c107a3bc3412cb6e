package com.welrinia.fall;

import com.kilobolt.framework.Image;
import com.kilobolt.framework.Music;
import com.kilobolt.framework.Sound;

public class Assets {
    public static Image heart1, heart2,heart3,
            menu, background, backgroundr,soundon,soundoff,
            character, character2, character3, character0, cloud,button,money,
            tilemoney1, tilemoney2, tilemoney3,over;

    public static Sound cash,aii;


    public static Music theme;
    public static Image splash2;
  /**
   * Starts the theme looping at 85% volume as soon as this runs. SampleGame loads splash2, and
   * LoadingScreen the other images and sounds.
   */
  public static void load(SampleGame myGame) {


       theme = myGame.getAudio().createMusic("sponge.mp3");
      theme.setLooping(true);
      theme.setVolume(.85f);
      theme.play();

   }






}
