/*
 * Defers a single-argument call: each constructor ties an opcode to its target's type, and run
 * casts the target back before calling a static method. The completer goes to
 * CaptureProcessorPipeline.d, the ProcessingSurface to ProcessingSurface.c, the capture callback
 * to ImageCapture.j and the VideoCapture to VideoCapture.d.
 */
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class j_2 implements Runnable {
    public final int opcode;
    public final Object target;

    public j_2(VideoCapture target) {
        this.opcode = 3;
        this.target = target;
    }

    public j_2(ProcessingSurface target) {
        this.opcode = 1;
        this.target = target;
    }

    public j_2(CallbackToFutureAdapter.Completer target) {
        this.opcode = 0;
        this.target = target;
    }

    public j_2(ImageCapture.OnImageCapturedCallback target) {
        this.opcode = 2;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                CaptureProcessorPipeline.d((CallbackToFutureAdapter.Completer) this.target);
                return;
            case 1:
                ProcessingSurface.c((ProcessingSurface) this.target);
                return;
            case 2:
                ImageCapture.j((ImageCapture.OnImageCapturedCallback) this.target);
                return;
            // Only opcode 3, from the VideoCapture constructor, reaches here.
            default:
                VideoCapture.d((VideoCapture) this.target);
                return;
        }
    }
}
