/*
 * Runs search inside the activity's WebView page from a SearchView, storing each query on the
 * activity before searching. On JELLY_BEAN and later, each text change starts findAllAsync, and
 * the counts arrive through FindResultListener. On older versions the search runs only on submit,
 * and the title shows the hit count that findAll returns.
 */
package jp.jalrovo.book1047;

import android.os.Build;
import android.support.v7.widget.SearchView;
import android.webkit.WebView;
import java.lang.reflect.Method;

class FindQueryListener implements SearchView.OnQueryTextListener {	
	final MainActivity activity;
	FindQueryListener(MainActivity activity) {
		this.activity = activity;
	}
	@Override
	public boolean onQueryTextSubmit(String query) {
		activity.setSearchQuery(query);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			activity.setTitleText( activity.webView.findAll( activity.searchQuery ) + "hits" );
			// Older WebView has no async find; the hidden setFindIsUp is called via reflection
			try {
				Method m = WebView.class.getMethod("setFindIsUp", Boolean.TYPE);
				m.invoke(activity.webView,  true);
			} catch (Throwable ignored) {
			}
		} 								
		activity.searchView.clearFocus();				
		return true;
	}
	@Override
	public boolean onQueryTextChange(String newText) {
		activity.setSearchQuery(newText);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ) {
			activity.webView.findAllAsync(activity.searchQuery);
		} else {
			// Older versions show this placeholder in the title until the query is submitted.
			activity.setTitleText("-hits");
		}
		return true;
	}
}
