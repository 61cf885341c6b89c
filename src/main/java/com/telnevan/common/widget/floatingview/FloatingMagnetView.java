/*
 * A draggable floating view. Its touch handling records where a press began, moves the view by the
 * finger's screen offset, and on release either snaps it to the nearer side edge or reports a
 * click. A click is reported only if the finger never travelled more than 8 px from the press. The
 * press fields are shared across one gesture and reset on every ACTION_DOWN.
 */
package com.telnevan.common.widget.floatingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A floating view that can be dragged around its container and snaps to the nearer side edge when
 * let go; a tap without movement is reported as a click.
 */
public class FloatingMagnetView extends FrameLayout {

    public interface MagnetViewListener {
        void onRemove(FloatingMagnetView view);

        void onClick(MotionEvent event);
    }

    private MagnetViewListener magnetViewListener;
    private float downRawX;
    private float downRawY;
    private float downX;
    private float downY;
    /**
     * Set once the finger has gone more than 8 px on either axis; it stays set until the next
     * press.
     */
    private boolean moved;

    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    public void setMagnetViewListener(MagnetViewListener listener) {
        this.magnetViewListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used so the offset is not skewed as the view moves
                // under the finger.
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = getX();
                downY = getY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // The threshold is in raw pixels. For example, a drift of 5 px still counts as a
                // tap.
                if (Math.abs(dx) > 8 || Math.abs(dy) > 8) {
                    moved = true;
                }
                // The view follows even moves under the threshold, so a tap can nudge it without
                // snapping back.
                setX(downX + dx);
                setY(downY + dy);
                break;
            case MotionEvent.ACTION_UP:
                if (moved) {
                    moveToEdge();
                } else if (magnetViewListener != null) {
                    // The MotionEvent is passed instead of calling performClick. ACTION_CANCEL
                    // falls to default, so it neither snaps nor clicks.
                    magnetViewListener.onClick(event);
                }
                break;
            default:
                break;
        }
        // Every event is consumed, so this view keeps receiving MOVE and UP for the gesture it
        // started.
        return true;
    }

    /** Snaps to the left or right edge of the parent, whichever is nearer. */
    public void moveToEdge() {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        float middle = parent.getWidth() / 2f;
        // The view's centre is compared with the parent's middle. For example, with a parent 1080
        // wide and a view 200 wide at x 300, the centre 400 is left of 540, so the target is 0; at
        // x 500 the target is 880. Y is left unchanged.
        float targetX = getX() + getWidth() / 2f < middle ? 0 : parent.getWidth() - getWidth();
        animate().x(targetX).setDuration(200).start();
    }

    /** Removes the view from its container and tells the listener. */
    public void remove() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (magnetViewListener != null) {
            // The listener is told even when the view had no parent to be removed from.
            magnetViewListener.onRemove(this);
        }
    }
}
