/*
 * Shows a menu for one dance track: its cover and name, a delete entry and a music entry. The
 * close button is wired even when no item is given. The delete entry passes the caller's
 * AudioMenuListener to PopupClickHandler, and the music entry passes the item. openAudio either
 * opens the camera route straight away, when a local copy of the track exists under the app's
 * external audio folder, or shows a loading dialog and downloads it. The download result goes to
 * AudioDownloadConsumer and AudioErrorConsumer.
 */
package com.telnevan.android.daily.dance.popup;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.telnevan.android.daily.dance.R;
import com.telnevan.common.entity.DanceMusicListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import app.network.api.DanceApiService;
import app.ui.listener.ActionClickListener;
import dialog.LoadingDialog;
import image.ImageLoader;
import app.popup.listeners.PopupClickHandler;
import navigation.NavigationCallback;
import network.RetrofitClient;
import router.Router;
import utils.FileNames;

/**
 * 我的舞曲
 */
public class MyAudioMenuPopup extends BaseBasePopupWindow {

    public static final int DEFAULT_FLAG = 0;

    public AudioMenuListener callback2;
    public DanceMusicListEntity.DanceMusicItem audioItem;
    public Activity activity2;

    public MyAudioMenuPopup(Activity activity2, DanceMusicListEntity.DanceMusicItem audioItem, int mode, AudioMenuListener callback) {
        super(activity2);
        setContentView(R.layout.popup_my_audio_menu);
        this.callback2 = callback;
        this.activity2 = activity2;
        this.audioItem = audioItem;

        View cancelImage = findViewById(R.id.iv_close);
        // This is wired before the null check, so the popup can still be closed when audioItem is
        // null.
        cancelImage.setOnClickListener(new ActionClickListener(this));

        if (audioItem == null) {
            return;
        }

        ImageFilterView iv_cover = (ImageFilterView) findViewById(R.id.iv_cover);
        TextView tv_name = (TextView) findViewById(R.id.tv_name);
        ImageLoader.loadImage(activity2, audioItem.getCover_image(), iv_cover);
        tv_name.setText(audioItem.getName());

        // Mode 1 hides delete, but the click listener below is still attached to the hidden view.
        if (mode == 1) {
            findViewById(R.id.tv_delete).setVisibility(View.GONE);
        }

        View tv_delete = findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(new PopupClickHandler(this, callback));

        findViewById(R.id.tv_music).setOnClickListener(new PopupClickHandler(this, audioItem));

    }


    /**
     * Resolves the track to a local file, then either navigates or downloads.
     */
    public final void openAudio(DanceMusicListEntity.DanceMusicItem item) {
        String url = item.getAudio_link();

        String path = null;
        //查询本地已有的音乐文件
        try {
            String filePath = activity2.getExternalFilesDir(null).getPath() + "/audio";
            if (new File(filePath).exists()) {
                File root = new File(filePath);
                File[] files = root.listFiles();
                // A file matches when its name starts with the name derived from the URL, so a
                // stored copy with any suffix or extension is found. The first match wins.
                String fileName = FileNames.fromUrl(url);
                for (File file : files) {
                    if (file.getName().startsWith(fileName)) {
                        path = file.getAbsolutePath();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while scanning, such as a missing external directory, leaves path null,
            // so the code falls through to a download.
            e.printStackTrace();
        }
        // 本地已有文件
        if (!TextUtils.isEmpty(path)) {
            // Navigation passes the item's remote audio link, not the local path that was found.
            Router.getInstance().build("/dance/camera")
                    .withString("audio_id", item.getId())
                    .withString("audio_name", item.getName())
                    .withString("audio_duration", item.getDuration())
                    .withString("audio_url", item.getAudio_link())
                    .navigation(activity2, new NavigationCallback());
            dismiss();
        } else {
            // 需要下载
            long time = System.currentTimeMillis();
            try {
                // The loading dialog is created once, marked not cancelable, and kept in callback,
                // so later calls reuse it.
                if (callback == null) {
                    LoadingDialog loadingDialog = new LoadingDialog();
                    loadingDialog.cancelable = false;
                    callback = loadingDialog;
                    loadingDialog.setMessage("下载舞曲");
                }
                // The tag includes the current millis; for example, 12345 gives "act12345d".
                callback.show(activity.getFragmentManager(), "act" + time + "d");
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // The fetch runs on the io scheduler and its results are delivered on the main thread.
            // Each consumer gets this popup and, for success, the item.
            RetrofitClient.getInstance().create(DanceApiService.class)
                    .fetchByUrl(item.getAudio_link())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AudioDownloadConsumer(this, item), new AudioErrorConsumer(this));

        }

    }

    public interface AudioMenuListener {
        void delete();
    }
}
