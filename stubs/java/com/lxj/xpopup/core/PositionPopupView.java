/* Stand-in for XPopup's PositionPopupView (not served): a popup at a given position; here placed like the base view (the app only tests for the type). */
package com.lxj.xpopup.core;

import android.content.Context;
import android.util.AttributeSet;

public class PositionPopupView extends BasePopupView {

    public PositionPopupView(Context context) {
        super(context);
    }

    public PositionPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PositionPopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
