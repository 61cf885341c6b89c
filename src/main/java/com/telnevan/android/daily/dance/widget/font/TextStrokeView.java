/*
 * Draws outlined text by drawing it twice with the TextView's own paint: first as a stroke in
 * strokeColor, then filled with the view's text colors so the fill covers the inner half of the
 * stroke. Only the two-argument constructor, used when inflating from XML, reads the outline color
 * attribute and takes the width from len_2dp. The other constructors leave a white outline of
 * width 0.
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

public class TextStrokeView extends AppCompatTextView {

    public int strokeColor = 0xffffffff;//描边的颜色
    public float strokeWidth = 0;//描边的宽度
    public TextPaint strokePaint;

    public TextStrokeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.telnevan.android.daily.dance.R.styleable.TextStrokeView);
        strokeColor = typedArray.getColor(0, 0x0fffffff);
        typedArray.recycle();

        strokeWidth = getResources().getDimension(R.dimen.len_2dp);
    }

    public TextStrokeView(Context context) {
        super(context);
    }

    public TextStrokeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public void onDraw(Canvas canvas) {
        ColorStateList color = getTextColors();
        // getPaint returns the paint that super.onDraw uses, so changing its style here changes
        // what each of the two passes draws.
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
