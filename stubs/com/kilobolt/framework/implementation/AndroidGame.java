// Stand-in for the game framework (see ../Game.java): the Activity that hosts a game. It draws an
// 800x480 (landscape) or 480x800 (portrait) frame buffer scaled onto its view and runs the current
// screen once a frame on the main thread while resumed.
package com.kilobolt.framework.implementation;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.kilobolt.framework.Audio;
import com.kilobolt.framework.Game;
import com.kilobolt.framework.Graphics;
import com.kilobolt.framework.Input;
import com.kilobolt.framework.Screen;

public abstract class AndroidGame extends Activity implements Game {
	private static final long FRAME_MILLIS = 16;

	public static Activity activity;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private Bitmap frameBuffer;
	private View renderView;
	private Graphics graphics;
	private Audio audio;
	private Input input;
	private Screen screen;
	private boolean running;
	private long lastFrame;

	/**
	 * Frames run on the main thread through the Handler in this stub, not on a separate render
	 * thread as in the framework.
	 */
	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			if (!running) {
				return;
			}
			long now = SystemClock.uptimeMillis();
			// deltaTime is in seconds here, with no upper cap; the framework's render loop passes
			// hundredths of a second capped at 3.15.
			float deltaTime = (now - lastFrame) / 1000f;
			lastFrame = now;
			screen.update(deltaTime);
			screen.paint(deltaTime);
			renderView.invalidate();
			handler.postDelayed(this, FRAME_MILLIS);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		boolean landscape = isLandscape();
		frameBuffer = Bitmap.createBitmap(landscape ? 800 : 480, landscape ? 480 : 800,
				Bitmap.Config.RGB_565);
		final Rect source = new Rect(0, 0, frameBuffer.getWidth(), frameBuffer.getHeight());
		final Rect target = new Rect();
		renderView = new View(this) {
			@Override
			protected void onDraw(Canvas canvas) {
				target.set(0, 0, getWidth(), getHeight());
				canvas.drawBitmap(frameBuffer, source, target, null);
			}
		};
		graphics = new Graphics(getAssets(), frameBuffer);
		audio = new Audio(this);
		input = new Input(renderView, frameBuffer.getWidth(), frameBuffer.getHeight());
		screen = getInitScreen();
		setContentView(renderView);
	}

	private boolean isLandscape() {
		try {
			int orientation = getPackageManager().getActivityInfo(getComponentName(), 0).screenOrientation;
			return orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
					|| orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		screen.resume();
		running = true;
		lastFrame = SystemClock.uptimeMillis();
		handler.post(frame);
	}

	@Override
	protected void onPause() {
		super.onPause();
		running = false;
		handler.removeCallbacks(frame);
		screen.pause();
		if (isFinishing()) {
			screen.dispose();
		}
	}

	@Override
	public void onBackPressed() {
		screen.backButton();
	}

	@Override
	public Input getInput() {
		return input;
	}

	@Override
	public Audio getAudio() {
		return audio;
	}

	@Override
	public Graphics getGraphics() {
		return graphics;
	}

	@Override
	public void setScreen(Screen screen) {
		if (screen == null) {
			throw new IllegalArgumentException("Screen must not be null");
		}
		this.screen.pause();
		this.screen.dispose();
		screen.resume();
		this.screen = screen;
		screen.update(0);
	}

	public Screen getCurrentScreen() {
		return screen;
	}

	public abstract Screen getInitScreen();
}
