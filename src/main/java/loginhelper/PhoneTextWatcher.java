/*
 * TextWatcher that calls LoginActivity.updateLoginButton after each edit of the phone field. The
 * other two callbacks stay empty because only the finished text matters.
 */
package loginhelper;

import android.text.Editable;
import android.text.TextWatcher;

import com.telnevan.android.daily.dance.module.login.LoginActivity;

/** Watches the login page's phone field: every change refreshes the login button's look. */
public class PhoneTextWatcher implements TextWatcher {
    private final LoginActivity activity;

    public PhoneTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs after the edit is applied, so the activity sees the field's new text.
        activity.updateLoginButton();
    }
}
