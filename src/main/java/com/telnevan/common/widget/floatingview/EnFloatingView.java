package com.telnevan.common.widget.floatingview;

import android.content.Context;
import android.view.View;

/** The floating view with the content of the given layout. */
public class EnFloatingView extends FloatingMagnetView {

    public EnFloatingView(Context context, int layoutId) {
        super(context, null);
        View.inflate(context, layoutId, this);
    }
}
