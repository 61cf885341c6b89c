/*
 * Runs the camera screen for recording a dance video, optionally paired with a song. initData
 * pauses the shared music player and, when an audio_id arrived with the route, looks in the app's
 * external audio folder for a saved file whose name starts with the prefix of the song URL. A
 * match makes that song the selection, shows its name and the delete icon, and passes its duration
 * to applyMaxRecordTime. Without a match the song is dropped. onClick blocks leaving while
 * recording, opens the song picker or clears the selection, and either publish event closes the
 * screen.
 */
package com.telnevan.android.daily.dance.module.home.publish;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.event.ChangePublishVideoEvent;
import com.telnevan.android.daily.dance.event.PublishVideoEvent;
import com.telnevan.android.daily.dance.player.core.MusicAudioController;
import com.telnevan.android.daily.dance.popup.SelectDanceSongPopup;
import com.telnevan.android.daily.dance.view.ReadyGoView;
import com.telnevan.android.daily.databinding.ActivityDanceCameraBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.viewmodel.NoViewModel;

import toast.ToastUtils;


import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import publish.listeners.DanceCameraNoopListener;
import publish.listeners.DanceSongSelectListener;
import publish.listeners.RecordingCallback;

import utils.FileNames;
import utils.StatusBarUtils;

@Route(path = "/dance/camera")
public class DanceCameraActivity extends BaseActivity<NoViewModel, ActivityDanceCameraBinding> implements View.OnClickListener {

    /**
     * Local path of the chosen song file: "" at start and after the delete tap, null when initData
     * finds no matching file.
     */
    public String audioFilePath = "";

    public boolean isMediaPrepared;

    public MediaPlayer mediaPlayer;

    public String cachedAudioName = "";

    /**
     * Route extras copied in by DanceCameraActivity$$ARouter$$Autowired under the keys video_id,
     * audio_id, audio_duration, audio_name and audio_url; any that are not supplied stay null.
     */
    @Autowired
    public String videoId;
    @Autowired
    public String audioId;
    @Autowired
    public String audioDuration;
    @Autowired
    public String audioName;
    @Autowired
    public String audioUrl;

    public ReadyGoView readyGoView;
    /**
     * URL of the song in use: set from audioUrl, then null when no local copy is found, and ""
     * after the delete tap.
     */
    public String currentAudioUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dance_camera;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setActionBarVisible(false);
        setEventBusEnabled(true);
        // Pushes the close button below the status bar: margin = status bar height + 14dp, e.g. 72
        // px + 42 px (14dp at density 3) = 114 px, truncated to int.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.closeButton.getLayoutParams();
        float statusBarOffset = StatusBarUtils.getStatusBarHeight(this) + getResources().getDimension(R.dimen.len_14dp);
        layoutParams.topMargin = (int) statusBarOffset;
        binding.closeButton.setLayoutParams(layoutParams);
        binding.setClickListener(this);
        // 验证播放状态
        MusicAudioController.Holder.INSTANCE.player.pause();
        // The song branch runs only when an audio_id came in; without one the screen opens with no
        // song selected.
        if (!TextUtils.isEmpty(audioId)) {
            currentAudioUrl = audioUrl;

            String absolutePath = null;
            try {
                // A null from getExternalFilesDir or listFiles throws in this block and is caught
                // below, leaving absolutePath null so the song is dropped.
                String audioFileDir = getExternalFilesDir(null).getPath() + "/" + "audio";
                if (new File(audioFileDir).exists()) {
                    File dirFile = new File(audioFileDir);
                    File[] audios = dirFile.listFiles();

                    String prefix = FileNames.getPrefix(currentAudioUrl);
                    // Takes the first file whose name starts with the URL's prefix; listFiles
                    // gives no fixed order, so when several files match, any one of them may win.
                    for (File audio : audios) {
                        if (audio.getName().startsWith(prefix)) {
                            absolutePath = audio.getAbsolutePath();
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // absolutePath is still null when nothing matched, and TextUtils.isEmpty(null) is
            // true, so that case goes to the else branch.
            audioFilePath = absolutePath;
            if (!TextUtils.isEmpty(audioFilePath)) {
                // A local file exists, so the incoming song becomes the selection: its id is
                // recorded, its duration applied, the delete icon shown and its name displayed.
                selectedAudioId = audioId;

                // 设置最大录制时间
                if (!TextUtils.isEmpty(audioDuration)) {
                    applyMaxRecordTime(audioDuration);
                }

                binding.ivDelete.setVisibility(View.VISIBLE);
                // The name is written 200 ms later on the UI thread through the view's message
                // queue instead of at once.
                binding.selectSongText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.selectSongText.requestFocus();
                        binding.selectSongText.setFocusable(true);
                        binding.selectSongText.setText(audioName);
                    }
                }, 200);
            } else {
                // No saved file for this song: the URL is cleared and selectedAudioId stays "", so
                // the screen behaves as if no song had been passed.
                currentAudioUrl = null;
            }

        }

        binding.cameraView.setBindToLifecycle(this);
        binding.cameraView.setCaptureMode(258);
        binding.cameraView.setRecordVideoMaxTime(300);
        binding.cameraView.setFlowCameraListener(new RecordingCallback(this));
        binding.cameraView.setLeftClickListener(new DanceCameraNoopListener(this));

    }

    /**
     * Id of the song in use: "" by default and after delete, set to audioId only when its file is
     * found.
     */
    public String selectedAudioId = "";

    /**
     * While true, tapping back shows a toast instead of leaving the screen.
     */
    public boolean recording;

    /**
     * Replaced by a new popup on every tap of the song row.
     */
    public SelectDanceSongPopup songPopup;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (recording) {
                    ToastUtils.show("正在录制视频", 0L);
                } else {
                    onBackPressed();
                }
                break;
            case R.id.ll_dance_song: {
                // A fresh popup is built on each tap, aligned to the bottom with 200 ms slide
                // animations; the selection listener receives this activity.
                songPopup = new SelectDanceSongPopup(this, null, new DanceSongSelectListener(DanceCameraActivity.this));
                songPopup.setPopupGravity(Gravity.BOTTOM);
                // 弹出动画 / 消失动画: slide in from and out to the bottom in 200 ms (BasePopup's AnimationHelper).
                songPopup.setShowAnimation(razerdp.util.animation.AnimationHelper.asAnimation()
                        .withTranslation(razerdp.util.animation.TranslationConfig.FROM_BOTTOM.duration(200L)).toShow());
                songPopup.setDismissAnimation(razerdp.util.animation.AnimationHelper.asAnimation()
                        .withTranslation(razerdp.util.animation.TranslationConfig.TO_BOTTOM.duration(200L)).toDismiss());
                songPopup.showPopupWindow();
                break;
            }
            case R.id.iv_delete:
                // 清除选择的音频
                audioFilePath = "";
                currentAudioUrl = "";
                selectedAudioId = "";

                // Returns to the no-song state: delete icon hidden, default label restored and the
                // recording limit reset to 300.
                binding.ivDelete.setVisibility(View.GONE);
                binding.selectSongText.setText("选择舞曲");
                binding.cameraView.setRecordVideoMaxTime(300);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player's resources; nulling it makes this check skip on any later pass.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        binding.cameraView.release();
    }


    public static final int defaultIndex = 0;

    public String lastAudioPath = "";

    /**
     * Parses maxTime as a decimal int and sets it as the camera's recording limit; empty or
     * unparsable input keeps 300, e.g. "45" gives 45, while "45.5" throws NumberFormatException,
     * is caught, and gives 300.
     */
    public final void applyMaxRecordTime(String maxTime) {
        int time = 300;
        if (!TextUtils.isEmpty(maxTime)) {
            try {
                time = Integer.parseInt(maxTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 设置最大录制时间
        binding.cameraView.setRecordVideoMaxTime(time);
    }

    /**
     * Any PublishVideoEvent closes this screen; delivery runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishVideoEvent(PublishVideoEvent event) {
        finish();
    }

    /**
     * A ChangePublishVideoEvent closes the screen in the same way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangePublishVideoEvent(ChangePublishVideoEvent event) {
        finish();
    }
}
