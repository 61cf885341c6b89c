package app.ui.listener;

import android.animation.ValueAnimator;

import com.hbzhou.open.flowcamera.CaptureButton;

/**
 * Animation update listener that passes ValueAnimator values on to the
 * controls layout or to a capture button.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * The CaptureButton constructor uses id 2. The layout constructor takes the id from its
     * caller, which must pass 0 or 1. Any other value falls to the default branch and the layout
     * cast to CaptureButton throws.
     */
    public final int actionId;
    public final Object target;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (actionId) {
            case 0:
                ControlsLayoutManager animatedLayout = (ControlsLayoutManager) target;
                // The animator must produce Float values, such as one made with ofFloat, or this
                // cast throws.
                animatedLayout.applyAnimationValue((Float) animation.getAnimatedValue());
                break;
            case 1:
                // Apply animated alpha
                ControlsLayoutManager flashLayout = (ControlsLayoutManager) target;
                float flashAlpha = (Float) animation.getAnimatedValue();
                // Each view is optional. Null views are skipped, and the others still take the
                // same alpha.
                if (flashLayout.backgroundView != null) {
                    flashLayout.backgroundView.setAlpha(flashAlpha);
                }
                if (flashLayout.topBar != null) {
                    flashLayout.topBar.setAlpha(flashAlpha);
                }
                if (flashLayout.centerControls != null) {
                    flashLayout.centerControls.setAlpha(flashAlpha);
                }
                break;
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

    public AnimationUpdateListener(ControlsLayoutManager layout, int actionId) {
        this.actionId = actionId;
        this.target = layout;
    }
}
