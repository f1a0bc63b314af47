/*
 * Robolectric tests of the menu screens. Each test clicks a view by id, then checks the intent the
 * activity started next, its finishing flag, or FalldownApplication's fields. resetSettings runs
 * before each test here and GameTest.setUp calls it too, so it must restore every default that
 * FalldownApplication declares.
 */
package com.dortevex.falldownmultiball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.widget.CheckBox;
import android.widget.SeekBar;

import com.scoreloop.client.android.ui.LeaderboardsScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	@Before
	public void resetSettings() {
		FalldownApplication.theme = Theme.WOOD;
		FalldownApplication.soundsEnabled = true;
		FalldownApplication.vibrationEnabled = true;
		FalldownApplication.invertTiltVertical = false;
		FalldownApplication.invertTiltLeftRight = false;
		FalldownApplication.tiltScale = 50;
	}

	private static Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// getNextStartedActivity takes the next recorded intent off the queue. It gives null when
		// the click started nothing, as with back buttons.
		return shadowOf(activity).getNextStartedActivity();
	}

	private static void assertOpens(Class<?> expected, Intent intent) {
		// Works only for explicit intents, whose component names the target screen.
		assertEquals(expected.getName(), intent.getComponent().getClassName());
	}

	private static void assertMarket(String uri, Intent intent) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(uri, intent.getDataString());
	}

	static boolean vibrating() {
		return shadowOf((Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE)).isVibrating();
	}

	@Test
	public void menuButtonsOpenTheirScreensAndVibrate() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		assertOpens(ThemeSelectionActivity.class, click(main, R.id.buttonPlay));
		assertTrue(vibrating());
		assertOpens(OptionsActivity.class, click(main, R.id.buttonOptions));
		assertOpens(HelpActivity.class, click(main, R.id.buttonHelp));
		assertOpens(ScoresActivity.class, click(main, R.id.buttonScores));
		assertMarket("market://search?q=pub:%22Example Games%22", click(main, R.id.buttonMoreGames));
	}

	@Test
	public void clickDoesNotVibrateWhenVibrationIsOff() {
		FalldownApplication.vibrationEnabled = false;
		click(Robolectric.setupActivity(MainActivity.class), R.id.buttonPlay);
		assertFalse(vibrating());
	}

	@Test
	public void themesSetTheThemeAndStartTheGame() {
		ThemeSelectionActivity themes = Robolectric.setupActivity(ThemeSelectionActivity.class);
		int[] ids = { R.id.buttonWood, R.id.buttonFootball, R.id.buttonSpace };
		// Walks from SPACE down to WOOD so that each click must change the theme; clicking WOOD
		// first would pass against the default even if its button set nothing. The ids must follow
		// the enum's order.
		for (int i = ids.length - 1; i >= 0; i--) {
			assertOpens(FalldownActivity.class, click(themes, ids[i]));
			assertEquals(Theme.values()[i], FalldownApplication.theme);
		}
		click(themes, R.id.buttonBack);
		assertTrue(themes.isFinishing());
	}

	@Test
	public void lockedModesLeadToThePurchaseScreen() {
		ThemeSelectionActivity themes = Robolectric.setupActivity(ThemeSelectionActivity.class);
		for (int id : new int[] { R.id.buttonBouncy, R.id.buttonDeath, R.id.buttonMicroBalls, R.id.buttonMiniBalls,
				R.id.buttonMix, R.id.buttonSingleBall, R.id.buttonSquare, R.id.buttonWater }) {
			assertOpens(BuyFullVersionActivity.class, click(themes, id));
		}
		// The theme screen's buy button and the purchase screen's must point at this same market
		// URI.
		String full = "market://details?id=com.examplegames.falldownmultiballfull";
		assertMarket(full, click(themes, R.id.buttonBuy));
		BuyFullVersionActivity buy = Robolectric.setupActivity(BuyFullVersionActivity.class);
		assertMarket(full, click(buy, R.id.buttonBuy));
		click(buy, R.id.buttonBack);
		assertTrue(buy.isFinishing());
	}

	@Test
	public void optionsShowAndChangeTheSettings() {
		// Set before the screen is created, so the screen must show the current values rather than
		// defaults.
		FalldownApplication.tiltScale = 70;
		FalldownApplication.invertTiltLeftRight = true;
		OptionsActivity options = Robolectric.setupActivity(OptionsActivity.class);
		SeekBar sensitivity = options.findViewById(R.id.sensitivity);
		assertEquals(70, sensitivity.getProgress());
		assertTrue(options.invertTiltLeftRightCheckBox.isChecked());
		assertTrue(options.soundsCheckBox.isChecked());

		// Moving the bar must write tiltScale at once, without leaving the screen.
		sensitivity.setProgress(20);
		assertEquals(20, FalldownApplication.tiltScale);
		// Each click toggles its box. From the starting values, sounds and vibration go off,
		// vertical inversion goes on and left-right inversion goes off.
		for (int id : new int[] { R.id.checkBoxSounds, R.id.checkBoxVibration, R.id.checkBoxInvertTiltHorizontalVentical,
				R.id.checkBoxInvertTiltLeftRight }) {
			((CheckBox) options.findViewById(id)).performClick();
		}
		assertFalse(FalldownApplication.soundsEnabled);
		assertFalse(FalldownApplication.vibrationEnabled);
		assertTrue(FalldownApplication.invertTiltVertical);
		assertFalse(FalldownApplication.invertTiltLeftRight);
		click(options, R.id.buttonBack);
		assertTrue(options.isFinishing());
	}

	@Test
	public void helpOpensTermsOfServiceAndBackClosesEach() {
		HelpActivity help = Robolectric.setupActivity(HelpActivity.class);
		assertOpens(TermsOfServiceActivity.class, click(help, R.id.buttonTermsOfService));
		// The click only records the terms intent, so the terms screen is set up on its own to
		// test its back button.
		TermsOfServiceActivity terms = Robolectric.setupActivity(TermsOfServiceActivity.class);
		click(terms, R.id.buttonBack);
		assertTrue(terms.isFinishing());
		click(help, R.id.buttonBack);
		assertTrue(help.isFinishing());
	}

	@Test
	public void scoresOpenTheLocalAndGlobalLeaderboards() {
		ScoresActivity scores = Robolectric.setupActivity(ScoresActivity.class);
		Intent local = click(scores, R.id.buttonLocalHiscores);
		assertOpens(LeaderboardsScreenActivity.class, local);
		// The local and global boards differ only in this extra: 3 for local, none for global.
		assertEquals(3, local.getIntExtra("leaderboard", 0));
		Intent global = click(scores, R.id.buttonGlobalHiscores);
		assertOpens(LeaderboardsScreenActivity.class, global);
		assertFalse(global.hasExtra("leaderboard"));
	}
}
