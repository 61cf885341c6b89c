package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * File path of a picked image or video: a file:// uri gives its path, a content:// uri the
 * MediaStore "_data" column. Null when the provider does not expose one.
 */
public final class UriUtils {

    private UriUtils() {
    }

    public static String getPath(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String toFilePath(Uri uri, Context context) {
        return getPath(uri, context);
    }

    public static String getRealPath(Uri uri, Context context) {
        return getPath(uri, context);
    }

    public static String getFilePath(Uri uri, Context context) {
        return getPath(uri, context);
    }
}
