/*
 * On each animation frame, recomputes RevealCircleView's centre and radius and redraws it; the
 * animated value scales the radius linearly.
 */
package app.camera.ui;

import android.animation.ValueAnimator;

import com.telnevan.android.daily.dance.view.ReadyGoView;

/**
 * Grows (value 0 → 1) or shrinks (1 → 0) ReadyGoView's reveal circle around the centre of its
 * target view; at 1 the circle covers the whole screen.
 */
public class RevealUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ReadyGoView.RevealCircleView circleView;

    public RevealUpdateListener(ReadyGoView.RevealCircleView circleView) {
        this.circleView = circleView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ReadyGoView.RevealCircleView view = circleView;
        // Without a target there is no centre to reveal around, so the frame is skipped.
        if (view.revealTarget == null) {
            return;
        }
        float fraction = (float) animation.getAnimatedValue();
        view.getLocationOnScreen(view.location);
        view.revealTarget.getLocationOnScreen(view.tmpLocation);
        // The target's centre is put in the circle view's own coordinates by subtracting the two
        // on-screen positions.
        view.centerX = view.tmpLocation[0] - view.location[0] + view.revealTarget.getWidth() / 2f;
        view.centerY = view.tmpLocation[1] - view.location[1] + view.revealTarget.getHeight() / 2f;
        // At value 1 the radius reaches the farthest screen corner: on a 1080×1920 screen with
        // centre (540, 1600), farX = 540 and farY = 1600, giving about 1688.7.
        float farX = Math.max(view.centerX, view.screenWidth - view.centerX);
        float farY = Math.max(view.centerY, view.screenHeight - view.centerY);
        view.radius = fraction * (float) Math.hypot(farX, farY);
        view.invalidate();
    }
}
