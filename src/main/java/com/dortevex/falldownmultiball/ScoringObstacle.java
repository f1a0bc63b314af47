/*
 * Holds one ball's sprite, shape, body and connector, plus a mark used to pay out distance-based
 * score.
 */
package com.dortevex.falldownmultiball;

import com.badlogic.gdx.physics.box2d.Body;

import org.anddev.andengine.e.a.a.a_2;

public final class ScoringObstacle {
	/**
	 * Null until the first claim records the sprite's d() value as the starting mark.
	 */
	private Float lastDistance = null;

	private org.anddev.andengine.d.f.b sprite;
	private org.anddev.andengine.d.e.c shape;
	private Body body;
	private a_2 connector;
	
	public final org.anddev.andengine.d.f.b getSprite() {
		return this.sprite;
	}

	/** Returns 10 points for every 160 units the sprite has moved since the last claim */
	public final int claimPendingScore() {
		final int distance = 160;
		int result = 0;
		// Pays only for full steps past the mark, and the > test is strict. With the mark at 100
		// and d() at 450: 350 gives 10 and moves the mark to 260, 190 gives 20 and moves it to
		// 420, and 30 stops the loop, so the result is 20. A drop in d() returns 0 and leaves the
		// mark as it is.
		if (this.lastDistance != null) {
			while (this.sprite.d() - this.lastDistance > distance) {
				this.lastDistance += distance;
				result += 10;
			}
		} else {
			// The first call only sets the mark and earns nothing.
			this.lastDistance = this.sprite.d();
		}

		return result;
	}

	public final void setBody(final Body newBody) {
		this.body = newBody;
	}

	public final void setShape(org.anddev.andengine.d.e.c newShape) {
		this.shape = newShape;
	}

	public final void setSprite(org.anddev.andengine.d.f.b newSprite) {
		this.sprite = newSprite;
	}

	public final void setConnector(a_2 newConnector) {
		this.connector = newConnector;
	}

	public final Body getBody() {
		return this.body;
	}

	public final a_2 getConnector() {
		return this.connector;
	}
}
