/*
 * Ties the camera view's o to a lifecycle: ON_RESUME calls open, ON_PAUSE calls close, and
 * ON_DESTROY calls destroy. Every event is logged first under the tag "event---". Other events are
 * only logged.
 */
package app.camera.ui;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.hbzhou.open.flowcamera.CustomCameraView;

import java.util.Objects;

public final class LifecycleCameraObserver implements LifecycleEventObserver {
    public final CustomCameraView cameraView;

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        CustomCameraView customCameraView = this.cameraView;
        int i = CustomCameraView.J;
        // A null cameraView throws here, before anything is logged.
        Objects.requireNonNull(customCameraView);
        Log.i("event---", event.toString());
        if (event == Lifecycle.Event.ON_RESUME) {
            customCameraView.o.open();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            customCameraView.o.close();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            customCameraView.o.destroy();
        }
    }

    public LifecycleCameraObserver(CustomCameraView customCameraView) {
        this.cameraView = customCameraView;
    }
}
