/*
 * Navigates to a route carrying one string extra, with no navigation callback.
 */
package androidx.camera.camera2.internal.compat.workaround;

import router.Router;

public final class d_2 {
    public static void a(String route, String param, String value) {
        Router.getInstance().build(route).withString(param, value).navigation();
    }
}
