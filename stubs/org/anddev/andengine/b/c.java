// Stand-in for AndEngine's engine (not the real library): runs the scene's frames on the main looper; renders nothing.
package org.anddev.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class c implements Runnable {
	private static final long FRAME_MILLIS = 20;
	private final org.anddev.andengine.d.d.b scene;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private long lastFrame;

	public c(org.anddev.andengine.d.d.b scene) {
		this.scene = scene;
	}

	/** Starts the frames. */
	public void a() {
		handler.removeCallbacks(this);
		lastFrame = SystemClock.uptimeMillis();
		handler.postDelayed(this, FRAME_MILLIS);
	}

	/** Stops the frames. */
	public void b() {
		handler.removeCallbacks(this);
	}

	@Override
	public void run() {
		long now = SystemClock.uptimeMillis();
		handler.postDelayed(this, FRAME_MILLIS);
		scene.a((now - lastFrame) / 1000f);
		lastFrame = now;
	}
}
