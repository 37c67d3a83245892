/*
 * Checks collection behaviour: instances of a keep each element once under add, addAll and remove.
 * d.a(Object...) builds read-only sets of any size. d.a and d.b build read-only maps from
 * alternating keys and values.
 */
package com.google.android.gms.common.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SetsAndMapsTest {

	/**
	 * Returns the distinct strings v0 to v(count-1), so the expected set size equals count.
	 */
	private static Object[] values(int count) {
		Object[] values = new Object[count];
		for (int n = 0; n < count; n++) {
			values[n] = "v" + n;
		}
		return values;
	}

	private static void assertReadOnly(Set set) {
		try {
			set.add("new");
			fail("set is writable");
		} catch (UnsupportedOperationException expected) {
		}
	}

	@Test
	public void setKeepsEachElementOnceAndMergesSets() {
		a set = new a(Arrays.asList("x", "y"));
		assertFalse(set.add("x"));
		assertEquals(2, set.size());
		assertTrue(set.contains("y"));

		// The same two elements in another order add nothing, so addAll returns false and the size
		// stays 2.
		assertFalse(set.addAll(new a(Arrays.asList("y", "x"))));
		assertEquals(2, set.size());
		assertTrue(set.addAll(new a(Arrays.asList("x", "z"))));
		assertEquals(new HashSet<>(Arrays.asList("x", "y", "z")), set);
		// Two copies of w add one element, so addAll returns true and the size goes from 3 to 4.
		assertTrue(set.addAll(Arrays.asList("w", "w")));
		assertEquals(4, set.size());

		assertTrue(set.remove("w"));
		assertFalse(set.remove("w"));
		set.clear();
		assertTrue(set.isEmpty());
	}

	@Test
	public void varargsFactoryServesEverySizeReadOnly() {
		// Covers the empty case, small counts and the counts 32, 33 and 40; every result must
		// equal a HashSet of the same values and reject add.
		for (int count : new int[] {0, 1, 2, 3, 4, 5, 32, 33, 40}) {
			Object[] values = values(count);
			Set set = d.a(values);
			assertEquals(new HashSet<>(Arrays.asList(values)), set);
			assertReadOnly(set);
		}
		assertEquals(1, d.a("same", "same").size());
		// Five arguments with p and q repeated collapse to two elements.
		assertEquals(2, d.a(new Object[] {"p", "q", "p", "q", "p"}).size());
		assertReadOnly(d.a("p", "q", "r"));
	}

	@Test
	public void mapFactoriesLetLaterKeysWinAndAreReadOnly() {
		// Six pairs: k is given 1 then 2, and m is given 3 then 5, so there are four keys and each
		// repeated key keeps its later value.
		Map map = d.a("k", 1, "k", 2, "m", 3, "n", 4, "m", 5, "o", 6);
		assertEquals(4, map.size());
		assertEquals(2, map.get("k"));
		assertEquals(5, map.get("m"));
		assertEquals(6, map.get("o"));
		for (Map readOnly : new Map[] {map, d.b("k", 1)}) {
			try {
				readOnly.put("z", 0);
				fail("map is writable");
			} catch (UnsupportedOperationException expected) {
			}
		}
		// d.b with one pair still returns the value for its key after the failed put.
		assertEquals(1, d.b("k", 1).get("k"));
	}
}
