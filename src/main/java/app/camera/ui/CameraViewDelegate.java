/*
 * A TypeListener that holds the CustomCameraView given to its constructor and adds no behaviour of
 * its own.
 */
package app.camera.ui;

import com.hbzhou.open.flowcamera.listener.TypeListener;
import com.hbzhou.open.flowcamera.CustomCameraView;

public class CameraViewDelegate implements TypeListener {
    public final CustomCameraView cameraView;

    public CameraViewDelegate(CustomCameraView customCameraView) {
        this.cameraView = customCameraView;
    }
}
