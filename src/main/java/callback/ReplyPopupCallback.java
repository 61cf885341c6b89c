package callback;

import com.telnevan.android.daily.dance.popup.CommentReplyPopup;
import com.lxj.xpopup.core.BasePopupView;

import qc.c_2;

/**
 * Callback of the reply input popup opened from the comment reply popup. Like the comment input
 * callbacks of the video and article pages (home.video.CommentPopupCallback), both callbacks are
 * empty.
 */
public class ReplyPopupCallback extends c_2 {

    public ReplyPopupCallback(CommentReplyPopup popup) {
        super(0);
    }

    @Override
    public void onCreated(BasePopupView basePopupView) {

    }

    @Override
    public void onDismiss(BasePopupView basePopupView) {

    }
}
