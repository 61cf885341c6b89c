/*
 * Shows the downloaded dance audios and a mini player bar for the shared MusicAudioController. On
 * initView, loadLocalAudios lists files in an audio cache directory and keeps each
 * LocalAudioManager metadata entry whose audio md5 equals a file name, then hands the result to
 * the adapter. EventBus subscribers, which run on the main thread, keep the bar's title, cover,
 * play icon, progress and cover rotation in step with the player. Pressing Enter in the search box
 * filters the in-memory audioList by name. In edit mode the user selects rows, and deleteAudio
 * removes the files and metadata, saves the metadata as JSON, reloads the list and posts the new
 * count.
 */
package com.telnevan.android.daily.dance.module.home.video;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.audio.AudioRouter;
import app.file.FileUtils;
import app.util.CallbackDispatcher;
import app.util.ListenerDispatcher;
import app.util3.LocalAudioManager;
import toast.ToastUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.LocalAudioBean;
import com.telnevan.android.daily.dance.event.AudioDeleteEvent;
import com.telnevan.android.daily.dance.event.AudioProgressEvent;
import com.telnevan.android.daily.dance.module.home.video.adapter.MyAudioAdapter;
import com.telnevan.android.daily.dance.player.core.MusicAudioController;
import com.telnevan.android.daily.databinding.ActivityMyDownloadAudioListBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.entity.DanceMusicListEntity.DanceMusicItem;
import com.telnevan.common.event.AudioCompleteEvent;
import com.telnevan.common.event.AudioLoadEvent;
import com.telnevan.common.event.AudioPauseEvent;
import com.telnevan.common.event.AudioStartEvent;
import com.telnevan.common.viewmodel.NoViewModel;

import home.video.DownloadAudioCheckListener;
import storage.AudioCacheDirs;
import image.ImageLoader;
import router.Router;
import utils.StatusBarUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/download/audio/list")
public class MyDownloadAudioActivity extends
        BaseActivity<NoViewModel, ActivityMyDownloadAudioListBinding> implements View.OnClickListener {

    /**
     * Index into the adapter's current data that play-all starts from when nothing is playing or
     * paused.
     */
    public static final int DEFAULT_POSITION = 0;
    public View emptyView;
    /**
     * The full, unfiltered result of the last directory scan, which search filters from.
     * loadLocalAudios only appends to it, so it must be cleared before a rescan, as deleteAudio
     * does.
     */
    public List<DanceMusicItem> audioList = new ArrayList<>();
    public MyAudioAdapter audioAdapter;
    /**
     * Created lazily by toggleRotation and cancelled in onDestroy.
     */
    public ObjectAnimator rotateAnimator;

    /**
     * Uses pause rather than cancel, so the cover keeps its current angle and the next start
     * resumes from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioCompleteEvent(AudioCompleteEvent event) {
        setPlayIcon(false);
        toggleRotation(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioLoadEvent(AudioLoadEvent event) {
        // Title and cover change only for a bean with a non-empty id. The pause icon is shown in
        // every case, but rotation waits for AudioStartEvent.
        if (event.mAudioBean != null && !TextUtils.isEmpty(event.mAudioBean.getId())) {
            binding.durationTextView.setText(event.mAudioBean.getName());
            ImageLoader.load(MyDownloadAudioActivity.this, event.mAudioBean.getCover_image(), binding.shapeableImageView);
        }
        setPlayIcon(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioPauseEvent(AudioPauseEvent event) {
        setPlayIcon(false);
        toggleRotation(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioProgressEvent(AudioProgressEvent event) {
        int maxLength = event.maxLength;
        int progress = event.progress;
        // Integer percent, with the multiply done first so small ratios are not truncated to 0.
        // For example, progress 30 of 120 gives 3000 / 120 = 25. A maxLength of 0 throws
        // ArithmeticException, so publishers must send a positive length.
        binding.progressBarView.setProgress(progress * 100 / maxLength);
        binding.progressBarView.invalidate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioStartEvent(AudioStartEvent event) {
        setPlayIcon(true);
        toggleRotation(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_download_audio_list;
    }

    @Override
    public void initData() {
        setActionBarVisible(false);
        setEventBusEnabled(true);
        // Moves the image below the status bar: the top margin is the 10dp dimension plus the
        // status bar height in pixels.
        ConstraintLayout.LayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) binding.imageFilterView.getLayoutParams();
        float statusBarHeight = StatusBarUtils.getStatusBarHeight(MyDownloadAudioActivity.this);
        marginLayoutParams.topMargin = (int) (getResources().getDimension(R.dimen.len_10dp) + statusBarHeight);
        binding.imageFilterView.setLayoutParams(marginLayoutParams);
        binding.setClickListener(this);
        // A null item animator disables row animations, so list swaps and notifyDataSetChanged
        // redraw at once.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty. loadLocalAudios fills it later and reads this field, so it must already
        // exist when initView runs.
        audioAdapter = new MyAudioAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(audioAdapter);
        audioAdapter.setOnItemClickListener(new ListenerDispatcher(MyDownloadAudioActivity.this));
        audioAdapter.setOnItemChildClickListener(new CallbackDispatcher(MyDownloadAudioActivity.this));

        binding.checkBox.setOnCheckedChangeListener(new DownloadAudioCheckListener(MyDownloadAudioActivity.this));
        binding.searchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Acts only on the Enter key-up event, so one press runs one search even though
                // both down and up events arrive.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);

                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);

                    String query = binding.searchEditText.getEditableText().toString().trim();
                    List<DanceMusicItem> filterList;
                    if (TextUtils.isEmpty(query)) {
                        // An empty query shows the whole audioList again; filterList is then the
                        // same list object, not a copy.
                        filterList = audioList;
                    } else {
                        filterList = new ArrayList<>();
                        // Pattern.quote makes characters such as "(" or "." match literally, and
                        // find() does a substring match. For example, "ab" matches "xABy".
                        Pattern pattern =
                                Pattern.compile(Pattern.quote(query),
                                        Pattern.CASE_INSENSITIVE); // 忽略大小写
                        for (DanceMusicItem s : audioList) {
                            if (pattern.matcher(s.getName()).find()) {
                                filterList.add(s);
                            }
                        }
                    }
                    if ((filterList == null || filterList.size() == 0)) {
                        audioAdapter.setList(new ArrayList<>());
                        // createEmptyView caches its view, so the empty text is whatever was set
                        // on its first call.
                        audioAdapter.setEmptyView(createEmptyView("暂无舞曲"));
                    } else {
                        audioAdapter.setList(filterList);
                    }
                    // The count shows the filtered rows on screen, not the full audioList.
                    updatePlayAllText(audioAdapter.getData().size());
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it normally.
                return false;
            }
        });
        // These subscribers are not sticky, so player events posted before this screen registered
        // are not replayed. The bar is therefore set from the controller's current state here.
        if (MusicAudioController.Holder.INSTANCE.getCurrentItem() != null){
            binding.durationTextView.setText(MusicAudioController.Holder.INSTANCE.getCurrentItem().getName());
            ImageLoader.load(MyDownloadAudioActivity.this, MusicAudioController.Holder.INSTANCE.getCurrentItem().getCover_image(), binding.shapeableImageView);
            if (MusicAudioController.Holder.INSTANCE.isPaused()) {
                setPlayIcon(false);
                toggleRotation(false);
            } else if (MusicAudioController.Holder.INSTANCE.isStarted()) {
                setPlayIcon(true);
                toggleRotation(true);
            }
        }
    }

    @Override
    public void initView() {
        loadLocalAudios();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_all_play || view.getId() == R.id.iv_play) {
            // Works as a toggle: a paused player resumes, a started one pauses. Otherwise playback
            // opens the first row of the adapter's current data, which may be a filtered list,
            // passing its id in both id arguments.
            if (MusicAudioController.Holder.INSTANCE.isPaused()) {
                MusicAudioController.Holder.INSTANCE.resume();
            } else if(MusicAudioController.Holder.INSTANCE.isStarted()){
                MusicAudioController.Holder.INSTANCE.player.pause();
            } else {
                if (audioAdapter != null && audioAdapter.getData().size() > 0) {
                    String id = audioAdapter.getData().get(DEFAULT_POSITION).getId();
                    AudioRouter.playOrOpen(id, id, true);
                }
            }
        } else if (view.getId() == R.id.tv_delete_bottom) {
            if (audioAdapter != null) {
                // 检查是否有选中歌曲
                boolean hasSelected = false;
                 // Only checks whether any row is selected. deleteAudio(null) then deletes every
                 // selected row.
                 for (DanceMusicItem item : audioAdapter.getData()) {
                    if (item.isSelect()) {
                        hasSelected = true;
                        break;
                    }
                }

                if (hasSelected) {
                    // 处理删除逻辑
                    deleteAudio(null);
                } else {
                    ToastUtils.show("请先选择要删除的舞曲",0L);
                }
            }
        } else if (view.getId() == R.id.iv_delete) {
            setEditMode(true);
        } else if (view.getId() == R.id.tv_cancel) {
            setEditMode(false);
        } else if (view.getId() == R.id.iv_pre) {
            MusicAudioController.Holder.INSTANCE.playPrevious(true);
        }  else if (view.getId() == R.id.iv_next) {
            MusicAudioController.Holder.INSTANCE.playNext(true);
        } else if (view.getId() == R.id.cl_control) {
            // Opens the detail page for the current item. not_local is true when the item has no
            // audio md5, which is the key this screen uses for downloaded files.
            if (MusicAudioController.Holder.INSTANCE.getCurrentItem() == null) return;
            String id = MusicAudioController.Holder.INSTANCE.getCurrentItem().getId();
            if (TextUtils.isEmpty(id)) return;
            Router.getInstance().build("/audio/play/detail")
                    .withString("audioId", id)
                    .withString("lastChapterId", id)
                    .withBoolean("justOpen", true)
                    .withBoolean("not_local", TextUtils.isEmpty(MusicAudioController.Holder.INSTANCE.getCurrentItem().getAudioMd5()))
                    .navigation();
        }
    }

    /**
     * Inflates with a null parent on the first call only. Later calls return the same view and
     * ignore their text argument.
     */
    public final View createEmptyView(String text) {
        if (emptyView == null) {
            emptyView =
                    LayoutInflater.from(MyDownloadAudioActivity.this).inflate(R.layout.layout_loadsir_custom_empty, null);
            ((TextView)emptyView.findViewById(R.id.tv_empty)).setText(text);
        }
        return emptyView;
    }
    public final void loadLocalAudios() {
        try {
            // Files in the cache directory for key 2 are named by their audio md5.
            String dir = AudioCacheDirs.getDir(this, 2);
            File file = new File(dir);
            if (file.exists()) {
                File[] files = new File(dir).listFiles();
                LocalAudioBean audioInfos = LocalAudioManager.getInstance().getAudioBean();
                // Results follow File.listFiles order, which is unspecified, rather than metadata
                // order. A file with no matching entry is skipped, and only the first matching
                // entry is added. Any exception, such as a null listing or missing metadata, is
                // printed, and the list stays as collected so far.
                if (audioInfos.getData() != null && audioInfos.getData().getList() != null && audioInfos.getData().getList().size() > 0) {
                    List<DanceMusicItem> list = audioInfos.getData().getList();
                    for (File file1 : files) {
                        String audioName = file1.getName();
                        for (DanceMusicItem bean : list) {
                            if (audioName.equals(bean.getAudioMd5())) {
                                audioList.add(bean);
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even after an exception, so the screen always ends with either rows or the empty
        // view.
        if (audioList.size() == 0) {
            audioAdapter.setList(new ArrayList<>());
            audioAdapter.setEmptyView(createEmptyView("暂无舞曲"));
        } else {
            audioAdapter.setList(audioList);
        }
        updatePlayAllText(audioList.size());
    }

    /**
     * true means audio is playing, so the button shows the pause icon.
     */
    public final void setPlayIcon(boolean state) {
        if (state) {
            binding.ivPlay.setImageResource(R.mipmap.ic_audio_pause);
        } else {
            binding.ivPlay.setImageResource(R.mipmap.ic_audio_play);
        }
    }

    public void toggleRotation(boolean start) {
        // Lazily builds a linear spin of one turn every 20 seconds that repeats forever from 0
        // degrees.
        if (rotateAnimator == null) {
            // 创建旋转动画
            rotateAnimator =
                    ObjectAnimator.ofFloat(binding.shapeableImageView, "rotation", 0f, 360f);
            rotateAnimator.setDuration(20000); // 20秒转一圈
            rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE); // 无限循环
            rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
            rotateAnimator.setInterpolator(new LinearInterpolator()); // 匀速旋转
        }
        if (start) {
            // start() is needed the first time. Later, resume() continues from the paused angle,
            // and it does nothing when the animator is not paused.
            if (!rotateAnimator.isStarted()) {
                rotateAnimator.start();
            } else {
                rotateAnimator.resume();
            }
        } else {
            if (rotateAnimator.isStarted()) {
                rotateAnimator.pause();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final void setEditMode(boolean editMode) {
        // INVISIBLE keeps the views' layout space, so swapping the normal and edit controls does
        // not shift the list.
        binding.moreImageFilterView.setVisibility(editMode ? View.INVISIBLE : View.VISIBLE);
        binding.topLayout.setVisibility(editMode ? View.INVISIBLE : View.VISIBLE);
        binding.chapterTextView.setVisibility(editMode ? View.VISIBLE : View.INVISIBLE);
        binding.clSelect.setVisibility(editMode ? View.VISIBLE : View.INVISIBLE);

        // Leaving edit mode clears every selection and the select-all checkbox, so the next edit
        // starts with nothing selected.
        if (!editMode) {
            for (DanceMusicItem item : audioAdapter.getData()) {
                item.setSelect(false);
            }
            binding.checkBox.setChecked(false);
            audioAdapter.editMode = false;
        } else {
            audioAdapter.editMode = true;
        }
        // Rebinds every row so each one picks up the new editMode and selection state.
        audioAdapter.notifyDataSetChanged();
    }

    /**
     * A non-empty md5 deletes that one file and its first metadata entry. A null or empty md5
     * deletes every selected row in the adapter's current data, which may be a search-filtered
     * list. The loops stop right after remove(i), so shifting indices never skip an entry.
     */
    public final void deleteAudio(String md5) {
        String dir = AudioCacheDirs.getDir(this, 2);
        LocalAudioBean audioBean = LocalAudioManager.getInstance().getAudioBean();
        if (!TextUtils.isEmpty(md5)) {
            FileUtils.deleteFile(dir + "/" + md5);
            for (int i = 0; i < audioBean.getData().getList().size(); i++) {
                if (md5.equals(audioBean.getData().getList().get(i).getAudioMd5())) {
                    audioBean.getData().getList().remove(i);
                    break;
                }
            }
        } else {
            for (DanceMusicItem item : audioAdapter.getData()) {
                if (item.isSelect()) {
                    FileUtils.deleteFile(dir + "/" + item.getAudioMd5());
                    for (int i = 0; i < audioBean.getData().getList().size(); i++) {
                        if (item.getAudioMd5().equals(audioBean.getData().getList().get(i).getAudioMd5())) {
                            audioBean.getData().getList().remove(i);
                            break;
                        }
                    }
                }
            }
        }
        // An empty metadata list is saved as an empty string under "local_audio". Otherwise the
        // whole bean is saved as Gson JSON.
        String value = "";
        LocalAudioManager localAudioManager;
        if (audioBean.getData().getList() == null || audioBean.getData().getList().size() == 0) {
            localAudioManager = LocalAudioManager.getInstance();
        } else {
            localAudioManager = LocalAudioManager.getInstance();
            String json = new Gson().toJson(audioBean);
            if (!TextUtils.isEmpty(json)) {
                value = json;
            }
        }
        localAudioManager.put("local_audio", value);
        System.out.println("保存音频成功");

        // Cleared first because loadLocalAudios appends; without this, the remaining rows would
        // show twice. The rescan shows the full list, not the earlier search result.
        audioList.clear();
        loadLocalAudios();
        // The event carries the count after the rescan.
        EventBus.getDefault().post(new AudioDeleteEvent(audioList.size()));
    }

    /**
     * 更新全部播放文字
     */
    public final void updatePlayAllText(int size) {
        // A count of 0 shows the plain label. Otherwise the count is added in full-width brackets,
        // for example 5 gives "全部播放（5）".
        if (size == 0) {
            binding.titleTextView.setText("全部播放");
        } else {
            binding.titleTextView.setText("全部播放（" + size + "）");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the infinite animator from updating the cover view after the activity
        // is destroyed.
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
    }
}
