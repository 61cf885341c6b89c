/*
 * Share sheet offering WeChat friend, WeChat timeline and QQ, plus a report entry. Each share
 * button first reports its channel number (1, 2 or 3) to ShareChannelListener. It then shares the
 * stored title, targetUrl and summary, and dismisses. WeChat adds a thumbnail only when imageUrl
 * is non-empty. QQ falls back to defaultImageUrl and is skipped if the application's tencentApi is
 * null. The report row opens the "/content/report" route with reportId and reportSource and leaves
 * the popup open.
 */
package com.telnevan.android.daily.dance.popup;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.app.BaseApplication;

import app.popup.listeners.SharePopupListener;
import app.ui.listener.MenuClickListener;
import app.util3.WeChatShare;

import resources.ResourceUtil;
import navigation.NavigationCallback;
import router.Router;

import razerdp.basepopup.BasePopupWindow;

public class SharePopup extends BasePopupWindow {
    public static final int DEFAULT_VALUE = 0;

    public LinearLayout wxFriendLayout;
    public LinearLayout wxTimelineLayout;
    public LinearLayout qqLayout;
    public Activity activity;

    /**
     * The handlers read these fields when tapped, so changing them after construction changes what
     * is shared. The one exception is imageUrl in the WeChat handlers, which use the constructor
     * argument.
     */
    public String title;
    public String targetUrl;
    public String defaultImageUrl;
    public String summary;
    public String imageUrl;

    public SharePopup(Activity activity, String title, String targetUrl, String defaultImageUrl, String summary, String imageUrl, final String reportId, final String reportSource, final ShareChannelListener listener) {
        super(activity, 0, 0);
        this.activity = activity;
        this.title = title;
        this.targetUrl = targetUrl;
        this.defaultImageUrl = defaultImageUrl;
        this.summary = summary;
        this.imageUrl = imageUrl;


        setContentView(R.layout.popup_share_goods);
        wxFriendLayout = findViewById(R.id.ll_wx_friend);
        wxTimelineLayout = findViewById(R.id.ll_wx_timeline);
        qqLayout = findViewById(R.id.ll_qq);


        findViewById(R.id.ll_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.getInstance().build("/content/report").withString("id", reportId).withString("source", reportSource).navigation(SharePopup.this.activity, new NavigationCallback());
            }
        });


        wxFriendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The channel is reported before the share is attempted, whether or not the
                    // share then succeeds.
                    listener.onChannelSelected(1);
                }

                // imageUrl here is the constructor parameter, not the field, so setting the field
                // later has no effect on WeChat shares.
                if (TextUtils.isEmpty(imageUrl)) {
                    // The last argument is the same channel number, 1, given to the listener.
                    WeChatShare.shareWebpage(SharePopup.this.targetUrl, SharePopup.this.title, SharePopup.this.summary, 1);
                } else {
                    WeChatShare.shareWebpageWithThumbnail(SharePopup.this.targetUrl, SharePopup.this.title, SharePopup.this.summary, 1, imageUrl);
                }
                dismiss();
            }
        });

        wxTimelineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onChannelSelected(2);
                }

                if (TextUtils.isEmpty(imageUrl)) {
                    // Same as the friend share, except the channel number is 2.
                    WeChatShare.shareWebpage(SharePopup.this.targetUrl, SharePopup.this.title, SharePopup.this.summary, 2);
                } else {
                    WeChatShare.shareWebpageWithThumbnail(SharePopup.this.targetUrl, SharePopup.this.title, SharePopup.this.summary, 2, imageUrl);
                }
                dismiss();
            }
        });

        qqLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    listener.onChannelSelected(3);
                }

                // With no tencentApi, the QQ button still reports channel 3 and dismisses, but
                // shares nothing.
                if (null != BaseApplication.instance.tencentApi) {
                    Bundle params = new Bundle();
                    params.putInt("req_type", 1);
                    params.putString("title", SharePopup.this.title);
                    params.putString("summary", SharePopup.this.summary);
                    params.putString("targetUrl", SharePopup.this.targetUrl);
                    // Uses the field imageUrl when it is non-empty, and otherwise defaultImageUrl.
                    // For example, an empty imageUrl with a default "d" sends "d".
                    params.putString("imageUrl", !TextUtils.isEmpty(SharePopup.this.imageUrl) ? SharePopup.this.imageUrl : SharePopup.this.defaultImageUrl);
                    params.putString("appName", ResourceUtil.getString(R.string.app_name));

                    // The share result goes to SharePopupListener, which holds this popup. The
                    // popup dismisses right after, without waiting for the result.
                    BaseApplication.instance.tencentApi.shareToQQ(SharePopup.this.activity, params, new SharePopupListener(SharePopup.this));
                }
                dismiss();
            }
        });

        // Cancel is handled by MenuClickListener, which receives this popup.
        findViewById(R.id.btn_cancel).setOnClickListener(new MenuClickListener(this));
    }

    public interface ShareChannelListener {

        /**
         * channelType is 1 for WeChat friend, 2 for WeChat timeline and 3 for QQ, as the handlers
         * pass them.
         */
        void onChannelSelected(int channelType);
    }
}
