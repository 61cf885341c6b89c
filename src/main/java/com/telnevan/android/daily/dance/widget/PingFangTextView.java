/*
 * Text view that sets the PingFang typeface from the application instance, only in the
 * two-argument constructor used by XML inflation; views built in code with the one- or
 * three-argument constructors keep the default typeface.
 */
package com.telnevan.android.daily.dance.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.telnevan.android.daily.dance.app.BaseApplication;

/**
 * 设置字体的TextView
 */

public class PingFangTextView extends AppCompatTextView {

    public PingFangTextView(Context context) {
        super(context);
    }

    public PingFangTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Needs BaseApplication.instance to be set before any layout with this view inflates.
        this.setTypeface(BaseApplication.instance.pingFangFont);
    }

    public PingFangTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
