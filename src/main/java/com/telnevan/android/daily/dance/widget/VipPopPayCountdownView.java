/*
 * Countdown view that shows the remaining time as separate day, hour, minute and second text
 * fields. setCountDown starts an Android CountDownTimer that ticks once a second. Each tick
 * rewrites the four fields from a formatted duration and forwards the raw milliseconds to the
 * listener, and the end of the countdown is forwarded as well.
 */
package com.telnevan.android.daily.dance.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnevan.android.daily.dance.R;

import app.time.DurationFormatter;

public class VipPopPayCountdownView extends LinearLayout {

    public CountDownTimer countDownTimer;
    public Context context;
    public TextView dayView;
    public TextView hourView;
    public TextView minuteView;
    public TextView secondView;

    public VipPopPayCountdownView(Context context) {
        this(context, null);
    }

    public VipPopPayCountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, R.style.CountdownButton);
    }

    public VipPopPayCountdownView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_vip_pop_pay_countdown, null, false);
        addView(view);
        // These four views must exist in the inflated layout, because onTick writes to them
        // without null checks.
        dayView = view.findViewById(R.id.tv_day);
        hourView = view.findViewById(R.id.tv_hour);
        minuteView = view.findViewById(R.id.tv_minute);
        secondView = view.findViewById(R.id.tv_sec);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * countDown is the total duration in milliseconds; the timer starts at once when this is
     * called.
     */
    public void setCountDown(long countDown) {
        if (countDownTimer != null) {
            // A call made while a countdown is running replaces it, so two timers never write to
            // the same fields.
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(countDown, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the partial second, so 90061500 ms left becomes 90061
                // seconds. The array is read at indexes 0 to 3 for day, hour, minute and second.
                String[] times = DurationFormatter.toDayHourMinuteSecond(millisUntilFinished / 1000);
                dayView.setText(times[0]);
                hourView.setText(times[1]);
                minuteView.setText(times[2]);
                secondView.setText(times[3]);
                // The listener is read on every tick, so one set after setCountDown still gets
                // later ticks and the finish.
                if (listener != null) {
                    listener.onTick2(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        }.start();
    }

    /**
     * Receives each tick's remaining milliseconds and the finish event; it may be null.
     */
    public CountdownListener listener;

    public void setFinishListener(CountdownListener listener) {
        this.listener = listener;
    }

    public interface CountdownListener {
        void onTick2(long l);

        void onFinish();
    }
}
