package app.camera.ui;

import android.view.View;

import com.hbzhou.open.flowcamera.CustomCameraView;
import com.telnevan.android.daily.dance.popup.CameraBgPopup;

import razerdp.basepopup.BasePopupWindow;

/**
 * Opens the background popup, seeded with the current image URL B.
 */
public class BackgroundClickListener implements View.OnClickListener {
    public final CustomCameraView cameraView;

    @Override
    public void onClick(View view) {
        CustomCameraView customCameraView = this.cameraView;
        BasePopupWindow window = new CameraBgPopup(customCameraView.n, customCameraView.B, new CameraBgPopup.BackgroundSelectListener() {
            @Override
            public void onSelectBackground(String imageUrl) {
                // Keeps the choice in B, so the next popup opens with the last selected
                // background.
                cameraView.B = imageUrl;
            }
        });
        window.u(0);
        window.p.J = 80;
        window.B();
    }

    public BackgroundClickListener(CustomCameraView customCameraView) {
        this.cameraView = customCameraView;
    }
}
