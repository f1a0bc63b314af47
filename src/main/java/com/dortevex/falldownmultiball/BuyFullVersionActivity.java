/*
 * Both buttons share one click listener that buzzes first and then tells them apart by id. The buy
 * button sends an ACTION_VIEW intent for a market URI, and any other view finishes the screen,
 * returning to the one below it.
 */
package com.dortevex.falldownmultiball;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Purchase screen for the locked modes. Buy opens the full version's store page; nothing here
 * unlocks a mode.
 */
public class BuyFullVersionActivity extends Activity implements View.OnClickListener {
    private Button buyButton;
    private Button backButton;

    @Override
    public void onClick(View view) {
    	Analytics.clickFeedback(getApplicationContext());
    	if (view.getId() == R.id.buttonBuy) {
    		// If no app can open the market URI, the exception is caught and the click does nothing.
    		try {
    			Uri uri = Uri.parse("market://details?id=com.examplegames.falldownmultiballfull");
    			startActivity(new Intent(Intent.ACTION_VIEW, uri));
    		} catch (Exception e) {
    		}
    	} else {
    		// Reached for backButton, the only other view given this listener.
    		finish();
    	}
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.trackPageView("/buyfullversion");
        setContentView(R.layout.buyfullversion);

        // Both ids must exist in the buyfullversion layout, since the casts and onClick's id test
        // depend on them.
        buyButton = (Button)findViewById(R.id.buttonBuy);
        buyButton.setOnClickListener(this);
        backButton = (Button)findViewById(R.id.buttonBack);
        backButton.setOnClickListener(this);
    }
}
