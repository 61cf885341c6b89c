/*
 * Routes refresh, load-more, reply, location and list-click callbacks from several screens through
 * one listener type. Each constructor stores its screen in target together with a branch code, and
 * each callback casts target back to the screen type it serves. Only onLoadMore and
 * onItemChildClick switch on branch. The other callbacks assume one fixed target type, so an
 * instance must be registered only for callbacks that match the screen it wraps. Most handlers
 * change the screen's paging or selection fields, then ask the screen's view model to reload or
 * tell its adapter that a row changed.
 */
package app.util;

import android.view.Gravity;
import android.view.View;

import app.team.TeamMemberOperateListener;
import app.team.TeamMemberRemoveClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.CommentArticleEntity;
import com.telnevan.android.daily.dance.module.home.category.CategoryDetailActivity;
import com.telnevan.android.daily.dance.module.home.category.CategoryDetailFragment;
import com.telnevan.android.daily.dance.module.home.home.subject.SubjectTxtFragment;
import com.telnevan.android.daily.dance.module.home.mine.adapter.CommentDetailAdapter;
import com.telnevan.android.daily.dance.module.home.mine.author.ArticleDetailActivity;
import com.telnevan.android.daily.dance.module.home.mine.history.PlayHistoryActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.SelectAudioActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamMemberActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamRankFragment;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamVideoActivity;
import com.telnevan.android.daily.dance.module.home.video.MyDownloadAudioActivity;
import com.telnevan.android.daily.dance.popup.CommentReplyPopup;
import com.telnevan.android.daily.dance.popup.MyAudioMenuPopup;
import com.telnevan.android.daily.dance.popup.SystemMessageCommonPopup;
import com.telnevan.android.daily.dance.popup.TeamLocateSelectPopup;
import com.telnevan.android.daily.databinding.ActivityCategoryDetailBinding;
import com.telnevan.android.daily.databinding.FragmentTeamPopularBinding;

import home.video.AudioDeleteCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import text.TextJoiner;


public final class CallbackDispatcher implements OnRefreshListener, OnLoadMoreListener, CommentReplyPopup.ReplySelectListener, OnItemClickListener, TeamLocateSelectPopup.LocateSelectListener, OnItemChildClickListener {
    // Selects which of the wrapped targets this instance serves.
    public final int branch;
    /**
     * The screen that the callbacks read and change. It is held as Object and cast inside each
     * callback, so its runtime type must match what branch implies, or the cast throws.
     */
    public final Object target;

    /**
     * Serves two screens with the same paging scheme: the page field is advanced first, and the
     * new value is requested with a fixed size of 20.
     */
    @Override
    public void onLoadMore() {
        switch (this.branch) {
            case 6:
                SubjectTxtFragment subjectTxtFragment = (SubjectTxtFragment) this.target;
                int i = SubjectTxtFragment.INITIAL_PAGE;
                // The field is incremented before the request, so with page at 1 the field becomes
                // 2 and page 2 is requested. Nothing here rolls the field back if that load fails.
                int i2 = subjectTxtFragment.page + 1;
                subjectTxtFragment.page = i2;
                // The topic id selects the subject, and the trailing constant string is passed as
                // is.
                subjectTxtFragment.viewModel.loadSubjectVideos(i2, 20, subjectTxtFragment.topicId, "0");
                return;
            // Reached for every branch other than 6, so only instances built around
            // PlayHistoryActivity may deliver load-more here.
            default:
                PlayHistoryActivity playHistoryActivity = (PlayHistoryActivity) this.target;
                int i3 = playHistoryActivity.page + 1;
                playHistoryActivity.page = i3;
                playHistoryActivity.viewModel.loadVideos(i3, 20);
                return;
        }
    }

    /**
     * Picks the ranking scope from the selected index: 0 clears province and city, 1 keeps only
     * the team's province, and any other value keeps both. The label and query are then updated to
     * match.
     */
    @Override
    public void onLocateSelected(int i) {
        TeamRankFragment teamRankFragment = (TeamRankFragment) this.target;
        // Paging restarts at 0 so that the new scope loads from its first page instead of
        // continuing the old list.
        teamRankFragment.page = 0;
        if (i == 0) {
            teamRankFragment.province = null;
            teamRankFragment.city = null;
            ((FragmentTeamPopularBinding) teamRankFragment.binding).popularText.setText("全国");
        } else if (i == 1) {
            teamRankFragment.province = teamRankFragment.team.getProvince();
            teamRankFragment.city = null;
            ((FragmentTeamPopularBinding) teamRankFragment.binding).popularText.setText(teamRankFragment.province);
        } else {
            // For index 2 and above, the label shows province and city concatenated with no
            // separator, while both are sent to the query as separate arguments.
            teamRankFragment.province = teamRankFragment.team.getProvince();
            teamRankFragment.city = teamRankFragment.team.getCity();
            ((FragmentTeamPopularBinding) teamRankFragment.binding).popularText.setText(teamRankFragment.province + teamRankFragment.city);
        }
        // Reloads the first page of 20 with the scope chosen above. The trailing empty string is
        // passed unchanged.
        teamRankFragment.viewModel.loadPopularTeams(teamRankFragment.page, 20, teamRankFragment.province, teamRankFragment.city, "");
    }

    /**
     * Dispatches child-view clicks by branch. Each case checks the clicked view id first, and
     * clicks on any other child view return without effect.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.branch) {
            case 9:
                SelectAudioActivity selectAudioActivity = (SelectAudioActivity) this.target;
                Objects.requireNonNull(selectAudioActivity);
                if (view.getId() == R.id.tv_add) {
                    // Flips the row's select flag in place and redraws only that row, so a second
                    // tap on add clears the selection again.
                    boolean isSelect = selectAudioActivity.adapter.getData().get(i).isSelect();
                    selectAudioActivity.adapter.getData().get(i).setSelect(!isSelect);
                    selectAudioActivity.adapter.notifyItemChanged(i);
                    return;
                }
                return;
            case 10:
                TeamMemberActivity teamMemberActivity = (TeamMemberActivity) this.target;
                int i2 = TeamMemberActivity.DEFAULT_VALUE;
                Objects.requireNonNull(teamMemberActivity);
                // Stores the clicked row in applyStatus, then builds a centered dialog for that
                // applicant. The right button gets TeamMemberRemoveClickListener and the left gets
                // TeamMemberOperateListener, and both receive the activity, the applicant id and
                // the popup.
                if (view.getId() == R.id.tv_deal) {
                    teamMemberActivity.applyStatus = i;
                    String id = teamMemberActivity.applyAdapter.getData().get(i).getId();
                    String user_name = teamMemberActivity.applyAdapter.getData().get(i).getUser_name();
                    SystemMessageCommonPopup systemMessageCommonPopup = new SystemMessageCommonPopup(teamMemberActivity);
                    // The message is the applicant's user name followed by a fixed suffix.
                    String message = TextJoiner.join(user_name, "申请加入舞队");
                    systemMessageCommonPopup.messageView.setText(message);
                    systemMessageCommonPopup.rightButton.setText("同意");
                    systemMessageCommonPopup.leftButton.setText("拒绝");
                    TeamMemberRemoveClickListener teamMemberRemoveClickListener = new TeamMemberRemoveClickListener(teamMemberActivity, id, systemMessageCommonPopup);
                    systemMessageCommonPopup.rightButton.setOnClickListener(teamMemberRemoveClickListener);
                    TeamMemberOperateListener teamMemberOperateListener = new TeamMemberOperateListener(teamMemberActivity, id, systemMessageCommonPopup);
                    systemMessageCommonPopup.leftButton.setOnClickListener(teamMemberOperateListener);
                    systemMessageCommonPopup.setPopupGravity(Gravity.CENTER);
                    systemMessageCommonPopup.showPopupWindow();
                    return;
                }
                return;
            // Reached for every branch other than 9 and 10, so it serves only instances wrapping
            // MyDownloadAudioActivity.
            default:
                MyDownloadAudioActivity myDownloadAudioActivity = (MyDownloadAudioActivity) this.target;
                int i3 = MyDownloadAudioActivity.DEFAULT_POSITION;
                Objects.requireNonNull(myDownloadAudioActivity);
                // The menu icon opens a bottom popup for the tapped audio item.
                // AudioDeleteCallback receives the activity and the row index, so it is tied to
                // that position.
                if (view.getId() == R.id.iv_menu) {
                    MyAudioMenuPopup myAudioMenuPopup = new MyAudioMenuPopup(myDownloadAudioActivity, myDownloadAudioActivity.audioAdapter.getData().get(i), 0, new AudioDeleteCallback(myDownloadAudioActivity, i));
                    myAudioMenuPopup.setPopupGravity(Gravity.BOTTOM);
                    myAudioMenuPopup.showPopupWindow();
                    return;
                }
                return;
        }
    }

    /**
     * Inserts a reply built from the selected one at the top of the comment row named by
     * scrollOffset, raises that row's reply total by one and redraws it. scrollOffset must still
     * point at the row whose reply popup raised this callback.
     */
    @Override
    public void onReplySelected(CommentArticleEntity.Reply reply) {
        ArticleDetailActivity articleDetailActivity = (ArticleDetailActivity) this.target;
        int i = ArticleDetailActivity.NO_TAB;
        Objects.requireNonNull(articleDetailActivity);
        String content = reply.getContent();
        String author_name = reply.getAuthor_name();
        String author_avatar = reply.getAuthor_avatar();
        int total_replies = articleDetailActivity.commentAdapter.getData().get(articleDetailActivity.scrollOffset).getTotal_replies();
        articleDetailActivity.commentAdapter.getData().get(articleDetailActivity.scrollOffset).setTotal_replies(total_replies + 1);
        List<CommentArticleEntity.Reply> replies = articleDetailActivity.commentAdapter.getData().get(articleDetailActivity.scrollOffset).getReplies();
        // A comment with no replies yet gets a new list stored back on the entity, so the insert
        // below is kept on the comment.
        if (replies == null) {
            replies = new ArrayList<>();
            articleDetailActivity.commentAdapter.getData().get(articleDetailActivity.scrollOffset).setReplies(replies);
        }
        // Index 0 puts the newest reply first. Only content, author name and avatar are copied
        // into the new entry.
        replies.add(0, new CommentArticleEntity.Reply(content, author_name, author_avatar));
        // With a header and scrollOffset 3, adapter position 4 is refreshed, because the header
        // takes position 0.
        CommentDetailAdapter commentDetailAdapter = articleDetailActivity.commentAdapter;
        // Shift by one row when the list has a header.
        commentDetailAdapter.notifyItemChanged((commentDetailAdapter.hasHeaderLayout() ? 1 : 0) + articleDetailActivity.scrollOffset);
    }

    /**
     * Calls loadData(0) only on the page the view pager currently shows, and only when that index
     * is inside the fragment list and the fragment there is a CategoryDetailFragment. Otherwise
     * the refresh does nothing here.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        CategoryDetailActivity categoryDetailActivity = (CategoryDetailActivity) this.target;
        if (categoryDetailActivity.fragments.size() > ((ActivityCategoryDetailBinding) categoryDetailActivity.binding).viewPager.getCurrentItem() && (categoryDetailActivity.fragments.get(((ActivityCategoryDetailBinding) categoryDetailActivity.binding).viewPager.getCurrentItem()) instanceof CategoryDetailFragment)) {
            ((CategoryDetailFragment) categoryDetailActivity.fragments.get(((ActivityCategoryDetailBinding) categoryDetailActivity.binding).viewPager.getCurrentItem())).loadData(0);
        }
    }

    /**
     * Passes the fixed path, the key video_id and the tapped item's id to d_2.a. The target must
     * be a TeamVideoActivity.
     */
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        androidx.camera.camera2.internal.compat.workaround.d_2.a("/dance/video/detail", "video_id", ((TeamVideoActivity) this.target).adapter.getData().get(i).getId());
    }

    /**
     * Branch codes run from 5 to 13. Only 6, 9 and 10 are compared in the switches above, and the
     * rest just record which screen is wrapped.
     */
    public CallbackDispatcher(CategoryDetailActivity target) {
        this.branch = 5;
        this.target = target;
    }

    public CallbackDispatcher(SubjectTxtFragment target) {
        this.branch = 6;
        this.target = target;
    }

    public CallbackDispatcher(ArticleDetailActivity target) {
        this.branch = 7;
        this.target = target;
    }

    public CallbackDispatcher(PlayHistoryActivity target) {
        this.branch = 8;
        this.target = target;
    }

    public CallbackDispatcher(SelectAudioActivity target) {
        this.branch = 9;
        this.target = target;
    }

    public CallbackDispatcher(TeamMemberActivity target) {
        this.branch = 10;
        this.target = target;
    }

    public CallbackDispatcher(TeamRankFragment target) {
        this.branch = 11;
        this.target = target;
    }

    public CallbackDispatcher(TeamVideoActivity target) {
        this.branch = 12;
        this.target = target;
    }

    public CallbackDispatcher(MyDownloadAudioActivity target) {
        this.branch = 13;
        this.target = target;
    }
}
