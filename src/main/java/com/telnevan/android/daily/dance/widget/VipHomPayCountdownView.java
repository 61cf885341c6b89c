/*
 * LinearLayout that inflates the home pay countdown layout and adds it as its only child. The
 * constructors chain to the three-argument one, which does all of the setup.
 */
package com.telnevan.android.daily.dance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnevan.android.daily.dance.R;

public class VipHomPayCountdownView extends LinearLayout {

    public Context context;

    public VipHomPayCountdownView(Context context) {
        this(context, null);
    }

    public VipHomPayCountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, R.style.CountdownButton);
    }

    public VipHomPayCountdownView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // With a null parent, the root's XML layout params are dropped, and addView gives the
        // child LinearLayout's default params.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_vip_home_pay_countdown, null, false);
        addView(view);
        TextView tv_price = view.findViewById(R.id.tv_price);
        TextView tv_content_left = view.findViewById(R.id.tv_content_left);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setFinishListener(FinishListener listener) {

    }

    public interface FinishListener {

    }
}
