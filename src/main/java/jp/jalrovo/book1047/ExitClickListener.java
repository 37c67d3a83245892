/*
 * Closes the tail dialog, then moves the activity's task to the background instead of finishing
 * it.
 */
package jp.jalrovo.book1047;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
	final MainActivity activity;
	ExitClickListener(MainActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.dismissTailDialog();			
		activity.moveTaskToBack(true);
	}
}
