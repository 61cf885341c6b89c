/*
 * Shows a coin reward amount and an action label. Tapping the label may open the wallet home route
 * and then dismisses. The close icon only dismisses.
 */
package com.telnevan.android.daily.dance.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import navigation.NavigationCallback;
import app.task.callbacks.CommonRewardCoinListener;

import com.telnevan.android.daily.dance.R;

import razerdp.basepopup.BasePopupWindow;

public class CommonRewardCoinPopup extends BasePopupWindow {

    public TextView coinView;
    public TextView rewardView;


    public CommonRewardCoinPopup(Context context, String coin, String reward, RewardCoinListener listener) {
        super(context, 0, 0);
        setContentView(R.layout.popup_common_reward_coin);
        coinView = (TextView) findViewById(R.id.tv_coin);
        rewardView = (TextView) findViewById(R.id.tv_reward_coin);
        // For coin "50" the label reads 金币x50.
        coinView.setText("金币x" + coin);
        rewardView.setText(reward);
        rewardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener must be a CommonRewardCoinListener, since it is cast to that
                    // class to read position and activity.
                    CommonRewardCoinListener commonRewardCoinListener = (CommonRewardCoinListener) listener;
                    // Only position 2 navigates to /wallet/home; any other position just
                    // dismisses.
                    if (commonRewardCoinListener.position == 2) {
                        router.Router.getInstance().build("/wallet/home").navigation(commonRewardCoinListener.activity, new NavigationCallback());
                    }
                }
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

    /**
     * Has no methods; the popup uses it only through the cast to CommonRewardCoinListener.
     */
    public interface RewardCoinListener {
    }
}
