/* Stand-in for FlowCamera's TypeListener (not served): the capture bar's confirm / cancel choice
   after a take. (The app names it app.camera.listener.CaptureTypeListener / CameraViewControl.) */
package com.hbzhou.open.flowcamera.listener;

public interface TypeListener {
    default void cancel() {
    }

    default void confirm() {
    }
}
