/*
 * Adapts two Recorder helpers to the Consumer interface. Kind 0 forwards a surface request result
 * to the recorder, and kind 1 applies a quality selector to a video spec builder.
 */
package androidx.camera.video;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

public final class RecorderConsumer implements Consumer {

    // Selects which callback accept() performs.
    public final int kind;
    public final Object target;

    public RecorderConsumer (Recorder recorder) {
        this.kind = 0;
        this.target = recorder;
    }

    public RecorderConsumer (QualitySelector qualitySelector) {
        this.kind = 1;
        this.target = qualitySelector;
    }

    @Override
    public void accept(Object result) {
        // The type accept() expects depends on kind; passing the other kind's type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                Recorder.e((Recorder) this.target, (SurfaceRequest.Result) result);
                return;

            default:
                Recorder.Builder.a((QualitySelector) this.target, (VideoSpec.Builder) result);
                return;
        }
    }
}
