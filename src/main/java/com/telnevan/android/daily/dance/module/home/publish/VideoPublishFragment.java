/*
 * Records a dance video with the camera view, optionally plays a downloaded backing track while
 * recording, and then hands the result to the publish screen. initView reads the song and video
 * arguments and looks for the track in the app's "audio" folder by a prefix derived from its URL.
 * If the file is found, it fills localAudioPath, audioSourceUrl and selectedAudioId. It then calls
 * setupCamera only when the permissions are granted. In the camera listener, onStart starts a
 * looping MediaPlayer and a countdown overlay. onCached releases the player, then either uses the
 * cached clip directly or mixes the track into it through CommandExecutor, whose listeners receive
 * this fragment. onSuccess opens "/publish/video" with outputVideoPath and selectedAudioId.
 * Publish and change events, back, and the permission link all finish the host activity.
 */
package com.telnevan.android.daily.dance.module.home.publish;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.event.ChangePublishVideoEvent;
import com.telnevan.android.daily.dance.event.PublishVideoEvent;
import com.telnevan.android.daily.dance.player.core.MusicAudioController;
import com.telnevan.android.daily.dance.popup.SelectDanceSongPopup;
import com.telnevan.android.daily.dance.view.ReadyGoView;
import com.telnevan.android.daily.databinding.ActivityPublishMixBinding;
import com.telnevan.android.daily.databinding.FragmentVideoPublishBinding;
import com.telnevan.common.base.BaseFragment;
import com.telnevan.common.viewmodel.NoViewModel;

import com.hbzhou.open.flowcamera.listener.ClickListener;
import com.hbzhou.open.flowcamera.listener.FlowCameraListener;

import java.io.File;

import publish.listeners.VideoAnimationEndListener;
import publish.listeners.VideoDanceSongSelectListener;
import publish.listeners.VideoMergeErrorListener;
import publish.listeners.VideoMergeProgressListener;
import publish.listeners.VideoMergeSuccessListener;
import publish.listeners.VideoPreparedListener;
import publish.listeners.VideoShareRunnable;

import merge.CommandExecutor;

import app.util.RouterNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import router.Router;

import toast.ToastUtils;

import utils.FileNames;
import permission.PermissionRequester;
import utils.StatusBarUtils;
import utils.UserManager;

/**
 * 发布视频
 */
public class VideoPublishFragment extends BaseFragment<NoViewModel, FragmentVideoPublishBinding> implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * When set, it must be a PublishActivityCallback, because onStart casts it to reach the
     * activity binding and hide its magicIndicator.
     */
    public PublishCallback publishCallback;
    // 舞蹈视频id
    public String videoId;
    // 选择的音频id
    public String audioId;
    /**
     * A numeric string used as the camera's maximum record time; see applyMaxRecordTime.
     */
    public String audioDuration;
    public String audioName;
    public String audioUrl;
    // 舞蹈团id
    public String danceTeamId;
    // 输出最终视频路径
    public String outputVideoPath = "";
    // 本地音频路径
    public String localAudioPath = "";
    // 中间录制的未加背景音乐的视频路径
    public String recordedVideoPath = "";
    public SelectDanceSongPopup songPopup;
    /**
     * Created anew at each recording start. It is released before being replaced, on error, and
     * when the clip is cached.
     */
    public MediaPlayer mediaPlayer;
    public ReadyGoView readyGoView;
    /**
     * True from onStart until onError or the no-merge path in onCached; while true, the back
     * button only shows a toast.
     */
    public boolean recording;
    /**
     * Reset to false each time a new track player is started.
     */
    public boolean audioPaused;

    /**
     * Null or empty means no track is in use, and onCached skips merging. It is set from audio_url
     * only when the file exists locally, and cleared by the delete button.
     */
    public String audioSourceUrl;
    /**
     * Passed to the publish screen as audio_id; stays empty unless a downloaded track was found or
     * chosen.
     */
    public String selectedAudioId = "";
    /**
     * While true, the song picker is blocked with a toast.
     */
    public boolean permissionHintShown;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_publish;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        setEventBusEnabled(true);
        videoId = getArguments().getString("video_id");
        audioId = getArguments().getString("audio_id");
        audioDuration = getArguments().getString("audio_duration");
        audioName = getArguments().getString("audio_name");
        audioUrl = getArguments().getString("audio_url");
        danceTeamId = getArguments().getString("dance_team_id");
        binding.setClickListener(this);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.ivBack.getLayoutParams();
        float statusBarHeight = StatusBarUtils.getStatusBarHeight(getActivity());
        // The back button's top margin is the len_14dp dimension plus the status bar height, so it
        // sits below the status bar. Example: 42 px plus 72 px gives a 114 px margin.
        lp.topMargin = (int) (getResources().getDimension(R.dimen.len_14dp) + statusBarHeight);
        binding.ivBack.setLayoutParams(lp);
        // Pauses the app-wide music controller before the recording screen starts.
        MusicAudioController.Holder.INSTANCE.player.pause();
        if (!TextUtils.isEmpty(audioId)) {
            // 回传了audioId
            audioSourceUrl = audioUrl;
            String audioLocalPath = null;
            try {
                String audioDir = getActivity().getExternalFilesDir(null).getPath() + "/audio";
                if (new File(audioDir).exists()) {
                    File[] listFiles = new File(audioDir).listFiles();
                    // The first file whose name starts with the prefix derived from the URL is
                    // taken as the downloaded track.
                    String prefix = FileNames.toFilePrefix(audioSourceUrl);
                    for (File lateFile : listFiles) {
                        if (lateFile.getName().startsWith(prefix)) {
                            audioLocalPath = lateFile.getAbsolutePath();
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            localAudioPath = audioLocalPath;
            // If the track was never downloaded, audioSourceUrl becomes null, so recording runs
            // without music, no merge happens, and audio_id is not forwarded.
            if (TextUtils.isEmpty(localAudioPath)) {
                // 没有下载过
                audioSourceUrl = null;
            } else {
                selectedAudioId = audioId;
                if (!TextUtils.isEmpty(audioDuration)) {
                    // The song's duration becomes the camera's record limit.
                    applyMaxRecordTime(audioDuration);
                }
                binding.ivDelete.setVisibility(View.VISIBLE);
                // The song name is shown after a 200 ms post on the text view's queue.
                binding.selectSongText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.selectSongText.requestFocus();
                        binding.selectSongText.setFocusable(true);
                        binding.selectSongText.setText(audioName);
                    }
                }, 200);
            }
        }
        // 检查权限
        if (!PermissionRequester.isDenied(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") &&
                !PermissionRequester.isDenied(getActivity(), "android.permission.RECORD_AUDIO") &&
                !PermissionRequester.isDenied(getActivity(), "android.permission.CAMERA")) {
            // The camera is set up only when PermissionRequester reports none of storage, audio
            // recording or camera as denied; otherwise the hint is shown and the song picker is
            // blocked.
            setupCamera();
        } else {
            setPermissionHintVisible(true);
        }
    }

    /**
     * Both publish events close the whole recording screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishVideoEvent(PublishVideoEvent event) {
        requireActivity().finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangePublishVideoEvent(ChangePublishVideoEvent event) {
        requireActivity().finish();
    }

    /**
     * One flag drives the hint text, the title, and the song-picker guard together.
     */
    public void setPermissionHintVisible(boolean visible) {
        permissionHintShown = visible;
        binding.permissionHintText.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.titleText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (recording) {
                    ToastUtils.show("正在录制视频", 0L);
                } else {
                    requireActivity().finish();
                }
                break;
            // Clears all three track fields so the next recording plays no music and skips
            // merging, and restores the 300 record limit.
            case R.id.iv_delete:
                localAudioPath = "";
                audioSourceUrl = "";
                selectedAudioId = "";
                binding.ivDelete.setVisibility(View.GONE);
                binding.selectSongText.setText("选择舞曲");
                binding.cameraView.setRecordVideoMaxTime(300);
                break;
            case R.id.ll_dance_song:
                if (permissionHintShown) {
                    ToastUtils.show("请先开启相关权限", 0L);
                } else {
                    // The chosen song is delivered to VideoDanceSongSelectListener, which is given
                    // this fragment.
                    songPopup = new SelectDanceSongPopup(getActivity(), null, new VideoDanceSongSelectListener(this));
                    songPopup.setPopupGravity(Gravity.BOTTOM);
                    // Slides in from and out to the bottom in 200 ms (BasePopup's AnimationHelper).
                    songPopup.setShowAnimation(razerdp.util.animation.AnimationHelper.asAnimation()
                            .withTranslation(razerdp.util.animation.TranslationConfig.FROM_BOTTOM.duration(200L)).toShow());
                    songPopup.setDismissAnimation(razerdp.util.animation.AnimationHelper.asAnimation()
                            .withTranslation(razerdp.util.animation.TranslationConfig.TO_BOTTOM.duration(200L)).toDismiss());
                    songPopup.showPopupWindow();
                }
                break;
            case R.id.tv_go_open_permission:
                // 前往去开启权限页面
                RouterNavigator.navigateTo(Router.getInstance().build("/mine/permission/manage"), getActivity());
                requireActivity().finish();
                break;
        }
    }

    /**
     * Falls back to 300 when the string is empty or not an integer, since the parse exception is
     * caught. Example: "180" gives 180, and "3:00" gives 300.
     */
    public final void applyMaxRecordTime(String audioDuration) {
        int maxTime = 300;
        if (!TextUtils.isEmpty(audioDuration)) {
            try {
                maxTime = Integer.parseInt(audioDuration);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        binding.cameraView.setRecordVideoMaxTime(maxTime);
    }

    /**
     * Empty type used only to hold the host reference; onStart relies on it being a
     * PublishActivityCallback.
     */
    public interface PublishCallback {

    }

    public void setupCamera() {
        setPermissionHintVisible(false);
        // Binding to this fragment's lifecycle ties the camera to the fragment's state.
        binding.cameraView.setBindToLifecycle(this);
        binding.cameraView.setCaptureMode(258);
        binding.cameraView.setRecordVideoMaxTime(300);
        binding.cameraView.setFlowCameraListener(new FlowCameraListener() {

            @Override
            public void onStart() {
                // The flag is set before anything else, so back is blocked even if track setup
                // fails.
                recording = true;
                if (TextUtils.isEmpty(localAudioPath)) {
                    Log.d("devuser", "用户未选择伴奏");
                } else {
                    audioPaused = false;
                    // Any player from an earlier take is released first, so only one player exists
                    // at a time.
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    // Looping keeps the track playing when the recording outlasts it.
                    mediaPlayer.setLooping(true);
                    // prepareAsync returns at once, and the prepared callback goes to
                    // VideoPreparedListener. If setDataSource throws, the exception is caught and
                    // recording continues without music.
                    mediaPlayer.setOnPreparedListener(new VideoPreparedListener(VideoPublishFragment.this));
                    try {
                        mediaPlayer.setDataSource(localAudioPath);
                        mediaPlayer.prepareAsync();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (publishCallback != null) {
                    ((ActivityPublishMixBinding) ((PublishActivityCallback) publishCallback).activity.binding)
                            .magicIndicator.setVisibility(View.GONE);
                }
                // Hides the song picker during recording and adds the countdown overlay as the
                // topmost child at full size (-1 is MATCH_PARENT).
                binding.songLayout.setVisibility(View.INVISIBLE);
                readyGoView = new ReadyGoView(getActivity());
                binding.rootLayout.addView(readyGoView,
                        binding.rootLayout.getChildCount(),
                        new RelativeLayout.LayoutParams(-1, -1));
                if (!readyGoView.dismissed) {
                    readyGoView.dismiss();
                }
                // The overlay is given the song layout and a listener holding this fragment for
                // when its animation ends.
                readyGoView.show(binding.songLayout, new VideoAnimationEndListener(VideoPublishFragment.this));
            }

            @Override
            public void onSuccess(@NonNull File file) {
                // Forwards the path stored in outputVideoPath and the chosen track id, then closes
                // this screen.
                RouterNavigator.navigateTo(Router.getInstance()
                        .build("/publish/video")
                        .withString("video_path", outputVideoPath)
                        .withString("audio_id", selectedAudioId), getActivity());
                requireActivity().finish();
            }

            @Override
            public void onError(int i, @NonNull String s, @Nullable Throwable throwable) {
                // On a camera error the track stops and recording is cleared, so the back button
                // works again.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                recording = false;
            }

            @Override
            public void onCached(File file) {
                // The track player is released as soon as the clip is cached, before any merge
                // starts.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                // Without a track, the cached clip itself becomes the output, and
                // VideoShareRunnable is posted to the camera view.
                if (TextUtils.isEmpty(audioSourceUrl)) {
                    Log.d("devuser", "skip merge:" + recordedVideoPath);
                    outputVideoPath = file.getAbsolutePath();
                    binding.cameraView.post(new VideoShareRunnable(VideoPublishFragment.this));
                    recording = false;
                    dismissLoading();
                } else {
                    showLoading("正在合成", System.currentTimeMillis(), "m");
                    recordedVideoPath = file.getAbsolutePath();
                    Log.d("devuser", "prepare merge:" + recordedVideoPath);
                    // The merged video goes to the public DCIM folder, which is created if it is
                    // missing.
                    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // The file name is the current time in milliseconds followed by the user id.
                    // Example: 123456789 and user "u7" give ".../123456789u7.mp4".
                    outputVideoPath = dir.getAbsolutePath() + "/" + System.currentTimeMillis() + UserManager.getInstance().getUserId() + ".mp4";
                    String absoluteAudioPath = localAudioPath;
                    Log.d("devuser", "!!audio local path:" + absoluteAudioPath);
                    Log.d("devuser", "!!output video path:" + outputVideoPath);
                    // The arguments follow ffmpeg syntax. Input 0 is the recorded clip, whose own
                    // audio stream [0:a] is muted to zero volume, so the clip must contain audio.
                    // Input 1 is the track, padded with 1 s of silence. The two are mixed; the
                    // video is copied without re-encoding, the mixed audio is encoded as AAC, and
                    // -shortest ends the output with the shortest stream.
                    String commands =
                            " -i " +
                                    recordedVideoPath +
                                    " -i "
                                    + absoluteAudioPath +
                                    " -filter_complex [0:a]volume=0[a_silent];[1:a]atrim=0,apad=pad_dur=1[new_audio];[a_silent][new_audio]amix=inputs=2[a_mixed] -map 0:v -map [a_mixed] -shortest -c:v copy -c:a aac "
                                    +
                                    outputVideoPath;
                    Log.d("devuser", "!!cmd:" + commands);
                    // Runs asynchronously; success, progress and failure are handled by listener
                    // objects that each receive this fragment.
                    CommandExecutor.executeAsync(commands,
                            new VideoMergeSuccessListener(VideoPublishFragment.this),
                            new VideoMergeProgressListener(VideoPublishFragment.this),
                            new VideoMergeErrorListener(VideoPublishFragment.this));
                }
            }

            // Closes the screen when the camera reports it has finished.
            @Override
            public void onFinish(@NonNull File file) {
                requireActivity().finish();
            }
        });
        binding.cameraView.setLeftClickListener(new ClickListener() {
        });
    }
}
