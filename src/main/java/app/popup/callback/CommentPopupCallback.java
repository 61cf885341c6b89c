package app.popup.callback;

import com.telnevan.android.daily.dance.popup.commentDetail.CommentDetailPopup;
import com.lxj.xpopup.core.BasePopupView;

import qc.c_2;

/**
 * Callback of the comment input popup opened from the comment detail popup. Like the one of the
 * video comment page (home.video.CommentPopupCallback), both callbacks are empty.
 */
public class CommentPopupCallback extends c_2 {

    public CommentPopupCallback(CommentDetailPopup popup) {
        super(0);
    }

    @Override
    public void onCreated(BasePopupView basePopupView) {

    }

    @Override
    public void onDismiss(BasePopupView basePopupView) {

    }
}
