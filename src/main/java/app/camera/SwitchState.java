/*
 * A generic off/on option stored as int code 0 or 1.
 */
package app.camera;

public enum SwitchState implements CameraOption {
    OFF(0),
    ON(1);

    public int value;

    SwitchState(int value) {
        this.value = value;
    }
}
