package com.telnevan.android.daily.dance.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that ignores a click coming within {@link #MIN_CLICK_INTERVAL} ms of the last one, so a
 * double tap does not submit twice.
 */
public class NoMultiClickTextView extends AppCompatTextView {

    public static final long MIN_CLICK_INTERVAL = 500L;

    public NoMultiClickTextView(Context context) {
        super(context);
    }

    public NoMultiClickTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoMultiClickTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        super.setOnClickListener(listener == null ? null : new OnceListener(listener));
    }

    /** Passes a click on only when the previous one was at least MIN_CLICK_INTERVAL ms ago. */
    static class OnceListener implements OnClickListener {
        final OnClickListener listener;
        long lastClick;

        OnceListener(OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            long now = SystemClock.elapsedRealtime();
            if (lastClick != 0 && now - lastClick < MIN_CLICK_INTERVAL) {
                return;
            }
            lastClick = now;
            listener.onClick(view);
        }
    }
}
