// Stand-in for AndEngine's scene (not the real library): its own layer, and the frame's update handlers.
package org.anddev.andengine.d.d;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.c.b.a_2;
import org.anddev.andengine.d.e.c;

public class b implements a_2 {
	private final List<c> children = new ArrayList<c>();
	private final List<a_2> handlers = new ArrayList<a_2>();

	/** The layer that shapes attach to. */
	public b f() { return this; }

	/** Attaches a shape. */
	public void b(c shape) { children.add(shape); }

	/** Registers an update handler. */
	public void a(a_2 handler) { handlers.add(handler); }

	@Override
	public void a(float secondsElapsed) {
		for (a_2 handler : handlers) {
			handler.a(secondsElapsed);
		}
	}
}
