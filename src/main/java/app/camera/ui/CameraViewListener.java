/*
 * Routes camera results to the CustomCameraView given to the constructor. An error goes to E's
 * onError with the exception text. A picture's bytes are handed off to be written as a .jpeg in
 * the first external media directory. A video's file is stored in F and passed to E's onCached,
 * unless the take was too short and the file could be deleted.
 */
package app.camera.ui;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.hbzhou.open.flowcamera.listener.FlowCameraListener;
import app.util.ListenerDispatcher;
import com.hbzhou.open.flowcamera.CustomCameraView;

import java.io.File;
import java.util.Objects;

/**
 * 拍摄回调
 */
public class CameraViewListener extends tc.b {
    public final CustomCameraView cameraView;

    @Override
    public void a(@NonNull tc.a_2 exception) {
        FlowCameraListener resultListener = this.cameraView.E;
        if (resultListener == null) {
            return;
        }
        String message = exception.getMessage();
        // A null message throws NullPointerException here rather than reaching onError.
        Objects.requireNonNull(message);
        resultListener.onError(0, message, null);
    }

    @Override
    public void b(@NonNull com.otaliastudios.cameraview.b result) {
        // 照片
        byte[] bytes = result.a;
        Context context = this.cameraView.n;
        // Reads index 0 of getExternalMediaDirs, so that array must hold at least one entry.
        File file = new File(context.getExternalMediaDirs()[0], androidx.camera.core.impl.i_2.a(new StringBuilder(), ".jpeg"));
        ListenerDispatcher listenerDispatcher = new ListenerDispatcher(this);
        tc.c_2 executor = tc.f_2.a;
        // new Handler() binds to the calling thread's Looper, so this method must run on a thread
        // that has one.
        Handler handler = new Handler();
        id.g_2.b(new tc.e_2(bytes, file, handler, listenerDispatcher));
    }

    @Override
    public void c(@NonNull com.otaliastudios.cameraview.c_2 result) {
        CustomCameraView customCameraView = this.cameraView;
        File file = result.a;
        if (file == null) {
            throw new RuntimeException("File is only available when takeVideo(File) is used.");
        }
        customCameraView.F = file;
        // 视频
        if (customCameraView.F.exists()) {
            // A take under 1500 ms whose file deletes is dropped silently. If deletion fails, the
            // file still reaches onCached. For example, I = 900 with delete() true returns, while
            // I = 2000 goes on.
            if (customCameraView.I < 1500 && customCameraView.F.exists() && customCameraView.F.delete()) {
                return;
            }
            FlowCameraListener resultListener = customCameraView.E;
            if (resultListener != null) {
                resultListener.onCached(customCameraView.F);
            }
        }
    }

    public CameraViewListener(CustomCameraView customCameraView) {
        this.cameraView = customCameraView;
    }
}
