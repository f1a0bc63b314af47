/*
 * Terms screen. onCreate logs a page view and shows the terms layout. The back button gives click
 * feedback and finishes, which returns to whichever screen started it.
 */
package com.dortevex.falldownmultiball;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class TermsOfServiceActivity extends Activity implements View.OnClickListener  {
    private Button backButton;
    
    @Override
    public void onClick(View view) {
    	Analytics.clickFeedback(getApplicationContext());
    	finish();
    }
	    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.trackPageView("/termsofservice");      
        setContentView(R.layout.termsofservice);
        
        backButton = (Button)findViewById(R.id.buttonBack);
        backButton.setOnClickListener(this);              
    }
}
