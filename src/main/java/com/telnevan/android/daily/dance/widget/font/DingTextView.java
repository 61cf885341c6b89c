/*
 * Text view that uses one of the two DIN fonts held by the application, chosen by an XML integer
 * attribute. The two-argument and three-argument constructors read that attribute through
 * applyFontAttributes. The one-argument constructor, or a null attribute set, keeps the default
 * typeface.
 */
package com.telnevan.android.daily.dance.widget.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.telnevan.android.daily.R$styleable;
import com.telnevan.android.daily.dance.app.BaseApplication;

public class DingTextView extends AppCompatTextView {

    public DingTextView(Context context) {
        super(context);
    }

    public DingTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyFontAttributes(context, attrs);
    }

    public DingTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFontAttributes(context, attrs);
    }

    /**
     * 设置属性
     */
    public final void applyFontAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray attributeArray = context.obtainStyledAttributes(attrs, com.telnevan.android.daily.dance.R.styleable.DingTextView);
        final int FONT_DIN_REGULAR = 0;
        final int FONT_DIN_MEDIUM = 1;//默认值
        // This reads attribute index 0 of the DingTextView styleable, and an unset attribute reads
        // as 1, the medium font. Values other than 0 or 1 leave the typeface unchanged.
        int fontFlag = attributeArray.getInteger(0, FONT_DIN_MEDIUM);
        Typeface tf = null;
        if (fontFlag == FONT_DIN_REGULAR) {
            tf = BaseApplication.instance.dinRegularFont;
            setTypeface(tf);
        } else if (fontFlag == FONT_DIN_MEDIUM) {
            tf = BaseApplication.instance.dinMediumFont;
            setTypeface(tf);
        }
        attributeArray.recycle();
    }
}
