/*
 * Stand-in for Google Play services' platform version checks, as f.java's @TargetApi marks them.
 */
package com.google.android.gms.common.a;

import android.os.Build;

public final class j {

	private j() {
	}

	public static boolean a() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}

	public static boolean b() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2;
	}

	public static boolean h() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH;
	}

	public static boolean j() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
	}
}
