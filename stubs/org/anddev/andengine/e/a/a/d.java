// Stand-in for AndEngine's physics world (not the real library), around a real libGDX Box2D World.
package org.anddev.andengine.e.a.a;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.World;

public class d implements org.anddev.andengine.c.b.a_2 {
	static final float PIXELS_PER_UNIT = 32;
	private final World world;
	private final List<a_2> connectors = new ArrayList<a_2>();

	public d(Vector2 gravity, boolean allowSleep) {
		Box2D.init();
		world = new World(gravity, allowSleep);
	}

	@Override
	public void a(float secondsElapsed) {
		// This stub uses 3 position iterations per step, where AndEngine's default is 8.
		world.step(secondsElapsed, 8, 3);
		for (a_2 connector : connectors) {
			connector.a();
		}
	}

	/** Registers a connector. */
	public void a(a_2 connector) { connectors.add(connector); }

	/** Unregisters a connector. */
	public void b(a_2 connector) { connectors.remove(connector); }

	public void a(Body body) { world.destroyBody(body); }

	public void b(Vector2 gravity) { world.setGravity(gravity); }

	public Body a(BodyDef def) { return world.createBody(def); }
}
