/*
 * Builds the game-over screen. It logs the final score and hands a Score to the Scoreloop manager,
 * using the current theme's ordinal as the mode. It then swaps the activity's layout and wires the
 * vote link, score label and two buttons to listeners that reach the activity through this
 * runnable. It reads submittedScore, so that value must be set before the runnable is posted. It
 * also stores scoreMode and submitButton on the activity for later use.
 */
package com.dortevex.falldownmultiball;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scoreloop.client.android.core.model.Score;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

final class GameOverRunnable implements Runnable {
	final FalldownActivity activity;

	GameOverRunnable(final FalldownActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		Analytics.trackEvent("Game Over", "Game Over", "", activity.submittedScore);

		final Score score = new Score(Double.valueOf(activity.submittedScore), null);
		// scoreMode is kept on the activity so that the submit listener resends the score with
		// this same mode.
		activity.scoreMode = FalldownApplication.theme.ordinal();
		score.setMode(activity.scoreMode);
		ScoreloopManagerSingleton.get().onGamePlayEnded(score, true);
		activity.setContentView(R.layout.gameover);

		((LinearLayout)activity.findViewById(R.id.gameOverMainLayout)).addView(activity.adView, 4);  
		final TextView vote = (TextView)activity.findViewById(R.id.vote);

		// underline the text
		final SpannableString spanString = new SpannableString(vote.getText());
		spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
		vote.setText(spanString);

		vote.setOnClickListener(new MarketLinkClickListener(this));

		final TextView scoreText = (TextView)activity.findViewById(R.id.scoreText);
		scoreText.setText("Score: " + activity.submittedScore);

		final Button playAgainButton = (Button)activity.findViewById(R.id.buttonPlayAgain);
		playAgainButton.setOnClickListener(new PlayAgainClickListener(this));

		final Button submitScoreButton = (Button)activity.findViewById(R.id.buttonSubmitScore);

		activity.submitButton = submitScoreButton;
		submitScoreButton.setOnClickListener(new SubmitScoreClickListener(this, submitScoreButton));
	}
}
