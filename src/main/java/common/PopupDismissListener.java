package common;

import android.view.View;

import com.telnevan.android.daily.dance.popup.SystemMessageCommonPopup;

/** A button of a system message popup that closes the popup (which: 1 = the left button). */
public class PopupDismissListener implements View.OnClickListener {

    public final SystemMessageCommonPopup popup;
    public final int which;

    public PopupDismissListener(SystemMessageCommonPopup popup, int which) {
        this.popup = popup;
        this.which = which;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
