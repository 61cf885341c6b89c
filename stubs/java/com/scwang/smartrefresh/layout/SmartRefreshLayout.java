/* Stand-in for SmartRefreshLayout 1.x (not served): a container for one content view. Pulling the
   content down while it is scrolled to the top (and refresh is enabled) past a threshold starts a
   refresh: the content stays shifted down with a spinner above it and t0 is told; finishRefresh()
   (short name j()) slides it back. Load-more is only a flag. Fields O, f0, t0 are the short names
   the app writes: O = refresh enabled, f0 = auto load-more, t0 = the refresh listener. */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import ge.i_2;

public class SmartRefreshLayout extends ViewGroup implements i_2 {

    /** Pull-down refresh enabled. */
    public boolean O = true;
    /** Load more automatically at the end of the list (kept as a flag only). */
    public boolean f0 = true;
    /** Refresh listener. */
    public OnRefreshListener t0;

    private boolean enableLoadMore = true;
    private boolean refreshing;
    private float offset;
    private float downX;
    private float downY;
    private boolean dragging;
    private ValueAnimator animator;
    private final int touchSlop;
    private final float triggerDistance;
    private final float maxDistance;
    private final Paint spinnerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF spinnerBounds = new RectF();

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * density;
        maxDistance = 150 * density;
        spinnerPaint.setStyle(Paint.Style.STROKE);
        spinnerPaint.setStrokeWidth(2.5f * density);
        spinnerPaint.setColor(0xFF999999);
        setWillNotDraw(false);
    }

    // ---- RefreshLayout ----

    @Override
    public RefreshLayout finishRefresh() {
        return j();
    }

    @Override
    public i_2 j() {
        refreshing = false;
        animateOffsetTo(0);
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        return r(enabled);
    }

    @Override
    public i_2 r(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        O = enabled;
        return this;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        t0 = listener;
    }

    // ---- layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        maxWidth += getPaddingLeft() + getPaddingRight();
        maxHeight += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(maxWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(maxHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Puts each visible child at the top-left corner and moves them all together; the library
        // instead arranges up to three children as header, content and footer.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // ---- pull to refresh ----

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        // A scrolling child asks for this as soon as it drags; the pull is only taken when that
        // child cannot scroll up any more, so keep watching and just pass the request up.
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return watchForPull(ev);
    }

    /** Follows a gesture until it turns into a downward pull this layout should take over. */
    private boolean watchForPull(MotionEvent ev) {
        if (!isEnabled() || !O || refreshing || getChildCount() == 0) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                float dx = ev.getX() - downX;
                if (!dragging && dy > touchSlop && dy > Math.abs(dx) && !canScrollUp(this, downX, downY)) {
                    dragging = true;
                    downY = ev.getY();
                }
                break;
            default:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            // No child took the gesture, so it comes here directly.
            boolean watching = ev.getActionMasked() == MotionEvent.ACTION_DOWN;
            if (watchForPull(ev)) {
                return true;
            }
            return (watching || ev.getActionMasked() == MotionEvent.ACTION_MOVE) && isEnabled() && O && !refreshing;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Moves the content by half the finger distance, as the library's default drag
                // rate does, but stops at a fixed 150 dp.
                setOffset(Math.max(0, Math.min(maxDistance, (ev.getY() - downY) * 0.5f)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (offset >= triggerDistance && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    startRefresh();
                } else {
                    animateOffsetTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void startRefresh() {
        refreshing = true;
        animateOffsetTo(triggerDistance);
        if (t0 != null) {
            t0.onRefresh(this);
        }
    }

    /** True when a view under (x, y) can still scroll its content towards the top. */
    private static boolean canScrollUp(View view, float x, float y) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != VISIBLE) {
                    continue;
                }
                float cx = x + group.getScrollX() - child.getLeft();
                float cy = y + group.getScrollY() - child.getTop();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()) {
                    if (canScrollUp(child, cx, cy)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void setOffset(float value) {
        offset = value;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(value);
        }
        invalidate();
    }

    private void animateOffsetTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        if (offset == target) {
            return;
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Draws a plain arc itself; the library shows a header view in this gap.
        if (offset > 0) {
            // A simple spinner in the gap above the content, turning with the pull.
            float radius = Math.min(offset, triggerDistance) / 4f;
            float cx = getWidth() / 2f;
            float cy = getPaddingTop() + offset / 2f;
            spinnerBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
            float sweep = 270f * Math.min(1f, offset / triggerDistance);
            float start = refreshing ? (System.currentTimeMillis() % 1000) * 0.36f : 0f;
            canvas.drawArc(spinnerBounds, start, sweep, false, spinnerPaint);
            if (refreshing) {
                postInvalidateOnAnimation();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
