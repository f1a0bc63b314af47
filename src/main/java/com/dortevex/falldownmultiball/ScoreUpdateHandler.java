/*
 * Each frame it adds every ball's claimed points to the score, and only when the total rose does
 * it store it and rewrite the text.
 */
package com.dortevex.falldownmultiball;

import org.anddev.andengine.c.b.a_2;

final class ScoreUpdateHandler implements a_2 {
	final FalldownActivity activity;

	ScoreUpdateHandler(final FalldownActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a(final float secondsElapsed) {
		int newScore = this.activity.score;

		for (final ScoringObstacle ball : this.activity.ballList) {
			newScore += ball.claimPendingScore();
		}

		if (newScore > this.activity.score) {
			this.activity.score = newScore;

			// Keeps the first 7 characters as the fixed label and replaces everything after them
			// with the new number.
			this.activity.scoreBuilder.delete(7, this.activity.scoreBuilder.length());
			this.activity.scoreBuilder.append(newScore);
			this.activity.scoreText.a(this.activity.scoreBuilder.toString());
		}
	}
}
