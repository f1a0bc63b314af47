/*
 * GameTest expects FOOTBALL, ordinal 1, to be submitted as mode 1.
 */
package com.dortevex.falldownmultiball;

/**
 * The playable themes. The ordinal is the leaderboard mode, so the order must stay.
 */
public enum Theme {
	WOOD, FOOTBALL, SPACE
}
