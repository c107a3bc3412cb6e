package com.welrinia.myflower;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.robolectric.shadows.ShadowMediaPlayer;

/** The app's hard-coded data folder, which the tests clear before each case. */
public final class DataFolder {
	public static final File DIR = new File("/data/data/com.welrinia.myflower/");

	private DataFolder() {
	}

	public static void clear() {
		File[] files = DIR.listFiles();
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
		DIR.mkdirs();
	}

	/** Robolectric's MediaPlayer knows no file until told: here every file is 2 s of sound. */
	public static void allowMedia() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
	}

	public static void write(String name, Object value) {
		try {
			Files.write(new File(DIR, name).toPath(), String.valueOf(value).getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new AssertionError(e);
		}
	}

	/** The file's first line, or null when there is no such file. */
	public static String read(String name) {
		File file = new File(DIR, name);
		try {
			return file.exists() ? Files.readAllLines(file.toPath()).stream().findFirst().orElse("") : null;
		} catch (IOException e) {
			throw new AssertionError(e);
		}
	}
}
