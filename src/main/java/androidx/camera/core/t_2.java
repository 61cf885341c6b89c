/*
 * Resolver whose context field holds either an ImageCaptureRequest or an Android Context.
 * attachCompleter passes the owner, that value and the completer to ImageCapture.f for kind 0 or
 * CameraX.b for kind 1, and returns that method's result.
 */
package androidx.camera.core;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class t_2 implements CallbackToFutureAdapter.Resolver {
    public final Object context;
    public final int kind;
    public final Object owner;

    public t_2(ImageCapture owner, ImageCapture.ImageCaptureRequest context) {
        this.kind = 0;
        this.owner = owner;
        this.context = context;
    }

    public t_2(CameraX owner, Context context) {
        this.kind = 1;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 0:
                return ImageCapture.f((ImageCapture) this.owner, (ImageCapture.ImageCaptureRequest) this.context, completer);
            default:
                return CameraX.b((CameraX) this.owner, (Context) this.context, completer);
        }
    }
}
