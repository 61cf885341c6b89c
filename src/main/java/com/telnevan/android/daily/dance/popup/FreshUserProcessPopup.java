/*
 * Shows a newcomer's coin progress toward a cash withdrawal, taken from the task-center data. It
 * sets a progress image whose width steps up with the coins earned, a tip with the coins still
 * needed, and the withdrawal amount. Confirm opens the task center, posts a BackTaskPageEvent on
 * the default EventBus and closes. The layout is inflated through data binding, and the binding
 * field holds the views that the constructor and setImageWidth change.
 */
package com.telnevan.android.daily.dance.popup;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.TaskCenterHomeEntity;
import com.telnevan.android.daily.dance.event.BackTaskPageEvent;
import com.telnevan.android.daily.databinding.PopupFreshUserRewardProcessBinding;

import org.greenrobot.eventbus.EventBus;
import navigation.NavigationCallback;
import router.Router;

import razerdp.basepopup.BasePopupWindow;

public class FreshUserProcessPopup extends BasePopupWindow {
    public PopupFreshUserRewardProcessBinding binding;

    public FreshUserProcessPopup(Activity activity, TaskCenterHomeEntity.TaskCenterHome data) {
        super(activity, 0, 0);
        binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.popup_fresh_user_reward_process, null, false);
        setContentView(binding.getRoot());

        // Thresholds are tested from highest to lowest, so the first match wins: 48,500 coins gets
        // the 207dp width, 49,500 also hides the total-reward label and restyles the withdraw
        // text, and 44,000 or fewer keeps the layout's own width.
        if (data.getNewcomer_coins().getCoins() > 49000) {
            binding.limitTaskTotalReward.setVisibility(View.GONE);
            binding.withdrawMoney.setTextColor(Color.WHITE);
            binding.withdrawMoney.setBackgroundResource(R.drawable.gradient_corner12_ea3e33_e0363d);
            setImageWidth(binding.limitTaskProcessImage, activity.getResources().getDimension(R.dimen.len_233dp));
        } else if (data.getNewcomer_coins().getCoins() > 48000) {
            setImageWidth(binding.limitTaskProcessImage, activity.getResources().getDimension(R.dimen.len_207dp));
        } else if (data.getNewcomer_coins().getCoins() > 47000) {
            setImageWidth(binding.limitTaskProcessImage, activity.getResources().getDimension(R.dimen.len_202dp));
        } else if (data.getNewcomer_coins().getCoins() > 46000) {
            setImageWidth(binding.limitTaskProcessImage, activity.getResources().getDimension(R.dimen.len_197dp));
        } else if (data.getNewcomer_coins().getCoins() > 45000) {
            setImageWidth(binding.limitTaskProcessImage, activity.getResources().getDimension(R.dimen.len_192dp));
        } else if (data.getNewcomer_coins().getCoins() > 44000) {
            setImageWidth(binding.limitTaskProcessImage, activity.getResources().getDimension(R.dimen.len_188dp));
        }
        // Remaining is total minus earned, so a total of 50,000 with 47,200 earned gives 2,800; at
        // zero or below, the tip texts keep what the layout sets.
        int remainCoins = data.getNewcomer_coins().getTotal_coins() - data.getNewcomer_coins().getCoins();
        if (remainCoins > 0) {
            binding.remainTips.setText("再得" + remainCoins + "金币可立即");
            binding.remainTips2.setText("提现" + data.getNewcomer_coins().getMoney_content() + "元");
        }
        binding.limitTaskTotalReward.setText(data.getNewcomer_coins().getCoins() + "金币");
        binding.withdrawMoney.setText(data.getNewcomer_coins().getMoney_content() + "元提现");
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.getInstance().build("/task/center").navigation(activity, new NavigationCallback());
                EventBus.getDefault().post(new BackTaskPageEvent());
                dismiss();
            }
        });
    }

    /**
     * Sets the width on the given view's existing layout params, which must be MarginLayoutParams,
     * and applies them to the binding's progress image; every caller passes that same image.
     * getDimension returns pixels as a float, truncated here: 233dp at density 3 becomes 699.
     */
    public final void setImageWidth(ImageView view, float value) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.width = (int) value;
        binding.limitTaskProcessImage.setLayoutParams(layoutParams);
    }
}
