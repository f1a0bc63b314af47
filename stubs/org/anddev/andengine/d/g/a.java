// Stand-in for AndEngine's changeable text (not the real library): holds the text, draws nothing.
package org.anddev.andengine.d.g;

public class a extends org.anddev.andengine.d.e.c {
	private String text;

	public a(float x, float y, String text) {
		// The text gets no size here, unlike AndEngine, which measures it with its font.
		super(x, y, 0, 0);
		this.text = text;
	}

	public void a(String newText) { text = newText; }
}
