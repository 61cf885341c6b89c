/*
 * Shows filing information fetched from the server for this package and lets two text views open
 * related links in a browser after a confirmation popup. initView sends the request. BeiAnConsumer
 * fills the texts and the filingsUrl and algorithmBeiUrl fields, and onClick reads those fields to
 * decide whether a tap shows the popup.
 */
package com.telnevan.android.daily.dance.module.home.mine.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.popup.SystemMessageCommonPopup;
import com.telnevan.android.daily.databinding.ActivityBeianBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.viewmodel.NoViewModel;

import app.network.api.DanceApiService;

import app.ui.beian.BeiAnClickListener;

import app.ui.listener.ActionClickListener;
import app.ui.listener.PopupClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import network.RetrofitClient;

@Route(path = "/about/beian")
public class BeiAnActivity extends BaseActivity<NoViewModel, ActivityBeianBinding> implements View.OnClickListener {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Filing link from the response; while it is empty, tapping tv_content does nothing.
     */
    public String filingsUrl;
    /** The algorithm filing's link, set with filingsUrl; it enables the tv_algorithm_desc popup. */
    public String algorithmBeiUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_beian;
    }

    @Override
    public void initView() {
        // The request carries the package name; results go to BeiAnConsumer, and failures go to
        // BeiAnErrorConsumer, which shows them as toasts.
        addDisposable(RetrofitClient.getInstance()
                .create(DanceApiService.class)
                .getBeiAnInfo(getPackageName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BeiAnConsumer(this), new BeiAnErrorConsumer(this)));
    }

    @Override
    public void initData() {
        setActionBarVisible(true);
        setTitle("备案信息");
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both tappable views build the same popup with cancel and allow buttons. They differ only
        // in the flag given to BeiAnClickListener (0 for tv_content, 1 for tv_algorithm_desc) and
        // in the listener class on the cancel button.
        SystemMessageCommonPopup beiAnPopup;
        View.OnClickListener cancelListener;
        if (v.getId() == R.id.tv_content) {
            // An empty URL, whether the response has not arrived yet or sent none, means no popup
            // is shown.
            if (TextUtils.isEmpty(filingsUrl)) return;
            beiAnPopup = new SystemMessageCommonPopup(this);
            beiAnPopup.messageView.setText(new StringBuilder("即将离开")
                    .append(getResources().getString(R.string.app_name)).append(",在浏览器打开").toString());
            beiAnPopup.rightButton.setText("允许");
            beiAnPopup.setLeftButton(getColor(R.color.color_333333), "取消");
            beiAnPopup.rightButton.setOnClickListener(new BeiAnClickListener(this, beiAnPopup, 0));
            cancelListener = new ActionClickListener(beiAnPopup);
        } else {
            // Any other id returns here, so only these two views react to taps.
            if (v.getId() != R.id.tv_algorithm_desc) return;
            String algorithmUrl = algorithmBeiUrl;
            if (TextUtils.isEmpty(algorithmUrl)) return;
            beiAnPopup = new SystemMessageCommonPopup(this);
            beiAnPopup.messageView.setText(new StringBuilder("即将离开")
                    .append(getResources().getString(R.string.app_name)).append(",在浏览器打开").toString());
            beiAnPopup.rightButton.setText("允许");
            beiAnPopup.setLeftButton(getColor(R.color.color_333333), "取消");
            beiAnPopup.rightButton.setOnClickListener(new BeiAnClickListener(this, beiAnPopup, 1));
            cancelListener = new PopupClickListener(beiAnPopup);
        }
        // Shared tail for both branches: wire the cancel button, centre the popup and show it.
        beiAnPopup.leftButton.setOnClickListener(cancelListener);
        beiAnPopup.setPopupGravity(Gravity.CENTER);
        beiAnPopup.showPopupWindow();
    }

    /**
     * Opens url with an ACTION_VIEW intent. If starting it throws, for example when nothing can
     * handle the URI, the exception is printed and the screen stays as it is.
     */
    public final void openUrl(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
