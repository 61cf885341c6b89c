/*
 * Picks picture or video capture, coded as 0 and 1.
 */
package app.camera;

public enum CaptureMode implements CameraOption {
    PICTURE(0),
    VIDEO(1);

    public int value;

    CaptureMode(int value) {
        this.value = value;
    }
}
