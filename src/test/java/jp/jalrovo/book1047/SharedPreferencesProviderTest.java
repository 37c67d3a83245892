/*
 * Exercises SharedPreferencesProvider through the ContentResolver, with ContentSettings building
 * the key and type uris and reading and writing the same preferences. An insert can carry several
 * keys in one ContentValues; a query names one key and a type and returns one column named after
 * the key, or no row when the key is missing. An unknown value type, uri shape or type name must
 * raise IllegalArgumentException, and the failed insert must leave nothing written.
 */
package jp.jalrovo.book1047;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesProviderTest {

	private ContentResolver resolver;
	private ContentSettings settings;

	@Before
	public void setUp() {
		android.content.Context context = RuntimeEnvironment.getApplication();
		resolver = context.getContentResolver();
		// The authority comes from the string resource, so the uris built here reach the provider
		// that the app itself uses.
		settings = new ContentSettings(context, context.getString(R.string.shared_preferences_provider_authority));
	}

	private Cursor query(String key, String type) {
		return resolver.query(settings.buildUri(key, type), null, null, null, null);
	}

	private void insert(ContentValues values) {
		// The values are read back under their own names, not under the key segment of this uri.
		resolver.insert(settings.buildUri("key", "type"), values);
	}

	private static void assertThrows(Runnable call) {
		try {
			call.run();
			fail("expected IllegalArgumentException");
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void eachStoredTypeIsReadBackUnderItsTypeName() {
		ContentValues values = new ContentValues();
		values.put("s", "text");
		values.put("on", true);
		values.put("off", false);
		values.put("l", 1L << 40);
		values.put("i", 7);
		values.put("f", 1.5f);
		insert(values);

		Cursor string = query("s", "string");
		assertTrue(string.moveToFirst());
		assertEquals("s", string.getColumnName(0));
		assertEquals("text", string.getString(0));
		Cursor on = query("on", "boolean");
		assertTrue(on.moveToFirst());
		// Booleans come back as the integers 1 and 0.
		assertEquals(1, on.getInt(0));
		Cursor off = query("off", "boolean");
		assertTrue(off.moveToFirst());
		assertEquals(0, off.getInt(0));
		Cursor l = query("l", "long");
		assertTrue(l.moveToFirst());
		// 1L << 40 is beyond int range, so reading it back checks that all 64 bits are kept.
		assertEquals(1L << 40, l.getLong(0));
		Cursor i = query("i", "integer");
		assertTrue(i.moveToFirst());
		assertEquals(7, i.getInt(0));
		Cursor f = query("f", "float");
		assertTrue(f.moveToFirst());
		assertEquals(1.5f, f.getFloat(0), 0f);
	}

	@Test
	public void missingKeyGivesNoRowAndNullRemovesTheKey() {
		assertEquals(0, query("absent", "long").getCount());
		// A missing key gives no row, and getLong then returns the caller's default, 42.
		assertEquals(42L, settings.getLong("absent", 42L));

		settings.getEditor().putLong("gone", 5L).commit();
		assertEquals(5L, settings.getLong("gone", 0L));
		ContentValues remove = new ContentValues();
		// A null value removes the key rather than storing a null.
		remove.putNull("gone");
		insert(remove);

		assertEquals(0, query("gone", "long").getCount());
	}

	@Test
	public void unknownTypeOrUriThrowsAndWritesNothing() {
		final ContentValues values = new ContentValues();
		values.put("first", 1L);
		// A byte array is not a supported type; ContentValues does not fix the order of its keys,
		// so "first" must be missing afterwards whether or not it came before the bad value.
		values.put("bytes", new byte[] {1});
		assertThrows(new Runnable() {
			@Override
			public void run() {
				insert(values);
			}
		});
		assertEquals(0, query("first", "long").getCount());

		final ContentValues other = new ContentValues();
		other.put("other", 2L);
		assertThrows(new Runnable() {
			@Override
			public void run() {
				// A path without both a key and a type segment is rejected.
				resolver.insert(Uri.parse("content://" + SharedPreferencesProvider.authority + "/other"), other);
			}
		});
		assertEquals(0, query("other", "long").getCount());
		assertThrows(new Runnable() {
			@Override
			public void run() {
				// Three path segments are one too many for a key and a type.
				resolver.query(Uri.parse("content://" + SharedPreferencesProvider.authority + "/a/b/c"), null, null, null, null);
			}
		});
		// Stores "other" so that the next failure can only come from the unknown type name
		// "double".
		insert(other);
		assertThrows(new Runnable() {
			@Override
			public void run() {
				query("other", "double");
			}
		});
	}
}
