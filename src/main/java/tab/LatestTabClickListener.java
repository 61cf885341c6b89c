package tab;

import android.view.View;

import com.telnevan.android.daily.dance.module.home.mine.author.AuthorArticleFragment;

/**
 * The "latest" order tab of an author's article list (filter "2"): highlights it and reloads the
 * list from page 0. Tapping the tab already shown does nothing.
 */
public class LatestTabClickListener implements View.OnClickListener {
    public final AuthorArticleFragment fragment;

    public LatestTabClickListener(AuthorArticleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!"2".equals(fragment.statusFilter)) {
            fragment.statusFilter = "2";
            fragment.updateTabStyles();
            fragment.pageIndex = 0;
            fragment.viewModel.loadArticleList(0, 20, fragment.articleType, fragment.userId, fragment.statusFilter);
        }
    }
}
