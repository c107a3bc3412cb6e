package com.welrinia.myflower;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

/**
 * Short sounds from res/raw, loaded once into a SoundPool and played by the index they were
 * added under, at the music stream's current volume.
 */
public class SoundManager {

	private Context context;
	private SoundPool soundPool;
	private AudioManager audioManager;
	private final SparseIntArray sounds = new SparseIntArray();

	public void initSound(Context theContext) {
		context = theContext;
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
	}

	public void addSound(int index, int soundId) {
		sounds.put(index, soundPool.load(context, soundId, 1));
	}

	public void playSound(int index) {
		float volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
				/ (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		soundPool.play(sounds.get(index), volume, volume, 1, 0, 1f);
	}
}
