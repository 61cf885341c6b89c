/*
 * Forwards capture events to the CaptureCallback held in the CaptureLayout's n field. n is read
 * afresh on every call, so a callback set after construction still receives events. When n is
 * null, the event is dropped.
 */
package app.camera.ui;

import com.hbzhou.open.flowcamera.CaptureLayout;

import java.util.Objects;

public class CaptureCallbackProxy implements CaptureCallback {
    public final CaptureLayout layout;

    @Override
    public void setTipVisible(boolean z) {
    }

    @Override
    public void onCaptureClick() {
        CaptureCallback captureCallback = this.layout.n;
        if (captureCallback != null) {
            captureCallback.onCaptureClick();
        }
    }

    @Override
    public void onZoom(float f) {
        CaptureCallback captureCallback = this.layout.n;
        if (captureCallback != null) {
            captureCallback.onZoom(f);
        }
    }

    @Override
    public void onRecordTooShort(long j) {
        CaptureCallback captureCallback = this.layout.n;
        if (captureCallback != null) {
            captureCallback.onRecordTooShort(j);
        }
    }

    @Override
    public void onRecordStart() {
        CaptureCallback captureCallback = this.layout.n;
        if (captureCallback != null) {
            captureCallback.onRecordStart();
        }
        Objects.requireNonNull(this.layout);
    }

    @Override
    public void onRecordProgress(long j) {
        CaptureCallback captureCallback = this.layout.n;
        if (captureCallback != null) {
            captureCallback.onRecordProgress(j);
        }
    }

    @Override
    public void onRecordError() {
        CaptureCallback captureCallback = this.layout.n;
        if (captureCallback != null) {
            captureCallback.onRecordError();
        }
    }

    @Override
    public void onRecordStop(long j) {
        CaptureCallback captureCallback = this.layout.n;
        if (captureCallback != null) {
            captureCallback.onRecordStop(j);
        }
    }

    @Override
    public void onPictureMode() {
        CaptureCallback captureCallback = this.layout.n;
        if (captureCallback != null) {
            captureCallback.onPictureMode();
        }
        Objects.requireNonNull(this.layout);
    }

    /**
     * layout must be non-null, since every forwarding method reads layout.n.
     */
    public CaptureCallbackProxy(CaptureLayout captureLayout) {
        this.layout = captureLayout;
    }
}
