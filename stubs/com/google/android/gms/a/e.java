/*
 * Stand-in for Google Play services' remote creator: it loads the named class from the Google Play
 * services package and hands its binder to b. Here that package is absent, so a(Context) throws.
 */
package com.google.android.gms.a;

import android.content.Context;
import android.os.IBinder;

public abstract class e {

	private static final String PACKAGE = "com.google.android.gms";
	private final String a;

	protected e(String className) {
		a = className;
	}

	public final Object a(Context context) {
		try {
			Context remote = context.createPackageContext(PACKAGE,
					Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
			IBinder binder = (IBinder) remote.getClassLoader().loadClass(a).newInstance();
			return b(binder);
		} catch (Exception exception) {
			throw new IllegalStateException("Could not load creator " + a, exception);
		}
	}

	protected abstract Object b(IBinder binder);
}
