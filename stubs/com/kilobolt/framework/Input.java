// Stand-in for the game framework (see Game.java): the touches on the game's view, in frame-buffer
// coordinates.
package com.kilobolt.framework;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class Input implements View.OnTouchListener {

	public static class TouchEvent {
		public static final int TOUCH_DOWN = 0;
		public static final int TOUCH_UP = 1;
		public static final int TOUCH_DRAGGED = 2;

		public int type;
		public int x, y;
	}

	private final int width;
	private final int height;
	private final List<TouchEvent> pending = new ArrayList<>();

	public Input(View view, int width, int height) {
		this.width = width;
		this.height = height;
		view.setOnTouchListener(this);
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		TouchEvent touch = new TouchEvent();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			touch.type = TouchEvent.TOUCH_DOWN;
			break;
		case MotionEvent.ACTION_MOVE:
			touch.type = TouchEvent.TOUCH_DRAGGED;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			touch.type = TouchEvent.TOUCH_UP;
			break;
		default:
			// Other actions, such as a second finger's ACTION_POINTER_DOWN, are dropped in this
			// stub, so only one pointer is tracked, unlike the framework's multi-touch handler,
			// which reports each pointer.
			return true;
		}
		touch.x = (int) (event.getX() * width / Math.max(1, view.getWidth()));
		touch.y = (int) (event.getY() * height / Math.max(1, view.getHeight()));
		synchronized (pending) {
			pending.add(touch);
		}
		return true;
	}

	/** The touches since the last call. */
	public List<TouchEvent> getTouchEvents() {
		synchronized (pending) {
			List<TouchEvent> events = new ArrayList<>(pending);
			pending.clear();
			return events;
		}
	}
}
