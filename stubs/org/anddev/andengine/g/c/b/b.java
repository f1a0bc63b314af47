// Stand-in for AndEngine's texture region (not the real library): a size only; no image is loaded.
package org.anddev.andengine.g.c.b;

public class b {
	public final float width, height;

	public b(float width, float height) {
		this.width = width;
		this.height = height;
	}
}
