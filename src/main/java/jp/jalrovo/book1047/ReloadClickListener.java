/*
 * Returns from the tail dialog to the score dialog, closing one before opening the other.
 */
package jp.jalrovo.book1047;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
	final MainActivity activity;
	ReloadClickListener(MainActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.dismissTailDialog();
		activity.showScoreDialog();
	}
}
