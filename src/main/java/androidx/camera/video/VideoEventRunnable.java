/*
 * Defers one recorder or video capture event as a Runnable: a record event, source state change,
 * encoder, saved callback, session config or saved file result. Each constructor fixes kind from 0
 * to 5 and stores a target and one payload. run() casts both back and calls the matching static
 * method, so kind, target type and payload type must agree.
 */
package androidx.camera.video;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.video.internal.encoder.Encoder;

public final class VideoEventRunnable implements Runnable {

    // Selects which callback run() performs.
    public final int kind;
    /**
     * The receiver of the callback: a RecordingRecord, Recorder, VideoCaptureLegacy,
     * VideoCapture$2 or VideoSavedListenerWrapper, depending on kind.
     */
    public final Object target;
    /**
     * The single argument passed along with the target.
     */
    public final Object payload;

    public VideoEventRunnable (Recorder.RecordingRecord recordingRecord, VideoRecordEvent videoRecordEvent) {
        this.kind = 0;
        this.target = recordingRecord;
        this.payload = videoRecordEvent;
    }

    public VideoEventRunnable (Recorder recorder, VideoOutput.SourceState sourceState) {
        this.kind = 4;
        this.target = recorder;
        this.payload = sourceState;
    }

    public VideoEventRunnable (VideoCaptureLegacy videoCaptureLegacy, VideoCaptureLegacy.OnVideoSavedCallback savedCallback) {
        this.kind = 5;
        this.target = videoCaptureLegacy;
        this.payload = savedCallback;
    }

    public VideoEventRunnable (VideoCapture$2 videoCapture, SessionConfig.Builder builder) {
        this.kind = 1;
        this.target = videoCapture;
        this.payload = builder;
    }

    public VideoEventRunnable (VideoCaptureLegacy.VideoSavedListenerWrapper videoSavedListenerWrapper, VideoCaptureLegacy.OutputFileResults outputFileResults) {
        this.kind = 2;
        this.target = videoSavedListenerWrapper;
        this.payload = outputFileResults;
    }

    public VideoEventRunnable (Recorder recorder, Encoder encoder) {
        this.kind = 3;
        this.target = recorder;
        this.payload = encoder;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                Recorder.RecordingRecord.f((Recorder.RecordingRecord) this.target, (VideoRecordEvent) this.payload);
                return;

            case 1:
                VideoCapture$2.a((VideoCapture$2) this.target, (SessionConfig.Builder) this.payload);
                return;

            case 2:
                VideoCaptureLegacy.VideoSavedListenerWrapper.a((VideoCaptureLegacy.VideoSavedListenerWrapper) this.target, (VideoCaptureLegacy.OutputFileResults) this.payload);
                return;

            // Kinds 3 and 4 both target a Recorder, so only the kind, not the target type, tells
            // the encoder case from the source state case.
            case 3:
                Recorder.c((Recorder) this.target, (Encoder) this.payload);
                return;

            case 4:
                Recorder.l((Recorder) this.target, (VideoOutput.SourceState) this.payload);
                return;

            // Reached only by kind 5.
            default:
                VideoCaptureLegacy.c((VideoCaptureLegacy) this.target, (VideoCaptureLegacy.OnVideoSavedCallback) this.payload);
                return;
        }
    }
}
