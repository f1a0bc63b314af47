// Stand-in for AndEngine's rectangle (not the real library).
package org.anddev.andengine.d.c;

public class b extends org.anddev.andengine.d.e.c {
	public b(float x, float y, float width, float height) {
		super(x, y, width, height);
	}
}
