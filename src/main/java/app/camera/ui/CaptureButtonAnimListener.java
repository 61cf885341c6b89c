/*
 * When the button's animation ends, tells the CaptureCallback in O that picture mode is on, then
 * sets n to the button's STATE_BAN value.
 */
package app.camera.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.hbzhou.open.flowcamera.CaptureImageButton;

public final class CaptureButtonAnimListener extends AnimatorListenerAdapter {
    public final CaptureImageButton button;

    @Override
    public void onAnimationEnd(Animator animation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationEnd(animation);
        CaptureCallback captureCallback = this.button.O;
        if (captureCallback != null) {
            captureCallback.onPictureMode();
        }
        // n is set even when O is null, and only after the callback has run.
        this.button.n = this.button.getSTATE_BAN();
    }

    public CaptureButtonAnimListener(CaptureImageButton captureImageButton) {
        this.button = captureImageButton;
    }
}
