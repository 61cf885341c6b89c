/*
 * Defers one boolean switch as a Runnable. Kind 0 passes the flag and the held control to
 * Camera2CameraControl.g, and kind 1 forwards it to the dispatcher's listener as a skip-silence
 * change.
 */
package app.util;

import androidx.camera.camera2.interop.Camera2CameraControl;

import audio.AudioEventListener;
import playerutil.DeviceInfo;

// Runs one of two deferred toggles, selected by kind.
public final class ToggleTask implements Runnable {
    /**
     * Set only by the constructors: 0 for the camera control, 1 for the audio dispatcher. run
     * treats any non-zero value as the dispatcher.
     */
    public final int kind;
    public final boolean enabled;
    public final Object target;

    public ToggleTask(AudioEventListener.Dispatcher dispatcher, boolean enabled) {
        this.kind = 1;
        this.target = dispatcher;
        this.enabled = enabled;
    }

    public ToggleTask(Camera2CameraControl camera2CameraControl, boolean enabled) {
        this.kind = 0;
        this.target = camera2CameraControl;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Camera2CameraControl.g((Camera2CameraControl) this.target, this.enabled);
                return;
            default:
                AudioEventListener.Dispatcher dispatcher = (AudioEventListener.Dispatcher) this.target;
                boolean enabled = this.enabled;
                AudioEventListener listener = dispatcher.listener;
                int sdkInt = DeviceInfo.sdkInt;
                // Delivers the flag captured at construction, not a value read at run time.
                listener.onSkipSilenceEnabledChanged(enabled);
                return;
        }
    }
}
