package register;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.login.RegisterActivity;

import app.util.RouterHelper;

/**
 * The "protocol1" link of the register page's agreement sentence: opens the agreement page
 * (type 1) in the app's web view, as the login page does.
 */
public class Protocol1Span extends ClickableSpan {
    private final RegisterActivity activity;

    public Protocol1Span(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        RouterHelper.createPostcard("/web/view", "url", network.RetrofitClient.h5Url("#/pages/setting/agreement?type=1"))
                .withString("page_name", activity.getString(R.string.protocol1)).navigation();
    }
}
