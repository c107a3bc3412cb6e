// Stand-in for the game framework (see Game.java): a decoded picture from the assets.
package com.kilobolt.framework;

import android.graphics.Bitmap;

public class Image {
	final Bitmap bitmap;

	Image(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public int getWidth() {
		return bitmap.getWidth();
	}
}
