/* Stand-in for XPopup's DrawerPopupView (not served): the impl layout as a side drawer over a dimmed screen. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

public class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(Context context) {
        super(context);
    }

    public DrawerPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerPopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int implGravity() {
        return Gravity.START;
    }

    @Override
    protected int shadowColor() {
        return 0x7F000000;
    }
}
