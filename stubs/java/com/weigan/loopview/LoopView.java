/* Stand-in for LoopView (not served): a looping wheel picker drawn as text rows. Dragging scrolls
   it; on release it settles on the nearest row and tells the listeners. The centre row is drawn in
   the centre colour between two divider lines, the others smaller in the outer colour. */
package com.weigan.loopview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends View {

    private static final int VISIBLE_ROWS = 7;

    private final List<String> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int centerTextColor = 0xFF313131;
    private int outerTextColor = 0xFFAFAFAF;
    private final float textSize;
    private final float rowHeight;

    /** Scroll position in px; row i is centred when offset == i * rowHeight. */
    private float offset;
    private float lastY;
    private VelocityTracker velocityTracker;
    private ValueAnimator settle;
    private OnItemSelectedListener listener;
    private OnItemScrollListener scrollListener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Only the Context reaches this view's setup, and attrs goes only to View, so no XML
        // attributes are read here, unlike LoopView, which takes its text size, colours, visible
        // row count and looping from its awv_ attributes. Text size and row count are fixed in
        // this stub at 16sp and seven rows.
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        textSize = 16 * density;
        rowHeight = textSize * 2.2f;
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(Math.max(1f, density));
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        offset = 0;
        requestLayout();
        invalidate();
    }

    public void setCurrentPosition(int position) {
        if (items.isEmpty() || position < 0 || position >= items.size()) {
            return;
        }
        if (settle != null) {
            settle.cancel();
        }
        offset = position * rowHeight;
        invalidate();
    }

    public int getSelectedItem() {
        return indexAt(Math.round(offset / rowHeight));
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setOnItemScrollListener(OnItemScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
        invalidate();
    }

    public void setOuterTextColor(int color) {
        outerTextColor = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        invalidate();
    }

    private int indexAt(int row) {
        int n = items.size();
        if (n == 0) {
            return 0;
        }
        return ((row % n) + n) % n;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (rowHeight * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int width = resolveSize(getSuggestedMinimumWidth() + (int) (textSize * 6), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - rowHeight / 2, getWidth(), centerY - rowHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + rowHeight / 2, getWidth(), centerY + rowHeight / 2, dividerPaint);
        if (items.isEmpty()) {
            return;
        }
        int first = (int) Math.floor(offset / rowHeight) - VISIBLE_ROWS / 2 - 1;
        int last = first + VISIBLE_ROWS + 2;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int row = first; row <= last; row++) {
            float y = centerY + row * rowHeight - offset;
            float distance = Math.abs(y - centerY);
            if (distance > getHeight() / 2f + rowHeight) {
                continue;
            }
            boolean centre = distance < rowHeight / 2;
            textPaint.setColor(centre ? centerTextColor : outerTextColor);
            float scale = Math.max(0.6f, 1f - distance / (rowHeight * VISIBLE_ROWS));
            textPaint.setTextSize(textSize * scale);
            canvas.drawText(items.get(indexAt(row)), centerX, y - (fm.ascent + fm.descent) * scale / 2, textPaint);
        }
        textPaint.setTextSize(textSize);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settle != null) {
                    settle.cancel();
                }
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - event.getY();
                lastY = event.getY();
                scrollBy(dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // Carry on for a fifth of a second at the release speed, then snap to a row.
                float target = Math.round((offset - velocity * 0.2f) / rowHeight) * rowHeight;
                settleTo(target);
                return true;
            default:
                return true;
        }
    }

    private void scrollBy(float dy) {
        offset += dy;
        invalidate();
        if (scrollListener != null) {
            scrollListener.onItemScroll(this, 0, 0, (int) offset, (int) dy);
        }
    }

    private void settleTo(float target) {
        settle = ValueAnimator.ofFloat(offset, target);
        settle.setDuration(Math.min(600, 150 + (long) Math.abs(target - offset) / 2));
        settle.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollBy((Float) animation.getAnimatedValue() - offset);
            }
        });
        settle.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                int index = getSelectedItem();
                offset = index * rowHeight;
                invalidate();
                if (scrollListener != null) {
                    scrollListener.onItemScrollEnd(LoopView.this, index, 0, (int) offset);
                }
                if (listener != null) {
                    listener.onItemSelected(index);
                }
            }
        });
        settle.start();
    }
}
