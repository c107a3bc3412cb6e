// Stand-in for the game framework (see Game.java): loads pictures from the assets and draws into
// the game's frame buffer.
package com.kilobolt.framework;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.io.IOException;
import java.io.InputStream;

public class Graphics {
	/**
	 * Only two formats exist in this stub; the framework's ImageFormat also offers ARGB8888.
	 */
	public enum ImageFormat {
		RGB565, ARGB4444
	}

	private final AssetManager assets;
	private final Canvas canvas;

	public Graphics(AssetManager assets, Bitmap frameBuffer) {
		this.assets = assets;
		this.canvas = new Canvas(frameBuffer);
	}

	public Image newImage(String fileName, ImageFormat format) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = format == ImageFormat.RGB565 ? Bitmap.Config.RGB_565
				: Bitmap.Config.ARGB_4444;
		try (InputStream in = assets.open(fileName)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
			if (bitmap == null) {
				throw new RuntimeException("Couldn't decode " + fileName);
			}
			return new Image(bitmap);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load " + fileName, e);
		}
	}

	public void drawImage(Image image, int x, int y) {
		canvas.drawBitmap(image.bitmap, x, y, null);
	}

	public void drawString(String text, int x, int y, Paint paint) {
		canvas.drawText(text, x, y, paint);
	}
}
