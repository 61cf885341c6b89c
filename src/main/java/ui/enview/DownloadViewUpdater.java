/*
 * On each animation frame, copies the animator's current fraction into the view's A field, then
 * invalidates the view so it redraws using the new value.
 */
package ui.enview;

import android.animation.ValueAnimator;

import moe.codeest.enviews.ENDownloadView;

public class DownloadViewUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ENDownloadView view;

    public DownloadViewUpdater(ENDownloadView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.A = animation.getAnimatedFraction();
        int s = view.s;
        view.invalidate();
    }
}
