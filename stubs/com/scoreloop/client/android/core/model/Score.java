// Stand-in for Scoreloop's score (not the real SDK): a result and its mode.
package com.scoreloop.client.android.core.model;

import java.util.Map;

public class Score {
	private final Double result;
	private Integer mode;

	public Score(Double result, Map context) {
		this.result = result;
	}

	public void setMode(Integer newMode) { mode = newMode; }
	public Double getResult() { return result; }
	public Integer getMode() { return mode; }
}
