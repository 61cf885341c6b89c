/* Stand-in for otaliastudios CameraView as FlowCamera uses it (no camera on a JVM): a dark preview
   placeholder that keeps the settings the app gives it (mode, facing, exposure, filter) and the
   open/close/destroy lifecycle. Mode and facing are the app's own copies of CameraView's control
   enums (app.camera.CaptureMode / CameraFacing). It records nothing; CustomCameraView writes the
   placeholder video file itself. If the served artifact (com.otaliastudios:cameraview:2.7.2) is
   added to the pom, delete this file and mend the app's R8 short names (see the report). */
package com.otaliastudios.cameraview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.camera.CameraFacing;
import app.camera.CaptureMode;

public class CameraView extends FrameLayout {
    private CaptureMode mode = CaptureMode.PICTURE;
    private CameraFacing facing = CameraFacing.BACK;
    private float exposureCorrection;
    private Object filter;
    private boolean opened;
    private boolean takingVideo;
    /** The camera engine, by its R8 short name (the app calls B.n() and B.T0(stub)). */
    public final Engine B = new Engine();

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xff101010);
    }

    public void open() {
        opened = true;
    }

    public void close() {
        opened = false;
        takingVideo = false;
    }

    public void destroy() {
        close();
    }

    public boolean isOpened() {
        return opened;
    }

    public void setMode(CaptureMode mode) {
        this.mode = mode;
    }

    public CaptureMode getMode() {
        return mode;
    }

    public void setFacing(CameraFacing facing) {
        this.facing = facing;
    }

    public CameraFacing getFacing() {
        return facing;
    }

    public void setExposureCorrection(float exposureCorrection) {
        this.exposureCorrection = exposureCorrection;
    }

    public float getExposureCorrection() {
        return exposureCorrection;
    }

    /** Keeps the filter object; the placeholder preview draws no effect. */
    public void setFilter(Object filter) {
        this.filter = filter;
    }

    public Object getFilter() {
        return filter;
    }

    public void startVideo() {
        takingVideo = true;
    }

    public void stopVideo() {
        takingVideo = false;
    }

    /** R8 short name of stopVideo(). */
    public void i() {
        stopVideo();
    }

    public boolean isTakingVideo() {
        return takingVideo;
    }

    /** Stand-in engine: n() = current facing; T0(stub) = take a picture (no camera: the request
     *  is only counted, no PictureResult is produced). */
    public class Engine {
        public int pictureRequests;

        public CameraFacing n() {
            return facing;
        }

        public void T0(b.a_2 stub) {
            pictureRequests++;
        }
    }
}
