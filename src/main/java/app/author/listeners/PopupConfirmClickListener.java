/*
 * Confirm-button handler for a popup on the author article list: it calls followAuthor with the
 * stored user id and "2", then dismisses the popup.
 */
package app.author.listeners;

import android.view.View;

import com.telnevan.android.daily.dance.module.home.mine.author.AuthorArticleFragment;
import com.telnevan.android.daily.dance.module.home.mine.vm.SquareDancingModel;
import com.telnevan.android.daily.dance.popup.SystemMessageCommonPopup;

public class PopupConfirmClickListener implements View.OnClickListener {
    public final AuthorArticleFragment fragment;
    public final String userId;
    public final SystemMessageCommonPopup popup;

    @Override
    public void onClick(View v) {
        ((SquareDancingModel) fragment.viewModel).followAuthor(userId, "2");
        popup.dismiss();
    }

    public PopupConfirmClickListener(AuthorArticleFragment fragment, String userId, SystemMessageCommonPopup popup) {
        this.fragment = fragment;
        this.userId = userId;
        this.popup = popup;
    }
}
