/*
 * Shows the user's downloaded dance videos in a list and lets them play or delete them. It also
 * shows a count of downloaded songs and a link to the audio download list. loadDownloadedData
 * builds the rows by matching file names in a cache directory against the video entries held by
 * LocalVideoStore. It then counts audio files the same way against LocalAudioManager. The delete
 * button works on rows selected in edit mode: it removes their files and store entries, saves the
 * remaining list, then clears and reloads the rows. An AudioDeleteEvent from the event bus
 * refreshes only the song count.
 */
package com.telnevan.android.daily.dance.module.home.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.LocalAudioBean;
import com.telnevan.android.daily.dance.entity.LocalVideoBean;
import com.telnevan.android.daily.dance.event.AudioDeleteEvent;
import com.telnevan.android.daily.dance.module.home.video.adapter.DownloadVideoListAdapter;
import com.telnevan.android.daily.databinding.ActivityMyDownloadVideoListBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.entity.DanceMusicListEntity;
import com.telnevan.common.viewmodel.NoViewModel;

import storage.AudioCacheDirs;
import app.file.FileUtils;
import home.video.DownloadVideoCheckListener;
import app.util3.LocalAudioManager;
import app.util3.LocalVideoStore;
import navigation.NavigationCallback;
import utils.StatusBarUtils;
import toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/download/video/list")
public class MyDownloadVideoActivity extends BaseActivity<NoViewModel, ActivityMyDownloadVideoListBinding> implements View.OnClickListener {

    /**
     * Built over localVideos. The adapter's editMode flag decides whether a tap selects a row or
     * plays it.
     */
    public DownloadVideoListAdapter videoAdapter;
    /**
     * Number of files in the audio cache directory that have a matching entry in
     * LocalAudioManager. It is shown in the subtitle.
     */
    public int downloadedSongCount;
    /**
     * Created once and reused, so each reload with no rows only sets the same view again.
     */
    public View emptyView;
    /**
     * Rows for the list. loadDownloadedData only appends to it, so callers must clear it before a
     * reload or the rows would be doubled.
     */
    public List<LocalVideoBean.LocalVideo> localVideos = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_download_video_list;
    }

    @Override
    public void initData() {
        setActionBarVisible(false);
        setEventBusEnabled(true);
        // The action bar is hidden, so the back button gets 14dp plus the status bar height as top
        // margin. This keeps it below the status bar.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.leftImageFilterView.getLayoutParams();
        params.topMargin = (int) (getResources().getDimension(R.dimen.len_14dp) + StatusBarUtils.getStatusBarHeight(this));
        binding.leftImageFilterView.setLayoutParams(params);
        binding.setClickListener(this);

        // With no item animator, notifyItemChanged on a selection toggle redraws the row without a
        // change animation.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        videoAdapter = new DownloadVideoListAdapter(localVideos);
        binding.recyclerView.setAdapter(videoAdapter);
        // In edit mode a tap toggles the selection, otherwise it opens the local player
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (videoAdapter.editMode){
                    boolean isSelect = videoAdapter.getData().get(position).isSelect();
                    videoAdapter.getData().get(position).setSelect(!isSelect);
                    videoAdapter.notifyItemChanged(position);
                } else {
                    // The video's md5 is passed as the path because cached video files are named
                    // by their md5.
                    ARouter.getInstance().build("/local/video/play")
                            .withString("video_path", videoAdapter.getData().get(position).getVideoMd5())
                            .withString("video_cover", videoAdapter.getData().get(position).getCover_image())
                            .navigation(MyDownloadVideoActivity.this, new NavigationCallback());
                }
            }
        });

        // The checkbox shown in edit mode is handled by a separate listener that gets this
        // activity.
        binding.checkBox.setOnCheckedChangeListener(new DownloadVideoCheckListener(this));


    }

    @Override
    public void initView() {
        // The rows are loaded once here. The delete path reloads them itself after clearing
        // localVideos.
        loadDownloadedData();
    }

    /**
     * Delivered on the main thread because it writes to a view. Only the subtitle count changes;
     * the video rows are left as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioDeleteEvent(AudioDeleteEvent event) {
        binding.subtitleTextView.setText("已下载" + event.audioCount + "首舞曲");
    }

    /**
     * Adds to localVideos and resets downloadedSongCount. Any failure while reading either
     * directory is caught and printed, and the results found so far are kept.
     */
    public final void loadDownloadedData() {
        try {
            // Files in the directory for argument 1 are matched against video entries by name. A
            // file with no entry, or an entry with no file, is skipped.
            String cacheDir = AudioCacheDirs.getCacheDir(this,1);
            File dance = new File(cacheDir);
            if (dance.exists()) {
                // listFiles can return null if the path is not a readable directory. The loop
                // below would then throw, and the catch leaves localVideos empty.
                File[] files = dance.listFiles();
                LocalVideoBean localVideo = LocalVideoStore.getInstance().getLocalVideo();
                if (localVideo.getData() != null && localVideo.getData().getList() != null && localVideo.getData().getList().size() > 0) {
                    List<LocalVideoBean.LocalVideo> videos = localVideo.getData().getList();
                    // Rows follow the order of listFiles, not the order of the store. For each
                    // file only the first entry with the same md5 is added. For example, files b
                    // and a with entries a, b give rows b, a.
                    for (File file : files) {
                        for (LocalVideoBean.LocalVideo video : videos) {
                            if (file.getName().equals(video.getVideoMd5())) {
                                localVideos.add(video);
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With no rows the adapter is given the empty view showing a no-videos message. Otherwise
        // the list is handed to it.
        if (localVideos.size() == 0){
            BaseQuickAdapter baseQuickAdapter = videoAdapter;
            if (emptyView == null){
                emptyView = LayoutInflater.from(this).inflate(R.layout.layout_loadsir_custom_empty, null);
                TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
                tvEmpty.setText("暂无视频");
            }
            baseQuickAdapter.setEmptyView(emptyView);
        } else {
            videoAdapter.setList(localVideos);
        }

        // Reset to zero before counting so a reload after a delete does not add to the old total.
        downloadedSongCount = 0;
        try {
            // Same matching as for videos, but over the directory for argument 2 and the audio
            // store's md5 values. Only a count is kept.
            String cacheDir = AudioCacheDirs.getCacheDir(this,2);
            File dance = new File(cacheDir);
            if (dance.exists()) {
                File[] files = dance.listFiles();
                LocalAudioBean localVideo = LocalAudioManager.getInstance().getLocalAudio();
                if (localVideo.getData() != null && localVideo.getData().getList() != null && localVideo.getData().getList().size() > 0) {
                    List<DanceMusicListEntity.DanceMusicItem> list = localVideo.getData().getList();
                    for (File file : files) {
                        for (DanceMusicListEntity.DanceMusicItem danceMusicItem : list) {
                            if (file.getName().equals(danceMusicItem.getAudioMd5())) {
                                downloadedSongCount++;
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.subtitleTextView.setText("已下载" + downloadedSongCount + "首舞曲");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            // Entering edit mode only changes the layout and the adapter flag. Nothing is deleted
            // until the bottom delete button is pressed.
            case R.id.iv_delete:
                setEditMode(true);
                break;
            case R.id.tv_cancel:
                setEditMode(false);
                break;
            case R.id.cl_my_download_song:
                ARouter.getInstance().build("/download/audio/list").navigation(this, new NavigationCallback());
                break;
            case R.id.tv_delete_bottom:
                // Stops with a toast when no row is selected, so nothing is written to the store.
                if (videoAdapter != null){
                    boolean isSelect = false;
                    for (LocalVideoBean.LocalVideo datum : videoAdapter.getData()) {
                        if (datum.isSelect()){
                            isSelect = true;
                            break;
                        }
                    }
                    if (!isSelect){
                        ToastUtils.showToast("请先选择要删除的视频", 0L);
                        return;
                    }

                    // localVideo.getData() is used here without a null check. Rows only reach the
                    // adapter from that store's list.
                    String cacheDir = AudioCacheDirs.getCacheDir(this,1);
                    LocalVideoBean localVideo = LocalVideoStore.getInstance().getLocalVideo();
                    String deletedFileName = null;
                    if (TextUtils.isEmpty(deletedFileName)) {
                        // For each selected row, the md5-named file is deleted, then the first
                        // store entry with the same md5 is removed. Breaking after the removal
                        // keeps the loop index valid.
                        for (LocalVideoBean.LocalVideo datum : videoAdapter.getData()) {
                            if (datum.isSelect()){
                                String filePath = cacheDir + "/" + datum.getVideoMd5();
                                FileUtils.deleteFile(filePath);
                                for (int i = 0; i < localVideo.getData().getList().size(); i++) {
                                    if (datum.getVideoMd5().equals(localVideo.getData().getList().get(i).getVideoMd5())) {
                                        localVideo.getData().getList().remove(i);
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        String filePath = cacheDir + "/" + deletedFileName;
                        FileUtils.deleteFile(filePath);
                        for (int i = 0; i < localVideo.getData().getList().size(); i++) {
                            if (localVideo.getData().getList().size() > 0){
                                String fileName = localVideo.getData().getList().get(0).getVideoMd5();
                                if (deletedFileName.equals(fileName)) {
                                    break;
                                }
                            }
                        }
                    }
                    // The store gets the JSON of the remaining data, or an empty string once no
                    // entries remain.
                    String value = "";
                    if (localVideo.getData().getList() != null && localVideo.getData().getList().size() != 0) {
                        String json = new Gson().toJson(localVideo);
                        if (!TextUtils.isEmpty(json)) {
                            value = json;
                        }
                    }

                    LocalVideoStore.getInstance().putValue("local_video", value);
                    System.out.println("保存视频成功");
                    // Cleared first because loadDownloadedData appends. The reload also recounts
                    // the audio files and resets the empty view.
                    localVideos.clear();
                    loadDownloadedData();


                }
                break;
        }
    }

    /**
     * Shows or hides the edit controls and sets the adapter's mode. notifyDataSetChanged makes
     * every row redraw in the new mode.
     */
    public final void setEditMode(boolean editMode){
        binding.rightImageFilterView.setVisibility(editMode ? View.INVISIBLE : View.VISIBLE);
        binding.topLayout.setVisibility(editMode ? View.VISIBLE : View.GONE);
        binding.pingFangTextView.setVisibility(editMode ? View.VISIBLE : View.INVISIBLE);
        binding.contentLayout.setVisibility(editMode ? View.VISIBLE : View.INVISIBLE);
        // Leaving edit mode clears every selection and unchecks the checkbox. Rows chosen earlier
        // are then not still selected the next time edit mode is entered.
        if (!editMode){
            for (LocalVideoBean.LocalVideo datum : videoAdapter.getData()) {
                datum.setSelect(false);
            }
            binding.checkBox.setChecked(false);
            videoAdapter.editMode = false;
        } else {
            videoAdapter.editMode = true;
        }

        videoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
