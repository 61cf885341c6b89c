/*
 * Four flash modes, off through torch, each carrying int codes 0 to 3.
 */
package app.camera;

public enum FlashMode implements CameraOption {
    OFF(0),
    ON(1),
    AUTO(2),
    /**
     * Torch flash mode.
     */
    TORCH(3);

    public int value;

    FlashMode(int value) {
        this.value = value;
    }
}
