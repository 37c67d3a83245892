/*
 * Stand-in for Google Play services' platform version checks, as f.java's @TargetApi marks them.
 */
package com.google.android.gms.common.a;

import android.os.Build;

public final class j {

	private j() {
	}

	public static boolean a() {
		return Build.VERSION.SDK_INT >= 11;
	}

	public static boolean b() {
		return Build.VERSION.SDK_INT >= 13;
	}

	public static boolean h() {
		return Build.VERSION.SDK_INT >= 20;
	}

	public static boolean j() {
		return Build.VERSION.SDK_INT >= 21;
	}
}
