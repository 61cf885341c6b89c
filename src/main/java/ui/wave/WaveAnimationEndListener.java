/*
 * Animator end listener for a WaveView. When the animation finishes, it calls the view's b method
 * first and then sets its x field to false.
 */
package ui.wave;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smartrefresh.header.waveswipe.WaveView;

public class WaveAnimationEndListener extends AnimatorListenerAdapter {
    public final WaveView view;

    public WaveAnimationEndListener(WaveView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.b();
        view.x = false;
    }
}
