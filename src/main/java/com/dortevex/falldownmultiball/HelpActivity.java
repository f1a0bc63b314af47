/*
 * One onClick serves both buttons. It buzzes if vibration is on, then opens TermsOfServiceActivity
 * for that button's id, and finishes this screen for any other view.
 */
package com.dortevex.falldownmultiball;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Static help screen. Its back button finishes it; the other opens the terms of service.
 */
public class HelpActivity extends Activity implements View.OnClickListener {
    private Button backButton;
    private Button termsOfServiceButton;

    @Override
    public void onClick(View view) {
    	Analytics.clickFeedback(getApplicationContext());
    	if (view.getId() == R.id.buttonTermsOfService) {
    		// This screen stays underneath, so finishing the terms screen returns here.
    		startActivity(new Intent(this, TermsOfServiceActivity.class));
    	} else {
    		finish();
    	}
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logged in onCreate, so a screen recreated by the system is counted again.
        Analytics.trackPageView("/help");
        setContentView(R.layout.help);

        backButton = (Button)findViewById(R.id.buttonBack);
        backButton.setOnClickListener(this);
        termsOfServiceButton = (Button)findViewById(R.id.buttonTermsOfService);
        termsOfServiceButton.setOnClickListener(this);
    }
}
