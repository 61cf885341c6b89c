/*
 * Runs one of two Recorder operations on a surface request, chosen by the kind the caller passes
 * in.
 */
package androidx.camera.video;

import androidx.camera.core.SurfaceRequest;

public final class RecorderSurfaceTask implements Runnable {

    // Selects which callback run() performs.
    public final int kind;
    public final Recorder recorder;
    public final SurfaceRequest request;

    public RecorderSurfaceTask (Recorder recorder, SurfaceRequest surfaceRequest, int kind) {
        this.kind = kind;
        this.recorder = recorder;
        this.request = surfaceRequest;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                Recorder.p((Recorder) this.recorder, (SurfaceRequest) this.request);
                return;

            // Any kind other than 0, for example 1 or 7, runs Recorder.k, because the caller's
            // kind is stored without checking.
            default:
                Recorder.k((Recorder) this.recorder, (SurfaceRequest) this.request);
                return;
        }
    }
}
