/*
 * Debounces clicks on a ConstraintLayout by wrapping each listener passed to setOnClickListener in
 * the shared OnceListener.
 */
package com.telnevan.android.daily.dance.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ConstraintLayout that ignores a click coming within 500 ms of the last one (see
 * {@link NoMultiClickTextView}).
 */
public class NoMultiClickConstraintLayout extends ConstraintLayout {

    public NoMultiClickConstraintLayout(Context context) {
        super(context);
    }

    public NoMultiClickConstraintLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoMultiClickConstraintLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        // Null is passed straight through, so clearing still works; each call makes a new wrapper
        // whose lastClick starts at zero, so its first click always gets through.
        super.setOnClickListener(listener == null ? null : new NoMultiClickTextView.OnceListener(listener));
    }
}
