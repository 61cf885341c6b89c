/*
 * Exposes methods to JavaScript running in a WebView through @JavascriptInterface. Most of them
 * forward to the JsBridgeCallback listener and do nothing when no listener is set. A few answer
 * directly: the user info string given to the constructor, a JSON list of device details, login
 * state from UserManager and whether a package is installed. Page scripts build up imageList with
 * addImage, and doImageShow later hands that accumulated list to the listener together with the
 * tapped URL.
 */
package app.util3;

import android.app.Activity;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.telnevan.android.daily.dance.entity.DeviceInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.web.JsBridgeCallback;
import screen.ScreenSize;
import app.audio.AppContext;
import utils.UserManager;

/**
 * JS交互接口
 */
public class JsBridge {
    /**
     * Filled only by addImage and passed whole to listener.showImage.
     */
    public ArrayList<String> imageList = new ArrayList<>();
    public Activity activity;
    public String userInfo;
    public JsBridgeCallback listener;


    @JavascriptInterface
    public void appShowToast(String msg) {
        if (listener != null) listener.showToast(msg);
    }

    @JavascriptInterface
    public int getStatusBarHeight() {
        // Unlike the other forwarding methods this one has no listener check, so a listener must
        // be set before the page calls it.
        return listener.getStatusBarHeight();
    }

    @JavascriptInterface
    public void hideNav(boolean hidden) {
        if (listener != null) listener.hideNav(hidden);
    }

    @JavascriptInterface
    public void setTitle(String title) {
        if (listener != null) listener.setTitle(title);
    }

    @JavascriptInterface
    public String getAppUserInfo() {
        System.out.println("getAppUserInfo:" + userInfo);
        // Returns the exact string passed to the constructor; null if that was null.
        return userInfo;
    }

    @JavascriptInterface
    public String getCommonData(String type) {
        // Only type "1" is handled; any other value, including null, returns null because
        // "1".equals(null) is false.
        if ("1".equals(type)) {
            List<DeviceInfoBean> dataList = new ArrayList<>();
            DeviceInfoBean sys = new DeviceInfoBean("设备操作系统", "Android");
            dataList.add(sys);
            String sysVerion = Build.VERSION.RELEASE + "";
            DeviceInfoBean DinfoBean = new DeviceInfoBean("设备系统版本", sysVerion);
            dataList.add(DinfoBean);
            int[] screenSize = ScreenSize.getScreenSize(activity);
            // The first two elements from ScreenSize are joined with '*', for example "1080*2340".
            String screen = screenSize[0] + "*" + screenSize[1];
            DeviceInfoBean resolution = new DeviceInfoBean("", screen);
            dataList.add(resolution);
            Locale locale = null;
            try {
                // Any exception here leaves locale null, which makes the language entry an empty
                // string.
                locale = LocaleList.getDefault().get(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String lang = (locale == null ? "" : locale.getLanguage()) + "";
            DeviceInfoBean berunJi = new DeviceInfoBean("", lang);
            dataList.add(berunJi);
            // The long display name of the default time zone in the default locale.
            String timeZone = TimeZone.getDefault().getDisplayName();
            DeviceInfoBean shijiQ = new DeviceInfoBean("", timeZone);
            dataList.add(shijiQ);
            // Serialized with Gson as a JSON array of DeviceInfoBean objects, in the order they
            // were added: OS, version, screen, language, time zone.
            return new Gson().toJson(dataList);
        }
        return null;
    }

    @JavascriptInterface
    public void jumpPage(boolean isAppPage, String url) {
        if (listener != null) listener.jumpPage(isAppPage, url);
    }

    @JavascriptInterface
    public void jsWarningLog(String WarningLog) {
        System.out.println(WarningLog);
    }

    @JavascriptInterface
    public void showShareTextDialog(String text) {
        if (listener != null) listener.showShareTextDialog(text);
    }

    @JavascriptInterface
    public void bindBankCardSuccess() {
        // 无需原生处理
    }

    @JavascriptInterface
    public void paySuccess() {
        // 无需原生处理
    }

    @JavascriptInterface
    public void doImageShow(String url) {
        System.out.println("url:" + url);
        if (listener != null) listener.showImage(url, imageList);
    }

    @JavascriptInterface
    public void wxPay(String orderInfo, int payId) {
        if (listener != null) listener.wxPay(orderInfo, payId);

    }

    @JavascriptInterface
    public void wxHfPay(String orderInfo, String returnUrl) {
        if (listener != null) listener.wxHfPay(orderInfo, returnUrl);
    }

    @JavascriptInterface
    public void aliCodePay(String orderInfo) {
        if (listener != null) listener.aliCodePay(orderInfo);
    }

    @JavascriptInterface
    public boolean isInstallZFB() {
        // Delegates to isAppInstalled with a fixed package name.
        return isAppInstalled("com.eg.android.AlipayGphone");
    }

    @JavascriptInterface
    public boolean isLogin(){
    return UserManager.getInstance().isLogin();
    }

    @JavascriptInterface
    public boolean isInstallApp(String packageName) {
       return isAppInstalled(packageName);
    }

    /**
     * Null or empty names return false without a lookup. getPackageInfo throws
     * NameNotFoundException for an absent package, and that or any other exception is turned into
     * false.
     */
    public boolean isAppInstalled(String packName) {
        if (TextUtils.isEmpty(packName)) {
            return false;
        }
        try {
            AppContext.context.getPackageManager().getPackageInfo(packName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @JavascriptInterface
    public void appGoBack() {
        if (listener != null) listener.goBack();
    }


    @JavascriptInterface
    public void startAuthTools(String action) {
        if (listener != null) listener.startAuthTools(action);
    }


    @JavascriptInterface
    public void finishPage() {
        if (listener != null) listener.finishPage();
    }


    @JavascriptInterface
    public void goHomePage() {
        if (listener != null) listener.goHomePage();
    }

    @JavascriptInterface
    public void jumpScheme(String scheme, String other) {
        if (listener != null) listener.jumpScheme(scheme, other);
    }

    @JavascriptInterface
    public String getParams() {
        System.out.println("params:" + userInfo);
        return "Deprecated";
    }


    @JavascriptInterface
    public void joinEvents(int state) {
        if (listener != null) listener.joinEvents(state);
    }

    @JavascriptInterface
    public void jumpWebSite(String url) {
        if (listener != null)
            listener.jumpWebSite(url);
    }

    @JavascriptInterface
    public void addImage(String image) {
        // No duplicate check, so the same image added twice appears twice in the list handed to
        // showImage.
        imageList.add(image);
        System.out.println(image + "...");
    }

    @JavascriptInterface
    public void showShareDialog(String title, String content, String image, String url, String type) {
        if (listener != null) listener.showShareDialog(title, content, image, url, type);
    }


    public JsBridge(Activity activity, String userInfo, JsBridgeCallback listener) {
        this.activity = activity;
        this.listener = listener;
        this.userInfo = userInfo;
        // The list is freshly created for each bridge, so clearing here leaves it empty either
        // way.
        imageList.clear();

    }

}
