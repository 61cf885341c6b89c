/*
 * Defers one call that gives a TransformationInfo to a listener: run passes both fields to
 * SurfaceRequest.c when the caller-supplied opcode is 0, and to SurfaceRequest.d for any other
 * value.
 */
package androidx.camera.core;

public final class f0_2 implements Runnable {
    public final SurfaceRequest.TransformationInfoListener listener;
    public final int opcode;
    public final SurfaceRequest.TransformationInfo info;

    public f0_2(SurfaceRequest.TransformationInfoListener listener, SurfaceRequest.TransformationInfo info, int opcode) {
        this.opcode = opcode;
        this.listener = listener;
        this.info = info;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                SurfaceRequest.c(this.listener, this.info);
                return;
            default:
                SurfaceRequest.d(this.listener, this.info);
                return;
        }
    }
}
