/*
 * Shows a share sheet for an invite link with four actions: WeChat friend, WeChat timeline, QQ,
 * and saving a poster image. Each share action first reports its channel index (1, 2 or 3) to the
 * optional ShareChannelListener, then shares the stored title, targetUrl and summary, then
 * dismisses. The constructor also styles an optional hint and scales the poster area to fit the
 * screen height. It fills the banner with an adapter that carries a QR bitmap for targetUrl. Save
 * draws the poster's scroll view into a bitmap and stores it in the gallery.
 */
package com.telnevan.android.daily.dance.popup;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.app.BaseApplication;
import com.telnevan.android.daily.dance.module.home.mine.adapter.MineInviteBannerAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import app.popup.listeners.InviteShareListener;
import qrcode.QrCodeEncoder;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import resources.ResourceUtil;
import app.util3.MediaSaver;
import app.util3.WeChatShare;
import toast.ToastUtils;
import screen.ScreenUtils;
import span.SpanText;
import com.google.zxing.EncodeHintType;

import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 邀请分享
 */
public class InviteShareCommonPopup extends BasePopupWindow {


    public Activity activity;
    public LinearLayout wxFriendLayout;
    public LinearLayout wxTimelineLayout;
    public LinearLayout saveLayout;
    public LinearLayout qqLayout;
    public TextView hintView;
    public Banner bannerView;
    public NestedScrollView shotView;

    /**
     * These four strings are read at click time by the share handlers and by qqParmas, so they are
     * kept as fields.
     */
    public String title;
    public String targetUrl;
    public String summary;
    public String imageUrl;

    public InviteShareCommonPopup(Activity activity, String title, String targetUrl, String imageUrl, String summary, String hintStr, List<String> adList, ShareChannelListener listener) {
        super(activity, 0, 0);
        this.activity = activity;
        this.title = title;
        this.targetUrl = targetUrl;
        this.imageUrl = imageUrl;
        this.summary = summary;

        setContentView(R.layout.popup_invite_share_common);

        wxFriendLayout = (LinearLayout) findViewById(R.id.ll_wx_friend);
        wxTimelineLayout = (LinearLayout) findViewById(R.id.ll_wx_timeline);
        qqLayout = (LinearLayout) findViewById(R.id.ll_qq);
        saveLayout = (LinearLayout) findViewById(R.id.ll_save_photo);
        hintView = (TextView) findViewById(R.id.tv_hint);
        bannerView = (Banner) findViewById(R.id.banner);
        if (!TextUtils.isEmpty(hintStr)) {
            // Style runs from 0 to just past the first full-width colon. Four colour ranges all
            // use the one colour value: from the start to the colon, after the first "态" to the
            // first "下载", after "册" to "，", and after the last "态" to the last "下载". An unmatched
            // character gives -1 here.
            SpanText.Builder str = new SpanText.Builder(hintStr);
            str.colors = new int[]{-2075005};
            str.styleStarts = new int[]{0};
            str.styleEnds = new int[]{hintStr.indexOf("：") + 1};
            str.colorStarts = new int[]{0, hintStr.indexOf("态") + 1, hintStr.indexOf("册") + 1, hintStr.lastIndexOf("态") + 1};
            str.colorEnds = new int[]{hintStr.indexOf("："), hintStr.indexOf("下载"), hintStr.indexOf("，"), hintStr.lastIndexOf("下载")};
            hintView.setText(str.build());
            hintView.setVisibility(View.VISIBLE);
        }
        bannerView.setIndicator(new RectangleIndicator(this.activity));
        //设置是否可以拦截事件
        bannerView.setIntercept(false);

        // shotView is assigned further down in the constructor. The handler reads it only when
        // clicked, so it is set by then.
        saveLayout.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View view) {
                Activity activity = InviteShareCommonPopup.this.activity;
                NestedScrollView scrollView = shotView;
                Bitmap shot = scrollView(scrollView);
                MediaSaver.saveImageToGallery(activity, shot);
                // The toast follows the save call unconditionally.
                ToastUtils.show("保存成功", 0L);
            }
        });

        wxFriendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The same index goes to the listener and to WeChatShare: 1 for the friend
                    // entry and 2 for the timeline entry.
                    listener.onChannelSelected(1);
                }
                WeChatShare.shareWebpage(InviteShareCommonPopup.this.targetUrl, InviteShareCommonPopup.this.title, InviteShareCommonPopup.this.summary, 1);
                dismiss();
            }
        });
        wxTimelineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onChannelSelected(2);
                }
                WeChatShare.shareWebpage(InviteShareCommonPopup.this.targetUrl, InviteShareCommonPopup.this.title, InviteShareCommonPopup.this.summary, 2);
                dismiss();
            }
        });

        qqLayout.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View view) {
                if (listener != null) {
                    listener.onChannelSelected(3);
                }
                // Sharing to QQ happens only when the application's tencentApi exists. The popup
                // is dismissed either way.
                if (BaseApplication.instance.tencentApi != null) {
                    BaseApplication.instance.tencentApi.shareToQQ(activity, qqParmas(),
                            new InviteShareListener(InviteShareCommonPopup.this));
                }
                dismiss();
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View view) {
                dismiss();
            }
        });

        shotView = (NestedScrollView) findViewById(R.id.cl_shot);
        DisplayMetrics metrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Scale is the screen height in dp divided by 831, capped at 1. For example, 2340 px at
        // density 3 gives 780 dp, so the scale is about 0.94. 1920 px at density 2 gives 960 dp,
        // which is capped to 1. A zero quotient keeps the scale at 1.
        float screenHeight = ScreenUtils.getScreenHeight(this.activity);
        float scale = 1.0f;
        float dpi = metrics.density;
        if (screenHeight / dpi > 0) {
            scale = Math.min(screenHeight / dpi / 831, 1);
        }
        shotView.setScaleX(scale);
        shotView.setScaleY(scale);
        // The pivot sits at len_300dp down and half of len_355dp across, so scaling shrinks the
        // poster toward that point instead of toward the view's centre.
        shotView.setPivotY(this.activity.getResources().getDimension(R.dimen.len_300dp));
        shotView.setPivotX(this.activity.getResources().getDimension(R.dimen.len_355dp) / 2f);

        Bitmap logoBitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher_logo);
        HashMap<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // The H level is ZXing's highest error correction, which leaves room for the logo drawn
        // over a quarter of the code's size. The QR is requested at 600 with a 1-module margin.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        Bitmap qrCodeBitmap = QrCodeEncoder.createQrCode(targetUrl, 600, logoBitmap, 0.25f, hints, Color.BLACK);

        MineInviteBannerAdapter mineInviteBannerAdapter = new MineInviteBannerAdapter(this.activity, adList);
        // The adapter receives the QR bitmap after it is built and before it is set on the banner.
        mineInviteBannerAdapter.qrBitmap = qrCodeBitmap;
        this.bannerView.setAdapter(mineInviteBannerAdapter);

    }

    /**
     * Builds the Bundle for QQ's shareToQQ from the stored fields plus the app name string.
     */
    private Bundle qqParmas() {
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("summary", summary);
        bundle.putString("targetUrl", targetUrl);
        bundle.putString("imageUrl", imageUrl);
        bundle.putString("appName", ResourceUtil.getString(R.string.app_name));
        return bundle;
    }

    /**
     * Width falls back to the screen width when the view has not been laid out (width 0) or is
     * wider than the screen. Height is the sum of the children's heights, so the whole scrollable
     * content is drawn, not just the visible part. RGB_565 stores no alpha.
     */
    private Bitmap scrollView(NestedScrollView scrollView) {
        // 显示的区域截屏
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int realWidth = scrollView.getWidth();
        if (realWidth == 0 || realWidth > width) {
            realWidth = width;
        }
        int h = 0;
        // mScrollView中调用addView的View
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(realWidth, h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    public interface ShareChannelListener {
        void onChannelSelected(int channelIndex);
    }
}
