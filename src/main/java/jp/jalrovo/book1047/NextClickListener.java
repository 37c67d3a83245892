/*
 * Moves from the score dialog to the tail dialog, dismissing the first before showing the second.
 */
package jp.jalrovo.book1047;

import android.view.View;

class NextClickListener implements View.OnClickListener {
	final MainActivity activity;
	NextClickListener(MainActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.dismissScoreDialog();
		activity.showTailDialog();
	}
}
