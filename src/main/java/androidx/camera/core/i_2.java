/*
 * Implements three callback interfaces over one untyped owner with no kind field, so the
 * constructor used decides which single method may be called. attachCompleter casts the owner to
 * CaptureProcessorPipeline, capture casts it to ImageCapture, and notifyProcessingError casts it
 * to ImageCaptureRequest.
 */
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import futures.ResultFuture;

public final class i_2 implements CallbackToFutureAdapter.Resolver, ImageCapture.ImageCaptureRequestProcessor.ImageCaptor,
        ProcessingImageReader.OnProcessingErrorCallback {
    public final Object owner;

    public i_2(CaptureProcessorPipeline owner) {
        this.owner = owner;
    }

    public i_2(ImageCapture owner) {
        this.owner = owner;
    }

    public i_2(ImageCapture.ImageCaptureRequest owner) {
        this.owner = owner;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return CaptureProcessorPipeline.b((CaptureProcessorPipeline) this.owner, completer);
    }

    /**
     * Returns the future from ImageCapture.i for this request unchanged.
     */
    @Override
    public ResultFuture capture(ImageCapture.ImageCaptureRequest request) {
        return ImageCapture.i((ImageCapture) this.owner, request);
    }

    @Override
    public void notifyProcessingError(String message, Throwable error) {
        ImageCapture.a((ImageCapture.ImageCaptureRequest) this.owner, message, error);
    }
}
