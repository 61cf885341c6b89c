/*
 * Popup callback whose two overridden handlers are empty; it passes 0 to its superclass
 * constructor and does not store the activity it is given.
 */
package app.author.listeners;

import com.telnevan.android.daily.dance.module.home.mine.author.ArticleDetailActivity;
import com.lxj.xpopup.core.BasePopupView;

public class NoOpPopupListener extends qc.c_2 {

    public NoOpPopupListener(ArticleDetailActivity activity) {
        super(0);
    }

    @Override
    public void a(BasePopupView v) {

    }

    @Override
    public void d(BasePopupView v) {

    }

}
