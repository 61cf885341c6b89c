/*
 * Packs an error report (a code, a message and a cause) together with the image-capture request or
 * video-saved wrapper it belongs to, so the report can be delivered later as a Runnable. run()
 * passes all four stored values to the static method a of whichever owner type the constructor
 * recorded.
 */
package androidx.camera.core;

public final class CaptureErrorRunnable implements Runnable {

    // Selects which of the bundled callbacks run() performs.
    public final int kind;
    /**
     * Holds either an ImageCapture.ImageCaptureRequest or a
     * VideoCapture.VideoSavedListenerWrapper. run() casts it by kind, so the two must always stay
     * matched.
     */
    public final Object request;
    public final int code;
    public final String message;
    public final Throwable cause;

    public CaptureErrorRunnable (VideoCapture.VideoSavedListenerWrapper videoSavedListenerWrapper, int code, String message, Throwable cause) {
        this.kind = 1;
        this.request = videoSavedListenerWrapper;
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    public CaptureErrorRunnable (ImageCapture.ImageCaptureRequest imageCaptureRequest, int code, String message, Throwable cause) {
        this.kind = 0;
        this.request = imageCaptureRequest;
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                ImageCapture.ImageCaptureRequest.a((ImageCapture.ImageCaptureRequest) this.request, (int) this.code, (String) this.message, (Throwable) this.cause);

                break;

            // Reached by kind 1, the only other value the constructors set.
            default:
                VideoCapture.VideoSavedListenerWrapper.a((VideoCapture.VideoSavedListenerWrapper) this.request, (int) this.code, (String) this.message, (Throwable) this.cause);

                break;
        }
    }
}
