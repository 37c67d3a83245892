/*
 * Stand-in for Google Mobile Ads' ad request builder: no registry serves it.
 */
package com.google.android.gms.ads;

public final class f {

	public f() {
	}

	/** Builds the request. */
	public c a() {
		return new c();
	}
}
