/*
 * Shows WebView find progress in the activity title as a one-based position over the total: index
 * 2 of 7 gives "3/7", and no matches gives "0/0".
 */
package jp.jalrovo.book1047;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebView;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
class FindResultListener implements WebView.FindListener {
	final MainActivity activity;
	FindResultListener(MainActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onFindResultReceived( int numberSelected, int totalFound, boolean done ) {
		int n = totalFound == 0 ? 0 : numberSelected + 1;
		activity.setTitleText(n + "/" + totalFound);
	}
}
