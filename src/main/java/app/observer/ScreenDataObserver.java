/*
 * Applies LiveData results to 21 screens through one observer type: a constructor stores the
 * screen and a type code, and onChanged switches on that code, casts the stored screen and the
 * emitted value, then writes the result into the screen's public fields, adapter and views. Most
 * branches load pages of a list and share one pattern. A null value counts as a failed request and
 * steps the screen's page counter back by one, never below 0. A short batch ends load-more, page 0
 * replaces the adapter list and later pages append to it, and an empty first page shows an empty
 * view that is often inflated once and cached on the screen. The other branches update a profile,
 * a follow or like toggle, a saved flag, a team lookup or a row of search keywords.
 */
package app.observer;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import toast.ToastUtils;

import com.anythink.network.csj.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnevan.android.daily.dance.entity.ArticleDetailListEntity;
import com.telnevan.android.daily.dance.entity.AuthorInfoEntity;
import com.telnevan.android.daily.dance.entity.CashRecordEntity;
import com.telnevan.android.daily.dance.entity.CircleHomeBean;
import com.telnevan.android.daily.dance.entity.CoinRecordEntity;
import com.telnevan.android.daily.dance.entity.CycleListEntity;
import com.telnevan.android.daily.dance.entity.FavCommonEntity;
import com.telnevan.android.daily.dance.entity.FollowItem;
import com.telnevan.android.daily.dance.entity.SearchGuessListEntity;
import com.telnevan.android.daily.dance.entity.SelfTeamEntity;
import com.telnevan.android.daily.dance.entity.TeamMemberEntity;
import com.telnevan.android.daily.dance.entity.TeamPopularEntity;
import com.telnevan.android.daily.dance.entity.TeamVideoTxtEntity;
import com.telnevan.android.daily.dance.entity.UserInfoEntity;
import com.telnevan.android.daily.dance.entity.VideoDetailEntity;
import com.telnevan.android.daily.dance.entity.VideoHistoryEntity;
import com.telnevan.android.daily.dance.entity.WithdrawRecordEntity;
import com.telnevan.android.daily.dance.event.UpdateMyTeamEvent;
import com.telnevan.android.daily.dance.module.home.circle.category.CircleHomeFragment;
import com.telnevan.android.daily.dance.module.home.home.subject.SubjectTxtFragment;
import com.telnevan.android.daily.dance.module.home.mine.MineFragment;
import com.telnevan.android.daily.dance.module.home.mine.adapter.CommentDetailAdapter;
import com.telnevan.android.daily.dance.module.home.mine.author.AuthorArticleFragment;
import com.telnevan.android.daily.dance.module.home.mine.author.AuthorIntroActivity;
import com.telnevan.android.daily.dance.module.home.mine.author.FavVideoFragment;
import com.telnevan.android.daily.dance.module.home.mine.collect.CollectFragment;
import com.telnevan.android.daily.dance.module.home.mine.collect.MyCollectActivity;
import com.telnevan.android.daily.dance.module.home.mine.subscribe.MySubscribeActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.EditTeamActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.SelectAudioActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamDetailActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamMemberActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamPopularRankActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamPopularRankFragment;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamVideoActivity;
import com.telnevan.android.daily.dance.module.home.mine.vip.VipDetailActivity;
import com.telnevan.android.daily.dance.module.home.mine.wallet.ExchangeCashRecordFragment;
import com.telnevan.android.daily.dance.module.home.mine.wallet.WithdrawRecordActivity;
import com.telnevan.android.daily.dance.module.home.search.SearchActivity;
import com.telnevan.android.daily.dance.module.home.task.CoinRecordFragment;
import com.telnevan.android.daily.dance.module.home.video.DanceVideoCommentFragment;
import com.telnevan.android.daily.dance.module.home.video.DanceVideoDetailFragment;
import com.telnevan.android.daily.databinding.ActivityAuthorIntroBinding;
import com.telnevan.android.daily.databinding.ActivitySearchPreBinding;
import com.telnevan.android.daily.databinding.ActivityTeamPopularRankBinding;
import com.telnevan.android.daily.databinding.ActivityVipDetailBinding;
import com.telnevan.android.daily.databinding.FragmentAuthorHomeFavBinding;
import com.telnevan.android.daily.databinding.FragmentHomeCircleBinding;
import com.telnevan.android.daily.databinding.FragmentMineBinding;
import com.telnevan.common.entity.DanceMusicListEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.util3.DateUtil;

import image.ImageLoader;

import utils.PreferenceHelper;
import span.SpanText;
import utils.UserManager;

/**
 * Implements the raw Observer type, so onChanged receives a plain Object and each branch casts it.
 * Observing LiveData whose value type does not match the branch picked by the constructor throws
 * ClassCastException at that cast.
 */
public final class ScreenDataObserver implements Observer {
    /**
     * Branch selector fixed by the constructor. Codes 0 to 19 have their own case labels, and code
     * 20 reaches the default branch.
     */
    public final int type;
    /**
     * Screen instance that the selected branch casts and mutates. The observer holds this
     * reference for as long as the observer itself is kept.
     */
    public final Object target;

    /**
     * LiveData delivers callbacks on the main thread, and every branch depends on that because it
     * touches views and adapters directly. The value can be null, and most branches treat null as
     * a failed load.
     */
    @Override
    public final void onChanged(Object obj) {
        // Each case returns on its own and never falls through into the next label. A type with no
        // matching label runs the default branch.
        switch (this.type) {
            case 0: {
                CircleHomeFragment circleHomeFragment = (CircleHomeFragment) this.target;
                CycleListEntity.CycleList cycleList = (CycleListEntity.CycleList) obj;
                int firstPage = CircleHomeFragment.FIRST_PAGE;
                ((FragmentHomeCircleBinding) circleHomeFragment.binding).smartRefreshLayout.j();
                // A null value means the circle request failed. After the first page the adapter's
                // load-more footer switches to its failed state. On page 0 the whole screen shows
                // the network error view instead.
                if (cycleList == null) {
                    if (circleHomeFragment.page != 0) {
                        circleHomeFragment.listAdapter.getLoadMoreModule().loadMoreFail();
                    } else {
                        circleHomeFragment.showNetworkError();
                    }
                    // Steps the page counter back, floored at 0, so a retry aims at the same page
                    // number again. For example, page 3 becomes 2 and page 0 stays 0.
                    circleHomeFragment.page = Math.max(0, circleHomeFragment.page - 1);
                    return;
                }
                // Load-more ends only when both lists hold fewer than 20 items. With 20 videos and
                // 5 texts, the video list fills a page, so loadMoreComplete keeps paging enabled.
                if (cycleList.getText_list().size() < 20 && cycleList.getVideo_list().size() < 20) {
                    circleHomeFragment.listAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    circleHomeFragment.listAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // Runs only after a non-null result, so any loading or error overlay from an
                // earlier attempt is cleared before the list changes.
                circleHomeFragment.hideStatusView();
                // Merges the two lists unless this is page 0 and both lists are empty. A later
                // page with both lists empty still enters here and appends an empty batch.
                if (circleHomeFragment.page != 0 || cycleList.getText_list().size() != 0 || cycleList.getVideo_list().size() != 0) {
                    int videoSize = cycleList.getVideo_list().size();
                    int textSize = cycleList.getText_list().size();
                    // The merged rows are kept in a fresh list. CircleHomeBean takes code 1 with a
                    // video detail and code 2 with an article detail, and passes null for the
                    // other slot.
                    ArrayList<CircleHomeBean> beans = new ArrayList<>();
                    int videoIndex = 0;
                    int textIndex = 0;
                    // Alternate video and text items, starting with a video; fall back to the other list once one runs out
                    boolean videoTurn = true;
                    // Loops until both cursors reach their sizes. With 3 videos and 1 text, the
                    // turns run video, text, video, then video again because the texts are used
                    // up, giving V0, T0, V1, V2.
                    while (videoIndex < videoSize || textIndex < textSize) {
                        if (videoTurn) {
                            if (videoIndex < videoSize) {
                                beans.add(new CircleHomeBean(1,
                                        (VideoDetailEntity.Detail) cycleList.getVideo_list().get(videoIndex), null));
                                videoIndex++;
                            } else {
                                beans.add(new CircleHomeBean(2, null,
                                        (ArticleDetailListEntity.Detail) cycleList.getText_list().get(textIndex)));
                                textIndex++;
                            }
                        } else if (textIndex >= textSize) {
                            beans.add(new CircleHomeBean(1,
                                    (VideoDetailEntity.Detail) cycleList.getVideo_list().get(videoIndex), null));
                            videoIndex++;
                        } else {
                            beans.add(new CircleHomeBean(2, null,
                                    (ArticleDetailListEntity.Detail) cycleList.getText_list().get(textIndex)));
                            textIndex++;
                        }
                        // Flips after every item, including a fallback item, so strict alternation
                        // resumes whenever both lists still have entries.
                        videoTurn = !videoTurn;
                    }
                    int page = circleHomeFragment.page;
                    BaseQuickAdapter adapter = circleHomeFragment.listAdapter;
                    // Page 0 replaces everything, for example after a pull-to-refresh. Any other
                    // page appends to the rows already shown.
                    if (page == 0) {
                        adapter.setList(beans);
                        return;
                    } else {
                        adapter.addData(beans);
                        return;
                    }
                } else {
                    // Page 0 with no content at all: the adapter is emptied before the empty view
                    // is installed so stale rows do not remain.
                    circleHomeFragment.listAdapter.setList(new ArrayList<>());
                    BaseQuickAdapter adapter = circleHomeFragment.listAdapter;
                    // Inflates the empty layout at most once per fragment and stores it in
                    // headerView. Later empty results reuse the same view and its text.
                    if (circleHomeFragment.headerView == null) {
                        circleHomeFragment.headerView = LayoutInflater.from(circleHomeFragment.getActivity())
                                .inflate(com.telnevan.android.daily.dance.R.layout.layout_custom_empty2, null);
                        ((TextView) circleHomeFragment.headerView.findViewById(R.id.tv_empty)).setText("暂无内容");
                    }
                    // The adapter shows this view while its data list is empty.
                    adapter.setEmptyView(circleHomeFragment.headerView);
                    return;
                }
            }
            case 1: {
                SubjectTxtFragment subjectTxtFragment = (SubjectTxtFragment) this.target;
                // The value is a plain list of text items. Null means the request failed.
                List list = (List) obj;
                int initialPage = SubjectTxtFragment.INITIAL_PAGE;
                // Failure handling here runs on every page. It marks load-more failed, steps the
                // page back with a floor of 0, and also shows the network error view, even when
                // earlier pages are on screen.
                if (list == null) {
                    subjectTxtFragment.txtAdapter.getLoadMoreModule().loadMoreFail();
                    subjectTxtFragment.page = Math.max(0, subjectTxtFragment.page - 1);
                    subjectTxtFragment.showNetworkError();
                    return;
                }
                subjectTxtFragment.hideStatusView();
                // A batch under 20 items is taken as the last page. Exactly 20 items leaves
                // load-more enabled, so one more request may return an empty batch.
                if (list.size() < 20) {
                    subjectTxtFragment.txtAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    subjectTxtFragment.txtAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // On an empty first page, the adapter is cleared with setList(null) and the empty
                // view is shown. The method returns before the page-0 replace below.
                if (subjectTxtFragment.page == 0 && list.size() == 0) {
                    subjectTxtFragment.txtAdapter.setList(null);
                    BaseQuickAdapter adapter = subjectTxtFragment.txtAdapter;
                    // Cached in rootView after the first inflate. It is inflated against no parent
                    // with attachToRoot false.
                    if (subjectTxtFragment.rootView == null) {
                        subjectTxtFragment.rootView = LayoutInflater.from(subjectTxtFragment.getActivity())
                                .inflate(com.telnevan.android.daily.dance.R.layout.layout_loadsir_custom_empty, null, false);
                        ((TextView) subjectTxtFragment.rootView.findViewById(R.id.tv_empty)).setText("暂无内容");
                    }
                    adapter.setEmptyView(subjectTxtFragment.rootView);
                    return;
                }
                // Replaces the list on page 0 and appends on later pages, as in the other paging
                // branches.
                int page = subjectTxtFragment.page;
                BaseQuickAdapter adapter = subjectTxtFragment.txtAdapter;
                if (page == 0) {
                    adapter.setList(list);
                    return;
                } else {
                    adapter.addData(list);
                    return;
                }
            }
            case 2: {
                MineFragment mineFragment = (MineFragment) this.target;
                // The value is the current user's profile. A null value skips every update below.
                UserInfoEntity.UserInfo userInfo = (UserInfoEntity.UserInfo) obj;
                int initialIndex = MineFragment.INITIAL_INDEX;
                // Throws NullPointerException right away if the observer was built with a null
                // fragment, before any value is read.
                Objects.requireNonNull(mineFragment);
                if (userInfo != null) {
                    // Stores the profile on the fragment first. The lines below read counts,
                    // avatar and wallet back through mineFragment.userInfo.
                    mineFragment.userInfo = userInfo;
                    ((FragmentMineBinding) mineFragment.binding).tvName.setText(userInfo.getNickname());
                    ImageLoader.load(mineFragment.getContext(), mineFragment.userInfo.getAvatar(), ((FragmentMineBinding) mineFragment.binding).ivCover);
                    ((FragmentMineBinding) mineFragment.binding).tvWork.setText(mineFragment.userInfo.getVideo_num());
                    ((FragmentMineBinding) mineFragment.binding).tvFollow.setText(mineFragment.userInfo.getAttention_num());
                    ((FragmentMineBinding) mineFragment.binding).tvFans.setText(mineFragment.userInfo.getFans_num());
                    ((FragmentMineBinding) mineFragment.binding).tvCoin.setText(mineFragment.userInfo.getCoins());
                    // The wallet label is the money_unit string resource followed by the wallet
                    // value. The whole string is styled as one span.
                    String str = mineFragment.getString(com.telnevan.android.daily.dance.R.string.money_unit) + mineFragment.userInfo.getWallet();
                    TextView walletView = ((FragmentMineBinding) mineFragment.binding).tvWallet;
                    // The three single-element arrays hold one size, one color and one style for
                    // the span builder. The size is the font_13 dimension converted to an int
                    // pixel value.
                    SpanText.Builder builder = new SpanText.Builder(str);
                    builder.sizes = new int[]{(int) mineFragment.getResources().getDimension(com.telnevan.android.daily.dance.R.dimen.font_13)};
                    builder.colors = new int[]{0};
                    builder.styles = new int[]{1};
                    walletView.setText(builder.build());
                    // The VIP badge is shown only when a VIP avatar URL is non-empty. Otherwise it
                    // is set to GONE, so a badge from an earlier profile does not stay visible.
                    if (!TextUtils.isEmpty(userInfo.getVip_avatar())) {
                        ImageLoader.load(mineFragment.getActivity(), userInfo.getVip_avatar(), ((FragmentMineBinding) mineFragment.binding).ivVipCover);
                        ((FragmentMineBinding) mineFragment.binding).ivVipCover.setVisibility(View.VISIBLE);
                    } else {
                        ((FragmentMineBinding) mineFragment.binding).ivVipCover.setVisibility(View.GONE);
                    }
                    // A positive is_vip value serves both as the VIP flag and as the expiry passed
                    // to DateUtil.formatDate. It is also saved under a key per user, so user id 42
                    // stores it as "vip_expired_42".
                    if (userInfo.getIs_vip() > 0L) {
                        ((FragmentMineBinding) mineFragment.binding).tvCoinTitle.setText("查看权益");
                        PreferenceHelper.getInstance().putLong("vip_expired_" + UserManager.getInstance().getUserId(), userInfo.getIs_vip());
                        ((FragmentMineBinding) mineFragment.binding).tvVipExpired.setText(DateUtil.formatDate(userInfo.getIs_vip()) + "到期");
                        ((FragmentMineBinding) mineFragment.binding).tvVipExpired.setVisibility(View.VISIBLE);
                        return;
                    }
                    // For a non-VIP profile, 0 is written under the same per-user key, which
                    // replaces any expiry stored earlier. The expiry label is then hidden.
                    PreferenceHelper.getInstance().putLong("vip_expired_" + UserManager.getInstance().getUserId(), 0L);
                    ((FragmentMineBinding) mineFragment.binding).tvCoinTitle.setText("免费开通");
                    ((FragmentMineBinding) mineFragment.binding).tvVipExpired.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            case 3: {
                AuthorArticleFragment authorArticleFragment = (AuthorArticleFragment) this.target;
                // The value is a page of the author's articles. Null means the request failed.
                List list = (List) obj;
                int none = AuthorArticleFragment.NONE;
                Objects.requireNonNull(authorArticleFragment);
                // Failure on a later page marks load-more failed, while failure on page 0 shows
                // the network error view. Both cases then step pageIndex back, floored at 0.
                if (list == null) {
                    if (authorArticleFragment.pageIndex != 0) {
                        authorArticleFragment.articleAdapter.getLoadMoreModule().loadMoreFail();
                    } else {
                        authorArticleFragment.showNetworkError();
                    }
                    authorArticleFragment.pageIndex = Math.max(0, authorArticleFragment.pageIndex - 1);
                    return;
                }
                // A batch under 20 items ends load-more. A full batch of 20 keeps it enabled.
                if (list.size() < 20) {
                    authorArticleFragment.articleAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    authorArticleFragment.articleAdapter.getLoadMoreModule().loadMoreComplete();
                }
                authorArticleFragment.hideStatusView();
                // An empty first page hands the empty list to the adapter, then installs the
                // lazily inflated empty view kept in headerView.
                if (authorArticleFragment.pageIndex == 0 && list.size() == 0) {
                    authorArticleFragment.articleAdapter.setList(list);
                    BaseQuickAdapter adapter = authorArticleFragment.articleAdapter;
                    if (authorArticleFragment.headerView == null) {
                        authorArticleFragment.headerView = LayoutInflater.from(authorArticleFragment.getActivity())
                                .inflate(com.telnevan.android.daily.dance.R.layout.layout_custom_empty2, null);
                        ((TextView) authorArticleFragment.headerView.findViewById(R.id.tv_empty)).setText("暂无图文");
                    }
                    adapter.setEmptyView(authorArticleFragment.headerView);
                    return;
                }
                // A non-empty batch, or any later page, replaces the list on page 0 and appends
                // otherwise.
                int pageIndex = authorArticleFragment.pageIndex;
                BaseQuickAdapter adapter = authorArticleFragment.articleAdapter;
                if (pageIndex == 0) {
                    adapter.setList(list);
                    return;
                } else {
                    adapter.addData(list);
                    return;
                }
            }
            case 4: {
                AuthorIntroActivity authorIntroActivity = (AuthorIntroActivity) this.target;
                AuthorInfoEntity.AuthorInfo authorInfo = (AuthorInfoEntity.AuthorInfo) obj;
                int defaultValue = AuthorIntroActivity.DEFAULT_INT;
                // A null author shows the network error view and leaves the form fields untouched.
                if (authorInfo == null) {
                    authorIntroActivity.showNetworkError();
                    return;
                }
                authorIntroActivity.hideStatusView();
                // The author is kept on the activity, then the intro and nickname fields are
                // filled from the same object.
                authorIntroActivity.authorInfo = authorInfo;
                ((ActivityAuthorIntroBinding) authorIntroActivity.binding).introEdit.setText(authorInfo.getIntroduce());
                ((ActivityAuthorIntroBinding) authorIntroActivity.binding).nicknameText.setText(authorInfo.getNickname());
                // This overload takes ic_head_default as an extra resource argument between the
                // URL and the target view.
                ImageLoader.load(authorIntroActivity, authorInfo.getAvatar(), com.telnevan.android.daily.dance.R.mipmap.ic_head_default,
                        ((ActivityAuthorIntroBinding) authorIntroActivity.binding).avatarImage);
                return;
            }
            case 5: {
                FavVideoFragment favVideoFragment = (FavVideoFragment) this.target;
                // The value is a page of favourite videos. Null means the request failed.
                List list = (List) obj;
                // hasLoaded limits the two indicator calls to the first callback, whether that
                // callback carries data or null. Later values skip them.
                if (!favVideoFragment.hasLoaded) {
                    favVideoFragment.hasLoaded = true;
                    ((FragmentAuthorHomeFavBinding) favVideoFragment.binding).magicIndicator.b(0);
                    ((FragmentAuthorHomeFavBinding) favVideoFragment.binding).magicIndicator.a(0, 0.0f, 0);
                }
                // Failure after page 0 marks load-more failed, while failure on page 0 shows the
                // network error view. pageNum then steps back by one, floored at 0.
                if (list == null) {
                    if (favVideoFragment.pageNum != 0) {
                        favVideoFragment.videoAdapter.getLoadMoreModule().loadMoreFail();
                    } else {
                        favVideoFragment.showNetworkError();
                    }
                    favVideoFragment.pageNum = Math.max(0, favVideoFragment.pageNum - 1);
                    return;
                }
                // A batch under 20 items ends load-more, and a full batch keeps it enabled.
                if (list.size() < 20) {
                    favVideoFragment.videoAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    favVideoFragment.videoAdapter.getLoadMoreModule().loadMoreComplete();
                }
                favVideoFragment.hideStatusView();
                // The adapter is attached to dataList only when a page-0 result arrives. An empty
                // first page attaches it, clears it, and installs the cached emptyView.
                if (favVideoFragment.pageNum == 0 && list.size() == 0) {
                    ((FragmentAuthorHomeFavBinding) favVideoFragment.binding).dataList.setAdapter(favVideoFragment.videoAdapter);
                    favVideoFragment.videoAdapter.setList(list);
                    BaseQuickAdapter adapter = favVideoFragment.videoAdapter;
                    if (favVideoFragment.emptyView == null) {
                        favVideoFragment.emptyView = LayoutInflater.from(favVideoFragment.getActivity())
                                .inflate(com.telnevan.android.daily.dance.R.layout.layout_custom_empty2, null);
                        ((TextView) favVideoFragment.emptyView.findViewById(R.id.tv_empty)).setText("暂无视频");
                    }
                    adapter.setEmptyView(favVideoFragment.emptyView);
                    return;
                } else if (favVideoFragment.pageNum == 0) {
                    ((FragmentAuthorHomeFavBinding) favVideoFragment.binding).dataList.setAdapter(favVideoFragment.videoAdapter);
                    favVideoFragment.videoAdapter.setList(list);
                    return;
                } else {
                    favVideoFragment.videoAdapter.addData(list);
                    return;
                }
            }
            case 6: {
                CollectFragment collectFragment = (CollectFragment) this.target;
                // The value wraps the collected video history. A null wrapper or a null content
                // list is handled as a failure.
                VideoHistoryEntity.VideoList videoList = (VideoHistoryEntity.VideoList) obj;
                int defaultValue = CollectFragment.FIRST_PAGE;
                Objects.requireNonNull(collectFragment);
                // Success requires both the wrapper and its content list to be non-null. Otherwise
                // control goes to the failure branch at the bottom.
                if (videoList != null && videoList.getContent() != null) {
                    collectFragment.hideStatusView();
                    if (videoList.getContent().size() < 20) {
                        collectFragment.adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        collectFragment.adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // An empty first page clears the adapter and calls the fragment's showEmpty
                    // with its own text, instead of installing an adapter empty view.
                    if (collectFragment.page == 0 && videoList.getContent().size() == 0) {
                        collectFragment.adapter.setList(new ArrayList<>());
                        collectFragment.showEmpty("暂无视频");
                        // When the fragment is attached, its host is cast to MyCollectActivity. A
                        // host of any other class would throw ClassCastException here.
                        if (collectFragment.getActivity() != null) {
                            Objects.requireNonNull((MyCollectActivity) collectFragment.getActivity());
                        }
                    } else {
                        if (collectFragment.getActivity() != null) {
                            Objects.requireNonNull((MyCollectActivity) collectFragment.getActivity());
                        }
                        // Replaces the list on page 0 and appends on later pages.
                        int page = collectFragment.page;
                        BaseQuickAdapter adapter = collectFragment.adapter;
                        List<VideoHistoryEntity.VideoItem> content = videoList.getContent();
                        if (page == 0) {
                            adapter.setList(content);
                        } else {
                            adapter.addData(content);
                        }
                    }
                } else {
                    // Failure after page 0 marks load-more failed, while failure on page 0 shows
                    // the network error view. In both cases the page steps back, floored at 0.
                    if (collectFragment.page != 0) {
                        collectFragment.adapter.getLoadMoreModule().loadMoreFail();
                    } else {
                        collectFragment.showNetworkError();
                    }
                    collectFragment.page = Math.max(0, collectFragment.page - 1);
                }
                return;
            }
            case 7: {
                MySubscribeActivity mySubscribeActivity = (MySubscribeActivity) this.target;
                // The value is the result of a follow toggle. Its status decides the row's new
                // follow flag.
                FavCommonEntity.Info info = (FavCommonEntity.Info) obj;
                int defaultValue = MySubscribeActivity.DEFAULT_VALUE;
                // Dismisses the loading indicator before the null check, so it closes whether or
                // not the toggle result arrived.
                mySubscribeActivity.dismissLoading();
                if (info != null) {
                    FollowItem item;
                    String follow;
                    // Status 1 sets the row's is_follow to "1", and any other status sets it to
                    // "0". clickedPosition must be a valid index into the adapter data, or get()
                    // throws.
                    if (info.getStatus() == 1) {
                        item = mySubscribeActivity.adapter.getData().get(mySubscribeActivity.clickedPosition);
                        follow = "1";
                    } else {
                        item = mySubscribeActivity.adapter.getData().get(mySubscribeActivity.clickedPosition);
                        follow = "0";
                    }
                    item.setIs_follow(follow);
                    // Only the clicked row rebinds after its follow flag changes.
                    mySubscribeActivity.adapter.notifyItemChanged(mySubscribeActivity.clickedPosition);
                }
                return;
            }
            case 8: {
                EditTeamActivity editTeamActivity = (EditTeamActivity) this.target;
                // The value is the save result, either true, false or null.
                Boolean saved = (Boolean) obj;
                int defaultValue = EditTeamActivity.DEFAULT_VALUE;
                Objects.requireNonNull(editTeamActivity);
                // Any non-null result, true or false, posts UpdateMyTeamEvent on the default
                // EventBus. Only true also shows the saved toast and finishes the activity.
                if (saved != null) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateMyTeamEvent());
                    if (saved) {
                        ToastUtils.showToast("保存成功", 0L);
                        editTeamActivity.finish();
                    }
                }
                return;
            }
            case 9: {
                SelectAudioActivity selectAudioActivity = (SelectAudioActivity) this.target;
                // The value is a page of music. The selection state comes from selectedIds on the
                // activity.
                DanceMusicListEntity.DanceMusicList danceMusicList = (DanceMusicListEntity.DanceMusicList) obj;
                Objects.requireNonNull(selectAudioActivity);
                // Failure only steps pageNum back, floored at 0. No load-more failure state and no
                // error view are shown.
                if (danceMusicList == null || danceMusicList.getContent() == null) {
                    selectAudioActivity.pageNum = Math.max(0, selectAudioActivity.pageNum - 1);
                    return;
                }
                // The last-page test uses the activity's pageSize field instead of a fixed 20. A
                // batch shorter than pageSize ends load-more.
                if (danceMusicList.getContent().size() < selectAudioActivity.pageSize) {
                    selectAudioActivity.adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    selectAudioActivity.adapter.getLoadMoreModule().loadMoreComplete();
                }
                // Returns before the selection marking below; an empty first page clears
                // musicList along with the adapter.
                if (selectAudioActivity.pageNum == 0 && danceMusicList.getContent().size() == 0) {
                    selectAudioActivity.adapter.setList(new ArrayList<>());
                    selectAudioActivity.musicList.clear();
                    selectAudioActivity.adapter.setEmptyView(selectAudioActivity.getEmptyView("暂无舞曲"));
                    return;
                }
                // Marks each incoming item whose id matches an entry in selectedIds. This runs
                // before the items reach the adapter, so rows bind already selected. The check
                // costs selected count times page size comparisons.
                ArrayList<String> selectedIds = selectAudioActivity.selectedIds;
                if (selectedIds != null) {
                    for (String id : selectedIds) {
                        for (DanceMusicListEntity.DanceMusicItem item : danceMusicList.getContent()) {
                            if (id.equals(item.getId())) {
                                item.setSelect(true);
                            }
                        }
                    }
                }
                if (selectAudioActivity.pageNum == 0) {
                    selectAudioActivity.adapter.setList(danceMusicList.getContent());
                    selectAudioActivity.musicList.clear();
                } else {
                    selectAudioActivity.adapter.addData(danceMusicList.getContent());
                }
                selectAudioActivity.musicList.addAll(danceMusicList.getContent());
                return;
            }
            case 10: {
                TeamDetailActivity teamDetailActivity = (TeamDetailActivity) this.target;
                // The value is the user's own team. A null team is ignored.
                SelfTeamEntity.Team team = (SelfTeamEntity.Team) obj;
                int defaultValue = TeamDetailActivity.DEFAULT_VALUE;
                Objects.requireNonNull(teamDetailActivity);
                if (team != null) {
                    // Stored whichever path follows, so both the follow-up request and the share
                    // popups can read selfTeam.
                    teamDetailActivity.selfTeam = team;
                    // When fromH5 is 1, the team's id and have_status are recorded and the detail
                    // for teamId is requested. The branch returns without opening any share popup.
                    if (teamDetailActivity.fromH5 == 1) {
                        teamDetailActivity.selfId = team.getId();
                        teamDetailActivity.selfStatus = team.getHave_status();
                        teamDetailActivity.viewModel.loadTeamDetail(teamDetailActivity.teamId);
                        return;
                    }
                    // shareMode 0 opens the share card popup and 1 opens the share popup. Any
                    // other value does nothing.
                    int shareMode = teamDetailActivity.shareMode;
                    if (shareMode == 0) {
                        teamDetailActivity.showShareCardPopup();
                        return;
                    } else if (shareMode == 1) {
                        teamDetailActivity.showSharePopup();
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            case 11: {
                TeamMemberActivity teamMemberActivity = (TeamMemberActivity) this.target;
                // The value is a page of team members. Null, or a null member list, is handled as
                // a failure.
                TeamMemberEntity.TeamMember teamMember = (TeamMemberEntity.TeamMember) obj;
                int defaultValue = TeamMemberActivity.DEFAULT_VALUE;
                Objects.requireNonNull(teamMemberActivity);
                if (teamMember != null && teamMember.getMember_list() != null) {
                    // The header shows the team's total count from getCount, not the size of the
                    // current page.
                    teamMemberActivity.headerBinding.tvAllMember.setText("全部成员（" + teamMember.getCount() + "人）");
                    // A batch under 20 members ends load-more, and a full batch keeps it enabled.
                    if (teamMember.getMember_list().size() < 20) {
                        teamMemberActivity.memberAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        teamMemberActivity.memberAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // An empty first page clears the adapter and returns. No empty view is
                    // installed here.
                    if (teamMemberActivity.memberPage == 0 && teamMember.getMember_list().size() == 0) {
                        teamMemberActivity.memberAdapter.setList(new ArrayList<>());
                        return;
                    }
                    // Replaces the list on page 0 and appends on later pages.
                    int memberPage = teamMemberActivity.memberPage;
                    BaseQuickAdapter adapter = teamMemberActivity.memberAdapter;
                    List<TeamMemberEntity.Member> memberList = teamMember.getMember_list();
                    if (memberPage == 0) {
                        adapter.setList(memberList);
                        return;
                    } else {
                        adapter.addData(memberList);
                        return;
                    }
                } else {
                    // Failure marks load-more failed only after page 0. On page 0 nothing is
                    // shown. memberPage steps back in both cases, floored at 0.
                    if (teamMemberActivity.memberPage != 0) {
                        teamMemberActivity.memberAdapter.getLoadMoreModule().loadMoreFail();
                    }
                    teamMemberActivity.memberPage = Math.max(0, teamMemberActivity.memberPage - 1);
                    return;
                }
            }
            case 12: {
                TeamPopularRankFragment teamPopularRankFragment = (TeamPopularRankFragment) this.target;
                // The value is a weekly popularity page. Null, or a null list, is handled as a
                // failure.
                TeamPopularEntity.TeamPopular teamPopular = (TeamPopularEntity.TeamPopular) obj;
                int defaultPage = TeamPopularRankFragment.DEFAULT_PAGE;
                Objects.requireNonNull(teamPopularRankFragment);
                if (teamPopular != null && teamPopular.getList() != null) {
                    // The week range goes into the host's dateText only on page 0 and only while
                    // attached. The host is cast to TeamPopularRankActivity, and the text is
                    // week_start, "-", week_end.
                    if (teamPopularRankFragment.getActivity() != null && teamPopularRankFragment.page == 0) {
                        TeamPopularRankActivity teamPopularRankActivity = (TeamPopularRankActivity) teamPopularRankFragment.getActivity();
                        String week_start = teamPopular.getWeek_start();
                        String week_end = teamPopular.getWeek_end();
                        ((ActivityTeamPopularRankBinding) teamPopularRankActivity.binding).dateText.setText(week_start + "-" + week_end);
                    }
                    // A batch under 20 items ends load-more, and a full batch keeps it enabled.
                    if (teamPopular.getList().size() < 20) {
                        teamPopularRankFragment.adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        teamPopularRankFragment.adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // An empty first page clears the adapter and installs the empty view. That
                    // view is inflated once and cached in rootView.
                    if (teamPopularRankFragment.page == 0 && teamPopular.getList().size() == 0) {
                        teamPopularRankFragment.adapter.setList(null);
                        BaseQuickAdapter adapter = teamPopularRankFragment.adapter;
                        if (teamPopularRankFragment.rootView == null) {
                            teamPopularRankFragment.rootView = LayoutInflater.from(teamPopularRankFragment.getActivity())
                                    .inflate(com.telnevan.android.daily.dance.R.layout.layout_loadsir_custom_empty, null, false);
                            ((TextView) teamPopularRankFragment.rootView.findViewById(R.id.tv_empty)).setText("暂无舞队");
                        }
                        adapter.setEmptyView(teamPopularRankFragment.rootView);
                        return;
                    }
                    // Replaces the list on page 0 and appends on later pages.
                    int page = teamPopularRankFragment.page;
                    BaseQuickAdapter adapter = teamPopularRankFragment.adapter;
                    List<TeamPopularEntity.Detail> details = teamPopular.getList();
                    if (page == 0) {
                        adapter.setList(details);
                        return;
                    } else {
                        adapter.addData(details);
                        return;
                    }
                } else {
                    // Failure after page 0 marks load-more failed, and page 0 shows nothing. The
                    // page steps back, floored at 0.
                    if (teamPopularRankFragment.page != 0) {
                        teamPopularRankFragment.adapter.getLoadMoreModule().loadMoreFail();
                    }
                    teamPopularRankFragment.page = Math.max(0, teamPopularRankFragment.page - 1);
                    return;
                }
            }
            case 13: {
                TeamVideoActivity teamVideoActivity = (TeamVideoActivity) this.target;
                // The value wraps a page of team videos. A null wrapper or null content is handled
                // as a failure.
                TeamVideoTxtEntity.TeamVideoTxt teamVideoTxt = (TeamVideoTxtEntity.TeamVideoTxt) obj;
                int initialPage = TeamVideoActivity.INITIAL_PAGE;
                Objects.requireNonNull(teamVideoActivity);
                if (teamVideoTxt != null && teamVideoTxt.getContent() != null) {
                    teamVideoActivity.hideStatusView();
                    // A batch under 20 items ends load-more, and a full batch keeps it enabled.
                    if (teamVideoTxt.getContent().size() < 20) {
                        teamVideoActivity.adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        teamVideoActivity.adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // An empty first page clears the adapter and uses the activity's showEmpty
                    // with its own message.
                    if (teamVideoActivity.page == 0 && teamVideoTxt.getContent().size() == 0) {
                        teamVideoActivity.adapter.setList(new ArrayList<>());
                        teamVideoActivity.showEmpty("暂无视频");
                        return;
                    }
                    // Replaces the list on page 0 and appends on later pages.
                    int page = teamVideoActivity.page;
                    BaseQuickAdapter adapter = teamVideoActivity.adapter;
                    List<TeamVideoTxtEntity.Video> content = teamVideoTxt.getContent();
                    if (page == 0) {
                        adapter.setList(content);
                        return;
                    } else {
                        adapter.addData(content);
                        return;
                    }
                } else {
                    // Failure after page 0 marks load-more failed, while failure on page 0 shows
                    // the network error view. The page steps back, floored at 0.
                    if (teamVideoActivity.page != 0) {
                        teamVideoActivity.adapter.getLoadMoreModule().loadMoreFail();
                    } else {
                        teamVideoActivity.showNetworkError();
                    }
                    teamVideoActivity.page = Math.max(0, teamVideoActivity.page - 1);
                    return;
                }
            }
            case 14: {
                VipDetailActivity vipDetailActivity = (VipDetailActivity) this.target;
                // The value is the user's profile, used here for the VIP header. A null value
                // changes nothing.
                UserInfoEntity.UserInfo userInfo = (UserInfoEntity.UserInfo) obj;
                int defaultTab = VipDetailActivity.defaultTab;
                Objects.requireNonNull(vipDetailActivity);
                if (userInfo != null) {
                    // Kept on the activity before the header is restyled.
                    vipDetailActivity.userInfo = userInfo;
                    // A positive is_vip value is saved under the per-user vip_expired key and
                    // drives the VIP header style: background, title color, back icon, and an
                    // expiry line formatted from the same value.
                    if (userInfo.getIs_vip() > 0L) {
                        PreferenceHelper.getInstance().putLong("vip_expired_" + UserManager.getInstance().getUserId(), userInfo.getIs_vip());
                        ((ActivityVipDetailBinding) vipDetailActivity.binding).bgImage.setBackgroundResource(com.telnevan.android.daily.dance.R.mipmap.bg_vip_detail_top_is_vip);
                        ((ActivityVipDetailBinding) vipDetailActivity.binding).titleText.setTextColor(-8764888);
                        ((ActivityVipDetailBinding) vipDetailActivity.binding).imageFilterView.setImageResource(com.telnevan.android.daily.dance.R.mipmap.ic_black_back);
                        ((ActivityVipDetailBinding) vipDetailActivity.binding).expiredDateText.setVisibility(View.VISIBLE);
                        ((ActivityVipDetailBinding) vipDetailActivity.binding).bodyText.setVisibility(View.GONE);
                        ((ActivityVipDetailBinding) vipDetailActivity.binding).expiredDateText.setText(DateUtil.formatDate(userInfo.getIs_vip()) + "到期");
                    } else {
                        ((ActivityVipDetailBinding) vipDetailActivity.binding).bodyText.setVisibility(View.VISIBLE);
                        ((ActivityVipDetailBinding) vipDetailActivity.binding).expiredDateText.setVisibility(View.GONE);
                        ((ActivityVipDetailBinding) vipDetailActivity.binding).titleText.setTextColor(-1);
                        ((ActivityVipDetailBinding) vipDetailActivity.binding).imageFilterView.setImageResource(com.telnevan.android.daily.dance.R.mipmap.ic_white_back);
                        ((ActivityVipDetailBinding) vipDetailActivity.binding).bgImage.setBackgroundResource(com.telnevan.android.daily.dance.R.mipmap.bg_vip_detail_top_not_vip);
                    }
                    // These two calls run for both VIP states. showVipIntro is called with 0 and
                    // the intro adapter is filled with the profile's vip_rule list.
                    vipDetailActivity.showVipIntro(0);
                    vipDetailActivity.introTitleAdapter.setList(userInfo.getVip_rule());
                    return;
                }
                return;
            }
            case 15: {
                ExchangeCashRecordFragment exchangeCashRecordFragment = (ExchangeCashRecordFragment) this.target;
                // The value is a page of exchange cash records. Null means the request failed.
                CashRecordEntity.CashRecord cashRecord = (CashRecordEntity.CashRecord) obj;
                int firstPage = ExchangeCashRecordFragment.DEFAULT_PAGE;
                Objects.requireNonNull(exchangeCashRecordFragment);
                // Failure after page 0 marks load-more failed, while failure on page 0 shows the
                // network error view. The page steps back, floored at 0.
                if (cashRecord == null) {
                    if (exchangeCashRecordFragment.page != 0) {
                        exchangeCashRecordFragment.adapter.getLoadMoreModule().loadMoreFail();
                    } else {
                        exchangeCashRecordFragment.showNetworkError();
                    }
                    exchangeCashRecordFragment.page = Math.max(0, exchangeCashRecordFragment.page - 1);
                    return;
                }
                // A batch under 20 items ends load-more, and a full batch keeps it enabled.
                if (cashRecord.getContent().size() < 20) {
                    exchangeCashRecordFragment.adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    exchangeCashRecordFragment.adapter.getLoadMoreModule().loadMoreComplete();
                }
                exchangeCashRecordFragment.hideStatusView();
                // An empty first page hands the empty content to the adapter and installs the
                // empty layout. The layout is inflated once and kept in the fragment's view field.
                if (exchangeCashRecordFragment.page == 0 && cashRecord.getContent().size() == 0) {
                    exchangeCashRecordFragment.adapter.setList(cashRecord.getContent());
                    BaseQuickAdapter adapter = exchangeCashRecordFragment.adapter;
                    if (exchangeCashRecordFragment.view == null) {
                        exchangeCashRecordFragment.view = LayoutInflater.from(exchangeCashRecordFragment.getActivity())
                                .inflate(com.telnevan.android.daily.dance.R.layout.layout_custom_empty2, null);
                        ((TextView) exchangeCashRecordFragment.view.findViewById(R.id.tv_empty)).setText("暂无记录");
                    }
                    adapter.setEmptyView(exchangeCashRecordFragment.view);
                    return;
                }
                // Replaces the list on page 0 and appends on later pages.
                int page = exchangeCashRecordFragment.page;
                BaseQuickAdapter adapter = exchangeCashRecordFragment.adapter;
                List<CashRecordEntity.CashRecordList> content = cashRecord.getContent();
                if (page == 0) {
                    adapter.setList(content);
                    return;
                } else {
                    adapter.addData(content);
                    return;
                }
            }
            case 16: {
                WithdrawRecordActivity withdrawRecordActivity = (WithdrawRecordActivity) this.target;
                // The value is a page of withdraw records. Null means the request failed.
                WithdrawRecordEntity.WithdrawRecord withdrawRecord = (WithdrawRecordEntity.WithdrawRecord) obj;
                int defaultValue = WithdrawRecordActivity.CODE;
                Objects.requireNonNull(withdrawRecordActivity);
                if (withdrawRecord == null) {
                    // The same failure rule as the other branches, with the checks in the opposite
                    // order: page 0 shows the network error view, and later pages mark load-more
                    // failed.
                    if (withdrawRecordActivity.page == 0) {
                        withdrawRecordActivity.showNetworkError();
                    } else {
                        withdrawRecordActivity.adapter.getLoadMoreModule().loadMoreFail();
                    }
                    withdrawRecordActivity.page = Math.max(0, withdrawRecordActivity.page - 1);
                    return;
                }
                // A batch under 20 items ends load-more, and a full batch keeps it enabled.
                if (withdrawRecord.getContent().size() < 20) {
                    withdrawRecordActivity.adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    withdrawRecordActivity.adapter.getLoadMoreModule().loadMoreComplete();
                }
                withdrawRecordActivity.hideStatusView();
                // An empty first page shows the activity's empty state and returns without giving
                // the adapter a new list.
                if (withdrawRecordActivity.page == 0 && withdrawRecord.getContent().size() == 0) {
                    withdrawRecordActivity.showEmpty("暂无相关提现记录");
                    return;
                }
                // Replaces the list on page 0 and appends on later pages.
                int page = withdrawRecordActivity.page;
                BaseQuickAdapter adapter = withdrawRecordActivity.adapter;
                List<WithdrawRecordEntity.WithdrawRecordList> content = withdrawRecord.getContent();
                if (page == 0) {
                    adapter.setList(content);
                    return;
                }
                adapter.addData(content);
                return;
            }
            case 17: {
                SearchActivity searchActivity = (SearchActivity) this.target;
                // The value holds the guessed search keywords. A null value is ignored.
                SearchGuessListEntity.SearchGuessList searchGuessList = (SearchGuessListEntity.SearchGuessList) obj;
                int defaultIndex = SearchActivity.DEFAULT_INDEX;
                Objects.requireNonNull(searchActivity);
                if (searchGuessList != null) {
                    // The keyword list is stored on the activity, then one keyword view per item
                    // is inflated.
                    searchActivity.guessList = searchGuessList.getContent();
                    // Each item adds a new view to flHotSearch after any children already there.
                    // Three keywords add three views, each with its text set from the item's
                    // content.
                    for (SearchGuessListEntity.SearchGuessListItem item : searchGuessList.getContent()) {
                        View view = searchActivity.inflater.inflate(com.telnevan.android.daily.dance.R.layout.item_history_keyword, null);
                        ((TextView) view.findViewById(com.telnevan.android.daily.dance.R.id.tv_attr_tag)).setText(item.getContent());
                        ((ActivitySearchPreBinding) searchActivity.binding).flHotSearch.addView(view);
                    }
                    return;
                }
                return;
            }
            case 18: {
                CoinRecordFragment coinRecordFragment = (CoinRecordFragment) this.target;
                // The value is a page of coin records. Null means the request failed.
                CoinRecordEntity.CoinRecord coinRecord = (CoinRecordEntity.CoinRecord) obj;
                int initialPage = CoinRecordFragment.INITIAL_PAGE;
                Objects.requireNonNull(coinRecordFragment);
                // Failure after page 0 marks load-more failed, while failure on page 0 shows the
                // network error view. The page steps back, floored at 0.
                if (coinRecord == null) {
                    if (coinRecordFragment.page != 0) {
                        coinRecordFragment.adapter.getLoadMoreModule().loadMoreFail();
                    } else {
                        coinRecordFragment.showNetworkError();
                    }
                    coinRecordFragment.page = Math.max(0, coinRecordFragment.page - 1);
                    return;
                }
                // A batch under 20 items ends load-more, and a full batch keeps it enabled.
                if (coinRecord.getContent().size() < 20) {
                    coinRecordFragment.adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    coinRecordFragment.adapter.getLoadMoreModule().loadMoreComplete();
                }
                coinRecordFragment.hideStatusView();
                // An empty first page hands the empty content to the adapter, then installs the
                // empty view. The view is inflated once and cached in emptyView.
                if (coinRecordFragment.page == 0 && coinRecord.getContent().size() == 0) {
                    coinRecordFragment.adapter.setList(coinRecord.getContent());
                    BaseQuickAdapter adapter = coinRecordFragment.adapter;
                    if (coinRecordFragment.emptyView == null) {
                        coinRecordFragment.emptyView = LayoutInflater.from(coinRecordFragment.getActivity())
                                .inflate(com.telnevan.android.daily.dance.R.layout.layout_custom_empty2, null);
                        ((TextView) coinRecordFragment.emptyView.findViewById(R.id.tv_empty)).setText("暂无记录");
                    }
                    adapter.setEmptyView(coinRecordFragment.emptyView);
                    return;
                }
                // Replaces the list on page 0 and appends on later pages.
                int page = coinRecordFragment.page;
                BaseQuickAdapter adapter = coinRecordFragment.adapter;
                List<CoinRecordEntity.CoinRecordList> content = coinRecord.getContent();
                if (page == 0) {
                    adapter.setList(content);
                    return;
                } else {
                    adapter.addData(content);
                    return;
                }
            }
            case 19: {
                DanceVideoCommentFragment danceVideoCommentFragment = (DanceVideoCommentFragment) this.target;
                // The value is the result of a like toggle. totalCount on the fragment is used as
                // the index of the comment that was toggled.
                FavCommonEntity.Info info = (FavCommonEntity.Info) obj;
                int initialPage = DanceVideoCommentFragment.INITIAL_PAGE;
                Objects.requireNonNull(danceVideoCommentFragment);
                if (info != null) {
                    // Stores the new like state first, so it is set even if the count update below
                    // fails.
                    danceVideoCommentFragment.adapter.getData().get(danceVideoCommentFragment.totalCount).setIs_like(info.getStatus());
                    try {
                        // Adjusts the stored count by one. Status 0 subtracts and any other status
                        // adds, so "12" becomes "11" or "13". A non-numeric like_num throws inside
                        // the try, the count stays as it was, and the row still refreshes.
                        int parseInt = Integer.parseInt(danceVideoCommentFragment.adapter.getData().get(danceVideoCommentFragment.totalCount).getLike_num());
                        int likeNum = info.getStatus() == 0 ? parseInt - 1 : parseInt + 1;
                        danceVideoCommentFragment.adapter.getData().get(danceVideoCommentFragment.totalCount).setLike_num(String.valueOf(likeNum));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    CommentDetailAdapter commentDetailAdapter = danceVideoCommentFragment.adapter;
                    int position = danceVideoCommentFragment.totalCount;
                    // Shift by one when the adapter shows a header
                    commentDetailAdapter.notifyItemChanged((commentDetailAdapter.hasHeaderLayout() ? 1 : 0) + position);
                    return;
                }
                return;
            }
            default: {
                DanceVideoDetailFragment danceVideoDetailFragment = (DanceVideoDetailFragment) this.target;
                // The default branch serves type 20, the recommendation list for a video. Null
                // means the request failed.
                List list = (List) obj;
                Objects.requireNonNull(danceVideoDetailFragment);
                // Failure sets loaded to true and steps the page back, floored at 0. It shows no
                // error view and no load-more failure state.
                if (list == null) {
                    danceVideoDetailFragment.loaded = true;
                    danceVideoDetailFragment.page = Math.max(0, danceVideoDetailFragment.page - 1);
                    return;
                }
                // The last-page test compares against the fragment's pageSize field. A shorter
                // batch ends load-more.
                if (list.size() < danceVideoDetailFragment.pageSize) {
                    danceVideoDetailFragment.recommendAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    danceVideoDetailFragment.recommendAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // An empty first page clears the adapter and installs the empty view. The view is
                // inflated once and cached in emptyView.
                if (danceVideoDetailFragment.page == 0 && list.size() == 0) {
                    danceVideoDetailFragment.recommendAdapter.setList(new ArrayList<>());
                    BaseQuickAdapter adapter = danceVideoDetailFragment.recommendAdapter;
                    if (danceVideoDetailFragment.emptyView == null) {
                        danceVideoDetailFragment.emptyView = LayoutInflater.from(danceVideoDetailFragment.getActivity())
                                .inflate(com.telnevan.android.daily.dance.R.layout.layout_loadsir_custom_empty, null);
                        ((TextView) danceVideoDetailFragment.emptyView.findViewById(R.id.tv_empty)).setText("暂无视频");
                    }
                    adapter.setEmptyView(danceVideoDetailFragment.emptyView);
                    return;
                }
                // Replaces the list on page 0 and appends on later pages.
                int page = danceVideoDetailFragment.page;
                BaseQuickAdapter adapter = danceVideoDetailFragment.recommendAdapter;
                if (page == 0) {
                    adapter.setList(list);
                    return;
                } else {
                    adapter.addData(list);
                    return;
                }
            }
        }
    }

    /**
     * Every constructor pairs one screen class with one type code. The LiveData this observer
     * watches must emit the value type that branch casts to.
     */
    public ScreenDataObserver(CircleHomeFragment fragment) {
        this.type = 0;
        this.target = fragment;
    }

    public ScreenDataObserver(SubjectTxtFragment fragment) {
        this.type = 1;
        this.target = fragment;
    }

    /**
     * Code 2 reads UserInfoEntity.UserInfo values for the mine screen. Code 14 reads the same
     * value type for a different screen.
     */
    public ScreenDataObserver(MineFragment fragment) {
        this.type = 2;
        this.target = fragment;
    }

    public ScreenDataObserver(AuthorArticleFragment fragment) {
        this.type = 3;
        this.target = fragment;
    }

    public ScreenDataObserver(AuthorIntroActivity activity) {
        this.type = 4;
        this.target = activity;
    }

    public ScreenDataObserver(FavVideoFragment fragment) {
        this.type = 5;
        this.target = fragment;
    }

    public ScreenDataObserver(CollectFragment fragment) {
        this.type = 6;
        this.target = fragment;
    }

    /**
     * Code 7 and code 19 both read FavCommonEntity.Info values. Code 7 applies the status to a
     * follow flag, and code 19 applies it to a comment like.
     */
    public ScreenDataObserver(MySubscribeActivity activity) {
        this.type = 7;
        this.target = activity;
    }

    public ScreenDataObserver(EditTeamActivity activity) {
        this.type = 8;
        this.target = activity;
    }

    public ScreenDataObserver(SelectAudioActivity activity) {
        this.type = 9;
        this.target = activity;
    }

    public ScreenDataObserver(TeamDetailActivity activity) {
        this.type = 10;
        this.target = activity;
    }

    public ScreenDataObserver(TeamMemberActivity activity) {
        this.type = 11;
        this.target = activity;
    }

    public ScreenDataObserver(TeamPopularRankFragment fragment) {
        this.type = 12;
        this.target = fragment;
    }

    public ScreenDataObserver(TeamVideoActivity activity) {
        this.type = 13;
        this.target = activity;
    }

    public ScreenDataObserver(VipDetailActivity activity) {
        this.type = 14;
        this.target = activity;
    }

    public ScreenDataObserver(ExchangeCashRecordFragment fragment) {
        this.type = 15;
        this.target = fragment;
    }

    public ScreenDataObserver(WithdrawRecordActivity activity) {
        this.type = 16;
        this.target = activity;
    }

    public ScreenDataObserver(SearchActivity activity) {
        this.type = 17;
        this.target = activity;
    }

    public ScreenDataObserver(CoinRecordFragment fragment) {
        this.type = 18;
        this.target = fragment;
    }

    public ScreenDataObserver(DanceVideoCommentFragment fragment) {
        this.type = 19;
        this.target = fragment;
    }

    /**
     * Code 20 has no case label of its own, so this observer always runs the default branch.
     */
    public ScreenDataObserver(DanceVideoDetailFragment fragment) {
        this.type = 20;
        this.target = fragment;
    }
}
