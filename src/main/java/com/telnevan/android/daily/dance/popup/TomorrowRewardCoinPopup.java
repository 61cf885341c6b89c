/*
 * Reward popup that shows the coins just earned and the coins offered for tomorrow's sign-in, each
 * inserted as given into fixed text. The reward button and the close icon both just dismiss it, so
 * neither reports back to the caller.
 */
package com.telnevan.android.daily.dance.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telnevan.android.daily.dance.R;

import razerdp.basepopup.BasePopupWindow;

public class TomorrowRewardCoinPopup extends BasePopupWindow {

    public TextView coinView;
    public TextView rewardCoinView;
    public TextView tomorrowCoinView;

    public TomorrowRewardCoinPopup(Context activity, String coin, String tomorrow_coin) {
        super(activity, 0, 0);
        setContentView(R.layout.popup_tomorrow_reward_coin);
        coinView = (TextView) findViewById(R.id.tv_coin);
        rewardCoinView = (TextView) findViewById(R.id.tv_reward_coin);
        tomorrowCoinView = (TextView) findViewById(R.id.tv_tomorrow_coin);
        // The coin values are strings: "20" shows as 金币x20, and null would show as the text null.
        coinView.setText("金币x" + coin);
        tomorrowCoinView.setText("明日签到可再得" + tomorrow_coin + "金币");
        rewardCoinView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
}
