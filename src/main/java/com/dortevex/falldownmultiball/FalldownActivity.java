/*
 * Builds the whole game in onCreate: two stacked background sprites, stars for the space theme
 * only, a static ground, two tall static side walls, and three dynamic balls tied to their sprites
 * by connectors. It then hands the physics world and the two per-frame handlers to the scene, in
 * that order. Frames run only between onResume and onPause, which also add and remove the
 * accelerometer listener. Most fields are package-private so the handlers built with this
 * activity, GameOverRunnable and the tests can reach the shared game state.
 */
package com.dortevex.falldownmultiball;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.anddev.andengine.e.a.a.a_2;

/**
 * The game. Balls fall through the gaps of platform rows while the camera scrolls down; the
 * per-frame rules are in FallUpdateHandler and ScoreUpdateHandler. Tilting the phone sets the
 * world's gravity.
 */
public class FalldownActivity extends Activity implements SensorEventListener {
	static final int CAMERA_WIDTH = 400;
	static final int CAMERA_HEIGHT = 600;
	private static final int BALL_COUNT = 3;
	private static final int BALL_SIZE = 32;
	/**
	 * Wider than the 400-pixel camera, so each of a row's two platforms reaches past a side wall
	 * whatever gap is drawn. With gapX 100 the left one spans -329 to 100 and the right one 148 to
	 * 577.
	 */
	static final int PLATFORM_WIDTH = 429;
	static final int PLATFORM_HEIGHT = 33;
	static final int ROW_SPACING = 160;
	private static final int GAP_WIDTH = 48;
	private static final int WALL_HEIGHT = 1600;
	private static final int STAR_COUNT = 20;

	org.anddev.andengine.b.a.a camera;
	org.anddev.andengine.d.d.b scene;
	org.anddev.andengine.b.c engine;
	org.anddev.andengine.e.a.a.d physicsWorld;
	PlatformPoolFactory platformFactory;
	final List<PlatformPart> platforms = new ArrayList<PlatformPart>();
	final List<ScoringObstacle> ballList = new ArrayList<ScoringObstacle>();
	final List<Star> stars = new ArrayList<Star>();
	/**
	 * Ball pairs that overlapped at the last checkBallCollision call. List equality compares
	 * elements, so a pair built afresh for the same two balls in the same order is found here.
	 * Removing a ball keeps the others' order, so their pairs still match.
	 */
	private Set<List<ScoringObstacle>> touchingPairs = new HashSet<List<ScoringObstacle>>();
	final Random random = new Random();
	MediaPlayer removeSound;
	PlatformPart groundPart;
	PlatformPart leftWallPart;
	PlatformPart rightWallPart;
	org.anddev.andengine.d.f.b backgroundSprite;
	org.anddev.andengine.d.f.b background2Sprite;
	/**
	 * Starts at "Score: 0" to match score's start; GameTest expects it to read "Score: " plus
	 * score.
	 */
	final StringBuilder scoreBuilder = new StringBuilder("Score: 0");
	org.anddev.andengine.d.g.a scoreText;
	int score;
	int submittedScore;
	int scoreMode;
	float scrollSpeed = 50;
	float previousCameraY;
	float nextRowY = 300;
	final Handler handler = new Handler(Looper.getMainLooper());
	final Runnable gameOverRunnable = new GameOverRunnable(this);
	View adView;
	Button submitButton;
	private SensorManager sensorManager;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Analytics.trackPageView("/game");
		adView = new View(this);
		removeSound = MediaPlayer.create(this, R.raw.remove);
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

		camera = new org.anddev.andengine.b.a.a(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		scene = new org.anddev.andengine.d.d.b();
		engine = new org.anddev.andengine.b.c(scene);
		physicsWorld = new org.anddev.andengine.e.a.a.d(new Vector2(0, 9.81f), false);

		org.anddev.andengine.g.c.b.b backgroundRegion = new org.anddev.andengine.g.c.b.b(CAMERA_WIDTH, CAMERA_HEIGHT);
		backgroundSprite = new org.anddev.andengine.d.f.b(0, 0, backgroundRegion);
		background2Sprite = new org.anddev.andengine.d.f.b(0, CAMERA_HEIGHT, backgroundRegion);
		scene.f().b(backgroundSprite);
		scene.f().b(background2Sprite);
		if (FalldownApplication.theme == Theme.SPACE) {
			org.anddev.andengine.g.c.b.b starRegion = new org.anddev.andengine.g.c.b.b(4, 4);
			for (int i = 0; i < STAR_COUNT; i++) {
				org.anddev.andengine.d.f.b starSprite = new org.anddev.andengine.d.f.b(random.nextInt(CAMERA_WIDTH),
						random.nextInt(CAMERA_HEIGHT), starRegion);
				scene.f().b(starSprite);
				stars.add(new Star(starSprite));
			}
		}

		FixtureDef platformFixture = new FixtureDef();
		platformFixture.friction = 0.5f;
		platformFactory = new PlatformPoolFactory(physicsWorld, scene, platformFixture, this,
				new org.anddev.andengine.g.c.b.b(PLATFORM_WIDTH, PLATFORM_HEIGHT));
		groundPart = staticPart(0, CAMERA_HEIGHT, CAMERA_WIDTH, BALL_SIZE, platformFixture);
		// The side walls stand just outside the camera, from x -32 to 0 and from 400 to 432. With
		// nextRowY at its start of 300, both span y -1140 to 460, one row spacing below the first
		// row.
		leftWallPart = staticPart(-BALL_SIZE, nextRowY + ROW_SPACING - WALL_HEIGHT, BALL_SIZE, WALL_HEIGHT, platformFixture);
		rightWallPart = staticPart(CAMERA_WIDTH, nextRowY + ROW_SPACING - WALL_HEIGHT, BALL_SIZE, WALL_HEIGHT, platformFixture);

		FixtureDef ballFixture = new FixtureDef();
		ballFixture.density = 1;
		ballFixture.friction = 0.5f;
		ballFixture.restitution = 0.3f;
		org.anddev.andengine.g.c.b.b ballRegion = new org.anddev.andengine.g.c.b.b(BALL_SIZE, BALL_SIZE);
		for (int i = 0; i < BALL_COUNT; i++) {
			// Balls start at y 100, one ball width apart. For i 0, 1 and 2 the left edges are 120,
			// 184 and 248, so the middle ball is centred on x 200.
			org.anddev.andengine.d.f.b ballSprite = new org.anddev.andengine.d.f.b(
					CAMERA_WIDTH / 2 + (i - 1) * 2 * BALL_SIZE - BALL_SIZE / 2, 100, ballRegion);
			scene.f().b(ballSprite);
			Body body = org.anddev.andengine.e.a.a.c.b(physicsWorld, ballSprite, BodyType.DynamicBody, ballFixture);
			a_2 connector = new a_2(ballSprite, body, true, true);
			physicsWorld.a(connector);
			ScoringObstacle ball = new ScoringObstacle();
			ball.setSprite(ballSprite);
			ball.setShape(ballSprite);
			ball.setBody(body);
			ball.setConnector(connector);
			ballList.add(ball);
		}

		scoreText = new org.anddev.andengine.d.g.a(10, 10, scoreBuilder.toString());
		scene.f().b(scoreText);

		scene.a(physicsWorld);
		scene.a(new FallUpdateHandler(this));
		scene.a(new ScoreUpdateHandler(this));
	}

	/** A sprite with a static box body and no connector: its mover moves both. */
	private PlatformPart staticPart(float x, float y, float width, float height, FixtureDef fixtureDef) {
		org.anddev.andengine.d.f.b sprite = new org.anddev.andengine.d.f.b(x, y, new org.anddev.andengine.g.c.b.b(width, height));
		scene.f().b(sprite);
		PlatformPart part = new PlatformPart();
		part.setSprite(sprite);
		part.setShape(sprite);
		part.setBody(org.anddev.andengine.e.a.a.c.a(physicsWorld, sprite, BodyType.StaticBody, fixtureDef));
		return part;
	}

	@Override
	protected void onResume() {
		super.onResume();
		engine.a();
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
	}

	@Override
	protected void onPause() {
		super.onPause();
		engine.b();
		sensorManager.unregisterListener(this);
	}

	/** Lays a row at nextRowY: a platform ending at a random gap and one starting after it. */
	void spawnRow() {
		// Prunes first: a platform whose bottom edge (y plus height) is above the camera's top,
		// c(), is handed to platformFactory.c and dropped. Iterator.remove lets the list shrink
		// while it is walked.
		for (Iterator<PlatformPart> it = platforms.iterator(); it.hasNext();) {
			PlatformPart part = it.next();
			if (part.getSprite().d() + part.getSprite().e_() < camera.c()) {
				platformFactory.c(part);
				it.remove();
			}
		}
		// gapX falls in [0, 352), so the whole 48-pixel gap is always inside the camera. For
		// example, nextFloat 0.5 gives gapX 176, a left platform from -253 to 176 and a right one
		// from 224 to 653.
		float gapX = random.nextFloat() * (CAMERA_WIDTH - GAP_WIDTH);
		placePlatform(gapX - PLATFORM_WIDTH, nextRowY);
		placePlatform(gapX + GAP_WIDTH, nextRowY);
		nextRowY += ROW_SPACING;
	}

	private void placePlatform(float x, float y) {
		PlatformPart part = (PlatformPart) platformFactory.b();
		// The body gets the platform's centre divided by 32, while the sprite gets its top-left
		// corner in pixels. For x 224 and y 300 the body goes to (13.70, 9.89).
		part.getBody().setTransform((x + PLATFORM_WIDTH / 2f) / 32, (y + PLATFORM_HEIGHT / 2f) / 32, 0);
		part.getSprite().a_(x, y);
		platforms.add(part);
	}

	/**
	 * Returns the largest top y among the balls, which is the lowest ball on screen since y grows
	 * downward. With no balls left the result is negative infinity.
	 */
	float getLowestY() {
		float lowest = Float.NEGATIVE_INFINITY;
		for (ScoringObstacle ball : ballList) {
			lowest = Math.max(lowest, ball.getSprite().d());
		}
		return lowest;
	}

	/** Gives click feedback when two balls begin to touch. */
	void checkBallCollision() {
		// Rebuilds the set of overlapping pairs on each call and buzzes only for a pair missing
		// from the previous call's set. A pair that stays in contact buzzes once, and again only
		// after it has separated. With three balls the pairs checked are (0,1), (0,2) and (1,2).
		Set<List<ScoringObstacle>> touching = new HashSet<List<ScoringObstacle>>();
		for (int i = 0; i < ballList.size(); i++) {
			for (int j = i + 1; j < ballList.size(); j++) {
				List<ScoringObstacle> pair = Arrays.asList(ballList.get(i), ballList.get(j));
				if (pair.get(0).getSprite().a(pair.get(1).getSprite())) {
					touching.add(pair);
					if (!touchingPairs.contains(pair)) {
						Analytics.clickFeedback(this);
					}
				}
			}
		}
		touchingPairs = touching;
	}

	void restartActivity() {
		startActivity(new Intent(this, FalldownActivity.class));
		finish();
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// The sideways reading is negated and scaled by tiltScale / 50, so the default 50 leaves
		// its size alone and 70 makes it 1.4 times larger. A values[0] of -5 gives +5, pushing the
		// balls right. The vertical reading is used unscaled, and each invert flag flips only its
		// own axis.
		float x = -event.values[0] * FalldownApplication.tiltScale / 50;
		float y = event.values[1];
		physicsWorld.b(new Vector2(FalldownApplication.invertTiltLeftRight ? -x : x,
				FalldownApplication.invertTiltVertical ? -y : y));
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
