/*
 * Requests the next 20-item comment page when the list asks for more.
 */
package app.author.listeners;

import com.telnevan.android.daily.dance.module.home.mine.author.ArticleDetailActivity;

public class LoadMoreListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final ArticleDetailActivity activity;

    @Override
    public void onLoadMore() {
        ArticleDetailActivity activity = this.activity;
        // Pre-increments commentPage, so after ArticleDetailObserver resets it to 0 the first
        // load-more asks for page 1.
        activity.viewModel.loadComments(activity.articleId, 2, ++activity.commentPage, 20, activity.tabType);
    }

    public LoadMoreListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }
}
