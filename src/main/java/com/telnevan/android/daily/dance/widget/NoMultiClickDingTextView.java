package com.telnevan.android.daily.dance.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * DIN-font text view that, like {@link NoMultiClickTextView}, ignores a click coming within
 * {@link NoMultiClickTextView#MIN_CLICK_INTERVAL} ms of the last one.
 */
public class NoMultiClickDingTextView extends DingTextView {

    public NoMultiClickDingTextView(Context context) {
        super(context);
    }

    public NoMultiClickDingTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoMultiClickDingTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        super.setOnClickListener(listener == null ? null : new NoMultiClickTextView.OnceListener(listener));
    }
}
