/*
 * Wraps one of three static Camera2CameraControl calls as a Runnable, so that a control and its
 * future completer can be handed to an executor and the call picked by mode runs later.
 */
package app.util;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ControlTask implements Runnable {
    public final Camera2CameraControl control;
    public final CallbackToFutureAdapter.Completer completer;
    public final int mode;

    public ControlTask(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer, int mode) {
        this.mode = mode;
        this.control = control;
        this.completer = completer;
    }

    @Override
    public final void run() {
        // Modes 0 and 1 pick fixed calls, and every other value, not just 2, falls through to the
        // default.
        switch (mode) {
            case 0:
                Camera2CameraControl.c(control, completer);
                return;
            case 1:
                Camera2CameraControl.a(control, completer);
                return;
            default:
                Camera2CameraControl.b(control, completer);
        }
    }
}
