/*
 * Records the server's splash image choice for SplashActivity. On code 1, a non-empty getZen URL
 * is stored under local_splash_img and preloaded into Glide's disk cache. An empty URL clears the
 * key so that the bundled background is used. Any other code leaves the stored value as it is.
 */
package com.telnevan.android.daily.dance.module.home;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.telnevan.android.daily.dance.entity.SplashImageEntity;

import utils.PreferenceHelper;

import io.reactivex.functions.Consumer;

import app.home.callbacks.GlideImageListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class SplashImageConsumer implements Consumer<SplashImageEntity> {
    public final MainActivity activity;

    public SplashImageConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(SplashImageEntity splashImageEntity) throws Exception {
        if (splashImageEntity.getCode() == 1){
            if (!TextUtils.isEmpty(splashImageEntity.getData().getZen())){
                PreferenceHelper.getInstance().put("local_splash_img", splashImageEntity.getData().getZen());
                try {
                    // An exception from starting the preload is printed and ignored. The URL is
                    // already stored, so SplashActivity's initView still loads it.
                    Glide.with(activity)
                            .load(splashImageEntity.getData().getZen())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .listener(new GlideImageListener(this)).preload();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                PreferenceHelper.getInstance().put("local_splash_img", "");
            }
        }
    }
}
