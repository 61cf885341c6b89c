/*
 * Launch screen that shows a splash image, gets privacy consent if needed, may show a splash ad,
 * and then opens the next screen. initView picks the background from a stored image URL or the
 * bundled one. It then either calls loadSplashAd or shows a consent popup whose buttons use
 * SystemMessageClickListener. loadSplashAd uses stored ad settings to decide between loading an ad
 * through SplashManager and falling back to delayNavigate. Navigation is gated by canNavigate:
 * each signal, onResume included, either sets the flag or, if it is already set, calls
 * navigateToNext.
 */
package com.telnevan.android.daily.dance.module.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.anythink.splashad.api.ATSplashAd;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.popup.SystemMessageWithTitlePopup;
import com.telnevan.android.daily.databinding.ActivitySplashBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.viewmodel.NoViewModel;

import callback.SplashHost;

import utils.PreferenceHelper;

import image.ImageLoader;

import java.util.Calendar;

import app.home.callbacks.SplashStartRunnable;
import app.home.callbacks.SystemMessageClickListener;

import app.setup.FeatureFlags;

import app.splash.SplashAdListener;
import app.splash.SplashLog;
import app.splash.SplashManager;
import app.splash.SplashNavigatorImpl;

import app.util3.AvatarLoader;

@Route(path = "/app/splash/intro")
public class SplashActivity extends BaseActivity<NoViewModel, ActivitySplashBinding> implements View.OnClickListener {

    /**
     * Starts at 3, and initView adds one when consent was already given.
     */
    public static int splashDelaySeconds = 3000/1000;
    public boolean isStarted;
    /**
     * onPause resets the flag to false. A callback that arrives while the screen is hidden
     * therefore only sets it, and the next onResume completes the navigation.
     */
    public boolean canNavigate = false;//第二次触发时才跳转，第一次只做标记
    /**
     * Read from the boolean "from" extra. When it is true, navigateToNext only finishes and opens
     * no next screen.
     */
    public boolean fromExternal;


    @Override
    public void initView() {
        // SplashImageConsumer fills this key. An empty value means the bundled bg_splash image is
        // used.
        String imageUrl = PreferenceHelper.getInstance().getString("local_splash_img");

        try {
            if (!TextUtils.isEmpty(imageUrl)) {
                binding.ivLogo.setVisibility(View.GONE);
                binding.ivBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoader.loadImage(this, imageUrl, binding.ivBg);
            } else {
                binding.ivLogo.setVisibility(View.GONE);

                boolean isLongScreen = false;
                try {
                    DisplayMetrics disp = getResources().getDisplayMetrics();
                    // A screen counts as long when it is taller than 2160 px or more than twice as
                    // tall as it is wide. For example, 1080×2340 qualifies on height, but
                    // 1080×1920 (ratio 1.78) does not. Long screens pin the image to the top
                    // instead of cropping it.
                    if(disp.heightPixels > 2160 || disp.heightPixels * 1.0f / disp.widthPixels > 2) {
                        isLongScreen = true;
                    } else {
                        isLongScreen = false;
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }

                if (isLongScreen){
                    binding.ivBg.setScaleType(ImageView.ScaleType.FIT_START);
                } else {
                    binding.ivBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }

                binding.ivBg.setBackgroundResource(R.mipmap.bg_splash);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (FeatureFlags.isEnabled("user_agree_privacy")) {
            AvatarLoader.getInstance().loadAvatars();
            // Scheduled to run 12 seconds later, whatever the ad outcome; the ad load starts right
            // after it is scheduled.
            new Handler().postDelayed(new SplashStartRunnable(this), 12*1000);
            splashDelaySeconds++;
            loadSplashAd();
        } else {

            // The popup cannot be closed by tapping outside or pressing back, so one of the two
            // buttons must be used. Confirm is given listener code 0 and cancel code 1.
            SystemMessageWithTitlePopup singleTitleBidinUserProtocolPopup = new SystemMessageWithTitlePopup(this);
            singleTitleBidinUserProtocolPopup.setOutSideDismiss(false);//点击空白不消失
            singleTitleBidinUserProtocolPopup.setBackPressEnable(false);//点击后退键不消失
            singleTitleBidinUserProtocolPopup.setPopupGravity(Gravity.CENTER);
            singleTitleBidinUserProtocolPopup.showPopupWindow();//显示弹窗，视图在构造时已初始化，下面填充内容
            String agreeSpannable = getString(R.string.agree_hint);
            singleTitleBidinUserProtocolPopup.confirmView.setText(agreeSpannable);
            String notAgreeSpannable = getString(R.string.do_not_agree_hint);
            singleTitleBidinUserProtocolPopup.cancelView.setText(notAgreeSpannable);
            String content = "感谢您信任并下载使用" + getString(R.string.app_name) + "APP。依据相关法律法规，我们将在充分保障您的知情权且获得您的明确授权后收集、使用您的个人信息。\n" +
                    "\n" +
                    "在您使用"+getString(R.string.app_name)+"及其他内容上传、分享等服务时，我们需要获取您的设备的相机权限、相册权限等信息。\n\n"+
                    "请您务必仔细阅读《用户协议》和《隐私政策》了解详细信息。如您同意，请点击“同意”开始接受我们的服务";
            singleTitleBidinUserProtocolPopup.setMessageWithLinks(content,1);
            String title = getString(R.string.pop_common_title_hint);
            singleTitleBidinUserProtocolPopup.titleView.setText(title);
            singleTitleBidinUserProtocolPopup.getContentView().findViewById(R.id.popup_confirm).setOnClickListener(new SystemMessageClickListener(this,singleTitleBidinUserProtocolPopup, 0));
            singleTitleBidinUserProtocolPopup.getContentView().findViewById(R.id.popup_cancel).setOnClickListener(new SystemMessageClickListener(this,singleTitleBidinUserProtocolPopup,1));
        }

    }

    // 同意隐私协议后：与已同意时的启动流程相同
    public final void onPrivacyAgreed() {
        AvatarLoader.getInstance().loadAvatars();
        new Handler().postDelayed(new SplashStartRunnable(this), 12*1000);
        loadSplashAd();
    }

    //加载开屏广告
    public final void loadSplashAd() {

        // A usage_power of 0 skips ads entirely and falls through to delayNavigate.
        if (PreferenceHelper.getInstance().getInt("usage_power") == 0) {
            Log.d("", "msg = app care");
        } else if (PreferenceHelper.getInstance().getInt("splash_ad_control", 1) == 1){
            Log.d("SplashActivity", "msg = splash ad enable");

            String adIds = PreferenceHelper.getInstance().getString("splash_ad_ids3","");
            Log.d("SplashActivity", "msg = splash ad sort:"+adIds);

            // The defaults are 0 shows so far and a daily cap of 8 until the server sends
            // splash_ad_total_count.
            int cur = PreferenceHelper.getInstance().getInt("splash_ad_cur_count", 0);
            int total = PreferenceHelper.getInstance().getInt("splash_ad_total_count",8);
            long lastShowTime = PreferenceHelper.getInstance().getLong("last_show_splash_ad_time");
            // The count resets when the last show was before today's local midnight or never
            // happened, so the cap applies per calendar day.
            if (lastShowTime != 0){
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                long timeInMillisOfTodayBegin = calendar.getTimeInMillis();

                if (timeInMillisOfTodayBegin > lastShowTime){//当前是第二天，清除累计次数
                    Log.d("SplashActivity", "msg = new day coming!!!");
                    lastShowTime = 0;
                    cur = 0;
                }
            } else {
                Log.d("SplashActivity", "msg = new day coming!!!");
                lastShowTime = 0;
                cur = 0;
            }

            if (cur < total){
                splashAdTurnInterval = PreferenceHelper.getInstance().getInt("splash_ad_turn_interval", 480000);
                int turnCount = PreferenceHelper.getInstance().getInt("splash_ad_turn_count", 4);
                String placementId = PreferenceHelper.getInstance().getString("splash_ad_ids3","");
                if (TextUtils.isEmpty(placementId)) placementId = "";
                Log.d("SplashActivity", "msg = preload splash ad cur:" + cur + "" +placementId + "  turnCount:" + turnCount);

                // An ad is skipped only when cur is a multiple of turnCount and the last show was
                // within splashAdTurnInterval. Example with turnCount 4 and 480000 ms: cur 4 with
                // the last ad 2 minutes ago skips the ad, while cur 3, or cur 4 after 10 minutes,
                // loads one. After a daily reset lastShowTime is 0, so cur 0 always shows.
                if (((cur % turnCount == 0 && System.currentTimeMillis() - lastShowTime < splashAdTurnInterval)==false)){
                    // The count and time are recorded before the ad loads, so a failed load still
                    // counts toward the daily cap.
                    PreferenceHelper.getInstance().put("splash_ad_cur_count", cur+1);
                    PreferenceHelper.getInstance().put("last_show_splash_ad_time", System.currentTimeMillis());

                    // A finished ad goes straight through the canNavigate gate, while a failed one
                    // first waits through delayNavigate's 500 ms.
                    SplashHost splashHost = new SplashHost() {

                        @Override
                        public void onSplashFinish() {
                            if (canNavigate){
                                navigateToNext();
                            } else {
                                canNavigate = true;
                            }
                        }

                        @Override
                        public void onSplashFail() {
                            delayNavigate();
                        }
                    };

                    SplashLog.log("" + placementId);
                    SplashNavigatorImpl splashNavigator = new SplashNavigatorImpl(splashHost);
                    // SplashManager's static fields hold this activity, navigator, placement and
                    // ad beyond this method, and the next splash load replaces them.
                    SplashManager.navigator = splashNavigator;
                    SplashManager.activity = this;
                    SplashManager.placementId = placementId;
                    SplashManager.splashAd = new ATSplashAd(this, placementId, new SplashAdListener(splashNavigator), 5000);
                    SplashManager.splashAd.loadAd();
                    // Returning here leaves navigation to the ad callbacks instead of
                    // delayNavigate.
                    return;
                }
            }
            // Reached when the daily cap is used up or the turn rule skips the ad.
            Log.d("SplashActivity", "");
        } else {
            Log.d("SplashActivity", "msg = splash ad disable");
        }

        // Every path that loads no ad ends here.
        delayNavigate();

    }

    /**
     * The default is 8 minutes. loadSplashAd overwrites it from splash_ad_turn_interval before
     * using it.
     */
    public int splashAdTurnInterval = 8 * 60 * 1000;

    /**
     * Waits 500 ms, then applies the same two-signal gate as the ad callbacks.
     */
    public final void delayNavigate() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (canNavigate) {
                    navigateToNext();
                } else {
                    canNavigate = true;
                }
            }
        }, 500);

    }

    @Override
    public void onResume() {
        super.onResume();
        // If a signal arrived while the screen was paused, canNavigate is already true, and
        // resuming completes the navigation. Otherwise, resuming itself counts as the first
        // signal.
        if (canNavigate) {
            if (canNavigate) {
                navigateToNext();
            } else {
                canNavigate = true;
            }
        }
        canNavigate = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared so that signals arriving during a pause only set the flag and never start the
        // next screen from the background.
        canNavigate = false;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        fromExternal =  getIntent().getBooleanExtra("from",false);
        super.onCreate(savedInstanceState);
        final Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {
        setActionBarVisible(false);
        binding.setClickListener(this);
    }

    /**
     * Back and home are consumed by returning true, and other keys go to the base handler.
     */
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // 此页面屏蔽返回键和Home键
        return keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME || super.onKeyDown(keyCode, event);
    }

    /**
     * When fromExternal is true, the activity only finishes. Otherwise, the teenager_protect flag
     * chooses between the /teenager/video route and MainActivity.
     */
    public final void navigateToNext(){
        if (!fromExternal){
            if (FeatureFlags.isEnabled("teenager_protect")) {
                ARouter.getInstance().build("/teenager/video").navigation();
            } else {
                final Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }
        }
        finish();
    }
}
