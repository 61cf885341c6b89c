/*
 * A single LiveData observer class that updates twenty different screens, one per constructor:
 * each constructor records a fixed kind code and the screen object, and onChanged switches on that
 * code to cast both the screen and the emitted value to the matching types. Most list branches
 * follow one paging scheme: a null result rolls the screen's page counter back by one (never below
 * zero), a page shorter than the page size ends load-more, page zero replaces the adapter's list,
 * and later pages append. An empty page zero shows a placeholder view, which is usually inflated
 * on first use and kept on the screen for reuse. Other branches fill detail screens, rebuild
 * ViewPager2 pagers and tab navigators, or react to a finished action with a toast. onChanged
 * reads and writes the screen's fields directly, so the adapters, bindings and view models it
 * touches must already exist when a value is emitted.
 */
package app.observer2;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.author.listeners.AuthorHomeNavigatorAdapter;
import image.ImageLoader;
import app.litevideo.ErrorRetryTransport;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import app.loadsir.ErrorCallback;
import span.SpanText;
import loadstate.StatusLayoutManager;
import app.team.TeamPopularRankTitleAdapter;
import toast.ToastUtils;
import app.util3.AvatarLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.AuthorInfoEntity;
import com.telnevan.android.daily.dance.entity.CategoryEntity;
import com.telnevan.android.daily.dance.entity.CategoryTwoEntity;
import com.telnevan.android.daily.dance.entity.CommentArticleEntity;
import com.telnevan.android.daily.dance.entity.CommentResultEntity;
import com.telnevan.android.daily.dance.entity.FavCommonEntity;
import com.telnevan.android.daily.dance.entity.FollowItem;
import com.telnevan.android.daily.dance.entity.FollowListEntity;
import com.telnevan.android.daily.dance.entity.SelfTeamEntity;
import com.telnevan.android.daily.dance.entity.TeamDetailEntity;
import com.telnevan.android.daily.dance.entity.TeamDetailMultiEntity;
import com.telnevan.android.daily.dance.entity.TeamVideoTxtEntity;
import com.telnevan.android.daily.dance.entity.TicketRecordEntity;
import com.telnevan.android.daily.dance.entity.UserAccountEntity;
import com.telnevan.android.daily.dance.entity.VideoDetailEntity;
import com.telnevan.android.daily.dance.entity.WithdrawListWrap;
import com.telnevan.android.daily.dance.module.home.category.CategoryFragment;
import com.telnevan.android.daily.dance.module.home.category.adapter.CategoryItemAdapter;
import com.telnevan.android.daily.dance.module.home.home.subject.HomeSubjectActivity;
import com.telnevan.android.daily.dance.module.home.home.subject.SubjectDanceFragment;
import com.telnevan.android.daily.dance.module.home.home.subject.SubjectTxtFragment;
import com.telnevan.android.daily.dance.module.home.home.subject.SubjectVideoFragment;
import com.telnevan.android.daily.dance.module.home.litevideo.LiteVideoFragment;
import com.telnevan.android.daily.dance.module.home.mine.adapter.CommentDetailAdapter;
import com.telnevan.android.daily.dance.module.home.mine.author.ArticleDetailActivity;
import com.telnevan.android.daily.dance.module.home.mine.author.AuthorArticleFragment;
import com.telnevan.android.daily.dance.module.home.mine.author.AuthorHomeActivity;
import com.telnevan.android.daily.dance.module.home.mine.author.AuthorVideoFragment;
import com.telnevan.android.daily.dance.module.home.mine.author.FavVideoFragment;
import com.telnevan.android.daily.dance.module.home.mine.collect.CollectArticleFragment;
import com.telnevan.android.daily.dance.module.home.mine.collect.MyCollectActivity;
import com.telnevan.android.daily.dance.module.home.mine.subscribe.MySubscribeActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.EditTeamActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.MyTeamFragment;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamDetailActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamPopularRankActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamPopularRankFragment;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamRankFragment;
import com.telnevan.android.daily.dance.module.home.mine.ticket.TicketRecordFragment;
import com.telnevan.android.daily.dance.module.home.mine.wallet.WithDrawActivity;
import com.telnevan.android.daily.dance.module.home.mine.wallet.adapter.WithdrawMoneyListAdapter;
import com.telnevan.android.daily.dance.module.home.publish.SelectSongFragment;
import com.telnevan.android.daily.dance.module.home.search.SearchResultActivity;
import com.telnevan.android.daily.dance.module.home.video.DanceVideoCommentFragment;
import com.telnevan.android.daily.dance.module.home.video.DanceVideoDetailActivity;
import com.telnevan.android.daily.dance.module.home.video.PublishVideoActivity;
import com.telnevan.android.daily.dance.popup.commentDetail.CommentFragment;
import com.telnevan.android.daily.databinding.ActivityAuthorHomeBinding;
import com.telnevan.android.daily.databinding.ActivityEditTeamBinding;
import com.telnevan.android.daily.databinding.ActivityHomeSubjectBinding;
import com.telnevan.android.daily.databinding.ActivityPublishVideoBinding;
import com.telnevan.android.daily.databinding.ActivityTeamBinding;
import com.telnevan.android.daily.databinding.ActivityTeamPopularRankBinding;
import com.telnevan.android.daily.databinding.ActivityWithDrawBinding;
import com.telnevan.common.base.BaseFragment;
import com.telnevan.common.base.BasePagerAdapter;
import com.telnevan.common.entity.DanceMusicListEntity;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class ResultObserver implements Observer {
    // Selects which screen's update onChanged performs; set by the constructor used.
    public final int kind;
    /**
     * The screen this observer updates; onChanged casts it back to the class implied by kind, so
     * the pair must always match, which holds because both fields are final and set together only
     * by the constructors below.
     */
    public final Object target;


    /**
     * Each constructor ties one screen class to one kind code from 1 to 20; the CommentFragment
     * code 20 has no case label and is handled by the default branch of onChanged.
     */
    public ResultObserver(CommentFragment commentFragment) {
        this.kind = 20;
        this.target = commentFragment;
    }
    public ResultObserver(PublishVideoActivity publishVideoActivity) {
        this.kind = 19;
        this.target = publishVideoActivity;
    }
    public ResultObserver(DanceVideoDetailActivity danceVideoDetailActivity) {
        this.kind = 18;
        this.target = danceVideoDetailActivity;
    }
    public ResultObserver(DanceVideoCommentFragment danceVideoCommentFragment) {
        this.kind = 17;
        this.target = danceVideoCommentFragment;
    }
    public ResultObserver(SearchResultActivity searchResultActivity) {
        this.kind = 16;
        this.target = searchResultActivity;
    }
    public ResultObserver(SelectSongFragment selectSongFragment) {
        this.kind = 15;
        this.target = selectSongFragment;
    }
    public ResultObserver(WithDrawActivity withDrawActivity) {
        this.kind = 14;
        this.target = withDrawActivity;
    }
    public ResultObserver(TicketRecordFragment ticketRecordFragment) {
        this.kind = 13;
        this.target = ticketRecordFragment;
    }
    public ResultObserver(TeamPopularRankActivity teamPopularRankActivity) {
        this.kind = 12;
        this.target = teamPopularRankActivity;
    }
    public ResultObserver(TeamDetailActivity teamDetailActivity) {
        this.kind = 11;
        this.target = teamDetailActivity;
    }
    public ResultObserver(TeamActivity teamActivity) {
        this.kind = 10;
        this.target = teamActivity;
    }
    public ResultObserver(EditTeamActivity editTeamActivity) {
        this.kind = 9;
        this.target = editTeamActivity;
    }
    public ResultObserver(MySubscribeActivity mySubscribeActivity) {
        this.kind = 8;
        this.target = mySubscribeActivity;
    }
    public ResultObserver(CollectArticleFragment collectArticleFragment) {
        this.kind = 7;
        this.target = collectArticleFragment;
    }
    public ResultObserver(AuthorHomeActivity authorHomeActivity) {
        this.kind = 6;
        this.target = authorHomeActivity;
    }
    public ResultObserver(ArticleDetailActivity articleDetailActivity) {
        this.kind = 5;
        this.target = articleDetailActivity;
    }
    public ResultObserver(LiteVideoFragment liteVideoFragment) {
        this.kind = 4;
        this.target = liteVideoFragment;
    }
    public ResultObserver(SubjectDanceFragment subjectDanceFragment) {
        this.kind = 3;
        this.target = subjectDanceFragment;
    }
    public ResultObserver(HomeSubjectActivity homeSubjectActivity) {
        this.kind = 2;
        this.target = homeSubjectActivity;
    }
    public ResultObserver(CategoryFragment categoryFragment) {
        this.kind = 1;
        this.target = categoryFragment;
    }

    /**
     * The emitted value's type depends on kind (a list, an entity, or a String for kind 9), so
     * every branch uses unchecked casts; a value of the wrong type fails with ClassCastException.
     * Each branch returns on its own, so no case falls through into the next.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Used only by the kind 11 merge loop; it is declared before the switch because all case
        // labels share one scope.
        int index = 0;
        switch (this.kind) {
            case 1:
                CategoryFragment categoryFragment = (CategoryFragment) this.target;
                List list = (List) obj;
                int i_category3 = CategoryFragment.DEFAULT_POSITION;
                // Fails fast with NullPointerException if the screen is null, before any of its
                // fields are read.
                Objects.requireNonNull(categoryFragment);
                // A null category list is ignored here: the current list and any empty view are
                // left unchanged.
                if (list != null) {
                    // An empty result clears the adapter's rows and shows a placeholder instead of
                    // an empty grid.
                    if (list.size() == 0) {
                        categoryFragment.itemAdapter.setList(new ArrayList());
                        CategoryItemAdapter emptyAdapter = categoryFragment.itemAdapter;
                        // The placeholder is inflated and its text ("更多视频持续上新中") set only once;
                        // later empty results reuse the same view stored on the fragment.
                        if (categoryFragment.contentView == null) {
                            categoryFragment.contentView = LayoutInflater.from(categoryFragment.getActivity()).inflate(R.layout.layout_loadsir_custom_empty, null);
                            ((TextView) (categoryFragment.contentView.findViewById(com.telnevan.android.daily.dance.R.id.tv_empty))).setText("更多视频持续上新中");
                        }
                        emptyAdapter.setEmptyView(categoryFragment.contentView);
                    } else {
                        // Builds one entry in the head-list array per category, in the same order,
                        // so entry i belongs to category i of the list passed to setList.
                        ArrayList arrayList = new ArrayList();
                        for (CategoryTwoEntity.Category category : (List<CategoryTwoEntity.Category>) list) {
                            AvatarLoader avatarLoader = AvatarLoader.getInstance();
                            ArrayList arrayList2 = null;
                            // With avatars already loaded, each category gets five consecutive
                            // avatar URLs from a random starting point.
                            if (avatarLoader.avatars.size() != 0) {
                                arrayList2 = new ArrayList();
                                // The bound is size minus 4, so the start plus 4 is still a valid
                                // index; for example with 10 avatars nextInt(6) yields 0 to 5, and
                                // a start of 5 reads indices 5 to 9.
                                int nextInt = new Random().nextInt(avatarLoader.avatars.size() - 4);
                                arrayList2.add((String) avatarLoader.avatars.get(nextInt));
                                arrayList2.add((String) avatarLoader.avatars.get(nextInt + 1));
                                arrayList2.add((String) avatarLoader.avatars.get(nextInt + 2));
                                arrayList2.add((String) avatarLoader.avatars.get(nextInt + 3));
                                arrayList2.add((String) avatarLoader.avatars.get(nextInt + 4));
                            } else if (!avatarLoader.loading) {
                                avatarLoader.loadAvatars();
                            }
                            // Adds null when avatars were not ready, which keeps the head-list
                            // array the same length as the category list.
                            arrayList.add(arrayList2);
                        }
                        CategoryItemAdapter itemAdapter = categoryFragment.itemAdapter;
                        // The head lists are assigned before setList so that the new avatars are
                        // already in place when the new rows are handed to the adapter.
                        itemAdapter.headLists = arrayList;
                        itemAdapter.setList(list);
                    }
                }
                return;
            case 2:
                HomeSubjectActivity homeSubjectActivity = (HomeSubjectActivity) this.target;
                List list2 = (List) obj;
                int i_home_subject2 = HomeSubjectActivity.INITIAL_POSITION;
                Objects.requireNonNull(homeSubjectActivity);
                // Null and empty both count as a failed load and show the network error; the
                // previous tabs and pages stay as they were.
                if (list2 == null || list2.size() == 0) {
                    homeSubjectActivity.showNetworkError();
                    return;
                }
                // The status view is hidden only once a non-empty list has arrived.
                homeSubjectActivity.hideStatusView();
                CategoryEntity.Category category2 = homeSubjectActivity.category;
                // For type 2 categories a synthetic "全部" (all) entry carrying the parent category
                // id is inserted at index 0 of the received list itself, so it becomes the first
                // tab and the first page.
                if (category2 != null && category2.getType() == 2) {
                    list2.add(0, new CategoryTwoEntity.Category(homeSubjectActivity.category.getId(), "全部"));
                }
                // The selection is reset to the first tab before the new list is set, so a shorter
                // new list never keeps a stale selected index.
                homeSubjectActivity.adapter.selectedPosition = 0;
                homeSubjectActivity.adapter.notifyDataSetChanged();
                homeSubjectActivity.adapter.setList(list2);
                // Pages are rebuilt from scratch on every emission, one fragment per list entry
                // and in list order, so tab i and page i always refer to the same category.
                if (homeSubjectActivity.category != null) {
                    homeSubjectActivity.fragments = new ArrayList();
                    // Type 1 builds text subject pages that carry the parent category's style
                    // image and colours; type 2 builds video pages; any other type leaves the
                    // fragment list empty, and the pager gets an adapter with no pages.
                    if (homeSubjectActivity.category.getType() == 1) {
                        Iterator iterator = list2.iterator();
                        while (iterator.hasNext()) {
                            CategoryTwoEntity.Category category3 = (CategoryTwoEntity.Category) iterator.next();
                            List<BaseFragment> txtFragments = homeSubjectActivity.fragments;
                            String id = category3.getId();
                            String name = category3.getName();
                            String content = category3.getContent();
                            String style_image = homeSubjectActivity.category.getStyle_image();
                            String text_color = homeSubjectActivity.category.getText_color();
                            String background_color = homeSubjectActivity.category.getBackground_color();
                            SubjectTxtFragment subjectTxtFragment = new SubjectTxtFragment();
                            Bundle txtBundle = new Bundle();
                            txtBundle.putString("id", id);
                            txtBundle.putString("title", name);
                            txtBundle.putString("desc", content);
                            txtBundle.putString("img", style_image);
                            txtBundle.putString("txt_color", text_color);
                            txtBundle.putString("bg_color", background_color);
                            subjectTxtFragment.setArguments(txtBundle);
                            txtFragments.add(subjectTxtFragment);
                        }
                    } else if (homeSubjectActivity.category.getType() == 2) {
                        // Each video page receives only its own id and the parent background
                        // colour.
                        Iterator iterator = list2.iterator();
                        while (iterator.hasNext()) {
                            CategoryTwoEntity.Category category4 = (CategoryTwoEntity.Category) iterator.next();
                            List<BaseFragment> list3 = homeSubjectActivity.fragments;
                            String id = category4.getId();
                            String background_color = homeSubjectActivity.category.getBackground_color();
                            SubjectVideoFragment subjectVideoFragment = new SubjectVideoFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("id", id);
                            bundle.putString("bg_color", background_color);
                            // is_all is "1" for any entry named "全部", which includes the one
                            // inserted above for type 2 categories, and "0" otherwise.
                            bundle.putString("is_all", "全部".equals(category4.getName()) ? "1" : "0");
                            subjectVideoFragment.setArguments(bundle);
                            list3.add(subjectVideoFragment);
                        }
                    }
                    ((ActivityHomeSubjectBinding) homeSubjectActivity.binding).viewPager.setOrientation(0);
                    ((ActivityHomeSubjectBinding) homeSubjectActivity.binding).viewPager.setSaveEnabled(true);
                    // A fresh pager adapter replaces the old one, so fragments from a previous
                    // emission are no longer used by the pager.
                    BasePagerAdapter basePagerAdapter = new BasePagerAdapter(homeSubjectActivity, homeSubjectActivity.fragments);
                    ((ActivityHomeSubjectBinding) homeSubjectActivity.binding).viewPager.setAdapter(basePagerAdapter);
                    ((ActivityHomeSubjectBinding) homeSubjectActivity.binding).viewPager.setOffscreenPageLimit(1);
                    return;
                }
                return;
            case 3:
                SubjectDanceFragment subjectDanceFragment = (SubjectDanceFragment) this.target;
                List list4 = (List) obj;
                int i_subject_dance = SubjectDanceFragment.INITIAL_PAGE;
                // A null page means the request failed: load-more is marked failed so the footer
                // offers a retry, and the error layout is shown.
                if (list4 == null) {
                    subjectDanceFragment.adapter.getLoadMoreModule().loadMoreFail();
                    // Rolling the page back lets the retry request the same page again; for
                    // example a failed page 3 sets page to 2, and a failed page 0 stays at 0.
                    subjectDanceFragment.page = Math.max(0, subjectDanceFragment.page - 1);
                    subjectDanceFragment.showNetworkError();
                    return;
                }
                subjectDanceFragment.hideStatusView();
                // The page size is 20: a shorter page is treated as the last one, while exactly 20
                // leaves load-more enabled, so a final page of exactly 20 costs one more request
                // that returns fewer items.
                if (list4.size() < 20) {
                    subjectDanceFragment.adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    subjectDanceFragment.adapter.getLoadMoreModule().loadMoreComplete();
                }
                // Only an empty first page shows the placeholder; an empty later page reaches
                // addData with no items and just ends loading via the check above.
                if (subjectDanceFragment.page != 0 || list4.size() != 0) {
                    int subjectPage = subjectDanceFragment.page;
                    BaseQuickAdapter adapter = subjectDanceFragment.adapter;
                    if (subjectPage == 0) {
                        adapter.setList(list4);
                        return;
                    } else {
                        adapter.addData(list4);
                        return;
                    }
                } else {
                    // Clearing the list lets the adapter show the empty view set just below.
                    subjectDanceFragment.adapter.setList(null);
                    BaseQuickAdapter adapter2 = subjectDanceFragment.adapter;
                    // The "暂无视频" placeholder is inflated once and kept in rootView for later empty
                    // results.
                    if (subjectDanceFragment.rootView == null) {
                        subjectDanceFragment.rootView = LayoutInflater.from(subjectDanceFragment.getActivity()).inflate(R.layout.layout_loadsir_custom_empty, null, false);
                        ((TextView) (subjectDanceFragment.rootView.findViewById(com.telnevan.android.daily.dance.R.id.tv_empty))).setText("暂无视频");
                    }
                    adapter2.setEmptyView(subjectDanceFragment.rootView);
                    return;
                }
            case 4:
                LiteVideoFragment liteVideoFragment = (LiteVideoFragment) this.target;
                List list5 = (List) obj;
                int i_lite_video = LiteVideoFragment.DEFAULT_PAGE;
                // A null page is a failed request; the error layout is shown only when the first
                // page failed, and later pages just roll the counter back without marking
                // load-more as failed.
                if (list5 == null) {
                    // The error callback is registered with a retry transport bound to this
                    // fragment before ErrorCallback is passed to the status layout.
                    if (liteVideoFragment.pageIndex == 0) {
                        StatusLayoutManager statusLayoutManager = liteVideoFragment.statusLayoutHelper;
                        if (statusLayoutManager != null) {
                            statusLayoutManager.registerCallback(ErrorCallback.class, new ErrorRetryTransport(liteVideoFragment));
                            liteVideoFragment.statusLayoutHelper.loadLayout.c(ErrorCallback.class);
                        }
                    }
                    // Rolls back one page, floored at 0, so the next request repeats the failed
                    // page.
                    liteVideoFragment.pageIndex = Math.max(0, liteVideoFragment.pageIndex - 1);
                    return;
                }
                liteVideoFragment.hideStatusView();
                // dataLoaded becomes true on any page shorter than 20 and is not reset in this
                // branch, so once set it stays set for later emissions.
                if (list5.size() < 20) {
                    liteVideoFragment.dataLoaded = true;
                }
                // Any empty page lands here, because size 0 is below 20 and has just set
                // dataLoaded; page 0 shows the empty view, and a later empty page changes nothing.
                if (liteVideoFragment.dataLoaded && list5.size() == 0) {
                    if (liteVideoFragment.pageIndex == 0) {
                        liteVideoFragment.videoAdapter.setList(new ArrayList());
                        BaseQuickAdapter adapter3 = liteVideoFragment.videoAdapter;
                        // The placeholder is inflated from the video empty layout once and reused
                        // afterwards.
                        if (liteVideoFragment.placeholderView == null) {
                            liteVideoFragment.placeholderView = LayoutInflater.from(liteVideoFragment.getActivity()).inflate(R.layout.layout_custom_empty_video, null, false);
                            ((TextView) (liteVideoFragment.placeholderView.findViewById(com.telnevan.android.daily.dance.R.id.tv_empty))).setText("暂无视频");
                        }
                        adapter3.setEmptyView(liteVideoFragment.placeholderView);
                    }
                } else if (liteVideoFragment.pageIndex == 0) {
                    liteVideoFragment.videoAdapter.setList(list5);
                } else {
                    liteVideoFragment.videoAdapter.addData(list5);
                }
                // After any non-empty page, including appended ones, scrollToPageDelayed is called
                // with position 0.
                if (list5.size() > 0) {
                    liteVideoFragment.scrollToPageDelayed(0);
                    return;
                }
                return;
            case 5:
                ArticleDetailActivity articleDetailActivity = (ArticleDetailActivity) this.target;
                CommentArticleEntity.Comment comment = (CommentArticleEntity.Comment) obj;
                int i_article = ArticleDetailActivity.NO_TAB;
                Objects.requireNonNull(articleDetailActivity);
                // The emitted Comment itself is assumed non-null; a null content list marks the
                // request as failed and rolls commentPage back, floored at 0.
                List<CommentArticleEntity.Info> content = comment.getContent();
                if (content == null) {
                    articleDetailActivity.commentPage = Math.max(0, articleDetailActivity.commentPage - 1);
                    return;
                }
                // Fewer than 20 comments ends load-more; exactly 20 keeps it enabled.
                if (content.size() < 20) {
                    articleDetailActivity.commentAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    articleDetailActivity.commentAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // An empty first page shows a "暂无评论" footer instead of an empty view, so the
                // article body above the comments stays visible.
                if (articleDetailActivity.commentPage == 0 && content.size() == 0) {
                    // The footer check keeps repeated empty first pages from stacking several
                    // "暂无评论" footers.
                    if (!articleDetailActivity.commentAdapter.hasFooterLayout()) {
                        articleDetailActivity.commentAdapter.addFooterView(articleDetailActivity.createEmptyView("暂无评论"));
                        return;
                    }
                    return;
                }
                // Once real comments arrive, the earlier placeholder footer is removed by taking
                // the first child of the footer layout.
                if (articleDetailActivity.commentAdapter.hasFooterLayout()) {
                    CommentDetailAdapter footerAdapter = articleDetailActivity.commentAdapter;
                    View footerView = footerAdapter.getFooterLayout().getChildAt(0);
                    // BRVAH's removeFooterView: the footer row is dropped from the adapter only
                    // once its layout has no children left.
                    footerAdapter.removeFooterView(footerView);
                }
                // Page 0 replaces all comments, as after a refresh; later pages append below the
                // ones already shown.
                if (articleDetailActivity.commentPage == 0) {
                    articleDetailActivity.commentAdapter.setList(content);
                    return;
                } else {
                    articleDetailActivity.commentAdapter.addData(content);
                    return;
                }
            case 6:
                AuthorHomeActivity authorHomeActivity = (AuthorHomeActivity) this.target;
                AuthorInfoEntity.AuthorInfo authorInfo = (AuthorInfoEntity.AuthorInfo) obj;
                int i_none = AuthorHomeActivity.NONE;
                // A null author means the request failed and the whole screen shows the network
                // error.
                if (authorInfo == null) {
                    authorHomeActivity.showNetworkError();
                    return;
                }
                authorHomeActivity.hideStatusView();
                // Stored first because the is_self and follow-state checks below read the
                // activity's copy rather than the local value.
                authorHomeActivity.authorInfo = authorInfo;
                ImageLoader.load(authorHomeActivity, authorInfo.getBackground_image(), ((ActivityAuthorHomeBinding) authorHomeActivity.binding).imageFilterThree);
                ImageLoader.load(authorHomeActivity, authorInfo.getAvatar(), ((ActivityAuthorHomeBinding) authorHomeActivity.binding).avatarImage);
                ((ActivityAuthorHomeBinding) authorHomeActivity.binding).tvTitle.setText(authorInfo.getNickname());
                // The VIP cover frame is shown only when a VIP avatar URL is present; otherwise it
                // is hidden and takes no space.
                if (!TextUtils.isEmpty(authorInfo.getVip_avatar())) {
                    ImageLoader.load(authorHomeActivity, authorInfo.getVip_avatar(), ((ActivityAuthorHomeBinding) authorHomeActivity.binding).vipCoverImage);
                    ((ActivityAuthorHomeBinding) authorHomeActivity.binding).vipCoverImage.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityAuthorHomeBinding) authorHomeActivity.binding).vipCoverImage.setVisibility(View.GONE);
                }
                // is_self equal to 1 marks the viewer's own page: edit and background controls are
                // shown and follow is hidden; any other value shows the follow button.
                if (authorHomeActivity.authorInfo.getIs_self() == 1) {
                    ((ActivityAuthorHomeBinding) authorHomeActivity.binding).tvFollow.setVisibility(View.GONE);
                    ((ActivityAuthorHomeBinding) authorHomeActivity.binding).tvEdit.setVisibility(View.VISIBLE);
                    ((ActivityAuthorHomeBinding) authorHomeActivity.binding).backgroundImage.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityAuthorHomeBinding) authorHomeActivity.binding).tvFollow.setVisibility(View.VISIBLE);
                    ((ActivityAuthorHomeBinding) authorHomeActivity.binding).tvEdit.setVisibility(View.GONE);
                    ((ActivityAuthorHomeBinding) authorHomeActivity.binding).backgroundImage.setVisibility(View.GONE);
                    // The follow button's state comes from is_follow only on someone else's page.
                    authorHomeActivity.updateFollowState(authorHomeActivity.authorInfo.getIs_follow());
                }
                ((ActivityAuthorHomeBinding) authorHomeActivity.binding).tvNickname.setText(authorInfo.getNickname());
                if (!TextUtils.isEmpty(authorInfo.getBelonging())) {
                    ((ActivityAuthorHomeBinding) authorHomeActivity.binding).cityText.setVisibility(View.VISIBLE);
                    ((ActivityAuthorHomeBinding) authorHomeActivity.binding).cityText.setText("归属地：" + authorInfo.getBelonging());
                } else {
                    ((ActivityAuthorHomeBinding) authorHomeActivity.binding).cityText.setVisibility(View.GONE);
                }
                // An empty introduction gets the "暂无简介" placeholder through setText, while real
                // text goes through setContent.
                if (TextUtils.isEmpty(authorInfo.getIntroduce())) {
                    ((ActivityAuthorHomeBinding) authorHomeActivity.binding).descriptionText.setText("暂无简介");
                } else {
                    ((ActivityAuthorHomeBinding) authorHomeActivity.binding).descriptionText.setContent(authorInfo.getIntroduce());
                }
                ((ActivityAuthorHomeBinding) authorHomeActivity.binding).fansCountText.setText(authorInfo.getFans_num());
                ((ActivityAuthorHomeBinding) authorHomeActivity.binding).followCountText.setText(authorHomeActivity.authorInfo.getAttention_num());
                ((ActivityAuthorHomeBinding) authorHomeActivity.binding).likeCountText.setText(authorInfo.getObtain_like_num());
                // When needsRefresh is set, only the header is refreshed and the flag is cleared,
                // so the tabs and pages built earlier are kept; the next emission rebuilds them
                // unless the flag is set again.
                if (authorHomeActivity.needsRefresh) {
                    authorHomeActivity.needsRefresh = false;
                    return;
                }
                authorInfo.getIs_self();
                String video_num = authorInfo.getVideo_num();
                // Three tab titles, and only the first includes a count, for example "视频 12" when
                // video_num is "12".
                authorHomeActivity.tabTitles = new ArrayList();
                authorHomeActivity.tabTitles.add("视频 " + video_num);
                authorHomeActivity.tabTitles.add("图文");
                authorHomeActivity.tabTitles.add("喜欢");
                // Adjust mode spreads the three tabs across the indicator width.
                CommonNavigator commonNavigator = new CommonNavigator(authorHomeActivity);
                authorHomeActivity.navigator = commonNavigator;
                commonNavigator.setAdjustMode(true);
                authorHomeActivity.navigator.setAdapter(new AuthorHomeNavigatorAdapter(authorHomeActivity));
                ((ActivityAuthorHomeBinding) authorHomeActivity.binding).magicIndicator.setNavigator(authorHomeActivity.navigator);
                // All three pages get the same self flag and user id; their order (videos,
                // articles, likes) matches the tab titles above.
                int is_self = authorInfo.getIs_self();
                String userId = authorHomeActivity.userId;
                ArrayList arrayList3 = new ArrayList();
                AuthorVideoFragment authorVideoFragment = new AuthorVideoFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("self", is_self);
                bundle2.putString("userId", userId);
                authorVideoFragment.setArguments(bundle2);
                arrayList3.add(authorVideoFragment);
                AuthorArticleFragment authorArticleFragment = new AuthorArticleFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putInt("self", is_self);
                bundle3.putString("userId", userId);
                authorArticleFragment.setArguments(bundle3);
                arrayList3.add(authorArticleFragment);
                FavVideoFragment favVideoFragment = new FavVideoFragment();
                Bundle bundle4 = new Bundle();
                bundle4.putInt("self", is_self);
                bundle4.putString("userId", userId);
                favVideoFragment.setArguments(bundle4);
                arrayList3.add(favVideoFragment);
                ((ActivityAuthorHomeBinding) authorHomeActivity.binding).viewPager.setOrientation(0);
                ((ActivityAuthorHomeBinding) authorHomeActivity.binding).viewPager.setSaveEnabled(true);
                // A new pager adapter replaces any earlier one each time the pages are rebuilt.
                BasePagerAdapter basePagerAdapter2 = new BasePagerAdapter(authorHomeActivity, arrayList3);
                ((ActivityAuthorHomeBinding) authorHomeActivity.binding).viewPager.setAdapter(basePagerAdapter2);
                // Any non-zero position opens the second tab; for example position 2 still selects
                // page 1.
                if (authorHomeActivity.position != 0) {
                    ((ActivityAuthorHomeBinding) authorHomeActivity.binding).viewPager.setCurrentItem(1);
                    return;
                }
                return;
            case 7:
                CollectArticleFragment collectArticleFragment = (CollectArticleFragment) this.target;
                FavCommonEntity.Info info = (FavCommonEntity.Info) obj;
                int i_collect_article = CollectArticleFragment.FIRST_PAGE;
                // The loading dialog is dismissed whatever the outcome, including a null result.
                collectArticleFragment.dismissLoading();
                // Status 0 is treated as a successful deletion; any other status or a null result
                // leaves the list unchanged without a message.
                if (info != null && info.getStatus() == 0) {
                    ToastUtils.show("删除成功", 0L);
                    int removedPosition = collectArticleFragment.selectedPosition;
                    // -1 means no item is pending removal; resetting it after removal stops a
                    // repeated result from removing a second row.
                    if (removedPosition != -1) {
                        collectArticleFragment.adapter.removeAt(removedPosition);
                        collectArticleFragment.selectedPosition = -1;
                        // Removing the last item switches the screen to the "暂无图文" empty state.
                        if (collectArticleFragment.adapter.getData().size() == 0) {
                            collectArticleFragment.showEmpty("暂无图文");
                            if (collectArticleFragment.getActivity() != null) {
                                Objects.requireNonNull((MyCollectActivity) collectArticleFragment.getActivity());
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 8:
                MySubscribeActivity mySubscribeActivity = (MySubscribeActivity) this.target;
                FollowListEntity.FollowList followList = (FollowListEntity.FollowList) obj;
                int i_subscribe = MySubscribeActivity.DEFAULT_VALUE;
                Objects.requireNonNull(mySubscribeActivity);
                // On failure a later page marks load-more as failed, while the first page shows
                // the full network error.
                if (followList == null) {
                    if (mySubscribeActivity.page != 0) {
                        mySubscribeActivity.adapter.getLoadMoreModule().loadMoreFail();
                    } else {
                        mySubscribeActivity.showNetworkError();
                    }
                    // Rolls back one page, floored at 0, so the retry repeats the failed page.
                    mySubscribeActivity.page = Math.max(0, mySubscribeActivity.page - 1);
                    return;
                }
                // The content list is assumed non-null here; fewer than 20 items ends load-more.
                if (followList.getContent().size() < 20) {
                    mySubscribeActivity.adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mySubscribeActivity.adapter.getLoadMoreModule().loadMoreComplete();
                }
                mySubscribeActivity.hideStatusView();
                // Every returned item is set to is_follow "1" before it reaches the adapter.
                if (mySubscribeActivity.page != 0 || followList.getContent().size() != 0) {
                    Iterator iterator = followList.getContent().iterator();
                    while (iterator.hasNext()) {
                        ((FollowItem) iterator.next()).setIs_follow("1");
                    }
                    int subscribePage = mySubscribeActivity.page;
                    BaseQuickAdapter adapter4 = mySubscribeActivity.adapter;
                    if (subscribePage == 0) {
                        adapter4.setList(followList.getContent());
                        return;
                    } else {
                        adapter4.addData(followList.getContent());
                        return;
                    }
                } else {
                    // An empty first page clears the rows and shows the "暂无关注" empty state.
                    mySubscribeActivity.adapter.setList(new ArrayList());
                    mySubscribeActivity.showEmpty("暂无关注");
                    return;
                }
            case 9:
                EditTeamActivity editTeamActivity = (EditTeamActivity) this.target;
                String str4 = (String) obj;
                int i_default = EditTeamActivity.DEFAULT_VALUE;
                // The upload dialog is dismissed before the result is checked, so a failed upload
                // also ends the loading state.
                editTeamActivity.dismissLoading();
                // A non-null string is the uploaded cover URL; it is kept in coverUrl and shown,
                // while null leaves the previous cover untouched.
                if (str4 != null) {
                    editTeamActivity.coverUrl = str4;
                    ImageLoader.load(editTeamActivity, str4, ((ActivityEditTeamBinding) editTeamActivity.binding).coverImage);
                    ((ActivityEditTeamBinding) editTeamActivity.binding).addImageView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 10:
                TeamActivity teamActivity = (TeamActivity) this.target;
                SelfTeamEntity.Team team = (SelfTeamEntity.Team) obj;
                Objects.requireNonNull(teamActivity);
                // A null team skips the action label update but still reaches the pager code
                // below, which then passes null as the "data" argument.
                if (team != null) {
                    teamActivity.teamId = team.getId();
                    // A null team id means the user has no team yet and is offered "创建我的舞队"; with
                    // an id, the edit label is the default.
                    if (teamActivity.teamId != null) {
                        ((ActivityTeamBinding) teamActivity.binding).actionText.setText("编辑我的舞队");
                        // The action shows only when have_status is "1" and status is non-zero:
                        // status 2 offers "未通过，重新申请" and other non-zero statuses keep the edit
                        // label; otherwise it is made INVISIBLE, which keeps its space in the
                        // layout.
                        if ("1".equals(team.getHave_status()) && team.getStatus() != 0) {
                            if (team.getStatus() == 2) {
                                ((ActivityTeamBinding) teamActivity.binding).actionText.setText("未通过，重新申请");
                            } else {
                                ((ActivityTeamBinding) teamActivity.binding).actionText.setText("编辑我的舞队");
                            }
                            ((ActivityTeamBinding) teamActivity.binding).actionText.setVisibility(View.VISIBLE);
                        } else {
                            ((ActivityTeamBinding) teamActivity.binding).actionText.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        ((ActivityTeamBinding) teamActivity.binding).actionText.setText("创建我的舞队");
                        ((ActivityTeamBinding) teamActivity.binding).actionText.setVisibility(View.VISIBLE);
                    }
                }
                // hasTeam makes the two-page pager get built only on the first emission; later
                // emissions update the existing pages instead.
                if (!teamActivity.hasTeam) {
                    teamActivity.hasTeam = true;
                    teamActivity.fragments = new ArrayList();
                    MyTeamFragment newTeamFragment = new MyTeamFragment();
                    Bundle teamBundle = new Bundle();
                    // Both pages receive the same team object under the "data" key.
                    teamBundle.putSerializable("data", team);
                    newTeamFragment.setArguments(teamBundle);
                    teamActivity.fragments.add(newTeamFragment);
                    List<BaseFragment> list6 = teamActivity.fragments;
                    TeamRankFragment newRankFragment = new TeamRankFragment();
                    Bundle rankBundle = new Bundle();
                    rankBundle.putSerializable("data", team);
                    newRankFragment.setArguments(rankBundle);
                    list6.add(newRankFragment);
                    ((ActivityTeamBinding) teamActivity.binding).viewPager.setOrientation(0);
                    ((ActivityTeamBinding) teamActivity.binding).viewPager.setSaveEnabled(true);
                    BasePagerAdapter pagerAdapter = new BasePagerAdapter(teamActivity, teamActivity.fragments);
                    ((ActivityTeamBinding) teamActivity.binding).viewPager.setAdapter(pagerAdapter);
                    ((ActivityTeamBinding) teamActivity.binding).viewPager.setCurrentItem(teamActivity.initialPosition);
                    return;
                }
                // The type checks guard the fixed page order: index 0 is the team page and index 1
                // the rank page.
                if (teamActivity.fragments.get(0) instanceof MyTeamFragment) {
                    MyTeamFragment myTeamFragment = (MyTeamFragment) teamActivity.fragments.get(0);
                    myTeamFragment.bindTeam(team);
                }
                // The rank page only has its team field replaced here; nothing in this branch asks
                // it to reload.
                if (teamActivity.fragments.get(1) instanceof TeamRankFragment) {
                    TeamRankFragment teamRankFragment = (TeamRankFragment) teamActivity.fragments.get(1);
                    teamRankFragment.team = team;
                    return;
                }
                return;
            case 11:
                TeamDetailActivity teamDetailActivity = (TeamDetailActivity) this.target;
                TeamVideoTxtEntity.TeamVideoTxt teamVideoTxt = (TeamVideoTxtEntity.TeamVideoTxt) obj;
                // listType 1 is the first stage: the received text list is stored and not shown
                // yet, and a second request is made; any other listType merges the stored items
                // with the newly received ones.
                if (teamDetailActivity.listType == 1) {
                    // A failed first stage marks load-more failed only on later pages; on page 0
                    // it does nothing.
                    if (teamVideoTxt == null || teamVideoTxt.getText_list() == null) {
                        if (teamDetailActivity.pageIndex != 0) {
                            teamDetailActivity.adapter.getLoadMoreModule().loadMoreFail();
                            return;
                        }
                        return;
                    } else if (teamDetailActivity.pageIndex != 0 || teamVideoTxt.getText_list().size() != 0) {
                        teamDetailActivity.detailItems = new ArrayList();
                        Iterator iterator = teamVideoTxt.getText_list().iterator();
                        while (iterator.hasNext()) {
                            teamDetailActivity.detailItems.add(new TeamDetailMultiEntity((TeamVideoTxtEntity.Text) iterator.next()));
                        }
                        // Requests recent video and text items for the same page index with a page
                        // size of 20.
                        teamDetailActivity.viewModel.loadRecentVideoTxt(teamDetailActivity.pageIndex, 20);
                        return;
                    } else {
                        // An empty first page clears the list, and nothing more is requested.
                        teamDetailActivity.adapter.setList(null);
                        return;
                    }
                } else {
                    // Interleaves the two lists by index: stored item i is followed by received
                    // item i if one exists; for example 3 stored and 5 received give s0, r0, s1,
                    // r1, s2, r2, and received items 3 and 4 are not added.
                    ArrayList arrayList4 = new ArrayList();
                    while (index < teamDetailActivity.detailItems.size()) {
                        arrayList4.add((TeamDetailMultiEntity) teamDetailActivity.detailItems.get(index));
                        // A null result or null list still lets the stored items through on their
                        // own.
                        if (!(teamVideoTxt == null || teamVideoTxt.getText_list() == null || teamVideoTxt.getText_list().size() <= index)) {
                            arrayList4.add(new TeamDetailMultiEntity((TeamVideoTxtEntity.Text) teamVideoTxt.getText_list().get(index)));
                        }
                        index++;
                    }
                    // Sorts by TeamDetailMultiEntity's natural ordering, so the interleaving only
                    // fixes the input order before sorting.
                    Collections.sort(arrayList4);
                    if (teamDetailActivity.pageIndex == 0) {
                        teamDetailActivity.adapter.setList(arrayList4);
                    } else {
                        teamDetailActivity.adapter.addData(arrayList4);
                    }
                    // The end-of-list decision uses the stored item count, not the count of the
                    // second list; fewer than 20 stored items ends load-more.
                    int size = teamDetailActivity.detailItems.size();
                    BaseLoadMoreModule loadMoreModule = teamDetailActivity.adapter.getLoadMoreModule();
                    if (size < 20) {
                        loadMoreModule.loadMoreEnd();
                        return;
                    } else {
                        loadMoreModule.loadMoreComplete();
                        return;
                    }
                }
            case 12:
                TeamPopularRankActivity teamPopularRankActivity = (TeamPopularRankActivity) this.target;
                TeamDetailEntity.Team team2 = (TeamDetailEntity.Team) obj;
                int i_initial_page = TeamPopularRankActivity.INITIAL_PAGE;
                Objects.requireNonNull(teamPopularRankActivity);
                // A null team is ignored, leaving tabs and pages as they are.
                if (team2 != null) {
                    // While joined is false, each emission rebuilds the three rank tabs and pages
                    // from scratch.
                    if (!teamPopularRankActivity.joined) {
                        teamPopularRankActivity.rankNames = new ArrayList();
                        // Tab titles are derived from the team's location, for example a city and
                        // province produce "<city>排名", "<province>排名", then "全国排名".
                        teamPopularRankActivity.rankNames.add(team2.getCity() + "排名");
                        teamPopularRankActivity.rankNames.add(team2.getProvince() + "排名");
                        teamPopularRankActivity.rankNames.add("全国排名");
                        CommonNavigator commonNavigator2 = new CommonNavigator(teamPopularRankActivity);
                        commonNavigator2.setAdjustMode(false);
                        commonNavigator2.setAdapter(new TeamPopularRankTitleAdapter(teamPopularRankActivity));
                        ((ActivityTeamPopularRankBinding) teamPopularRankActivity.binding).magicIndicator.setNavigator(commonNavigator2);
                        teamPopularRankActivity.fragments = new ArrayList();
                        // Scopes 0, 1 and 2 are created in the same order as the tab titles, so a
                        // page's scope equals its pager index.
                        teamPopularRankActivity.fragments.add(TeamPopularRankFragment.newInstance(team2, teamPopularRankActivity.isJoin, 0));
                        teamPopularRankActivity.fragments.add(TeamPopularRankFragment.newInstance(team2, teamPopularRankActivity.isJoin, 1));
                        teamPopularRankActivity.fragments.add(TeamPopularRankFragment.newInstance(team2, teamPopularRankActivity.isJoin, 2));
                        ((ActivityTeamPopularRankBinding) teamPopularRankActivity.binding).viewPager.setOrientation(0);
                        ((ActivityTeamPopularRankBinding) teamPopularRankActivity.binding).viewPager.setSaveEnabled(true);
                        ((ActivityTeamPopularRankBinding) teamPopularRankActivity.binding).viewPager.setOffscreenPageLimit(2);
                        BasePagerAdapter basePagerAdapter3 = new BasePagerAdapter(teamPopularRankActivity, teamPopularRankActivity.fragments);
                        ((ActivityTeamPopularRankBinding) teamPopularRankActivity.binding).viewPager.setAdapter(basePagerAdapter3);
                        return;
                    }
                    // Once joined, the existing pages are updated instead of rebuilt; the cast
                    // assumes every entry in fragments is a TeamPopularRankFragment.
                    Iterator iterator = teamPopularRankActivity.fragments.iterator();
                    while (iterator.hasNext()) {
                        TeamPopularRankFragment rankFragment = (TeamPopularRankFragment) ((BaseFragment) iterator.next());
                        int currentItem = ((ActivityTeamPopularRankBinding) teamPopularRankActivity.binding).viewPager.getCurrentItem();
                        rankFragment.team = team2;
                        // Only the page currently on screen reloads immediately; the others are
                        // flagged with needRefresh so they can reload when shown.
                        if (currentItem == rankFragment.rankScope) {
                            rankFragment.needRefresh = false;
                            rankFragment.refreshRankInfo();
                            rankFragment.page = 0;
                            // The visible page restarts at page 0 with a page size of 20, filtered
                            // by its own province and city.
                            rankFragment.viewModel.loadPopularTeams(0, 20, rankFragment.province, rankFragment.city, "");
                        } else {
                            rankFragment.needRefresh = true;
                        }
                    }
                    return;
                }
                return;
            case 13:
                TicketRecordFragment ticketRecordFragment = (TicketRecordFragment) this.target;
                TicketRecordEntity.TicketRecord ticketRecord = (TicketRecordEntity.TicketRecord) obj;
                int i_ticket = TicketRecordFragment.INITIAL_PAGE;
                Objects.requireNonNull(ticketRecordFragment);
                // On failure a later page marks load-more as failed, the first page shows the
                // network error, and the page rolls back one, floored at 0.
                if (ticketRecord == null) {
                    if (ticketRecordFragment.page != 0) {
                        ticketRecordFragment.adapter.getLoadMoreModule().loadMoreFail();
                    } else {
                        ticketRecordFragment.showNetworkError();
                    }
                    ticketRecordFragment.page = Math.max(0, ticketRecordFragment.page - 1);
                    return;
                }
                // The content list is assumed non-null; fewer than 20 records ends load-more.
                if (ticketRecord.getContent().size() < 20) {
                    ticketRecordFragment.adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    ticketRecordFragment.adapter.getLoadMoreModule().loadMoreComplete();
                }
                ticketRecordFragment.hideStatusView();
                if (ticketRecordFragment.page != 0 || ticketRecord.getContent().size() != 0) {
                    int ticketPage = ticketRecordFragment.page;
                    BaseQuickAdapter adapter5 = ticketRecordFragment.adapter;
                    if (ticketPage == 0) {
                        adapter5.setList(ticketRecord.getContent());
                        return;
                    } else {
                        adapter5.addData(ticketRecord.getContent());
                        return;
                    }
                } else {
                    // An empty first page sets the empty content list so the adapter shows the
                    // empty view below.
                    ticketRecordFragment.adapter.setList(ticketRecord.getContent());
                    BaseQuickAdapter adapter6 = ticketRecordFragment.adapter;
                    // The "暂无记录" placeholder comes from a different empty layout than the other
                    // list screens and is inflated only once.
                    if (ticketRecordFragment.view == null) {
                        ticketRecordFragment.view = LayoutInflater.from(ticketRecordFragment.getActivity()).inflate(R.layout.layout_custom_empty2, null);
                        ((TextView) (ticketRecordFragment.view.findViewById(com.telnevan.android.daily.dance.R.id.tv_empty))).setText("暂无记录");
                    }
                    adapter6.setEmptyView(ticketRecordFragment.view);
                    return;
                }
            case 14:
                WithDrawActivity withDrawActivity = (WithDrawActivity) this.target;
                UserAccountEntity.UserInfo userInfo = (UserAccountEntity.UserInfo) obj;
                int i_with_draw = WithDrawActivity.CODE;
                Objects.requireNonNull(withDrawActivity);
                // A null account is ignored, leaving the screen as it was.
                if (userInfo != null) {
                    withDrawActivity.accountInfo = userInfo;
                    // The balance string is parsed as a double; a non-numeric value throws
                    // NumberFormatException, which nothing here catches.
                    withDrawActivity.totalMoney = Double.parseDouble(userInfo.getMoney());
                    // The shown balance is the currency unit string followed by the raw money
                    // text.
                    String moneyText = withDrawActivity.getString(R.string.money_unit) + userInfo.getMoney();
                    TextView textView = ((ActivityWithDrawBinding) withDrawActivity.binding).totalMoneyText;
                    SpanText.Builder spanBuilder = new SpanText.Builder(moneyText);
                    // One span with a 0 to 1 range sets the font_20 size at the start of the text,
                    // where the unit string sits.
                    spanBuilder.textSizes = new int[]{(int) withDrawActivity.getResources().getDimension(R.dimen.font_20)};
                    spanBuilder.starts = new int[]{0};
                    spanBuilder.ends = new int[]{1};
                    textView.setText(spanBuilder.build());
                    WithdrawListWrap withdrawListWrap = null;
                    int exchangedCount = 0;
                    ArrayList wrapList = new ArrayList();
                    // Groups the withdrawal options into rows of three: 7 options give rows of 3,
                    // 3 and 1, and an empty list gives no rows.
                    for (int position = 0; position < userInfo.getWithdraw_list().size(); position++) {
                        // A new row starts at positions 0, 3, 6 and so on, so every row exists
                        // before an item is added to it.
                        if (position % 3 == 0) {
                            withdrawListWrap = new WithdrawListWrap();
                        }
                        if (userInfo.getWithdraw_list().get(position).getIs_exchange() == 1) {
                            exchangedCount++;
                        }
                        // An option counts as having no requirements only when first release, sign
                        // days, invite count and video duration are all 0.
                        if (userInfo.getWithdraw_list().get(position).getFirst_release() == 0 && userInfo.getWithdraw_list().get(position).getSign_days() == 0 && userInfo.getWithdraw_list().get(position).getInvite_num() == 0 && userInfo.getWithdraw_list().get(position).getVideo_duration() == 0) {
                            userInfo.getWithdraw_list().get(position).setHasConfig(false);
                        } else {
                            userInfo.getWithdraw_list().get(position).setHasConfig(true);
                        }
                        withdrawListWrap.getList().add(userInfo.getWithdraw_list().get(position));
                        // A row is added once it is full, or at the last option so that a short
                        // final row is not lost.
                        if (withdrawListWrap.getList().size() == 3 || position == userInfo.getWithdraw_list().size() - 1) {
                            wrapList.add(withdrawListWrap);
                        }
                    }
                    // After a completed withdrawal the previous selection is cleared and the flag
                    // reset, so the rebuilt list starts with nothing selected.
                    if (withDrawActivity.withdrawDone) {
                        WithdrawMoneyListAdapter selectionAdapter = withDrawActivity.adapter;
                        selectionAdapter.selectedId = null;
                        selectionAdapter.selectedPosition = -1;
                        withDrawActivity.withdrawDone = false;
                    }
                    // The button is disabled when every option is already exchanged; with an empty
                    // option list both counts are 0, so the button is disabled as well.
                    if (exchangedCount == userInfo.getWithdraw_list().size()) {
                        ((ActivityWithDrawBinding) withDrawActivity.binding).withdrawButton.setText("当月提现额度已达上限");
                        ((ActivityWithDrawBinding) withDrawActivity.binding).withdrawButton.setEnabled(false);
                        ((ActivityWithDrawBinding) withDrawActivity.binding).withdrawButton.setBackgroundResource(R.drawable.shape_corner25_ffaeb8);
                    }
                    // The user's progress values are handed to the adapter before setList, so the
                    // new rows are bound against them: sign days to signDaysType, watch time to
                    // videoType, and invite count to inviteType.
                    WithdrawMoneyListAdapter withdrawAdapter = withDrawActivity.adapter;
                    int user_sign_days = userInfo.getUser_sign_days();
                    int user_invite_num = userInfo.getUser_invite_num();
                    int user_watch_time = userInfo.getUser_watch_time();
                    withdrawAdapter.signDaysType = user_sign_days;
                    withdrawAdapter.videoType = user_watch_time;
                    withdrawAdapter.inviteType = user_invite_num;
                    // Every emission replaces all rows with the newly built groups.
                    withDrawActivity.adapter.setList(wrapList);
                    ((ActivityWithDrawBinding) withDrawActivity.binding).hintText.setVisibility(View.VISIBLE);
                    ((ActivityWithDrawBinding) withDrawActivity.binding).withDrawTitleText.setVisibility(View.VISIBLE);
                    ((ActivityWithDrawBinding) withDrawActivity.binding).payTypeImage.setVisibility(View.VISIBLE);
                    ((ActivityWithDrawBinding) withDrawActivity.binding).headImage.setVisibility(View.VISIBLE);
                    ((ActivityWithDrawBinding) withDrawActivity.binding).nameText.setVisibility(View.VISIBLE);
                    ((ActivityWithDrawBinding) withDrawActivity.binding).titleText.setVisibility(View.GONE);
                    // Only type 1 sets the payment icon and account line; for other types the
                    // views made visible above keep their existing content.
                    if (1 == withDrawActivity.type) {
                        ((ActivityWithDrawBinding) withDrawActivity.binding).payTypeImage.setImageResource(R.mipmap.ic_alipay_icon);
                        ((ActivityWithDrawBinding) withDrawActivity.binding).headImage.setVisibility(View.GONE);
                        // Missing account data, or an Alipay entry without a phone, shows "暂无提现账户"
                        // with an "添加" action; getAlipay() is assumed non-null whenever an account
                        // exists.
                        if (withDrawActivity.accountInfo.getWithdraw_account() == null || withDrawActivity.accountInfo.getWithdraw_account().getAlipay().getPhone() == null) {
                            ((ActivityWithDrawBinding) withDrawActivity.binding).nameText.setText("暂无提现账户");
                            ((ActivityWithDrawBinding) withDrawActivity.binding).hintText.setText("添加");
                            ((ActivityWithDrawBinding) withDrawActivity.binding).hintText.setTextColor(Color.parseColor("#AA6B3A"));
                            ((ActivityWithDrawBinding) withDrawActivity.binding).hintText.setBackgroundResource(R.drawable.shape_corner4_ffefd6);
                            return;
                        }
                        ((ActivityWithDrawBinding) withDrawActivity.binding).nameText.setText(withDrawActivity.accountInfo.getWithdraw_account().getAlipay().getName() + "(" + withDrawActivity.accountInfo.getWithdraw_account().getAlipay().getPhone() + ")");
                        ((ActivityWithDrawBinding) withDrawActivity.binding).hintText.setText("修改");
                        ((ActivityWithDrawBinding) withDrawActivity.binding).hintText.setTextColor(withDrawActivity.getColor(R.color.color_666666));
                        ((ActivityWithDrawBinding) withDrawActivity.binding).hintText.setBackgroundResource(R.drawable.shape_corner4_ededed);
                        return;
                    }
                    return;
                }
                return;
            case 15:
                SelectSongFragment selectSongFragment = (SelectSongFragment) this.target;
                DanceMusicListEntity.DanceMusicList danceMusicList = (DanceMusicListEntity.DanceMusicList) obj;
                int i_default_value = SelectSongFragment.DEFAULT_VALUE;
                Objects.requireNonNull(selectSongFragment);
                // A null list or null content rolls pageIndex back by one, floored at 0, without
                // marking load-more as failed.
                if (danceMusicList != null && danceMusicList.getContent() != null) {
                    // This screen compares against its own pageSize field rather than a fixed 20.
                    if (danceMusicList.getContent().size() < selectSongFragment.pageSize) {
                        selectSongFragment.adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        selectSongFragment.adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // An empty first page shows the "暂无舞曲" empty view built by the fragment.
                    if (selectSongFragment.pageIndex != 0 || danceMusicList.getContent().size() != 0) {
                        int songPage = selectSongFragment.pageIndex;
                        BaseQuickAdapter adapter7 = selectSongFragment.adapter;
                        if (songPage == 0) {
                            adapter7.setList(danceMusicList.getContent());
                            return;
                        } else {
                            adapter7.addData(danceMusicList.getContent());
                            return;
                        }
                    } else {
                        selectSongFragment.adapter.setList(new ArrayList());
                        selectSongFragment.adapter.setEmptyView(selectSongFragment.createEmptyView("暂无舞曲"));
                        return;
                    }
                } else {
                    // The rollback lets the next load-more request the same page again.
                    selectSongFragment.pageIndex = Math.max(0, selectSongFragment.pageIndex - 1);
                    return;
                }
            case 16:
                SearchResultActivity searchResultActivity = (SearchResultActivity) this.target;
                List list7 = (List) obj;
                int i_default_page = SearchResultActivity.DEFAULT_PAGE;
                // A failure shows the network error on any page, then rolls the page back, floored
                // at 0, and marks load-more as failed.
                if (list7 == null) {
                    searchResultActivity.showNetworkError();
                    searchResultActivity.page = Math.max(0, searchResultActivity.page - 1);
                    searchResultActivity.videoAdapter.getLoadMoreModule().loadMoreFail();
                    return;
                }
                searchResultActivity.hideStatusView();
                if (list7.size() < 20) {
                    searchResultActivity.videoAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    searchResultActivity.videoAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // Page 0 replaces the results; later pages append.
                if (searchResultActivity.page != 0 || list7.size() != 0) {
                    int searchPage = searchResultActivity.page;
                    BaseQuickAdapter adapter8 = searchResultActivity.videoAdapter;
                    if (searchPage == 0) {
                        adapter8.setList(list7);
                        return;
                    } else {
                        adapter8.addData(list7);
                        return;
                    }
                } else {
                    // The "暂无视频" view is inflated once and reused for later empty searches.
                    BaseQuickAdapter adapter9 = searchResultActivity.videoAdapter;
                    if (searchResultActivity.headerView == null) {
                        searchResultActivity.headerView = LayoutInflater.from(searchResultActivity).inflate(R.layout.layout_loadsir_custom_empty, null);
                        ((TextView) (searchResultActivity.headerView.findViewById(com.telnevan.android.daily.dance.R.id.tv_empty))).setText("暂无视频");
                    }
                    adapter9.setEmptyView(searchResultActivity.headerView);
                    // The empty view is set before the list is cleared, so the adapter has it in
                    // place when it finds no rows.
                    searchResultActivity.videoAdapter.setList(null);
                    return;
                }
            case 17:
                DanceVideoCommentFragment danceVideoCommentFragment = (DanceVideoCommentFragment) this.target;
                CommentArticleEntity.Comment videoComment = (CommentArticleEntity.Comment) obj;
                int i_video_comment = DanceVideoCommentFragment.INITIAL_PAGE;
                Objects.requireNonNull(danceVideoCommentFragment);
                // The emitted Comment is assumed non-null; a null content list rolls the page
                // back, floored at 0.
                List<CommentArticleEntity.Info> content2 = videoComment.getContent();
                // Unlike the list screens above, a failure here shows no error and does not mark
                // load-more as failed.
                if (content2 == null) {
                    danceVideoCommentFragment.page = Math.max(0, danceVideoCommentFragment.page - 1);
                    return;
                }
                if (content2.size() < 20) {
                    danceVideoCommentFragment.adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    danceVideoCommentFragment.adapter.getLoadMoreModule().loadMoreComplete();
                }
                // Page 0 replaces the comments; later pages append.
                if (danceVideoCommentFragment.page != 0 || content2.size() != 0) {
                    int commentPage = danceVideoCommentFragment.page;
                    BaseQuickAdapter adapter10 = danceVideoCommentFragment.adapter;
                    if (commentPage == 0) {
                        adapter10.setList(content2);
                        return;
                    } else {
                        adapter10.addData(content2);
                        return;
                    }
                } else {
                    // An empty first page clears the rows and shows the "暂无评论" view, inflated once
                    // and kept in rootView.
                    danceVideoCommentFragment.adapter.setList(new ArrayList());
                    BaseQuickAdapter adapter11 = danceVideoCommentFragment.adapter;
                    if (danceVideoCommentFragment.rootView == null) {
                        danceVideoCommentFragment.rootView = LayoutInflater.from(danceVideoCommentFragment.getActivity()).inflate(R.layout.layout_loadsir_custom_empty, null);
                        ((TextView) (danceVideoCommentFragment.rootView.findViewById(com.telnevan.android.daily.dance.R.id.tv_empty))).setText("暂无评论");
                    }
                    adapter11.setEmptyView(danceVideoCommentFragment.rootView);
                    return;
                }
            case 18:
                DanceVideoDetailActivity danceVideoDetailActivity = (DanceVideoDetailActivity) this.target;
                CommentResultEntity.Info info2 = (CommentResultEntity.Info) obj;
                int i_initial_tab = DanceVideoDetailActivity.INITIAL_TAB;
                Objects.requireNonNull(danceVideoDetailActivity);
                // A non-null result means the comment was posted; null is ignored with no message.
                if (info2 != null) {
                    ToastUtils.show("评论成功", 0L);
                    DanceVideoCommentFragment danceVideoCommentFragment2 = danceVideoDetailActivity.commentFragment;
                    // The comment list reloads only if its fragment has been created.
                    if (danceVideoCommentFragment2 != null) {
                        danceVideoCommentFragment2.refreshComments();
                    }
                    // The count is kept as a string, so it is parsed, incremented and written
                    // back; for example "9" becomes "10" and the title is updated.
                    try {
                        danceVideoDetailActivity.videoDetail.setComment_num(String.valueOf(Integer.parseInt(danceVideoDetailActivity.videoDetail.getComment_num()) + 1));
                        danceVideoDetailActivity.setCommentTitle(danceVideoDetailActivity.videoDetail.getComment_num());
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            case 19:
                PublishVideoActivity publishVideoActivity = (PublishVideoActivity) this.target;
                VideoDetailEntity.Detail detail = (VideoDetailEntity.Detail) obj;
                int i_publish = PublishVideoActivity.UNSET_INT;
                Objects.requireNonNull(publishVideoActivity);
                // A null detail leaves the form empty; otherwise the form is filled from the
                // existing video so it can be edited.
                if (detail != null) {
                    // Stored whole so later steps can read fields that are not copied out here.
                    publishVideoActivity.videoDetail = detail;
                    ((ActivityPublishVideoBinding) publishVideoActivity.binding).titleInput.setText(detail.getName());
                    publishVideoActivity.coverImage = detail.getCover_image();
                    publishVideoActivity.originalResolution = detail.getOriginal_resolution();
                    publishVideoActivity.audioId = detail.getMusic_id();
                    ImageLoader.load(publishVideoActivity, publishVideoActivity.coverImage, ((ActivityPublishVideoBinding) publishVideoActivity.binding).coverImage);
                    // is_synchronize "1" turns synchronize on and shows the selected icon; any
                    // other value, including null, turns it off.
                    if ("1".equals(detail.getIs_synchronize())) {
                        publishVideoActivity.synchronize = true;
                        Drawable drawable = ContextCompat.getDrawable(publishVideoActivity, R.mipmap.ic_privacy_publish_select);
                        ((ActivityPublishVideoBinding) publishVideoActivity.binding).tvPublishCircle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    } else {
                        publishVideoActivity.synchronize = false;
                        Drawable drawable2 = ContextCompat.getDrawable(publishVideoActivity, R.mipmap.ic_privacy_publish_un_select);
                        ((ActivityPublishVideoBinding) publishVideoActivity.binding).tvPublishCircle.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
                    }
                    // The dance team id is overwritten only when the detail has a non-empty one,
                    // so an existing value is otherwise kept.
                    if (!TextUtils.isEmpty(detail.getDance_team_id())) {
                        publishVideoActivity.danceTeamId = detail.getDance_team_id();
                    }
                    // The reason tip is shown only when a reason was supplied and the detail's
                    // status is 2.
                    if (!TextUtils.isEmpty(publishVideoActivity.reason) && detail.getStatus() == 2) {
                        ((ActivityPublishVideoBinding) publishVideoActivity.binding).tipText.setVisibility(View.VISIBLE);
                        ((ActivityPublishVideoBinding) publishVideoActivity.binding).tvReasonTitle.setVisibility(View.VISIBLE);
                        ((ActivityPublishVideoBinding) publishVideoActivity.binding).tipText.setText(publishVideoActivity.reason);
                    }
                    // The video type is stored and written to standard output.
                    publishVideoActivity.videoType = detail.getVideo_type();
                    PrintStream printStream = System.out;
                    StringBuilder orientationLog = new StringBuilder("videoOrientation:");
                    orientationLog.append(publishVideoActivity.videoType);
                    printStream.println(orientationLog.toString());
                    // categoryName receives p_category_id and subCategoryName receives
                    // category_text; only subCategoryName is shown on screen.
                    publishVideoActivity.categoryId = detail.getCategory_id();
                    publishVideoActivity.categoryName = detail.getP_category_id();
                    publishVideoActivity.subCategoryName = detail.getCategory_text();
                    ((ActivityPublishVideoBinding) publishVideoActivity.binding).tvDanceTypeName.setText(publishVideoActivity.subCategoryName);
                    return;
                }
                return;
            default:
                // Kind 20 is the only code without its own case label, so it is handled here.
                CommentFragment commentFragment = (CommentFragment) this.target;
                CommentResultEntity.Info info3 = (CommentResultEntity.Info) obj;
                int i_comment = CommentFragment.INITIAL_ORDER;
                Objects.requireNonNull(commentFragment);
                // A non-null result means the reply was posted; null is ignored.
                if (info3 != null) {
                    ToastUtils.show("回复成功", 0L);
                    // The reply is added from the result's content, author name and avatar rather
                    // than from a reload.
                    commentFragment.addReply(info3.getContent(), info3.getAuthor_name(), info3.getAuthor_avatar());
                    return;
                }
                return;
        }
    }
}
