/* Stand-in for XPopup's BottomPopupView (not served): the impl layout at the bottom of a dimmed screen. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    public BottomPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomPopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int implGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int shadowColor() {
        return 0x7F000000;
    }
}
