/*
 * Clickable span for an agreement link in the quick-login popup text: a click logs the page name
 * and url, then routes to the web page path with both passed as extras. The popup argument is not
 * kept.
 */
package app.popup.listeners;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import com.telnevan.android.daily.dance.popup.GtQuickLoginPopup;

import router.Router;

public class PrivacyLinkSpan extends ClickableSpan {
    public final String pageName;
    public final String url;

    /**
     * 隐私协议链接点击事件处理器
     *
     * @param pageName 页面名称
     * @param url      协议页面URL
     */
    public PrivacyLinkSpan(GtQuickLoginPopup popup, String pageName, String url) {
        this.pageName = pageName;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        Log.d("GtQuickLoginPopup", "点击了隐私协议：" + pageName + "  " + url);

        Router.getInstance()
                .build("/other/mall/web")
                .withString("url", url)
                .withString("page_name", pageName)
                .navigation();
    }

    // 重写以移除下划线和改变颜色
    @Override
    public void updateDrawState(TextPaint ds) {
        try {
            // Full ARGB value with opaque alpha; super is not called, so this colour and the
            // missing underline replace the default link styling.
            ds.setColor(0xFF3973FF);  // 设置链接颜色
            ds.setUnderlineText(false);   // 设置是否有下划线
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
