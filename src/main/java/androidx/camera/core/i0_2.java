/*
 * Defers a call taking a flag and a MediaCodec: opcode 0 goes to the core VideoCapture.c, and any
 * other caller-chosen opcode goes to VideoCaptureLegacy.h.
 */
package androidx.camera.core;

import android.media.MediaCodec;

import androidx.camera.video.VideoCaptureLegacy;

public final class i0_2 implements Runnable {
    public final MediaCodec codec;
    public final boolean flag;
    public final int opcode;

    public i0_2(boolean flag, MediaCodec codec, int opcode) {
        this.opcode = opcode;
        this.flag = flag;
        this.codec = codec;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                VideoCapture.c(this.flag, this.codec);
                return;
            default:
                VideoCaptureLegacy.h(this.flag, this.codec);
                return;
        }
    }
}
