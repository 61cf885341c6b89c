/*
 * Saves the server's ad settings into PreferenceHelper so that other ad code, such as
 * SplashActivity's splash logic, can read them by key. It is an RxJava success handler for an
 * AdConfigEntity response and ignores the MainActivity passed in. Tuning values are written only
 * when the server's ad_version is newer than the stored one. The four ad id lists are refreshed on
 * every accepted response.
 */
package com.telnevan.android.daily.dance.module.home;

import android.text.TextUtils;
import android.util.Log;

import com.telnevan.android.daily.dance.entity.AdConfigEntity;

import utils.PreferenceHelper;

import io.reactivex.functions.Consumer;

public class AdConfigConsumer implements Consumer<AdConfigEntity> {

    public AdConfigConsumer(MainActivity activity) {
    }

    @Override
    public void accept(AdConfigEntity adConfigEntity) throws Exception {

        // A null body, null data or a code of 0 leaves every stored setting unchanged.
        if (adConfigEntity != null && adConfigEntity.getData() != null && adConfigEntity.getCode() != 0) {
            int recode = PreferenceHelper.getInstance().getInt("ad_version");
            final AdConfigEntity.AdConfig result = adConfigEntity.getData();
            // Example: with 3 stored and 5 incoming, all values below are overwritten and 5 is
            // stored. A later response still at 5 skips this block but still reaches the id
            // updates.
            if (result.getAd_version() > recode) {
                Log.d("MainActivity", "msg = ad config update!");
                PreferenceHelper.getInstance().put("ad_version", result.getAd_version());
                PreferenceHelper.getInstance().put("splash_ad_total_count", result.getSplash_ad_total_count());
                PreferenceHelper.getInstance().put("splash_ad_turn_count", result.getSplash_ad_turn_count());
                PreferenceHelper.getInstance().put("splash_ad_turn_interval", result.getSplash_ad_turn_interval());
                PreferenceHelper.getInstance().put("splash_ad_back_to_app", result.getSplash_ad_back_to_app());
                PreferenceHelper.getInstance().put("splash_ad_control", result.getSplash_ad_control());
                // A timeout of zero or less keeps whatever was stored before under this key.
                if (result.getReward_req_timeout() > 0)
                    PreferenceHelper.getInstance().put("reward_req_timeout2", result.getReward_req_timeout());
                PreferenceHelper.getInstance().put("reward_ad_control", result.getReward_ad_control());
                PreferenceHelper.getInstance().put("reward_ad_retry", result.getReward_ad_retry());
                PreferenceHelper.getInstance().put("reward_ad_verify", result.getReward_ad_verify());
                PreferenceHelper.getInstance().put("insert_ad_retry", result.getInsert_ad_retry());
                // The insert-ad interval and switch are stored under express_insert_ keys, so
                // readers must use those names.
                PreferenceHelper.getInstance().put("express_insert_ad_turn_interval", result.getInsert_ad_turn_interval());
                PreferenceHelper.getInstance().put("express_insert_ad_control", result.getInsert_ad_control());
                PreferenceHelper.getInstance().put("native_ad_control", result.getNative_ad_control());
                PreferenceHelper.getInstance().put("native_ad_retry", result.getNative_ad_retry());
                // The interval is divided by 1000 before storing, so 30000 is saved as 30. A value
                // of 0 or less leaves the stored interval alone.
                if (result.getNative_ad_refresh_interval() > 0)
                    PreferenceHelper.getInstance().put("native_ad_refresh_interval", result.getNative_ad_refresh_interval() / 1000);
            }

            // Empty id strings are skipped, so a blank field never clears a list that is already
            // stored. SplashActivity reads splash_ad_ids3 as its placement id.
            if (!TextUtils.isEmpty(result.getSplash_ad_ids()))
                PreferenceHelper.getInstance().put("splash_ad_ids3", result.getSplash_ad_ids());
            if (!TextUtils.isEmpty(result.getReward_ad_ids()))
                PreferenceHelper.getInstance().put("reward_ad_ids3", result.getReward_ad_ids());
            if (!TextUtils.isEmpty(result.getInsert_ad_ids()))
                PreferenceHelper.getInstance().put("insert_ad_ids3", result.getInsert_ad_ids());
            if (!TextUtils.isEmpty(result.getNative_ad_ids()))
                PreferenceHelper.getInstance().put("native_ad_ids3", result.getNative_ad_ids());

        }
    }
}
