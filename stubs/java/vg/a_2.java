/* Stand-in for the unidentified UPnP/DLNA control-point library that the casting screens use (not served): see pg/e_2.java. */
package vg;

import android.util.Log;

/**
 * Stand-in for the unidentified UPnP/DLNA control-point library (see pg/e_2.java): its debug log.
 */
public final class a_2 {

    /**
     * Written by DeviceSearcher's constructor with an R8 value absent from the tree (that line is
     * commented out there); read by nothing here.
     */
    public static Object c;

    public static void d(Exception e) {
        Log.w("dlna", e);
    }

    public static void f(String message, Exception e) {
        Log.w("dlna", message, e);
    }
}
