/*
 * Stand-in for Google Play services' object wrapper, which hands objects across to a remote creator.
 */
package com.google.android.gms.a;

public final class d {

	private final Object a;

	private d(Object object) {
		a = object;
	}

	/** Wraps an object. */
	public static d a(Object object) {
		return new d(object);
	}

	/** Unwraps what a(Object) wrapped. */
	public static Object a(d wrapper) {
		return wrapper.a;
	}
}
