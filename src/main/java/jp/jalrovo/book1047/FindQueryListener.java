package jp.jalrovo.book1047;

import android.os.Build;
import android.support.v7.widget.dm;
import android.webkit.WebView;
import java.lang.reflect.Method;

class FindQueryListener implements dm {	
	final MainActivity activity;
	FindQueryListener(MainActivity activity) {
		this.activity = activity;
	}
	@Override
	public boolean a(String query) {
		activity.setFindQuery(query);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			activity.showFindResult( activity.webView.findAll( activity.findQuery ) + "hits" );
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
	public boolean b(String newText) {
		activity.setFindQuery(newText);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ) {
			activity.webView.findAllAsync(activity.findQuery);
		} else {
			activity.showFindResult("-hits");
		}
		return true;
	}
}
