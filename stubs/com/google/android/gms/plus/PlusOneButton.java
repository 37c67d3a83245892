/*
 * Stand-in for the Google+ +1 button (a service that is not rebuilt here). It is inflated from a
 * layout; a(url, listener) fills it with the view that plus.a.d makes, and a click on that view
 * hands the listener an intent that views the url.
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class PlusOneButton extends FrameLayout {

	// standard size, inline annotation and the request code handed to the creator
	private static final int SIZE = 3;
	private static final int ANNOTATION = 2;
	private static final int REQUEST_CODE = 0;

	public PlusOneButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void a(final String url, final b listener) {
		removeAllViews();
		View view = com.google.android.gms.plus.a.d.a(getContext(), SIZE, ANNOTATION, url, REQUEST_CODE);
		view.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.a(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			}
		});
		addView(view);
	}
}
