/*
 * Sends each finished edit of one register field to RegisterActivity.updateLoginLinkBackground
 * with the activity given at construction; of the three TextWatcher callbacks, only
 * afterTextChanged does anything.
 */
package register;

import android.text.Editable;
import android.text.TextWatcher;

import com.telnevan.android.daily.dance.module.login.RegisterActivity;

/** Watches the register page's SMS-code field: every change refreshes the register button's look. */
public class CodeWatcher implements TextWatcher {
    private final RegisterActivity activity;

    public CodeWatcher(RegisterActivity activity) {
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
        // The change has already been applied to the field here, so the static helper runs once
        // per edit, after the text changed.
        RegisterActivity.updateLoginLinkBackground(activity);
    }
}
