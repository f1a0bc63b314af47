// Stand-in for AndEngine's sprite (not the real library): a shape the size of its texture region.
package org.anddev.andengine.d.f;

public class b extends org.anddev.andengine.d.e.c {
	public b(float x, float y, org.anddev.andengine.g.c.b.b region) {
		super(x, y, region.width, region.height);
	}
}
