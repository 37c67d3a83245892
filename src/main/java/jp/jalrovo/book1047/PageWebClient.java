/*
 * Returning false from shouldOverrideUrlLoading makes the WebView load every clicked link itself,
 * instead of passing the URL to another app.
 */
package jp.jalrovo.book1047;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class PageWebClient extends WebViewClient {
	final MainActivity activity;
	PageWebClient(MainActivity activity) {
		super();
		this.activity = activity;
	}
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return false;
	}
}
