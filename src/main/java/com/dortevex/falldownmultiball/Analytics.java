/*
 * Static helpers with no state of their own. The feedback methods read FalldownApplication's flags
 * at each call, so a setting changed on the options screen applies from the next click or sound
 * on.
 */
package com.dortevex.falldownmultiball;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.Log;

/**
 * Page views and events go to the log; no analytics service is called. Also the click feedback and
 * sounds, which follow the settings.
 */
final class Analytics {
	private static final String TAG = "Analytics";
	private static final long CLICK_VIBRATION_MILLIS = 30;

	private Analytics() {
	}

	static void startTracking(final Activity activity) {
		Log.i(TAG, "start tracking " + activity.getPackageName());
	}

	static void trackPageView(final String page) {
		Log.i(TAG, "page view " + page);
	}

	static void trackEvent(final String category, final String action, final String label, final int value) {
		Log.i(TAG, "event " + category + "/" + action + "/" + label + "/" + value);
	}

	static void clickFeedback(final Context context) {
		if (FalldownApplication.vibrationEnabled) {
			((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(CLICK_VIBRATION_MILLIS);
		}
	}

	/**
	 * seekTo(0) rewinds first, so a reused player that has already played, or is still playing,
	 * restarts from the beginning.
	 */
	static void playSound(final MediaPlayer player) {
		if (FalldownApplication.soundsEnabled) {
			player.seekTo(0);
			player.start();
		}
	}

	/**
	 * A fresh player is made per call and no reference to it is kept, so freeing it is left to the
	 * caller's completion listener.
	 */
	static void playRawResource(final Context context, final MediaPlayer.OnCompletionListener onCompletion, final int resId) {
		if (FalldownApplication.soundsEnabled) {
			final MediaPlayer player = MediaPlayer.create(context, resId);
			player.setOnCompletionListener(onCompletion);
			player.start();
		}
	}
}
