/*
 * The Play Again button gives feedback, logs the click with the final score as its value, and
 * restarts the game activity.
 */
package com.dortevex.falldownmultiball;

import android.view.View;

final class PlayAgainClickListener implements View.OnClickListener {
	final GameOverRunnable gameOver;

	PlayAgainClickListener(final GameOverRunnable gameOver) {
		this.gameOver = gameOver;
	}

	@Override
	public final void onClick(final View v) {
		Analytics.clickFeedback(gameOver.activity.getApplicationContext());
		Analytics.trackEvent("Clicks", "Play Again", "", gameOver.activity.submittedScore);
	    gameOver.activity.restartActivity();
	}
}
