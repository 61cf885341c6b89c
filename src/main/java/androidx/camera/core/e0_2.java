/*
 * Resolver for SurfaceRequest futures: it holds a shared AtomicReference and a camera id, and
 * attachCompleter hands them with the completer to SurfaceRequest.g, h or f.
 */
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class e0_2 implements CallbackToFutureAdapter.Resolver {
    public final String cameraId;
    public final int kind;
    public final AtomicReference requestRef;

    /**
     * Kind comes from the caller, not from the parameter types: 0 selects g, 1 selects h, and any
     * other value, for example 2, falls to f.
     */
    public e0_2(AtomicReference requestRef, String cameraId, int kind) {
        this.kind = kind;
        this.requestRef = requestRef;
        this.cameraId = cameraId;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter$Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 0:
                return SurfaceRequest.g(this.requestRef, this.cameraId, completer);
            case 1:
                return SurfaceRequest.h(this.requestRef, this.cameraId, completer);
            default:
                return SurfaceRequest.f(this.requestRef, this.cameraId, completer);
        }
    }
}
