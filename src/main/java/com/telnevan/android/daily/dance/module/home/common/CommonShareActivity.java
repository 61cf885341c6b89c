/*
 * Shows a share sheet anchored to the bottom of the screen for the title, url, logo and
 * description passed as intent extras. Tapping QQ shares through the application's Tencent API,
 * and the two WeChat options share through WeChatShare. QQ results come back via onActivityResult,
 * which hands them to the Tencent SDK; the SDK then calls this activity as its IUiListener. A
 * completed share posts ShareSuccessEvent on EventBus, while error, cancel and warning callbacks
 * do nothing.
 */
package com.telnevan.android.daily.dance.module.home.common;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.app.BaseApplication;
import com.telnevan.android.daily.dance.event.ShareSuccessEvent;
import com.telnevan.android.daily.databinding.ActivityCommonShareBinding;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import app.util3.WeChatShare;
import org.greenrobot.eventbus.EventBus;
import router.Router;

public class CommonShareActivity extends Activity implements View.OnClickListener, IUiListener {
    /**
     * These four fields are read from the intent in onCreate and stay null when an extra is
     * missing.
     */
    public String title;
    public String url;
    public String logo;
    public String description;
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_cancel){
            finish();
        }else if(v.getId() == R.id.ll_qq) {//QQ
            // When the application has no Tencent API instance, a tap on QQ does nothing.
            if(BaseApplication.instance.tencentApi != null){
                Bundle bundle = new Bundle();
                // The keys follow the Tencent QQ share bundle, and the values come from the extras
                // stored in onCreate.
                bundle.putInt("req_type", 1);
                bundle.putString("title", title);
                bundle.putString("summary", description);
                bundle.putString("targetUrl", url);
                bundle.putString("imageUrl", logo);
                bundle.putString("appName", getString(R.string.app_name));
                BaseApplication.instance.tencentApi.shareToQQ(this, bundle, this);
            }
        } else if (v.getId() == R.id.ll_wx_friend) {
            // The fourth argument picks the WeChat target: 1 for the friend option and 2 for the
            // timeline option, matching the view that was tapped.
            WeChatShare.shareWebpageWithThumbnail(url, title, description, 1, logo);
        } else if (v.getId() == R.id.ll_wx_timeline) {
            WeChatShare.shareWebpageWithThumbnail(url, title, description, 2, logo);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);
        ActivityCommonShareBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_common_share);
        binding.setClickListener(this);

        // On API 26 (Build.VERSION_CODES.O) the orientation is left unlocked; on every other level
        // the screen is held in portrait.
        if(Build.VERSION.SDK_INT != Build.VERSION_CODES.O){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        Window window = getWindow();
        //取消设置Window半透明的Flag
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //添加Flag把状态栏设为可绘制模式
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏为透明
        window.setStatusBarColor(getResources().getColor(R.color.transparent));
        // Bottom gravity plus a match-parent window lets the sheet layout sit at the bottom over
        // the full screen.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);

        // Extras are read after the content view is set; the click handlers only read these fields
        // when a tap arrives.
        if(getIntent() != null){
            title = getIntent().getStringExtra("title");
            url = getIntent().getStringExtra("url");
            logo = getIntent().getStringExtra("logo");
            description = getIntent().getStringExtra("description");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing this activity as the listener lets the SDK deliver the share result to
        // onComplete, onError or onCancel.
        Tencent.onActivityResultData(requestCode, resultCode, data, this);
        // For request code 10100 with one of the three listed result codes, the intent is also
        // passed to handleResultData with the same listener.
        if (requestCode == 10100) {
            if (resultCode == 10103 || resultCode == 10104 || resultCode == 11103) {
                Tencent.handleResultData(data, this);
            }
        }
    }

    @Override
    public void onComplete(Object o) {
        // Only a completed share is broadcast; the sheet itself stays open.
        EventBus.getDefault().post(new ShareSuccessEvent());
    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onWarning(int i) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
