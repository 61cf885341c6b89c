package app.camera.ui;

import android.view.View;

import com.hbzhou.open.flowcamera.CustomCameraView;
import com.telnevan.android.daily.dance.popup.CameraExposurePopup;

import razerdp.basepopup.BasePopupWindow;

/**
 * Opens the exposure popup, seeded with n and z.
 */
public class ExposureClickListener implements View.OnClickListener {
    public final CustomCameraView cameraView;

    @Override
    public void onClick(View view) {
        CustomCameraView customCameraView = this.cameraView;
        // The listener given here has no callbacks, so this class never writes z back.
        BasePopupWindow window = new CameraExposurePopup(customCameraView.n, customCameraView.z, new CameraExposurePopup.ExposureChangeListener() {
        });
        window.u(0);
        window.p.J = 80;
        window.B();
    }

    public ExposureClickListener(CustomCameraView customCameraView) {
        this.cameraView = customCameraView;
    }
}
