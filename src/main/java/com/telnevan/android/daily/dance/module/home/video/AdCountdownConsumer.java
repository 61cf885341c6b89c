/*
 * Updates the detail activity's ad label from a countdown value. While the value is above zero it
 * shows the remaining seconds; at zero it marks the ad as shown and offers closing.
 */
package com.telnevan.android.daily.dance.module.home.video;

import io.reactivex.functions.Consumer;

public class AdCountdownConsumer implements Consumer {

    public final DanceVideoDetailActivity activity;

    @Override
    public void accept(Object p1) throws Exception {
        Long l = (Long) p1;
        // Only an exact zero sets adShown, so a negative value still gets a seconds label.
        if (l == 0) {
            activity.adShown = true;
            activity.binding.actionText.setText("关闭广告");
        } else {
            activity.binding.actionText.setText(l + "秒可关闭");
        }
    }

    public AdCountdownConsumer(DanceVideoDetailActivity activity) {
        this.activity = activity;
    }
}
