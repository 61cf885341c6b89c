/*
 * Names the back and front cameras with int codes 0 and 1.
 */
package app.camera;

public enum CameraFacing implements CameraOption {
    BACK(0),
    FRONT(1);

    public int value;

    CameraFacing(int value) {
        this.value = value;
    }
}
