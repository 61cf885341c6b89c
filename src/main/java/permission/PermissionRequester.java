package permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runtime permissions: asks for a permission and answers through a {@link PermissionCallback};
 * checks whether one is granted.
 */
public final class PermissionRequester {

    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    private PermissionRequester() {
    }

    /**
     * Asks for the permissions (the second argument is unused; the callers pass null). Already
     * granted: onSuccess at once. Otherwise the system dialog decides.
     */
    public static void request(Activity activity, Object unused, String permission, PermissionCallback callback) {
        request(activity, new String[]{permission}, callback);
    }

    public static void requestPermission(Activity activity, Object unused, String permission, PermissionCallback callback) {
        request(activity, new String[]{permission}, callback);
    }

    private static void request(Activity activity, String[] permissions, PermissionCallback callback) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= hasPermission(activity, permission);
        }
        if (granted) {
            callback.onSuccess();
            return;
        }
        if (!(activity instanceof ComponentActivity)) {
            deny(callback);
            return;
        }
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "permission_request_" + SEQUENCE.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    boolean all = !result.isEmpty();
                    for (Boolean value : result.values()) {
                        all &= Boolean.TRUE.equals(value);
                    }
                    if (all) {
                        callback.onSuccess();
                    } else {
                        deny(callback);
                    }
                });
        launcher[0].launch(permissions);
    }

    private static void deny(PermissionCallback callback) {
        callback.onDenied();
        callback.onFailure();
    }

    /** True when the permission is granted. */
    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** True when the permission is not granted (still to be asked for). */
    public static boolean isDenied(Context context, String permission) {
        return !hasPermission(context, permission);
    }

    /** True when the permission still has to be asked for (not granted). */
    public static boolean checkPermission(Context context, String permission) {
        return !hasPermission(context, permission);
    }
}
