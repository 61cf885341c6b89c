/*
 * Session error listener for four use-case types. Each constructor captures the owner, camera id,
 * config and resolution, and onError passes those, together with the failing SessionConfig and
 * error, to a static handler chosen by kind. The config is kept as Object and cast back per kind,
 * so kind and config type must stay paired as the constructors set them.
 */
package androidx.camera.core;

import android.util.Size;

import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.video.impl.VideoCaptureConfig;

public final class k_2 implements SessionConfig.ErrorListener {
    /**
     * Holds a PreviewConfig, ImageAnalysisConfig, ImageCaptureConfig or VideoCaptureConfig,
     * matching kind.
     */
    public final Object config;
    public final String cameraId;
    public final int kind;
    public final Object owner;
    public final Size resolution;

    public k_2(Preview owner, String cameraId, PreviewConfig config, Size resolution) {
        this.kind = 2;
        this.owner = owner;
        this.cameraId = cameraId;
        this.config = config;
        this.resolution = resolution;
    }

    public k_2(ImageAnalysis owner, String cameraId, ImageAnalysisConfig config, Size resolution) {
        this.kind = 0;
        this.owner = owner;
        this.cameraId = cameraId;
        this.config = config;
        this.resolution = resolution;
    }

    /**
     * Takes the VideoCapture from the video package, not the one in this package, hence the full
     * name; its kind 3 reaches the default branch.
     */
    public k_2(androidx.camera.video.VideoCapture owner, String cameraId, VideoCaptureConfig config, Size resolution) {
        this.kind = 3;
        this.owner = owner;
        this.cameraId = cameraId;
        this.config = config;
        this.resolution = resolution;
    }

    public k_2(ImageCapture owner, String cameraId, ImageCaptureConfig config, Size resolution) {
        this.kind = 1;
        this.owner = owner;
        this.cameraId = cameraId;
        this.config = config;
        this.resolution = resolution;
    }

    @Override
    public final void onError(SessionConfig sessionConfig, SessionConfig.SessionError error) {
        switch (this.kind) {
            case 0:
                ImageAnalysis.b((ImageAnalysis) this.owner, this.cameraId, (ImageAnalysisConfig) this.config, this.resolution, sessionConfig, error);
                return;
            case 1:
                ImageCapture.m((ImageCapture) this.owner, this.cameraId, (ImageCaptureConfig) this.config, this.resolution, sessionConfig, error);
                return;
            case 2:
                Preview.a((Preview) this.owner, this.cameraId, (PreviewConfig) this.config, this.resolution, sessionConfig, error);
                return;
            default:
                androidx.camera.video.VideoCapture.a((androidx.camera.video.VideoCapture) this.owner, this.cameraId, (VideoCaptureConfig) this.config, this.resolution, sessionConfig, error);
                return;
        }
    }
}
