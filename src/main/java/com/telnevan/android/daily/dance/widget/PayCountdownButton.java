/*
 * A text view used as a button that first shows the verification-code prompt string and holds a
 * countdown timer built for a 60-second span with 1-second ticks. Because the timer is given this
 * view, what happens on each tick and at the end lives in that timer class.
 */
package com.telnevan.android.daily.dance.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.telnevan.android.daily.dance.R;

import countdown.PayCountdownTimer;

/**
 * Describe: 带倒计时功能的button
 */
public class PayCountdownButton extends AppCompatTextView {

    public Context context;

    public CountDownTimer countDownTimer;

    public PayCountdownButton(Context context) {
        this(context, null);
    }

    /**
     * Uses the countdownButtonStyle theme attribute as the default style, and chains into the
     * three-argument constructor, so every instance gets the same text and timer.
     */
    public PayCountdownButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.countdownButtonStyle);
    }

    public PayCountdownButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        setText(context.getString(R.string.personal_info_get_verification_code));
        // 60000 ms at 1000 ms intervals gives about 60 ticks; building the timer does not start
        // it, so a caller must start countDownTimer.
        countDownTimer = new PayCountdownTimer(this, 60000L, 1000L);
    }
}
