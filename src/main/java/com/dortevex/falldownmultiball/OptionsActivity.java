/*
 * Options screen. onCreate loads each control from the static settings in FalldownApplication. The
 * listeners write every change straight back to those statics, so there is no separate save step.
 * The sensitivity bar sets tiltScale, and each checkbox has its own small listener class that
 * reads the package-visible fields below. The back button finishes the activity.
 */
package com.dortevex.falldownmultiball;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;

public class OptionsActivity extends Activity implements 
	android.view.View.OnClickListener,
	SeekBar.OnSeekBarChangeListener {
     private SeekBar sensitivitySeekBar;
     /**
      * Package-visible so that the separate check listener classes can read the checked state.
      */
     CheckBox soundsCheckBox;
     CheckBox vibrationCheckBox;
     CheckBox invertTiltVerticalCheckBox;
     CheckBox invertTiltLeftRightCheckBox;

    @Override
    public void onClick(View view) {
    	Analytics.clickFeedback(getApplicationContext());
		finish();
	}
	    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.trackPageView("/options");      
        
        setContentView(R.layout.options);
        sensitivitySeekBar = (SeekBar) findViewById(R.id.sensitivity);
        sensitivitySeekBar.setOnSeekBarChangeListener(this);
        sensitivitySeekBar.setMax(100);
        // The listener is attached before this call, so setting the start value fires
        // onProgressChanged. That writes the value, clamped to 0..100, back to tiltScale: a stored
        // 150 becomes 100.
        sensitivitySeekBar.setProgress(FalldownApplication.tiltScale);
        soundsCheckBox = (CheckBox)findViewById(R.id.checkBoxSounds);
        soundsCheckBox.setChecked(FalldownApplication.soundsEnabled);
        vibrationCheckBox = (CheckBox)findViewById(R.id.checkBoxVibration);
        vibrationCheckBox.setChecked(FalldownApplication.vibrationEnabled);
        invertTiltVerticalCheckBox = (CheckBox)findViewById(R.id.checkBoxInvertTiltHorizontalVentical);
        invertTiltVerticalCheckBox.setChecked(FalldownApplication.invertTiltVertical);
        invertTiltLeftRightCheckBox = (CheckBox)findViewById(R.id.checkBoxInvertTiltLeftRight);
        invertTiltLeftRightCheckBox.setChecked(FalldownApplication.invertTiltLeftRight);
        
        soundsCheckBox.setOnClickListener(new SoundsCheckListener(this));
        vibrationCheckBox.setOnClickListener(new VibrationCheckListener(this));
        invertTiltVerticalCheckBox.setOnClickListener(new InvertVerticalCheckListener(this));
        invertTiltLeftRightCheckBox.setOnClickListener(new InvertLeftRightCheckListener(this));
        findViewById(R.id.buttonBack).setOnClickListener(this);
    }
    
    /**
     * Required by the interface; only progress changes matter here.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {    	
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	    // fromUser is ignored, so changes made in code update the setting as well.
	    FalldownApplication.tiltScale = progress;
	}
}
