/* Stand-in for XPopup's CenterPopupView (not served): the impl layout centred over a dimmed screen. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    public CenterPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterPopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int implGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int shadowColor() {
        return 0x7F000000;
    }
}
