/* Stand-in for the R8-renamed media proxy cache's directory helper (see ImageCache). */
package n4;

import android.content.Context;

import java.io.File;

public final class CacheDirs {
    private CacheDirs() {
    }

    public static File getCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "video-cache");
        dir.mkdirs();
        return dir;
    }
}
