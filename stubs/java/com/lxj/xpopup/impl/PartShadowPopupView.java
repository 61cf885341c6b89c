/* Stand-in for XPopup's PartShadowPopupView (not served): the impl layout under a view with the rest dimmed; here at the top (the app only tests for the type). */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    public PartShadowPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PartShadowPopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int implGravity() {
        return Gravity.TOP;
    }

    @Override
    protected int shadowColor() {
        return 0x7F000000;
    }
}
