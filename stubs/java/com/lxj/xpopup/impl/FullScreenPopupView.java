/* Stand-in for XPopup's FullScreenPopupView (not served): the impl layout over the whole screen, undimmed (the app only tests for the type). */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.util.AttributeSet;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {

    public FullScreenPopupView(Context context) {
        super(context);
    }

    public FullScreenPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenPopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
