/*
 * Captures either a save failure from ImageSaver or a request to save an image or video to output
 * file options with a callback executor, and replays it when run() is called. Each constructor
 * fixes kind (0 for the error, 1 for the image, 2 for the video). run() casts the four stored
 * objects back to that constructor's parameter types before calling the matching static method.
 */
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class SaveDispatchRunnable implements Runnable {

    // Selects which of the bundled callbacks run() performs.
    public final int kind;
    public final Object target;
    public final Object payload;
    /**
     * For kind 0 this holds the error message rather than an executor, and the callback field
     * below holds the Throwable cause rather than a callback.
     */
    public final Object extra;
    public final Object callback;

    public SaveDispatchRunnable (VideoCapture videoCapture, VideoCapture.OutputFileOptions outputFileOptions, Executor executor, VideoCapture.OnVideoSavedCallback savedCallback) {
        this.kind = 2;
        this.target = videoCapture;
        this.payload = outputFileOptions;
        this.extra = executor;
        this.callback = savedCallback;
    }

    public SaveDispatchRunnable (ImageSaver imageSaver, ImageSaver.SaveError payload, String message, Throwable cause) {
        this.kind = 0;
        this.target = imageSaver;
        this.payload = payload;
        this.extra = message;
        this.callback = cause;
    }

    public SaveDispatchRunnable (ImageCapture imageCapture, ImageCapture.OutputFileOptions outputFileOptions, Executor executor, ImageCapture.OnImageSavedCallback savedCallback) {
        this.kind = 1;
        this.target = imageCapture;
        this.payload = outputFileOptions;
        this.extra = executor;
        this.callback = savedCallback;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                ImageSaver.c((ImageSaver) this.target, (ImageSaver.SaveError) this.payload, (String) this.extra, (Throwable) this.callback);
                break;

            case 1:
                ImageCapture.h((ImageCapture) this.target, (ImageCapture.OutputFileOptions) this.payload, (Executor) this.extra, (ImageCapture.OnImageSavedCallback) this.callback);
                break;

            // Reached only by kind 2, the video save request.
            default:
                VideoCapture.a((VideoCapture) this.target, (VideoCapture.OutputFileOptions) this.payload, (Executor) this.extra, (VideoCapture.OnVideoSavedCallback) this.callback);
                break;
        }
    }
}
