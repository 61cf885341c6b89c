/* Stand-in for the R8 short name of AppUpdate's (azhon) DownloadManager (not served). The app
   builds it from the Builder (l0.b.a_2) into the static instance D and starts
   com.azhon.appupdate.service.DownloadService, which downloads q into r and reports to y.
   Fields by the app's short names: n = context, q = apk URL, r = apk file name,
   s = apk version code (Integer.MIN_VALUE = not set, which is when the app starts the download),
   u = notification small icon (-1 = not set), v = apk description, x = progress relay,
   y = download listeners. */
package l0;

import android.app.Activity;
import android.content.Context;

import com.azhon.appupdate.listener.OnDownloadListener;

import java.util.ArrayList;
import java.util.List;

public class b {
    public static b D;

    public final Context n;
    public final String q;
    public final String r;
    public final int s;
    public final int u;
    public final String v;
    public final h0.a_2 x;
    public final List<OnDownloadListener> y;
    /** Where the APK is saved: the app's external cache dir (internal cache when there is none). */
    public final String downloadPath;
    public volatile boolean downloading;

    public b(a_2 builder, Object unused) {
        n = builder.a.getApplicationContext();
        q = builder.c != null ? builder.c : "";
        r = builder.d != null ? builder.d : "";
        s = builder.e;
        u = builder.h;
        v = builder.f != null ? builder.f : "";
        y = new ArrayList<>(builder.l);
        x = new h0.a_2(y);
        java.io.File dir = n.getExternalCacheDir();
        downloadPath = (dir != null ? dir : n.getCacheDir()).getAbsolutePath();
    }

    /** Builder: ctor(activity); c = apk URL, d = apk name, e = version code, f = description,
     *  h = small icon, l = listeners. */
    public static class a_2 {
        public final Activity a;
        public String c = "";
        public String d = "";
        public int e = Integer.MIN_VALUE;
        public String f = "";
        public int h = -1;
        public final List<OnDownloadListener> l = new ArrayList<>();

        public a_2(Activity activity) {
            a = activity;
        }
    }
}
