/*
 * Routes callbacks from list adapters, refresh layouts, popups, a video widget and a tab container
 * to one screen or widget object chosen at construction. Each constructor fixes a kind code
 * together with the matching target. onItemClick(adapter) and onLoadMore switch on kind, while
 * every other callback casts target straight to the type it expects. So a relay must only be
 * registered for the callbacks its target type handles. Both fields are final, so a relay never
 * changes target after construction.
 */
package app.util;

import android.view.Gravity;
import android.content.ClipData;
import android.content.Context;
import android.view.View;

import androidx.core.util.Predicate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.hbzhou.open.flowcamera.CustomCameraView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.CommentArticleEntity;
import com.telnevan.android.daily.dance.entity.SelfTeamEntity;
import com.telnevan.android.daily.dance.entity.TeamPopularEntity;
import com.telnevan.android.daily.dance.module.home.circle.category.CircleHomeFragment;
import com.telnevan.android.daily.dance.module.home.home.subject.SubjectTeacherActivity;
import com.telnevan.android.daily.dance.module.home.home.subject.SubjectVideoFragment;
import com.telnevan.android.daily.dance.module.home.mine.MineFragment;
import com.telnevan.android.daily.dance.module.home.mine.team.ShareAudioActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamRankFragment;
import com.telnevan.android.daily.dance.module.home.video.DanceVideoDetailActivity;
import com.telnevan.android.daily.dance.popup.CommentReplyPopup;
import com.telnevan.android.daily.dance.popup.InputCountPopup;
import com.telnevan.android.daily.dance.popup.InviteShareCommonPopup;
import com.telnevan.android.daily.dance.popup.commentDetail.CommentFragment;
import com.telnevan.android.daily.dance.view.DanceCoverVideo;
import com.telnevan.android.daily.dance.view.LiteDanceCoverVideo;
import com.telnevan.android.daily.dance.widget.CartNumView;
import com.telnevan.android.daily.dance.widget.home_tab.tab_container.TabContainer;
import com.telnevan.android.daily.dance.widget.home_tab.tab_container.TabFragmentSwitcher;


import java.util.Objects;

import invite.InviteActionListener;
import navigation.NavigationCallback;
import razerdp.basepopup.BasePopupWindow;
import router.Router;

// Single relay for many callbacks; kind selects which target and action apply.
public final class EventRelay implements Predicate, pe.b, OnRefreshListener, OnLoadMoreListener, OnItemClickListener, DanceCoverVideo.FullVerticalListener, CommentReplyPopup.ReplySelectListener, InputCountPopup.CountConfirmListener, TabContainer.ItemClickListener {
    /**
     * Selects the branch in onItemClick and onLoadMore; the other callbacks ignore it and rely on
     * the cast of target alone.
     */
    public final int kind;
    /**
     * Receiver of the relayed event; its runtime class always matches the constructor that set
     * kind, e.g. kind 16 always holds a MineFragment and kind 22 a NumClickListener.
     */
    public final Object target;

    public EventRelay(CustomCameraView customCameraView) {
        this.kind = 11;
        this.target = customCameraView;
    }

    public EventRelay(CircleHomeFragment circleHomeFragment) {
        this.kind = 13;
        this.target = circleHomeFragment;
    }

    public EventRelay(SubjectTeacherActivity subjectTeacherActivity) {
        this.kind = 14;
        this.target = subjectTeacherActivity;
    }

    public EventRelay(SubjectVideoFragment subjectVideoFragment) {
        this.kind = 15;
        this.target = subjectVideoFragment;
    }

    public EventRelay(MineFragment mineFragment) {
        this.kind = 16;
        this.target = mineFragment;
    }

    public EventRelay(ShareAudioActivity shareAudioActivity) {
        this.kind = 17;
        this.target = shareAudioActivity;
    }

    public EventRelay(TeamRankFragment teamRankFragment) {
        this.kind = 18;
        this.target = teamRankFragment;
    }

    public EventRelay(DanceVideoDetailActivity danceVideoDetailActivity) {
        this.kind = 19;
        this.target = danceVideoDetailActivity;
    }

    public EventRelay(CommentFragment commentFragment) {
        this.kind = 20;
        this.target = commentFragment;
    }

    public EventRelay(LiteDanceCoverVideo liteDanceCoverVideo) {
        this.kind = 21;
        this.target = liteDanceCoverVideo;
    }

    public EventRelay(CartNumView.NumClickListener clickListener) {
        this.kind = 22;
        this.target = clickListener;
    }

    public EventRelay(TabFragmentSwitcher tabFragmentSwitcher) {
        this.kind = 23;
        this.target = tabFragmentSwitcher;
    }

    /**
     * Kind 5 wraps a java.util.function Predicate so it can be passed where the androidx Predicate
     * is expected; see test.
     */
    public EventRelay(java.util.function.Predicate predicate) {
        this.kind = 5;
        this.target = predicate;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.kind) {
            case 16:
                MineFragment mineFragment = (MineFragment) this.target;
                // The clicked row's type code picks the action, and codes outside 1 to 8 do
                // nothing. Position i indexes the adapter's current data list, so it must be in
                // range for that list.
                switch (mineFragment.serverAdapter.getData().get(i).getType()) {
                    case 1:
                        // The author page needs the user id, so while user info is not loaded the
                        // click is ignored.
                        if (mineFragment.userInfo != null) {
                            Router.getInstance().build("/author/home").withString("user_id", mineFragment.userInfo.getId()).navigation();
                            return;
                        }
                        return;
                    case 2:
                        Router.getInstance().build("/team/home").navigation();
                        return;
                    case 3:
                        // Unlike the plain routes above, the ticket and reward pages navigate with
                        // the fragment's activity as context and a NavigationCallback.
                        Router.getInstance().build("/mine/ticket").navigation(mineFragment.getActivity(), new NavigationCallback());
                        return;
                    case 4:
                        Router.getInstance().build("/publish/reward").navigation(mineFragment.getActivity(), new NavigationCallback());
                        return;
                    case 5:
                        if (mineFragment.userInfo != null) {
                            // Every share field comes from the loaded user info. The popup is
                            // centred and shown at once, and nothing happens while user info is
                            // null.
                            BasePopupWindow popup = new InviteShareCommonPopup(mineFragment.getActivity(),
                                    mineFragment.userInfo.getShare_title(), mineFragment.userInfo.getShare_url(),
                                    mineFragment.userInfo.getShare_logo(), mineFragment.userInfo.getShare_description(),
                                    mineFragment.userInfo.getInviteReward(), mineFragment.userInfo.getShare_poster_list(),
                                    new InviteActionListener(mineFragment));
                            popup.setPopupGravity(Gravity.CENTER);
                            popup.showPopupWindow();
                        }
                        return;
                    case 6:
                        // With no user info yet, the click only triggers a reload. The user must
                        // tap again after it loads to open the service page, whose link comes from
                        // the user info.
                        if (mineFragment.userInfo == null) {
                            mineFragment.viewModel.loadUserInfo();
                            return;
                        } else {
                            RouterNavigator.navigateTo(RouterHelper.createPostcard("/other/online/service", "title", "在线客服").withString("link", mineFragment.userInfo.getCustomer_service()), mineFragment.getActivity());
                            return;
                        }
                    case 7:
                        Router.getInstance().build("/about/us").navigation();
                        return;
                    case 8:
                        Router.getInstance().build("/person/center").navigation();
                        return;
                    default:
                        return;
                }
            case 17:
                ShareAudioActivity shareAudioActivity = (ShareAudioActivity) this.target;
                // In edit mode a click flips the row's selection, e.g. a selected row becomes
                // unselected, and only that row is redrawn via notifyItemChanged(i). Outside edit
                // mode the row's song plays instead.
                if (shareAudioActivity.adapter.editMode) {
                    boolean isSelect = shareAudioActivity.adapter.getData().get(i).isSelect();
                    shareAudioActivity.adapter.getData().get(i).setSelect(!isSelect);
                    shareAudioActivity.adapter.notifyItemChanged(i);
                    return;
                }
                shareAudioActivity.playSong(i, true);
                return;
            default:
                // Kind 18 opens the clicked team's detail page, also passing the user's own team
                // id and have_status. Both of those extras are null when the fragment has no team.
                TeamRankFragment teamRankFragment = (TeamRankFragment) this.target;
                TeamPopularEntity.Detail detail = teamRankFragment.adapter.getData().get(i);
                SelfTeamEntity.Team team = teamRankFragment.team;
                String str = null;
                String id = team != null ? team.getId() : null;
                SelfTeamEntity.Team team2 = teamRankFragment.team;
                if (team2 != null) {
                    str = team2.getHave_status();
                }
                RouterNavigator.navigateTo(Router.getInstance().build("/team/detail").withString("team_id", detail.getId()).withString("self_id", id).withString("self_status", str), teamRankFragment.getActivity());
                return;
        }
    }

    @Override
    public boolean onItemClick(int i, View view) {
        TabContainer.ItemClickListener itemClickListener = ((TabFragmentSwitcher) this.target).clickListener;
        if (itemClickListener != null) {
            return itemClickListener.onItemClick(i, view);
        }
        return true;
    }

    @Override
    public void onConfirm(int count) {
        CartNumView.NumClickListener clickListener = (CartNumView.NumClickListener) this.target;
        clickListener.outer.setNum(count);
        CartNumView.OnCountChangeListener onCountChangeListener = clickListener.outer.listener;
        if (onCountChangeListener != null) {
            onCountChangeListener.onCountChanged(count);
        }
    }

    @Override
    public void onReplySelected(CommentArticleEntity.Reply reply) {
        int i = CommentFragment.INITIAL_ORDER;
        CommentFragment commentFragment = (CommentFragment) this.target;
        Objects.requireNonNull(commentFragment);
        commentFragment.addReply(reply.getContent(), reply.getAuthor_name(), reply.getAuthor_avatar());
    }

    // GSYStateUiListener.onStateChanged; the pe.b stand-in keeps its short name a.
    @Override
    public void a(int i) {
        // Kind 21: value 2 sets the pause icon on the play button, 5 or 6 set the play icon, and
        // any other value leaves the icon unchanged.
        LiteDanceCoverVideo liteDanceCoverVideo = (LiteDanceCoverVideo) this.target;
        int defaultValue = LiteDanceCoverVideo.DEFAULT_VALUE;
        Objects.requireNonNull(liteDanceCoverVideo);
        if (i != 2) {
            if (i == 5 || i == 6) {
                liteDanceCoverVideo.playButton.setImageResource(R.mipmap.ic_dance_video_play);
                return;
            }
            return;
        }
        liteDanceCoverVideo.playButton.setImageResource(R.mipmap.ic_dance_video_pause);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        int i = CircleHomeFragment.FIRST_PAGE;
        ((CircleHomeFragment) this.target).loadCircles();
    }

    @Override
    public void onLoadMore() {
        switch (this.kind) {
            case 14:
                SubjectTeacherActivity subjectTeacherActivity = (SubjectTeacherActivity) this.target;
                int i = SubjectTeacherActivity.INITIAL_PAGE;
                // Pre-increment: with page at 1 this requests page 2 and leaves page at 2 before
                // any data arrives, so the next call asks for page 3.
                subjectTeacherActivity.viewModel.loadSubjectFamous(++subjectTeacherActivity.page, 20);
                return;
            default:
                // The video request also carries the fragment's subjectId and allFlag alongside
                // the page and size.
                SubjectVideoFragment subjectVideoFragment = (SubjectVideoFragment) this.target;
                int pageStart = SubjectVideoFragment.PAGE_START;
                subjectVideoFragment.viewModel.loadSubjectVideos(++subjectVideoFragment.page, 20, subjectVideoFragment.subjectId, subjectVideoFragment.allFlag);
                return;
        }
    }

    @Override
    public boolean test(Object obj) {
        return ((java.util.function.Predicate) this.target).test((ClipData.Item) obj);
    }
}
