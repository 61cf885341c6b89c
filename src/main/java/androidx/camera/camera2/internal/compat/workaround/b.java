package androidx.camera.camera2.internal.compat.workaround;

import android.graphics.Color;
import android.util.SparseArray;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.video.Recorder;
import androidx.camera.view.CameraController;
import androidx.camera.view.RotationProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.network.api.DanceApiService;

import callback.ReplyPopupCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.CommentArticleEntity;
import com.telnevan.android.daily.dance.entity.TeamPopularEntity;
import com.telnevan.android.daily.dance.module.home.home.HomeBottomFragment;
import com.telnevan.android.daily.dance.module.home.home.HomeFragment;
import com.telnevan.android.daily.dance.module.home.home.subject.SubjectDanceActivity;
import com.telnevan.android.daily.dance.module.home.home.subject.SubjectTeacherActivity;
import com.telnevan.android.daily.dance.module.home.mine.history.PlayHistoryActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamDetailActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamSearchActivity;
import com.telnevan.android.daily.dance.module.home.video.DanceVideoCommentFragment;
import com.telnevan.android.daily.dance.popup.CommentBottomPopup;
import com.telnevan.android.daily.dance.popup.CommentReplyPopup;
import com.telnevan.android.daily.dance.popup.InputCountPopup;
import com.telnevan.android.daily.dance.popup.TeamLocateSelectPopup;
import com.telnevan.android.daily.dance.popup.commentDetail.CommentDetailPopup;
import com.telnevan.android.daily.dance.popup.commentDetail.CommentErrorConsumer;
import com.telnevan.android.daily.dance.popup.commentDetail.CommentFragment;
import com.telnevan.android.daily.dance.popup.commentDetail.CommentSubmitConsumer;
import com.telnevan.android.daily.dance.view.DanceCoverVideo;
import com.telnevan.android.daily.dance.widget.CartNumView;
import com.telnevan.android.daily.databinding.ActivityHomeSubjectDanceDetailBinding;
import com.telnevan.android.daily.databinding.FragmentHomeBinding;
import com.telnevan.common.base.BaseFragment;

import drm.DrmEventListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import listener.ItemChildClickListener;
import com.telnevan.android.daily.dance.widget.home_tab.tab_container.ItemClickListener;

import metadata.TimedMetadata;

import navigation.RouteCallback;

import network.RetrofitClient;

import playback.PlaybackSnapshot;

import player.PlayStateListener;

import playerutil.ListenerGroup;
import playerutil.PlayerLog;
import playerutil.ValueConsumer;

import popupanimation.AnimationConfig;
import popupanimation.PresetAnimationConfig;

import razerdp.basepopup.BasePopupWindow;

import refreshlayout.RefreshContainer;

import refreshlistener.RefreshListener;

import router.Router;

import scan.ScanAnalyzer;

import videoframe.VideoFrameTimer;

/**
 * Each constructor stores one target in e and a fixed tag in b_3. Every callback casts e to the
 * type its tag implies, so calling a callback on an instance built for another target throws
 * ClassCastException, or, where a switch has a default branch, lands in that branch's cast.
 */
public final class b implements
        CallbackToFutureAdapter.Resolver,                   // 0,1,2
        SurfaceRequest.TransformationInfoListener,          // 3
        RotationProvider.Listener,                          // 4
        ListenerGroup.Event,                                // 5,6,7
        ValueConsumer,
        com.google.android.exoplayer2.source.rtsp.c_2.a_2,
        VideoFrameTimer.DisplayWatcher.Listener,            // 10
        ScanAnalyzer.Callback,
        RefreshListener,                                    // 12
        ItemClickListener,                                  // 13,14,15,17
        TeamLocateSelectPopup.LocateSelectListener,         // 16
        CommentReplyPopup.ReplySelectListener,              // 18
        CommentBottomPopup.CommentSubmitListener,           // 19
        ItemChildClickListener,                             // 20
        PlayStateListener,                                  // 21
        InputCountPopup.CountConfirmListener {              // 22

    public final Object e;
    public final int b_3;

    public b(TimedMetadata target) {
        this.b_3 = 7;
        this.e = target;
    }

    public b(WaitForRepeatingRequestStart target) {
        this.b_3 = 0;
        this.e = target;
    }

    public b(CameraRepository target) {
        this.b_3 = 1;
        this.e = target;
    }

    public b(LiveDataObservable target) {
        this.b_3 = 2;
        this.e = target;
    }

    public b(Recorder target) {
        this.b_3 = 3;
        this.e = target;
    }

    public b(CameraController target) {
        this.b_3 = 4;
        this.e = target;
    }

    public b(PlaybackSnapshot target) {
        this.b_3 = 5;
        this.e = target;
    }

    public b(MediaMetadata target) {
        this.b_3 = 6;
        this.e = target;
    }

    public b(com.google.android.exoplayer2.source.rtsp.i_2.d_2 target) {
        this.b_3 = 9;
        this.e = target;
    }

    public b(VideoFrameTimer target) {
        this.b_3 = 10;
        this.e = target;
    }

    public b(com.king.zxing.b target) {
        this.b_3 = 11;
        this.e = target;
    }

    public b(HomeFragment target) {
        this.b_3 = 12;
        this.e = target;
    }

    public b(SubjectDanceActivity target) {
        this.b_3 = 13;
        this.e = target;
    }

    public b(SubjectTeacherActivity target) {
        this.b_3 = 14;
        this.e = target;
    }

    public b(PlayHistoryActivity target) {
        this.b_3 = 15;
        this.e = target;
    }

    public b(TeamDetailActivity target) {
        this.b_3 = 16;
        this.e = target;
    }

    public b(TeamSearchActivity target) {
        this.b_3 = 17;
        this.e = target;
    }

    public b(DanceVideoCommentFragment target) {
        this.b_3 = 18;
        this.e = target;
    }

    public b(CommentDetailPopup target) {
        this.b_3 = 19;
        this.e = target;
    }

    public b(CommentFragment target) {
        this.b_3 = 20;
        this.e = target;
    }

    public b(DanceCoverVideo target) {
        this.b_3 = 21;
        this.e = target;
    }

    public b(CartNumView.CountClickListener target) {
        this.b_3 = 22;
        this.e = target;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Object result = null;
        // Only tags 0 and 1 have their own branch. Every other tag falls to the LiveDataObservable
        // cast, which matches only the tag 2 constructor.
        switch (this.b_3) {
            case 0:
                result = WaitForRepeatingRequestStart.a((WaitForRepeatingRequestStart) this.e, completer);
                break;
            case 1:
                result = CameraRepository.a((CameraRepository) this.e, completer);
                break;
            default:
                result = LiveDataObservable.d((LiveDataObservable) this.e, completer);
                break;
        }
        return result;
    }

    @Override
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo info) {
        Recorder.h((Recorder) this.e, info);
    }

    @Override
    public void onRotationChanged(int rotation) {
        CameraController.a((CameraController) this.e, rotation);
    }

    @Override
    public void invoke(Object eventListener) {
        // Tags 5 and 6 have their own branch. The default branch casts to TimedMetadata, which
        // matches only the tag 7 constructor.
        switch (this.b_3) {
            case 5:
                ((Player.Listener) eventListener).onPlaybackParametersChanged(((PlaybackSnapshot) this.e).playbackParameters);
                break;
            case 6:
                ((Player.Listener) eventListener).onMediaMetadataChanged((MediaMetadata) this.e);
                break;
            default:
                ((Player.Listener) eventListener).onMetadata((TimedMetadata) this.e);
                break;
        }
    }

    @Override
    public void updatePlayIcon(int state) {
        DanceCoverVideo video = (DanceCoverVideo) this.e;
        // Only states 2, 5 and 6 change the icon; any other state leaves the current image in
        // place.
        if (state == 2) {
            video.ivPlay.setImageResource(R.mipmap.ic_dance_video_pause);
        } else if (state == 5 || state == 6) {
            video.ivPlay.setImageResource(R.mipmap.ic_dance_video_play);
        }
    }

    @Override
    public void accept(Object dispatcher) {
        ((DrmEventListener.Dispatcher) dispatcher).onManagerError((Exception) this.e);
    }

    public void updateDisplayRefreshRate(Display display) {
        VideoFrameTimer timer = (VideoFrameTimer) this.e;
        long offsetNs;
        // Example at 60 Hz: vsync = (long)(1e9 / 60) = 16,666,666 ns after truncation, and offset
        // = 16,666,666 * 80 / 100 = 13,333,332 ns. Multiplying before dividing keeps the integer
        // result close to the true 80%.
        if (display != null) {
            // Offset is 80% of the vsync duration
            offsetNs = (timer.vsyncDurationNs = (long) (1E09 / display.getRefreshRate())) * 80L / 100L;
        } else {
            PlayerLog.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Both fields get the same value, Long.MIN_VALUE + 1, so neither keeps a duration
            // derived from an earlier display.
            offsetNs = -9223372036854775807L;
            timer.vsyncDurationNs = -9223372036854775807L;
        }
        // The offset is written after the vsync duration on both paths.
        timer.vsyncOffsetNs = offsetNs;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CommentFragment fragment = (CommentFragment) this.e;
        if (view.getId() == R.id.iv_like) {
            // The row is recorded before the request, so code reading likePosition later refers to
            // this item.
            fragment.likePosition = position;
            fragment.viewModel.like(fragment.adapter.n.get(position).getId(), 3, 1);
        } else if (view.getId() == R.id.tv_total) {
            // The row is recorded before the popup opens, so code reading replyPosition later
            // refers to this item.
            fragment.replyPosition = position;
            CommentArticleEntity.Info info = fragment.adapter.n.get(position);
            BasePopupWindow window = new CommentReplyPopup(fragment.getActivity(), fragment.articleId, info, new ReplyPopupCallback(fragment));
            // Alpha 0xB3 is 179 of 255, about 70% opaque black.
            window.u(Color.parseColor("#B3000000"));

            // SHOW is reached through the class, so setting duration here changes that shared
            // object for every other user of it too.
            PresetAnimationConfig showConfig = PresetAnimationConfig.SHOW;
            showConfig.duration = 200L;
            // The array is new, so after c_2.a it holds exactly one config and the loop builds a
            // single child animation.
            SparseArray showConfigs = new SparseArray<>();
            AnimationSet showSet = c_2.a(showConfig, showConfigs, showConfig, false);
            for (int index = 0; index < showConfigs.size(); index++) {
                Animation animation = ((AnimationConfig) showConfigs.valueAt(index)).buildAnimation(false);
                // A set's own fill flags govern the combined result, so any child that asks for
                // filling turns that flag on for the whole set.
                if (animation.isFillEnabled()) {
                    showSet.setFillEnabled(true);
                }
                if (animation.getFillBefore()) {
                    showSet.setFillBefore(true);
                }
                if (animation.getFillAfter()) {
                    showSet.setFillAfter(true);
                }
                showSet.addAnimation(animation);
            }
            window.A(showSet);

            // This mirrors the show path but passes true to buildAnimation. DISMISS is likewise a
            // shared object whose duration changes for all users.
            PresetAnimationConfig dismissConfig = PresetAnimationConfig.DISMISS;
            dismissConfig.duration = 200L;
            SparseArray dismissConfigs = new SparseArray<>();
            AnimationSet dismissSet = c_2.a(dismissConfig, dismissConfigs, dismissConfig, false);
            for (int index = 0; index < dismissConfigs.size(); index++) {
                Animation animation = ((AnimationConfig) dismissConfigs.valueAt(index)).buildAnimation(true);
                if (animation.isFillEnabled()) {
                    dismissSet.setFillEnabled(true);
                }
                if (animation.getFillBefore()) {
                    dismissSet.setFillBefore(true);
                }
                if (animation.getFillAfter()) {
                    dismissSet.setFillAfter(true);
                }
                dismissSet.addAnimation(animation);
            }
            window.x(dismissSet);
            window.B();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (this.b_3) {
            case 13:
                SubjectDanceActivity subjectActivity = (SubjectDanceActivity) this.e;
                // The selection is stored before notifyDataSetChanged so every row redraws with
                // the new highlight.
                subjectActivity.topAdapter.selectedPosition = position;
                subjectActivity.topAdapter.notifyDataSetChanged();
                subjectActivity.updateIndicator(position, subjectActivity.topAdapter.n.size());
                List<BaseFragment> fragments = subjectActivity.fragments;
                // Pages are switched only when a fragment exists at that index; otherwise just the
                // highlight and indicator move.
                if (fragments != null && fragments.size() > position  && fragments.get(position) != null) {
                    ((ActivityHomeSubjectDanceDetailBinding) subjectActivity.binding).viewPager.setCurrentItem(position);
                }
                break;
            case 14:
                SubjectTeacherActivity teacherActivity = (SubjectTeacherActivity) this.e;
                Router.getInstance().build("/author/home")
                        .withString("user_id", teacherActivity.teacherAdapter.n.get(position).getId()
                        ).navigation(teacherActivity, new RouteCallback());
                break;
            case 15:
                PlayHistoryActivity historyActivity = (PlayHistoryActivity) this.e;
                // Only rows of item type 1 navigate; clicks on other item types do nothing.
                if (1 == historyActivity.adapter.n.get(position).getItemType()) {
                    d_2.a("/dance/video/detail", "video_id", historyActivity.adapter.n.get(position).getVideoItem().getId());
                }
                break;
            // Serves tag 17, and any tag other than 13 to 15 that reaches this method.
            default:
                TeamSearchActivity searchActivity = (TeamSearchActivity) this.e;
                TeamPopularEntity.Detail item = searchActivity.adapter.n.get(position);
                Router.getInstance().build("/team/detail").withString("team_id", item.getId()).withInt("fromH5", 1).navigation(searchActivity, new RouteCallback());
                break;
        }
    }

    @Override
    public void onLocateSelected(int position) {
        TeamDetailActivity activity = (TeamDetailActivity) this.e;
        // Position 0 shows the nationwide rank and 1 the province rank. Any other value, including
        // a negative one, shows the city rank.
        if (position == 0) {
            activity.showRank(activity.team.getNationwide_rank(), activity.team.getLast_nationwide_diff());
            activity.headerBinding.tvArea.setText("全国");
        } else if (position == 1) {
            activity.showRank(activity.team.getProvince_rank(), activity.team.getLast_province_diff());
            activity.headerBinding.tvArea.setText(activity.team.getProvince());
        } else {
            activity.showRank(activity.team.getCity_rank(), activity.team.getLast_city_diff());
            // Province and city are joined with no separator.
            activity.headerBinding.tvArea.setText(activity.team.getProvince() + activity.team.getCity());
        }
    }

    @Override
    public void onReplySelected(CommentArticleEntity.Reply reply) {
        DanceVideoCommentFragment fragment = (DanceVideoCommentFragment) this.e;
        fragment.addReply(reply.getContent(), reply.getAuthor_name(), reply.getAuthor_avatar());
    }

    @Override
    public void onCommentSubmit(String comment) {
        CommentDetailPopup popup = (CommentDetailPopup) this.e;

        // The text is sent as given; this method does no empty or length check.
        RetrofitClient.getInstance().create(DanceApiService.class).saveComment(popup.articleId, comment, 1, null)
                .subscribeOn(Schedulers.io())//子线程访问网络
                .observeOn(AndroidSchedulers.mainThread())//回调到主线程
                .subscribe(new CommentSubmitConsumer(popup), new CommentErrorConsumer(popup));
    }

    @Override
    public void onRefresh(RefreshContainer refreshLayout) {
        HomeFragment fragment = (HomeFragment) this.e;
        // A reload happens only when the current page index is inside the list and that page is a
        // HomeBottomFragment; other pages ignore the pull.
        if (fragment.fragments.size() > ((FragmentHomeBinding) fragment.binding).viewPager.getCurrentItem()
                && fragment.fragments.get(((FragmentHomeBinding) fragment.binding).viewPager.getCurrentItem()) instanceof HomeBottomFragment) {
            ((HomeBottomFragment) fragment.fragments.get(((FragmentHomeBinding) fragment.binding).viewPager.getCurrentItem())).reload(0);
        }
    }


    @Override
    public void onConfirm(int count) {
        CartNumView.CountClickListener clickListener = (CartNumView.CountClickListener) this.e;
        // The view shows the new count before the optional listener is told, so a listener reading
        // the view sees the same value.
        clickListener.cartNumView.setNum(count);
        if (clickListener.cartNumView.listener != null) {
            clickListener.cartNumView.listener.onCountChanged(count);
        }
    }

}
