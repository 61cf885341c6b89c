/*
 * Image-available listener that forwards each callback and its reader to
 * CaptureProcessorPipeline.a when built from a pipeline (kind 0), or to ProcessingSurface.d when
 * built from a ProcessingSurface (kind 1).
 */
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;

public final class h_2 implements ImageReaderProxy.OnImageAvailableListener {
    public final int kind;
    public final Object owner;

    public h_2(CaptureProcessorPipeline owner) {
        this.kind = 0;
        this.owner = owner;
    }

    public h_2(ProcessingSurface owner) {
        this.kind = 1;
        this.owner = owner;
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy$OnImageAvailableListener
    public final void onImageAvailable(ImageReaderProxy reader) {
        switch (this.kind) {
            case 0:
                CaptureProcessorPipeline.a((CaptureProcessorPipeline) this.owner, reader);
                return;
            default:
                ProcessingSurface.d((ProcessingSurface) this.owner, reader);
                return;
        }
    }
}
