/*
 * Shows one team's page: a header view above a paged list of video and text posts, with actions to
 * join, clock in, vote, share, pick a location and see members. initData lays out the views, sets
 * up load-more paging and observes the shared TeamModel's live data. Several of those observers
 * are helper classes that receive this activity, and fields such as team, selfTeam and
 * selectedPosition are the state the click handlers read. Clicks either open ARouter routes
 * carrying team_id, show popups, or call the API with results passed to consumers that hold the
 * view model. Event-bus events either finish the page or reset it to the not-joined state.
 */
package com.telnevan.android.daily.dance.module.home.mine.team;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.api.DanceApiService;

import app.util.ListenerDispatcher;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.FinishTeamDetailPageEvent;
import com.telnevan.android.daily.dance.entity.SelfTeamEntity;
import com.telnevan.android.daily.dance.entity.TeamDetailEntity;
import com.telnevan.android.daily.dance.entity.TeamDetailMultiEntity;
import com.telnevan.android.daily.dance.event.UpdateMyTeamEvent;
import com.telnevan.android.daily.dance.module.home.MainActivity;
import com.telnevan.android.daily.dance.module.home.mine.adapter.TeamDetailMutiAdapter;
import com.telnevan.android.daily.dance.module.home.mine.team.vm.ActionResultConsumer;
import com.telnevan.android.daily.dance.module.home.mine.team.vm.ActionErrorConsumer;
import com.telnevan.android.daily.dance.module.home.mine.team.vm.JoinStatusResultConsumer;
import com.telnevan.android.daily.dance.module.home.mine.team.vm.JoinStatusErrorConsumer;
import com.telnevan.android.daily.dance.module.home.mine.team.vm.TeamModel;
import com.telnevan.android.daily.dance.popup.PublishSelectPopup;
import com.telnevan.android.daily.dance.popup.SharePopup;
import com.telnevan.android.daily.dance.popup.TeamLocateSelectPopup;
import com.telnevan.android.daily.dance.popup.TeamShareCardPopup;
import com.telnevan.android.daily.dance.popup.VoteTicketPopup;
import com.telnevan.android.daily.databinding.ActivityTeamDetailBinding;
import com.telnevan.android.daily.databinding.LayoutTeamDetailHeaderBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.event.GoLoginEvent;

import app.observer.ScreenDataObserver;


import utils.PreferenceHelper;
import utils.StatusBarUtils;
import utils.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import network.RetrofitClient;

import app.observers.TaggedObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import app.observer2.ResultObserver;

import app.team.TeamDetailItemClickListener;
import app.team.TeamDetailObserver;
import app.team.TeamPublishSelectListener;
import app.team.TeamVoteTicketListener;

import toast.ToastUtils;


@Route(path = "/team/detail")
public class TeamDetailActivity extends BaseActivity<TeamModel, ActivityTeamDetailBinding> implements View.OnClickListener {
    /**
     * Filled from the team_id extra; every team load, join call and team route in this class
     * passes it.
     */
    @Autowired
    public String teamId;
    @Autowired
    public String selfId;
    /**
     * Checked in the apply click: when it equals "1" and the team status is 2, the button opens
     * team editing instead of sending a join request.
     */
    @Autowired
    public String selfStatus;
    /**
     * 0 (DEFAULT_VALUE) makes initView load the team detail; 1 makes initData load the user's own
     * team instead. Any other value triggers neither load here.
     */
    @Autowired
    public int fromH5;

    /**
     * Inflated in initData and added as the list's header. The observers, click cases and the
     * event handler that touch it depend on initData having run.
     */
    public LayoutTeamDetailHeaderBinding headerBinding;
    public TeamDetailMutiAdapter adapter;
    public VoteTicketPopup votePopup;
    /**
     * Load-more page counter. It is pre-incremented, so from 0 the first load-more requests page 1
     * with 20 items, then page 2, and so on.
     */
    public int pageIndex;

    /**
     * Set true when a join status of 1 arrives, then passed as is_join to the member and rank
     * pages.
     */
    public boolean isJoined;

    public List<TeamDetailMultiEntity> detailItems = new ArrayList<>();
    /**
     * Chooses which list load-more extends: 0 requests recent posts, and any other value requests
     * the video/text list.
     */
    public int listType;
    /**
     * Adapter index of the post that showSharePopup shares. It must be a valid index into
     * adapter.getData(), or the lookup throws.
     */
    public int selectedPosition;
    public int shareMode = 0;
    /**
     * Own-team data used for share texts and the invite card. While it is null, both share methods
     * only request it and show nothing on that call.
     */
    public SelfTeamEntity.Team selfTeam;
    /**
     * Loaded team detail. Click cases that need it request a reload and return when it is null.
     */
    public TeamDetailEntity.Team team;
    /**
     * While true, onResume skips reloading; once false, every resume reloads the team detail.
     */
    public boolean firstLoad = true;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initView() {
        if(fromH5==DEFAULT_VALUE){
            viewModel.loadTeamDetail(teamId);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_detail;
    }

    @Override
    public void initData() {
        setActionBarVisible(false);
        setEventBusEnabled(true);
        binding.setClickListener(this);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.headerImage.getLayoutParams();
        // Pushes the header image below the status bar: topMargin is the status bar height plus
        // the len_10dp dimension. For example, 72 px + 30 px gives a margin of 102 px.
        float statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        params.topMargin = (int) (statusBarHeight + getResources().getDimension(R.dimen.len_10dp));
        binding.headerImage.setLayoutParams(params);

        // Inflated with no parent and not attached, so the adapter's header view holds it; its
        // clicks route to onClick below.
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_team_detail_header, null, false);
        headerBinding.setClickListener(this);
        binding.dataList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TeamDetailMutiAdapter(new ArrayList<>());
        binding.dataList.setAdapter(adapter);
        adapter.addHeaderView( headerBinding.getRoot());
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        //监听加载更多
        loadMoreModule.setOnLoadMoreListener(() -> {
            // pageIndex is shared by both list types, so switching listType continues from the
            // current page number.
            if (listType == DEFAULT_VALUE) {
                viewModel.loadRecentVideoTxt(++pageIndex, 20);
            } else {
                viewModel.loadVideoTxtList(++pageIndex, 20);
            }
        });
        loadMoreModule.setEnableLoadMore(true);
        // Both item dispatchers receive this activity, so item taps are handled against its
        // fields.
        adapter.setOnItemClickListener(new ListenerDispatcher(this));
        adapter.setOnItemChildClickListener(new TeamDetailItemClickListener(this));
        if (fromH5 == 1) {
            viewModel.loadSelfTeam();
        }

        //加入团队后的状态
        viewModel.joinTeamStatus.observe(this, status -> {
            if (status != null) {
                if (status.getStatus() == 1) {
                    binding.actionText.setVisibility(View.INVISIBLE);
                    binding.actionText.setEnabled(true);
                    isJoined = true;
                    headerBinding.clMenu.setVisibility(View.VISIBLE);
                    headerBinding.tvLocate.setVisibility(View.VISIBLE);
                    headerBinding.clRank.setBackgroundResource(R.mipmap.ic_team_detail_rank);

                } else {
                    binding.actionText.setVisibility(View.VISIBLE);
                    binding.actionText.setText("待审核通过");
                    binding.actionText.setEnabled(false);
                    String key = "team_apply_" + UserManager.getInstance().getUserId() + "_" + teamId;
                    PreferenceHelper.getInstance().put(key, 1);
                }
                // Posted for either outcome. This activity also subscribes to the event, but its
                // handler resets the page only when the event's status is 1.
                EventBus.getDefault().post(new UpdateMyTeamEvent());

            }

        });

        // Clock-in result. The reward toast needs the loaded team, but the header is marked as
        // clocked in and the sign label disabled even when team is null.
        viewModel.actionFlag.observe(this, aBoolean -> {
            if(aBoolean!=null&&aBoolean){
                if (team != null) {
                    ToastUtils.show("打卡成功，已获得" + team.getClock_in_reward() + "金币", 0L);
                }
                headerBinding.tvSignEarn.setText("今日已打卡");
                headerBinding.tvLabel.setEnabled(false);
            }
        });

        // The same observer class serves both the detail and the favourite info; the second
        // argument (0 or 1) tells the two apart.
        viewModel.teamDetail.observe(this, new TeamDetailObserver(this, 0));
        viewModel.videoTxtList.observe(this, new TaggedObserver(this));
        viewModel.recentVideoTxt.observe(this, new ResultObserver(this));
        viewModel.selfTeam.observe(this, new ScreenDataObserver(this));
        viewModel.favInfo.observe(this, new TeamDetailObserver(this, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while firstLoad is true, so the first resume does not duplicate the load started
        // in initView.
        if (!firstLoad) {
            viewModel.loadTeamDetail(teamId);
        }
    }

    public final void showShareCardPopup() {
        // Without own-team data, the card cannot be built, so this call only fetches it.
        if (selfTeam == null) {
            viewModel.loadSelfTeam();
        } else {
            BasePopupWindow popup = new TeamShareCardPopup(this, selfTeam, null);
            popup.setPopupGravity(Gravity.CENTER);
            popup.showPopupWindow();
        }
    }

    public final void showSharePopup() {
        if (selfTeam == null) {
            viewModel.loadSelfTeam();
        } else {
            // Picks the selected post's share fields. Item type 1 is a video: its cover image and
            // id are used with article type "1". Otherwise it is a text post: the first
            // comma-separated image is used, so "a.jpg,b.jpg" gives "a.jpg", or "" when there are
            // none, with article type "2".
            TeamDetailMultiEntity entity = adapter.getData().get(selectedPosition);
            String blogId;
            String cover;
            String articleType;
            if (entity.getItemType() == 1) {
                cover = entity.getVideoItem().getCover_image();
                blogId = entity.getVideoItem().getId();
                articleType = "1";
            } else {
                cover = !TextUtils.isEmpty(entity.getTextItem().getImages()) ? entity.getTextItem().getImages().split(",")[0] : "";
                blogId = entity.getTextItem().getId();
                articleType = "2";
            }
            // Share title, link, logo and description come from own-team data, while the cover and
            // id come from the selected post.
            BasePopupWindow popup = new SharePopup(this,
                    selfTeam.getShare_title(),
                    selfTeam.getShare_url(),
                    selfTeam.getShare_logo(),
                    selfTeam.getShare_description(),
                    cover,
                    blogId,
                    articleType,
                    null);
            popup.setPopupGravity(Gravity.BOTTOM);
            popup.showPopupWindow();
        }
    }

    @Override
    public void onBackPressed() {
        // 判断是否有页面订阅了登录事件
        EventBus eventBus = EventBus.getDefault();
        boolean hasSubscriber = eventBus.hasSubscriberForEvent(GoLoginEvent.class);
        // With no such subscriber, MainActivity is started in a new task and this page is
        // finished. Otherwise the page just finishes.
        if (!hasSubscriber) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Receives clicks from both the page binding and the header binding, switching on the view
        // id.
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_upload:
                BasePopupWindow popup = new PublishSelectPopup(this, false, new TeamPublishSelectListener(this));
                popup.setPopupGravity(Gravity.BOTTOM);
                popup.showPopupWindow();
                break;
            case R.id.tv_apply:
                // Joining needs the team status, so without loaded detail this click only reloads
                // it.
                if (team == null) {
                    viewModel.loadTeamDetail(teamId);
                    return;
                }
                if ("1".equals(selfStatus) && team.getStatus() == 2) {
                    ARouter.getInstance().build("/edit/team").navigation();
                    return;
                }
                // The join request runs on the io scheduler with results on the main thread. It is
                // registered with the view model through addDisposable, and the consumers get the
                // view model, which then updates joinTeamStatus observed above.
                viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).joinTeam(teamId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new JoinStatusResultConsumer(viewModel), new JoinStatusErrorConsumer(viewModel)));
                break;
            case R.id.tv_share:
                ARouter.getInstance().build("/team/share/audio")
                        .withString("team_id", teamId)
                        .navigation();
                break;
            case R.id.tv_video:
                ARouter.getInstance().build("/team/video")
                        .withString("team_id", teamId)
                        .navigation();
                break;
            case R.id.tv_popular_rank:
                // A new vote popup replaces the field on each tap; the listener gets this
                // activity.
                votePopup = new VoteTicketPopup(this, "1", teamId, new TeamVoteTicketListener(this));
                votePopup.setPopupGravity(Gravity.BOTTOM);
                votePopup.showPopupWindow();
                break;
            case R.id.tv_member:
                ARouter.getInstance().build("/team/member")
                        .withString("team_id", teamId)
                        .withBoolean("is_join", isJoined)
                        .navigation();
                break;
            case R.id.tv_invite:
                // Resets the share mode to 0 before showing the invite card.
                shareMode = DEFAULT_VALUE;
                showShareCardPopup();
                break;
            case R.id.view_rank_click:
                if (team == null) {
                    viewModel.loadTeamDetail(teamId);
                    return;
                }
                // The rank page receives the whole team detail as a serializable extra, plus the
                // current join flag.
                ARouter.getInstance().build("/team/popular/rank")
                        .withSerializable("team_detail", team)
                        .withBoolean("is_join", isJoined)
                        .navigation();
                break;
            case R.id.tv_sign:
                // Same scheduling and disposal as the join call. The consumers feed actionFlag,
                // which drives the clock-in observer.
                viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).clockIn()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ActionResultConsumer(viewModel), new ActionErrorConsumer(viewModel)));
                break;
            case R.id.tv_locate:
                if (team == null) {
                    viewModel.loadTeamDetail(teamId);
                    return;
                }
                // The location picker starts from the team's current province and city.
                popup = new TeamLocateSelectPopup(this, team.getProvince(), team.getCity(),
                        new androidx.camera.camera2.internal.compat.workaround.b(this));
                popup.setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR);
                // The gravity finally applied is START | BOTTOM, aligned to the tvWeekPopular
                // anchor in the header.
                BasePopupWindow locatePopup = popup.setPopupGravity(0);
                locatePopup.setPopupGravity(Gravity.START | Gravity.BOTTOM);
                locatePopup.showPopupWindow(headerBinding.tvWeekPopular);
                break;
            case R.id.tv_edit_team:
                ARouter.getInstance().build("/edit/team").navigation();
                break;
        }
    }

    /**
     * Writes the rank label and picks a smaller font as the rank text grows: 1 character uses
     * font_22, 2 font_19, 3 font_16, 4 font_14, and 5 or more font_12. For example, "128" uses
     * font_16. An empty or null rank leaves the label and vote hint unchanged.
     */
    public final void updateRankText(String rank, int needVote) {
        if (!TextUtils.isEmpty(rank)) {
            headerBinding.tvRank.setText("第" + rank + "名");
            if (rank.length() < 2) {
                headerBinding.tvRank.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_22));
            } else if (rank.length() < 3) {
                headerBinding.tvRank.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_19));
            } else if (rank.length() < 4) {
                headerBinding.tvRank.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_16));
            } else if (rank.length() < 5) {
                headerBinding.tvRank.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_14));
            } else {
                headerBinding.tvRank.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_12));
            }

            // The hint shows how many votes separate the team from the next rank up. INVISIBLE
            // keeps its space in the layout when there is no gap.
            if (needVote > 0) {
                headerBinding.tvWeekPopularTitle.setVisibility(View.VISIBLE);
                headerBinding.tvWeekPopularTitle.setText("距离上一名差" + needVote + "张人气票");
            } else {
                headerBinding.tvWeekPopularTitle.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishTeamDetailPageEvent(FinishTeamDetailPageEvent event) {
        finish();
    }

    //退出团队的时候 需要更新 加入状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMyTeamData(UpdateMyTeamEvent event) {
        // Only status 1 is handled here. It clears the user's team ids, restores the apply button,
        // hides the locate button and member menu, swaps in the not-joined rank background, and
        // empties the post list.
        if (event.status == 1) {
            selfId = null;
            selfStatus = null;
            binding.actionText.setVisibility(View.VISIBLE);
            binding.actionText.setText("申请加入");
            binding.actionText.setEnabled(true);
            headerBinding.tvLocate.setVisibility(View.INVISIBLE);
            headerBinding.clMenu.setVisibility(View.GONE);
            headerBinding.clRank.setBackgroundResource(R.mipmap.ic_team_detail_rank2);
            adapter.setList(null);
        }
    }
}
