package app.web;

import java.util.ArrayList;

/**
 * What a web page asks the hosting screen to do through JsBridge; the screen that adds the bridge
 * to its WebView implements it.
 */
public interface JsBridgeCallback {

    void showToast(String msg);

    int getStatusBarHeight();

    void hideNav(boolean hidden);

    void setTitle(String title);

    void jumpPage(boolean isAppPage, String url);

    void showShareTextDialog(String text);

    void showImage(String url, ArrayList<String> imageList);

    void wxPay(String orderInfo, int payId);

    void wxHfPay(String orderInfo, String returnUrl);

    void aliCodePay(String orderInfo);

    void goBack();

    void startAuthTools(String action);

    void finishPage();

    void goHomePage();

    void jumpScheme(String scheme, String other);

    void joinEvents(int state);

    void jumpWebSite(String url);

    void showShareDialog(String title, String content, String image, String url, String type);
}
