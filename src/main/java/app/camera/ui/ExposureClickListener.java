/*
 * On a click, opens a CameraExposurePopup at the bottom of the screen. The popup is built from the
 * camera view's n, its current z value, and a Callback wrapping this listener. The Callback keeps
 * only its owner, which is how the popup reaches cameraView.
 */
package app.camera.ui;

import android.view.Gravity;
import android.view.View;

import com.hbzhou.open.flowcamera.CustomCameraView;
import com.telnevan.android.daily.dance.popup.CameraExposurePopup;

import razerdp.basepopup.BasePopupWindow;

public class ExposureClickListener implements View.OnClickListener {
    public final CustomCameraView cameraView;

    @Override
    public void onClick(View view) {
        CustomCameraView customCameraView = this.cameraView;
        // The popup writes z back through the listener's owner.
        BasePopupWindow window = new CameraExposurePopup(customCameraView.n, customCameraView.z, new Callback(this));
        // Colour 0 has zero alpha, so the popup's own background is fully transparent.
        window.setBackgroundColor(0);
        window.setPopupGravity(Gravity.BOTTOM);
        window.showPopupWindow();
    }

    /** The popup's listener: the popup reaches the camera through owner.cameraView. */
    public static class Callback implements CameraExposurePopup.ExposureChangeListener {
        public final ExposureClickListener owner;

        public Callback(ExposureClickListener owner) {
            this.owner = owner;
        }
    }

    public ExposureClickListener(CustomCameraView customCameraView) {
        this.cameraView = customCameraView;
    }
}
