/*
 * Stand-in for Google Mobile Ads' ad size: no registry serves it. Only the banner size is used.
 */
package com.google.android.gms.ads;

public final class g {

	/** Standard banner, 320 x 50 dp. */
	public static final g e = new g(320, 50);

	final int widthDp;
	final int heightDp;

	g(int widthDp, int heightDp) {
		this.widthDp = widthDp;
		this.heightDp = heightDp;
	}
}
