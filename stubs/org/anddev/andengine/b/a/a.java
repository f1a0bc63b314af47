// Stand-in for AndEngine's camera (not the real library): the visible rectangle, in pixels.
package org.anddev.andengine.b.a;

public class a {
	private float x, y;
	private final float width, height;

	public a(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public float a() { return x; }
	public float b() { return x + width; }
	public float c() { return y; }
	public float d() { return y + height; }
	public float g() { return y + height / 2; }

	/** Centres the camera on cx, cy. */
	public void a(float cx, float cy) {
		x = cx - width / 2;
		y = cy - height / 2;
	}
}
