/*
 * On each frame, sets the view's x to one minus the animated fraction, so x falls as the animation
 * advances. For example, a fraction of 0.25 gives 0.75.
 */
package ui.enview;

import android.animation.ValueAnimator;

import moe.codeest.enviews.ENPlayView;

public class PlayViewUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ENPlayView view;

    public PlayViewUpdater(ENPlayView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.x = 1 - animation.getAnimatedFraction();
        view.invalidate();
    }
}
