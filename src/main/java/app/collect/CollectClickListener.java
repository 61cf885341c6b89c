/*
 * Click handler that sends one article key to the collect fragment's view model through
 * operateFavorite, then dismisses the popup it was built with.
 */
package app.collect;

import android.view.View;

import com.telnevan.android.daily.dance.module.home.mine.collect.CollectFragment;
import com.telnevan.android.daily.dance.popup.SystemMessageCommonPopup;

public class CollectClickListener implements View.OnClickListener {

    public final CollectFragment fragment;

    public final String articleKey;

    public final SystemMessageCommonPopup popup;

    public CollectClickListener(CollectFragment fragment, String articleKey, SystemMessageCommonPopup popup) {
        this.fragment = fragment;
        this.articleKey = articleKey;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        // The arguments 1, 2 differ from CollectArticleClickListener, which passes 2, 2.
        fragment.viewModel.operateFavorite(articleKey, 1, 2);
        popup.dismiss();
    }

}
