/*
 * Popup callback for the comment box that passes 0 to its base class c_2, ignores the fragment and
 * leaves both the created and the dismissed hooks empty.
 */
package home.video;

import com.telnevan.android.daily.dance.module.home.video.DanceVideoCommentFragment;
import com.lxj.xpopup.core.BasePopupView;

import qc.c_2;

/**
 * 弹出评论框，回调监听
 */
public class CommentPopupCallback extends c_2 {
    public CommentPopupCallback(DanceVideoCommentFragment fragment) {
        super(0);
    }

    @Override
    public void onCreated(BasePopupView basePopupView) {

    }

    @Override
    public void onDismiss(BasePopupView basePopupView) {

    }
}
