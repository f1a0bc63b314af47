// Stand-in for AndEngine's physics factory (not the real library): a body in place of a shape.
package org.anddev.andengine.e.a.a;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;

public class c {
	/** A box body covering the shape. */
	public static Body a(d world, org.anddev.andengine.d.e.c shape, BodyType type, FixtureDef fixtureDef) {
		PolygonShape box = new PolygonShape();
		box.setAsBox(shape.a() / 2 / d.PIXELS_PER_UNIT, shape.e_() / 2 / d.PIXELS_PER_UNIT);
		return create(world, shape, type, fixtureDef, box);
	}

	/** A circle body inside the shape. */
	public static Body b(d world, org.anddev.andengine.d.e.c shape, BodyType type, FixtureDef fixtureDef) {
		CircleShape circle = new CircleShape();
		circle.setRadius(shape.a() / 2 / d.PIXELS_PER_UNIT);
		return create(world, shape, type, fixtureDef, circle);
	}

	private static Body create(d world, org.anddev.andengine.d.e.c shape, BodyType type, FixtureDef fixtureDef, Shape form) {
		BodyDef def = new BodyDef();
		def.type = type;
		def.position.set((shape.c() + shape.a() / 2) / d.PIXELS_PER_UNIT, (shape.d() + shape.e_() / 2) / d.PIXELS_PER_UNIT);
		Body body = world.a(def);
		fixtureDef.shape = form;
		body.createFixture(fixtureDef);
		form.dispose();
		return body;
	}
}
