package app.camera.ui;

import android.view.Gravity;
import android.view.View;

import com.hbzhou.open.flowcamera.CustomCameraView;
import com.telnevan.android.daily.dance.popup.CameraFilterPopup;

import razerdp.basepopup.BasePopupWindow;

/**
 * Opens the filter popup, seeded with the current filter A.
 */
public class FilterClickListener implements View.OnClickListener {
    public final CustomCameraView cameraView;

    @Override
    public void onClick(View view) {
        CustomCameraView customCameraView = this.cameraView;
        BasePopupWindow window = new CameraFilterPopup(customCameraView.n, customCameraView.A, new Callback(this));
        window.setBackgroundColor(0);
        window.setPopupGravity(Gravity.BOTTOM);
        window.showPopupWindow();
    }

    /**
     * The popup's listener: the popup reaches the camera through owner.cameraView and keeps the
     * choice in A, so the next popup opens with the last selected filter.
     */
    public static class Callback implements CameraFilterPopup.FilterSelectListener {
        public final FilterClickListener owner;

        public Callback(FilterClickListener owner) {
            this.owner = owner;
        }
    }

    public FilterClickListener(CustomCameraView customCameraView) {
        this.cameraView = customCameraView;
    }
}
