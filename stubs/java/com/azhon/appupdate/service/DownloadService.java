/* Stand-in for AppUpdate's (azhon) DownloadService (not served): a foreground service that
   downloads the APK of the current DownloadManager (l0.b.D: URL q, name r) with HttpURLConnection
   on a background thread into the manager's download dir, reports start / onProgress /
   onDownloaded / error to its listeners (on that thread), then opens the installer with the file
   through the FileProvider authority j0.a_2.a ("<package>.fileProvider"), and stops itself.
   The URL is whatever the app's version data gives; nothing is fixed here.
   Needs a <service android:name="com.azhon.appupdate.service.DownloadService"/> in the manifest. */
package com.azhon.appupdate.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.core.content.FileProvider;

import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Downloads the APK named by the shared l0.b.D manager (URL q, file name r) on a background thread
 * and then opens the installer through the FileProvider. The listener list y is copied before each
 * round of callbacks. The manager's downloading flag keeps a second start from running a parallel
 * download. The finally block clears that flag and stops the service whether the download succeeds
 * or fails.
 */
public class DownloadService extends Service {
    private static final String CHANNEL_ID = "appUpdate";
    private static final int NOTIFY_ID = 1011;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final l0.b manager = l0.b.D;
        startInForeground(manager);
        if (manager == null || manager.downloading) {
            if (manager == null) stopSelf(startId);
            return START_NOT_STICKY;
        }
        manager.downloading = true;
        new Thread(() -> {
            try {
                download(manager);
            } finally {
                manager.downloading = false;
                stopForegroundCompat();
                stopSelf(startId);
            }
        }, "AppUpdate-download").start();
        return START_NOT_STICKY;
    }

    private void startInForeground(l0.b manager) {
        if (Build.VERSION.SDK_INT < 26) return;
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "AppUpdate",
                NotificationManager.IMPORTANCE_LOW));
        int icon = manager != null && manager.u != -1 ? manager.u : android.R.drawable.stat_sys_download;
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(manager != null ? manager.r : "")
                .build();
        startForeground(NOTIFY_ID, notification);
    }

    private void stopForegroundCompat() {
        if (Build.VERSION.SDK_INT >= 24) stopForeground(STOP_FOREGROUND_REMOVE);
    }

    private static List<OnDownloadListener> listeners(l0.b manager) {
        return new ArrayList<>(manager.y);
    }

    private void download(l0.b manager) {
        for (OnDownloadListener l : listeners(manager)) l.start();
        File apk = new File(manager.downloadPath, manager.r);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(manager.q).openConnection();
            connection.setConnectTimeout(30_000);
            connection.setReadTimeout(30_000);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) throw new java.io.IOException("HTTP " + code);
            int max = connection.getContentLength();
            File parent = apk.getParentFile();
            if (parent != null && !parent.exists()) parent.mkdirs();
            int progress = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                int read;
                int lastReported = -1;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    progress += read;
                    // With an unknown length (max of -1 or 0) the percent stays -1, so onProgress
                    // fires only after the first chunk; with max 100000 and 8192-byte reads the
                    // percent goes 8, then 16.
                    int percent = max > 0 ? (int) (progress * 100L / max) : -1;
                    if (percent != lastReported) {
                        lastReported = percent;
                        for (OnDownloadListener l : listeners(manager)) l.onProgress(max, progress);
                    }
                }
            }
            for (OnDownloadListener l : listeners(manager)) l.onDownloaded(apk);
            install(apk);
        } catch (Exception e) {
            apk.delete();
            for (OnDownloadListener l : listeners(manager)) l.error(e);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    /** Opens the system installer for the APK through the FileProvider. */
    private void install(File apk) {
        String authority = j0.a_2.a != null && !j0.a_2.a.isEmpty()
                ? j0.a_2.a : getPackageName() + ".fileProvider";
        Uri uri = FileProvider.getUriForFile(this, authority, apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }
}
