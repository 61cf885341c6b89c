/*
 * When the CaptureLayout's animation ends, sets its r and q views clickable, so they accept taps
 * only from that point.
 */
package app.camera.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.hbzhou.open.flowcamera.CaptureLayout;

public class CaptureLayoutAnimListener extends AnimatorListenerAdapter {
    public final CaptureLayout layout;

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.layout.r.setClickable(true);
        this.layout.q.setClickable(true);
    }

    public CaptureLayoutAnimListener(CaptureLayout captureLayout) {
        this.layout = captureLayout;
    }
}
