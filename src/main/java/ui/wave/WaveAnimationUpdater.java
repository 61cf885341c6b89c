/*
 * On each frame, writes the animator's current value into the WaveView's v field and schedules a
 * redraw for the next animation frame. The value is cast to Float, so the animator must produce
 * Float values.
 */
package ui.wave;

import android.animation.ValueAnimator;

import com.scwang.smartrefresh.header.waveswipe.WaveView;

public class WaveAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final WaveView view;

    public WaveAnimationUpdater(WaveView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.v = (Float) animation.getAnimatedValue();
        view.postInvalidateOnAnimation();
    }
}
