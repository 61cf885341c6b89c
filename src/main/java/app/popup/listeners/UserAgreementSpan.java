/*
 * Clickable span that routes to the web view page with an H5 agreement url of type=1 and a page
 * name from the protocol1 string, read through the popup's context.
 */
package app.popup.listeners;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.util.RouterHelper;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.popup.AutoAgreePrivacyPopup;

public class UserAgreementSpan extends ClickableSpan {
    public final AutoAgreePrivacyPopup popup;

    public UserAgreementSpan(AutoAgreePrivacyPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(@NonNull View widget) {
        RouterHelper.createPostcard("/web/view", "url", network.RetrofitClient.h5Url("#/pages/setting/agreement?type=1")).withString("page_name", popup.context.getString(R.string.protocol1)).navigation();
    }
}
