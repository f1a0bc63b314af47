/*
 * Theme picker. Three buttons set the static FalldownApplication.theme to WOOD, FOOTBALL or SPACE,
 * then start the game activity. Eight mode buttons all open the buy-full-version screen, the buy
 * button opens the full app's store page, and back finishes. Every click gives feedback first.
 */
package com.dortevex.falldownmultiball;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class ThemeSelectionActivity extends Activity implements View.OnClickListener {
    private Button woodButton;
	private Button footballButton;
	private Button spaceButton;

	@Override
	public void onClick(View view) {
		Analytics.clickFeedback(getApplicationContext());
		
		switch (view.getId()) {
		case R.id.buttonBack:
			finish();
			break;

		case R.id.buttonWood:
			Analytics.trackEvent("Clicks", "PlayWood", "", 0);
			// The theme travels through this static field, not the intent, so it must be set
			// before the game starts. GameOverRunnable later uses its ordinal as the score mode.
			FalldownApplication.theme = Theme.WOOD;
			Intent intent = new Intent(view.getContext(), FalldownActivity.class);
			startActivityForResult(intent, 0);
			break;

		case R.id.buttonFootball:
			Analytics.trackEvent("Clicks", "PlayFootball", "", 0);
			FalldownApplication.theme = Theme.FOOTBALL;
			Intent footballIntent = new Intent(view.getContext(), FalldownActivity.class);
			startActivityForResult(footballIntent, 0);
			break;

		case R.id.buttonSpace:
			Analytics.trackEvent("Clicks", "PlaySpace", "", 0);
			FalldownApplication.theme = Theme.SPACE;
			Intent spaceIntent = new Intent(view.getContext(), FalldownActivity.class);
			startActivityForResult(spaceIntent, 0);
			break;
			
		// These eight cases share one branch.
		case R.id.buttonBouncy:
		case R.id.buttonDeath:
		case R.id.buttonMicroBalls:
		case R.id.buttonMiniBalls:
		case R.id.buttonMix:
		case R.id.buttonSingleBall:
		case R.id.buttonSquare:
		case R.id.buttonWater:
			// getId() is an int resource id, so each button logs under its own Play_ label built
			// from that number.
			Analytics.trackEvent("Clicks", "Play_" + view.getId(), "", 0);
	    	Intent buyIntent = new Intent(view.getContext(), BuyFullVersionActivity.class);
	    	startActivityForResult(buyIntent, 0);
			break;
			
		case R.id.buttonBuy:
			// If starting the store intent throws, for example when nothing handles market links,
			// the exception is swallowed and the click does nothing.
			try {
				Uri uri = Uri.parse("market://details?id=com.examplegames.falldownmultiballfull");
		    	Intent i = new Intent(Intent.ACTION_VIEW, uri);
		    	startActivity(i);
	        } catch (Exception e) {
	        }
			break;
		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        Analytics.trackPageView("/themeselection");      
		setContentView(R.layout.themeselection);

        // Buttons that are never touched again are held in local variables; only the three theme
        // buttons are kept as fields.
        Button backButton = (Button)findViewById(R.id.buttonBack);
        backButton.setOnClickListener(this);
        woodButton = (Button)findViewById(R.id.buttonWood);
        woodButton.setOnClickListener(this);
        footballButton = (Button)findViewById(R.id.buttonFootball);
        footballButton.setOnClickListener(this);
        spaceButton = (Button)findViewById(R.id.buttonSpace);
        spaceButton.setOnClickListener(this);

        Button bouncyButton = (Button)findViewById(R.id.buttonBouncy);
        bouncyButton.setOnClickListener(this);
        Button deathButton = (Button)findViewById(R.id.buttonDeath);
        deathButton.setOnClickListener(this);
        Button microBallsButton = (Button)findViewById(R.id.buttonMicroBalls);
        microBallsButton.setOnClickListener(this);
        Button miniBallsButton = (Button)findViewById(R.id.buttonMiniBalls);
        miniBallsButton.setOnClickListener(this);
        Button mixButton = (Button)findViewById(R.id.buttonMix);
        mixButton.setOnClickListener(this);
        Button singleBallButton = (Button)findViewById(R.id.buttonSingleBall);
        singleBallButton.setOnClickListener(this);
        Button squareButton = (Button)findViewById(R.id.buttonSquare);
        squareButton.setOnClickListener(this);
        Button waterButton = (Button)findViewById(R.id.buttonWater);
        waterButton.setOnClickListener(this);
        Button buyButton = (Button)findViewById(R.id.buttonBuy);
        buyButton.setOnClickListener(this);
	}
}
