// Stand-in for AndEngine's physics connector (not the real library): keeps a shape centred on its body.
package org.anddev.andengine.e.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.anddev.andengine.d.e.c;

public class a_2 {
	private final c shape;
	private final Body body;
	private final boolean updatePosition;

	/**
	 * updateRotation is ignored here, unlike AndEngine, which turns the shape with its body.
	 */
	public a_2(c shape, Body body, boolean updatePosition, boolean updateRotation) {
		this.shape = shape;
		this.body = body;
		this.updatePosition = updatePosition;
	}

	/** Moves the shape to the body; shapes are not rotated here. */
	void a() {
		if (updatePosition) {
			Vector2 p = body.getPosition();
			shape.a_(p.x * d.PIXELS_PER_UNIT - shape.a() / 2, p.y * d.PIXELS_PER_UNIT - shape.e_() / 2);
		}
	}
}
