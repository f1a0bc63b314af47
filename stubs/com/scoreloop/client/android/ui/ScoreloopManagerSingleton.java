// Stand-in for Scoreloop's manager (not the real SDK): keeps submitted scores in memory; there is no server.
package com.scoreloop.client.android.ui;

import java.util.ArrayList;
import java.util.List;

import com.scoreloop.client.android.core.model.Score;

public class ScoreloopManagerSingleton {
	private static final ScoreloopManagerSingleton INSTANCE = new ScoreloopManagerSingleton();
	private final List<Score> scores = new ArrayList<Score>();

	public static ScoreloopManagerSingleton get() { return INSTANCE; }

	public void onGamePlayEnded(Score score, Boolean showToast) { scores.add(score); }

	public void onGamePlayEnded(Double result, Integer mode) {
		Score score = new Score(result, null);
		score.setMode(mode);
		scores.add(score);
	}

	public List<Score> getScores() { return scores; }
}
