/*
 * Entry screen that passes the launch intent to InstallClient and always ends by starting
 * SplashActivity and finishing. If handleWakeUp returns false, onCreate goes to the splash screen
 * at once; otherwise the shared wakeUpListener decides. When wake-up data is present, its JSON is
 * parsed into OpenInstallData, and any invite code is stored under invite_code before moving on.
 * onNewIntent sends later intents through the same listener.
 */
package com.telnevan.android.daily.dance.module.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.telnevan.android.daily.dance.entity.OpenInstallData;

import utils.PreferenceHelper;

import install.InstallClient;

import model.WakeUpData;
import model.WakeUpError;

import wakeup.WakeUpCallback;

public class OpenInstallActivity extends AppCompatActivity {

    /////OpenInstall 相关
    public WakeUpCallback wakeUpListener = new WakeUpCallback() {
        @Override
        public void onWakeUpFinish(WakeUpData wakeupData, WakeUpError error) {
            // This branch needs a null error, non-empty wakeupData and a non-empty data string. An
            // empty invite code leaves any stored invite_code unchanged.
            if (error == null && wakeupData != null && !wakeupData.isEmpty() && !TextUtils.isEmpty(wakeupData.data)) {
                //在此处理应用休眠时被调起唤醒的业务逻辑
                System.out.println("OpenInstall getWakeUp : wakeupData = " + wakeupData.toString());
                String bindData = wakeupData.data;
                OpenInstallData openInstallData = new Gson().fromJson(bindData,OpenInstallData.class);

                if (!TextUtils.isEmpty(openInstallData.getInvite_code())) {
                    System.out.println("invite_code:" + openInstallData.getInvite_code() );
                    PreferenceHelper.getInstance().put("invite_code", openInstallData.getInvite_code());
                } else {
                    System.out.println("invite_code:");
                }

                Intent intent = new Intent(OpenInstallActivity.this, SplashActivity.class);
                startActivity(intent);
                finish();
            }

            // Covers the error, missing-data and empty-data cases so they also reach the splash
            // screen. It cannot overlap the block above, which needs a null error and non-empty
            // data.
            if (error != null || wakeupData == null || TextUtils.isEmpty(wakeupData.data)){
                startActivity(new Intent(OpenInstallActivity.this, SplashActivity.class));
                finish();
            }

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!InstallClient.handleWakeUp(getIntent(), wakeUpListener)){
            startActivity(new Intent(this,SplashActivity.class));
            finish();
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        System.out.println("openInstall 后台启动了install界面");
        InstallClient.handleWakeUp(intent, wakeUpListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the field releases the activity's reference to the anonymous listener, which
        // itself holds the activity.
        wakeUpListener = null;
    }
}
