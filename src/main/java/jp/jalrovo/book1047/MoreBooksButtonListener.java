package jp.jalrovo.book1047;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class MoreBooksButtonListener implements View.OnClickListener {
	final MainActivity activity;
	MoreBooksButtonListener(MainActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:YOUR_PUBLISHER_NAME"));
		// Only when a store app can take it; otherwise startActivity would throw.
		if (activity.packageManager.resolveActivity(intent, 0) != null) {
			activity.startActivity(intent);
		}
	}
}
