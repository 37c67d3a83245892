/*
 * Expects plus.a.d.a, called with size 3, annotation 2 and request code 0 as PlusOneButton passes
 * them, to return c, the Button labelled "+1", under Robolectric both for a url and for a null
 * url.
 */
package com.google.android.gms.plus.a;

import static org.junit.Assert.assertTrue;

import com.google.android.gms.plus.c;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlusOneViewTest {

	@Test
	public void fallsBackWithoutGooglePlayServicesOrUrl() {
		assertTrue(d.a(RuntimeEnvironment.getApplication(), 3, 2, "https://example.com/", 0) instanceof c);
		assertTrue(d.a(RuntimeEnvironment.getApplication(), 3, 2, null, 0) instanceof c);
	}
}
