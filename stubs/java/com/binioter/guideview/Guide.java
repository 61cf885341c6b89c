/* Stand-in for GuideView's Guide (not served): show(activity) lays a dimmed mask over the
   activity's content with a rounded hole around the target view and the components placed around
   that hole; dismiss() removes it. a() and b(activity) are the app's short names for dismiss() and
   show(activity). */
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a MaskView over the activity's content view on show, with one child for each component
 * whose getView is non-null, and removes it on dismiss; show does nothing while an earlier mask is
 * still attached. On each layout the mask recomputes the target's padded rectangle in its own
 * coordinates and places the pieces around it. It draws the dimmed area with that rectangle cut
 * out, and lets touches inside the rectangle through only when overlayTarget is set.
 */
public class Guide {

    private final GuideBuilder config;
    private MaskView mask;

    Guide(GuideBuilder config) {
        this.config = config;
    }

    public void show(Activity activity) {
        if (mask != null && mask.getParent() != null) {
            return;
        }
        ViewGroup host = activity.findViewById(android.R.id.content);
        mask = new MaskView(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : config.components) {
            View view = component.getView(inflater);
            if (view != null) {
                mask.addPiece(view, component);
            }
        }
        host.addView(mask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (mask != null && mask.getParent() instanceof ViewGroup) {
            ((ViewGroup) mask.getParent()).removeView(mask);
        }
        mask = null;
    }

    /** dismiss() under its short name. */
    public void a() {
        dismiss();
    }

    /** show(activity) under its short name. */
    public void b(Activity activity) {
        show(activity);
    }

    private final class MaskView extends ViewGroup {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final RectF hole = new RectF();
        private final List<Component> pieces = new ArrayList<>();
        private final float density;

        MaskView(Context context) {
            super(context);
            density = context.getResources().getDisplayMetrics().density;
            paint.setColor(Math.max(0, Math.min(255, config.alpha)) << 24);
            setWillNotDraw(false);
            setClickable(true);
        }

        void addPiece(View view, Component component) {
            pieces.add(component);
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        private void updateHole() {
            View target = config.targetView;
            if (target == null) {
                hole.setEmpty();
                return;
            }
            int[] t = new int[2];
            int[] m = new int[2];
            target.getLocationInWindow(t);
            getLocationInWindow(m);
            float pad = config.paddingDp * density;
            hole.set(t[0] - m[0] - pad, t[1] - m[1] - pad,
                    t[0] - m[0] + target.getWidth() + pad, t[1] - m[1] + target.getHeight() + pad);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            measureChildren(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST));
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            updateHole();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Component c = pieces.get(i);
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                float x;
                float y;
                switch (c.getAnchor()) {
                    case Component.ANCHOR_LEFT:
                        x = hole.left - w;
                        y = fit(c.getFitPosition(), hole.top, hole.bottom, h);
                        break;
                    case Component.ANCHOR_RIGHT:
                        x = hole.right;
                        y = fit(c.getFitPosition(), hole.top, hole.bottom, h);
                        break;
                    case Component.ANCHOR_TOP:
                        x = fit(c.getFitPosition(), hole.left, hole.right, w);
                        y = hole.top - h;
                        break;
                    case Component.ANCHOR_OVER:
                        x = fit(c.getFitPosition(), hole.left, hole.right, w);
                        y = fit(c.getFitPosition(), hole.top, hole.bottom, h);
                        break;
                    case Component.ANCHOR_BOTTOM:
                    default:
                        x = fit(c.getFitPosition(), hole.left, hole.right, w);
                        y = hole.bottom;
                        break;
                }
                int left = (int) (x + c.getXOffset());
                int top = (int) (y + c.getYOffset());
                child.layout(left, top, left + w, top + h);
            }
        }

        /**
         * FIT_END puts the piece flush with the end edge, FIT_CENTER centres it, and any other
         * value uses the start edge: a 40-wide piece along a hole from 100 to 300 lands at 260,
         * 180 or 100.
         */
        private float fit(int fit, float start, float end, int size) {
            if (fit == Component.FIT_END) {
                return end - size;
            } else if (fit == Component.FIT_CENTER) {
                return (start + end - size) / 2f;
            }
            return start;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (!hole.isEmpty()) {
                float corner = config.cornerDp * density;
                path.addRoundRect(hole, corner, corner, Path.Direction.CW);
            }
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (config.overlayTarget && hole.contains(event.getX(), event.getY())) {
                return false;
            }
            if (event.getActionMasked() == MotionEvent.ACTION_UP && config.autoDismiss) {
                dismiss();
            }
            return true;
        }
    }
}
