/*
 * Writes media to device storage. downloadAudio streams an HTTP response body into the app's
 * external files "audio" folder under a name derived from the URL. saveImageToGallery inserts a
 * JPEG row into the shared image collection through MediaStore and compresses a bitmap into it.
 * createVideoValues only builds the ContentValues a caller needs to insert a video row. The image
 * and video code branch on Android Q, where RELATIVE_PATH places the file and the DATA column is
 * not set.
 */
package app.util3;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import utils.FileNames;

public class MediaSaver {
    public static String downloadAudio(Context mContext, ResponseBody body, String url) {
        byte[] buf = new byte[4096];
        InputStream is = null;
        FileOutputStream fs = null;
        // App-specific external directory under the app's own folder; getExternalFilesDir returns
        // null when that storage is unavailable, and getPath would then throw.
        String outFilePath=mContext.getExternalFilesDir(null).getPath()+"/audio";
        File dir=new File(outFilePath);
        if(!dir.exists()){
            // The mkdirs result is not checked; if creation fails, opening the FileOutputStream
            // throws and the method returns null.
            dir.mkdirs();
        }
        String format=url.substring(url.lastIndexOf("."));
        // The file name is FileNames.fromUrl's result with the extension appended, and an existing
        // file of that name is overwritten.
        String md5Name= FileNames.fromUrl(url)+format;
        File file=new File(dir,md5Name);
        try {
            int len = 0;
            is = body.byteStream();
            fs = new FileOutputStream(file);
            // Copies in 4 KB chunks until read returns -1 at end of stream.
            while ((len = is.read(buf)) != -1) {
                fs.write(buf, 0, len);
            }
            fs.flush();
            // The path is returned only after the whole body is copied and flushed; the finally
            // block still closes both streams.
            return file.getAbsolutePath();
        } catch (IOException e) {

        } finally {
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fs != null)
                    fs.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached after an IOException; a partly written file is left on disk.
        return null;
    }
    public static boolean saveImageToGallery(Context mContext, Bitmap bmp) {
        // Display name from the current time in milliseconds, such as "12345.jpg".
        String fileName=System.currentTimeMillis()+".jpg";
        boolean isSaveSuccess ;

        OutputStream fos = null;
        ContentValues contentValues=null;
        Uri uri=null;
        try {
            // On Q and later the row is placed by RELATIVE_PATH in DCIM, without any absolute file
            // path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                //使用内容提供者获取  fos
                contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME,fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
                uri = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                // A null Uri means the insert failed, so no stream is opened and false is
                // returned.
                isSaveSuccess = uri != null;
                if (isSaveSuccess) {
                    fos = mContext.getContentResolver().openOutputStream(uri);
                    // compress returns false if it could not write, which becomes the result.
                    isSaveSuccess = fos != null && bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                }
            }else {
                // Before Q the absolute DCIM path under external storage is passed in the DATA
                // column, which requires storage write permission on those versions.
                String filePath = Environment.getExternalStorageDirectory().getPath() + File.separator + Environment.DIRECTORY_DCIM;
                contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.DATA, filePath+File.separator+fileName);
                Uri external= MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                uri = mContext.getContentResolver().insert(external, contentValues);
                isSaveSuccess = uri != null;
                if (isSaveSuccess) {
                    fos = mContext.getContentResolver().openOutputStream(uri);
                    isSaveSuccess = fos != null && bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception in either branch, including a failed openOutputStream, reports false.
            isSaveSuccess =false;
        }finally {
            // Flush and close run even after success; an IOException here turns a successful
            // compress into false.
            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                isSaveSuccess = false;
            }
        }

        return isSaveSuccess;
    }

    /**
     * Only builds values; inserting them into MediaStore and copying the file are left to the
     * caller. The same timestamp is written to DATE_TAKEN, DATE_MODIFIED and DATE_ADDED, in
     * whatever unit the caller passes.
     */
    public static ContentValues createVideoValues(Context mContext, File videoFile, long timestamp) {
        ContentValues values = new ContentValues();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Q and later the video goes to DCIM/<package name>, such as
            // "DCIM/com.example.app"; below Q no location column is set here.
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + mContext.getPackageName());
        }
        values.put(MediaStore.Video.Media.TITLE, videoFile.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, videoFile.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DATE_TAKEN, timestamp);
        values.put(MediaStore.Video.Media.DATE_MODIFIED, timestamp);
        values.put(MediaStore.Video.Media.DATE_ADDED, timestamp);
        // File.length returns 0 for a file that does not exist.
        values.put(MediaStore.Video.Media.SIZE, videoFile.length());
        return values;
    }
}
