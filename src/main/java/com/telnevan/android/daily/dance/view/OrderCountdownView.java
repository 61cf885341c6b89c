/*
 * Countdown view that inflates layout_order_countdown and, once a second through a CountDownTimer,
 * shows the remaining time as three colon-separated parts from DurationFormatter. setCountDown
 * stores an absolute end time on the elapsedRealtime clock. Detaching cancels a running timer, and
 * reattaching restarts it from the time that is left, so time keeps passing while the view is off
 * screen. FinishListener is told when a timer runs out.
 */
package com.telnevan.android.daily.dance.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.font.DingTextView;

import app.time.DurationFormatter;

/**
 * 倒计时
 */

public class OrderCountdownView extends LinearLayout {
    public Context context;
    public CountDownTimer countDownTimer;
    public DingTextView countdownText;
    public FinishListener finishListener;
    /**
     * Deadline in elapsedRealtime milliseconds; reset to 0 when the timer finishes.
     */
    private long endTime;
    /**
     * True from a detach that cancelled a running countdown until the next setCountDown.
     */
    private boolean pausedByDetach;

    public OrderCountdownView(Context context) {
        this(context, null);
    }

    public OrderCountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, R.style.CountdownButton);
    }
    public OrderCountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflated with no parent and then added, so the child gets this LinearLayout's default
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_order_countdown, null, false);
        this.addView(view);
        countdownText = (DingTextView) view.findViewById(R.id.tv_time);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    //毫秒
    public void setCountDown(long mills){
        // Cancelling the previous timer keeps two timers from writing to the same text.
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
        pausedByDetach = false;
        // elapsedRealtime keeps counting in deep sleep and ignores wall-clock changes, so the
        // deadline survives both.
        endTime = SystemClock.elapsedRealtime() + mills;
        countDownTimer = new CountDownTimer(mills,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Only indexes 1 to 3 of the split result are shown, joined with colons; index 0
                // is dropped.
                String[] time = DurationFormatter.splitSeconds(millisUntilFinished / 1000);
                String timeStr = time[1] +":"+time[2]+":"+time[3];
                countdownText.setText(timeStr);
            }

            @Override
            public void onFinish() {
                // A zero endTime marks completion, so a later detach does not pause and later
                // restart a finished countdown.
                endTime = 0;
                if (finishListener != null){
                    finishListener.onFinish();
                }
            }
        };

        countDownTimer.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (pausedByDetach) {
            // Restarts with what is left, e.g. end 100000 and now 40000 give 60000 ms; a deadline
            // passed while detached gives 0, and the new timer finishes at once.
            setCountDown(Math.max(endTime - SystemClock.elapsedRealtime(), 0));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only a countdown still running, with endTime not 0, is paused.
        if (countDownTimer != null && endTime != 0) {
            countDownTimer.cancel();
            pausedByDetach = true;
        }
    }

    public void setFinishListener( FinishListener listener){
        this.finishListener = listener;
    }

    public void setText(String text){
        countdownText.setText(text);
    }


    public interface FinishListener {
        void onFinish();
    }

}
