package storage;

import android.content.Context;

import java.io.File;

/**
 * Folders of the downloaded media in the app's external files directory: type 1 = videos
 * ("video"), type 2 = dance music ("audio", the folder the audio downloads are written to). The
 * callers name the one lookup several ways (getDir, getDirPath, getDirectory, getCacheDir).
 */
public final class AudioCacheDirs {

    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_AUDIO = 2;

    private AudioCacheDirs() {
    }

    public static String getDir(Context context, int type) {
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        return root.getPath() + "/" + (type == TYPE_AUDIO ? "audio" : "video");
    }

    public static String getDirPath(Context context, int type) {
        return getDir(context, type);
    }

    public static String getDirectory(Context context, int type) {
        return getDir(context, type);
    }

    public static String getCacheDir(Context context, int type) {
        return getDir(context, type);
    }
}
