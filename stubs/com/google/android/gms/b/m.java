/*
 * Stand-in for the interface that p, r, x and y implement; nothing in the project calls them.
 */
package com.google.android.gms.b;

interface m {

	void a(byte[] input, byte[] output);
}
