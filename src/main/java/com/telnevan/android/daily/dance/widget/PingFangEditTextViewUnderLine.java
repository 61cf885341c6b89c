/*
 * Edit text that can draw a horizontal rule under each visible row of text, switched on in code
 * and off by default. onDraw lets the base class draw the text first, then draws one rule per
 * visible row with a shared paint whose colour setLineColor changes. The XML constructor also
 * applies the PingFang typeface and 5dp extra line spacing, which sets how far below the text the
 * rule sits.
 */
package com.telnevan.android.daily.dance.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.app.BaseApplication;

/**
 * 可在代码里设置下划线的 EditText
 */
public class PingFangEditTextViewUnderLine extends AppCompatEditText {

    /**
     * False by default; setting it does not call invalidate, so a change shows on the next redraw.
     */
    public boolean drawUnderLine;
    public Paint linePaint;

    public PingFangEditTextViewUnderLine(Context context) {
        super(context);
        linePaint = new Paint();
        // Opaque dark grey with a 1dp stroke; each constructor builds the same paint.
        linePaint.setColor(0xFF222222);
        linePaint.setStrokeWidth(getResources().getDimension(R.dimen.len_1dp));
    }

    public PingFangEditTextViewUnderLine(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(BaseApplication.instance.pingFangFont);
        linePaint = new Paint();
        linePaint.setColor(0xFF222222);
        linePaint.setStrokeWidth(getResources().getDimension(R.dimen.len_1dp));
        // 5dp extra spacing with multiplier 1; the other constructors leave the extra spacing at
        // 0, which puts the rule on the baseline.
        setLineSpacing(getResources().getDimension(R.dimen.len_5dp),1);
    }

    public PingFangEditTextViewUnderLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint = new Paint();
        linePaint.setColor(0xFF222222);
        linePaint.setStrokeWidth(getResources().getDimension(R.dimen.len_1dp));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(!drawUnderLine){
            return;
        }
        Layout layout = getLayout();
        if(layout == null) {
            return;
        }

        // Rows are picked from the scrolled window, so only on-screen rows get a rule; past the
        // text the last row index is returned.
        int firstLineVisible = getLayout().getLineForVertical(getScrollY());               //获取可视部分最上面一行的下标
        int lastLineVisible = getLayout().getLineForVertical(getScrollY() + getHeight());    //获取可视部分最下面一行的下标

        for(int i = firstLineVisible; i <= lastLineVisible; i++) {
            float baseline = layout.getLineBaseline(i);
            // The offset is 2.2 times the extra spacing, so 5dp spacing puts the rule 11dp below
            // the baseline, spanning the width inside the left and right padding.
            canvas.drawLine(getPaddingLeft(), (float)(baseline + 2.2 * getLineSpacingExtra()),
                    getWidth() - getPaddingRight(), (float)(baseline + 2.2 * getLineSpacingExtra()), linePaint);
        }
    }

    public void setDrawUnderLine(boolean drawUnderLine) {
        this.drawUnderLine = drawUnderLine;
    }

    public void setLineColor(int lineColor){
        // Changes the shared paint, so the new colour shows on the next draw.
        linePaint.setColor(lineColor);
    }
}
