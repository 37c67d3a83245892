/*
 * Stand-in for the Google+ +1 button's click listener: no registry serves it.
 */
package com.google.android.gms.plus;

import android.content.Intent;

public interface b {

	/** Receives the intent that a click on the +1 button would start. */
	void a(Intent intent);
}
