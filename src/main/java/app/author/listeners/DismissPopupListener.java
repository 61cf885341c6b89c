/*
 * Popup callback with empty handlers for both overridden methods; it passes 0 to its superclass
 * and keeps no reference to the activity.
 */
package app.author.listeners;

import com.telnevan.android.daily.dance.module.home.mine.author.ArticleDetailActivity;
import com.lxj.xpopup.core.BasePopupView;

public class DismissPopupListener extends qc.c_2 {

    public DismissPopupListener(ArticleDetailActivity articleDetailActivity) {
        super(0);
    }

    @Override
    public void a(BasePopupView v) {

    }

    @Override
    public void d(BasePopupView v) {

    }
}
