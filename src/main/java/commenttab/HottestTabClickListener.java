package commenttab;

import android.view.View;

import com.telnevan.android.daily.dance.module.home.mine.author.ArticleDetailActivity;

/**
 * The "hottest" comment tab of the article page (tabType 2): highlights it and reloads the
 * comments from the first page. Tapping the tab already shown does nothing.
 */
public class HottestTabClickListener implements View.OnClickListener {
    public final ArticleDetailActivity activity;

    public HottestTabClickListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.tabType != 2) {
            activity.tabType = 2;
            activity.updateTabState();
            activity.loadComments();
        }
    }
}
