/*
 * Releases the held Surface when run; every opcode reaches the same default branch.
 */
package androidx.camera.core;

import android.view.Surface;

public final class h0_2 implements Runnable {
    public final int opcode;
    public final Surface surface;

    public h0_2(Surface surface, int opcode) {
        this.opcode = opcode;
        this.surface = surface;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            default:
                this.surface.release();
                return;
        }
    }
}
