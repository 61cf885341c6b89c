/*
 * Click handler for the splash privacy popup, with the button chosen by mode. Mode 0 records
 * agreement, starts the SDKs, closes the popup and tells the SplashActivity. Any other mode is a
 * two-step refusal: the first click sets isStarted and turns the popup into a quit warning, and a
 * second click closes it, opens /about/us in base mode and finishes the splash screen.
 */
package app.home.callbacks;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.app.BaseApplication;
import com.telnevan.android.daily.dance.module.home.SplashActivity;
import com.telnevan.android.daily.dance.popup.SystemMessageWithTitlePopup;

import utils.PreferenceHelper;

import razerdp.basepopup.BasePopupWindow;

public final class SystemMessageClickListener implements View.OnClickListener {
    public final int mode;
    public final SplashActivity splashActivity;
    public final SystemMessageWithTitlePopup popup;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                SplashActivity splashActivity = this.splashActivity;
                BasePopupWindow popup = this.popup;
                // Agreement is saved before initSdks and onPrivacyAgreed run, so the flag is
                // already stored when either of them starts.
                PreferenceHelper.getInstance().put("user_agree_privacy", Boolean.TRUE);
                BaseApplication.instance.initSdks();
                popup.dismiss();
                splashActivity.onPrivacyAgreed();
                return;
            }
            default: {
                SplashActivity splashActivity = this.splashActivity;
                SystemMessageWithTitlePopup popup = this.popup;
                // isStarted marks that the warning text has been shown; it is set only in the else
                // branch, so the first refusal click always shows the warning and the second one
                // leaves.
                if (splashActivity.isStarted) {
                    popup.dismiss();
                    ARouter.getInstance().build("/about/us").withBoolean("base_mode", true).navigation();
                    splashActivity.finish();
                } else {
                    splashActivity.isStarted = true;
                    String notAgreeTipString = splashActivity.getString(R.string.do_not_agree_and_quit_hint);
                    popup.titleView.setText(notAgreeTipString);
                    popup.setMessageWithLinks("    若您不同意《用户协议》和《隐私政策》，您可以选择使用基本功能模式。基本功能模式下，我们会获取联网权限。基本功能模式仅支持查看社区文章等部分功能。为了您能够体验更多的服务，我们建议您点击同意隐私政策并继续使用我们完整的服务。", 2);
                }
                return;
            }
        }
    }

    public SystemMessageClickListener(SplashActivity splashActivity, SystemMessageWithTitlePopup popup, int mode) {
        this.mode = mode;
        this.splashActivity = splashActivity;
        this.popup = popup;
    }

}
