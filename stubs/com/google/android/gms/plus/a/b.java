/*
 * Stand-in for the +1 button creator's binder glue: only a creator in this process is found.
 */
package com.google.android.gms.plus.a;

import android.os.IBinder;

public final class b {

	private b() {
	}

	public static a a(IBinder binder) {
		if (binder == null) {
			return null;
		}
		return (a) binder.queryLocalInterface(a.class.getName());
	}
}
