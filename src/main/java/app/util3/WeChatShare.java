/*
 * Builds WeChat webpage share requests and hands them to the application's wxApi. shareWebpage
 * uses the app's launcher logo as thumbnail; shareWebpageWithThumbnail first loads a remote image
 * through Glide and falls back to shareWebpage when loading fails. Both scale the thumbnail to a
 * 150x150 square, encode it as PNG bytes through BitmapUtil, tag the request with a timestamped
 * transaction and pick friend chat or timeline from flag. When wxApi is null the request is not
 * sent and registerWxApi is called instead.
 */
package app.util3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.app.BaseApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

public class WeChatShare {

    /**
     * 缩略图的大小
     */
    private static final int THUMBNAIL_SIZE = 150;


    /**
     * 创建唯一标识符
     *
     * @param type 为空时使用当前时间戳
     */
    public static String createTransaction(@Nullable String type) {
        String transaction = null;
        if (type == null) {
            transaction = String.valueOf(System.currentTimeMillis());
        } else {
            // A type of "webpage" at time 12345 gives "webpage12345".
            transaction = type + System.currentTimeMillis();
        }
        return transaction;
    }

    /**
     * 分享网页链接（本地图此方法内部加载）
     *
     * @param url   H5链接
     * @param title 标题
     * @param desc  描述
     * @param flag  1:好友 2:朋友圈
     */
    public static void shareWebpage(String url, String title, String desc, int flag) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        Bitmap bmp = BitmapFactory.decodeResource(BaseApplication.instance.getResources(), R.mipmap.ic_launcher_logo);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMBNAIL_SIZE, THUMBNAIL_SIZE, true);
        // createScaledBitmap can return the source itself when it already has the target size, so
        // the source is recycled only when a separate copy was made.
        if (bmp != thumbBmp) {
            bmp.recycle();
        }
        // Passing true recycles thumbBmp right after encoding, leaving only the byte array in the
        // message.
        msg.thumbData = BitmapUtil.bitmapToPngBytes(thumbBmp, true);
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransaction("webpage");
        req.message = msg;
        // A flag other than 1 or 2 leaves scene unset on the request.
        switch (flag) {
            case 1://分享到微信好友
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case 2://分享到微信朋友圈
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
        }
        if (BaseApplication.instance.wxApi != null) {
            BaseApplication.instance.wxApi.sendReq(req);
        } else {
            // This request is dropped; only registration runs.
            BaseApplication.instance.registerWxApi();
        }
    }

    /**
     * 分享网页链接（网络缩略图或者统一图标）
     *
     * @param url          H5链接
     * @param title        标题
     * @param desc         描述
     * @param flag         1:好友 2:朋友圈
     * @param imageWorkUrl 预览图URL
     */
    public static void shareWebpageWithThumbnail(final String url, final String title, final String desc, final int flag, String imageWorkUrl) {
        try {
            // asBitmap makes the loaded resource a Bitmap, which the cast in onResourceReady
            // relies on.
            RequestBuilder glideRequest = Glide.with(BaseApplication.instance).asBitmap().load(imageWorkUrl);
            glideRequest.into(new SimpleTarget() {

                @Override
                public void onLoadFailed(@Nullable Drawable placeholder) {
                    // 未拿到网络图片时用本地图标
                    shareWebpage(url, title, desc, flag);
                }

                @Override
                public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                    Bitmap bitmap = (Bitmap) resource;
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = url;
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = title;
                    msg.description = desc;
                    // Scaled to the same 150x150 square as the local path, then encoded and
                    // recycled by bitmapToPngBytes.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMBNAIL_SIZE, THUMBNAIL_SIZE, true);
                    msg.thumbData = BitmapUtil.bitmapToPngBytes(thumbBmp, true);
                    final SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = createTransaction("webpage");
                    req.message = msg;
                    switch (flag) {
                        case 1://分享到微信好友
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            break;
                        case 2://分享到微信朋友圈
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                            break;
                    }
                    if (BaseApplication.instance.wxApi != null) {
                        BaseApplication.instance.wxApi.sendReq(req);
                    } else {
                        BaseApplication.instance.registerWxApi();
                    }

                }
            });

        } catch (Exception e) {
            // Only failures while starting the load land here; the callbacks run later and are not
            // covered by this try.
            e.printStackTrace();
        }
    }
}
