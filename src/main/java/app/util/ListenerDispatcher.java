/*
 * Serves as a single listener for several screens: a player-state callback, load-more, item and
 * child-item clicks, and an Rx subscription that sends a pause command to a media renderer. As in
 * CallbackDispatcher, each constructor records its screen and a branch code. onItemChildClick and
 * onItemClick switch on branch, while the other callbacks cast target to one fixed type. Click
 * handlers store the tapped position on the screen before they open a popup or send a request, so
 * later callbacks can find the same row.
 */
package app.util;

import android.view.View;


import app.audio.AudioRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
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

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import control.DeviceController;

import upnp.search.SettingsHolder;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

import messaging.MessageSink;

import router.Router;

import upnp.Action;
import upnp.Device;

public final class ListenerDispatcher implements PlayListPopup.PlayItemListener, OnItemChildClickListener, OnLoadMoreListener, OnItemClickListener, ObservableOnSubscribe, pe.b {
    // Selects which of the wrapped targets this instance serves.
    public final int branch;
    /**
     * The wrapped screen, cast inside each callback. Its runtime type must match the branch that
     * the callback relies on.
     */
    public final Object target;

    // GSYStateUiListener.onStateChanged; the pe.b stand-in keeps its short name a.
    @Override
    public void a(int i) {
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) this.target;
        int i2 = SampleCoverVideo.DEFAULT_STATE;
        Objects.requireNonNull(sampleCoverVideo);
        if (i == 2) {
            sampleCoverVideo.playIcon.setImageResource(R.mipmap.ic_health_video_pause);
        } else if (i == 5 || i == 6) {
            sampleCoverVideo.playIcon.setImageResource(R.mipmap.ic_health_video_play);
        }
    }

    /**
     * Advances page before loading, so page 1 becomes 2, and the second page of 20 items for
     * categoryId is requested. Nothing here rolls the field back if that load fails.
     */
    @Override
    public void onLoadMore() {
        SubjectDanceFragment subjectDanceFragment = (SubjectDanceFragment) this.target;
        int i = SubjectDanceFragment.INITIAL_PAGE;
        int i2 = subjectDanceFragment.page + 1;
        subjectDanceFragment.page = i2;
        subjectDanceFragment.viewModel.loadSubjectVideosBy(i2, 20, subjectDanceFragment.categoryId);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.branch) {
            case 12:
                ArticleDetailActivity articleDetailActivity = (ArticleDetailActivity) this.target;
                int i5 = ArticleDetailActivity.NO_TAB;
                Objects.requireNonNull(articleDetailActivity);
                // A like tap stores the row in pageCount and asks the view model to set a
                // favourite on that comment's id, using the constant arguments 3 and 1.
                if (view.getId() == R.id.iv_like) {
                    articleDetailActivity.pageCount = i;
                    articleDetailActivity.viewModel.setFavourite(articleDetailActivity.commentAdapter.getData().get(i).getId(), 3, 1);
                    return;
                } else if (view.getId() == R.id.tv_total) {
                    articleDetailActivity.scrollOffset = i;
                    CommentArticleEntity.Info info = articleDetailActivity.commentAdapter.getData().get(i);
                    // The reply popup gets a CallbackDispatcher over this activity as its reply
                    // listener. That link is how a posted reply returns to the list.
                    BasePopupWindow basePopupWindow = new CommentReplyPopup(articleDetailActivity, articleDetailActivity.articleId, info, new CallbackDispatcher(articleDetailActivity)).setPopupGravity(0);
                    // Slides in from and out to the bottom in 200 ms (BasePopup's AnimationHelper).
                    // duration(200) writes the shared FROM_BOTTOM/TO_BOTTOM configs, so 200 ms stays
                    // in effect for every later user of them.
                    basePopupWindow.setShowAnimation(AnimationHelper.asAnimation()
                            .withTranslation(TranslationConfig.FROM_BOTTOM.duration(200)).toShow());
                    basePopupWindow.setDismissAnimation(AnimationHelper.asAnimation()
                            .withTranslation(TranslationConfig.TO_BOTTOM.duration(200)).toDismiss());
                    basePopupWindow.showPopupWindow();
                    return;
                } else {
                    return;
                }
            // Reached for every branch other than 12, so it is valid only for instances wrapping
            // DanceVideoCommentFragment.
            default:
                DanceVideoCommentFragment danceVideoCommentFragment = (DanceVideoCommentFragment) this.target;
                int i3 = DanceVideoCommentFragment.INITIAL_PAGE;
                Objects.requireNonNull(danceVideoCommentFragment);
                if (view.getId() == R.id.iv_like) {
                    // Same like flow as above, but the row is kept in totalCount and the request
                    // goes through operateFavorite.
                    danceVideoCommentFragment.totalCount = i;
                    danceVideoCommentFragment.viewModel.operateFavorite(danceVideoCommentFragment.adapter.getData().get(i).getId(), 3, 1);
                    return;
                } else if (view.getId() == R.id.tv_total) {
                    // clickedPosition takes the place that scrollOffset has above. The popup
                    // receives the fragment's activity, videoId and a listener built around this
                    // fragment.
                    danceVideoCommentFragment.clickedPosition = i;
                    CommentArticleEntity.Info info = danceVideoCommentFragment.adapter.getData().get(i);
                    BasePopupWindow basePopupWindow = new CommentReplyPopup(danceVideoCommentFragment.getActivity(), danceVideoCommentFragment.videoId, info, new androidx.camera.camera2.internal.compat.workaround.b(danceVideoCommentFragment)).setPopupGravity(0);
                    // Slides in from and out to the bottom in 200 ms (BasePopup's AnimationHelper).
                    // duration(200) writes the shared FROM_BOTTOM/TO_BOTTOM configs, so 200 ms stays
                    // in effect for every later user of them.
                    basePopupWindow.setShowAnimation(AnimationHelper.asAnimation()
                            .withTranslation(TranslationConfig.FROM_BOTTOM.duration(200)).toShow());
                    basePopupWindow.setDismissAnimation(AnimationHelper.asAnimation()
                            .withTranslation(TranslationConfig.TO_BOTTOM.duration(200)).toDismiss());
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
                HomeSubjectAdapter subjectAdapter = homeSubjectActivity.adapter;
                // Marks the tapped subject as selected and redraws the whole list, so the previous
                // selection is cleared as well.
                subjectAdapter.selectedPosition = i;
                subjectAdapter.notifyDataSetChanged();
                homeSubjectActivity.scrollTabTo(i, homeSubjectActivity.adapter.getData().size());
                List<BaseFragment> fragments = homeSubjectActivity.fragments;
                // The pager switches only when a fragment exists at that index. With 3 fragments
                // and a tap on row 5, the list selection and tab move but the page stays.
                if (fragments != null && fragments.size() > i && homeSubjectActivity.fragments.get(i) != null) {
                    ((ActivityHomeSubjectBinding) homeSubjectActivity.binding).viewPager.setCurrentItem(i);
                }
                return;
            case 13:
                MyTeamFragment myTeamFragment = (MyTeamFragment) this.target;
                SelfTeamEntity.Team team = myTeamFragment.adapter.getData().get(i);
                // Builds the team detail route with team_id and self_id both set to the tapped
                // team's id, and self_status set to have_status as text. It then hands the route
                // and the host activity to RouterNavigator.
                RouterNavigator.navigateTo(Router.getInstance().build("/team/detail").withString("team_id", team.getId())
                        .withString("self_id", team.getId())
                        .withString("self_status", String.valueOf(team.getHave_status())), myTeamFragment.getActivity());
                return;
            case 14:
                TeamDetailActivity teamDetailActivity = (TeamDetailActivity) this.target;
                // Only rows of item type 1 react. Their video item's id goes to d_2.a with the
                // detail path, and other rows are ignored.
                if (teamDetailActivity.adapter.getData().get(i).getItemType() == 1) {
                    androidx.camera.camera2.internal.compat.workaround.d_2.a("/dance/video/detail", "video_id", teamDetailActivity.adapter.getData().get(i).getVideoItem().getId());
                    return;
                }
                return;
            default:
                MyDownloadAudioActivity myDownloadAudioActivity = (MyDownloadAudioActivity) this.target;
                MyAudioAdapter myAudioAdapter = myDownloadAudioActivity.audioAdapter;
                // In edit mode a tap toggles that row's selection and redraws it. Otherwise the
                // item id is passed as both arguments to AudioRouter.playOrOpen with true.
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

    /**
     * Sends a UPnP AVTransport Pause to the projection's device and emits exactly one Boolean:
     * true when the control action posts, and false when the action cannot be created or the post
     * fails. onComplete is not called here.
     */
    @Override
    public void subscribe(ObservableEmitter observableEmitter) {
        ProjectionActivity projectionActivity = (ProjectionActivity) this.target;
        DeviceController deviceController = projectionActivity.deviceController;
        Device device = projectionActivity.device;
        // The message sink is read through the SettingsHolder view of the controller, so
        // deviceController must be a SettingsHolder at runtime.
        MessageSink messageSink = ((SettingsHolder) deviceController).settings;
        Objects.requireNonNull(messageSink);
        Intrinsics.checkNotNullParameter(device, "mediaRenderDevice");
        messageSink.log("Pause, device " + device.getName());
        Action action = messageSink.createAction(device, "urn:schemas-upnp-org:service:AVTransport:1", "Pause");
        boolean paused;
        if (action != null) {
            // InstanceID 0 is the default transport instance defined by the AVTransport service.
            action.setArgument("InstanceID", 0);
            if (action.postControlAction()) {
                paused = true;
            } else {
                // On failure, the action's status code and description and its control status are
                // fed, together with the action and sink, into helpers that build one log message.
                StringBuilder builder = new StringBuilder("Action Pause fail, getStatus.code:");
                builder.append(action.status.code);
                builder.append(" description:");
                AppendAndSendHelper.appendCharAndSend(builder,
                        (String) StringAppendHelper.appendIntAndString(StringPairAppendHelper.appendTwoStrings(builder, (String) action.status.description, "; getControlStatus code: ", action).code, builder,
                        " description ", action).description, ' ', messageSink);
                paused = false;
            }
        } else {
            paused = false;
        }
        // playing is cleared only when the pause posted, so after a failed pause the activity
        // keeps its previous playing state.
        if (paused) {
            projectionActivity.playing = false;
        }
        observableEmitter.onNext(Boolean.valueOf(paused));
    }

    /**
     * Branch codes run from 9 to 18. Only 10, 12, 13 and 14 are tested in the switches, and the
     * rest just identify the wrapped screen.
     */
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
}
