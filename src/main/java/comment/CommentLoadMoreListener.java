package comment;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.telnevan.android.daily.dance.popup.commentDetail.CommentFragment;

/**
 * Loads the next page of the comment sheet's tab, in the tab's sort order (page size 20, as the
 * first load).
 */
public class CommentLoadMoreListener implements OnLoadMoreListener {

    public final CommentFragment fragment;

    public CommentLoadMoreListener(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.viewModel.loadComments(fragment.articleId, 1, ++fragment.page, 20, fragment.order);
    }
}
