// Stand-in for the game framework (see Game.java): music and sounds from the assets.
package com.kilobolt.framework;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import java.io.IOException;

public class Audio {
	private final AssetManager assets;
	private final SoundPool soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);

	public Audio(Activity activity) {
		activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		assets = activity.getAssets();
	}

	public Music createMusic(String fileName) {
		try {
			return new Music(assets.openFd(fileName));
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load music " + fileName, e);
		}
	}

	public Sound createSound(String fileName) {
		try (AssetFileDescriptor fd = assets.openFd(fileName)) {
			return new Sound(soundPool, soundPool.load(fd, 0));
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load sound " + fileName, e);
		}
	}
}
