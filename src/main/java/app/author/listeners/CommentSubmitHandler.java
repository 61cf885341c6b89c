/*
 * Posts the text entered in a comment popup through the activity's view model, using the article
 * id, the constant 2 and the stored target id.
 */
package app.author.listeners;

import com.telnevan.android.daily.dance.module.home.mine.author.ArticleDetailActivity;
import com.telnevan.android.daily.dance.popup.CommentBottomPopup;

public final class CommentSubmitHandler implements CommentBottomPopup.CommentSubmitListener {
    public final int mode;
    public final ArticleDetailActivity activity;
    public final String targetId;

    @Override
    public final void onCommentSubmit(String str) {
        // Every mode makes the same call, so the mode value does not change what is posted.
        switch (this.mode) {
            case 0:
                this.activity.viewModel.postComment(this.activity.articleId, 2, str, this.targetId);
                return;
            default:
                this.activity.viewModel.postComment(this.activity.articleId, 2, str, this.targetId);
                return;
        }
    }

    public CommentSubmitHandler(ArticleDetailActivity activity, String targetId, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.targetId = targetId;
    }
}
