/*
 * Five white balance presets, auto first, with int codes 0 through 4.
 */
package app.camera;

public enum WhiteBalance implements CameraOption {
    AUTO(0),
    INCANDESCENT(1),
    FLUORESCENT(2),
    DAYLIGHT(3),
    CLOUDY(4);

    public int value;

    WhiteBalance(int value) {
        this.value = value;
    }
}
