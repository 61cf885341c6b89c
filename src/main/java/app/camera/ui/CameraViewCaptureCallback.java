package app.camera.ui;

import android.view.View;
import android.widget.TextView;

import com.hbzhou.open.flowcamera.CustomCameraView;
import com.telnevan.android.daily.dance.R;
import com.otaliastudios.cameraview.CameraView;

import com.hbzhou.open.flowcamera.listener.FlowCameraListener;
import toast.ToastUtils;
import app.util3.TimeFormatter;

public class CameraViewCaptureCallback implements CaptureCallback {
    public final CustomCameraView cameraView;

    @Override
    public void onCaptureClick() {
        CustomCameraView customCameraView = this.cameraView;
        // When E is null, no widget is hidden and onStart is not called; only a toast is shown.
        if (customCameraView.E != null) {
            // INVISIBLE keeps u's layout space, unlike the views set to GONE.
            customCameraView.u.setVisibility(View.INVISIBLE);
            this.cameraView.x.setVisibility(View.GONE);
            this.cameraView.q.setVisibility(View.GONE);
            this.cameraView.r.setVisibility(View.GONE);
            this.cameraView.s.setVisibility(View.GONE);
            this.cameraView.E.onStart();
            return;
        }
        ToastUtils.show("请开启相关权限", 0L);
    }

    @Override
    public void setTipVisible(boolean visible) {
        TextView textView = this.cameraView.x;
        int visibility = View.VISIBLE;
        // true gives VISIBLE; false gives GONE, so the hidden tip frees its layout space.
        if (visible) {
            textView.setVisibility(visibility);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRecordTooShort(long time) {
        CustomCameraView customCameraView = this.cameraView;
        customCameraView.I = time;
        customCameraView.v.a();
        this.cameraView.v.setTextWithAnimation("录制时间过短");
        this.cameraView.o.i();
    }

    @Override
    public void onRecordStart() {
        this.cameraView.o.setMode(app.camera.CaptureMode.VIDEO);
        this.cameraView.p.setBackgroundResource(R.mipmap.ic_camera_recording);
        this.cameraView.y_3.setVisibility(View.VISIBLE);
        // Starts the take 100 ms after switching o to VIDEO mode.
        this.cameraView.o.postDelayed(() -> this.cameraView.o.startVideo(), 100L);
    }

    @Override
    public void onRecordProgress(final long time) {
        // Posting to y_3 runs setText on that view's thread rather than on the caller's.
        this.cameraView.y_3.post(new Runnable() {
            @Override
            public void run() {
                TextView textView = cameraView.y_3;
                // Integer division drops the milliseconds. For example, 75,400 ms gives seconds
                // 75, minutes 1 and remainder 15, joined as formatTwoDigits(1) + ":" +
                // formatTwoDigits(15).
                int seconds = (int) (time / 1000);
                String format = "";
                // Any time below 1000 ms, including a negative one, shows "00:00".
                if (seconds > 0) {
                    int minutes = seconds / 60;
                    int remainder = seconds % 60;
                    format = TimeFormatter.formatTwoDigits(minutes) + ":" + TimeFormatter.formatTwoDigits(remainder);
                } else {
                    format = "00:00";
                }
                textView.setText(format);
            }
        });
    }

    @Override
    public void onRecordError() {
        FlowCameraListener resultListener = this.cameraView.E;
        if (resultListener != null) {
            // Reports code 0 with a fixed message and no third argument; nothing is reported when
            // E is null.
            resultListener.onError(0, "未知原因!", null);
        }
    }

    @Override
    public void onRecordStop(long time) {
        CustomCameraView customCameraView = this.cameraView;
        // Stores the final length for the 1500 ms check in CameraViewListener, as onRecordTooShort
        // does.
        customCameraView.I = time;
        customCameraView.o.i();
        // Restores the p background and y_3 text that onRecordStart changed.
        this.cameraView.p.setBackgroundResource(R.mipmap.ic_camera_start_record);
        this.cameraView.y_3.setText("视频");
    }

    @Override
    public void onPictureMode() {
        this.cameraView.u.setVisibility(View.INVISIBLE);
        this.cameraView.o.setMode(app.camera.CaptureMode.PICTURE);
        CameraView camera = this.cameraView.o;
        camera.B.T0(new com.otaliastudios.cameraview.b.a_2());
    }

    /**
     * The zoom value is ignored.
     */
    @Override
    public void onZoom(final float zoom) {
    }

    public CameraViewCaptureCallback(CustomCameraView customCameraView) {
        this.cameraView = customCameraView;
    }
}
