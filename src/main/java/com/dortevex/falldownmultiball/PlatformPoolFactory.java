/*
 * Pool callbacks for platforms. a() builds a new PlatformPart: a sprite added to the scene, a
 * static Box2D body made from a PLATFORM_WIDTH by PLATFORM_HEIGHT shape, and a connector
 * registered with the world. a(Object) switches a part off, and b(Object) moves its body to the
 * origin and switches it back on.
 */
package com.dortevex.falldownmultiball;

import android.content.Context;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.anddev.andengine.e.a.a.a_2;

public final class PlatformPoolFactory extends org.anddev.andengine.h.b.a {
	private final FixtureDef fixtureDef;
	private final org.anddev.andengine.e.a.a.d world;
	private final org.anddev.andengine.d.d.b scene;
    private Context context;
	private org.anddev.andengine.g.c.b.b platformRegion;

	public PlatformPoolFactory(final org.anddev.andengine.e.a.a.d world, org.anddev.andengine.d.d.b scene, final FixtureDef fixtureDef, final Context context,
			final org.anddev.andengine.g.c.b.b platformRegion) {
		this.fixtureDef = fixtureDef;
		this.world = world;
		this.scene = scene;
		this.context = context;
		this.platformRegion = platformRegion;
	}

	@Override
	protected final Object a() {
		org.anddev.andengine.d.f.b platformSprite = new org.anddev.andengine.d.f.b(0, 0,
				platformRegion);

		// The sprite is added to the scene only here; the other callbacks just pass true or false
		// to it.
		this.scene.f().b(platformSprite);
		platformSprite.a(3);
		
		org.anddev.andengine.d.c.b shape = new org.anddev.andengine.d.c.b(0, 0, FalldownActivity.PLATFORM_WIDTH, FalldownActivity.PLATFORM_HEIGHT);
		// As a StaticBody it is not moved by the simulation, only by setTransform calls.
		Body body = org.anddev.andengine.e.a.a.c.a(this.world, shape, BodyType.StaticBody, this.fixtureDef);
		a_2 connector = new a_2(platformSprite, body, true, true);
		// The connector is registered once, here; neither other callback removes it.
		this.world.a(connector);
		
		PlatformPart part = new PlatformPart();
		part.setBody(body);
		part.setConnector(connector);
		part.setShape(shape);
		part.setSprite(platformSprite);
		return part;
	}

	/**
	 * Passes false to the sprite and shape and deactivates the body. b reverses all three.
	 */
	@Override
	protected final void a(final Object platformPart) {
		((PlatformPart)platformPart).getSprite().a(false);
		((PlatformPart)platformPart).getShape().a(false);
		((PlatformPart)platformPart).getBody().setActive(false);
	}

	@Override
	protected final void b(final Object platformPart) {
		Vector2 v = ((PlatformPart)platformPart).getBody().getPosition();
		// The position vector is overwritten in place and passed back, so every reused part starts
		// at (0, 0) with angle 0 until it is moved.
		v.set(0, 0);
		((PlatformPart)platformPart).getBody().setTransform(v, 0);
		((PlatformPart)platformPart).getSprite().a(true);
		((PlatformPart)platformPart).getShape().a(true);
		((PlatformPart)platformPart).getBody().setActive(true);
	}

}
