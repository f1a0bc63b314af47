// Stand-in for Scoreloop's leaderboard screen (not the real SDK): lists the scores kept in memory.
package com.scoreloop.client.android.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.scoreloop.client.android.core.model.Score;

public class LeaderboardsScreenActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StringBuilder lines = new StringBuilder();
		for (Score score : ScoreloopManagerSingleton.get().getScores()) {
			lines.append(score.getResult().intValue()).append("  mode ").append(score.getMode()).append('\n');
		}
		TextView text = new TextView(this);
		text.setText(lines);
		setContentView(text);
	}
}
