/*
 * Draws TextView text sheared sideways and thickened by stroking each glyph. onDraw applies
 * italicSkew to the canvas and strokeScale to the text paint, then runs the normal TextView
 * drawing. The setters store the value and invalidate, so a change shows on the next frame;
 * writing the public fields directly does not redraw.
 */
package com.telnevan.android.daily.dance.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AnimatedTextView extends AppCompatTextView {
    public float strokeScale = 0F;
    public float italicSkew = 0F;

    public AnimatedTextView(Context context) {
        this(context, null);
    }

    public AnimatedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimatedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getItalicSkew() {
        return italicSkew;
    }

    public float getStrokeScale() {
        return strokeScale;
    }

    @Override
    public void onDraw(Canvas canvas) {
        float x = 0f;
        float y = 0f;
        // skew(sx, 0) moves each point by sx*y along x. With italicSkew 0.2, a row 50 px down
        // shifts 10 px left, so the glyph tops lean right.
        canvas.skew(-italicSkew,0);
        canvas.translate(x, y);
        Paint paint = getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Stroke width scales with text size: 40 px text and strokeScale 0.05 give a 2 px stroke,
        // while the default 0 leaves plain fill. The setting stays on the view's own text paint
        // after drawing.
        paint.setStrokeWidth(getTextSize() * strokeScale);// 暴力加粗
        super.onDraw(canvas);
    }

    public void setItalicSkew(float skew) {
        this.italicSkew = skew;
        invalidate();
    }

    public void setStrokeScale(float scale) {
        this.strokeScale = scale;
        invalidate();
    }
}
