/*
 * Scores menu. Both buttons give feedback, log a click and open the Scoreloop leaderboards screen.
 * The local button adds an extra named "leaderboard" set to 3; the global button adds no extra.
 */
package com.dortevex.falldownmultiball;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.scoreloop.client.android.ui.LeaderboardsScreenActivity;

public class ScoresActivity extends Activity implements View.OnClickListener {
    private Button localScoresButton;
    private Button globalScoresButton;
    
    @Override
    public void onClick(View view) {
        Analytics.clickFeedback(getApplicationContext());
        
    	switch (view.getId()) {
    	case R.id.buttonLocalHiscores:
            Analytics.trackEvent("Clicks", "Local High Scores", "", 0);
            Intent localIntent = new Intent(this, LeaderboardsScreenActivity.class);
            // The value 3 is passed as it stands.
            localIntent.putExtra("leaderboard", 3);
            startActivity(localIntent);
    		break;
    		
    	case R.id.buttonGlobalHiscores:
            Analytics.trackEvent("Clicks", "Global High Scores", "", 0);
    		Intent globalIntent = new Intent(this, LeaderboardsScreenActivity.class);
    		// Plain startActivity, because no result is expected from the leaderboards.
    		startActivity(globalIntent);
    		break;
    	}
    }
	    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Analytics.trackPageView("/scores");
        // The layout must be set before the findViewById calls below, which otherwise return null.
        setContentView(R.layout.scores);
        
        localScoresButton = (Button)findViewById(R.id.buttonLocalHiscores);
        localScoresButton.setOnClickListener(this);
        
        globalScoresButton = (Button)findViewById(R.id.buttonGlobalHiscores);
        globalScoresButton.setOnClickListener(this);
    }
}
