/*
 * Mutable popup settings with defaults: no touch point, closed false, flag true.
 */
package app.popup;

import android.graphics.PointF;

public class PopupOptions {

    public PointF touchPoint = null;

    public Boolean closed = Boolean.FALSE;

    public qc.d_2 target;

    public boolean flag = true;

}
