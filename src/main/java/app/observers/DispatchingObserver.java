/*
 * Routes androidx lifecycle Observer updates to twenty-one different screens through a single
 * class. Each constructor records a host screen and a kind number, and onChanged switches on that
 * number to cast both the host and the payload to the matching types. Every branch reads and
 * writes the host's fields, adapters and view bindings directly, so the host must expose them and
 * must build its adapters and binding before any data arrives. Most list branches follow one
 * paging pattern: a null payload steps the host's page counter back, a page shorter than the limit
 * ends load-more, page zero replaces the list and later pages append. The task-center branch lives
 * in onTaskCenterChanged, which also sends an analytics event and starts a countdown timer.
 */
package app.observers;

import android.view.Gravity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import analytics.AnalyticsManager;

import app.task.callbacks.LimitTaskGuideRunnable;
import app.task.callbacks.SignGuideRunnable;

import channel.ChannelUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.CategoryEntity;
import com.telnevan.android.daily.dance.entity.CommentArticleEntity;
import com.telnevan.android.daily.dance.entity.CommentResultEntity;
import com.telnevan.android.daily.dance.entity.FavCommonEntity;
import com.telnevan.android.daily.dance.entity.HomeCategoryWrap;
import com.telnevan.android.daily.dance.entity.HomeVideoMutiEntity;
import com.telnevan.android.daily.dance.entity.SearchCategoryEntity;
import com.telnevan.android.daily.dance.entity.SelfTeamEntity;
import com.telnevan.android.daily.dance.entity.SubjectVideoEntity;
import com.telnevan.android.daily.dance.entity.TaskCenterHomeEntity;
import com.telnevan.android.daily.dance.entity.TeamApplyEntity;
import com.telnevan.android.daily.dance.entity.TeamPopularEntity;
import com.telnevan.android.daily.dance.entity.TicketHomeEntity;
import com.telnevan.android.daily.dance.entity.VideoHistoryEntity;
import com.telnevan.android.daily.dance.entity.VideoHistoryMutiEntity;
import com.telnevan.android.daily.dance.entity.VideoListEntity;
import com.telnevan.android.daily.dance.entity.VipDetailRecordEntity;
import com.telnevan.android.daily.dance.entity.WalletHomeEntity;
import com.telnevan.android.daily.dance.event.FinishRefreshEvent;
import com.telnevan.android.daily.dance.module.home.category.CategoryDetailFragment;
import com.telnevan.android.daily.dance.module.home.home.HomeFragment;
import com.telnevan.android.daily.dance.module.home.home.subject.SubjectDanceActivity;
import com.telnevan.android.daily.dance.module.home.home.subject.SubjectDanceFragment;
import com.telnevan.android.daily.dance.module.home.mine.adapter.CommentDetailAdapter;
import com.telnevan.android.daily.dance.module.home.mine.author.ArticleDetailActivity;
import com.telnevan.android.daily.dance.module.home.mine.author.AuthorVideoFragment;
import com.telnevan.android.daily.dance.module.home.mine.author.FavVideoFragment;
import com.telnevan.android.daily.dance.module.home.mine.collect.CollectFragment;
import com.telnevan.android.daily.dance.module.home.mine.collect.MyCollectActivity;
import com.telnevan.android.daily.dance.module.home.mine.history.PlayHistoryActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.CreateTeamActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.EditTeamActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamMemberActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamSearchActivity;
import com.telnevan.android.daily.dance.module.home.mine.ticket.TicketHomeActivity;
import com.telnevan.android.daily.dance.module.home.mine.vip.VipOpenRecordActivity;
import com.telnevan.android.daily.dance.module.home.mine.wallet.WalletHomeActivity;
import com.telnevan.android.daily.dance.module.home.mine.wallet.WithdrawRecordActivity;
import com.telnevan.android.daily.dance.module.home.search.SearchActivity;
import com.telnevan.android.daily.dance.module.home.search.SearchRecommendFragment;
import com.telnevan.android.daily.dance.module.home.task.CountdownConsumer;
import com.telnevan.android.daily.dance.module.home.task.RemainingCountFunction;
import com.telnevan.android.daily.dance.module.home.task.TaskCenterActivity;
import com.telnevan.android.daily.dance.module.home.video.DanceVideoCommentFragment;
import com.telnevan.android.daily.dance.module.home.video.DanceVideoDetailFragment;
import com.telnevan.android.daily.dance.popup.FreshUserProcessPopup;
import com.telnevan.android.daily.dance.popup.commentDetail.CommentFragment;
import com.telnevan.common.base.BaseFragment;
import com.telnevan.common.base.BasePagerAdapter;

import component.GuideHighlightStyle;

import com.binioter.guideview.GuideBuilder;

import image.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

import search.ui.SearchNavigatorAdapter;

import toast.ToastUtils;

import utils.PreferenceHelper;
import span.SpanText;
import utils.UserManager;

import wallet.ui.ExchangeConfirmListener;

/**
 * Uses the raw Observer type so one instance can accept any payload. Type safety depends on each
 * host wiring this observer only to data of the type its branch casts to; a mismatch fails with a
 * ClassCastException inside onChanged.
 */
public final class DispatchingObserver implements Observer {
    /**
     * The screen whose fields onChanged updates. It is held as a strong reference for as long as
     * this observer is referenced, and it is cast back to its concrete type in the branch chosen
     * by kind.
     */
    public final Object host;
    // Selects which host type onChanged handles
    public final int kind;

    /**
     * Each constructor pairs exactly one host type with its own kind value, from 0 up to 20.
     * Adding a new host means adding a constructor with an unused kind and a matching case in
     * onChanged.
     */
    public DispatchingObserver(CategoryDetailFragment fragment) {
        this.kind = 0;
        this.host = fragment;
    }

    public DispatchingObserver(HomeFragment fragment) {
        this.kind = 1;
        this.host = fragment;
    }

    public DispatchingObserver(SubjectDanceActivity activity) {
        this.kind = 2;
        this.host = activity;
    }

    public DispatchingObserver(ArticleDetailActivity activity) {
        this.kind = 3;
        this.host = activity;
    }

    public DispatchingObserver(AuthorVideoFragment fragment) {
        this.kind = 4;
        this.host = fragment;
    }

    public DispatchingObserver(FavVideoFragment fragment) {
        this.kind = 5;
        this.host = fragment;
    }

    public DispatchingObserver(CollectFragment fragment) {
        this.kind = 6;
        this.host = fragment;
    }

    public DispatchingObserver(PlayHistoryActivity activity) {
        this.kind = 7;
        this.host = activity;
    }

    public DispatchingObserver(CreateTeamActivity activity) {
        this.kind = 8;
        this.host = activity;
    }

    public DispatchingObserver(EditTeamActivity activity) {
        this.kind = 9;
        this.host = activity;
    }

    public DispatchingObserver(TeamMemberActivity activity) {
        this.kind = 10;
        this.host = activity;
    }

    public DispatchingObserver(TeamSearchActivity activity) {
        this.kind = 11;
        this.host = activity;
    }

    public DispatchingObserver(TicketHomeActivity activity) {
        this.kind = 12;
        this.host = activity;
    }

    public DispatchingObserver(VipOpenRecordActivity activity) {
        this.kind = 13;
        this.host = activity;
    }

    public DispatchingObserver(WalletHomeActivity activity) {
        this.kind = 14;
        this.host = activity;
    }

    public DispatchingObserver(WithdrawRecordActivity activity) {
        this.kind = 15;
        this.host = activity;
    }

    public DispatchingObserver(SearchActivity activity) {
        this.kind = 16;
        this.host = activity;
    }

    public DispatchingObserver(TaskCenterActivity activity) {
        this.kind = 17;
        this.host = activity;
    }

    public DispatchingObserver(DanceVideoCommentFragment fragment) {
        this.kind = 18;
        this.host = fragment;
    }

    public DispatchingObserver(DanceVideoDetailFragment fragment) {
        this.kind = 19;
        this.host = fragment;
    }

    public DispatchingObserver(CommentFragment fragment) {
        this.kind = 20;
        this.host = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object data) {
        // Kinds 0 to 19 have explicit cases. Every other value falls into the default branch,
        // which casts to CommentFragment; of the constructors, only the CommentFragment one
        // produces such a value, namely 20.
        switch (kind) {
            case 0: {
                CategoryDetailFragment fragment = (CategoryDetailFragment) host;
                List<SubjectVideoEntity.Detail> list = (List<SubjectVideoEntity.Detail>) data;
                // The FinishRefreshEvent is posted before the null check, so subscribers receive
                // it after a failed load as well as after a successful one.
                EventBus.getDefault().post(new FinishRefreshEvent());
                // A null list marks a failed request. The adapter's load-more state is failed and
                // the network error view is shown, whichever page was being loaded.
                if (list == null) {
                    fragment.adapter.getLoadMoreModule().loadMoreFail();
                    // Moves the page counter back by one but never below zero. For example, page 3
                    // becomes 2, and page 0 stays 0, so a retry asks for the same page again
                    // instead of skipping it.
                    fragment.page = Math.max(0, --fragment.page);
                    fragment.showNetworkError();
                } else {
                    fragment.hideStatusView();
                    // Twenty items count as a full page. A page of 12 calls loadMoreEnd so no
                    // further page is requested; a page of exactly 20 calls loadMoreComplete and
                    // keeps load-more active.
                    if (list.size() < 20) {
                        fragment.adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        fragment.adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // Only an empty first page shows the empty view. An empty later page falls
                    // through to the else branch and appends nothing.
                    if (fragment.page == 0 && list.size() == 0) {
                        fragment.adapter.setList(null);
                        BaseQuickAdapter adapter = fragment.adapter;
                        // The empty view is inflated once and cached in footerView, so repeated
                        // empty results reuse the same view instead of inflating a new one each
                        // time.
                        if (fragment.footerView == null) {
                            fragment.footerView = LayoutInflater.from(fragment.getActivity())
                                    .inflate(R.layout.layout_loadsir_custom_empty, null, false);
                            ((TextView) fragment.footerView.findViewById(com.telnevan.android.daily.dance.R.id.tv_empty))
                                    .setText("暂无视频");
                        }
                        adapter.setEmptyView(fragment.footerView);
                    } else {
                        // Copies each detail into a VideoItem, one item per detail, so videoItems
                        // has the same size and order as list, which the layout loop below relies
                        // on when it indexes both with i.
                        ArrayList<VideoListEntity.VideoItem> videoItems = new ArrayList<>();
                        for (SubjectVideoEntity.Detail detail : list) {
                            VideoListEntity.VideoItem item = new VideoListEntity.VideoItem();
                            item.setId(detail.getId());
                            item.setBrowse_num(detail.getBrowse_num());
                            item.setLike_num(detail.getLike_num());
                            item.setName(detail.getName());
                            item.setCover_image(detail.getCover_image());
                            item.setUser_name(detail.getAuthor_name());
                            item.setUser_avatar(detail.getAuthor_avatar());
                            item.setAuthor_id(detail.getAuthor_id());
                            item.setVip_avatar(detail.getVip_avatar());
                            videoItems.add(item);
                        }
                        // Every fifth video takes a full row, the others are paired two per row
                        ArrayList<HomeVideoMutiEntity> multiItems = new ArrayList<>();
                        // column counts the items placed since the last full row. With 7 videos:
                        // index 0 is a full row; 1 opens a pair that 2 completes; 3 opens a pair
                        // that 4 completes; 5 is a full row; 6 opens a pair that stays single. The
                        // result is [0], [1,2], [3,4], [5], [6].
                        int column = 0;
                        for (int i = 0; i < list.size(); i++) {
                            if (i % 5 == 0) {
                                // Full rows wrap a fixed-size Arrays.asList. Resetting column to 0
                                // here ensures the next non-fifth item always opens a new
                                // ArrayList row and never adds to this one.
                                multiItems.add(new HomeVideoMutiEntity(Arrays.asList(videoItems.get(i)), 0));
                                column = 0;
                            } else {
                                if (column % 2 == 0) {
                                    ArrayList<VideoListEntity.VideoItem> rowItems = new ArrayList<>();
                                    rowItems.add(videoItems.get(i));
                                    multiItems.add(new HomeVideoMutiEntity(rowItems, 1));
                                } else {
                                    // An odd column joins the row opened by the previous item,
                                    // which is always a mutable pair row because a full row resets
                                    // column to 0.
                                    multiItems.get(multiItems.size() - 1).getData().add(videoItems.get(i));
                                }
                                column++;
                            }
                        }
                        BaseQuickAdapter adapter = fragment.adapter;
                        // The first page replaces whatever the adapter showed; later pages are
                        // appended after the rows already shown.
                        if (fragment.page == 0) {
                            adapter.setList(multiItems);
                        } else {
                            adapter.addData(multiItems);
                        }
                    }
                }
                return;
            }
            case 1: {
                HomeFragment fragment = (HomeFragment) host;
                List<CategoryEntity.Category> list = (List<CategoryEntity.Category>) data;
                // A null or empty category list hides the whole category area and clears the
                // adapter.
                if (list != null && list.size() != 0) {
                    fragment.binding.categoryLayout.setVisibility(View.VISIBLE);
                    ArrayList<HomeCategoryWrap> wraps = new ArrayList<>();
                    // Up to four categories form a single line. Together with hideBottom below,
                    // this tells the adapter not to show a second row.
                    boolean singleLine = list.size() <= 4;
                    // With more than six categories the list is folded into top and bottom pairs
                    // and the indicator is shown. Seven categories give four wraps: 0 over 1, 2
                    // over 3, 4 over 5, and 6 over null.
                    if (list.size() > 6) {
                        fragment.binding.categoryIndicator.setVisibility(View.VISIBLE);
                        for (int i = 0; i < list.size(); i++) {
                            wraps.add(new HomeCategoryWrap(list.get(i), null));
                            // The loop counter is advanced a second time inside the body, so each
                            // pass consumes two categories; the bounds check keeps an odd final
                            // category alone on top.
                            i++;
                            if (i < list.size()) {
                                wraps.get(wraps.size() - 1).setBottom(list.get(i));
                            }
                        }
                    } else if (list.size() > 4) {
                        fragment.binding.categoryIndicator.setVisibility(View.GONE);
                        for (int i = 0; i < list.size(); i++) {
                            wraps.add(new HomeCategoryWrap(list.get(i), null));
                            i++;
                            if (i < list.size()) {
                                wraps.get(wraps.size() - 1).setBottom(list.get(i));
                            }
                        }
                    } else {
                        // With exactly four categories the indicator is shown. With one to three,
                        // its visibility is not touched and keeps whatever an earlier update set.
                        if (list.size() == 4) {
                            fragment.binding.categoryIndicator.setVisibility(View.VISIBLE);
                        }
                        for (CategoryEntity.Category category : list) {
                            wraps.add(new HomeCategoryWrap(category, null));
                        }
                    }
                    // hideBottom is assigned before setList, so the rows the adapter binds after
                    // the new list is set already see the current value.
                    fragment.categoryAdapter.hideBottom = singleLine;
                    fragment.categoryAdapter.setList(wraps);
                } else {
                    fragment.binding.categoryLayout.setVisibility(View.GONE);
                    fragment.categoryAdapter.setList(null);
                }
                return;
            }
            case 2: {
                SubjectDanceActivity activity = (SubjectDanceActivity) host;
                List<CategoryEntity.Category> list = (List<CategoryEntity.Category>) data;
                // A null or empty list means the tabs cannot be built, and the network error view
                // is shown instead.
                if (list != null && list.size() != 0) {
                    activity.hideStatusView();
                    // Resets the top tab selection to the first position before the new list is
                    // set.
                    activity.topAdapter.selectedPosition = 0;
                    activity.topAdapter.notifyDataSetChanged();
                    // Inserts a synthetic category with an empty id at index 0. This mutates the
                    // list passed in, so the first tab and the first page both belong to this
                    // extra entry.
                    list.add(0, new CategoryEntity.Category("", "总榜"));
                    activity.topAdapter.setList(list);
                    activity.fragments = new ArrayList<>();
                    // Builds one SubjectDanceFragment per category, including the inserted one.
                    // Fragment i receives category i's id under the key "id", so pages line up
                    // with the tab indices.
                    for (CategoryEntity.Category category : list) {
                        BaseFragment fragment = new SubjectDanceFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", category.getId());
                        fragment.setArguments(bundle);
                        activity.fragments.add(fragment);
                    }
                    activity.binding.viewPager.setOrientation(0);
                    activity.binding.viewPager.setSaveEnabled(true);
                    BasePagerAdapter pagerAdapter = new BasePagerAdapter(activity, activity.fragments);
                    activity.binding.viewPager.setAdapter(pagerAdapter);
                    // Keeps one page on each side of the current one alive while swiping.
                    activity.binding.viewPager.setOffscreenPageLimit(1);
                } else {
                    activity.showNetworkError();
                }
                return;
            }
            case 3: {
                ArticleDetailActivity activity = (ArticleDetailActivity) host;
                FavCommonEntity.Info info = (FavCommonEntity.Info) data;
                if (info != null) {
                    // Type 2 payloads change the article itself, and operate_type selects collect
                    // (2), follow (3) or like (1). Any other operate_type is ignored.
                    if (info.getType() == 2) {
                        if (info.getOperate_type() == 2) {
                            activity.updateCollectState(info.getStatus(), false);
                        } else if (info.getOperate_type() == 3) {
                            activity.updateFollowState(info.getStatus());
                        } else if (info.getOperate_type() == 1) {
                            activity.updateLikeState(info.getStatus(), false);
                        }
                    } else if (info.getType() == 3) {
                        // Type 3 payloads update a comment's like state. The comment is taken from
                        // the adapter data at index activity.pageCount, and its is_like flag is
                        // set before the count is adjusted.
                        activity.commentAdapter.getData().get(activity.pageCount).setIs_like(info.getStatus());
                        try {
                            int likeNum = Integer.parseInt(
                                    activity.commentAdapter.getData().get(activity.pageCount).getLike_num());
                            // Status 0 subtracts one and any other status adds one. For example, a
                            // like_num of "5" with status 1 becomes "6", and with status 0 becomes
                            // "4".
                            int newLikeNum = info.getStatus() == 0 ? likeNum - 1 : likeNum + 1;
                            activity.commentAdapter.getData().get(activity.pageCount).setLike_num(String.valueOf(newLikeNum));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        CommentDetailAdapter adapter = activity.commentAdapter;
                        // Adapter positions include the header when there is one. With a header
                        // and pageCount 2, position 3 is refreshed; without a header, position 2.
                        adapter.notifyItemChanged((adapter.hasHeaderLayout() ? 1 : 0) + activity.pageCount);
                    } else if (info.getType() == 0) {
                        activity.updateFollowState(info.getStatus());
                    }
                }
                return;
            }
            case 4: {
                AuthorVideoFragment fragment = (AuthorVideoFragment) host;
                List list = (List) data;
                // On failure, a later page only marks load-more as failed and keeps the rows
                // already loaded; the first page replaces the content with the network error view.
                if (list == null) {
                    if (fragment.pageNum != 0) {
                        fragment.videoAdapter.getLoadMoreModule().loadMoreFail();
                    } else {
                        fragment.showNetworkError();
                    }
                    // The page counter steps back by one, clamped at zero, in both failure cases.
                    fragment.pageNum = Math.max(0, --fragment.pageNum);
                } else {
                    if (list.size() < 20) {
                        fragment.videoAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        fragment.videoAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    fragment.hideStatusView();
                    // An empty first page still goes through setList with the empty list so older
                    // rows are cleared, and then the cached empty view is attached.
                    if (fragment.pageNum == 0 && list.size() == 0) {
                        fragment.videoAdapter.setList(list);
                        BaseQuickAdapter adapter = fragment.videoAdapter;
                        // The empty view is inflated once per fragment and reused for every later
                        // empty result.
                        if (fragment.emptyView == null) {
                            fragment.emptyView = LayoutInflater.from(fragment.getActivity())
                                    .inflate(R.layout.layout_custom_empty2, null);
                            ((TextView) fragment.emptyView.findViewById(com.telnevan.android.daily.dance.R.id.tv_empty))
                                    .setText("暂无视频");
                        }
                        adapter.setEmptyView(fragment.emptyView);
                    } else {
                        BaseQuickAdapter adapter = fragment.videoAdapter;
                        // Page zero replaces the data; any later page appends it.
                        if (fragment.pageNum == 0) {
                            adapter.setList(list);
                        } else {
                            adapter.addData(list);
                        }
                    }
                }
                return;
            }
            case 5: {
                FavVideoFragment fragment = (FavVideoFragment) host;
                List list = (List) data;
                if (list == null) {
                    if (fragment.pageNum != 0) {
                        fragment.articleAdapter.getLoadMoreModule().loadMoreFail();
                    } else {
                        fragment.showNetworkError();
                    }
                    fragment.pageNum = Math.max(0, --fragment.pageNum);
                } else {
                    if (list.size() < 20) {
                        fragment.articleAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        fragment.articleAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    fragment.hideStatusView();
                    if (fragment.pageNum == 0 && list.size() == 0) {
                        // On the first page the adapter is attached to the RecyclerView again
                        // before the data is set, both when the list is empty and when it has
                        // items.
                        fragment.binding.dataList.setAdapter(fragment.articleAdapter);
                        fragment.articleAdapter.setList(list);
                        BaseQuickAdapter adapter = fragment.articleAdapter;
                        if (fragment.emptyView == null) {
                            fragment.emptyView = LayoutInflater.from(fragment.getActivity())
                                    .inflate(R.layout.layout_custom_empty2, null);
                            ((TextView) fragment.emptyView.findViewById(com.telnevan.android.daily.dance.R.id.tv_empty))
                                    .setText("暂无图文");
                        }
                        // The cached empty view is set on the same adapter that was just attached.
                        adapter.setEmptyView(fragment.emptyView);
                    } else if (fragment.pageNum == 0) {
                        fragment.binding.dataList.setAdapter(fragment.articleAdapter);
                        fragment.articleAdapter.setList(list);
                    } else {
                        fragment.articleAdapter.addData(list);
                    }
                }
                return;
            }
            case 6: {
                CollectFragment fragment = (CollectFragment) host;
                FavCommonEntity.Info info = (FavCommonEntity.Info) data;
                // The loading indicator is dismissed on every outcome, before the result is
                // checked.
                fragment.dismissLoading();
                // A deletion counts as successful only for a non-null result with status 0. Any
                // other result leaves the list unchanged and shows no message.
                if (info != null && info.getStatus() == 0) {
                    ToastUtils.show("删除成功", 0L);
                    int position = fragment.selectedPosition;
                    // selectedPosition of -1 means no row is pending removal. This guards removeAt
                    // against an index that is not set.
                    if (position != -1) {
                        fragment.adapter.removeAt(position);
                        // Reset right after removal, so a second success notification does not
                        // remove another row.
                        fragment.selectedPosition = -1;
                        // When the last row is removed, the fragment switches to its empty state.
                        if (fragment.adapter.getData().size() == 0) {
                            fragment.showEmpty("暂无视频");
                            if (fragment.getActivity() != null) {
                                Objects.requireNonNull((MyCollectActivity) fragment.getActivity());
                            }
                        }
                    }
                }
                return;
            }
            case 7: {
                PlayHistoryActivity activity = (PlayHistoryActivity) host;
                VideoHistoryEntity.VideoList videoList = (VideoHistoryEntity.VideoList) data;
                // A null result or null content is treated as a failure and handled in the else
                // branch below.
                if (videoList != null && videoList.getContent() != null) {
                    activity.hideStatusView();
                    // Twenty entries count as a full page. The check counts raw history items, not
                    // the header and spacer entries added below.
                    if (videoList.getContent().size() < 20) {
                        activity.adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        activity.adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // An empty first page clears the list and shows the empty state. An empty
                    // later page appends nothing.
                    if (activity.page == 0 && videoList.getContent().size() == 0) {
                        activity.adapter.setList(new ArrayList<>());
                        activity.showEmpty("暂无记录");
                    } else {
                        ArrayList<VideoHistoryMutiEntity> historyItems = new ArrayList<>();
                        // lastDate starts as null on every call, so the first item of each page
                        // always opens a new date header, even when its date matches the last item
                        // of the previous page.
                        String lastDate = null;
                        int lastSize = 0;
                        for (int i = 0; i < videoList.getContent().size(); i++) {
                            VideoHistoryEntity.VideoItem item = videoList.getContent().get(i);
                            if (!TextUtils.equals(item.getAddtime(), lastDate)) {
                                lastDate = item.getAddtime();
                                // Pad the previous group so the date header starts a new row
                                if (lastSize % 2 != 0) {
                                    historyItems.add(new VideoHistoryMutiEntity(null, null, 2));
                                }
                                // Each new date adds a header entry (type 0) followed by a spacer
                                // entry (type 2), so the header pair fills one two-cell row before
                                // the items of that date.
                                historyItems.add(new VideoHistoryMutiEntity(lastDate, null, 0));
                                historyItems.add(new VideoHistoryMutiEntity("", null, 2));
                            }
                            historyItems.add(new VideoHistoryMutiEntity("", item, 1));
                            // lastSize holds the size of the list built in this call. For dates A,
                            // A, A, B: header, spacer and three items give 5, which is odd, so a
                            // filler is added before B's header to keep it at the start of a row.
                            lastSize = historyItems.size();
                        }
                        BaseQuickAdapter adapter = activity.adapter;
                        if (activity.page == 0) {
                            // Page zero replaces the list; later pages append their entries after
                            // the existing ones.
                            adapter.setList(historyItems);
                        } else {
                            adapter.addData(historyItems);
                        }
                    }
                } else {
                    // On failure, a later page only marks load-more as failed, while the first
                    // page shows the network error view.
                    if (activity.page != 0) {
                        activity.adapter.getLoadMoreModule().loadMoreFail();
                    } else {
                        activity.showNetworkError();
                    }
                    // The page counter steps back by one, clamped at zero.
                    activity.page = Math.max(0, --activity.page);
                }
                return;
            }
            case 8: {
                CreateTeamActivity activity = (CreateTeamActivity) host;
                String coverUrl = (String) data;
                // Loading is dismissed whether or not the upload returned a URL.
                activity.dismissLoading();
                // A null URL leaves the stored coverUrl and the shown image unchanged.
                if (coverUrl != null) {
                    // Stores the URL on the activity so later code on the activity can read it,
                    // then shows the image in the avatar view.
                    activity.coverUrl = coverUrl;
                    ImageLoader.loadImage(activity, coverUrl, activity.binding.avatarImage);
                    activity.binding.addIcon.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 9: {
                EditTeamActivity activity = (EditTeamActivity) host;
                SelfTeamEntity.Team team = (SelfTeamEntity.Team) data;
                // A null team leaves the form as it was. Otherwise every field below is refilled
                // from the team.
                if (team != null) {
                    activity.team = team;
                    activity.teamId = team.getId();
                    activity.coverUrl = team.getCover();
                    activity.provinceName = team.getProvince();
                    activity.cityName = team.getCity();
                    // The join mode is kept as the string form of join_status. For example,
                    // join_status 1 is stored as "1".
                    activity.applyType = String.valueOf(team.getJoin_status());
                    // Status 2 shows the refuse text with the team's desc. Any other status hides
                    // it.
                    if (team.getStatus() == 2) {
                        activity.binding.refuseText.setVisibility(View.VISIBLE);
                        activity.binding.refuseText.setText(team.getDesc());
                    } else {
                        activity.binding.refuseText.setVisibility(View.GONE);
                    }
                    // With no cover, addImageView is made invisible but still takes its space.
                    // With a cover, the image is loaded into coverImage and addImageView is shown.
                    if (TextUtils.isEmpty(team.getCover())) {
                        activity.binding.addImageView.setVisibility(View.INVISIBLE);
                    } else {
                        ImageLoader.loadImage(activity, team.getCover(), activity.binding.coverImage);
                        activity.binding.addImageView.setVisibility(View.VISIBLE);
                    }
                    activity.binding.nameEditText.setText(team.getName());
                    // The placeholder and its grey colour are used only when both province and
                    // city are empty. If just one is set, the label joins both values with a
                    // space, so an empty part leaves a stray space.
                    if (TextUtils.isEmpty(activity.provinceName) && TextUtils.isEmpty(activity.cityName)) {
                        activity.binding.tvSelectArea.setText("请选择所在地区");
                        activity.binding.tvSelectArea.setTextColor(Color.parseColor("#c2c2c2"));
                    } else {
                        activity.binding.tvSelectArea.setText(activity.provinceName + " " + activity.cityName);
                        activity.binding.tvSelectArea.setTextColor(activity.getResources().getColor(R.color.color_222222));
                    }
                    activity.binding.descEditText.setText(team.getIntroduction());
                    // join_status 1 picks the first label; every other value picks the second.
                    activity.binding.tvSelectApply.setText(team.getJoin_status() == 1 ? "自动加入" : "领队审核");
                }
                return;
            }
            case 10: {
                TeamMemberActivity activity = (TeamMemberActivity) host;
                TeamApplyEntity.TeamApply apply = (TeamApplyEntity.TeamApply) data;
                // A null result or null apply list counts as a failure. It only rolls the page
                // back, handled in the else branch.
                if (apply != null && apply.getApply_list() != null) {
                    // actionText is shown only when a full page of 20 applicants came back, since
                    // only then can more exist.
                    if (apply.getApply_list().size() < 20) {
                        activity.binding.actionText.setVisibility(View.GONE);
                    } else {
                        activity.binding.actionText.setVisibility(View.VISIBLE);
                    }
                    // An empty first page sets a fresh empty list, a filled first page replaces
                    // the list, and later pages append.
                    if (activity.applyPage == 0 && apply.getApply_list().size() == 0) {
                        activity.applyAdapter.setList(new ArrayList<>());
                    } else if (activity.applyPage == 0) {
                        activity.applyAdapter.setList(apply.getApply_list());
                    } else {
                        activity.applyAdapter.addData(apply.getApply_list());
                    }
                } else {
                    // The applicant page counter steps back by one, clamped at zero.
                    activity.applyPage = Math.max(0, --activity.applyPage);
                }
                // Runs after every outcome, success or failure, so the empty state is always
                // recomputed from the adapter's current data.
                activity.updateEmptyState();
                return;
            }
            case 11: {
                TeamSearchActivity activity = (TeamSearchActivity) host;
                TeamPopularEntity.TeamPopular popular = (TeamPopularEntity.TeamPopular) data;
                // A null result or null list is a failure, handled in the else branch.
                if (popular != null && popular.getList() != null) {
                    if (popular.getList().size() < 20) {
                        activity.adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        activity.adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    if (activity.page == 0 && popular.getList().size() == 0) {
                        activity.adapter.setList(null);
                        BaseQuickAdapter adapter = activity.adapter;
                        // The cached view stored in headerView is used as the empty view. It is
                        // inflated once with the fixed text and reused afterwards.
                        if (activity.headerView == null) {
                            activity.headerView = LayoutInflater.from(activity)
                                    .inflate(R.layout.layout_loadsir_custom_empty, null, false);
                            ((TextView) activity.headerView.findViewById(com.telnevan.android.daily.dance.R.id.tv_empty))
                                    .setText("暂无舞队");
                        }
                        adapter.setEmptyView(activity.headerView);
                    } else {
                        BaseQuickAdapter adapter = activity.adapter;
                        List<TeamPopularEntity.Detail> list = popular.getList();
                        if (activity.page == 0) {
                            adapter.setList(list);
                        } else {
                            adapter.addData(list);
                        }
                    }
                } else {
                    // A failed first page shows no error view; only later pages mark load-more as
                    // failed. Both cases roll the page counter back, clamped at zero.
                    if (activity.page != 0) {
                        activity.adapter.getLoadMoreModule().loadMoreFail();
                    }
                    activity.page = Math.max(0, --activity.page);
                }
                return;
            }
            case 12: {
                TicketHomeActivity activity = (TicketHomeActivity) host;
                TicketHomeEntity.TicketHome ticketHome = (TicketHomeEntity.TicketHome) data;
                // The whole entity is stored on the activity before the labels are filled, and the
                // labels read their values back from the stored copy.
                if (ticketHome != null) {
                    activity.ticketHome = ticketHome;
                    activity.binding.secondDingTextView.setText("" + activity.ticketHome.getTicket_num());
                    activity.binding.thirdTextView.setText("兑换人气票比例：" + activity.ticketHome.getExchange_rate()
                            + "金币：1张人气票");
                    activity.binding.dingTextView.setText("" + activity.ticketHome.getCoins());
                    activity.binding.firstTextView.setText("剩余金币：");
                    // The user's coin count is given to the exchange adapter before setList, so
                    // the rows bound by the new list see the current balance.
                    activity.exchangeAdapter.userCoins = activity.ticketHome.getCoins();
                    activity.exchangeAdapter.setList(ticketHome.getExchange_list());
                }
                return;
            }
            case 13: {
                VipOpenRecordActivity activity = (VipOpenRecordActivity) host;
                VipDetailRecordEntity.VipDetailRecord record = (VipDetailRecordEntity.VipDetailRecord) data;
                // A null record is a failure. A later page marks load-more as failed, while the
                // first page shows the network error view.
                if (record == null) {
                    if (activity.pageIndex != 0) {
                        activity.recordAdapter.getLoadMoreModule().loadMoreFail();
                    } else {
                        activity.showNetworkError();
                    }
                    activity.pageIndex = Math.max(0, --activity.pageIndex);
                } else {
                    // This branch compares against the activity's pageSize instead of the fixed 20
                    // used by the other list branches.
                    if (record.getContent().size() < activity.pageSize) {
                        activity.recordAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        activity.recordAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    activity.hideStatusView();
                    // An empty first page sets the empty content list and attaches the empty view,
                    // which is inflated only once and cached on the activity.
                    if (activity.pageIndex == 0 && record.getContent().size() == 0) {
                        activity.recordAdapter.setList(record.getContent());
                        BaseQuickAdapter adapter = activity.recordAdapter;
                        if (activity.emptyView == null) {
                            activity.emptyView = LayoutInflater.from(activity)
                                    .inflate(R.layout.layout_custom_empty2, null);
                            ((TextView) activity.emptyView.findViewById(com.telnevan.android.daily.dance.R.id.tv_empty))
                                    .setText("暂无记录");
                        }
                        adapter.setEmptyView(activity.emptyView);
                    } else {
                        BaseQuickAdapter adapter = activity.recordAdapter;
                        List<VipDetailRecordEntity.VipDetailRecordList> content = record.getContent();
                        // Page zero replaces the records; later pages are appended.
                        if (activity.pageIndex == 0) {
                            adapter.setList(content);
                        } else {
                            adapter.addData(content);
                        }
                    }
                }
                return;
            }
            case 14: {
                WalletHomeActivity activity = (WalletHomeActivity) host;
                WalletHomeEntity.WalletHome walletHome = (WalletHomeEntity.WalletHome) data;
                if (walletHome != null) {
                    // Show the exchange guide once, the first time the balance reaches 10000 coins
                    if (walletHome.getCoins() >= 10000 && !PreferenceHelper.getInstance().getBoolean("wallet_first_tip")) {
                        // The preference flag is written before the guide is built. The guide is
                        // therefore never shown again, even if this screen closes before the user
                        // reaches its target.
                        PreferenceHelper.getInstance().put("wallet_first_tip", Boolean.TRUE);
                        activity.showGuide = true;
                        GuideBuilder builder = new GuideBuilder();
                        // The highlight targets the view with id guide1, drawn with overlay alpha
                        // 200 and a corner radius of 20.
                        builder.setTargetView(activity.findViewById(R.id.guide1));
                        builder.setAlpha(200);
                        builder.setOverlayTarget(false);
                        builder.setHighTargetCorner(20);
                        builder.setHighTargetPadding(0);
                        // The guide component is placed with no horizontal offset and shifted up
                        // by 34dp. Its listener receives the activity so the confirm action can
                        // act on it.
                        builder.addComponent(new GuideHighlightStyle(
                                (int) activity.getResources().getDimension(R.dimen.len_0dp),
                                (int) -activity.getResources().getDimension(R.dimen.len_34dp),
                                new ExchangeConfirmListener(activity)));
                        (activity.guideView = builder.createGuide()).show(activity);
                    }
                    // The wallet data is stored even when the guide is not shown, and the balance,
                    // coin count, exchange rate text and exchange list are all refilled from it.
                    activity.walletHome = walletHome;
                    activity.binding.curMoneyText.setText(walletHome.getMoney());
                    activity.binding.coinText.setText("" + walletHome.getCoins());
                    activity.binding.exchangeRateText.setText("（今日兑换比例：" + walletHome.getExchange_rate()
                            + "金币：1元）");
                    activity.adapter.setList(walletHome.getExchange_list());
                }
                return;
            }
            case 15: {
                WithdrawRecordActivity activity = (WithdrawRecordActivity) host;
                TaskCenterHomeEntity homeEntity = (TaskCenterHomeEntity) data;
                // The popup opens whenever newcomer status is anything other than 3. The task
                // center uses the same status 3 to hide its newcomer layout.
                if (homeEntity != null && homeEntity.getData().getNewcomer_coins().getStatus() != 3) {
                    TaskCenterHomeEntity.TaskCenterHome homeData = homeEntity.getData();
                    BasePopupWindow popup = new FreshUserProcessPopup(activity, homeData);
                    popup.setPopupGravity(Gravity.CENTER);
                    popup.showPopupWindow();
                }
                return;
            }
            case 16: {
                SearchActivity activity = (SearchActivity) host;
                SearchCategoryEntity.SearchCategory category = (SearchCategoryEntity.SearchCategory) data;
                if (category != null) {
                    // Every update rebuilds both the category list and the page fragments from
                    // scratch, so calling this twice does not duplicate tabs.
                    activity.categories = new ArrayList<>();
                    for (SearchCategoryEntity.SearchCategoryItem item : category.getContent()) {
                        activity.categories.add(item);
                    }
                    // A new navigator is created on each update and set on tabIndicator, replacing
                    // the previous one.
                    activity.navigator = new CommonNavigator(activity);
                    SearchNavigatorAdapter navigatorAdapter = new SearchNavigatorAdapter(activity);
                    activity.navigator.setAdapter(navigatorAdapter);
                    activity.binding.tabIndicator.setNavigator(activity.navigator);
                    activity.fragments = new ArrayList<>();
                    // One SearchRecommendFragment per category, in the same order as categories.
                    // Fragment i gets category i's id under the key "id".
                    for (SearchCategoryEntity.SearchCategoryItem item : category.getContent()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        BaseFragment fragment = new SearchRecommendFragment();
                        fragment.setArguments(bundle);
                        activity.fragments.add(fragment);
                    }
                    activity.binding.resultPager.setOrientation(0);
                    // Unlike the subject screen, this pager has state saving disabled.
                    activity.binding.resultPager.setSaveEnabled(false);
                    BasePagerAdapter pagerAdapter = new BasePagerAdapter(activity, activity.fragments);
                    activity.binding.resultPager.setAdapter(pagerAdapter);
                    activity.binding.resultPager.setOffscreenPageLimit(1);
                }
                return;
            }
            case 17:
                // The task center branch is long, so it is kept in its own method.
                onTaskCenterChanged(data);
                return;
            case 18: {
                DanceVideoCommentFragment fragment = (DanceVideoCommentFragment) host;
                CommentResultEntity.Info info = (CommentResultEntity.Info) data;
                // A null result shows nothing. A non-null one shows the success toast and appends
                // the reply with its author name and avatar.
                if (info != null) {
                    ToastUtils.show("回复成功", 0L);
                    fragment.addReply(info.getContent(), info.getAuthor_name(), info.getAuthor_avatar());
                }
                return;
            }
            case 19: {
                DanceVideoDetailFragment fragment = (DanceVideoDetailFragment) host;
                FavCommonEntity.Info info = (FavCommonEntity.Info) data;
                if (info != null) {
                    // operate_type selects the update: 2 changes the favourite icon, 3 changes the
                    // follow button and fan count, and 1 changes the like icon and the like count.
                    // Any other value is ignored.
                    if (info.getOperate_type() == 2) {
                        fragment.updateFavIcon(info.getStatus());
                    } else if (info.getOperate_type() == 3) {
                        fragment.updateFollowButton(info.getStatus());
                        fragment.updateFansNum(info.getStatus());
                    } else if (info.getOperate_type() == 1) {
                        fragment.updateLikeIcon(info.getStatus());
                        try {
                            int likeNum = Integer.parseInt(fragment.detail.getLike_num());
                            // Status 1 adds one and any other status subtracts one, which is the
                            // reverse test from the comment-like branch. Both agree for statuses 0
                            // and 1. For example, "7" with status 1 becomes "8".
                            int newLikeNum = info.getStatus() == 1 ? likeNum + 1 : likeNum - 1;
                            fragment.detail.setLike_num(String.valueOf(newLikeNum));
                            // The header label is set from the updated detail. If like_num does
                            // not parse, the exception is dropped and both the detail and the
                            // label keep their old values.
                            fragment.headerBinding.tvLike.setText(fragment.detail.getLike_num());
                        } catch (Exception e) {
                        }
                    }
                }
                return;
            }
            default: {
                CommentFragment fragment = (CommentFragment) host;
                CommentArticleEntity.Comment comment = (CommentArticleEntity.Comment) data;
                // Called before the content is read, so it runs on every delivery, whether the
                // page loaded or not.
                fragment.binding.smartRefreshLayout.j();
                // The payload itself is dereferenced without a null check, so this branch expects
                // a non-null comment wrapper; a failed load is signalled by null content instead.
                List<CommentArticleEntity.Info> content = comment.getContent();
                // Null content rolls the page counter back, clamped at zero, without changing
                // load-more state or showing an error view.
                if (content == null) {
                    fragment.page = Math.max(0, --fragment.page);
                } else {
                    if (content.size() < 20) {
                        fragment.commentAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        fragment.commentAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // An empty first page sets a fresh empty list and attaches the cached empty
                    // view, which is inflated only once.
                    if (fragment.page == 0 && content.size() == 0) {
                        fragment.commentAdapter.setList(new ArrayList<>());
                        BaseQuickAdapter adapter = fragment.commentAdapter;
                        if (fragment.rootView == null) {
                            fragment.rootView = LayoutInflater.from(fragment.getActivity())
                                    .inflate(R.layout.layout_loadsir_custom_empty, null);
                            ((TextView) fragment.rootView.findViewById(com.telnevan.android.daily.dance.R.id.tv_empty))
                                    .setText("暂无评论");
                        }
                        adapter.setEmptyView(fragment.rootView);
                    } else {
                        BaseQuickAdapter adapter = fragment.commentAdapter;
                        // Page zero replaces the comments; later pages are appended.
                        if (fragment.page == 0) {
                            adapter.setList(content);
                        } else {
                            adapter.addData(content);
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Applies a task-center home result to TaskCenterActivity. A null entity changes nothing. A
     * non-null one is stored on the activity, and the coin text, newcomer layout, check-in row,
     * task lists and countdown are rebuilt from it before a guide runnable is posted.
     */
    private void onTaskCenterChanged(Object data) {
        TaskCenterActivity activity = (TaskCenterActivity) host;

        TaskCenterHomeEntity homeEntity = (TaskCenterHomeEntity) data;
        if (homeEntity != null) {
            activity.homeEntity = homeEntity;
            // The entity is stored first, and later steps read some values back from
            // activity.homeEntity instead of the local variable.
            activity.binding.coinText.setText(homeEntity.getData().getCoins());
            // When report is 1, a purchase event with fixed content fields is sent through
            // AnalyticsManager.
            if (homeEntity.getData().getReport() == 1) {
                String channel = ChannelUtils.getChannel(activity);
                // An empty channel is replaced by a fixed fallback value, so payment_channel is
                // never empty.
                if (TextUtils.isEmpty(channel)) {
                    channel = "ttlw";
                }
                String currency = "¥";
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("content_type", "vip");
                    jsonObject.put("content_name", "vip-month");
                    jsonObject.put("content_id", "001");
                    // The same value 1 is used for both content_num and currency_amount.
                    int i = 1;
                    jsonObject.put("content_num", i);
                    jsonObject.put("payment_channel", channel);
                    jsonObject.put("currency", currency);
                    jsonObject.put("is_success", "yes");
                    jsonObject.put("currency_amount", i);
                    jsonObject.put("tt_open_id", "");
                } catch (JSONException e) {
                    // JSONObject.put declares JSONException. It is rethrown unchanged through
                    // sneakyThrow instead of being wrapped.
                    throw sneakyThrow(e);
                }
                AnalyticsManager.onEvent("purchase", jsonObject);
            }
            // The last play date is stored per user, because the key ends with the current user
            // id.
            String last_date = PreferenceHelper.getInstance().getString("last_video_play_date_" + UserManager.getInstance().getUserId());
            // Takes the server date up to its first space and compares it with the stored day. A
            // value of the form "day time" yields "day". A server date without a space makes
            // indexOf return -1 and substring throw.
            if (homeEntity.getServer_date().substring(0, homeEntity.getServer_date().indexOf(" ")).
                    equals(last_date)) {
                // A match marks the activity as coming from a share and tells the task adapter the
                // ad was already watched today.
                activity.isFromShare = true;
                activity.taskAdapter.adWatched = true;
            }
            // Any running animation is cancelled before the newcomer section may start a new
            // breathing animation below.
            if (activity.animator != null) {
                activity.animator.cancel();
            }

            //fresh user layout
            if (homeEntity.getData().getNewcomer_coins().getStatus() == 3) {
                // Newcomer status 3 hides the newcomer layout entirely, and none of the text or
                // progress below is updated.
                activity.binding.limitTaskLayout.setVisibility(View.GONE);
            } else {
                activity.binding.limitTaskLayout.setVisibility(View.VISIBLE);
                float dimensionPixelSize;
                // Coins choose the progress image width in 1000-coin steps, checked from the top
                // down. For example, 45500 coins exceeds 45000 and gets len_192dp. Above 49000,
                // the total text is also hidden and the withdraw button is restyled. At 44000 or
                // below, the width is left unchanged.
                if (homeEntity.getData().getNewcomer_coins().getCoins() > 49000) {
                    activity.binding.limitTaskTotalRewardText.setVisibility(View.GONE);
                    activity.binding.withdrawMoneyText.setTextColor(Color.WHITE);
                    activity.binding.withdrawMoneyText.setBackgroundResource(R.drawable.gradient_corner12_ea3e33_e0363d);
                    dimensionPixelSize = activity.getResources().getDimension(R.dimen.len_233dp);
                    activity.setImageWidth(activity.binding.limitTaskProcessImage, dimensionPixelSize);
                } else if (homeEntity.getData().getNewcomer_coins().getCoins() > 48000) {
                    dimensionPixelSize = activity.getResources().getDimension(R.dimen.len_207dp);
                    activity.setImageWidth(activity.binding.limitTaskProcessImage, dimensionPixelSize);
                } else if (homeEntity.getData().getNewcomer_coins().getCoins() > 47000) {
                    dimensionPixelSize = activity.getResources().getDimension(R.dimen.len_202dp);
                    activity.setImageWidth(activity.binding.limitTaskProcessImage, dimensionPixelSize);
                } else if (homeEntity.getData().getNewcomer_coins().getCoins() > 46000) {
                    dimensionPixelSize = activity.getResources().getDimension(R.dimen.len_197dp);
                    activity.setImageWidth(activity.binding.limitTaskProcessImage, dimensionPixelSize);
                } else if (homeEntity.getData().getNewcomer_coins().getCoins() > 45000) {
                    dimensionPixelSize = activity.getResources().getDimension(R.dimen.len_192dp);
                    activity.setImageWidth(activity.binding.limitTaskProcessImage, dimensionPixelSize);
                } else if (homeEntity.getData().getNewcomer_coins().getCoins() > 44000) {
                    dimensionPixelSize = activity.getResources().getDimension(R.dimen.len_188dp);
                    activity.setImageWidth(activity.binding.limitTaskProcessImage, dimensionPixelSize);
                }
                // The tips text is built from the daily coins, total coins and money content of
                // the same newcomer record.
                activity.binding.limitTaskTipsText.setText("每日登录观看公益视频后领" + homeEntity.getData().getNewcomer_coins().getDaily_coins() + "金币，满" + homeEntity.getData().getNewcomer_coins().getTotal_coins() + "金币后可领取并兑换" + homeEntity.getData().getNewcomer_coins().getMoney_content() + "元提现");

                // The total text is always refilled, even when it was hidden above because coins
                // exceeded 49000.
                activity.binding.limitTaskTotalRewardText.setText(homeEntity.getData().getNewcomer_coins().getCoins() + "金币");
                // Integer division drops partial thousands. For example, 2500 daily coins shows as
                // 2 thousand.
                SpanText.Builder dailyCoinsBuilder = new SpanText.Builder(homeEntity.getData().getNewcomer_coins().getDaily_coins() / 1000 + "千金币");
                dailyCoinsBuilder.textSize = new int[]{(int) (activity.getResources().getDimension(R.dimen.font_21))};
                dailyCoinsBuilder.textColor = new int[]{0};
                dailyCoinsBuilder.textFont = new int[]{1};
                activity.binding.dailyLimitCoinsText.setText(dailyCoinsBuilder.build());

                activity.binding.withdrawMoneyText.setText(homeEntity.getData().getNewcomer_coins().getMoney_content() + "元提现");
                // Status 0 shows the play prompt with an icon, starts the breathing animation and
                // posts the limit-task guide 300 ms later, after layout has run.
                if (homeEntity.getData().getNewcomer_coins().getStatus() == 0) {
                    activity.binding.limitTaskStatusText.setText("观看公益视频");
                    activity.binding.limitTaskStatusText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.mipmap.ic_limit_task_video_play), null, null, null);
                    activity.startBreathAnimation(activity.binding.multiClickLayout);
                    activity.binding.limitTaskStatusText.setTextColor(Color.WHITE);
                    activity.binding.multiClickLayout.setBackgroundResource(R.drawable.shape_corner25_ef233d);
                    activity.binding.limitTaskLayout.postDelayed(new LimitTaskGuideRunnable(activity), 300);
                } else if (homeEntity.getData().getNewcomer_coins().getStatus() == 1) {
                    activity.binding.limitTaskStatusText.setText("今日已获得金币，明天再来");
                    activity.binding.limitTaskStatusText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    activity.binding.limitTaskStatusText.setTextColor(0xff7c7c7c);
                    activity.binding.multiClickLayout.setBackgroundResource(R.drawable.shape_corner25_e5e5e5);
                } else if (homeEntity.getData().getNewcomer_coins().getStatus() == 2) {
                    activity.startBreathAnimation(activity.binding.multiClickLayout);
                    activity.binding.limitTaskStatusText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    activity.binding.limitTaskStatusText.setText("领取" + homeEntity.getData().getNewcomer_coins().getTotal_coins() + "金币");
                    activity.binding.limitTaskStatusText.setTextColor(Color.WHITE);
                    activity.binding.multiClickLayout.setBackgroundResource(R.drawable.shape_corner25_ef233d);
                }
            }

            // The first check-in reward text is shown only when it is non-empty, and it is hidden
            // otherwise.
            if (!TextUtils.isEmpty(homeEntity.getData().getFirst_checkin_content())) {
                activity.binding.firstRewardInfoText.setText(homeEntity.getData().getFirst_checkin_content());
                activity.binding.firstRewardInfoText.setVisibility(View.VISIBLE);
            } else {
                activity.binding.firstRewardInfoText.setVisibility(View.GONE);
            }
            // The action text changes only once today's check-in is done. Otherwise it keeps
            // whatever text it had.
            if (activity.homeEntity.getData().getToday_is_checkin() == 1) {
                activity.binding.actionText.setText("明日签到再得" + activity.homeEntity.getData().getTomorrow_coins() + "金币");
            }
            // The task adapter's progress is taken from the user's vote count against the task's
            // target count.
            activity.taskAdapter.currentProgress = activity.homeEntity.getData().getUser_vote_num();
            activity.taskAdapter.totalProgress = activity.homeEntity.getData().getTask_vote_num();
            int selectedPosition = -1;
            // Before today's check-in, the first date with is_checkin 0 is highlighted. After
            // check-in, or when every date is checked in, the selection stays -1, so nothing is
            // highlighted.
            if (activity.homeEntity.getData().getToday_is_checkin() == 0) {
                for (int i = 0; i < homeEntity.getData().getDate_list().size(); i++) {
                    if (homeEntity.getData().getDate_list().get(i).getIs_checkin() == 0) {
                        selectedPosition = i;
                        break;
                    }
                }
            }
            activity.signDayAdapter.selectedPosition = selectedPosition;
            activity.signDayAdapter.setList(homeEntity.getData().getDate_list());
            ArrayList<TaskCenterHomeEntity.TaskData> taskDataList = new ArrayList<>();
            ArrayList<TaskCenterHomeEntity.TaskData> extraDataList = new ArrayList<>();
            // Tasks with is_challenge 1 go to the extra list, and all others go to the main list,
            // each keeping its server order.
            for (TaskCenterHomeEntity.TaskData taskData : homeEntity.getData().getTask()) {
                if (taskData.getIs_challenge() == 1) {
                    extraDataList.add(taskData);
                } else {
                    taskDataList.add(taskData);
                }
            }
            activity.taskAdapter.setList(taskDataList);
            activity.extraTaskAdapter.setList(extraDataList);
            int pos = -1;
            // pos is the index of the first task of type "4" in the full task list, before
            // challenge tasks were split out. It matches its position in taskDataList only if no
            // challenge task comes before it.
            for (int i = 0; i < activity.homeEntity.getData().getTask().size(); i++) {
                if ("4".equals(activity.homeEntity.getData().getTask().get(i).getType())) {
                    pos = i;
                    break;
                }
            }
            long currentTime = System.currentTimeMillis();
            long lastTime = PreferenceHelper.getInstance().getLong("last_see_reward_time");
            // Seconds elapsed since the reward was last seen. For example, with an interval of 300
            // and a last view 120 seconds ago, the countdown starts at 180.
            long distanceTime = (currentTime - lastTime) / 1000;
            // A countdown runs only when such a task exists and the interval has not yet passed
            // since the last view.
            if (pos != -1 && distanceTime < homeEntity.getData().getInterval()) {
                long countDownCount = homeEntity.getData().getInterval() - distanceTime;
                activity.taskAdapter.countdownSeconds = countDownCount;
                // Any earlier timer is disposed first, so only one countdown updates the adapter
                // at a time.
                if (activity.timerDisposable != null) {
                    activity.timerDisposable.dispose();
                }
                // Emits one tick per second starting immediately and stops after countDownCount
                // ticks. Each tick is mapped through RemainingCountFunction and delivered on the
                // main thread to the consumer for task position pos.
                activity.timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(countDownCount)
                        .map(new RemainingCountFunction(activity, countDownCount))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CountdownConsumer(activity, pos));
            }
            // The sign guide is posted 300 ms later after every non-null update, whether or not a
            // countdown was started.
            activity.binding.limitTaskLayout.postDelayed(new SignGuideRunnable(activity), 300);
        }
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and performs no runtime check, so the original exception
        // propagates even when it is checked. The RuntimeException return type lets callers write
        // throw sneakyThrow(e), so the compiler treats that path as ending there.
        throw (T) thrown;
    }
}
