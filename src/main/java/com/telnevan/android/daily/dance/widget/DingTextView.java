package com.telnevan.android.daily.dance.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The DIN-font text view the data-binding layouts name in this package; the font choice is the one
 * of {@link com.telnevan.android.daily.dance.widget.font.DingTextView}.
 */
public class DingTextView extends com.telnevan.android.daily.dance.widget.font.DingTextView {

    public DingTextView(Context context) {
        super(context);
    }

    public DingTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DingTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
