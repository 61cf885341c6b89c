/*
 * Shows the coins just earned and offers to double them by watching a reward video. A tap on the
 * offer casts the callback to RewardDoubleCoinListener. From it the handler reads the owning
 * TaskCenterActivity and the entity's tomorrow_coins and coins_id. It then starts a reward ad
 * whose result goes to a TaskShareRewardCallback built from those values. The two close controls
 * only dismiss.
 */
package com.telnevan.android.daily.dance.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.task.TaskCenterActivity;

import app.reward.RewardTaskUtils;
import app.task.callbacks.TaskShareRewardCallback;
import app.task.callbacks.RewardDoubleCoinListener;

import razerdp.basepopup.BasePopupWindow;

public class RewardDoubleCoinPopup extends BasePopupWindow {

    public TextView tvCoin;

    public TextView tvRewardCoin;

    public RewardDoubleCoinPopup(Context context, String coins, final RewardCallback callback) {
        super(context, 0, 0);

        setContentView(R.layout.popup_reward_double_coin);

        tvCoin = findViewById(R.id.tv_coin);
        tvRewardCoin = findViewById(R.id.tv_reward_coin);

        // The coins string is shown as given, with no parsing. For example, "50" gives "金币x50",
        // and the offer line repeats the same 50.
        tvCoin.setText("金币x" + coins);
        tvRewardCoin.setText("观看公益视频再得" + coins + "金币");

        // With a null callback, the tap does nothing, not even dismiss. A non-null callback must
        // be a RewardDoubleCoinListener, or the cast throws ClassCastException.
        tvRewardCoin.setOnClickListener(v -> {
            if (callback != null) {
                RewardDoubleCoinListener doubleCoinListener = (RewardDoubleCoinListener) callback;
                TaskCenterActivity activity = doubleCoinListener.owner.activity;
                String tomorrowCoins = doubleCoinListener.entity.getData().getTomorrow_coins();
                String coinsId = doubleCoinListener.entity.getData().getCoins_id();
                // remember when the reward video was requested
                RewardTaskUtils.loadRewardAd(activity, 0, activity.timestamp = System.currentTimeMillis(),
                        new TaskShareRewardCallback(activity, tomorrowCoins, coinsId));
                dismiss();
            }
        });

        findViewById(R.id.tv_close).setOnClickListener(v -> {
            dismiss();
        });

        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Marker interface with no methods. The offer handler works only when the instance passed in
     * is a RewardDoubleCoinListener.
     */
    public interface RewardCallback {
    }
}
