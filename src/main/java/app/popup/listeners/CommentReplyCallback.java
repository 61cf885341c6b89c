/*
 * Popup lifecycle callback whose show and dismiss hooks do nothing; the popup argument is not
 * kept, and the base class receives 0.
 */
package app.popup.listeners;

import com.telnevan.android.daily.dance.popup.CommentReplyPopup;
import com.lxj.xpopup.core.BasePopupView;

import popup.PopupCallbackBase;

public class CommentReplyCallback extends PopupCallbackBase {
    public CommentReplyCallback(final CommentReplyPopup popup) {
        super(0);
    }

    @Override
    public void onShow(final BasePopupView basePopupView) {
    }

    @Override
    public void onDismiss(final BasePopupView basePopupView) {
    }
}
