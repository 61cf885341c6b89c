package toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import d9.LifecycleDelegate;

/**
 * Shows a short toast after the given delay (the app always passes 0). BaseApplication sets the
 * application, the lifecycle host and the delegate before the first toast.
 */
public final class ToastUtils {

    public static Application application;
    public static LifecycleDelegate delegate;
    public static Object host;

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void show(CharSequence text, long delayMillis) {
        if (application == null || TextUtils.isEmpty(text)) {
            return;
        }
        HANDLER.postDelayed(() -> Toast.makeText(application, text, Toast.LENGTH_SHORT).show(), delayMillis);
    }

    public static void show(Object value, long delayMillis) {
        show(value == null ? null : String.valueOf(value), delayMillis);
    }

    public static void showToast(CharSequence text, long delayMillis) {
        show(text, delayMillis);
    }

    public static void showToast(Object value, long delayMillis) {
        show(value, delayMillis);
    }
}
