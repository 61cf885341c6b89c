package loginhelper;

import android.view.View;

import com.g.gysdk.GYResponse;
import com.g.gysdk.GyCallBack;
import com.telnevan.android.daily.dance.module.login.LoginActivity;

/**
 * Result of the one-click login pre-login started when the login page opens: the one-click entry
 * (llLoginCode) is shown only when the carrier SDK could pre-fetch the number, and hidden otherwise.
 */
public class PreLoginCallback implements GyCallBack {
    private final LoginActivity activity;

    public PreLoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GYResponse response) {
        activity.binding.llLoginCode.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailed(GYResponse response) {
        activity.binding.llLoginCode.setVisibility(View.GONE);
    }
}
