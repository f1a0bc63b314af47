/*
 * Each click copies the vibration checkbox state into the application-wide flag.
 */
package com.dortevex.falldownmultiball;

import android.view.View;

final class VibrationCheckListener implements View.OnClickListener {
	final OptionsActivity activity;

	VibrationCheckListener(final OptionsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		FalldownApplication.vibrationEnabled = activity.vibrationCheckBox.isChecked();
	}
}
