/*
 * Reads metadata for a content Uri. Display name and size come from a one-column ContentResolver
 * query, and the MIME type comes from ContentResolver.getType. A failed query is logged at warning
 * level and does not propagate. A missing or null column value yields the caller's default.
 */
package documentfile;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;

import app.strings.StringTable;

public abstract class ContentQueries {

    public static String getDisplayName(Context context, Uri uri) {
        return queryString(context, uri, OpenableColumns.DISPLAY_NAME, null);
    }

    public static String getMimeType(Context context, Uri uri) {
        return context.getContentResolver().getType(uri);
    }

    public static long getSize(Context context, Uri uri) {
        // When the size cannot be read, the result is 0, the same value an empty file gives.
        return queryLong(context, uri, OpenableColumns.SIZE, 0);
    }

    public static String queryString(Context context, Uri uri, String columnName, String defaultValue) {
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            // The projection holds only the requested column, which is why the value is read at
            // index 0.
            cursor = resolver.query(uri, new String[]{columnName}, null, null, null);
            // If query returns a null cursor, moveToFirst throws a NullPointerException that the
            // catch below absorbs, so defaultValue is returned. An empty cursor or a SQL NULL also
            // falls through to defaultValue.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            Log.w("DocumentFileCompat", "Failed query: " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return defaultValue;
    }

    public static long queryLong(Context context, Uri uri, String columnName, long defaultValue) {
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, new String[]{columnName}, null, null, null);
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        } catch (Exception e) {
            Log.w(StringTable.get(1140), "Failed query: " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return defaultValue;
    }

}
