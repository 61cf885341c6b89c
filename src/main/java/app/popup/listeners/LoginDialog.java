package app.popup.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * Waiting dialog of the one-click login: LoginClickListener shows it when the login button is
 * tapped, and GtQuickLoginPopup.dismissDialog closes it once the carrier answers.
 */
public class LoginDialog extends Dialog {

    public LoginDialog(Activity activity) {
        super(activity);
        setContentView(new ProgressBar(activity));
    }
}
