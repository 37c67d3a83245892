/*
 * Stand-in for Google Mobile Ads' banner view: no registry serves it and no ad is served. Once a
 * request is loaded it shows a plain grey placeholder of the set ad size.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class h extends View {

	private g size;
	private String adUnitId;
	private boolean loaded;

	public h(Context context) {
		super(context);
	}

	public void setAdSize(g size) {
		this.size = size;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/** Loads the request: the placeholder takes the ad size and shows. */
	public void a(c request) {
		loaded = true;
		setBackgroundColor(0xff9e9e9e);
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (!loaded || size == null) {
			setMeasuredDimension(0, 0);
			return;
		}
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(Math.round(size.widthDp * density), Math.round(size.heightDp * density));
	}
}
