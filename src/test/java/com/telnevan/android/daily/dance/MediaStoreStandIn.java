/*
 * Keeps image rows in an insertion-ordered map keyed by a growing id, each backed by a real file
 * in a temporary folder made in onCreate, so onCreate must run before insert, addImage or
 * openFile. insert creates the empty file and fills the bookkeeping columns. addImage builds on
 * insert, writes a JPEG into that file and records its size and dimensions. query returns every
 * row or only the one whose id ends the URI, paged by offset and limit, with columns from the
 * projection or COLUMNS. openFile, getType, update and delete find their row by that same id.
 */
package com.telnevan.android.daily.dance;

import android.content.ContentProvider;
import android.content.ContentUris;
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
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the device's media store (the "media" content provider Android supplies; not part
 * of the app): rows of images kept in memory with their files in a temporary folder. Apps insert
 * (saving to the gallery), query and open them (pickers) by content://media/... URIs.
 */
public final class MediaStoreStandIn extends ContentProvider {

    /**
     * Used when a query passes a null projection; a column a row never received comes back as null
     * in the cursor.
     */
    private static final String[] COLUMNS = {"_id", "_data", "_display_name", "mime_type", "_size", "width", "height",
            "date_added", "date_modified", "datetaken", "bucket_id", "bucket_display_name", "orientation", "duration", "relative_path"};

    /**
     * LinkedHashMap keeps insertion order, so queries list rows oldest first and offsets page
     * through them in a stable order.
     */
    private final Map<Long, ContentValues> rows = new LinkedHashMap<>();
    private File dir;
    /**
     * Ids start at 1 and only grow, so a deleted id is never handed out again.
     */
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        try {
            // onCreate cannot throw checked exceptions, so a failure to create the folder becomes
            // an unchecked one.
            dir = Files.createTempDirectory("media-store").toFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    /** The rows stored so far (for checks): display name, file and its current size of each. */
    public List<ContentValues> rows() {
        // Sizes are read from disk at call time, so a file written through openFile after insert
        // reports its written length, not the 0 of the empty file.
        for (ContentValues row : rows.values()) {
            row.put("_size", new File(row.getAsString("_data")).length());
        }
        return new ArrayList<>(rows.values());
    }

    /** Puts a plain JPEG image of the given size into the store, as a camera would; returns its URI. */
    public Uri addImage(String name, int width, int height) throws IOException {
        ContentValues v = new ContentValues();
        v.put("_display_name", name);
        v.put("mime_type", "image/jpeg");
        v.put("relative_path", "DCIM/");
        Uri uri = insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[width * height]; // a photo's grain: its JPEG is as large as a camera's
        // Seeding with the name's hash makes the same name always give the same pixels.
        java.util.Random grain = new java.util.Random(name.hashCode());
        for (int i = 0; i < pixels.length; i++) {
            // Each channel stays in a band 60 wide: red 60 to 119, green 130 to 189, blue 190 to
            // 249.
            pixels[i] = Color.rgb(60 + grain.nextInt(60), 130 + grain.nextInt(60), 190 + grain.nextInt(60));
        }
        bmp.setPixels(pixels, 0, width, 0, 0, width, height);
        // The path comes from the row insert just made; its id is the last segment of the returned
        // URI.
        File file = new File(rows.get(ContentUris.parseId(uri)).getAsString("_data"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ContentValues row = rows.get(ContentUris.parseId(uri));
        row.put("_size", file.length());
        row.put("width", width);
        row.put("height", height);
        return uri;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Post-increment: the first insert gets id 1 and leaves nextId at 2.
        long id = nextId++;
        // Copies the caller's values so later changes to them do not reach the stored row.
        ContentValues row = new ContentValues(values);
        // Without a display name the file is named after the id, e.g. id 3 gives "3.jpg".
        String name = row.getAsString("_display_name") == null ? id + ".jpg" : row.getAsString("_display_name");
        // The id prefix keeps two inserts with the same display name on separate files, e.g.
        // "3_a.jpg" and "4_a.jpg".
        File file = new File(dir, id + "_" + name);
        try {
            file.createNewFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        row.put("_id", id);
        row.put("_display_name", name);
        row.put("_data", file.getPath());
        long now = System.currentTimeMillis();
        // date_added and date_modified are whole seconds while datetaken stays in milliseconds,
        // e.g. 5500 ms gives 5.
        row.put("date_added", now / 1000);
        row.put("date_modified", now / 1000);
        row.put("datetaken", now);
        row.put("bucket_id", 1L);
        row.put("bucket_display_name", "DCIM");
        rows.put(id, row);
        // Whatever URI the caller inserted into, the returned URI is under the external images
        // URI.
        return ContentUris.withAppendedId(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Selection, its arguments and sort order are ignored; rows come back in insertion order.
        return query(uri, projection, 0, Integer.MAX_VALUE);
    }

    /** A picker's paged query: the rows from QUERY_ARG_OFFSET, at most QUERY_ARG_LIMIT of them. */
    @Override
    public Cursor query(Uri uri, String[] projection, android.os.Bundle args, android.os.CancellationSignal signal) {
        // A bundle without offset or limit falls back to 0 and Integer.MAX_VALUE, so an empty
        // bundle returns every row.
        return args == null ? query(uri, projection, 0, Integer.MAX_VALUE)
                : query(uri, projection, args.getInt(android.content.ContentResolver.QUERY_ARG_OFFSET, 0),
                        args.getInt(android.content.ContentResolver.QUERY_ARG_LIMIT, Integer.MAX_VALUE));
    }

    private Cursor query(Uri uri, String[] projection, int offset, int limit) {
        String[] cols = projection == null ? COLUMNS : projection;
        MatrixCursor cursor = new MatrixCursor(cols);
        // A collection URI has no numeric id, so idOf gives null and every row is a candidate.
        Long only = idOf(uri);
        int index = 0;
        for (ContentValues row : rows.values()) {
            if (only != null && !only.equals(row.getAsLong("_id"))) {
                continue;
            }
            // index counts only rows matching the id, so the offset skips matching rows; e.g.
            // offset 2 and limit 1 over five rows adds only the third row, and the loop still runs
            // to the end without adding more.
            if (index++ < offset || cursor.getCount() >= limit) {
                continue;
            }
            Object[] values = new Object[cols.length];
            for (int i = 0; i < cols.length; i++) {
                // A projected column the row lacks yields null in that cell.
                values[i] = row.get(cols[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        ContentValues row = row(uri);
        File file = new File(row.getAsString("_data"));
        // parseMode turns a mode string such as "r" or "w" into open flags; an unknown id has
        // already raised FileNotFoundException in row.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        Long id = idOf(uri);
        // Null for a collection URI or an id with no row.
        return id == null || !rows.containsKey(id) ? null : rows.get(id).getAsString("mime_type");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Long id = idOf(uri);
        if (id == null || !rows.containsKey(id)) {
            return 0;
        }
        // putAll merges into the stored row, so keys absent from values keep their old entries.
        rows.get(id).putAll(values);
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Long id = idOf(uri);
        // Removes only the row; its file stays in the temporary folder.
        return id != null && rows.remove(id) != null ? 1 : 0;
    }

    private ContentValues row(Uri uri) throws FileNotFoundException {
        Long id = idOf(uri);
        if (id == null || !rows.containsKey(id)) {
            throw new FileNotFoundException("no media " + uri);
        }
        return rows.get(id);
    }

    private static Long idOf(Uri uri) {
        try {
            return ContentUris.parseId(uri);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
