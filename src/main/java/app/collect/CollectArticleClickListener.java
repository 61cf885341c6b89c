/*
 * Click handler that asks the article fragment's view model to change the favorite state of one
 * article key, then dismisses the popup it was built with.
 */
package app.collect;

import android.view.View;

import com.telnevan.android.daily.dance.module.home.mine.collect.CollectArticleFragment;
import com.telnevan.android.daily.dance.popup.SystemMessageCommonPopup;

public class CollectArticleClickListener implements View.OnClickListener {

    public final CollectArticleFragment fragment;

    public final String articleKey;

    public final SystemMessageCommonPopup popup;

    public CollectArticleClickListener(CollectArticleFragment fragment, String articleKey, SystemMessageCommonPopup popup) {
        this.fragment = fragment;
        this.articleKey = articleKey;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        // The arguments 2, 2 differ from CollectClickListener, which passes 1, 2 from the other
        // collect fragment.
        fragment.viewModel.operateFavorite(articleKey, 2, 2);
        popup.dismiss();
    }

}
