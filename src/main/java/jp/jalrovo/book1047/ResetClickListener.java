/*
 * Closes the tail dialog, calls incrementResume on the activity, then calls startReading, in that
 * order.
 */
package jp.jalrovo.book1047;

import android.view.View;

class ResetClickListener implements View.OnClickListener {
	final MainActivity activity;
	ResetClickListener(MainActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.dismissTailDialog();
		activity.incrementResume();
		activity.startReading();
	}
}
