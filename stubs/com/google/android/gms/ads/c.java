/*
 * Stand-in for Google Mobile Ads' ad request: no registry serves it, and no ad is served here.
 */
package com.google.android.gms.ads;

public final class c {

	c() {
	}
}
