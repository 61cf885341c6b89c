/*
 * Adapts a ProcessingImageReader, a CameraX or an Analyzer to the Resolver or Analyzer interface
 * by forwarding each callback to a static method, with kind recording which constructor was used.
 */
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class b0_2 implements CallbackToFutureAdapter.Resolver, ImageAnalysis.Analyzer {
    public final int kind;
    public final Object owner;

    public b0_2(ImageAnalysis.Analyzer owner) {
        this.kind = 2;
        this.owner = owner;
    }

    public b0_2(ProcessingImageReader owner) {
        this.kind = 0;
        this.owner = owner;
    }

    public b0_2(CameraX owner) {
        this.kind = 1;
        this.owner = owner;
    }

    /**
     * Ignores kind, so it works only on an instance built from an Analyzer, whose owner the cast
     * requires.
     */
    @Override // androidx.camera.core.ImageAnalysis$Analyzer
    public void analyze(ImageProxy image) {
        ImageAnalysis.a((ImageAnalysis.Analyzer) this.owner, image);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter$Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Kind 0 goes to ProcessingImageReader; any other kind has its owner cast to CameraX.
        switch (this.kind) {
            case 0:
                return ProcessingImageReader.a((ProcessingImageReader) this.owner, completer);
            default:
                return CameraX.a((CameraX) this.owner, completer);
        }
    }
}
