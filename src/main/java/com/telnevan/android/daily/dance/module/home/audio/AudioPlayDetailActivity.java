/*
 * Runs the audio player screen on top of the shared MusicAudioController. In local mode, initView
 * builds the playlist from cached audio folders and hands it to startPlayback, which either keeps
 * the controller's current session or reloads it with that list. In not_local mode, it only
 * mirrors the controller's current item and playlist. Clicks drive the controller: play/pause,
 * previous/next, play-mode cycling and the playlist popup. Main-thread EventBus subscribers keep
 * the title, cover, play/pause icon, seek bar, time labels and popup state in step with playback.
 * initView writes to binding, so the binding must exist before it runs.
 */
package com.telnevan.android.daily.dance.module.home.audio;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.ListenerDispatcher;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.LastAudioInfoBean;
import com.telnevan.android.daily.dance.entity.LocalAudioBean;
import com.telnevan.android.daily.dance.event.AudioProgressEvent;
import com.telnevan.android.daily.dance.player.core.MusicAudioController;
import com.telnevan.android.daily.dance.player.core.MusicAudioController.PlayMode;
import com.telnevan.android.daily.dance.popup.PlayListPopup;
import com.telnevan.android.daily.databinding.ActivityAudioPlayDetailBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.entity.DanceMusicListEntity;
import com.telnevan.common.event.AudioCompleteEvent;
import com.telnevan.common.event.AudioLoadEvent;
import com.telnevan.common.event.AudioPauseEvent;
import com.telnevan.common.event.AudioStartEvent;
import com.telnevan.common.viewmodel.NoViewModel;

import utils.PreferenceHelper;
import utils.StatusBarUtils;

import image.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import audio.player.ui.AudioSeekListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import storage.AudioCacheDirs;

import toast.ToastUtils;

import app.util3.TimeFormatter;
import app.util3.LocalAudioManager;
import app.util3.MmkvHelper;

/**
 * 音频详情
 */
@Route(path = "/audio/play/detail")
public class AudioPlayDetailActivity extends BaseActivity<NoViewModel, ActivityAudioPlayDetailBinding> implements View.OnClickListener {
    /**
     * Compared with the controller's bookId to decide whether the session can be reused. In local
     * mode it also picks currentItem by matching item ids.
     */
    @Autowired
    public String audioId;
    /**
     * Chapter to start from. If null, startPlayback looks it up in MMKV. onAudioLoadEvent
     * overwrites it with each newly loaded item.
     */
    @Autowired
    public String lastChapterId;
    /**
     * When false and the controller is already started, startPlayback pauses instead of leaving
     * playback running. It is cleared after every startPlayback call.
     */
    @Autowired
    public boolean justOpen;
    /**
     * Read from the "not_local" extra. When true, the local scan and startPlayback are skipped in
     * initView.
     */
    @Autowired(name = "not_local")
    public boolean notLocal;
    /**
     * Kept so the event handlers can update the list while it is showing.
     */
    public PlayListPopup playListPopup;

    /**
     * 当前播放列表
     */
    public ArrayList<DanceMusicListEntity.DanceMusicItem> playList = new ArrayList<>();


    /**
     * Both values are in milliseconds. They are divided by 1000 before being formatted for
     * display.
     */
    public int duration;
    public int progress;
    /**
     * While true, progress events leave the seek bar alone but still update the time labels.
     */
    public boolean isSeeking;
    /**
     * One-shot flag: the next progress event sets the bar's max, then returns without moving the
     * bar or the labels, and clears the flag.
     */
    public boolean ignoreProgressUpdate;
    /**
     * Code 0 is the loop mode, matching updatePlayModeIcon and the iv_loop handler.
     */
    public static final int DEFAULT_PLAY_MODE = 0;
    /**
     * Item the screen treats as playing. If it stays null in local mode, startPlayback's reload
     * branch does nothing.
     */
    public DanceMusicListEntity.DanceMusicItem currentItem;


    @Override
    public void initView() {
        if (!notLocal) {
            //获取本地音频
            try {
                playList.clear();
                // Cached audio directory from AudioCacheDirs for code 2. Each sub-entry is named
                // after an item's audio MD5.
                String directory = AudioCacheDirs.getDirectory(this, 2);
                File file = new File(directory);
                if (file.exists()) {
                    File[] listFiles = new File(directory).listFiles();
                    // Cached entries are only kept if they appear in the saved local list. Entries
                    // without metadata are skipped.
                    LocalAudioBean localAudioBean = LocalAudioManager.getInstance().getLocalAudioBean();
                    if (localAudioBean.getData() != null && localAudioBean.getData().getList() != null && localAudioBean.getData().getList().size() > 0) {
                        List<DanceMusicListEntity.DanceMusicItem> localAudList = localAudioBean.getData().getList();
                        // Each folder adds at most one item, the first whose MD5 equals the folder
                        // name. The playlist order therefore follows the order of the directory
                        // listing.
                        for (File lastFolder : listFiles) {
                            for (DanceMusicListEntity.DanceMusicItem byChapterId : localAudList) {
                                if (lastFolder.getName().equals(byChapterId.getAudioMd5())) {
                                    playList.add(byChapterId);
                                    // Example: audioId "a7" selects the cached item with id "a7".
                                    // If several match, the last one found wins.
                                    if (byChapterId.getId().equals(audioId)) {
                                        currentItem = byChapterId;
                                    }
                                    break;
                                }

                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure while scanning is swallowed, and playback still starts with whatever
                // playList holds at that point.
                e.printStackTrace();
            }
            //播放音频
            startPlayback(playList);
        }else {
            // Not-local mode only reflects the controller's state and never starts or reloads
            // playback here.
            if(MusicAudioController.Holder.INSTANCE.getCurrentItem() != null){
                binding.chapterNameText.setText(MusicAudioController.Holder.INSTANCE.getCurrentItem().getName());
                binding.authorText.setText(MusicAudioController.Holder.INSTANCE.getCurrentItem().getAuthor_name());
                ImageLoader.loadImage(this, MusicAudioController.Holder.INSTANCE.getCurrentItem().getCover_image(), binding.imageCover);
                currentItem = MusicAudioController.Holder.INSTANCE.getCurrentItem();
            }
            // Cleared here because startPlayback, which normally clears it, is not called in this
            // branch.
            justOpen = false;
            playList.clear();
            // Copies the controller's item references into this screen's own list. A null
            // controller playlist yields an empty list.
            playList.addAll(MusicAudioController.Holder.INSTANCE.playlist == null ? new ArrayList<>() : MusicAudioController.Holder.INSTANCE.playlist);
        }


    }

    @Override
    public void initData() {
        setActionBarVisible(false);
        setEventBusEnabled(true);
        binding.setClickListener(this);
        // Top margin = 14dp + status bar height. For example, 42px + 72px gives 114px, which keeps
        // the background below the status bar.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.imageBackground.getLayoutParams();
        float dimension = getResources().getDimension(R.dimen.len_14dp);
        params.topMargin = (int) (dimension + StatusBarUtils.getStatusBarHeight(this));
        binding.imageBackground.setLayoutParams(params);


        // Only the icon is set from the saved code (0 loop, 1 single, 2 random). The controller's
        // mode is not changed here.
        int playMode = PreferenceHelper.getInstance().getInt("play_mode");
        updatePlayModeIcon(playMode);
        binding.seekBar.setOnSeekBarChangeListener(new AudioSeekListener(this));
    }



    /**
     * The controller session is reused when it is not idle, holds the same audioId (or none was
     * passed, as from the floating player), and either no chapter was requested, no item is
     * current, or the requested chapter is already current. Any other case reloads the controller
     * from data.
     */
    public void startPlayback(ArrayList<DanceMusicListEntity.DanceMusicItem> data) {
        //播放
        if (!MusicAudioController.Holder.INSTANCE.isIdle() && (audioId == null || audioId.equals(
                MusicAudioController.Holder.INSTANCE.bookId)) && (lastChapterId == null || MusicAudioController.Holder.INSTANCE.getCurrentItem() == null || lastChapterId.equals(
                MusicAudioController.Holder.INSTANCE.getCurrentItem().getId()))) {
            //判断是不是暂停
            if (MusicAudioController.Holder.INSTANCE.isPaused()) {
                // Resuming a paused session works as the play half of the toggle.
                MusicAudioController.Holder.INSTANCE.resume();
                ImageLoader.loadImage(this, MusicAudioController.Holder.INSTANCE.getCurrentItem().getCover_image(), binding.imageCover);
                updatePlayPauseIcon(true);
            } else if (MusicAudioController.Holder.INSTANCE.isStarted()) {
                // Already playing: the labels are refreshed, then the session pauses unless
                // justOpen asked for it to keep playing.
                ImageLoader.loadImage(this, MusicAudioController.Holder.INSTANCE.getCurrentItem().getCover_image(), binding.imageCover);
                binding.chapterNameText.setText(MusicAudioController.Holder.INSTANCE.getCurrentItem().getName());
                binding.authorText.setText(MusicAudioController.Holder.INSTANCE.getCurrentItem().getAuthor_name());
                //不需要立即播放
                if (!justOpen) {
                    //暂停播放
                    MusicAudioController.Holder.INSTANCE.player.pause();
                    updatePlayPauseIcon(false);
                }

            }
        } else {

            // Without a current item there is nothing to build the playlist info from, so the
            // controller is left untouched.
            if (currentItem == null) {
                return;
            }
            MusicAudioController.Holder.INSTANCE.setPlaylist(data, audioId, new LastAudioInfoBean(currentItem.getId(), currentItem.getName(), currentItem.getCover_image()));
            if (lastChapterId == null) {
                Log.w("AudioPlayDetailActivity","msg = music lastChapterId is null,search the last chapterId");
                // Called before reading the static mmkv field.
                MmkvHelper.getInstance();
                // The saved value's first "_"-separated part is the chapter id. For example,
                // "c42_1500" yields lastChapterId "c42".
                String lastInfo = MmkvHelper.mmkv.decodeString("id_" + audioId, "");
                if (!TextUtils.isEmpty(lastInfo)) {
                    lastChapterId = lastInfo.split("_")[0];
                }
                Log.w("AudioPlayDetailActivity","msg = lastChapterId is "+lastChapterId);
            }
            if (lastChapterId != null) {
                // Plays the first item whose id matches. If no item matches, the last iteration
                // shows a toast and plays index 0. An empty data list plays nothing.
                for (int i = 0; i < data.size(); i++) {
                    if (lastChapterId.equals(data.get(i).getId())) {
                        MusicAudioController.Holder.INSTANCE.playIndex(i);
                        break;
                    } else {
                        //遍历到最后一个停止
                        if (i == data.size() - 1) {
                            ToastUtils.show("章节不存在",0L);
                            MusicAudioController.Holder.INSTANCE.playIndex(0);
                        }
                    }
                }
            } else {
                // With no chapter known, the controller plays its own current index.
                MusicAudioController.Holder.INSTANCE.playCurrent();
            }
            updatePlayPauseIcon(true);
        }
        // Because justOpen is cleared here, later iv_status clicks pause a started session and
        // resume a paused one, so the button works as a toggle.
        justOpen = false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back){
            finish();
        }else if (v.getId() == R.id.iv_status){
            // Ignored until a current item and a non-empty playlist exist.
            if(currentItem != null && playList != null && playList.size() != 0){
                startPlayback(playList);
            }
            return;
        }else if (v.getId() == R.id.iv_loop){
            // Cycles LOOP → REPEAT → RANDOM → LOOP, storing codes 1, 2 and 0 and matching the
            // icon. Any other mode leaves everything unchanged.
            if (MusicAudioController.Holder.INSTANCE.playMode == PlayMode.LOOP) {
                PreferenceHelper.getInstance().putInt("play_mode", 1);
                updatePlayModeIcon(1);
                MusicAudioController.Holder.INSTANCE.setPlayMode(PlayMode.REPEAT);
            } else if (MusicAudioController.Holder.INSTANCE.playMode == PlayMode.REPEAT) {
                PreferenceHelper.getInstance().putInt("play_mode", 2);
                updatePlayModeIcon(2);
                MusicAudioController.Holder.INSTANCE.setPlayMode(PlayMode.RANDOM);
            } else if (MusicAudioController.Holder.INSTANCE.playMode == PlayMode.RANDOM) {
                PreferenceHelper.getInstance().putInt("play_mode", 0);
                updatePlayModeIcon(0);
                MusicAudioController.Holder.INSTANCE.setPlayMode(PlayMode.LOOP);
            }
        }else if (v.getId() == R.id.iv_pre){
            MusicAudioController.Holder.INSTANCE.playPrevious(true);
        }else if (v.getId() == R.id.iv_next){
            MusicAudioController.Holder.INSTANCE.playNext(true);
        }else if (v.getId() == R.id.iv_list){
            if (playList != null && playList.size() > 0) {
                // An item is flagged as playing only if it is the controller's current item and
                // the controller is started. Every other item is cleared.
                for (DanceMusicListEntity.DanceMusicItem danceMusicItem : playList) {
                    if (MusicAudioController.Holder.INSTANCE.getCurrentItem() != null && danceMusicItem.getId().equals(
                            MusicAudioController.Holder.INSTANCE.getCurrentItem().getId()) && MusicAudioController.Holder.INSTANCE.isStarted()) {
                        danceMusicItem.setPlay(true);
                    } else {
                        danceMusicItem.setPlay(false);
                    }
                }
                // A new popup is built on each click, replacing the reference the event handlers
                // update.
                playListPopup = new PlayListPopup(this, playList, new ListenerDispatcher(AudioPlayDetailActivity.this));
                playListPopup.setPopupGravity(Gravity.BOTTOM);
                playListPopup.showPopupWindow();
                return;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_play_detail;
    }

    /**
     * Codes other than 0, 1 and 2 leave the current icon unchanged.
     */
    public final void updatePlayModeIcon(int playMode) {
        if (playMode == 0) {
            binding.imageButtonTwo.setImageResource(R.mipmap.ic_audio_mode_loop);
        } else if (playMode == 1) {
            binding.imageButtonTwo.setImageResource(R.mipmap.ic_audio_mode_single);
        } else if (playMode == 2) {
            binding.imageButtonTwo.setImageResource(R.mipmap.ic_audio_mode_random);
        }
    }

    public final void updatePlayPauseIcon(boolean isPlaying) {
        if (isPlaying) {
            binding.imageButtonFive.setImageResource(R.mipmap.ic_audio_pause);
        } else {
            binding.imageButtonFive.setImageResource(R.mipmap.ic_audio_play);
        }
    }

    /**
     * 播放结束 更新列表状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioCompleteEvent(AudioCompleteEvent audioCompleteEvent) {
        updatePlayPauseIcon(false);
        if (playListPopup != null && playListPopup.isShowing()) {
            // A null item with true is passed, the same as for a pause.
            playListPopup.updatePlayState(null, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioLoadEvent(AudioLoadEvent audioLoadEvent) {
        if (audioLoadEvent.mAudioBean != null && !TextUtils.isEmpty(audioLoadEvent.mAudioBean.getId())) {
            // Tracking the loaded item keeps startPlayback's reuse check matching the chapter that
            // is actually playing.
            lastChapterId = audioLoadEvent.mAudioBean.getId();
            ImageLoader.loadImage(this, audioLoadEvent.mAudioBean.getCover_image(), binding.imageCover);
            binding.chapterNameText.setText(audioLoadEvent.mAudioBean.getName());
            binding.authorText.setText(audioLoadEvent.mAudioBean.getAuthor_name());
        }
        // The icon switches to pause even when the event carries no usable item.
        updatePlayPauseIcon(true);
    }

    /**
     * 播放暂停 更新列表状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioPauseEvent(AudioPauseEvent audioPauseEvent) {
        updatePlayPauseIcon(false);
        if (playListPopup != null && playListPopup.isShowing()) {
            playListPopup.updatePlayState(null, true);
        }
    }

    /**
     * 音频进度改变 更新进度
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioProgressEvent(AudioProgressEvent audioProgressEvent) {

        duration = audioProgressEvent.maxLength;
        progress = audioProgressEvent.progress;
        if (!isSeeking) {
            // The max is set before the early return, so a skipped update still picks up the new
            // duration.
            binding.seekBar.setMax(duration);
            if (ignoreProgressUpdate) {
                ignoreProgressUpdate = false;
                return;
            }
            binding.seekBar.setProgress(progress);
        }
        try {
            // Example: progress 65000 ms is passed as 65 seconds. Formatting errors are printed
            // and ignored.
            binding.seekbarTimeText.setText(TimeFormatter.formatDuration(progress / 1000));
            binding.tvEndTime.setText(TimeFormatter.formatDuration(duration / 1000));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
    /**
     * 开始播放 更新列表状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioStartEvent(AudioStartEvent audioStartEvent) {
        updatePlayPauseIcon(true);
        if (playListPopup != null && playListPopup.isShowing()) {
            // Passes the started chapter so the popup can mark it as playing.
            playListPopup.updatePlayState(audioStartEvent.mChapterBean, false);
        }
    }
}
