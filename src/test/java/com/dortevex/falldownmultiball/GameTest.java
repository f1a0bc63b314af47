/*
 * Robolectric tests that start FalldownActivity and let it play itself. run() advances the main
 * looper's clock, which fires the engine's 20 ms frame posts, and the asserts read the activity's
 * package-private fields. setUp gives every MediaPlayer empty media info so MediaPlayer.create
 * works here. It also reuses ScreensTest.resetSettings, because the settings are static and would
 * otherwise carry over between tests.
 */
package com.dortevex.falldownmultiball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.badlogic.gdx.math.Vector2;
import com.scoreloop.client.android.core.model.Score;
import com.scoreloop.client.android.ui.LeaderboardsScreenActivity;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/**
	 * Caps each wait loop at 10000 frames of 20 ms, about 200 simulated seconds, so a game that
	 * never reaches the awaited state fails its assert instead of looping forever.
	 */
	private static final int MAX_FRAMES = 10000;

	@Before
	public void setUp() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		new ScreensTest().resetSettings();
	}

	private static FalldownActivity startGame() {
		return Robolectric.buildActivity(FalldownActivity.class).setup().get();
	}

	private static void run(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The balls' velocities added up. */
	private static Vector2 velocity(FalldownActivity game) {
		Vector2 sum = new Vector2();
		for (ScoringObstacle ball : game.ballList) {
			sum.add(ball.getBody().getLinearVelocity());
		}
		return sum;
	}

	@Test
	public void ballsFallOntoRowsAsTheCameraScrollsAndTheScoreRises() {
		FalldownActivity game = startGame();
		run(2500);
		boolean onFirstRow = false;
		for (ScoringObstacle ball : game.ballList) {
			assertTrue(ball.getSprite().d() > 200);
			// A ball rests on the first row when its bottom edge is within 1 pixel of y 300, where
			// nextRowY starts.
			onFirstRow |= Math.abs(ball.getSprite().d() + ball.getSprite().e_() - 300) < 1;
		}
		assertTrue(onFirstRow);
		assertTrue(game.camera.c() > 0);
		float nextRowY = game.nextRowY;
		run(3000);
		assertTrue(game.nextRowY > nextRowY);
		assertTrue(game.score >= 10);
		assertEquals("Score: " + game.score, game.scoreBuilder.toString());
	}

	@Test
	public void ballPushedAboveTheTopIsRemovedWithTheRemoveSound() {
		FalldownActivity game = startGame();
		List<ScoringObstacle> balls = new ArrayList<ScoringObstacle>(game.ballList);
		// Waits until a ball is removed. removeAll then leaves only the removed balls, and the
		// first of them must have its top above the camera's top.
		for (int i = 0; i < MAX_FRAMES && game.ballList.size() == 3; i++) {
			run(20);
		}
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(game.removeSound).getState());
		balls.removeAll(game.ballList);
		assertTrue(balls.get(0).getSprite().d() < game.camera.c());
	}

	@Test
	public void tiltSteersTheBallsAsTheSettingsSay() {
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// Added before the game starts, because onResume registers with the default accelerometer.
		shadowOf(sensors).addSensor(accelerometer);
		FalldownActivity game = startGame();
		run(2500);
		Vector2 before = velocity(game);
		// An x of -5 becomes a gravity x of +5, so the summed x velocity must rise.
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] { -5, 9.81f, 0 }).build());
		run(100);
		Vector2 after = velocity(game);
		assertTrue(after.x > before.x);

		// Inverted, the same reading gives -5, so over 300 ms the x velocity must fall below the
		// last sample.
		FalldownApplication.invertTiltLeftRight = true;
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] { -5, 9.81f, 0 }).build());
		run(300);
		before = after;
		after = velocity(game);
		assertTrue(after.x < before.x);

		FalldownApplication.invertTiltVertical = true;
		// With the vertical flag set, y 9.81 becomes -9.81 and pulls upward, so the summed y
		// velocity must drop.
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] { 0, 9.81f, 0 }).build());
		run(200);
		assertTrue(velocity(game).y < after.y);
	}

	@Test
	public void gameOverShowsAndSubmitsTheFinalScore() {
		// FOOTBALL has ordinal 1, the mode every submitted score must carry. With sounds off,
		// removeSound must never reach STARTED.
		FalldownApplication.theme = Theme.FOOTBALL;
		FalldownApplication.soundsEnabled = false;
		// getScores returns the singleton's live list, which is kept across tests, so the count
		// taken before the game marks where this game's scores begin.
		List<Score> scores = ScoreloopManagerSingleton.get().getScores();
		int submitted = scores.size();
		FalldownActivity game = startGame();
		// The wait ends once submitButton is set, which this test treats as game over.
		for (int i = 0; i < MAX_FRAMES && game.submitButton == null; i++) {
			run(20);
		}
		assertEquals(0, game.ballList.size());
		assertNotEquals(ShadowMediaPlayer.State.STARTED, shadowOf(game.removeSound).getState());
		assertEquals("Score: " + game.score, ((TextView) game.findViewById(R.id.scoreText)).getText().toString());
		assertEquals(submitted + 1, scores.size());
		assertEquals(game.score, scores.get(submitted).getResult().intValue());
		assertEquals(Integer.valueOf(1), scores.get(submitted).getMode());

		game.submitButton.performClick();
		assertEquals(submitted + 2, scores.size());
		assertEquals(Integer.valueOf(1), scores.get(submitted + 1).getMode());
		assertEquals("Submiting...", game.submitButton.getText().toString());
		LeaderboardsScreenActivity board = Robolectric.setupActivity(LeaderboardsScreenActivity.class);
		TextView listed = (TextView) ((ViewGroup) board.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(listed.getText().toString().contains(game.score + "  mode 1\n"));

		game.findViewById(R.id.vote).performClick();
		assertEquals("market://details?id=com.examplegames.falldownmultiball", shadowOf(game).getNextStartedActivity().getDataString());
		game.findViewById(R.id.buttonPlayAgain).performClick();
		assertEquals(FalldownActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		assertTrue(game.isFinishing());
	}

	@Test
	public void ballsThatBeginToTouchVibrateOnce() {
		// Only create() is run, so the engine never starts and no frame moves the balls between
		// the two checks.
		FalldownActivity game = Robolectric.buildActivity(FalldownActivity.class).create().get();
		org.anddev.andengine.d.f.b first = game.ballList.get(0).getSprite();
		game.ballList.get(1).getSprite().a_(first.c() + 10, first.d());
		game.checkBallCollision();
		assertTrue(ScreensTest.vibrating());
		// 100 ms outlasts the 30 ms buzz, so any vibration after the second check would have to be
		// a new buzz. The pair still touches, so none comes.
		run(100);
		game.checkBallCollision();
		assertFalse(ScreensTest.vibrating());
	}

	@Test
	public void starWrapsBelowOnceAboveTheCamera() {
		Star star = new Star(new org.anddev.andengine.d.f.b(0, 10, new org.anddev.andengine.g.c.b.b(4, 4)));
		// The camera top is 400 - 300 = 100, so the star moves from 10 to 100 and its bottom, 104,
		// is not above it. Next the top is 200: the star moves to 190, its bottom 194 is above,
		// and it wraps to 790.
		star.scroll(100, 400);
		assertEquals(100, star.sprite.d(), 0.01f);
		star.scroll(100, 500);
		assertEquals(790, star.sprite.d(), 0.01f);
	}
}
