/*
 * Reads long settings from a content provider at the given authority, and hands out a single
 * editor, created on first use, for writing them back. getLong queries a per-key URI built by
 * buildUri. It falls back to the caller's default when the query returns no cursor or an empty
 * cursor.
 */
package jp.jalrovo.book1047;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class ContentSettings {
	Context context;
	private String authority;
	private ValuesEditor editor;
	public ContentSettings(Context context, String authority) {
		this.context = context;
		this.authority = authority;
	}
	// content://<authority>/<key>/<type>
	Uri buildUri(String key, String type) {		
		Uri uri = Uri.parse("content://" + authority);
		Uri.Builder builder = uri.buildUpon();		
		builder.appendPath(key);
		builder.appendPath(type);		
		return builder.build();
	}
	public long getLong( String key, long def) {
		ContentResolver cr = context.getContentResolver();
		Uri url = buildUri(key, "long");		
		Cursor c = cr.query(url, null, null, null, null);
		if (c != null) {			
			if (c.moveToFirst()) {				
				// Only column 0 of the first row is read, so a row holding 5 makes getLong return
				// 5 instead of def.
				def = c.getLong(0);				
			} 
			c.close();			
		}
		return def;
	}
	
	public ValuesEditor getEditor() {
		if (editor == null) {
			editor = new ValuesEditor(this);
		}
		return editor;
	}
}
