/*
 * Team music screen. It lists the team's songs, reloaded from the server on every resume, and
 * drives the shared MusicAudioController singleton from the play, previous and next buttons. A
 * control bar shows the current track's name, cover and progress. Playback state reaches the
 * screen through EventBus events, which switch the play icon and start or pause a rotating cover
 * animation. playSong decides between resuming, pausing, or loading a new playlist from the
 * controller's paused or started state. Other buttons open the song selection page with the
 * current ids, or the full player for the current track.
 */
package com.telnevan.android.daily.dance.module.home.mine.team;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.EventRelay;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.LastAudioInfoBean;
import com.telnevan.android.daily.dance.event.AudioProgressEvent;
import com.telnevan.android.daily.dance.module.home.mine.team.vm.TeamModel;
import com.telnevan.android.daily.dance.module.home.mine.team.vm.MusicListResultConsumer;
import com.telnevan.android.daily.dance.module.home.mine.team.vm.MusicListErrorConsumer;
import com.telnevan.android.daily.dance.module.home.video.adapter.MyAudioAdapter;
import com.telnevan.android.daily.dance.player.core.MusicAudioController;
import com.telnevan.android.daily.databinding.ActivityTeamShareAudioBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.entity.DanceMusicListEntity;
import com.telnevan.common.event.AudioCompleteEvent;
import com.telnevan.common.event.AudioLoadEvent;
import com.telnevan.common.event.AudioPauseEvent;
import com.telnevan.common.event.AudioStartEvent;

import image.ImageLoader;

import app.observers.TaggedObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.StatusBarUtils;

import network.RetrofitClient;

import app.network.api.DanceApiService;

/**
 * class described : 队伍音乐分享
 **/
@Route(path = "/team/share/audio")
public class ShareAudioActivity extends BaseActivity<TeamModel, ActivityTeamShareAudioBinding>
        implements View.OnClickListener {

    @Autowired
    public String teamId;

    /**
     * Set to true the first time a started controller is switched to this screen's list. After
     * that, choosing the current index again pauses instead of restarting.
     */
    public boolean listLoaded;

    public MyAudioAdapter adapter;

    /**
     * Source of the playlist when playSong runs with fromPlayAll true while a track is playing. It
     * is not filled from the adapter in this file.
     */
    public ArrayList<DanceMusicListEntity.DanceMusicItem> musicList = new ArrayList<>();

    public View emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_share_audio;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setActionBarVisible(false);

        setEventBusEnabled(true);

        // The action bar is hidden, so the cover image is pushed down by the status bar height
        // plus len_10dp to keep it clear of the status bar.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.coverImage.getLayoutParams();

        //获取状态栏高度
        float statusBarHeight1 = StatusBarUtils.getStatusBarHeight(this);
        params.topMargin = (int) (statusBarHeight1 + getResources().getDimension(R.dimen.len_10dp));
        binding.coverImage.setLayoutParams(params);

        binding.setClickListener(this);

        binding.songList.setItemAnimator(null);
        binding.songList.setLayoutManager(new LinearLayoutManager(this));

        adapter = new MyAudioAdapter(new ArrayList<>());
        // Hides the per-row menu, which this screen does not use.
        adapter.showMenu = false;
        binding.songList.setAdapter(adapter);
        // Row clicks are routed through EventRelay bound to this activity.
        adapter.setOnItemClickListener(new EventRelay(this));

        // Restores the control bar to match a track the shared controller already holds. When it
        // is neither paused nor started, the icon and rotation are left unchanged.
        if (MusicAudioController.Holder.INSTANCE.getCurrentItem() != null) {
            binding.chapterNameText.setText(MusicAudioController.Holder.INSTANCE.getCurrentItem().getName());
            ImageLoader.load(this,
                    MusicAudioController.Holder.INSTANCE.getCurrentItem().getCover_image(),
                    binding.avatarImage);

            if (MusicAudioController.Holder.INSTANCE.isPaused()) {

                updatePlayIcon(false);
                updateRotation(false);
            } else if (MusicAudioController.Holder.INSTANCE.isStarted()) {

                updatePlayIcon(true);
                updateRotation(true);
            }
        }

        viewModel.musicList.observe(this, new TaggedObserver(this));
    }

    /**
     * When the controller is started, fromPlayAll false pauses it. With true, choosing the already
     * current index after listLoaded pauses it. Otherwise musicList becomes the controller's
     * playlist at index. When idle, the adapter rows become the playlist with a LastAudioInfoBean
     * for the chosen row; with no rows nothing plays. For example, with 3 rows and nothing loaded,
     * playSong(0, false) builds a 3-item playlist and plays row 0.
     */
    public final void playSong(int index, boolean fromPlayAll) {
        // 判断是否有在播放的
        if (MusicAudioController.Holder.INSTANCE.isPaused()) {

            MusicAudioController.Holder.INSTANCE.resume();
            // The play icon resumes the paused track; a row tap goes on to play that row.
            if (!fromPlayAll) {
                return;
            }
        } else if (MusicAudioController.Holder.INSTANCE.isStarted()) {

            if (!fromPlayAll) {
                MusicAudioController.Holder.INSTANCE.player.pause();
                return;
            }
            if (listLoaded
                    && MusicAudioController.Holder.INSTANCE.currentIndex == index) {

                MusicAudioController.Holder.INSTANCE.player.pause();
                return;
            }
            listLoaded = true;
            DanceMusicListEntity.DanceMusicItem tempPlay =
                    musicList.get(index);

            // bookId and the playlist are set before playIndex at the end, so the controller plays
            // from this list, not the old one.
            MusicAudioController.Holder.INSTANCE.bookId = tempPlay.getId();

            MusicAudioController controller = MusicAudioController.Holder.INSTANCE;
            controller.playlist.clear();
            controller.playlist.addAll(musicList);
            controller.currentIndex = index;
        } else {

            if (adapter == null || adapter.getData().size() <= 0) {
                return;
            }

            String audioId = adapter.getData().get(index).getId();

            ArrayList<DanceMusicListEntity.DanceMusicItem> audioList = new ArrayList<>();
            audioList.addAll(adapter.getData());

            MusicAudioController.Holder.INSTANCE.setPlaylist(audioList, audioId,
                    new LastAudioInfoBean(audioId, adapter.getData().get(index).getName(),
                            adapter.getData().get(index).getCover_image()));
        }

        MusicAudioController.Holder.INSTANCE.playIndex(index);
    }

    /**
     * Created lazily by updateRotation and cancelled in onDestroy.
     */
    public ObjectAnimator rotateAnimator;// 转盘动画

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_all_play || id == R.id.iv_play) {
            playSong(0, false);
        } else if (id == R.id.tv_select_audio) {
            ArrayList<String> selectedIds = new ArrayList<>();
            for (DanceMusicListEntity.DanceMusicItem item : adapter.getData()) {
                selectedIds.add(item.getId());
            }
            // Sends the team id and every id currently listed, matching the "team_id" and "ids"
            // keys SelectAudioActivity reads on launch.
            ARouter.getInstance().build("/team/select/audio")
                    .withString("team_id", teamId)
                    .withStringArrayList("ids",selectedIds)
                    .navigation();

        } else if (id == R.id.iv_pre) {// 上一首

            MusicAudioController.Holder.INSTANCE.playPrevious(true);

        } else if (id == R.id.iv_next) {// 下一首

            MusicAudioController.Holder.INSTANCE.playNext(true);

        } else if (id == R.id.cl_control) { // 底部控制栏

            // Does nothing when no track is loaded or its id is empty.
            if (MusicAudioController.Holder.INSTANCE.getCurrentItem() == null) return;

            String currentId = MusicAudioController.Holder.INSTANCE.getCurrentItem().getId();
            if (TextUtils.isEmpty(currentId)) return;
            // audioId and lastChapterId both carry the current id. not_local is true when the
            // track has no audio MD5.
            ARouter.getInstance().build("/audio/play/detail")
                    .withString("audioId", currentId)
                    .withString("lastChapterId", currentId)
                    .withBoolean("justOpen", true)
                    .withBoolean("not_local", TextUtils.isEmpty(
                            MusicAudioController.Holder.INSTANCE.getCurrentItem().getAudioMd5()))
                    .navigation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the selection page reloads the team list.
        // Results go through the consumers into the view model, whose musicList is observed in
        // initData.
        viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).getTeamMusicList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MusicListResultConsumer(viewModel), new MusicListErrorConsumer(viewModel)));
    }

    /**
     * Builds a 20-second, endlessly repeating linear spin of the cover on first use. It starts the
     * animator the first time and resumes it after a pause, keeping the current angle. A false
     * argument pauses it only if it has started.
     */
    public void updateRotation(boolean needAnimation) {
        if (rotateAnimator == null) {

            rotateAnimator = ObjectAnimator.ofFloat(binding.avatarImage, "rotation", 0f, 360f);
            rotateAnimator.setDuration(20000);
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
            rotateAnimator.setInterpolator(new LinearInterpolator());
        }

        if (needAnimation) {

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

    public final void updatePlayIcon(boolean isPlay) {


        if (isPlay) {

            binding.iconSecond.setImageResource(R.mipmap.ic_audio_pause);
        } else {

            binding.iconSecond.setImageResource(R.mipmap.ic_audio_play);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rotateAnimator != null) {
            // The infinite animator is cancelled so it does not keep running on the destroyed
            // screen's view.
            rotateAnimator.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioCompleteEvent(AudioCompleteEvent event) {
        updatePlayIcon(false);
        updateRotation(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioLoadEvent(AudioLoadEvent event) {

        // The title and cover change only for a loaded item with a non-empty id. The pause icon is
        // shown in every case, while rotation waits for the start event.
        if (event.mAudioBean != null && !TextUtils.isEmpty(event.mAudioBean.getId())) {

            binding.chapterNameText.setText(event.mAudioBean.getName());

            ImageLoader.load(this, event.mAudioBean.getCover_image(), binding.avatarImage);
        }
        updatePlayIcon(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioPauseEvent(AudioPauseEvent event) {
        updatePlayIcon(false);
        updateRotation(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioProgressEvent(AudioProgressEvent event) {
        int total = event.maxLength;
        int progress = event.progress;
        // Integer percentage. For example, progress 30 of total 120 gives 100*30/120 = 25. total
        // must be nonzero.
        binding.progressBar.setProgress(100 * progress / total);
        binding.progressBar.invalidate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioStartEvent(AudioStartEvent event) {
        updatePlayIcon(true);
        updateRotation(true);
    }
}
