/* Stand-in for the GeYan (Getui) one-click login SDK, which is not served: the app's own
 * authorization views, handed to GYManager.eAccountLogin(). */
package com.g.gysdk;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * A plain holder of the app's views and listeners for one-click login; each setter returns this
 * for chaining, and it checks nothing, so GYManager.eAccountLogin tests the activity and login
 * button itself.
 */
public class EloginActivityParam {
    private Activity activity;
    private TextView numberTextview;
    private TextView sloganTextview;
    private View loginButton;
    private CheckBox privacyCheckbox;
    private TextView privacyTextview;
    private UIErrorListener uiErrorListener;
    private View.OnClickListener loginOnClickListener;

    public EloginActivityParam setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public EloginActivityParam setNumberTextview(TextView view) {
        this.numberTextview = view;
        return this;
    }

    public EloginActivityParam setSloganTextview(TextView view) {
        this.sloganTextview = view;
        return this;
    }

    public EloginActivityParam setLoginButton(View view) {
        this.loginButton = view;
        return this;
    }

    public EloginActivityParam setPrivacyCheckbox(CheckBox box) {
        this.privacyCheckbox = box;
        return this;
    }

    public EloginActivityParam setPrivacyTextview(TextView view) {
        this.privacyTextview = view;
        return this;
    }

    public EloginActivityParam setUiErrorListener(UIErrorListener listener) {
        this.uiErrorListener = listener;
        return this;
    }

    public EloginActivityParam setLoginOnClickListener(View.OnClickListener listener) {
        this.loginOnClickListener = listener;
        return this;
    }

    public Activity getActivity() { return activity; }
    public TextView getNumberTextview() { return numberTextview; }
    public TextView getSloganTextview() { return sloganTextview; }
    public View getLoginButton() { return loginButton; }
    public CheckBox getPrivacyCheckbox() { return privacyCheckbox; }
    public TextView getPrivacyTextview() { return privacyTextview; }
    public UIErrorListener getUiErrorListener() { return uiErrorListener; }
    public View.OnClickListener getLoginOnClickListener() { return loginOnClickListener; }

    public interface UIErrorListener {
        void onError(String message);
    }
}
