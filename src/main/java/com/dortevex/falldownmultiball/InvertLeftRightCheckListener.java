/*
 * Each click copies the left-right invert checkbox state into the application-wide flag that the
 * game reads.
 */
package com.dortevex.falldownmultiball;

import android.view.View;

final class InvertLeftRightCheckListener implements View.OnClickListener {
	final OptionsActivity activity;

	InvertLeftRightCheckListener(final OptionsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		FalldownApplication.invertTiltLeftRight = activity.invertTiltLeftRightCheckBox.isChecked();
	}
}
