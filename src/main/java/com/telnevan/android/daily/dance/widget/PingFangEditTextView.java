/*
 * Edit text that applies the shared PingFang typeface held on the application instance. Only the
 * two-argument constructor, which XML inflation uses, sets the font; the other two keep the
 * default typeface.
 */
package com.telnevan.android.daily.dance.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.telnevan.android.daily.dance.app.BaseApplication;

/**
 * 设置字体的EditTextView
 */

public class PingFangEditTextView extends AppCompatEditText {

    public PingFangEditTextView(Context context) {
        super(context);
    }

    public PingFangEditTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // BaseApplication.instance must already be set when this view inflates, or this line
        // fails.
        this.setTypeface(BaseApplication.instance.pingFangFont);
    }

    public PingFangEditTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
