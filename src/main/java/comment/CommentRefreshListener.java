package comment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telnevan.android.daily.dance.popup.commentDetail.CommentFragment;

/**
 * Pull-to-refresh in the comment sheet's tab: paging restarts and the first page is loaded again.
 */
public class CommentRefreshListener implements OnRefreshListener {

    public final CommentFragment fragment;

    public CommentRefreshListener(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.page = 0;
        fragment.viewModel.loadComments(fragment.articleId, 1, 0, 20, fragment.order);
    }
}
