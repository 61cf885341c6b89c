/*
 * Animator end listener for an ENDownloadView. When the animation finishes, it sets the view's n
 * field to 1 and then passes the view to the static ENDownloadView.a, in that order.
 */
package ui.enview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import moe.codeest.enviews.ENDownloadView;

public class DownloadViewEndListener extends AnimatorListenerAdapter {
    public final ENDownloadView view;

    public DownloadViewEndListener(ENDownloadView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.n = 1;
        ENDownloadView.a(view);
    }
}
