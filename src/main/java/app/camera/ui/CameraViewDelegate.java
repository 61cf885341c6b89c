package app.camera.ui;

import app.camera.listener.CameraViewControl;
import com.hbzhou.open.flowcamera.CustomCameraView;

/**
 * Holds the view for CameraViewControl. No methods are overridden here.
 */
public class CameraViewDelegate implements CameraViewControl {
    public final CustomCameraView cameraView;

    public CameraViewDelegate(CustomCameraView customCameraView) {
        this.cameraView = customCameraView;
    }
}
