/*
 * Buffers long values by key through chained putLong calls, then commit writes them in one
 * ContentResolver insert.
 */
package jp.jalrovo.book1047;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

public class ValuesEditor {
	final ContentSettings store;
	private ContentValues values;
	ValuesEditor(ContentSettings store) {
		this.store = store;
		this.values = new ContentValues();
	}	
	/**
	 * Returns this editor so puts chain; a repeated key overwrites its earlier value.
	 */
	public ValuesEditor putLong(String key, long data) {		
		values.put(key, data);
		return this;
	}
	public void commit() {
		ContentResolver cr = store.context.getContentResolver();
		Uri uri = store.buildUri("key", "type");		
		cr.insert(uri, values);
	}
}
