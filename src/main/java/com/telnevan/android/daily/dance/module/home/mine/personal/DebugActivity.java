/*
 * Shows a block of app, device and user diagnostic values and copies it to the clipboard on tap.
 * initData builds the text once, with one labelled line per value. onClick reads the text back
 * from the TextView, so the copy always matches what is displayed.
 */
package com.telnevan.android.daily.dance.module.home.mine.personal;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import toast.ToastUtils;

import com.anythink.core.api.ATDeviceUtils;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.databinding.ActivityDebugBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.viewmodel.NoViewModel;

import core.AppInfo;
import utils.PreferenceHelper;
import utils.UserManager;

public class DebugActivity extends BaseActivity<NoViewModel, ActivityDebugBinding> implements View.OnClickListener {
    @Override
    public void initData() {
        setActionBarVisible(true);
        binding.setClickListener(this);
        setTitle("应用异常诊断");

        StringBuilder builder = new StringBuilder();

        String appVersion = AppInfo.getAppVersion(this);
        String appChannel = AppInfo.getAppChannel(this);
        int sdk = Build.VERSION.SDK_INT;
        String build = Build.VERSION.RELEASE;
        String brand = Build.BRAND;
        // Line a joins the app version, channel, Android release, SDK level and brand, separated
        // by single spaces.
        String a = appVersion + " " + appChannel + " " + build + " " + sdk + " " + brand;


        // Taken when the screen initializes, so it records when the text was built, not when it
        // was copied.
        long b = System.currentTimeMillis();
        String c = "ttlw";
        String u = UserManager.getInstance().getUserId();
        // Line d is true when the stored usage_power int equals 0.
        boolean d = PreferenceHelper.getInstance().getIntValue("usage_power") == 0;
        builder.append("o:");
        builder.append(ATDeviceUtils.getOaid());
        builder.append("\n");
        builder.append("a:");
        builder.append(a);
        builder.append("\n");
        builder.append("b:");
        builder.append(b);
        builder.append("\n");
        builder.append("c:");
        builder.append(c);
        builder.append("\n");
        builder.append("d:");
        builder.append(d);
        builder.append("\n");
        builder.append("u:");
        builder.append(u);
        builder.append("\n");
        builder.append("\n");
        // A blank line separates the values from this trailing note, and the note is part of the
        // copied text.
        builder.append("*数据仅供开发人员调试使用，点击文字复制内容");
        binding.debugText.setText(builder.toString());

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_debug;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_log){
            String text = binding.debugText.getText().toString();
            ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
            // The plain-text clip carries the whole displayed block.
            ClipData clip = ClipData.newPlainText("Label", text);
            clipboard.setPrimaryClip(clip);
            ToastUtils.show("复制成功", 0L);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
