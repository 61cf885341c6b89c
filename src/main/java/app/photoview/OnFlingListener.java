package app.photoview;

import android.view.MotionEvent;

/**
 * Receives fling gestures with their first and current events; returning true marks the fling as
 * consumed.
 */
public interface OnFlingListener {

    /**
     * A callback to receive when a fling gesture happens.
     *
     * @param e1        First motion event of the fling.
     * @param e2        Current motion event of the fling.
     * @param velocityX The velocity of this fling along the x axis.
     * @param velocityY The velocity of this fling along the y axis.
     * @return true if the event is consumed, else false
     */
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

}
