/*
 * Success callback for the About page's version check, which either opens the upgrade screen or
 * toasts the server message.
 */
package com.telnevan.android.daily.dance.module.home.mine.about;

import android.content.Intent;

import toast.ToastUtils;

import com.telnevan.android.daily.dance.entity.UpdateVersionEntity;
import com.telnevan.android.daily.dance.popup.AppUpgradeActivity;

import io.reactivex.functions.Consumer;

public class AboutUsUpgradeConsumer implements Consumer {

    public final AboutUsActivity activity;

    public AboutUsUpgradeConsumer(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        UpdateVersionEntity versionEntity = (UpdateVersionEntity) o;
        // An is_update of 1 opens AppUpgradeActivity with the response data as the "info" extra;
        // any other value shows the response msg instead.
        if (versionEntity != null && versionEntity.getData().getIs_update() == 1) {
            activity.startActivity(new Intent(activity, AppUpgradeActivity.class).putExtra("info", versionEntity.getData()));
        } else {
            ToastUtils.show(versionEntity.getMsg(), 0L);
        }
    }
}
