package app.camera.ui;

import android.view.Gravity;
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
        BasePopupWindow window = new CameraBgPopup(customCameraView.n, customCameraView.B, new Callback(this));
        window.setBackgroundColor(0);
        window.setPopupGravity(Gravity.BOTTOM);
        window.showPopupWindow();
    }

    /**
     * The popup's listener: the popup reaches the camera through owner.cameraView and keeps the
     * choice in B, so the next popup opens with the last selected background.
     */
    public static class Callback implements CameraBgPopup.BackgroundSelectListener {
        public final BackgroundClickListener owner;

        public Callback(BackgroundClickListener owner) {
            this.owner = owner;
        }
    }

    public BackgroundClickListener(CustomCameraView customCameraView) {
        this.cameraView = customCameraView;
    }
}
