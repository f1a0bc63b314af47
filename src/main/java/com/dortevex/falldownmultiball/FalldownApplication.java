/*
 * These are plain static defaults that nothing here loads or saves, so each process starts from
 * them; ScreensTest.resetSettings restores the same values between tests.
 */
package com.dortevex.falldownmultiball;

import android.app.Application;

/**
 * Holds the settings that the screens read and write, for as long as the process lives.
 */
public class FalldownApplication extends Application {
	static Theme theme = Theme.WOOD;
	static boolean soundsEnabled = true;
	static boolean vibrationEnabled = true;
	static boolean invertTiltVertical = false;
	static boolean invertTiltLeftRight = false;
	static int tiltScale = 50;
}
