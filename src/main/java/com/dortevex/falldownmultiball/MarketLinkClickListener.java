/*
 * A click on the game-over vote link opens this game's store details page. Any exception from
 * starting the intent is swallowed, so a device that cannot handle it does nothing.
 */
package com.dortevex.falldownmultiball;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class MarketLinkClickListener implements View.OnClickListener {
	final GameOverRunnable gameOver;

	MarketLinkClickListener(final GameOverRunnable gameOver) {
		this.gameOver = gameOver;
	}

	@Override
	public final void onClick(View v) {
		try {
			final Uri uri = Uri.parse("market://details?id=com.examplegames.falldownmultiball");
			final Intent i = new Intent(Intent.ACTION_VIEW, uri);
			gameOver.activity.startActivity(i);
		} catch (Exception e) {
		}
	}
}
