/*
 * Routes LiveData updates to nineteen screens through one Observer class. Each constructor pins
 * one screen object and a fixed type number, and onChanged switches on that number. It then casts
 * the stored target and the incoming value to the matching types and writes the result straight
 * into that screen's fields, adapters and view bindings. Most paging cases share one pattern: a
 * null value steps the page counter back and reports an error, and fewer than 20 items ends
 * load-more. Page 0 replaces the adapter list while later pages append, and the video detail case
 * also picks a stream, starts the player and may request a native ad.
 */
package app.observers;

import home.video.DetailPlayerListener;
import home.video.VideoDetailCallback;

import android.view.Gravity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import toast.ToastUtils;

import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.ArticleCollectionEntity;
import com.telnevan.android.daily.dance.entity.ArticleDetailListEntity;
import com.telnevan.android.daily.dance.entity.CategoryEntity;
import com.telnevan.android.daily.dance.entity.FavCommonEntity;
import com.telnevan.android.daily.dance.entity.FollowItem;
import com.telnevan.android.daily.dance.entity.FollowListEntity;
import com.telnevan.android.daily.dance.entity.HomeVideoMutiEntity;
import com.telnevan.android.daily.dance.entity.PublishRewardEntity;
import com.telnevan.android.daily.dance.entity.SearchCategoryContentEntity;
import com.telnevan.android.daily.dance.entity.SelfTeamEntity;
import com.telnevan.android.daily.dance.entity.SubjectVideoEntity;
import com.telnevan.android.daily.dance.entity.TeamDetailMultiEntity;
import com.telnevan.android.daily.dance.entity.TeamPopularEntity;
import com.telnevan.android.daily.dance.entity.TeamVideoTxtEntity;
import com.telnevan.android.daily.dance.entity.TicketRankEntity;
import com.telnevan.android.daily.dance.entity.UserInfoEntity;
import com.telnevan.android.daily.dance.entity.VideoDetailEntity;
import com.telnevan.android.daily.dance.entity.VideoListEntity;
import com.telnevan.android.daily.dance.event.FinishRefreshEvent;
import com.telnevan.android.daily.dance.event.UpdateMyTeamEvent;
import com.telnevan.android.daily.dance.module.home.category.CategoryFragment;
import com.telnevan.android.daily.dance.module.home.home.HomeBottomFragment;
import com.telnevan.android.daily.dance.module.home.home.subject.SubjectTeacherActivity;
import com.telnevan.android.daily.dance.module.home.home.subject.SubjectVideoFragment;
import com.telnevan.android.daily.dance.module.home.mine.adapter.CommentDetailAdapter;
import com.telnevan.android.daily.dance.module.home.mine.collect.CollectArticleFragment;
import com.telnevan.android.daily.dance.module.home.mine.collect.MyCollectActivity;
import com.telnevan.android.daily.dance.module.home.mine.fans.MyFansActivity;
import com.telnevan.android.daily.dance.module.home.mine.personal.PersonCenterActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.CreateTeamActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.ShareAudioActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamDetailActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamMemberActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamRankFragment;
import com.telnevan.android.daily.dance.module.home.mine.teenager.TeenagerVideoActivity;
import com.telnevan.android.daily.dance.module.home.mine.teenager.vm.TeenagerViewModel;
import com.telnevan.android.daily.dance.module.home.mine.ticket.TicketRankActivity;
import com.telnevan.android.daily.dance.module.home.mine.ticket.TicketRankActivityCallback;
import com.telnevan.android.daily.dance.module.home.mine.ticket.TicketRankFragment;
import com.telnevan.android.daily.dance.module.home.mine.wallet.WithDrawActivity;
import com.telnevan.android.daily.dance.module.home.publish.PublishRewardActivity;
import com.telnevan.android.daily.dance.module.home.search.SearchRecommendFragment;
import com.telnevan.android.daily.dance.module.home.video.DanceVideoDetailActivity;
import com.telnevan.android.daily.dance.module.home.video.DanceVideoDetailFragment;
import com.telnevan.android.daily.dance.popup.TeenagerPopup;
import com.telnevan.android.daily.dance.popup.commentDetail.CommentFragment;
import com.telnevan.android.daily.databinding.ActivityDanceVideoDetailBinding;
import com.telnevan.android.daily.databinding.ActivityPersonCenterBinding;
import com.telnevan.android.daily.databinding.ActivityPublishRewardBinding;
import com.telnevan.android.daily.databinding.ActivityTeamShareAudioBinding;
import com.telnevan.android.daily.databinding.ActivityTicketRankBinding;
import com.telnevan.android.daily.databinding.FragmentTeamPopularBinding;
import com.telnevan.android.daily.databinding.FragmentTicketRankBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.entity.DanceMusicListEntity;

import app.ui.listener.MenuClickListener;
import app.ui.listener.PopupClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.nativead.CustomNativeAdControl;
import app.nativead.CustomNativeAdLoadListener;

import utils.PreferenceHelper;
import utils.UserManager;

import image.ImageLoader;
import utils.FileTypeUtils;
import keys.KeyHelper;
import app.util3.PhoneUtils;
import org.greenrobot.eventbus.EventBus;

public final class TaggedObserver implements Observer {
    /**
     * Selects the onChanged branch. It is set only by a constructor and is fixed per instance,
     * running from 0 for CategoryFragment through 18 for CommentFragment, which the default branch
     * handles.
     */
    public final int type;
    /**
     * The screen that updates are written into, kept as Object and cast back in onChanged to the
     * class its type number was paired with. The pairing holds because each constructor sets both
     * final fields together.
     */
    public final Object target;

    /**
     * Each constructor accepts exactly one screen class and assigns its fixed number, so the cast
     * in the matching onChanged branch matches the stored object. Two observers built for the same
     * screen class share the same number.
     */
    public TaggedObserver(final CategoryFragment target) {
        this.type = 0;
        this.target = target;
    }

    public TaggedObserver(final HomeBottomFragment target) {
        this.type = 1;
        this.target = target;
    }

    public TaggedObserver(final SubjectTeacherActivity target) {
        this.type = 2;
        this.target = target;
    }

    public TaggedObserver(final SubjectVideoFragment target) {
        this.type = 3;
        this.target = target;
    }

    public TaggedObserver(final CollectArticleFragment target) {
        this.type = 4;
        this.target = target;
    }

    public TaggedObserver(final MyFansActivity target) {
        this.type = 5;
        this.target = target;
    }

    public TaggedObserver(final PersonCenterActivity target) {
        this.type = 6;
        this.target = target;
    }

    public TaggedObserver(final CreateTeamActivity target) {
        this.type = 7;
        this.target = target;
    }

    public TaggedObserver(final ShareAudioActivity target) {
        this.type = 8;
        this.target = target;
    }

    public TaggedObserver(final TeamDetailActivity target) {
        this.type = 9;
        this.target = target;
    }

    public TaggedObserver(final TeamMemberActivity target) {
        this.type = 10;
        this.target = target;
    }

    public TaggedObserver(final TeamRankFragment target) {
        this.type = 11;
        this.target = target;
    }

    public TaggedObserver(final TeenagerVideoActivity target) {
        this.type = 12;
        this.target = target;
    }

    public TaggedObserver(final TicketRankFragment target) {
        this.type = 13;
        this.target = target;
    }

    public TaggedObserver(final WithDrawActivity target) {
        this.type = 14;
        this.target = target;
    }

    public TaggedObserver(final PublishRewardActivity target) {
        this.type = 15;
        this.target = target;
    }

    public TaggedObserver(final SearchRecommendFragment target) {
        this.type = 16;
        this.target = target;
    }

    public TaggedObserver(final DanceVideoDetailActivity target) {
        this.type = 17;
        this.target = target;
    }

    public TaggedObserver(final CommentFragment target) {
        this.type = 18;
        this.target = target;
    }

    /**
     * The expected class of the incoming value depends on the branch; a value of another class
     * fails at the cast with ClassCastException. In most branches null is treated as an error and
     * shows a network-error state or a load-more failure.
     */
    @Override
    public void onChanged(final Object o) {
        final int type = this.type;
        // Scratch text shared by several branches. Case 8 builds the play-all label in it, and
        // case 12 fills it only when the hour calls for the reminder. Case 13 holds the summary
        // prefix or message in it, and case 17 holds the chosen stream URL. The empty starting
        // value is what lets case 12 skip the popup.
        String s = "";
        switch (type) {
            case 0: {
                // Category list: null shows the network-error state and an empty list clears the
                // adapter. Otherwise the first category is selected and its second-level
                // categories are requested.
                final CategoryFragment categoryFragment = (CategoryFragment)this.target;
                final List list = (List)o;
                final int defaultPosition = CategoryFragment.DEFAULT_POSITION;
                if (list == null) {
                    categoryFragment.showNetworkError();
                    return;
                }
                categoryFragment.hideStatusView();
                if (list.size() == 0) {
                    categoryFragment.categoryAdapter.setList(new ArrayList());
                    return;
                }
                // Appends a blank Category after the received ones before the list reaches the
                // adapter, so the received list must be mutable. Selection reads index 0, which is
                // still the first received category because the list was non-empty.
                list.add(new CategoryEntity.Category());
                categoryFragment.categoryAdapter.setList(list);
                final String selectedId = ((CategoryEntity.Category)list.get(0)).getId();
                categoryFragment.selectedId = selectedId;
                // Records the selection on the fragment, then requests the second-level categories
                // for that same id.
                categoryFragment.viewModel.loadCategoryTwo(selectedId);
                return;
            }
            case 1: {
                // Home video feed: de-duplicates by id when order is 0, evens out the row layout,
                // and groups videos into single and paired rows before handing them to the
                // adapter.
                final HomeBottomFragment homeBottomFragment = (HomeBottomFragment)this.target;
                final List list = (List)o;
                final int defaultOrder = HomeBottomFragment.DEFAULT_ORDER;
                Objects.requireNonNull(homeBottomFragment);
                // Posted before any outcome check, so FinishRefreshEvent subscribers receive it on
                // failure, on an empty page and on success alike.
                EventBus.getDefault().post(new FinishRefreshEvent());
                if (list == null) {
                    homeBottomFragment.videoAdapter.getLoadMoreModule().loadMoreFail();
                    // Steps the page counter back by one, never below zero: page 3 becomes 2 and
                    // page 0 stays 0.
                    homeBottomFragment.page = Math.max(0, homeBottomFragment.page - 1);
                    homeBottomFragment.showNetworkError();
                    return;
                }
                homeBottomFragment.hideStatusView();
                // Page size is 20: a shorter result ends load-more, while a full one completes it
                // so more can load. The count is taken before duplicates are removed, so a full
                // page of already-seen videos still keeps load-more open.
                if (list.size() < 20) {
                    homeBottomFragment.videoAdapter.getLoadMoreModule().loadMoreEnd();
                }
                else {
                    homeBottomFragment.videoAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // An empty first page clears the list and shows the empty layout. The view is
                // inflated once and cached in rootView, and its text is set only at inflation.
                if (homeBottomFragment.page == 0 && list.size() == 0) {
                    homeBottomFragment.videoAdapter.setList(null);
                    final BaseQuickAdapter videoAdapter = homeBottomFragment.videoAdapter;
                    if (homeBottomFragment.rootView == null) {
                        homeBottomFragment.rootView = LayoutInflater.from(homeBottomFragment.getActivity()).inflate(R.layout.layout_loadsir_custom_empty, (ViewGroup)null, false);
                        ((TextView)homeBottomFragment.rootView.findViewById(com.telnevan.android.daily.dance.R.id.tv_empty)).setText("\u6682\u65e0\u89c6\u9891");
                    }
                    videoAdapter.setEmptyView(homeBottomFragment.rootView);
                    return;
                }
                final ArrayList<VideoListEntity.VideoItem> items = new ArrayList<VideoListEntity.VideoItem>();
                for (final VideoListEntity.VideoItem videoItem : (List<VideoListEntity.VideoItem>)list) {
                    // With order 0, each video id is shown at most once across pages: ids already
                    // in seenIds are skipped and new ones are recorded. Other orders keep every
                    // item, duplicates included, and leave seenIds untouched.
                    if (homeBottomFragment.order == 0) {
                        if (homeBottomFragment.seenIds.contains(videoItem.getId())) {
                            continue;
                        }
                        homeBottomFragment.seenIds.add(videoItem.getId());
                    }
                    items.add(videoItem);
                }
                final int size = items.size();
                // at these counts the rows would not fill up: hold one item back or put a held one first
                if (homeBottomFragment.order == 0 && (size == 2 || size == 4 || size == 7 || size == 9 || size == 12 || size == 14 || size == 17 || size == 19)) {
                    // Holding happens only while the queue is empty, so at most one item is held
                    // at a time. A held item is released only when a later page again lands on one
                    // of the listed counts.
                    if (homeBottomFragment.pendingItems.size() == 0) {
                        homeBottomFragment.pendingItems.offer(items.remove(items.size() - 1));
                    }
                    else {
                        items.add(0, (VideoListEntity.VideoItem)homeBottomFragment.pendingItems.poll());
                    }
                }
                // every fifth item gets a row of its own, the items between are paired
                final ArrayList rows = new ArrayList();
                // column counts positions since the last single row. An even value opens a new
                // pair row of type 1, and an odd value adds the second video to the row just
                // opened. For 6 items: index 0 is single, 1 opens a pair and 2 joins it, 3 opens a
                // pair and 4 joins it, 5 is single.
                int column = 0;
                for (int i = 0; i < items.size(); ++i) {
                    if (i % 5 == 0) {
                        // Single rows wrap a fixed-size list from Arrays.asList, which works
                        // because nothing is ever added to a single row. Pair rows need a growable
                        // ArrayList, since their second video is appended afterwards.
                        rows.add(new HomeVideoMutiEntity((List)Arrays.asList(items.get(i)), 0));
                        column = 0;
                    }
                    else {
                        if (column % 2 == 0) {
                            final ArrayList pair = new ArrayList();
                            pair.add(items.get(i));
                            rows.add(new HomeVideoMutiEntity((List)pair, 1));
                        }
                        else {
                            ((HomeVideoMutiEntity)rows.get(rows.size() - 1)).getData().add(items.get(i));
                        }
                        ++column;
                    }
                }
                final int page = homeBottomFragment.page;
                final BaseQuickAdapter adapter = homeBottomFragment.videoAdapter;
                // Rows are rebuilt from this page alone, so a pair never spans two pages. Page 0
                // replaces the adapter content; later pages append after the existing rows.
                if (page == 0) {
                    adapter.setList(rows);
                    return;
                }
                adapter.addData(rows);
                return;
            }
            case 2: {
                // Teacher list: same paging rules as the home feed, but the received items go to
                // the adapter unchanged, with no grouping or de-duplication.
                final SubjectTeacherActivity subjectTeacherActivity = (SubjectTeacherActivity)this.target;
                final List list = (List)o;
                final int initialPage = SubjectTeacherActivity.INITIAL_PAGE;
                if (list == null) {
                    subjectTeacherActivity.teacherAdapter.getLoadMoreModule().loadMoreFail();
                    // Floors at zero, as in the home feed: page 1 becomes 0 and page 0 stays 0.
                    subjectTeacherActivity.page = Math.max(0, subjectTeacherActivity.page - 1);
                    subjectTeacherActivity.showNetworkError();
                    return;
                }
                subjectTeacherActivity.hideStatusView();
                // A short page below the size of 20 ends load-more; a full page completes it.
                if (list.size() < 20) {
                    subjectTeacherActivity.teacherAdapter.getLoadMoreModule().loadMoreEnd();
                }
                else {
                    subjectTeacherActivity.teacherAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // An empty first page clears the adapter and installs an empty view that is
                // inflated once into rootView, with its text set only at inflation.
                if (subjectTeacherActivity.page == 0 && list.size() == 0) {
                    subjectTeacherActivity.teacherAdapter.setList(null);
                    final BaseQuickAdapter teacherAdapter = subjectTeacherActivity.teacherAdapter;
                    if (subjectTeacherActivity.rootView == null) {
                        subjectTeacherActivity.rootView = LayoutInflater.from(subjectTeacherActivity).inflate(R.layout.layout_loadsir_custom_empty, (ViewGroup)null, false);
                        ((TextView)subjectTeacherActivity.rootView.findViewById(com.telnevan.android.daily.dance.R.id.tv_empty)).setText("\u6682\u65e0\u5185\u5bb9");
                    }
                    teacherAdapter.setEmptyView(subjectTeacherActivity.rootView);
                    return;
                }
                final int page = subjectTeacherActivity.page;
                final BaseQuickAdapter adapter = subjectTeacherActivity.teacherAdapter;
                // Page 0 replaces the list; any later page appends the received items.
                if (page == 0) {
                    adapter.setList(list);
                    return;
                }
                adapter.addData(list);
                return;
            }
            case 3: {
                // Subject video list: follows the teacher-list rules, but caches its empty view in
                // contentView and inflates it from the hosting activity.
                final SubjectVideoFragment subjectVideoFragment = (SubjectVideoFragment)this.target;
                final List list = (List)o;
                final int pageStart = SubjectVideoFragment.PAGE_START;
                if (list == null) {
                    subjectVideoFragment.videoAdapter.getLoadMoreModule().loadMoreFail();
                    // Page counter steps back by one and never goes below zero.
                    subjectVideoFragment.page = Math.max(0, subjectVideoFragment.page - 1);
                    subjectVideoFragment.showNetworkError();
                    return;
                }
                subjectVideoFragment.hideStatusView();
                if (list.size() < 20) {
                    subjectVideoFragment.videoAdapter.getLoadMoreModule().loadMoreEnd();
                }
                else {
                    subjectVideoFragment.videoAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // An empty first page clears the adapter and shows the cached empty view.
                if (subjectVideoFragment.page == 0 && list.size() == 0) {
                    subjectVideoFragment.videoAdapter.setList(null);
                    final BaseQuickAdapter videoAdapter = subjectVideoFragment.videoAdapter;
                    if (subjectVideoFragment.contentView == null) {
                        subjectVideoFragment.contentView = LayoutInflater.from(subjectVideoFragment.getActivity()).inflate(R.layout.layout_loadsir_custom_empty, (ViewGroup)null, false);
                        ((TextView)subjectVideoFragment.contentView.findViewById(com.telnevan.android.daily.dance.R.id.tv_empty)).setText("\u6682\u65e0\u5185\u5bb9");
                    }
                    videoAdapter.setEmptyView(subjectVideoFragment.contentView);
                    return;
                }
                final int page = subjectVideoFragment.page;
                final BaseQuickAdapter adapter = subjectVideoFragment.videoAdapter;
                // Page 0 replaces the list; later pages append.
                if (page == 0) {
                    adapter.setList(list);
                    return;
                }
                adapter.addData(list);
                return;
            }
            case 4: {
                // Collected articles: a null entity or null content is an error. On the first page
                // it shows the network-error state; on later pages it marks load-more as failed.
                // In both cases the page counter steps back, floored at zero.
                final CollectArticleFragment collectArticleFragment = (CollectArticleFragment)this.target;
                final ArticleCollectionEntity.ArticleCollection articleCollection = (ArticleCollectionEntity.ArticleCollection)o;
                final int firstPage = CollectArticleFragment.FIRST_PAGE;
                Objects.requireNonNull(collectArticleFragment);
                if (articleCollection == null || articleCollection.getContent() == null) {
                    if (collectArticleFragment.page == 0) {
                        collectArticleFragment.showNetworkError();
                    }
                    else {
                        collectArticleFragment.adapter.getLoadMoreModule().loadMoreFail();
                    }
                    collectArticleFragment.page = Math.max(0, collectArticleFragment.page - 1);
                    return;
                }
                collectArticleFragment.hideStatusView();
                // Page size 20 decides between ending and completing load-more, and is counted on
                // the content list.
                if (articleCollection.getContent().size() < 20) {
                    collectArticleFragment.adapter.getLoadMoreModule().loadMoreEnd();
                }
                else {
                    collectArticleFragment.adapter.getLoadMoreModule().loadMoreComplete();
                }
                // An empty first page clears the adapter and shows the fragment's own empty state
                // with a message, rather than an adapter empty view.
                if (collectArticleFragment.page == 0 && articleCollection.getContent().size() == 0) {
                    collectArticleFragment.adapter.setList(new ArrayList());
                    collectArticleFragment.showEmpty("\u6682\u65e0\u56fe\u6587");
                    // getActivity is null when the fragment is not attached. When present, the
                    // host is cast to MyCollectActivity, which throws ClassCastException for any
                    // other host.
                    if (collectArticleFragment.getActivity() != null) {
                        Objects.requireNonNull((MyCollectActivity)collectArticleFragment.getActivity());
                    }
                    return;
                }
                if (collectArticleFragment.getActivity() != null) {
                    Objects.requireNonNull((MyCollectActivity)collectArticleFragment.getActivity());
                }
                // Page 0 replaces the list with this content; later pages append it.
                final int page = collectArticleFragment.page;
                final BaseQuickAdapter adapter = collectArticleFragment.adapter;
                final List<ArticleDetailListEntity.Detail> content = articleCollection.getContent();
                if (page == 0) {
                    adapter.setList(content);
                    return;
                }
                adapter.addData(content);
                return;
            }
            case 5: {
                // Fans list: a null result is an error, handled as in the article list. Here
                // load-more state is set before hideStatusView, the reverse of most cases.
                final MyFansActivity myFansActivity = (MyFansActivity)this.target;
                final FollowListEntity.FollowList followList = (FollowListEntity.FollowList)o;
                final int firstPage = MyFansActivity.FIRST_PAGE;
                Objects.requireNonNull(myFansActivity);
                if (followList == null) {
                    if (myFansActivity.page == 0) {
                        myFansActivity.showNetworkError();
                    }
                    else {
                        myFansActivity.adapter.getLoadMoreModule().loadMoreFail();
                    }
                    myFansActivity.page = Math.max(0, myFansActivity.page - 1);
                    return;
                }
                if (followList.getContent().size() < 20) {
                    myFansActivity.adapter.getLoadMoreModule().loadMoreEnd();
                }
                else {
                    myFansActivity.adapter.getLoadMoreModule().loadMoreComplete();
                }
                myFansActivity.hideStatusView();
                // An empty first page clears the adapter and shows the activity's empty state with
                // a message.
                if (myFansActivity.page == 0 && followList.getContent().size() == 0) {
                    myFansActivity.adapter.setList(new ArrayList());
                    myFansActivity.showEmpty("\u6682\u65e0\u7c89\u4e1d");
                    return;
                }
                // Sets is_follow to the string "1" on every received item before the items reach
                // the adapter, replacing the value each item came with.
                final Iterator<FollowItem> iterator = followList.getContent().iterator();
                while (iterator.hasNext()) {
                    iterator.next().setIs_follow("1");
                }
                final int page = myFansActivity.page;
                final BaseQuickAdapter adapter = myFansActivity.adapter;
                final List<FollowItem> content = followList.getContent();
                // Page 0 replaces the list; later pages append.
                if (page == 0) {
                    adapter.setList(content);
                    return;
                }
                adapter.addData(content);
                return;
            }
            case 6: {
                // Person center: a null user is ignored and leaves the screen as it was. Otherwise
                // the entity is kept on the activity, the tip text is cleared and the views are
                // filled from it.
                final PersonCenterActivity personCenterActivity = (PersonCenterActivity)this.target;
                final UserInfoEntity.UserInfo userInfo = (UserInfoEntity.UserInfo)o;
                Objects.requireNonNull(personCenterActivity);
                if (userInfo != null) {
                    personCenterActivity.userInfo = userInfo;
                    ((ActivityPersonCenterBinding)personCenterActivity.binding).tvTip.setText("");
                    // The VIP avatar view is loaded and shown only when a URL is present;
                    // otherwise it is hidden with GONE.
                    if (!TextUtils.isEmpty(userInfo.getVip_avatar())) {
                        ImageLoader.load(personCenterActivity, userInfo.getVip_avatar(), ((ActivityPersonCenterBinding)personCenterActivity.binding).ivVipAvatar);
                        ((ActivityPersonCenterBinding)personCenterActivity.binding).ivVipAvatar.setVisibility(View.VISIBLE);
                    }
                    else {
                        ((ActivityPersonCenterBinding)personCenterActivity.binding).ivVipAvatar.setVisibility(View.GONE);
                    }
                    // Only an is_authentication of 1 reveals the real name and id rows and hides
                    // the go-auth link and arrow. Any other value hides the real name and puts the
                    // not-authenticated string into the auth state view, leaving the id rows and
                    // auth link as they were.
                    if (userInfo.getIs_authentication() == 1) {
                        ((ActivityPersonCenterBinding)personCenterActivity.binding).tvAuthState.setText(personCenterActivity.userInfo.getReal_name());
                        ((ActivityPersonCenterBinding)personCenterActivity.binding).tvAuthState.setVisibility(View.INVISIBLE);
                        ((ActivityPersonCenterBinding)personCenterActivity.binding).tvRealName.setText(personCenterActivity.userInfo.getReal_name());
                        ((ActivityPersonCenterBinding)personCenterActivity.binding).tvRealName.setVisibility(View.VISIBLE);
                        ((ActivityPersonCenterBinding)personCenterActivity.binding).tvRealId.setText(personCenterActivity.userInfo.getReal_id());
                        ((ActivityPersonCenterBinding)personCenterActivity.binding).tvRealId.setVisibility(View.VISIBLE);
                        ((ActivityPersonCenterBinding)personCenterActivity.binding).layoutRealId.setVisibility(View.VISIBLE);
                        ((ActivityPersonCenterBinding)personCenterActivity.binding).tvGoAuth.setVisibility(View.GONE);
                        ((ActivityPersonCenterBinding)personCenterActivity.binding).ivAuthArrow.setVisibility(View.GONE);
                    }
                    else {
                        ((ActivityPersonCenterBinding)personCenterActivity.binding).tvRealName.setVisibility(View.INVISIBLE);
                        ((ActivityPersonCenterBinding)personCenterActivity.binding).tvAuthState.setText(personCenterActivity.getString(R.string.no_real_name_auth));
                    }
                    ((ActivityPersonCenterBinding)personCenterActivity.binding).tvNickname.setText(userInfo.getNickname());
                    // The avatar loads with the default head image as placeholder. The phone
                    // number is passed through PhoneUtils.format before display.
                    ImageLoader.loadWithPlaceholder(personCenterActivity, userInfo.getAvatar(), R.mipmap.ic_head_default, ((ActivityPersonCenterBinding)personCenterActivity.binding).ivAvatar);
                    ((ActivityPersonCenterBinding)personCenterActivity.binding).tvPhone.setText(PhoneUtils.format(userInfo.getPhone()));
                    return;
                }
                return;
            }
            case 7: {
                // Team creation result: a null value does nothing. A non-null Boolean posts
                // UpdateMyTeamEvent whether it is true or false, and only true shows the toast and
                // closes the activity.
                final CreateTeamActivity createTeamActivity = (CreateTeamActivity)this.target;
                final Boolean created = (Boolean)o;
                final int defaultValue = CreateTeamActivity.DEFAULT_VALUE;
                Objects.requireNonNull(createTeamActivity);
                if (created != null) {
                    EventBus.getDefault().post(new UpdateMyTeamEvent());
                    if (created) {
                        ToastUtils.show("\u521b\u5efa\u6210\u529f", 0L);
                        createTeamActivity.finish();
                        return;
                    }
                }
                return;
            }
            case 8: {
                // Dance music list: a non-empty result replaces musicList, and the adapter is
                // given that same list object. A null, content-less or empty result clears both
                // and installs the empty view.
                final ShareAudioActivity shareAudioActivity = (ShareAudioActivity)this.target;
                final DanceMusicListEntity.DanceMusicList danceMusicList = (DanceMusicListEntity.DanceMusicList)o;
                Objects.requireNonNull(shareAudioActivity);
                if (danceMusicList != null && danceMusicList.getContent() != null && danceMusicList.getContent().size() != 0) {
                    shareAudioActivity.musicList.clear();
                    shareAudioActivity.musicList.addAll(danceMusicList.getContent());
                    shareAudioActivity.adapter.setList(shareAudioActivity.musicList);
                    // The play-all label appends the track count inside full-width parentheses,
                    // for example 5 after five tracks were loaded.
                    final int size = shareAudioActivity.musicList.size();
                    final TextView playAllView = ((ActivityTeamShareAudioBinding)shareAudioActivity.binding).tvPlayAll;
                    if (size == 0) {
                        s = "\u5168\u90e8\u64ad\u653e";
                    }
                    else {
                        s = "\u5168\u90e8\u64ad\u653e\uff08" + size + "\uff09";
                    }
                    playAllView.setText(s);
                    return;
                }
                shareAudioActivity.adapter.setList(new ArrayList());
                shareAudioActivity.musicList.clear();
                final BaseQuickAdapter adapter = shareAudioActivity.adapter;
                // The empty view is inflated once and cached in emptyView; its text is set only at
                // inflation. This inflate call has no attachToRoot flag, but with a null parent
                // the view is not attached either way.
                if (shareAudioActivity.emptyView == null) {
                    shareAudioActivity.emptyView = LayoutInflater.from(shareAudioActivity).inflate(R.layout.layout_loadsir_custom_empty, (ViewGroup)null);
                    ((TextView)shareAudioActivity.emptyView.findViewById(com.telnevan.android.daily.dance.R.id.tv_empty)).setText("\u6682\u65e0\u821e\u66f2");
                }
                adapter.setEmptyView(shareAudioActivity.emptyView);
                return;
            }
            case 9: {
                // Team detail feed, driven by listType. Type 1 merges the previously stored items
                // with this response; any other type treats the response as the base list and
                // triggers a further load.
                final TeamDetailActivity teamDetailActivity = (TeamDetailActivity)this.target;
                final TeamVideoTxtEntity.TeamVideoTxt videoTxt = (TeamVideoTxtEntity.TeamVideoTxt)o;
                if (teamDetailActivity.listType == 1) {
                    // interleave the stored items with the newly loaded ones, then sort them
                    final ArrayList list = new ArrayList();
                    for (int k = 0; k < teamDetailActivity.detailItems.size(); ++k) {
                        list.add((TeamDetailMultiEntity)teamDetailActivity.detailItems.get(k));
                        if (videoTxt != null && videoTxt.getContent() != null && videoTxt.getContent().size() > k) {
                            list.add(new TeamDetailMultiEntity((TeamVideoTxtEntity.Video)videoTxt.getContent().get(k)));
                        }
                    }
                    Collections.sort(list);
                    // Page 0 replaces the adapter content; later pages append the merged entries.
                    if (teamDetailActivity.pageIndex == 0) {
                        teamDetailActivity.adapter.setList(list);
                    }
                    else {
                        teamDetailActivity.adapter.addData(list);
                    }
                    // Load-more ends or completes based on the size of detailItems, not on the
                    // merged list or on this response.
                    final int size = teamDetailActivity.detailItems.size();
                    final BaseLoadMoreModule loadMoreModule = teamDetailActivity.adapter.getLoadMoreModule();
                    if (size < 20) {
                        loadMoreModule.loadMoreEnd();
                    }
                    else {
                        loadMoreModule.loadMoreComplete();
                    }
                }
                else if (videoTxt == null || videoTxt.getContent() == null) {
                    if (teamDetailActivity.pageIndex != 0) {
                        teamDetailActivity.adapter.getLoadMoreModule().loadMoreFail();
                    }
                }
                else if (teamDetailActivity.pageIndex == 0 && videoTxt.getContent().size() == 0) {
                    teamDetailActivity.adapter.setList(null);
                }
                else {
                    // Replaces detailItems with entries built from this response, then requests a
                    // load with page size 20 for the same pageIndex. The listType 1 branch reads
                    // these stored items when merging.
                    teamDetailActivity.detailItems = new ArrayList<TeamDetailMultiEntity>();
                    for (final TeamVideoTxtEntity.Video video : videoTxt.getContent()) {
                        teamDetailActivity.detailItems.add(new TeamDetailMultiEntity(video));
                    }
                    teamDetailActivity.viewModel.loadVideoTxtList(teamDetailActivity.pageIndex, 20);
                }
                return;
            }
            case 10: {
                // Team member screen: a received team is stored on the activity before the share
                // card popup is shown. Null is ignored.
                final TeamMemberActivity teamMemberActivity = (TeamMemberActivity)this.target;
                final SelfTeamEntity.Team selfTeam = (SelfTeamEntity.Team)o;
                final int defaultValue = TeamMemberActivity.DEFAULT_VALUE;
                Objects.requireNonNull(teamMemberActivity);
                if (selfTeam != null) {
                    teamMemberActivity.selfTeam = selfTeam;
                    teamMemberActivity.showShareCardPopup();
                    return;
                }
                return;
            }
            case 11: {
                // Team ranking: a failure marks load-more as failed only after page 0 and steps
                // the page back, floored at zero, without showing an error state.
                final TeamRankFragment teamRankFragment = (TeamRankFragment)this.target;
                final TeamPopularEntity.TeamPopular teamPopular = (TeamPopularEntity.TeamPopular)o;
                final int initialPage = TeamRankFragment.INITIAL_PAGE;
                Objects.requireNonNull(teamRankFragment);
                if (teamPopular == null || teamPopular.getList() == null) {
                    if (teamRankFragment.page != 0) {
                        teamRankFragment.adapter.getLoadMoreModule().loadMoreFail();
                    }
                    teamRankFragment.page = Math.max(0, teamRankFragment.page - 1);
                    return;
                }
                // The region count text is built from getCount. It is shown only when a province
                // or a city is set; otherwise it is made INVISIBLE, which, unlike GONE, keeps its
                // layout space.
                final String text = "\u8be5\u5730\u533a\u5171" + teamPopular.getCount() + "\u652f\u821e\u961f";
                if (!TextUtils.isEmpty(teamRankFragment.province) || !TextUtils.isEmpty(teamRankFragment.city)) {
                    ((FragmentTeamPopularBinding)teamRankFragment.binding).tvRegionCount.setText(text);
                    ((FragmentTeamPopularBinding)teamRankFragment.binding).tvRegionCount.setVisibility(View.VISIBLE);
                }
                else {
                    ((FragmentTeamPopularBinding)teamRankFragment.binding).tvRegionCount.setVisibility(View.INVISIBLE);
                }
                // A page shorter than 20 ends load-more; a full page completes it.
                if (teamPopular.getList().size() < 20) {
                    teamRankFragment.adapter.getLoadMoreModule().loadMoreEnd();
                }
                else {
                    teamRankFragment.adapter.getLoadMoreModule().loadMoreComplete();
                }
                // An empty first page clears the adapter and installs the cached empty view,
                // inflated once into rootView.
                if (teamRankFragment.page == 0 && teamPopular.getList().size() == 0) {
                    teamRankFragment.adapter.setList(null);
                    final BaseQuickAdapter adapter = teamRankFragment.adapter;
                    if (teamRankFragment.rootView == null) {
                        teamRankFragment.rootView = LayoutInflater.from(teamRankFragment.getActivity()).inflate(R.layout.layout_loadsir_custom_empty, (ViewGroup)null, false);
                        ((TextView)teamRankFragment.rootView.findViewById(com.telnevan.android.daily.dance.R.id.tv_empty)).setText("\u6682\u65e0\u821e\u961f");
                    }
                    adapter.setEmptyView(teamRankFragment.rootView);
                    return;
                }
                final int page = teamRankFragment.page;
                final BaseQuickAdapter adapter = teamRankFragment.adapter;
                final List<TeamPopularEntity.Detail> teams = teamPopular.getList();
                // Page 0 replaces the list; later pages append.
                if (page == 0) {
                    adapter.setList(teams);
                    return;
                }
                adapter.addData(teams);
                return;
            }
            case 12: {
                // Teenager video list: posts FinishRefreshEvent first and handles null like the
                // home feed. It then either shows the rest popup or fills the list, never both.
                final TeenagerVideoActivity teenagerVideoActivity = (TeenagerVideoActivity)this.target;
                final List list = (List)o;
                final int startPage = TeenagerVideoActivity.START_PAGE;
                Objects.requireNonNull(teenagerVideoActivity);
                EventBus.getDefault().post(new FinishRefreshEvent());
                if (list == null) {
                    teenagerVideoActivity.adapter.getLoadMoreModule().loadMoreFail();
                    teenagerVideoActivity.page = Math.max(0, teenagerVideoActivity.page - 1);
                    teenagerVideoActivity.showNetworkError();
                    return;
                }
                teenagerVideoActivity.hideStatusView();
                // late at night or early in the morning a rest reminder replaces the list
                if (((TeenagerViewModel)teenagerVideoActivity.viewModel).serverTime != 0L) {
                    final Calendar instance = Calendar.getInstance();
                    instance.setTimeInMillis(((TeenagerViewModel)teenagerVideoActivity.viewModel).serverTime * 1000L);
                    // The hour is read in the device's default time zone. Hours 0 to 5 produce the
                    // morning label with the hour as read.
                    int hour = instance.get(Calendar.HOUR_OF_DAY);
                    if (hour < 6) {
                        s = "\u65e9\u4e0a" + hour + "\u70b9";
                    }
                    else if (hour >= 22) {
                        // Hours 22 and 23 become 10 and 11 for the evening label. Hours 6 through
                        // 21 set nothing, so the list loads normally.
                        hour -= 12;
                        s = "\u665a\u4e0a" + hour + "\u70b9";
                    }
                }
                // While the popup is shown, neither load-more state nor adapter content is updated
                // for this result.
                if (!TextUtils.isEmpty(s)) {
                    final TeenagerPopup teenagerPopup = new TeenagerPopup(teenagerVideoActivity);
                    teenagerPopup.messageView.setText(("\u5c0f\u670b\u53cb\uff0c\u73b0\u5728\u5df2\u7ecf\u662f" + s + "\u591a\u4e86\u54e6\uff0c\u4f60\u8be5\u4e0a\u5e8a\u4f11\u606f\u5566\uff0c\u7761\u5f97\u9999\u624d\u80fd\u8eab\u4f53\u68d2!"));
                    teenagerPopup.messageView.setGravity(Gravity.START);
                    // The two buttons get listeners built on the activity. With outside dismissal
                    // and back press disabled below, the popup does not close on a tap outside it
                    // or on the back key.
                    teenagerPopup.submitView.setOnClickListener((View.OnClickListener)new PopupClickListener(teenagerVideoActivity));
                    teenagerPopup.exitView.setOnClickListener((View.OnClickListener)new MenuClickListener(teenagerVideoActivity));
                    teenagerPopup.setOutSideDismiss(false);
                    teenagerPopup.setBackPressEnable(false);
                    teenagerPopup.setPopupGravity(Gravity.CENTER);
                    teenagerPopup.showPopupWindow();
                }
                else {
                    // Page size 20 decides whether load-more ends or completes.
                    if (list.size() < 20) {
                        teenagerVideoActivity.adapter.getLoadMoreModule().loadMoreEnd();
                    }
                    else {
                        teenagerVideoActivity.adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // An empty first page clears the adapter and installs the cached empty view,
                    // inflated once into emptyView.
                    if (teenagerVideoActivity.page == 0 && list.size() == 0) {
                        teenagerVideoActivity.adapter.setList(null);
                        final BaseQuickAdapter adapter = teenagerVideoActivity.adapter;
                        if (teenagerVideoActivity.emptyView == null) {
                            teenagerVideoActivity.emptyView = LayoutInflater.from(teenagerVideoActivity).inflate(R.layout.layout_loadsir_custom_empty, (ViewGroup)null, false);
                            ((TextView)teenagerVideoActivity.emptyView.findViewById(com.telnevan.android.daily.dance.R.id.tv_empty)).setText("\u6682\u65e0\u89c6\u9891");
                        }
                        adapter.setEmptyView(teenagerVideoActivity.emptyView);
                    }
                    else {
                        // Converts each SubjectVideoEntity.Detail into a VideoListEntity.VideoItem
                        // so the same row type as the home feed can be used. The author name and
                        // avatar go into the user name and user avatar fields.
                        final ArrayList items = new ArrayList();
                        for (final SubjectVideoEntity.Detail detail : (List<SubjectVideoEntity.Detail>)list) {
                            final VideoListEntity.VideoItem videoItem = new VideoListEntity.VideoItem();
                            videoItem.setId(detail.getId());
                            videoItem.setBrowse_num(detail.getBrowse_num());
                            videoItem.setLike_num(detail.getLike_num());
                            videoItem.setName(detail.getName());
                            videoItem.setCover_image(detail.getCover_image());
                            videoItem.setUser_name(detail.getAuthor_name());
                            videoItem.setUser_avatar(detail.getAuthor_avatar());
                            videoItem.setAuthor_id(detail.getAuthor_id());
                            videoItem.setVip_avatar(detail.getVip_avatar());
                            items.add(videoItem);
                        }
                        // every fifth item gets a row of its own, the items between are paired
                        final ArrayList rows = new ArrayList();
                        // Uses the same single-then-pairs grouping as the home feed, but without
                        // de-duplication or the held-back item, so a page can end on a half-filled
                        // pair row.
                        int column = 0;
                        for (int i = 0; i < list.size(); ++i) {
                            if (i % 5 == 0) {
                                rows.add(new HomeVideoMutiEntity((List)Arrays.asList((VideoListEntity.VideoItem)items.get(i)), 0));
                                column = 0;
                            }
                            else {
                                if (column % 2 == 0) {
                                    final ArrayList pair = new ArrayList();
                                    pair.add(items.get(i));
                                    rows.add(new HomeVideoMutiEntity((List)pair, 1));
                                }
                                else {
                                    ((HomeVideoMutiEntity)rows.get(rows.size() - 1)).getData().add((VideoListEntity.VideoItem)items.get(i));
                                }
                                ++column;
                            }
                        }
                        final int page = teenagerVideoActivity.page;
                        final BaseQuickAdapter adapter = teenagerVideoActivity.adapter;
                        // Page 0 replaces the rows; later pages append.
                        if (page == 0) {
                            adapter.setList(rows);
                        }
                        else {
                            adapter.addData(rows);
                        }
                    }
                }
                return;
            }
            case 13: {
                // Ticket ranking: null shows the network-error state. Otherwise the update time,
                // the user's own rank and ticket summary, and the full list are shown. There is no
                // paging: load-more is completed and the list is replaced on every non-null
                // result.
                final TicketRankFragment ticketRankFragment = (TicketRankFragment)this.target;
                final TicketRankEntity.TicketRank ticketRank = (TicketRankEntity.TicketRank)o;
                final int noType = TicketRankFragment.NO_TYPE;
                if (ticketRank == null) {
                    ticketRankFragment.showNetworkError();
                    return;
                }
                // The update time is written into the host activity's binding only when a callback
                // is set. The callback is cast to TicketRankActivityCallback to reach that
                // activity.
                final TicketRankFragment.TicketRankCallback callback = ticketRankFragment.callback;
                if (callback != null) {
                    final BaseActivity activity = ((TicketRankActivityCallback)callback).activity;
                    final int defaultIndex = TicketRankActivity.DEFAULT_INDEX;
                    ((ActivityTicketRankBinding)activity.binding).tvUpdateTime.setText(("\u66f4\u65b0\u65f6\u95f4\uff1a" + ticketRank.getUpdateDate()));
                }
                ticketRankFragment.adapter.getLoadMoreModule().loadMoreComplete();
                ticketRankFragment.hideStatusView();
                ImageLoader.load(ticketRankFragment.getActivity(), ticketRank.getSelf_rank().getUser_avatar(), ((FragmentTicketRankBinding)ticketRankFragment.binding).ivAvatar);
                ((FragmentTicketRankBinding)ticketRankFragment.binding).tvName.setText(ticketRank.getSelf_rank().getUser_name());
                String ticketCount;
                // A type of "1" reads the weekly ticket count; any other value reads the total
                // count.
                if ("1".equals(ticketRankFragment.type)) {
                    ticketCount = ticketRank.getSelf_rank().getWeek_ticket();
                }
                else {
                    ticketCount = ticketRank.getSelf_rank().getTicket();
                }
                // A rank of 0 leaves the rank view untouched, so it keeps whatever text it had.
                if (ticketRank.getSelf_rank().getRank() != 0) {
                    ((FragmentTicketRankBinding)ticketRankFragment.binding).tvRank.setText(("" + ticketRank.getSelf_rank().getRank()));
                }
                // A non-empty count other than "0" is placed between a type-dependent prefix and a
                // fixed suffix, for example count 15 after the weekly prefix. An empty or "0"
                // count instead shows one fixed message chosen by type.
                if (!TextUtils.isEmpty(ticketCount) && !"0".equals((Object)ticketCount)) {
                    TextView textView;
                    StringBuilder sb;
                    if ("1".equals(ticketRankFragment.type)) {
                        textView = ((FragmentTicketRankBinding)ticketRankFragment.binding).tvTicketSummary;
                        sb = new StringBuilder();
                        s = "\u672c\u5468\u8d60\u9001";
                    }
                    else {
                        textView = ((FragmentTicketRankBinding)ticketRankFragment.binding).tvTicketSummary;
                        sb = new StringBuilder();
                        s = "\u7d2f\u8ba1\u8d60\u9001";
                    }
                    sb.append(s);
                    sb.append(ticketCount);
                    sb.append("\u5f20\u4eba\u6c14\u7968");
                    textView.setText(sb.toString());
                }
                else {
                    TextView textView;
                    if ("1".equals(ticketRankFragment.type)) {
                        textView = ((FragmentTicketRankBinding)ticketRankFragment.binding).tvTicketSummary;
                        s = "\u672c\u5468\u672a\u8d60\u9001\u4eba\u6c14\u7968";
                    }
                    else {
                        textView = ((FragmentTicketRankBinding)ticketRankFragment.binding).tvTicketSummary;
                        s = "\u60a8\u672a\u8d60\u9001\u8fc7\u4eba\u6c14\u7968";
                    }
                    textView.setText(s);
                }
                // An empty list still goes to the adapter, and then a cached empty view from
                // layout_custom_empty2 is installed; its text is set only at inflation.
                if (ticketRank.getList().size() == 0) {
                    ticketRankFragment.adapter.setList(ticketRank.getList());
                    final BaseQuickAdapter adapter = ticketRankFragment.adapter;
                    if (ticketRankFragment.view == null) {
                        ticketRankFragment.view = LayoutInflater.from(ticketRankFragment.getActivity()).inflate(R.layout.layout_custom_empty2, (ViewGroup)null);
                        ((TextView)ticketRankFragment.view.findViewById(com.telnevan.android.daily.dance.R.id.tv_empty)).setText("\u6682\u65e0\u8bb0\u5f55");
                    }
                    adapter.setEmptyView(ticketRankFragment.view);
                    return;
                }
                ticketRankFragment.adapter.setList(ticketRank.getList());
                return;
            }
            case 14: {
                // Withdraw screen: stores a non-null user on the activity. Null leaves the earlier
                // value in place.
                final WithDrawActivity withDrawActivity = (WithDrawActivity)this.target;
                final UserInfoEntity.UserInfo userInfo = (UserInfoEntity.UserInfo)o;
                final int defaultIndex = WithDrawActivity.CODE;
                Objects.requireNonNull(withDrawActivity);
                if (userInfo != null) {
                    withDrawActivity.userInfo = userInfo;
                    return;
                }
                return;
            }
            case 15: {
                // Publish reward: null is ignored. Otherwise the rule text and reward list are
                // shown, and the primary button's visibility follows the rewards.
                final PublishRewardActivity publishRewardActivity = (PublishRewardActivity)this.target;
                final PublishRewardEntity.PublishReward publishReward = (PublishRewardEntity.PublishReward)o;
                final int defaultIndex = PublishRewardActivity.defaultIndex;
                Objects.requireNonNull(publishRewardActivity);
                if (publishReward != null) {
                    ((ActivityPublishRewardBinding)publishRewardActivity.binding).infoText.setText(publishReward.getRule());
                    publishRewardActivity.rewardAdapter.setList(publishReward.getList());
                    // With a non-zero exquisite video count, the first reward with status 2 sets
                    // pickRewardId and shows the button, ending the method; each reward before it
                    // hides the button. If no reward has status 2, the button ends hidden. If the
                    // list is empty, the button keeps its visibility. A count of 0 hides it.
                    if (publishReward.getExquisite_video_num() != 0) {
                        for (final PublishRewardEntity.PublishRewardList reward : publishReward.getList()) {
                            if (reward.getStatus() == 2) {
                                publishRewardActivity.pickRewardId = reward.getId();
                                ((ActivityPublishRewardBinding)publishRewardActivity.binding).primaryButton.setVisibility(View.VISIBLE);
                                return;
                            }
                            ((ActivityPublishRewardBinding)publishRewardActivity.binding).primaryButton.setVisibility(View.GONE);
                        }
                        return;
                    }
                    ((ActivityPublishRewardBinding)publishRewardActivity.binding).primaryButton.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            case 16: {
                // Search recommendation: null shows the network-error state. Otherwise the content
                // replaces the adapter list, with no paging.
                final SearchRecommendFragment searchRecommendFragment = (SearchRecommendFragment)this.target;
                final SearchCategoryContentEntity.SearchCategoryContent searchCategoryContent = (SearchCategoryContentEntity.SearchCategoryContent)o;
                final int defaultIndex = SearchRecommendFragment.DEFAULT_INDEX;
                if (searchCategoryContent == null) {
                    searchRecommendFragment.showNetworkError();
                    return;
                }
                searchRecommendFragment.hideStatusView();
                searchRecommendFragment.adapter.setList(searchCategoryContent.getContent());
                return;
            }
            case 17: {
                // Video detail: null shows the network-error state. Otherwise the detail is
                // stored, chapters and header are filled in and an ad may be requested. The player
                // is set up on first load, and the serve date and comment count are recorded.
                final DanceVideoDetailActivity danceVideoDetailActivity = (DanceVideoDetailActivity)this.target;
                final VideoDetailEntity.Detail detail = (VideoDetailEntity.Detail)o;
                final int defaultIndex = DanceVideoDetailActivity.INITIAL_TAB;
                if (detail == null) {
                    danceVideoDetailActivity.showNetworkError();
                    return;
                }
                danceVideoDetailActivity.videoDetail = detail;
                danceVideoDetailActivity.hideStatusView();
                final List<VideoDetailEntity.VideoChapter> time_axis_list = detail.getTime_axis_list();
                // Chapter times are converted in place from seconds to milliseconds: a start of 12
                // and an end of 30 become 12000 and 30000.
                if (time_axis_list != null && time_axis_list.size() > 0) {
                    for (final VideoDetailEntity.VideoChapter videoChapter : time_axis_list) {
                        videoChapter.setStartLocalTime(videoChapter.getStart_time() * 1000L);
                        videoChapter.setEndLocalTime(videoChapter.getEnd_time() * 1000L);
                    }
                }
                // The header views of the detail fragment are filled directly from the new detail,
                // which is also stored on the fragment.
                final DanceVideoDetailFragment fragment = danceVideoDetailActivity.detailFragment;
                fragment.detail = detail;
                if (!TextUtils.isEmpty(detail.getUser_avatar())) {
                    ImageLoader.load(fragment.getActivity(), detail.getUser_avatar(), fragment.headerBinding.ivAvatar);
                }
                if (!TextUtils.isEmpty(detail.getVip_avatar())) {
                    ImageLoader.load(fragment.getContext(), detail.getVip_avatar(), fragment.headerBinding.ivVipCover);
                    fragment.headerBinding.ivVipCover.setVisibility(View.VISIBLE);
                }
                else {
                    fragment.headerBinding.ivVipCover.setVisibility(View.GONE);
                }
                fragment.headerBinding.tvUserName.setText(detail.getAuthor_name());
                fragment.headerBinding.tvFans.setText(detail.getFans_num());
                fragment.headerBinding.tvVideoCount.setText(detail.getVideo_num());
                fragment.headerBinding.tvVideoPlayCount.setText((detail.getBrowse_num() + "\u6b21\u64ad\u653e"));
                fragment.headerBinding.tvVideoCreateDate.setText(detail.getRelease_time());
                // An is_self of 1 hides the follow button. Otherwise the button is shown and its
                // state is set by updateFollowButton.
                if (detail.getIs_self() == 1) {
                    fragment.headerBinding.tvFollow.setVisibility(View.GONE);
                }
                else {
                    fragment.headerBinding.tvFollow.setVisibility(View.VISIBLE);
                    fragment.updateFollowButton(detail.getIs_follow());
                }
                fragment.headerBinding.tvName.setText(detail.getName());
                if (!TextUtils.isEmpty(detail.getMusic_name())) {
                    fragment.headerBinding.tvMusicName.setText(detail.getMusic_name());
                    fragment.headerBinding.clMusic.setVisibility(View.VISIBLE);
                }
                else {
                    fragment.headerBinding.clMusic.setVisibility(View.GONE);
                }
                fragment.headerBinding.tvLike.setText(detail.getLike_num());
                // A non-empty ticket count other than "0" shows the ticket text and the avatar
                // stack. Otherwise a fixed message is shown and both avatar views are hidden with
                // GONE.
                if (!TextUtils.isEmpty(detail.getTicket()) && !"0".equals((Object)detail.getTicket())) {
                    final List<String> avatars = detail.getAvatars();
                    final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)fragment.headerBinding.clTicket.getLayoutParams();
                    // The ticket text's left margin is pulled in by 32dp for one avatar and 18dp
                    // for two. With any other count, the margin keeps its current value.
                    if (avatars.size() == 1) {
                        marginLayoutParams.leftMargin = -(int)fragment.getResources().getDimension(R.dimen.len_32dp);
                    }
                    else if (avatars.size() == 2) {
                        marginLayoutParams.leftMargin = -(int)fragment.getResources().getDimension(R.dimen.len_18dp);
                    }
                    fragment.headerBinding.clTicket.setLayoutParams(marginLayoutParams);
                    fragment.headerBinding.clTicket.setText((detail.getTicket() + "\u5f20\u4eba\u6c14\u7968"));
                    fragment.headerBinding.clHead.setVisibility(View.VISIBLE);
                    fragment.headerBinding.rvHeadView.setVisibility(View.VISIBLE);
                    final List<String> coverAvatars = detail.getAvatars();
                    // The avatar timer is stopped before the container is cleared, and started
                    // again only after the new avatars are added. avatarIndex restarts at 3.
                    fragment.stopTimer();
                    fragment.headerBinding.clHead.removeAllViews();
                    fragment.avatarIndex = 3;
                    // At most three avatars are stacked, added from last to first, so index 0
                    // becomes the last child. Index 0 is not animated; animateAvatar receives
                    // index times the 20dp step, so index 1 gets 20dp and index 2 gets 40dp.
                    final int min = Math.min(3, coverAvatars.size());
                    final int offsetStep = (int)fragment.getResources().getDimension(R.dimen.len_20dp);
                    // stack at most three avatars, each shifted by one step more than the previous
                    for (int index = min - 1; index >= 0; --index) {
                        final View itemView = fragment.getLayoutInflater().inflate(R.layout.layout_video_ticket_head_cover, (ViewGroup)null);
                        ImageLoader.load(fragment.getActivity(), coverAvatars.get(index), (ShapeableImageView)itemView.findViewById(R.id.iv_cover));
                        fragment.headerBinding.clHead.addView(itemView);
                        if (index > 0) {
                            fragment.animateAvatar(itemView, index * offsetStep, false, 1);
                        }
                    }
                    fragment.startTimer();
                }
                else {
                    fragment.headerBinding.clTicket.setText("\u6682\u65e0\u4eba\u6c14\u7968\uff0c\u671f\u5f85\u60a8\u7684\u652f\u6301");
                    fragment.headerBinding.clHead.setVisibility(View.GONE);
                    fragment.headerBinding.rvHeadView.setVisibility(View.GONE);
                }
                fragment.updateLikeIcon(detail.getIs_like());
                fragment.updateFavIcon(detail.getIs_collect());
                // Runs only when is_vip is 0 and no ad was handled yet for this activity. adShown
                // is set before any check, so a usage_power of 0 or a non-zero vip_expired value
                // for the current user skips the request but still counts as handled.
                if (danceVideoDetailActivity.videoDetail.getIs_vip() == 0 && !danceVideoDetailActivity.adShown) {
                    danceVideoDetailActivity.adShown = true;
                    if (PreferenceHelper.getInstance().getInt("usage_power") == 0) {
                        Log.d("devlog", "msg = app care");
                    }
                    else if (PreferenceHelper.getInstance().getLong(new StringBuilder("vip_expired_").append(UserManager.getInstance().getUserId()).toString()) == 0L) {
                        // Creates the shared CustomNativeAdControl on first use and reuses it
                        // afterwards.
                        if (CustomNativeAdControl.instance == null) {
                            CustomNativeAdControl.instance = new CustomNativeAdControl();
                        }
                        final CustomNativeAdControl adControl = CustomNativeAdControl.instance;
                        final ATNativeAdView adContainer = ((ActivityDanceVideoDetailBinding)danceVideoDetailActivity.binding).adContainer;
                        Objects.requireNonNull(adControl);
                        CustomNativeAdControl.log("pull...native..ad..retryCount:0  max:1");
                        // Stores FileTypeUtils.getMaxLoadCount in CustomNativeAdControl.count.
                        Math.max(1, CustomNativeAdControl.count = FileTypeUtils.getMaxLoadCount());
                        CustomNativeAdControl.log("native ad try count:0  max:0");
                        // Activity, container and scenario are set on the control before the
                        // request. The loader is created only when the control has none yet, with
                        // a listener bound to this control, and is reused on later requests.
                        adControl.activity = danceVideoDetailActivity;
                        adControl.adContainer = adContainer;
                        adControl.scenario = "YOUR_PLACEMENT_ID";
                        if (!TextUtils.isEmpty("YOUR_PLACEMENT_ID")) {
                            CustomNativeAdControl.log("check passed start load native ad preload:false");
                            if (adControl.nativeLoader == null) {
                                adControl.nativeLoader = new ATNative(adControl.activity, "YOUR_PLACEMENT_ID", new CustomNativeAdLoadListener(adControl, 0, "YOUR_PLACEMENT_ID"));
                            }
                            CustomNativeAdControl.log("start load makeAdRequest");
                            adControl.nativeLoader.makeAdRequest();
                        }
                        // The callback is assigned after makeAdRequest has been issued.
                        adControl.callback = new VideoDetailCallback(danceVideoDetailActivity);
                    }
                    else {
                        Log.d("devlog", "msg = vip care");
                    }
                }
                ((ActivityDanceVideoDetailBinding)danceVideoDetailActivity.binding).videoPlayer.setDetail(danceVideoDetailActivity.videoDetail, false);
                if (!danceVideoDetailActivity.isLoaded) {
                    // take the last clarity; for transcoded videos the last one that needs no VIP
                    if (danceVideoDetailActivity.videoDetail.getIs_transcoding() == 0) {
                        // With is_transcoding 0, the last resolution entry is used regardless of
                        // its vip flag.
                        danceVideoDetailActivity.title = ((VideoDetailEntity.VideoClarity)danceVideoDetailActivity.videoDetail.getResolution().get(danceVideoDetailActivity.videoDetail.getResolution().size() - 1)).getName();
                        s = ((VideoDetailEntity.VideoClarity)danceVideoDetailActivity.videoDetail.getResolution().get(danceVideoDetailActivity.videoDetail.getResolution().size() - 1)).getUrl();
                    }
                    else {
                        String url = null;
                        // Entries are scanned from the end, and the first whose vip is not "1"
                        // supplies the title and URL. For example, flags 0, 0, 1 pick index 1. If
                        // every entry has vip "1", the URL stays null and the title keeps its
                        // previous value.
                        for (int index = danceVideoDetailActivity.videoDetail.getResolution().size() - 1; index >= 0; --index) {
                            if (!"1".equals(((VideoDetailEntity.VideoClarity)danceVideoDetailActivity.videoDetail.getResolution().get(index)).getVip())) {
                                danceVideoDetailActivity.title = ((VideoDetailEntity.VideoClarity)danceVideoDetailActivity.videoDetail.getResolution().get(index)).getName();
                                url = ((VideoDetailEntity.VideoClarity)danceVideoDetailActivity.videoDetail.getResolution().get(index)).getUrl();
                                break;
                            }
                        }
                        s = url;
                    }
                    ((ActivityDanceVideoDetailBinding)danceVideoDetailActivity.binding).videoPlayer.setClarity(danceVideoDetailActivity.title);
                    final String cover_image = danceVideoDetailActivity.videoDetail.getCover_image();
                    // A player in state 2 is paused and released before the new URL is set.
                    if (((ActivityDanceVideoDetailBinding)danceVideoDetailActivity.binding).videoPlayer.getCurrentState() == 2) {
                        ((ActivityDanceVideoDetailBinding)danceVideoDetailActivity.binding).videoPlayer.onVideoPause();
                        ((ActivityDanceVideoDetailBinding)danceVideoDetailActivity.binding).videoPlayer.release();
                    }
                    // Set before playback setup, so this block runs once per activity.
                    danceVideoDetailActivity.isLoaded = true;
                    ((ActivityDanceVideoDetailBinding)danceVideoDetailActivity.binding).videoPlayer.setPlayUrl(s);
                    ((ActivityDanceVideoDetailBinding)danceVideoDetailActivity.binding).videoPlayer.loadCover(cover_image, 0);
                    // Builds the player options: looping, landscape lock, no auto rotation, no
                    // caching while playing, and controls hidden after 6000 ms. Playback starts at
                    // seekTo, with callbacks going to DetailPlayerListener. build applies the
                    // options to this player, and startPlayLogic then begins playback.
                    new GSYVideoOptionBuilder().setIsTouchWiget(false).setUrl(s).setVideoTitle("").setCacheWithPlay(false).setRotateViewAuto(false).setLockLand(true).setPlayTag("VideoDetailActivity").setLooping(true).setSeekOnStart(danceVideoDetailActivity.seekTo).setDismissControlTime(6000).setShowFullAnimation(false).setNeedLockFull(false).setVideoAllCallBack(new DetailPlayerListener(danceVideoDetailActivity)).build(((ActivityDanceVideoDetailBinding)danceVideoDetailActivity.binding).videoPlayer);
                    ((ActivityDanceVideoDetailBinding)danceVideoDetailActivity.binding).videoPlayer.startPlayLogic();
                }
                // Stores the detail's cur_serve_date under the KeyHelper-built key for
                // last_video_play_date_, on every update, not only the first.
                PreferenceHelper.getInstance().put(KeyHelper.build(new StringBuilder("last_video_play_date_")), detail.getCur_serve_date());
                danceVideoDetailActivity.setCommentTitle(detail.getComment_num());
                return;
            }
            default: {
                // Comment like result for the comment at index pageNum of the adapter data. Null
                // is ignored; otherwise the status is copied to is_like and the like count is
                // adjusted.
                final CommentFragment commentFragment = (CommentFragment)this.target;
                final FavCommonEntity.Info info = (FavCommonEntity.Info)o;
                final int initialOrder = CommentFragment.INITIAL_ORDER;
                Objects.requireNonNull(commentFragment);
                if (info != null) {
                    commentFragment.commentAdapter.getData().get(commentFragment.pageNum).setIs_like(info.getStatus());
                    try {
                        // Status 0 lowers the count by one; any other status raises it, so "12"
                        // becomes 11 or 13. A count that does not parse is left as it was,
                        // although is_like has already been updated.
                        final int likeNum = Integer.parseInt(commentFragment.commentAdapter.getData().get(commentFragment.pageNum).getLike_num());
                        int updatedLikeNum;
                        if (info.getStatus() == 0) {
                            updatedLikeNum = likeNum - 1;
                        }
                        else {
                            updatedLikeNum = likeNum + 1;
                        }
                        commentFragment.commentAdapter.getData().get(commentFragment.pageNum).setLike_num(String.valueOf(updatedLikeNum));
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // The row is refreshed even when the count could not be parsed, so the new
                    // like state still appears.
                    final CommentDetailAdapter commentAdapter = commentFragment.commentAdapter;
                    // shift by one when the adapter shows a header
                    commentAdapter.notifyItemChanged(commentFragment.pageNum + (commentAdapter.hasHeaderLayout() ? 1 : 0));
                }
            }
        }
    }
}
