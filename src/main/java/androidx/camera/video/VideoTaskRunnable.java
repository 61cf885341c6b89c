/*
 * Wraps one no-argument action on a single target as a Runnable, covering camera, audio, player,
 * view and activity objects. Each constructor fixes kind from 0 to 16 and stores the target. run()
 * casts the target back and either calls a method on it, sets a flag, or performs a multi-step
 * routine inline. Kinds 13 and 15 hold the longer logic: releasing a spherical view's surface, and
 * binding camera use cases for a scanner. The analyzer executor is static, so every instance and
 * every run shares its one worker thread.
 */
package androidx.camera.video;

import app.util.EventRelay;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.video.internal.AudioSource;
import androidx.camera.video.internal.encoder.EncoderCallback;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.exoplayer2.h0_2;
import com.google.android.exoplayer2.source.hls.f_2;
import com.google.android.exoplayer2.source.rtsp.i_2;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.telnevan.android.daily.dance.popup.AppUpgradeActivity;

import config.CameraSettings;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import listener.StartListener;

import log.Logger;

import session.SessionRequest;

import source.ProgressivePeriod;

import ui.ViewController$Callback;

public final class VideoTaskRunnable implements Runnable {

    // Single-thread executor for the analyzer, reused by every run of kind 15.
    private static final ExecutorService ANALYZER_EXECUTOR = Executors.newSingleThreadExecutor();

    // Selects which task run() performs.
    public final int kind;
    /**
     * The only per-instance data; its type is fixed by the constructor and must match the cast in
     * run().
     */
    public final Object target;

    public VideoTaskRunnable (VideoCaptureLegacy videoCaptureLegacy) {
        this.kind = 0;
        this.target = videoCaptureLegacy;
    }

    public VideoTaskRunnable (ProgressivePeriod progressivePeriod) {
        this.kind = 7;
        this.target = progressivePeriod;
    }

    public VideoTaskRunnable (SessionRequest sessionRequest) {
        this.kind = 6;
        this.target = sessionRequest;
    }

    public VideoTaskRunnable (StartListener startListener) {
        this.kind = 12;
        this.target = startListener;
    }

    public VideoTaskRunnable (com.king.zxing.b scanner) {
        this.kind = 15;
        this.target = scanner;
    }

    public VideoTaskRunnable (SphericalGLSurfaceView sphericalGLSurfaceView) {
        this.kind = 13;
        this.target = sphericalGLSurfaceView;
    }

    public VideoTaskRunnable (PlayerControlView playerControlView) {
        this.kind = 11;
        this.target = playerControlView;
    }

    public VideoTaskRunnable (SsMediaSource ssMediaSource) {
        this.kind = 10;
        this.target = ssMediaSource;
    }

    public VideoTaskRunnable (i_2 rtsp) {
        this.kind = 9;
        this.target = rtsp;
    }

    public VideoTaskRunnable (f_2 hls) {
        this.kind = 8;
        this.target = hls;
    }

    public VideoTaskRunnable (h0_2 playerComponent) {
        this.kind = 5;
        this.target = playerComponent;
    }

    public VideoTaskRunnable (ViewController$Callback callback) {
        this.kind = 14;
        this.target = callback;
    }

    public VideoTaskRunnable (ContentLoadingProgressBar contentLoadingProgressBar) {
        this.kind = 4;
        this.target = contentLoadingProgressBar;
    }

    public VideoTaskRunnable (Carousel carousel) {
        this.kind = 3;
        this.target = carousel;
    }

    public VideoTaskRunnable (EncoderCallback encoderCallback) {
        this.kind = 2;
        this.target = encoderCallback;
    }

    public VideoTaskRunnable (AppUpgradeActivity appUpgradeActivity) {
        this.kind = 16;
        this.target = appUpgradeActivity;
    }

    public VideoTaskRunnable (AudioSource audioSource) {
        this.kind = 1;
        this.target = audioSource;
    }

    @Override
    public void run() {
        switch (this.kind) {
            // Kinds 0, 1, 3, 4 and 9 each pass the target to a static method on the target's own
            // class.
            case 0:
                VideoCaptureLegacy.g((VideoCaptureLegacy) this.target);
                return;

            case 1:
                AudioSource.a((AudioSource) this.target);
                return;

            // Kind 2 signals encode start directly on the callback rather than through a static
            // helper.
            case 2:
                ((EncoderCallback) this.target).onEncodeStart();
                return;

            case 3:
                Carousel.a((Carousel) this.target);
                return;

            case 4:
                ContentLoadingProgressBar.b((ContentLoadingProgressBar) this.target);
                return;

            case 5: {
                h0_2 playerComponent = (h0_2) this.target;
                int componentValue = h0_2.c_2.b;
                playerComponent.d();
                return;
            }

            case 6:
                ((SessionRequest) this.target).complete(null);
                return;

            case 7:
                ((ProgressivePeriod) this.target).pendingRetry = true;
                return;

            case 8: {
                f_2 hls = (f_2) this.target;
                Set<Integer> hlsKeys = f_2.q0;
                hls.D();
                return;
            }

            case 9:
                i_2.a((i_2) this.target);
                return;

            case 10: {
                SsMediaSource ssMediaSource = (SsMediaSource) this.target;
                int sourceValue = SsMediaSource.N;
                ssMediaSource.A();
                return;
            }

            case 11: {
                PlayerControlView playerControlView = (PlayerControlView) this.target;
                int controlValue = PlayerControlView.x0;
                playerControlView.m();
                return;
            }

            // Starts the listener's worker field on whichever thread runs this task.
            case 12:
                ((StartListener) this.target).worker.start();
                return;

            case 13:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.target;
                // Each listener receives the surface before anything is released, so it sees it
                // while still unreleased; with no surface, the listeners are skipped.
                Surface surface = sphericalGLSurfaceView.u;
                if (surface != null) {
                    Iterator iterator = sphericalGLSurfaceView.n.iterator();
                    while (iterator.hasNext()) {
                        ((SphericalGLSurfaceView.b) iterator.next()).a(surface);
                    }
                }
                // The texture and the surface are released independently, so either may be null
                // without affecting the other.
                SurfaceTexture surfaceTexture = sphericalGLSurfaceView.t;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Clearing both fields makes a second run skip the listener loop and both
                // releases, so nothing is released twice.
                sphericalGLSurfaceView.t = null;
                sphericalGLSurfaceView.u = null;
                return;

            // Runs execute() on the callback's enclosing object, not on the callback itself.
            case 14:
                ((ViewController$Callback) this.target).this$0.execute();
                return;

            case 15:
                com.king.zxing.b scanner = (com.king.zxing.b) this.target;
                // A null scanner throws NullPointerException here, before the try, so it reaches
                // the caller instead of the logger.
                Objects.requireNonNull(scanner);
                try {
                    // If scanner.g is null, the requireNonNull below throws, the catch logs it,
                    // and no use case is bound.
                    CameraSettings previewSettings = scanner.g;
                    Preview.Builder previewBuilder = new Preview.Builder();
                    Objects.requireNonNull(previewSettings);
                    Preview preview = previewBuilder.build();
                    CameraSettings selectorSettings = scanner.g;
                    CameraSelector.Builder selectorBuilder = new CameraSelector.Builder();
                    Objects.requireNonNull(selectorSettings);
                    CameraSelector selector = selectorBuilder.build();
                    // The preview renders into the surface provider of scanner.d.
                    preview.setSurfaceProvider(scanner.d.getSurfaceProvider());
                    CameraSettings analysisSettings = scanner.g;
                    ImageAnalysis.Builder analysisBuilder = new ImageAnalysis.Builder().setBackpressureStrategy(0);
                    Objects.requireNonNull(analysisSettings);
                    ImageAnalysis imageAnalysis = analysisBuilder.build();
                    // Every run reuses the same single-thread executor for the analyzer.
                    imageAnalysis.setAnalyzer(ANALYZER_EXECUTOR, new EventRelay(scanner));
                    // A non-null f means an earlier run bound use cases, so all are unbound first
                    // and the new preview and analysis replace them.
                    if (scanner.f != null) {
                        scanner.e.get().unbindAll();
                    }
                    // The bound camera is kept in f, which the next run checks before rebinding.
                    scanner.f = scanner.e.get().bindToLifecycle(scanner.c, selector, preview, imageAnalysis);
                } catch (Exception e) {
                    Logger.error(e);
                }
                return;

            // Reached only by kind 16: replaces the upgrade activity's button label with a fixed
            // string and enables the button again.
            default:
                AppUpgradeActivity appUpgradeActivity = (AppUpgradeActivity) this.target;
                appUpgradeActivity.updateButton.setText("\u7acb\u5373\u5b89\u88c5");
                appUpgradeActivity.updateButton.setEnabled(true);
                return;
        }
    }
}
