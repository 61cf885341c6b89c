/*
 * Clickable span that routes to the web view page with an H5 agreement url of type=2 and a page
 * name from the protocol2 string, read through the popup's context.
 */
package app.popup.listeners;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.util.RouterHelper;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.popup.AutoAgreePrivacyPopup;

public class PrivacyPolicySpan extends ClickableSpan {
    public final AutoAgreePrivacyPopup popup;

    public PrivacyPolicySpan(AutoAgreePrivacyPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(@NonNull View widget) {
        RouterHelper.createPostcard("/web/view", "url", network.RetrofitClient.h5Url("#/pages/setting/agreement?type=2")).withString("page_name", popup.context.getString(R.string.protocol2)).navigation();
    }
}
