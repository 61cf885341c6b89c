/*
 * Defers one of two calls that both need an executor, a timeout in milliseconds and a completer.
 * Opcode 0 hands them to CameraX.e with a CameraX target, and opcode 1 hands them to
 * DeferrableSurfaces.d with a ResultFuture target.
 */
package androidx.camera.core;

import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

import futures.ResultFuture;

public final class d_2 implements Runnable {
    public final CallbackToFutureAdapter.Completer completer;
    public final Executor executor;
    public final int opcode;
    public final Object target;
    public final long timeoutMillis;

    public d_2(CameraX target, Executor executor, long timeoutMillis, CallbackToFutureAdapter.Completer completer) {
        this.opcode = 0;
        this.target = target;
        this.executor = executor;
        this.timeoutMillis = timeoutMillis;
        this.completer = completer;
    }

    /**
     * Each constructor takes its values in the same order as the static method run later calls for
     * it, which is why the two orders differ.
     */
    public d_2(Executor executor, ResultFuture target, CallbackToFutureAdapter.Completer completer, long timeoutMillis) {
        this.opcode = 1;
        this.executor = executor;
        this.target = target;
        this.completer = completer;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                CameraX.e((CameraX) this.target, this.executor, this.timeoutMillis, this.completer);
                return;
            // Any opcode other than 0 takes this branch; only this second constructor sets one,
            // namely 1.
            default:
                DeferrableSurfaces.d(this.executor, (ResultFuture) this.target, this.completer, this.timeoutMillis);
                return;
        }
    }
}
