package app.util;

import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.VideoCapture;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.internal.YuvToJpegProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import anim.AnimationConfig;
import anim.AnimationPart;

import app.audio.AudioRouter;
import app.listener.OnItemChildClickListener;
import app.listener.OnItemClickListener;
import app.listener.OnLoadMoreListener;

import application.App;

import checks.Preconditions;

import codec.CodecInfo;
import codec.CodecSelector;

import com.anythink.core.common.m.b.r_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.o_2;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.CommentArticleEntity;
import com.telnevan.android.daily.dance.entity.SelfTeamEntity;
import com.telnevan.android.daily.dance.module.home.audio.AudioPlayDetailActivity;
import com.telnevan.android.daily.dance.module.home.home.adapter.HomeSubjectAdapter;
import com.telnevan.android.daily.dance.module.home.home.subject.HomeSubjectActivity;
import com.telnevan.android.daily.dance.module.home.home.subject.SubjectDanceFragment;
import com.telnevan.android.daily.dance.module.home.mine.author.ArticleDetailActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.MyTeamFragment;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamDetailActivity;
import com.telnevan.android.daily.dance.module.home.video.DanceVideoCommentFragment;
import com.telnevan.android.daily.dance.module.home.video.MyDownloadAudioActivity;
import com.telnevan.android.daily.dance.module.home.video.ProjectionActivity;
import com.telnevan.android.daily.dance.module.home.video.adapter.MyAudioAdapter;
import com.telnevan.android.daily.dance.popup.CommentReplyPopup;
import com.telnevan.android.daily.dance.popup.PlayListPopup;
import com.telnevan.android.daily.dance.widget.SampleCoverVideo;
import com.telnevan.android.daily.databinding.ActivityHomeSubjectBinding;
import com.telnevan.common.base.BaseFragment;

import events.ListenerSet;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import media.MediaComponent;

import playstate.StateListener;

import projection.DeviceController;

import upnp.search.SettingsHolder;

import razerdp.basepopup.BasePopupWindow;

import refreshlayout.RefreshHandler;

import renderer.MessageSink;

import router.Router;

import subtitle.SubtitleCues;

import upnp.BuilderSupplier;
import upnp.Device;

/**
 * Each instance wraps one target, and the constructor overload fixes branch to match it. Every
 * callback casts target to the type its branch expects, so calling a callback that does not belong
 * to the instance's branch throws ClassCastException.
 */
public final class ListenerDispatcher implements CallbackToFutureAdapter.Resolver, r_2.a_2, ListenerSet.Event, CodecSelector.Evaluator, PlayListPopup.PlayItemListener, OnItemChildClickListener, OnLoadMoreListener, OnItemClickListener, ObservableOnSubscribe, StateListener, RefreshHandler {
    // Selects which of the wrapped targets this instance serves.
    public final int branch;
    public final Object target;

    @Override
    public void onPlaybackStateChanged(int i) {
        // Throws ClassCastException unless built with the SampleCoverVideo overload (branch 18).
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) this.target;
        int i2 = SampleCoverVideo.DEFAULT_STATE;
        Objects.requireNonNull(sampleCoverVideo);
        // Only states 2, 5 and 6 change the icon; every other state leaves the current image in
        // place.
        if (i == 2) {
            sampleCoverVideo.playIcon.setImageResource(R.mipmap.ic_health_video_pause);
        } else if (i == 5 || i == 6) {
            sampleCoverVideo.playIcon.setImageResource(R.mipmap.ic_health_video_play);
        }
    }

    @Override
    public void onLoadMore() {
        SubjectDanceFragment subjectDanceFragment = (SubjectDanceFragment) this.target;
        int i = SubjectDanceFragment.DEFAULT_TYPE;
        // The page is advanced before the request, so each call asks for the next 20-item page of
        // the same subject.
        int i2 = subjectDanceFragment.page + 1;
        subjectDanceFragment.page = i2;
        subjectDanceFragment.viewModel.loadDances(i2, 20, subjectDanceFragment.subjectId);
    }

    @Override
    public int evaluate(Object obj) {
        o_2 item = (o_2) this.target;
        CodecInfo codecInfo = (CodecInfo) obj;
        Pattern pattern = CodecSelector.NAME_PATTERN;
        try {
            return codecInfo.isSupported(item) ? 1 : 0;
        } catch (CodecSelector.QueryException unused) {
            return -1;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int i2 = 0;
        switch (this.branch) {
            case 12:
                ArticleDetailActivity articleDetailActivity = (ArticleDetailActivity) this.target;
                int i5 = ArticleDetailActivity.NO_TAB;
                Objects.requireNonNull(articleDetailActivity);
                if (view.getId() == R.id.iv_like) {
                    // Records the row so the like result can be matched back to it.
                    articleDetailActivity.likePosition = i;
                    articleDetailActivity.viewModel.likeComment(articleDetailActivity.commentAdapter.getData().get(i).getId(), 3, 1);
                    return;
                } else if (view.getId() == R.id.tv_total) {
                    // Stores the tapped row index. The reply listener reads this field later to
                    // find the comment to update, so it must be set before the popup opens.
                    articleDetailActivity.scrollOffset = i;
                    CommentArticleEntity.Info info = articleDetailActivity.commentAdapter.getData().get(i);
                    // The popup's reply listener is a CallbackDispatcher built for the article
                    // page, which routes replies to onReplySelected.
                    BasePopupWindow basePopupWindow = new CommentReplyPopup(articleDetailActivity, articleDetailActivity.articleId, info, new CallbackDispatcher(articleDetailActivity)).s(0);
                    AnimationConfig showConfig = AnimationConfig.SHOW;
                    // This writes the shared SHOW config, so 200 ms stays in effect for every
                    // later user of that config.
                    showConfig.duration = 200;
                    SparseArray<AnimationPart> sparseArray = new SparseArray<>();
                    AnimationSet createAnimationSet = androidx.camera.camera2.internal.compat.workaround.c_2.a(showConfig, sparseArray, showConfig, false);
                    // The set gets a fill flag if any child animation has it, so one child with
                    // fill-after keeps the whole set's end state.
                    while (i2 < sparseArray.size()) {
                        Animation animation = sparseArray.valueAt(i2).create(false);
                        if (animation.isFillEnabled()) {
                            createAnimationSet.setFillEnabled(true);
                        }
                        if (animation.getFillBefore()) {
                            createAnimationSet.setFillBefore(true);
                        }
                        if (animation.getFillAfter()) {
                            createAnimationSet.setFillAfter(true);
                        }
                        createAnimationSet.addAnimation(animation);
                        i2++;
                    }
                    basePopupWindow.setShowAnimation(createAnimationSet);
                    AnimationConfig dismissConfig = AnimationConfig.DISMISS;
                    dismissConfig.duration = 200;
                    SparseArray<AnimationPart> sparseArray2 = new SparseArray<>();
                    AnimationSet createAnimationSet2 = androidx.camera.camera2.internal.compat.workaround.c_2.a(dismissConfig, sparseArray2, dismissConfig, false);
                    for (int i4 = 0; i4 < sparseArray2.size(); i4++) {
                        // Dismiss parts are created with true and show parts with false, so the
                        // same part types build the reverse motion.
                        Animation dismissAnimation = sparseArray2.valueAt(i4).create(true);
                        if (dismissAnimation.isFillEnabled()) {
                            createAnimationSet2.setFillEnabled(true);
                        }
                        if (dismissAnimation.getFillBefore()) {
                            createAnimationSet2.setFillBefore(true);
                        }
                        if (dismissAnimation.getFillAfter()) {
                            createAnimationSet2.setFillAfter(true);
                        }
                        createAnimationSet2.addAnimation(dismissAnimation);
                    }
                    // Both animations must be attached before the popup is shown.
                    basePopupWindow.setDismissAnimation(createAnimationSet2);
                    basePopupWindow.showPopupWindow();
                    return;
                } else {
                    return;
                }
            default:
                DanceVideoCommentFragment danceVideoCommentFragment = (DanceVideoCommentFragment) this.target;
                int i3 = DanceVideoCommentFragment.INITIAL_PAGE;
                Objects.requireNonNull(danceVideoCommentFragment);
                if (view.getId() == R.id.iv_like) {
                    // Like-click stores the tapped row index in this field.
                    danceVideoCommentFragment.totalCount = i;
                    danceVideoCommentFragment.viewModel.likeComment(danceVideoCommentFragment.adapter.getData().get(i).getId(), 3, 1);
                    return;
                } else if (view.getId() == R.id.tv_total) {
                    // Stores the tapped row index so a reply result can be matched to the comment.
                    danceVideoCommentFragment.clickedPosition = i;
                    CommentArticleEntity.Info info = danceVideoCommentFragment.adapter.getData().get(i);
                    BasePopupWindow basePopupWindow = new CommentReplyPopup(danceVideoCommentFragment.getActivity(), danceVideoCommentFragment.videoId, info, new androidx.camera.camera2.internal.compat.workaround.b(danceVideoCommentFragment)).s(0);
                    AnimationConfig showConfig = AnimationConfig.SHOW;
                    showConfig.duration = 200;
                    SparseArray<AnimationPart> sparseArray = new SparseArray<>();
                    AnimationSet createAnimationSet = androidx.camera.camera2.internal.compat.workaround.c_2.a(showConfig, sparseArray, showConfig, false);
                    while (i2 < sparseArray.size()) {
                        Animation animation = sparseArray.valueAt(i2).create(false);
                        if (animation.isFillEnabled()) {
                            createAnimationSet.setFillEnabled(true);
                        }
                        if (animation.getFillBefore()) {
                            createAnimationSet.setFillBefore(true);
                        }
                        if (animation.getFillAfter()) {
                            createAnimationSet.setFillAfter(true);
                        }
                        createAnimationSet.addAnimation(animation);
                        i2++;
                    }
                    basePopupWindow.setShowAnimation(createAnimationSet);
                    AnimationConfig dismissConfig = AnimationConfig.DISMISS;
                    dismissConfig.duration = 200;
                    SparseArray<AnimationPart> sparseArray2 = new SparseArray<>();
                    AnimationSet createAnimationSet2 = androidx.camera.camera2.internal.compat.workaround.c_2.a(dismissConfig, sparseArray2, dismissConfig, false);
                    for (int i4 = 0; i4 < sparseArray2.size(); i4++) {
                        Animation dismissAnimation = sparseArray2.valueAt(i4).create(true);
                        if (dismissAnimation.isFillEnabled()) {
                            createAnimationSet2.setFillEnabled(true);
                        }
                        if (dismissAnimation.getFillBefore()) {
                            createAnimationSet2.setFillBefore(true);
                        }
                        if (dismissAnimation.getFillAfter()) {
                            createAnimationSet2.setFillAfter(true);
                        }
                        createAnimationSet2.addAnimation(dismissAnimation);
                    }
                    basePopupWindow.setDismissAnimation(createAnimationSet2);
                    basePopupWindow.showPopupWindow();
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.branch) {
            case 10:
                HomeSubjectActivity homeSubjectActivity = (HomeSubjectActivity) this.target;
                HomeSubjectAdapter subjectAdapter = homeSubjectActivity.subjectAdapter;
                // Every row is redrawn because the previously selected row also has to change.
                subjectAdapter.selectedPosition = i;
                subjectAdapter.notifyDataSetChanged();
                homeSubjectActivity.updateTabs(i, homeSubjectActivity.subjectAdapter.getData().size());
                List<BaseFragment> fragments = homeSubjectActivity.fragments;
                // The pager moves only when a fragment exists at that index, so a fragment list
                // shorter than the adapter data cannot cause an index error.
                if (fragments != null && fragments.size() > i && homeSubjectActivity.fragments.get(i) != null) {
                    ((ActivityHomeSubjectBinding) homeSubjectActivity.binding).viewPager.setCurrentItem(i);
                }
                return;
            case 13:
                MyTeamFragment myTeamFragment = (MyTeamFragment) this.target;
                SelfTeamEntity.Team team = myTeamFragment.adapter.getData().get(i);
                RouteLauncher.navigate(Router.getInstance().build("/team/detail").withString("team_id", team.getId())
                        .withString("self_id", team.getId())
                        .withString("self_status", String.valueOf(team.getHave_status())), myTeamFragment.getActivity());
                return;
            case 14:
                TeamDetailActivity teamDetailActivity = (TeamDetailActivity) this.target;
                // Only items of type 1 open a video detail; other item types ignore the tap.
                if (teamDetailActivity.adapter.getData().get(i).getItemType() == 1) {
                    androidx.camera.camera2.internal.compat.workaround.d_2.a("/dance/video/detail", "video_id", teamDetailActivity.adapter.getData().get(i).getVideoItem().getId());
                    return;
                }
                return;
            default:
                MyDownloadAudioActivity myDownloadAudioActivity = (MyDownloadAudioActivity) this.target;
                MyAudioAdapter myAudioAdapter = myDownloadAudioActivity.audioAdapter;
                // In edit mode a tap toggles selection and redraws just that row; outside edit
                // mode it starts playback instead.
                if (myAudioAdapter.editMode) {
                    boolean isSelect = myAudioAdapter.getData().get(i).isSelect();
                    myDownloadAudioActivity.audioAdapter.getData().get(i).setSelect(!isSelect);
                    myDownloadAudioActivity.audioAdapter.notifyItemChanged(i);
                    return;
                }
                String id = myAudioAdapter.getData().get(i).getId();
                AudioRouter.playOrOpen(id, id, true);
                return;
        }
    }

    @Override
    public void invoke(Object obj) {
        switch (this.branch) {
            case 5:
                ((Player.Listener) obj).onDeviceInfoChanged((DeviceInfo) this.target);
                return;
            default:
                ((Player.Listener) obj).onCues((SubtitleCues) this.target);
                return;
        }
    }

    @Override
    public void subscribe(ObservableEmitter observableEmitter) {
        ProjectionActivity projectionActivity = (ProjectionActivity) this.target;
        DeviceController deviceController = projectionActivity.deviceController;
        Device device = projectionActivity.device;
        MessageSink messageSink = ((SettingsHolder) deviceController).settings;
        // Throws here if the controller has no settings, before any request is made.
        Objects.requireNonNull(messageSink);
        Preconditions.checkParameterNotNull(device, "mediaRenderDevice");
        messageSink.log("Pause, device " + device.getName());
        BuilderSupplier action = messageSink.createAction(device, "urn:schemas-upnp-org:service:AVTransport:1", "Pause");
        boolean paused;
        // A null action yields false without logging.
        if (action != null) {
            // The Pause action targets transport instance 0.
            action.setArgument("InstanceID", 0);
            if (action.postControlAction()) {
                paused = true;
            } else {
                // On failure, both the action status and the control status codes and descriptions
                // go into one log line.
                StringBuilder builder = new StringBuilder("Action Pause fail, getStatus.code:");
                builder.append(action.status.code);
                builder.append(" description:");
                FailureLogger.log(builder,
                        (String) StatusCodeAppender.append(ControlStatusAppender.append(builder, (String) action.status.description, "; getControlStatus code: ", action).code, builder,
                        " description ", action).description, ' ', messageSink);
                paused = false;
            }
        } else {
            paused = false;
        }
        // The playing flag is cleared only on success, so a failed pause leaves the screen still
        // showing it as playing.
        if (paused) {
            projectionActivity.playing = false;
        }
        observableEmitter.onNext(Boolean.valueOf(paused));
    }

    public ListenerDispatcher(Camera2CameraControl target) {
        this.branch = 0;
        this.target = target;
    }

    public ListenerDispatcher(DeferrableSurface target) {
        this.branch = 2;
        this.target = target;
    }

    public ListenerDispatcher(YuvToJpegProcessor target) {
        this.branch = 3;
        this.target = target;
    }

    public ListenerDispatcher(r_2 target) {
        this.branch = 4;
        this.target = target;
    }

    public ListenerDispatcher(DeviceInfo target) {
        this.branch = 5;
        this.target = target;
    }

    public ListenerDispatcher(o_2 target) {
        this.branch = 7;
        this.target = target;
    }

    public ListenerDispatcher(AudioPlayDetailActivity target) {
        this.branch = 9;
        this.target = target;
    }

    public ListenerDispatcher(HomeSubjectActivity target) {
        this.branch = 10;
        this.target = target;
    }

    public ListenerDispatcher(SubjectDanceFragment target) {
        this.branch = 11;
        this.target = target;
    }

    public ListenerDispatcher(ArticleDetailActivity target) {
        this.branch = 12;
        this.target = target;
    }

    public ListenerDispatcher(MyTeamFragment target) {
        this.branch = 13;
        this.target = target;
    }

    public ListenerDispatcher(TeamDetailActivity target) {
        this.branch = 14;
        this.target = target;
    }

    public ListenerDispatcher(DanceVideoCommentFragment target) {
        this.branch = 15;
        this.target = target;
    }

    public ListenerDispatcher(MyDownloadAudioActivity target) {
        this.branch = 16;
        this.target = target;
    }

    public ListenerDispatcher(ProjectionActivity target) {
        this.branch = 17;
        this.target = target;
    }

    public ListenerDispatcher(SampleCoverVideo target) {
        this.branch = 18;
        this.target = target;
    }

    public ListenerDispatcher(AtomicReference target) {
        this.branch = 1;
        this.target = target;
    }

    public ListenerDispatcher(App target) {
        this.branch = 19;
        this.target = target;
    }

    public ListenerDispatcher(SubtitleCues target) {
        this.branch = 6;
        this.target = target;
    }

    public ListenerDispatcher(MediaComponent target) {
        this.branch = 8;
        this.target = target;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.branch) {
            case 0:
                return Camera2CameraControl.h((Camera2CameraControl) this.target, completer);
            case 1:
                return VideoCapture.f((AtomicReference) this.target, completer);
            case 2:
                return DeferrableSurface.b((DeferrableSurface) this.target, completer);
            default:
                return YuvToJpegProcessor.a((YuvToJpegProcessor) this.target, completer);
        }
    }

    @Override
    public r_2 create(com.anythink.core.common.m.b.e_2 source) {
        return r_2.b((r_2) this.target, source);
    }
}
