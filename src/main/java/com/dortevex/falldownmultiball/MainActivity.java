/*
 * Main menu. onCreate starts analytics tracking, shows the main layout and registers this activity
 * as the click listener on five buttons. onClick gives feedback, logs the button's name, and opens
 * the theme selection, options, help or scores screen, or a store search for more games.
 */
package com.dortevex.falldownmultiball;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class MainActivity extends Activity implements View.OnClickListener {
    private Button playButton;
    private Button optionsButton;
    private Button helpButton;
    private Button moreGamesButton;
    private Button scoresButton;
    
    @Override
    public void onClick(View view) {
        // Feedback is given before the id is examined, so even an unmatched view gets it.
        Analytics.clickFeedback(getApplicationContext());
        
    	// A view id not listed here falls out of the switch with only the feedback given.
    	switch (view.getId()) {
    	case R.id.buttonPlay:
            Analytics.trackEvent("Clicks", "Play", "", 0);
    		Intent playIntent = new Intent(view.getContext(), ThemeSelectionActivity.class);
    		// All screens opened for a result from this menu share request code 0.
    		startActivityForResult(playIntent, 0);
    		break;
    	
    	case R.id.buttonOptions:
            Analytics.trackEvent("Clicks", "Options", "", 0);
    		Intent optionsIntent = new Intent(view.getContext(), OptionsActivity.class);
    		startActivityForResult(optionsIntent, 0);
    		break;
    	
    	case R.id.buttonHelp:
            Analytics.trackEvent("Clicks", "Help", "", 0);
    		Intent helpIntent = new Intent(view.getContext(), HelpActivity.class);
    		startActivityForResult(helpIntent, 0);
    		break;
    		
    	case R.id.buttonMoreGames:
            Analytics.trackEvent("Clicks", "More Games", "", 0);
    		Intent marketIntent = new Intent(Intent.ACTION_VIEW);
    		marketIntent.setData(Uri.parse("market://search?q=pub:%22Example Games%22"));
    		// Started without a result because the store app is outside this program.
    		startActivity(marketIntent);
    		break;
    		
    	case R.id.buttonScores:
            Analytics.trackEvent("Clicks", "Scores", "", 0);
    		Intent scoresIntent = new Intent(view.getContext(), ScoresActivity.class);
    		startActivityForResult(scoresIntent, 0);
    		break;
    	}
    }
	    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Tracking starts here, before the first page view is logged; the other screens only log
        // page views.
        Analytics.startTracking(this);   		
		Analytics.trackPageView("/main");
        // The layout must be set before findViewById below, which otherwise returns null.
        setContentView(R.layout.main);
        
        playButton = (Button)findViewById(R.id.buttonPlay);
        playButton.setOnClickListener(this);
        
        optionsButton = (Button)findViewById(R.id.buttonOptions);
        optionsButton.setOnClickListener(this);
                
        helpButton = (Button)findViewById(R.id.buttonHelp);
        helpButton.setOnClickListener(this);
        
        moreGamesButton = (Button)findViewById(R.id.buttonMoreGames);
        moreGamesButton.setOnClickListener(this);
        
        scoresButton = (Button)findViewById(R.id.buttonScores);
        scoresButton.setOnClickListener(this);
        
    }
}
