package com.dortevex.falldownmultiball;

import java.util.List;

import org.anddev.andengine.c.b.a_2;

final class ScoreUpdateHandler implements a_2 {
	final FalldownActivity activity;

	ScoreUpdateHandler(final FalldownActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a(final float secondsElapsed) {
		int tempScore = this.activity.score;

		for (final ScoringObstacle ball : (List<ScoringObstacle>) this.activity.ballList) {
			tempScore += ball.claimPendingScore();
		}

		// claimPendingScore never returns a negative value, so the text is rebuilt only when the
		// score rises.
		if (tempScore > this.activity.score) {
			this.activity.score = tempScore;

			// Keeps the first 7 characters. The builder must hold at least 7, or delete throws.
			this.activity.scoreBuilder.delete(7, this.activity.scoreBuilder.length());
			this.activity.scoreBuilder.append(tempScore);
			this.activity.scoreText.a(this.activity.scoreBuilder.toString());
		}
	}
}
