/*
 * Switches the article filter on the author article list when a status tab is tapped. The tapped
 * tab becomes selected, its id becomes the fragment's articleType, and the list reloads from the
 * first page.
 */
package app.author.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnevan.android.daily.dance.module.home.mine.author.AuthorArticleFragment;
import com.telnevan.android.daily.dance.module.home.mine.author.adapter.AuthorHomeStatusAdapter;

public class StatusTabClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final AuthorArticleFragment fragment;
    public final AuthorHomeStatusAdapter adapter;

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        adapter.selectedPosition = i;
        // Redraws every row so the previously selected tab also loses its highlight.
        adapter.notifyDataSetChanged();
        AuthorArticleFragment authorArticleFragment = fragment;
        authorArticleFragment.articleType = adapter.getData().get(i).getId();
        AuthorArticleFragment authorArticleFragment2 = fragment;
        // Type and page index are set before initData so the reload asks for page 0 of the new
        // type.
        authorArticleFragment2.pageIndex = 0;
        authorArticleFragment2.initData();
    }

    public StatusTabClickListener(AuthorArticleFragment fragment, AuthorHomeStatusAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }
}
