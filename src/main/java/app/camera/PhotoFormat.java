/*
 * Chooses JPEG or DNG output for photos, mapped to int codes 0 and 1.
 */
package app.camera;

public enum PhotoFormat implements CameraOption {
    /**
     * JPEG format.
     */
    JPEG(0),
    /**
     * DNG format.
     */
    DNG(1);

    public int value;

    PhotoFormat(final int value) {
        this.value = value;
    }
}
