/*
 * Moves one star sprite by 90% of each camera move, leaving x alone, and wraps it one screen
 * height lower once it lies wholly above the camera.
 */
package com.dortevex.falldownmultiball;

/**
 * A star of the space theme. It follows the camera a little less than the backgrounds do, so it
 * drifts up the screen faster than they do.
 */
final class Star {
	private static final float SHARE = 0.9f;
	final org.anddev.andengine.d.f.b sprite;

	Star(final org.anddev.andengine.d.f.b sprite) {
		this.sprite = sprite;
	}

	void scroll(final float cameraYDelta, final float cameraCentreY) {
		float y = sprite.d() + cameraYDelta * SHARE;
		// gone above the camera: wrap it round to the bottom
		if (y + sprite.e_() < cameraCentreY - FalldownActivity.CAMERA_HEIGHT / 2) {
			y += FalldownActivity.CAMERA_HEIGHT;
		}
		sprite.a_(sprite.c(), y);
	}
}
