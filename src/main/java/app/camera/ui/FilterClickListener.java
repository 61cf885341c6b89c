package app.camera.ui;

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
        BasePopupWindow window = new CameraFilterPopup(customCameraView.n, customCameraView.A, new CameraFilterPopup.FilterSelectListener() {
            @Override
            public void onSelectFilter(String filter) {
                // Keeps the choice in A, so the next popup opens with the last selected filter.
                cameraView.A = filter;
            }
        });
        window.u(0);
        window.p.J = 80;
        window.B();
    }

    public FilterClickListener(CustomCameraView customCameraView) {
        this.cameraView = customCameraView;
    }
}
