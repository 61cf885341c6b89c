package app.camera;

public enum VideoEncoder implements CameraOption {
    /**
     * Device default video encoder.
     */
    DEVICE_DEFAULT(0),
    /**
     * H_263 video encoder.
     */
    H_263(1),
    /**
     * H_264 video encoder.
     */
    H_264(2);

    public int value;

    VideoEncoder(int value) {
        this.value = value;
    }
}
