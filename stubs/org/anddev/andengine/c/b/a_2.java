// Stand-in for AndEngine's update handler (not the real library): called once a frame.
package org.anddev.andengine.c.b;

public interface a_2 {
	void a(float secondsElapsed);
}
