package comment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.telnevan.android.daily.dance.popup.CommentBottomPopup;
import com.telnevan.android.daily.dance.popup.commentDetail.CommentFragment;

import app.util.DispatchingCallback;

/**
 * Tapping a comment row in the comment sheet opens the bottom input to reply to it (as the video
 * page's comment tab does): the row is remembered in commentPosition so addReply updates it, and
 * the reply is sent for the tapped comment's id.
 */
public class CommentChildClickListener implements OnItemClickListener {

    public final CommentFragment fragment;

    public CommentChildClickListener(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        fragment.commentPosition = position;
        String authorName = fragment.commentAdapter.getData().get(position).getAuthor_name();
        if (authorName == null) {
            authorName = "";
        }
        String commentId = fragment.commentAdapter.getData().get(position).getId();
        if (TextUtils.isEmpty(fragment.articleId)) {
            return;
        }
        BasePopupView popupView = new CommentBottomPopup(fragment.getActivity(), authorName,
                new DispatchingCallback(fragment, commentId));
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.autoOpenSoftInput = Boolean.TRUE;
        popupInfo.isDestroyOnDismiss = true;
        popupView.popupInfo = popupInfo;
        popupView.show();
    }
}
