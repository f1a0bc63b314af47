/*
 * Each click copies the vertical invert checkbox state into the application-wide flag that the
 * game reads.
 */
package com.dortevex.falldownmultiball;

import android.view.View;

final class InvertVerticalCheckListener implements View.OnClickListener {
	final OptionsActivity activity;

	InvertVerticalCheckListener(final OptionsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		FalldownApplication.invertTiltVertical = activity.invertTiltVerticalCheckBox.isChecked();
	}
}
