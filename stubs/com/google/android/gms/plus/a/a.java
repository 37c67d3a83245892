/*
 * Stand-in for the +1 button creator that Google Play services would serve.
 */
package com.google.android.gms.plus.a;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface a {

	/** Returns the wrapped +1 view for the wrapped context. */
	IObjectWrapper a(IObjectWrapper context, int size, int annotation, String url, int requestCode);
}
