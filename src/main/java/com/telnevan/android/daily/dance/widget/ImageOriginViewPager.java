package com.telnevan.android.daily.dance.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/** Pager of the full-size image gallery (one page per image). */
public class ImageOriginViewPager extends ViewPager {

    public ImageOriginViewPager(Context context) {
        super(context);
    }

    public ImageOriginViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
