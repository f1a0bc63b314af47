/*
 * On a click it gives feedback, logs it, and passes the final score with the mode saved by the
 * game-over screen to the Scoreloop manager. It then relabels the button to show that submission
 * is under way.
 */
package com.dortevex.falldownmultiball;

import android.view.View;
import android.widget.Button;

import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

final class SubmitScoreClickListener implements View.OnClickListener {
	final GameOverRunnable gameOver;
	/**
	 * Kept so that onClick can change this button's text.
	 */
	private final Button submitScoreButton;

	SubmitScoreClickListener(final GameOverRunnable gameOver, final Button submitScoreButton) {
		this.gameOver = gameOver;
		this.submitScoreButton = submitScoreButton;
	}

	@Override
	public final void onClick(final View v) {
		Analytics.clickFeedback(gameOver.activity.getApplicationContext());
		Analytics.trackEvent("Clicks", "Submit Score", "", gameOver.activity.submittedScore);

		ScoreloopManagerSingleton.get().onGamePlayEnded(Double.valueOf(gameOver.activity.submittedScore), gameOver.activity.scoreMode);
		submitScoreButton.setText("Submiting...");
	}
}
