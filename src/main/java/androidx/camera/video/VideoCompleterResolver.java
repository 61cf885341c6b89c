/*
 * Lets a recorder or a video capture use case act as a CallbackToFutureAdapter resolver.
 * attachCompleter hands the adapter's completer, plus the two stored arguments, to one of three
 * static methods and returns that method's result unchanged.
 */
package androidx.camera.video;

import androidx.camera.core.impl.SessionConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class VideoCompleterResolver implements CallbackToFutureAdapter.Resolver {

    // Selects which resolver attachCompleter() performs.
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The caller picks kind here. 0 and 1 select Recorder methods, and any other value selects the
     * VideoCapture branch, which then casts this Recorder to VideoCapture and throws
     * ClassCastException.
     */
    public VideoCompleterResolver (Recorder recorder, Recorder.RecordingRecord recordingRecord, int kind) {
        this.kind = kind;
        this.target = recorder;
        this.argument = recordingRecord;
    }

    public VideoCompleterResolver (VideoCapture videoCapture, SessionConfig.Builder builder) {
        this.kind = 2;
        this.target = videoCapture;
        this.argument = builder;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Object result;
        switch (this.kind) {
            case 0:
                result = Recorder.n((Recorder) this.target, (Recorder.RecordingRecord) this.argument, completer);
                break;

            case 1:
                result = Recorder.j((Recorder) this.target, (Recorder.RecordingRecord) this.argument, completer);
                break;

            default:
                result = VideoCapture.b((VideoCapture) this.target, (SessionConfig.Builder) this.argument, completer);
                break;
        }

        return result;
    }
}
