/* Stand-in for XPopup's AttachPopupView (not served): a popup shown next to a view; here placed like the base view (the app only tests for the type). */
package com.lxj.xpopup.core;

import android.content.Context;
import android.util.AttributeSet;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    public AttachPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AttachPopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
