/*
 * Adapts two Recorder helpers to Consumer. Kind 0 passes a media store Uri together with its
 * output options to RecordingRecord.a, and kind 1 passes a surface request result to Recorder.e.
 */
package androidx.camera.video;

import android.net.Uri;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

public final class RecorderResultConsumer implements Consumer {

    // Selects which callback accept() performs.
    public final int kind;
    public final Object target;

    public RecorderResultConsumer (MediaStoreOutputOptions mediaStoreOutputOptions) {
        this.kind = 0;
        this.target = mediaStoreOutputOptions;
    }

    public RecorderResultConsumer (Recorder recorder) {
        this.kind = 1;
        this.target = recorder;
    }

    @Override
    public void accept(Object result) {
        switch (this.kind) {
            case 0:
                Recorder.RecordingRecord.a((MediaStoreOutputOptions) this.target, (Uri) result);
                break;

            // Kind 1 makes the same Recorder.e call as kind 0 of RecorderConsumer.
            default:
                Recorder.e((Recorder) this.target, (SurfaceRequest.Result) result);
                break;
        }
    }
}
