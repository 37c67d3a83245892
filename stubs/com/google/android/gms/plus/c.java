/*
 * Stand-in for the +1 button's local fallback view, used when Google Play services is absent: a
 * plain button with the word "+1".
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.widget.Button;

public class c extends Button {

	public c(Context context, int size) {
		super(context);
		setText("+1");
	}
}
