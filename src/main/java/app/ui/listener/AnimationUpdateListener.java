package app.ui.listener;

import android.animation.ValueAnimator;

import com.hbzhou.open.flowcamera.CaptureButton;

/**
 * Animation update listener that passes ValueAnimator values on to the
 * controls layout or to a capture button.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * The CaptureButton constructor uses id 2. (Ids 0 and 1, ExoPlayer's internal control-view
     * layout manager, were removed: no served ExoPlayer has that class.)
     */
    public final int actionId;
    public final Object target;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (actionId) {
            default:
                CaptureButton button = (CaptureButton) target;
                // invalidate() is needed so the button redraws with the new y.
                button.y = (Float) animation.getAnimatedValue();
                button.invalidate();
                break;
        }
    }

    public AnimationUpdateListener(CaptureButton button) {
        actionId = 2;
        this.target = button;
    }
}
