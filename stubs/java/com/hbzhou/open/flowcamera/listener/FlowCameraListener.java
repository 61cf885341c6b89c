/* Stand-in for FlowCamera's (fork's) FlowCameraListener (com.hbzhou.open:flowcamera, not served):
   what CustomCameraView reports. The app implements it under other names (recorder.RecordListener
   with onRecordStart, download.listener.DownloadListener2 with onStart): onStart() is what the
   view calls, and by default it forwards to onRecordStart(), so either override is reached. */
package com.hbzhou.open.flowcamera.listener;

import java.io.File;

public interface FlowCameraListener {
    /** Recording has started. */
    default void onStart() {
        onRecordStart();
    }

    default void onRecordStart() {
    }

    /** A recorded or picked video is ready (before confirmation). */
    default void onCached(File file) {
    }

    /** The user confirmed the video. */
    default void onSuccess(File file) {
    }

    /** The user confirmed a photo / left the camera. */
    default void onFinish(File file) {
    }

    default void onError(int code, String message, Throwable cause) {
    }
}
