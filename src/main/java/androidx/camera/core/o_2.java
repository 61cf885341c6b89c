/*
 * Defers a single-argument call chosen by opcode: 0 passes a non-blocking analyzer to a static
 * method on its nested CacheAnalyzingImageProxy class, 1 passes an ExecutorService to
 * ImageCapture.c, 2 passes a ResultFuture to ImageCapture.e, and 3 passes a VideoCapture to
 * VideoCapture.h.
 */
package androidx.camera.core;

import java.util.concurrent.ExecutorService;

import futures.ResultFuture;

public final class o_2 implements Runnable {
    public final int opcode;
    public final Object target;

    public o_2(ImageAnalysisNonBlockingAnalyzer target) {
        this.opcode = 0;
        this.target = target;
    }

    public o_2(ResultFuture target) {
        this.opcode = 2;
        this.target = target;
    }

    public o_2(ExecutorService target) {
        this.opcode = 1;
        this.target = target;
    }

    public o_2(VideoCapture target) {
        this.opcode = 3;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                // The method lives on the nested class yet takes the enclosing analyzer as its
                // argument.
                ImageAnalysisNonBlockingAnalyzer.CacheAnalyzingImageProxy.b((ImageAnalysisNonBlockingAnalyzer) this.target);
                return;
            case 1:
                ImageCapture.c((ExecutorService) this.target);
                return;
            case 2:
                ImageCapture.e((ResultFuture) this.target);
                return;
            // Only opcode 3, from the VideoCapture constructor, gets here.
            default:
                VideoCapture.h((VideoCapture) this.target);
                return;
        }
    }
}
