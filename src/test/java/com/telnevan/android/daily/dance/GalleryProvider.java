package com.telnevan.android.daily.dance;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The phone's media store as the system gallery hands a picked picture to the app: one PNG image
 * row (content://media/external/images/media/1) backed by a real file.
 */
public class GalleryProvider extends ContentProvider {

    public static final Uri PICTURE = Uri.parse("content://media/external/images/media/1");
    private File file;

    @Override
    public boolean onCreate() {
        return true;
    }

    private File file() {
        if (file == null) {
            file = new File(getContext().getCacheDir(), "gallery_1.png");
            Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(240, 120, 80));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return file;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        String[] columns = projection != null ? projection
                : new String[]{"_id", "_data", "_display_name", "mime_type", "_size", "width", "height", "date_added",
                "date_modified", "orientation", "duration", "bucket_id", "bucket_display_name", "relative_path"};
        MatrixCursor cursor = new MatrixCursor(columns);
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            switch (columns[i]) {
                case "_id": row[i] = 1L; break;
                case "_data": row[i] = file().getAbsolutePath(); break;
                case "_display_name": row[i] = file().getName(); break;
                case "mime_type": row[i] = "image/png"; break;
                case "_size": row[i] = file().length(); break;
                case "width": case "height": row[i] = 64; break;
                case "date_added": case "date_modified": row[i] = 1700000000L; break;
                case "orientation": case "duration": case "bucket_id": row[i] = 0L; break;
                case "bucket_display_name": row[i] = "Camera"; break;
                case "relative_path": row[i] = "DCIM/Camera/"; break;
                default: row[i] = null;
            }
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
