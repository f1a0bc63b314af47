// Stand-in for AndEngine's shape (not the real library): a rectangle in pixels, drawn by nothing.
package org.anddev.andengine.d.e;

public class c {
	private float x, y;
	private final float width, height;
	private boolean visible = true;
	private int zIndex;

	public c(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public float c() { return x; }
	public float d() { return y; }
	public float a() { return width; }
	public float e_() { return height; }

	public void a_(float newX, float newY) {
		x = newX;
		y = newY;
	}

	public void a(boolean newVisible) { visible = newVisible; }
	public void a(int newZIndex) { zIndex = newZIndex; }

	/** Whether this rectangle overlaps the other's. */
	public boolean a(c other) {
		return x < other.x + other.width && other.x < x + width && y < other.y + other.height && other.y < y + height;
	}
}
