/*
 * Adapts one object to several click, refresh, popup and player-state listener interfaces, and
 * each callback acts on the screen or view held by the instance. Only onItemClick reads the tag,
 * choosing among three item-click screens and a fallback; every other callback serves a single
 * target type. Callbacks copy a tapped row or a chosen value into the target's fields or views, or
 * open a route, a popup or a network request from it.
 */
package androidx.camera.camera2.internal.compat.workaround;

import android.graphics.Color;
import android.view.View;

import app.network.api.DanceApiService;
import app.util.EventRelay;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.CommentArticleEntity;
import com.telnevan.android.daily.dance.entity.SubjectFamousEntity;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import navigation.NavigationCallback;

import network.RetrofitClient;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

import router.Router;

/**
 * Each constructor stores one target in e and a fixed tag in b_3. Every callback casts e to the
 * type its tag implies, so calling a callback on an instance built for another target throws
 * ClassCastException, or, where a switch has a default branch, lands in that branch's cast.
 * Tags 0 to 11 (CameraX synthetic accessors, ExoPlayer internals and zxing-lite's camera scan)
 * were removed: no served version of those libraries has the members they called.
 */
public final class b implements
        OnRefreshListener,                                  // 12
        OnItemClickListener,                                // 13,14,15,17
        TeamLocateSelectPopup.LocateSelectListener,         // 16
        CommentReplyPopup.ReplySelectListener,              // 18
        CommentBottomPopup.CommentSubmitListener,           // 19
        OnItemChildClickListener,                           // 20
        pe.b,                                               // 21
        InputCountPopup.CountConfirmListener {              // 22

    /**
     * Target shared by all callbacks, typed Object so that one class can hold any of the screens
     * or views.
     */
    public final Object e;
    /**
     * Only onItemClick reads this tag: 13, 14 and 15 pick their own branches, and any other value,
     * including 17, falls to the TeamSearchActivity branch.
     */
    public final int b_3;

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

    /**
     * Tag 22 serves onConfirm, which reaches the enclosing counter view through this listener's
     * outer field.
     */
    public b(CartNumView.NumClickListener target) {
        this.b_3 = 22;
        this.e = target;
    }

    /** GSY's state listener (pe.b.a): the new player state. */
    @Override
    public void a(int state) {
        DanceCoverVideo video = (DanceCoverVideo) this.e;
        // State 2 shows the pause icon, and state 5 or 6 shows the play icon; any other state
        // leaves the icon as it was.
        if (state == 2) {
            video.playIcon.setImageResource(R.mipmap.ic_dance_video_pause);
        } else if (state == 5 || state == 6) {
            video.playIcon.setImageResource(R.mipmap.ic_dance_video_play);
        }
    }

    /**
     * Only the like icon and the reply-count view react, and any other child id is ignored.
     * position indexes the adapter's current data, so a stale position past its end throws
     * IndexOutOfBoundsException.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CommentFragment fragment = (CommentFragment) this.e;
        if (view.getId() == R.id.iv_like) {
            // The row is recorded before the request, so code reading the like position (pageNum,
            // read by TaggedObserver) later refers to this item.
            fragment.pageNum = position;
            // Sends the tapped comment's id with the fixed arguments 3 and 1.
            fragment.viewModel.operateFavorite(fragment.commentAdapter.getData().get(position).getId(), 3, 1);
        } else if (view.getId() == R.id.tv_total) {
            // The row is recorded before the popup opens, so code reading the reply position
            // (commentPosition, read by addReply) later refers to this item.
            fragment.commentPosition = position;
            CommentArticleEntity.Info info = fragment.commentAdapter.getData().get(position);
            // The popup gets the host activity, the fragment's article id, the tapped comment and
            // an EventRelay wrapping the fragment.
            BasePopupWindow window = new CommentReplyPopup(fragment.getActivity(), fragment.articleId, info, new EventRelay(fragment));
            window.setBackgroundColor(Color.parseColor("#B3000000"));

            // Slides in from and out to the bottom in 200 ms (BasePopup's AnimationHelper, as for
            // the same popup in ListenerDispatcher). duration(200) writes the shared
            // FROM_BOTTOM/TO_BOTTOM configs, so 200 ms stays in effect for every later user.
            window.setShowAnimation(AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.FROM_BOTTOM.duration(200)).toShow());
            window.setDismissAnimation(AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.TO_BOTTOM.duration(200)).toDismiss());
            // Shown only after both animations are set, so the first appearance already uses the
            // slide.
            window.showPopupWindow();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (this.b_3) {
            case 13:
                SubjectDanceActivity subjectActivity = (SubjectDanceActivity) this.e;
                // The selection is stored before notifyDataSetChanged, so the redraw highlights
                // the new tab.
                subjectActivity.topAdapter.selectedPosition = position;
                subjectActivity.topAdapter.notifyDataSetChanged();
                // Scrolls the tab strip using the tapped index and the total tab count.
                subjectActivity.scrollTabTo(position, subjectActivity.topAdapter.getData().size());
                List<BaseFragment> fragments = subjectActivity.fragments;
                // Switches the pager only when a fragment exists at that index. For example, with
                // 3 fragments and position 3 the size check fails, so the tab highlights but the
                // page stays put.
                if (fragments != null && fragments.size() > position  && fragments.get(position) != null) {
                    ((ActivityHomeSubjectDanceDetailBinding) subjectActivity.binding).viewPager.setCurrentItem(position);
                }
                break;
            case 14:
                SubjectTeacherActivity teacherActivity = (SubjectTeacherActivity) this.e;
                // Opens the author page with the tapped teacher's id as user_id.
                Router.getInstance().build("/author/home")
                        .withString("user_id", ((SubjectFamousEntity.Detail) teacherActivity.teacherAdapter.getData().get(position)).getId()
                        ).navigation(teacherActivity, new NavigationCallback());
                break;
            case 15:
                PlayHistoryActivity historyActivity = (PlayHistoryActivity) this.e;
                // Only rows whose item type is 1 open the video page, and rows of other types do
                // nothing on click.
                if (1 == historyActivity.adapter.getData().get(position).getItemType()) {
                    d_2.a("/dance/video/detail", "video_id", historyActivity.adapter.getData().get(position).getVideoItem().getId());
                }
                break;
            default:
                // Tags 12, 16 and 18 to 22 also arrive here, and for them this cast fails.
                TeamSearchActivity searchActivity = (TeamSearchActivity) this.e;
                TeamPopularEntity.Detail item = searchActivity.adapter.getData().get(position);
                // Opens the team page with the row's id and a fixed fromH5 of 1.
                Router.getInstance().build("/team/detail").withString("team_id", item.getId()).withInt("fromH5", 1).navigation(searchActivity, new NavigationCallback());
                break;
        }
    }

    /**
     * Position 0 picks the nationwide rank and a fixed label, and 1 picks the province. Any other
     * value, not just 2, picks the city, whose label joins province and city with no separator:
     * province "A" and city "B" show "AB".
     */
    @Override
    public void onLocateSelected(int position) {
        TeamDetailActivity activity = (TeamDetailActivity) this.e;
        if (position == 0) {
            activity.updateRankText(activity.team.getNationwide_rank(), activity.team.getLast_nationwide_diff());
            activity.headerBinding.tvLocate.setText("全国");
        } else if (position == 1) {
            activity.updateRankText(activity.team.getProvince_rank(), activity.team.getLast_province_diff());
            activity.headerBinding.tvLocate.setText(activity.team.getProvince());
        } else {
            activity.updateRankText(activity.team.getCity_rank(), activity.team.getLast_city_diff());
            activity.headerBinding.tvLocate.setText(activity.team.getProvince() + activity.team.getCity());
        }
    }

    /**
     * Only the content, author name and avatar are passed on, not the Reply object itself.
     */
    @Override
    public void onReplySelected(CommentArticleEntity.Reply reply) {
        DanceVideoCommentFragment fragment = (DanceVideoCommentFragment) this.e;
        fragment.addReply(reply.getContent(), reply.getAuthor_name(), reply.getAuthor_avatar());
    }

    @Override
    public void onCommentSubmit(String comment) {
        CommentDetailPopup popup = (CommentDetailPopup) this.e;

        // Saves the popup's article id and the typed text with the fixed arguments 1 and null. The
        // result goes to CommentSubmitConsumer and any error to CommentErrorConsumer, both holding
        // the popup, and the returned subscription is not kept.
        RetrofitClient.getInstance().create(DanceApiService.class).saveComment(popup.articleId, comment, 1, null)
                .subscribeOn(Schedulers.io())//子线程访问网络
                .observeOn(AndroidSchedulers.mainThread())//回调到主线程
                .subscribe(new CommentSubmitConsumer(popup), new CommentErrorConsumer(popup));
    }

    /**
     * Reloads page 0 only when the pager's current index exists in fragmentList and that fragment
     * is a HomeBottomFragment. For example, with 2 fragments and current item 2, nothing is
     * reloaded here.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        HomeFragment fragment = (HomeFragment) this.e;
        if (fragment.fragmentList.size() > ((FragmentHomeBinding) fragment.binding).viewPager.getCurrentItem()
                && fragment.fragmentList.get(((FragmentHomeBinding) fragment.binding).viewPager.getCurrentItem()) instanceof HomeBottomFragment) {
            ((HomeBottomFragment) fragment.fragmentList.get(((FragmentHomeBinding) fragment.binding).viewPager.getCurrentItem())).loadPage(0);
        }
    }


    /**
     * The counter view takes the new number before its listener hears of it, and a null listener
     * just skips the notification.
     */
    @Override
    public void onConfirm(int count) {
        CartNumView.NumClickListener clickListener = (CartNumView.NumClickListener) this.e;
        clickListener.outer.setNum(count);
        if (clickListener.outer.listener != null) {
            clickListener.outer.listener.onCountChanged(count);
        }
    }

}
