/*
 * Defers one call that gives a Surface to a Consumer: run passes both to SurfaceRequest.a when the
 * caller-chosen opcode is 0, and to SurfaceRequest.b otherwise.
 */
package androidx.camera.core;

import android.view.Surface;

import androidx.core.util.Consumer;

public final class g0_2 implements Runnable {
    public final Consumer consumer;
    public final int opcode;
    public final Surface surface;

    public g0_2(Consumer consumer, Surface surface, int opcode) {
        this.opcode = opcode;
        this.consumer = consumer;
        this.surface = surface;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                SurfaceRequest.a(this.consumer, this.surface);
                return;
            default:
                SurfaceRequest.b(this.consumer, this.surface);
                return;
        }
    }
}
