/* Stand-in for XPopup's BubbleAttachPopupView (not served): a bubble popup shown next to a view; here placed like the base view (the app only tests for the type). */
package com.lxj.xpopup.core;

import android.content.Context;
import android.util.AttributeSet;

public class BubbleAttachPopupView extends BasePopupView {

    public BubbleAttachPopupView(Context context) {
        super(context);
    }

    public BubbleAttachPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BubbleAttachPopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
