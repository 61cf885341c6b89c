package register;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.login.RegisterActivity;

import app.util.RouterHelper;

/**
 * The "protocol2" link of the register page's agreement sentence: opens the agreement page
 * (type 2) in the app's web view, as the login page does.
 */
public class Protocol2Span extends ClickableSpan {
    private final RegisterActivity activity;

    public Protocol2Span(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        RouterHelper.createPostcard("/web/view", "url", network.RetrofitClient.h5Url("#/pages/setting/agreement?type=2"))
                .withString("page_name", activity.getString(R.string.protocol2)).navigation();
    }
}
