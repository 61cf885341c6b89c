/* Stand-in for RangeSeekBar (not served): a horizontal track with one (single mode) or two
   (range mode) draggable thumbs, each with a text indicator above it. Short names the app uses:
   k(min, max, minInterval) = setRange, j(left, right) = setProgress of both thumbs, H = the
   minimum interval. Listener: g9.a_2. */
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

import g9.a_2;

/**
 * A range seek bar drawn in one fixed style. The library reads its rsb_ XML attributes for mode,
 * range, colours and indicators; this stub passes attrs only to View and uses hard-coded colours
 * and dp sizes.
 */
public class RangeSeekBar extends View {

    public static final int SEEKBAR_MODE_SINGLE = 1;
    public static final int SEEKBAR_MODE_RANGE = 2;

    /** Smallest allowed distance between the two thumbs. */
    public float H;

    private final SeekBar leftSeekBar = new SeekBar();
    private final SeekBar rightSeekBar = new SeekBar();
    private int mode = SEEKBAR_MODE_RANGE;
    private float min = 0f;
    private float max = 100f;
    private DecimalFormat format;
    private a_2 listener;
    private SeekBar dragging;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final float thumbRadius;
    private final float trackHeight;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        trackHeight = 2 * density;
        trackPaint.setColor(0xFFD7D7D7);
        progressPaint.setColor(0xFF4BD962);
        thumbPaint.setColor(0xFFFFFFFF);
        thumbPaint.setShadowLayer(2 * density, 0, density, 0x40000000);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        rightSeekBar.value = max;
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public SeekBar getRightSeekBar() {
        return rightSeekBar;
    }

    public void setOnRangeChangedListener(a_2 listener) {
        this.listener = listener;
    }

    public void setSeekBarMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    /** Pattern for the values shown in the indicators, e.g. "0". */
    public void setIndicatorTextDecimalFormat(String pattern) {
        format = new DecimalFormat(pattern);
        invalidate();
    }

    /** The same fixed text in both indicators. */
    public void setIndicatorText(String text) {
        leftSeekBar.F = text;
        rightSeekBar.F = text;
        invalidate();
    }

    /** setRange(min, max, minInterval) under its short name. */
    public void k(float min, float max, float minInterval) {
        // The library's setRange throws IllegalArgumentException when max is not greater than min.
        // This stub moves max to min + 1 instead, so setRange(5, 5, 0) gives a range of 5 to 6.
        if (max <= min) {
            max = min + 1;
        }
        this.min = min;
        this.max = max;
        this.H = Math.max(0, minInterval);
        leftSeekBar.value = clamp(leftSeekBar.value, min, max);
        rightSeekBar.value = clamp(rightSeekBar.value, min, max);
        invalidate();
    }

    /** setProgress(left, right) under its short name. */
    public void j(float left, float right) {
        left = clamp(left, min, max);
        right = clamp(right, min, max);
        if (mode == SEEKBAR_MODE_RANGE && right - left < H) {
            right = Math.min(max, left + H);
        }
        leftSeekBar.value = left;
        rightSeekBar.value = Math.max(left, right);
        invalidate();
        notifyChanged(false);
    }

    public void setProgress(float value) {
        j(value, mode == SEEKBAR_MODE_SINGLE ? max : rightSeekBar.value);
    }

    private static float clamp(float v, float lo, float hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    private void notifyChanged(boolean fromUser) {
        if (listener != null) {
            listener.b(this, leftSeekBar.value, rightSeekBar.value, fromUser);
        }
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float xOf(float value) {
        return trackLeft() + (trackRight() - trackLeft()) * (value - min) / (max - min);
    }

    private float valueAt(float x) {
        float fraction = (x - trackLeft()) / Math.max(1f, trackRight() - trackLeft());
        return clamp(min + fraction * (max - min), min, max);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (thumbRadius * 2 + textPaint.getTextSize() * 2.5f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth() + (int) (200 * density), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() - getPaddingBottom() - thumbRadius - density;
        canvas.drawRect(trackLeft(), cy - trackHeight / 2, trackRight(), cy + trackHeight / 2, trackPaint);
        float from = mode == SEEKBAR_MODE_SINGLE ? trackLeft() : xOf(leftSeekBar.value);
        float to = mode == SEEKBAR_MODE_SINGLE ? xOf(leftSeekBar.value) : xOf(rightSeekBar.value);
        canvas.drawRect(from, cy - trackHeight / 2, to, cy + trackHeight / 2, progressPaint);
        drawThumb(canvas, leftSeekBar, cy);
        if (mode == SEEKBAR_MODE_RANGE) {
            drawThumb(canvas, rightSeekBar, cy);
        }
    }

    private void drawThumb(Canvas canvas, SeekBar bar, float cy) {
        float x = xOf(bar.value);
        canvas.drawCircle(x, cy, thumbRadius, thumbPaint);
        String text = bar.F != null ? bar.F : (format != null ? format.format(bar.value) : String.valueOf(bar.value));
        float textWidth = textPaint.measureText(text);
        float bubbleBottom = cy - thumbRadius - 2 * density;
        float bubbleTop = bubbleBottom - textPaint.getTextSize() * 1.6f;
        if (bar.indicatorDrawableId != 0) {
            Drawable bg = getContext().getDrawable(bar.indicatorDrawableId);
            if (bg != null) {
                int half = (int) (textWidth / 2 + 6 * density);
                bg.setBounds(new Rect((int) x - half, (int) bubbleTop, (int) x + half, (int) bubbleBottom));
                bg.draw(canvas);
            }
        } else {
            textPaint.setColor(0xFF333333);
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        canvas.drawText(text, x, (bubbleTop + bubbleBottom) / 2 - (fm.ascent + fm.descent) / 2, textPaint);
        textPaint.setColor(0xFFFFFFFF);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mode == SEEKBAR_MODE_SINGLE
                        || Math.abs(value - leftSeekBar.value) <= Math.abs(value - rightSeekBar.value)) {
                    dragging = leftSeekBar;
                } else {
                    dragging = rightSeekBar;
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.a(this, dragging == leftSeekBar);
                }
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != null && listener != null) {
                    listener.c(this, dragging == leftSeekBar);
                }
                dragging = null;
                return true;
            default:
                return true;
        }
    }

    private void moveThumb(float value) {
        if (dragging == null) {
            return;
        }
        if (mode == SEEKBAR_MODE_RANGE) {
            if (dragging == leftSeekBar) {
                value = Math.min(value, rightSeekBar.value - H);
            } else {
                value = Math.max(value, leftSeekBar.value + H);
            }
        }
        dragging.value = clamp(value, min, max);
        invalidate();
        notifyChanged(true);
    }
}
