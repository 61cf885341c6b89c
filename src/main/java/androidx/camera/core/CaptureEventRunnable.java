/*
 * Bundles one deferred callback with up to three arguments so it can be handed to an executor or
 * handler as a Runnable. Each constructor stores a fixed kind from 0 to 10 plus three objects.
 * run() switches on that kind, casts the objects back, and either calls a static helper or
 * notifies a listener directly. The three Object fields mean different things per kind, so a kind
 * and its field types must change together. Every reference is captured at construction, but
 * builders and mutable objects are read only when run() executes.
 */
package androidx.camera.core;

import android.content.SharedPreferences;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.video.internal.AudioSource;

import audio.AudioEventListener;

import collect.ImmutableList;

import com.anythink.core.common.r.a.a_2;
import com.google.android.exoplayer2.source.rtsp.c_2;
import com.google.android.exoplayer2.video.e_2;

import common.MediaUtil;

import decoder.ReuseEvaluation;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import session.SessionEventListener;

import source.LoadData;
import source.PlaybackSource;
import source.SourceEventListener;

public final class CaptureEventRunnable implements Runnable{

    // Selects which of the bundled callbacks run() performs.
    public final int kind;
    /**
     * The receiver or dispatcher for the chosen callback; its runtime type is fixed by the
     * constructor that set kind.
     */
    public final Object target;
    /**
     * First argument, which is an executor, builder, listener, format, string or byte array
     * depending on kind.
     */
    public final Object argument;
    /**
     * Second argument, which is a callback, period id, exception, load data, key, message,
     * evaluation or list depending on kind.
     */
    public final Object listener;

    public CaptureEventRunnable (ImageCapture imageCapture, Executor executor, ImageCapture.OnImageCapturedCallback callback) {
        this.kind = 0;
        this.target = imageCapture;
        this.argument = executor;
        this.listener = callback;
    }

    public CaptureEventRunnable (AudioEventListener.EventDispatcher dispatcher, com.google.android.exoplayer2.o_2 format, ReuseEvaluation evaluation) {
        this.kind = 5;
        this.target = dispatcher;
        this.argument = format;
        this.listener = evaluation;
    }

    public CaptureEventRunnable (com.google.android.exoplayer2.w_2 queue, ImmutableList.Builder builder, PlaybackSource.PeriodId periodId) {
        this.kind = 4;
        this.target = queue;
        this.argument = builder;
        this.listener = periodId;
    }

    public CaptureEventRunnable (SessionEventListener.EventDispatcher dispatcher, SessionEventListener eventListener, Exception exception) {
        this.kind = 6;
        this.target = dispatcher;
        this.argument = eventListener;
        this.listener = exception;
    }

    public CaptureEventRunnable (c_2 callback, String str, com.google.android.exoplayer2.source.rtsp.b message) {
        this.kind = 8;
        this.target = callback;
        this.argument = str;
        this.listener = message;
    }

    public CaptureEventRunnable (com.google.android.exoplayer2.source.rtsp.k_2.g_2 sender, byte[] bytes, List messages) {
        this.kind = 9;
        this.target = sender;
        this.argument = bytes;
        this.listener = messages;
    }

    public CaptureEventRunnable (SourceEventListener.EventDispatcher dispatcher, SourceEventListener eventListener, LoadData loadData) {
        this.kind = 7;
        this.target = dispatcher;
        this.argument = eventListener;
        this.listener = loadData;
    }

    public CaptureEventRunnable (a_2 preferences, SharedPreferences.OnSharedPreferenceChangeListener changeListener, String key) {
        this.kind = 3;
        this.target = preferences;
        this.argument = changeListener;
        this.listener = key;
    }

    public CaptureEventRunnable (e_2.a_2 dispatcher, com.google.android.exoplayer2.o_2 format, ReuseEvaluation evaluation) {
        this.kind = 10;
        this.target = dispatcher;
        this.argument = format;
        this.listener = evaluation;
    }

    public CaptureEventRunnable (AtomicBoolean flag, SessionConfig.Builder builder, CameraCaptureCallback callback) {
        this.kind = 1;
        this.target = flag;
        this.argument = builder;
        this.listener = callback;
    }

    public CaptureEventRunnable (AudioSource audioSource, Executor executor, AudioSource.AudioSourceCallback callback) {
        this.kind = 2;
        this.target = audioSource;
        this.argument = executor;
        this.listener = callback;
    }

    @Override
    public void run() {
        // Kinds 0 to 3 forward to static helpers on other types; kinds 4 to 10 do their work
        // inline here.
        switch (this.kind) {
            case 0:
                ImageCapture.d((ImageCapture) this.target, (Executor) this.argument, (ImageCapture.OnImageCapturedCallback) this.listener);
                return;

            case 1:
                androidx.camera.video.VideoCapture.c((AtomicBoolean) this.target, (SessionConfig.Builder) this.argument, (CameraCaptureCallback) this.listener);
                return;

            case 2:
                AudioSource.f((AudioSource) this.target, (Executor) this.argument, (AudioSource.AudioSourceCallback) this.listener);
                return;

            case 3:
                a_2.a((a_2) this.target, (android.content.SharedPreferences.OnSharedPreferenceChangeListener) this.argument, (String) this.listener);
                return;

            case 4:
                com.google.android.exoplayer2.w_2 queue = (com.google.android.exoplayer2.w_2) this.target;
                ImmutableList.Builder builder = (ImmutableList.Builder) this.argument;
                // The list is built at run time, so it contains whatever the builder holds when
                // run() executes, not when this runnable was created.
                queue.c.l(builder.build(), (PlaybackSource.PeriodId) this.listener);
                return;

            case 5:
                AudioEventListener.EventDispatcher audioDispatcher = (AudioEventListener.EventDispatcher) this.target;
                com.google.android.exoplayer2.o_2 format = (com.google.android.exoplayer2.o_2) this.argument;
                ReuseEvaluation evaluation = (ReuseEvaluation) this.listener;
                int audioSdkInt = MediaUtil.sdkInt;
                // The listener gets the one-argument notification first and then the two-argument
                // form with the reuse evaluation, both for the same format.
                audioDispatcher.listener.onAudioInputFormatChanged(format);
                audioDispatcher.listener.onAudioInputFormatChanged(format, evaluation);
                return;

            case 6:
                SessionEventListener.EventDispatcher sessionDispatcher = (SessionEventListener.EventDispatcher) this.target;
                SessionEventListener sessionListener = (SessionEventListener) this.argument;
                Exception exception = (Exception) this.listener;
                // The listener comes from the constructor rather than from the dispatcher, while
                // the window index and media period id are read from the dispatcher at run time,
                // so one dispatcher can report to several listeners.
                sessionListener.onSessionError(sessionDispatcher.windowIndex, sessionDispatcher.mediaPeriodId, exception);
                return;

            case 7:
                SourceEventListener.EventDispatcher sourceDispatcher = (SourceEventListener.EventDispatcher) this.target;
                SourceEventListener sourceListener = (SourceEventListener) this.argument;
                LoadData loadData = (LoadData) this.listener;
                // Same split as kind 6: identity comes from the dispatcher, delivery goes to the
                // captured listener, and the load data is passed through unchanged.
                sourceListener.onDownstreamFormatChanged(sourceDispatcher.windowIndex, sourceDispatcher.mediaPeriodId, loadData);
                return;

            case 8:
                c_2 callback = (c_2) this.target;
                String str = (String) this.argument;
                com.google.android.exoplayer2.source.rtsp.b rtspMessage = (com.google.android.exoplayer2.source.rtsp.b) this.listener;
                // The handler is reached through two casts, on callback.c and then on its e field;
                // if either object has another type, this throws ClassCastException.
                com.google.android.exoplayer2.source.rtsp.i_2.d_2 handler = (com.google.android.exoplayer2.source.rtsp.i_2.d_2) ((androidx.camera.camera2.internal.compat.workaround.b) callback.c).e;
                // The string is stored on the handler before the optional channel step, so the i()
                // call below always sees it.
                handler.c = str;
                com.google.android.exoplayer2.source.rtsp.k_2.b channel = rtspMessage.l();
                if (channel != null) {
                    com.google.android.exoplayer2.source.rtsp.g_2 owner = handler.this$0.q;
                    int trackIndex = rtspMessage.d();
                    owner.w.p.put(trackIndex, channel);
                    handler.this$0.I = true;
                }
                // Called in both branches and after any store, so it observes the updated map and
                // flag.
                handler.this$0.i();
                return;

            case 9:
                com.google.android.exoplayer2.source.rtsp.k_2.g_2 sender = (com.google.android.exoplayer2.source.rtsp.k_2.g_2) this.target;
                byte[] bytes = (byte[]) this.argument;
                List list = (List) this.listener;

                // A null sender fails here with NullPointerException, outside the try, so the
                // catch below does not absorb it.
                Objects.requireNonNull(sender);
                try {
                    sender.n.write(bytes);
                } catch (Exception e) {
                    if (!sender.this$0.s) {
                        Objects.requireNonNull(sender.this$0.n);
                    }
                }
                return;

            // Reached only by kind 10. It mirrors kind 5 but notifies the video listener held in
            // field b: the one-argument call first, then the form with the reuse evaluation.
            default:
                e_2.a_2 videoDispatcher = (e_2.a_2) this.target;
                com.google.android.exoplayer2.o_2 videoFormat = (com.google.android.exoplayer2.o_2) this.argument;
                ReuseEvaluation videoEvaluation = (ReuseEvaluation) this.listener;
                int videoSdkInt = MediaUtil.sdkInt;
                videoDispatcher.b.onVideoInputFormatChanged(videoFormat);
                videoDispatcher.b.onVideoInputFormatChanged(videoFormat, videoEvaluation);
                return;
        }
    }
}
