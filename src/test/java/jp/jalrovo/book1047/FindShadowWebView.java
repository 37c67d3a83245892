/*
 * Robolectric shadow that keeps the arguments of WebView's find-in-page calls in package-visible
 * fields: the last query, the direction of each findNext step, the number of clearMatches calls
 * and the registered FindListener. MainActivityTest reads these fields, and it fires find results
 * itself through the stored listener.
 */
package jp.jalrovo.book1047;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/** Records the WebView's find calls, which Robolectric's own WebView shadow leaves out. */
@Implements(WebView.class)
public class FindShadowWebView extends ShadowWebView {
	String findQuery;
	/**
	 * One entry per findNext call, in call order; true means forward.
	 */
	final List<Boolean> findNextForward = new ArrayList<>();
	int clearMatchesCalls;
	WebView.FindListener findListener;

	@Implementation
	protected void findAllAsync(String find) {
		// Only the latest query is kept, so each new search text overwrites the previous one.
		findQuery = find;
	}

	@Implementation
	protected void findNext(boolean forward) {
		findNextForward.add(forward);
	}

	@Implementation
	protected void clearMatches() {
		clearMatchesCalls++;
	}

	@Implementation
	protected void setFindListener(WebView.FindListener listener) {
		findListener = listener;
	}
}
