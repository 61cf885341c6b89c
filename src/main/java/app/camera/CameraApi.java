/*
 * Lists the two camera API choices, each tagged with int code 0 or 1.
 */
package app.camera;

public enum CameraApi implements CameraOption {
    /**
     * Camera1 API.
     */
    CAMERA1(0),
    /**
     * Camera2 API.
     */
    CAMERA2(1);

    public int value;

    CameraApi(int value) {
        this.value = value;
    }
}
