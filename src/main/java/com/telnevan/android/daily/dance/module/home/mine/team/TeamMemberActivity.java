/*
 * Shows a team's member list with a header that lists pending join applications, and lets the user
 * exit the team, send an invite card, or page through applications. initView requests the first
 * page of both lists with 20 items each, and the results arrive through observer classes that
 * receive this activity. Join-status and exit flags on the shared TeamModel drive the refresh, the
 * application empty state and closing the page. Members page by load-more, while applications page
 * through the tv_next button.
 */
package com.telnevan.android.daily.dance.module.home.mine.team;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.CallbackDispatcher;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.SelfTeamEntity;
import com.telnevan.android.daily.dance.event.UpdateMyTeamEvent;
import com.telnevan.android.daily.dance.module.home.mine.adapter.TeamApplyAdapter;
import com.telnevan.android.daily.dance.module.home.mine.adapter.TeamMemberAdapter;
import com.telnevan.android.daily.dance.module.home.mine.team.vm.TeamModel;
import com.telnevan.android.daily.dance.popup.SystemMessageCommonPopup;
import com.telnevan.android.daily.dance.popup.TeamShareCardPopup;
import com.telnevan.android.daily.databinding.ActivityTeamMemberBinding;
import com.telnevan.android.daily.databinding.LayoutTeamMemberApplyHeaderBinding;
import com.telnevan.common.base.BaseActivity;

import app.observer.ScreenDataObserver;


import java.util.ArrayList;

import listeners.MemberItemClickListener;

import app.observers.DispatchingObserver;
import app.observers.TaggedObserver;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

import app.team.TeamMemberRefreshListener;

import toast.ToastUtils;

@Route(path = "/team/member")
public class TeamMemberActivity extends BaseActivity<TeamModel, ActivityTeamMemberBinding> implements View.OnClickListener {

    @Autowired
    public String teamId;
    /**
     * Shows the header's apply button only when true.
     */
    @Autowired
    public boolean isJoin;

    public TeamMemberAdapter memberAdapter;
    public LayoutTeamMemberApplyHeaderBinding headerBinding;
    public TeamApplyAdapter applyAdapter;
    /**
     * Adapter position removed from the application list when a join status of 1 or 2 arrives. It
     * must be a valid index at that moment.
     */
    public int applyStatus;
    /**
     * Both counters start at 0, so the first requests ask for page 0. Later requests
     * pre-increment, asking for 1, 2, and so on.
     */
    public int memberPage;
    public int applyPage;
    public SelfTeamEntity.Team selfTeam;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initView() {
        viewModel.loadTeamMembers(teamId, memberPage, 20);
        viewModel.loadTeamApplies(teamId, applyPage, 20);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_member;
    }

    @Override
    public void initData() {
        setActionBarVisible(true);
        setTitle("舞队成员");
        binding.setClickListener(this);
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_team_member_apply_header, null, false);
        headerBinding.setClickListener(this);
        headerBinding.tvApply.setVisibility(isJoin ? View.VISIBLE : View.INVISIBLE);
        memberAdapter = new TeamMemberAdapter(new ArrayList<>());
        binding.memberList.setItemAnimator(null);
        binding.memberList.setLayoutManager(new LinearLayoutManager(this));
        binding.memberList.setAdapter(memberAdapter);
        memberAdapter.addHeaderView( headerBinding.getRoot());
        // A blank 70dp by 70dp view added as a footer, leaving empty space after the last member.
        TextView textView = new TextView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.len_70dp), getResources().getDimensionPixelSize(R.dimen.len_70dp));
        textView.setLayoutParams(params);
        memberAdapter.addFooterView( textView);
        BaseLoadMoreModule loadMoreModule = memberAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(() -> {
            viewModel.loadTeamMembers(teamId, ++memberPage, 20);
        });
        loadMoreModule.setEnableLoadMore(true);

        memberAdapter.setOnItemClickListener(MemberItemClickListener.INSTANCE);

        applyAdapter = new TeamApplyAdapter(new ArrayList<>());
        headerBinding.rvApply.setItemAnimator(null);
        headerBinding.rvApply.setLayoutManager(new LinearLayoutManager(this));
        headerBinding.rvApply.setAdapter(applyAdapter);
        // Child clicks in application rows are dispatched with this activity as context.
        applyAdapter.setOnItemChildClickListener(new CallbackDispatcher(this));

        viewModel.teamMember.observe(this, new ScreenDataObserver(this));
        viewModel.teamApply.observe(this, new DispatchingObserver(this));
        // Status 1 or 2 means an application was handled. The member list restarts from page 0,
        // the handled row is dropped, and the application block is hidden if it is now empty.
        viewModel.joinTeamStatus.observe(this, status -> {
            if (status != null && (status.getStatus() == 1 || status.getStatus() == 2)) {
                memberPage = DEFAULT_VALUE;
                viewModel.loadTeamMembers(teamId, memberPage, 20);
                applyAdapter.removeAt(applyStatus);
                updateEmptyState();
            }
        });

        // After a successful exit, posts UpdateMyTeamEvent with 1, which the team detail page's
        // handler treats as the reset case, then closes this page.
        viewModel.secondActionFlag.observe(this, aBoolean -> {
            if(aBoolean!=null&&aBoolean){
                ToastUtils.show("已退出", 0L);
                EventBus.getDefault().post(new UpdateMyTeamEvent(1));
                finish();
            }
        });

        viewModel.selfTeam.observe(this, new TaggedObserver(this));
    }

    public final void updateEmptyState() {
        // Hides both the application list and its divider when there are no applications left.
        if (applyAdapter.getData().size() == 0) {
            headerBinding.rvApply.setVisibility(View.GONE);
            headerBinding.viewLine.setVisibility(View.GONE);
        } else {
            headerBinding.rvApply.setVisibility(View.VISIBLE);
            headerBinding.viewLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_exit:
                SystemMessageCommonPopup popup = new SystemMessageCommonPopup(this);
                popup.messageView.setText("您确认要退出舞队吗");
                popup.rightButton.setText(getString(R.string.system_message_confirm));
                popup.leftButton.setText(getString(R.string.system_message_cancel));
                // Only the confirm button gets a listener, which receives this activity and the
                // popup.
                popup.rightButton.setOnClickListener(new TeamMemberRefreshListener(this, popup));
                popup.setPopupGravity(Gravity.CENTER);
                popup.showPopupWindow();
                break;
            case R.id.tv_invite:
                showShareCardPopup();
                break;
            case R.id.tv_next:
                // Applications have no load-more; each tap requests the next page of 20.
                viewModel.loadTeamApplies(teamId, ++applyPage, 20);
                break;
        }
    }

    public final void showShareCardPopup() {
        // Without own-team data, this call only requests it and shows no card.
        if (selfTeam == null) {
            viewModel.loadSelfTeam();
        } else {
            BasePopupWindow popup = new TeamShareCardPopup(this, selfTeam, null);
            popup.setPopupGravity(Gravity.CENTER);

            popup.showPopupWindow();
        }
    }
}
