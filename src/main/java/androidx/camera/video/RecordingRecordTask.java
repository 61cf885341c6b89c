/*
 * Runs Recorder.f or Recorder.a for a recording record as a deferred task, choosing by the kind
 * the caller supplies.
 */
package androidx.camera.video;

public final class RecordingRecordTask implements Runnable {

    // Selects which callback run() performs.
    public final int kind;
    public final Recorder recorder;
    public final Recorder.RecordingRecord record;

    public RecordingRecordTask (Recorder recorder, Recorder.RecordingRecord recordingRecord, int kind) {
        this.kind = kind;
        this.recorder = recorder;
        this.record = recordingRecord;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                Recorder.f(this.recorder, this.record);
                return;

            // Every kind except 0 lands here, so an unexpected value still runs Recorder.a instead
            // of failing.
            default:
                Recorder.a(this.recorder, this.record);
                return;
        }
    }
}
