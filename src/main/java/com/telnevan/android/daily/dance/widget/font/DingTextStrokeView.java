/*
 * Draws text with an outline by drawing it twice with the TextView's own paint: a stroke pass in
 * strokeColor, then a fill pass in the view's text colors on top of it. Only the two-argument
 * constructor, which is the one used for XML inflation, reads the outline color attribute, applies
 * the application's DIN medium font and sets the width from len_2dp. The other constructors keep a
 * white outline of width 0.
 */
package com.telnevan.android.daily.dance.widget.font;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.telnevan.android.daily.R$styleable;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.app.BaseApplication;

public class DingTextStrokeView extends AppCompatTextView {

    public int strokeColor = 0xffffffff;//描边的颜色
    public float strokeWidth = 0;//描边的宽度
    public TextPaint strokePaint;

    public DingTextStrokeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.telnevan.android.daily.dance.R.styleable.TextStrokeView);
        strokeColor = typedArray.getColor(0, 0x0fffffff);
        typedArray.recycle();
        setTypeface(BaseApplication.instance.dinMediumFont);

        strokeWidth = getResources().getDimension(R.dimen.len_2dp);
    }

    public DingTextStrokeView(Context context) {
        super(context);
    }

    public DingTextStrokeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public void onDraw(Canvas canvas) {
        // The colors are saved first because the stroke pass replaces them with strokeColor.
        // Restoring them before the fill pass keeps the text body in its usual color.
        ColorStateList color = getTextColors();
        strokePaint = getPaint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeMiter(10);
        setTextColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);
        super.onDraw(canvas);

        strokePaint.setStyle(Paint.Style.FILL);
        setTextColor(color);
        super.onDraw(canvas);
    }
}
