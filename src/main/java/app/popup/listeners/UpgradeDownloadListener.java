package app.popup.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import com.telnevan.android.daily.dance.popup.AppUpgradeActivity;

import java.io.File;

import com.azhon.appupdate.listener.OnDownloadListener;

/**
 * Download Listener – receives progress and completion.
 * Switches to main thread for UI updates via the activity reference.
 */
public class UpgradeDownloadListener implements OnDownloadListener {
    public final AppUpgradeActivity activity;

    public UpgradeDownloadListener(AppUpgradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void start() {
        // No-op
    }

    /**
     * percent is computed in double, e.g. progress 512 of max 2048 gives 25. A max of 0 throws
     * nothing: 0/0 gives NaN, which casts to 0, and a positive progress gives Infinity, which
     * casts to Integer.MAX_VALUE.
     */
    @Override
    public void onProgress(int max, int progress) {
        // Calculate percentage
        final int percent = (int) (progress * 100.0 / max);
        // Switch to main thread to update progress bar
        try {
            activity.activity.runOnUiThread(() -> activity.progressBar.setProgress(percent));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDownloaded(@NonNull File file) {
        // Switch to main thread for the UI update, then remember the APK path
        String absolutePath = file.getAbsolutePath();
        try {
            activity.activity.runOnUiThread(() -> activity.progressBar.setVisibility(View.GONE));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // apkPath is set on the calling thread, not the UI thread, and is set even when posting to
        // the UI thread throws.
        activity.apkPath = absolutePath;
    }

    @Override
    public void cancel() {
        // Download cancelled
    }

    @Override
    public void error(@NonNull Throwable error) {
        // Download failed
    }
}
