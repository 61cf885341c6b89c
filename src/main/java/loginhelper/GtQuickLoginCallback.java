package loginhelper;

import android.os.Build;
import android.text.TextUtils;

import com.telnevan.android.daily.dance.module.login.LoginActivity;
import com.telnevan.android.daily.dance.module.login.vm.LoginDataConsumer;
import com.telnevan.android.daily.dance.module.login.vm.LoginToastErrorConsumer;
import com.telnevan.android.daily.dance.module.login.vm.LoginViewModel;
import com.telnevan.android.daily.dance.popup.GtQuickLoginPopup;

import app.network.api.DanceApiService;
import crypto.StringEncryptor;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import network.RetrofitClient;
import utils.DeviceUtils;
import utils.PreferenceHelper;

/**
 * Receives the carrier token of a one-click login (GtQuickLoginPopup) and logs that number in at
 * the server (loginOneClick). The result goes to the view model's loginInfo, which the login page
 * observes like the code and password logins.
 */
public class GtQuickLoginCallback implements GtQuickLoginPopup.GtLoginCallback {
    private final LoginActivity activity;

    public GtQuickLoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLogin(String token, String gyuid) {
        LoginViewModel viewModel = activity.viewModel;
        String inviteCode = PreferenceHelper.getInstance().getString("invite_code");
        String sign = StringEncryptor.encrypt(DeviceUtils.getDeviceId(activity));
        // 没有邀请码时不传
        viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .loginOneClick(token, gyuid, TextUtils.isEmpty(inviteCode) ? null : inviteCode, sign, Build.BRAND)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginDataConsumer(viewModel), new LoginToastErrorConsumer(viewModel)));
    }
}
