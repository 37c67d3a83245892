/*
 * Exposes the app's default SharedPreferences through content URIs of the form authority/key/type.
 * insert writes every entry of a ContentValues, and query returns one column named after the key
 * with at most one row. onCreate fills the static authority and matcher that getType, insert and
 * query read, so those work only after it runs. delete and update always throw
 * UnsupportedOperationException.
 */
package jp.jalrovo.book1047;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.preference.PreferenceManager;

import java.util.Map;

public class SharedPreferencesProvider extends ContentProvider
{

    /**
     * Static and set in onCreate, so it is shared by every instance in the process.
     */
    public static String authority;
    private static UriMatcher uriMatcher;
    private SharedPreferences prefs;

    @Override
    public int delete(Uri uri, String selection, String selectionArgs[])
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getType(Uri uri)
    {
        // Returns the same item type for every URI, including URIs that insert and query reject.
        return "vnd.android.cursor.item/vnd." + authority + ".item";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values)
    {
        switch (uriMatcher.match(uri))
        {
        // Only two-segment paths reach this case; any other URI gives NO_MATCH and lands in
        // default.
        case 0:
            // Edits are batched. An unsupported value throws before apply, so none of that batch
            // is saved.
            SharedPreferences.Editor editor = prefs.edit();
            for (Map.Entry<String, Object> entry : values.valueSet())
            {
                Object value = entry.getValue();
                String key = entry.getKey();
                if (value == null)
                {
                    // A null value deletes the key rather than storing null.
                    editor.remove(key);
                } else
                if (value instanceof String)
                {
                    editor.putString(key, (String)value);
                } else
                if (value instanceof Boolean)
                {
                    editor.putBoolean(key, (Boolean)value);
                } else
                if (value instanceof Long)
                {
                    editor.putLong(key, (Long)value);
                } else
                if (value instanceof Integer)
                {
                    editor.putInt(key, (Integer)value);
                } else
                if (value instanceof Float)
                {
                    editor.putFloat(key, (Float)value);
                } else
                {
                    // Types other than the five listed, such as Double or byte[], are rejected.
                    throw new IllegalArgumentException("Unsupported type " + uri);
                }
            }
            // apply writes in the background; the provider returns before the write reaches disk.
            editor.apply();
            // Returns null rather than a URI for the written values.
            return null;

        default:
            throw new IllegalArgumentException("Unsupported uri " + uri);
        }
    }

    @Override
    public boolean onCreate()
    {
        Context context = getContext();
        authority = context.getString(R.string.shared_preferences_provider_authority);
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // '*' matches one whole segment, so this pattern accepts exactly a key followed by a type.
        uriMatcher.addURI(authority, "*/*", 0);
        prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String projection[], String selection, String selectionArgs[], String sortOrder)
    {
        switch (uriMatcher.match(uri))
        {
        case 0:
            // path is <key>/<type>
            String key = uri.getPathSegments().get(0);
            String type = uri.getPathSegments().get(1);
            // The cursor's only column is named after the key itself.
            MatrixCursor cursor = new MatrixCursor(new String[] {
                key
            });
            // A missing key gives a cursor with zero rows, so callers can tell an absent value
            // from a stored zero.
            if (prefs.contains(key))
            {
                MatrixCursor.RowBuilder row = cursor.newRow();
                Object value;
                if ("string".equals(type))
                {
                    value = prefs.getString(key, null);
                } else
                if ("boolean".equals(type))
                {
                    // Booleans go out as 1 or 0 rather than as Boolean objects.
                    if (prefs.getBoolean(key, false))
                    {
                        value = 1;
                    } else
                    {
                        value = 0;
                    }
                } else
                if ("long".equals(type))
                {
                    // Asking for a type other than the one stored makes SharedPreferences throw
                    // ClassCastException.
                    value = prefs.getLong(key, 0L);
                } else
                if ("integer".equals(type))
                {
                    value = prefs.getInt(key, 0);
                } else
                if ("float".equals(type))
                {
                    value = prefs.getFloat(key, 0.0F);
                } else
                {
                    // An unknown type name throws only when the key exists; a missing key returns
                    // the empty cursor whatever the type.
                    throw new IllegalArgumentException("Unsupported type " + uri);
                }
                row.add(value);
            }
            return cursor;

        default:
            throw new IllegalArgumentException("Unsupported uri " + uri);
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String selectionArgs[])
    {
        throw new UnsupportedOperationException();
    }

}
