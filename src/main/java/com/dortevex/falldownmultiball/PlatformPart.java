/*
 * Holder for one platform's sprite, shape, Box2D body and connector, the last built from sprite
 * and body. The factory fills it through the setters; every field is null until set.
 */
package com.dortevex.falldownmultiball;

import com.badlogic.gdx.physics.box2d.Body;

import org.anddev.andengine.e.a.a.a_2;

public final class PlatformPart {
	private org.anddev.andengine.d.f.b sprite;
	private org.anddev.andengine.d.e.c shape;
	private Body body;
	private a_2 connector;

	public final org.anddev.andengine.d.f.b getSprite() {
		return this.sprite;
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

	public final org.anddev.andengine.d.e.c getShape() {
		return this.shape;
	}

	public final Body getBody() {
		return this.body;
	}

	public final a_2 getConnector() {
		return this.connector;
	}
}
