/*
 * Shows an update prompt for the UpdateVersion passed in the launch intent and handles its three
 * buttons. onCreate binds the views and fills in the text. onClick does one of three things: it
 * installs an already downloaded APK through a FileProvider URI; it replaces the static l0.b.D
 * downloader with one built for this version, checks it and starts DownloadService; or it opens
 * the version URL in a browser. The compulsory flag is checked at each step. When it is nonzero,
 * cancel is hidden, outside touches and back do not close the screen, and the activity stays open
 * after a download or browser launch.
 */
package com.telnevan.android.daily.dance.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.azhon.appupdate.service.DownloadService;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.app.BaseApplication;
import com.telnevan.android.daily.dance.entity.UpdateVersionEntity;

import java.io.File;

import app.popup.listeners.UpgradeDownloadListener;
import toast.ToastUtils;

public class AppUpgradeActivity extends Activity implements View.OnClickListener {
    /**
     * Filled from the "info" extra in onCreate. Its compulsory flag decides whether cancel, back,
     * outside touch or a started download may close the activity.
     */
    public UpdateVersionEntity.UpdateVersion versionInfo;
    public TextView cancelButton;
    public TextView updateButton;
    public TextView versionText;
    public Activity activity;
    public TextView contentText;
    public TextView webDownloadButton;
    public ProgressBar progressBar;
    /**
     * Only the install branch of onClick reads this path, and new File throws NullPointerException
     * if it is still null there.
     */
    public String apkPath;//下载完成的apk文件路径

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.dialog_update_app_tip_system);

        // The caller must supply an UpdateVersion under "info". It is dereferenced below without a
        // null check, so a missing extra fails with NullPointerException.
        versionInfo = (UpdateVersionEntity.UpdateVersion) getIntent().getSerializableExtra("info");
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            //Android 8.0以外的版本固定竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        contentText = findViewById(R.id.tv_content_update);

        versionText = findViewById(R.id.tv_version);
        updateButton = findViewById(R.id.btn_update);
        webDownloadButton = findViewById(R.id.btn_web_download);
        progressBar = findViewById(R.id.pb_update);
        updateButton.setOnClickListener(this);
        cancelButton = findViewById(R.id.btn_cancle);
        cancelButton.setOnClickListener(this);
        webDownloadButton.setOnClickListener(this);

        contentText.setText(versionInfo.getContent());//显示更新内容
        versionText.setText(getString(R.string.dialog_upgrade_version, versionInfo.getVersion()));
        // Hiding cancel here and ignoring back in onBackPressed together leave the update actions
        // as the only way out when the update is compulsory.
        if (versionInfo.getCompulsoryFlag() != 0) {
            cancelButton.setVisibility(View.GONE);
            //强制更新
            setFinishOnTouchOutside(false);
        }
        contentText.setMovementMethod(new ScrollingMovementMethod()); //支持内容滚动

    }

    @Override
    public void onBackPressed() {
        // Back is swallowed whenever the flag is nonzero, so a compulsory prompt cannot be closed
        // this way.
        if (versionInfo.getCompulsoryFlag() == 0)
            super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_update:
                // For a non-compulsory update the text is overwritten before the check below, so
                // the install branch is reached only when the update is compulsory.
                if (versionInfo.getCompulsoryFlag() == 0)
                    updateButton.setText("立即更新");
                updateButton.setEnabled(true);
                progressBar.setVisibility(View.VISIBLE);
                if (updateButton.getText().toString().equals("立即安装")) {
                    Uri uri;
                    File apk = new File(apkPath);
                    // This authority must match a FileProvider declared in the app manifest,
                    // otherwise getUriForFile throws IllegalArgumentException.
                    String authorities = BaseApplication.instance.getPackageName() + ".fileProvider";
                    Context ctx = activity;

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    //通过FileProvider打开安装
                    uri = FileProvider.getUriForFile(ctx, authorities, apk);
                    // The read grant lets the package installer open the content URI. Without it,
                    // the installer cannot read the APK.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                    ctx.startActivity(intent);
                    // Breaking here skips the download path entirely, so no new downloader is
                    // created once an APK is ready to install.
                    break;
                }

                String downloadUrl = versionInfo.getUrl();
                l0.b.a_2 builder = new l0.b.a_2(this);
                String apkName = getString(R.string.app_name) + ".apk";
                // 设置apk名称
                builder.d = apkName;
                // APK下载 必须设置 apk下载地址
                builder.c = downloadUrl;

                // 设置显示在通知栏的icon
                builder.h = R.mipmap.ic_launcher;

                // The listener holds this activity, so download progress is reported back to this
                // screen.
                builder.l.add(new UpgradeDownloadListener(this));

                // 释放上一次的下载实例
                l0.b downloader = l0.b.D;
                // Any earlier static instance has x.b() called and y cleared before being dropped,
                // so state from a previous download does not carry into this one.
                if (downloader != null) {
                    h0.a_2 downloadDataBroadcast = downloader.x;
                    if (downloadDataBroadcast != null) {
                        downloadDataBroadcast.b();
                    }
                    downloader.y.clear();
                    l0.b.D = null;
                }
                // After the block above D is always null, so this always stores a fresh instance
                // built from the current builder.
                if (l0.b.D == null) {
                    l0.b.D = new l0.b(builder, null);
                }
                l0.b downloadManager = l0.b.D;

                // 校验下载参数
                boolean valid;
                // The checks run in order and the first failure logs and stops: empty q, empty r,
                // r not ending in ".apk", then u equal to -1. Only passing all four sets j0.a_2.a
                // to the package name plus ".fileProvider".
                if (downloadManager.q.length() == 0) {
                    Log.e("AppUpdate.DownloadManager", "apkUrl can not be empty!");
                    valid = false;
                } else if (downloadManager.r.length() == 0) {
                    Log.e("AppUpdate.DownloadManager", "apkName can not be empty!");
                    valid = false;
                } else if (!downloadManager.r.endsWith(".apk")) {
                    Log.e("AppUpdate.DownloadManager", "apkName must endsWith .apk!");
                    valid = false;
                } else if (downloadManager.u != -1) {
                    j0.a_2.a = downloadManager.n.getPackageName() + ".fileProvider";
                    valid = true;
                } else {
                    Log.e("AppUpdate.DownloadManager", "smallIcon can not be empty!");
                    valid = false;
                }

                if (valid) {
                    boolean startDownload = false;
                    // The service is started only when s equals Integer.MIN_VALUE. For any other
                    // s, an empty v is logged and nothing starts.
                    if (downloadManager.s == Integer.MIN_VALUE) {
                        startDownload = true;
                    } else if (downloadManager.v.length() == 0) {
                        Log.e("AppUpdate.DownloadManager", "apkDescription can not be empty!");
                    }
                    if (startDownload) {
                        // On API 26 and above a service started while the app may be in the
                        // background must go through startForegroundService.
                        if (Build.VERSION.SDK_INT >= 26) {
                            downloadManager.n.startForegroundService(new Intent(downloadManager.n, DownloadService.class));
                        } else {
                            downloadManager.n.startService(new Intent(downloadManager.n, DownloadService.class));
                        }
                    }
                }
                // A compulsory prompt stays on screen so the user can still install once the
                // download finishes.
                if (versionInfo.getCompulsoryFlag() == 0) {
                    finish();
                }
                break;
            case R.id.btn_web_download:
                String downloadUrl1 = versionInfo.getUrl();

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(downloadUrl1);

                intent.setData(content_url);
                // startActivity throws ActivityNotFoundException when nothing can open the URL.
                // That case is turned into a toast instead of a crash.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.show("未检测到浏览器", 0L);
                    e.printStackTrace();
                }

                if (versionInfo.getCompulsoryFlag() == 0) {
                    finish();
                }
                break;
            // Cancel is only visible for non-compulsory updates, so this finish never closes a
            // compulsory prompt.
            case R.id.btn_cancle:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
