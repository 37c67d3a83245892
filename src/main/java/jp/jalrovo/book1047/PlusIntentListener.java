/*
 * Receives an Intent through method a and launches it with startActivityForResult, using request
 * code 0.
 */
package jp.jalrovo.book1047;

import android.content.Intent;

class PlusIntentListener implements com.google.android.gms.plus.b {
	final MainActivity activity;
	PlusIntentListener(MainActivity activity) {
		this.activity = activity;
	}
	@Override
	public void a(Intent intent) {
		activity.startActivityForResult(intent, 0);
	}
}
