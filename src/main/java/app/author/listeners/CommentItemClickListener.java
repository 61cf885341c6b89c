/*
 * Opens a reply popup when a comment row is tapped. It records the tapped position on the activity
 * and takes the comment's author name and id. It then shows a CommentBottomPopup whose text is
 * posted by CommentSubmitHandler, with the comment id as target.
 */
package app.author.listeners;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnevan.android.daily.dance.module.home.mine.author.ArticleDetailActivity;
import com.telnevan.android.daily.dance.popup.CommentBottomPopup;
import com.lxj.xpopup.core.BasePopupView;

public class CommentItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final ArticleDetailActivity activity;

    public CommentItemClickListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        activity.scrollOffset = i;
        String str = activity.commentAdapter.getData().get(i).getAuthor_name();
        // A missing author name becomes an empty string so the popup always gets text.
        if (str == null) {
            str = "";
        }
        String commentId = activity.commentAdapter.getData().get(i).getId();
        // No popup opens until an article id is known, since the reply is posted against it.
        if (!TextUtils.isEmpty(activity.articleId)) {
            BasePopupView asCustom = new CommentBottomPopup(activity, str, new CommentSubmitHandler(activity, commentId, 1));
            nc.e_2 popupInfo = new nc.e_2();
            popupInfo.b = Boolean.TRUE;
            popupInfo.d = true;
            popupInfo.c = new DismissPopupListener(activity);
            asCustom.n = popupInfo;
            asCustom.p();
        }
    }
}
