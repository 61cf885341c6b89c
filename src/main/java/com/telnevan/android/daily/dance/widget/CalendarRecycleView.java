/*
 * Turns a horizontal swipe on the calendar list into a one-month step. When slideEnabled,
 * ACTION_DOWN records the start point and ACTION_UP compares the end point with it. A right swipe
 * moves curTime back a month and reports type 0; a left swipe moves it forward and reports type 1.
 * The listener gets the new month as "year-MM". Every event is still passed on to the normal
 * RecyclerView handling, so swipes don't block scrolling or clicks.
 */
package com.telnevan.android.daily.dance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

public class CalendarRecycleView extends RecyclerView {

    public float downX;
    public float downY;
    /**
     * Read once from the platform's scaled touch slop, so a swipe must travel farther than the
     * system's own drag threshold.
     */
    public final float touchSlop;
    public boolean slideEnabled;

    /**
     * Epoch milliseconds of the month being shown. While it is 0, swipes change nothing and report
     * nothing, so setCurTime must be called first.
     */
    public long curTime;

    public CalendarRecycleView(@NonNull Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public CalendarRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public CalendarRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (slideEnabled) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    // Keeps the parent from taking over the gesture between down and up, so the up
                    // event with the end point arrives here.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    float upX = ev.getX();
                    float upY = ev.getY();
                    // A swipe counts only if its horizontal travel beats both this vertical travel
                    // and the slop. For example, down at x 100 and up at x 180 with 30 px vertical
                    // travel and a 16 px slop: 80 > 30 and 80 > 16, so it is a right swipe. At
                    // most one of the two branches can match, since they need opposite signs.
                    float deltaY = Math.abs(downY - upY);
                    // 右滑
                    if (upX - downX > deltaY && upX - downX > touchSlop && curTime != 0) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(curTime);
                        // Calendar.add carries across the year. Going back from January of year Y
                        // gives December of Y-1, whose zero-based month 11 becomes 12, so the
                        // string is "(Y-1)-12".
                        calendar.add(Calendar.MONTH, -1);
                        int year = calendar.get(Calendar.YEAR);
                        int month = calendar.get(Calendar.MONTH) + 1;
                        // The stored time advances only on a valid swipe, so repeated swipes step
                        // month by month from the last result.
                        curTime = calendar.getTimeInMillis();
                        if (slideListener != null) {
                            slideListener.onSlide(0, year + "-" + padZero(month));
                        }
                    }
                    // 左滑
                    if (downX - upX > deltaY && downX - upX > touchSlop && curTime != 0) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(curTime);
                        calendar.add(Calendar.MONTH, 1);
                        int year = calendar.get(Calendar.YEAR);
                        int month = calendar.get(Calendar.MONTH) + 1;
                        curTime = calendar.getTimeInMillis();
                        if (slideListener != null) {
                            slideListener.onSlide(1, year + "-" + padZero(month));
                        }
                    }
                    // Hands interception back to the parent once the gesture ends, whether or not
                    // it was a swipe.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Two-digit month text: 3 becomes "03" and 12 stays "12".
     */
    public final String padZero(int num) {
        return num < 10 ? "0" + num : String.valueOf(num);
    }

    public void setCurTime(long curTime) {
        this.curTime = curTime;
    }

    public OnSlideListener slideListener;

    public void setOnSlideListener(OnSlideListener listener) {
        this.slideListener = listener;
    }

    public interface OnSlideListener {
        void onSlide(int type, String selectDate);
    }

    public void setSlideEnable(boolean slideEnabled) {
        this.slideEnabled = slideEnabled;
    }
}
