package app.ui.listener;

import android.view.View;

import com.telnevan.android.daily.dance.module.home.mine.teenager.TeenagerVideoActivity;
import com.telnevan.android.daily.dance.popup.CommentReplyPopup;
import com.telnevan.android.daily.dance.popup.InputCountPopup;
import com.telnevan.android.daily.dance.popup.commentDetail.CommentDetailPopup;

import razerdp.basepopup.BasePopupWindow;
import router.Router;

/**
 * Click listener for the "close" / "exit" views; {@link #actionId} selects the target.
 * The popups are dismissed; the teenager video page opens the teenager protection page, where
 * the password closes the mode (that page then finishes the video page by event).
 */
public final class ExitClickListener implements View.OnClickListener {

    public final int actionId;
    public final Object target;

    @Override
    public void onClick(View v) {
        switch (actionId) {
            case 0:
            case 1:
            case 2:
                // Close
                ((BasePopupWindow) target).dismiss();
                break;
            default:
                // Exit teenager mode
                Router.getInstance().build("/teenager/protect").navigation();
                break;
        }
    }

    public ExitClickListener(CommentDetailPopup popup) {
        actionId = 0;
        target = popup;
    }

    public ExitClickListener(CommentReplyPopup popup) {
        actionId = 1;
        target = popup;
    }

    public ExitClickListener(InputCountPopup popup) {
        actionId = 2;
        target = popup;
    }

    public ExitClickListener(TeenagerVideoActivity activity) {
        actionId = 3;
        target = activity;
    }
}
