package watcher;

import android.text.Editable;
import android.text.TextWatcher;

import com.telnevan.android.daily.dance.module.login.BindPhoneNumberActivity;

import edittext.EditTextUtils;

/**
 * Watches the bind-phone page's SMS-code field. As on the login page, every change only refreshes the
 * look of the confirm button (selected once an 11-digit phone and a code are typed); the confirm
 * tap still runs its own checks.
 */
public class CodeTextWatcher implements TextWatcher {
    private final BindPhoneNumberActivity activity;

    public CodeTextWatcher(BindPhoneNumberActivity activity) {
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
        activity.binding.confirmText.setSelected(EditTextUtils.getTextLength(activity.binding.phoneEdit) == 11
                && EditTextUtils.getTextLength(activity.binding.codeEdit) > 0);
    }
}
