/*
 * Asks whether to watch a public-service video. Confirm calls the listener's onConfirm and then
 * dismisses; close only dismisses.
 */
package com.telnevan.android.daily.dance.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telnevan.android.daily.dance.R;

import razerdp.basepopup.BasePopupWindow;

public class ConfirmWatchRewardVideoPopup extends BasePopupWindow {


    public ConfirmWatchRewardVideoPopup(Context context, WatchVideoConfirmListener listener) {
        super(context, 0, 0);
        setContentView(R.layout.popup_confirm_watch_reward_ad);
        TextView coinView = (TextView) findViewById(R.id.tv_coin);
        coinView.setText("确认要观看公益视频吗？");
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed; the confirm button then only dismisses.
                if (listener != null) {
                    listener.onConfirm();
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
     * onConfirm is called once per confirm tap, before dismiss.
     */
    public interface WatchVideoConfirmListener {
        void onConfirm();
    }
}
