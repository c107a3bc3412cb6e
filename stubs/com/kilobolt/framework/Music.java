// Stand-in for the game framework (see Game.java): a MediaPlayer on an asset, which plays again
// after stop.
package com.kilobolt.framework;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

public class Music {
	private final MediaPlayer player = new MediaPlayer();
	private boolean prepared;

	Music(AssetFileDescriptor fd) throws IOException {
		player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
		fd.close();
		player.prepare();
		prepared = true;
	}

	public void play() {
		if (player.isPlaying()) {
			return;
		}
		try {
			if (!prepared) {
				player.prepare();
				prepared = true;
			}
			player.start();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void stop() {
		if (prepared) {
			player.stop();
			prepared = false;
		}
	}

	public boolean isPlaying() {
		return player.isPlaying();
	}

	public void setLooping(boolean looping) {
		player.setLooping(looping);
	}

	public void setVolume(float volume) {
		player.setVolume(volume, volume);
	}
}
