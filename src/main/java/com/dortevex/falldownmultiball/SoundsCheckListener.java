/*
 * Each click copies the sounds checkbox state into the application-wide flag.
 */
package com.dortevex.falldownmultiball;

import android.view.View;

final class SoundsCheckListener implements View.OnClickListener {
	final OptionsActivity activity;

	SoundsCheckListener(final OptionsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		FalldownApplication.soundsEnabled = activity.soundsCheckBox.isChecked();
	}
}
