/*
 * Full-screen page at route "/team/popular/rank" that shows one team's popularity ranking. team
 * and isJoin come from the route extras. initView asks the TeamModel to load that team's detail by
 * id. initData hides the action bar, drops the top image below the status bar, links the indicator
 * to the view pager and observes teamDetail, so ResultObserver handles the loaded detail. The back
 * icon is the only click handled.
 */
package com.telnevan.android.daily.dance.module.home.mine.team;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.TeamDetailEntity;
import com.telnevan.android.daily.dance.module.home.mine.team.vm.TeamModel;
import com.telnevan.android.daily.databinding.ActivityTeamPopularRankBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.base.BaseFragment;

import app.observer2.ResultObserver;

import java.util.List;

import utils.MagicIndicatorBinder;
import utils.StatusBarUtils;

@Route(path = "/team/popular/rank")
public class TeamPopularRankActivity extends BaseActivity<TeamModel,ActivityTeamPopularRankBinding> implements View.OnClickListener {

    @Autowired(name = "team_detail")
    public TeamDetailEntity.Team team;

    @Autowired(name = "is_join")
    public boolean isJoin;

    public static final int INITIAL_PAGE = 0;

    public List<BaseFragment> fragments;
    public List<String> rankNames;
    public boolean joined;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_popular_rank;
    }

    @Override
    public void initView() {
        // With no team extra no detail is requested, and initData also returns right after wiring
        // the click listener, so nothing below that point is set up.
        if (team != null) {
            viewModel.loadTeamDetail(team.getId());
        }
    }

    @Override
    public void initData() {
        setActionBarVisible(false);

        binding.setClickListener(this);

        if (team == null) {
            return;
        }

        // The layout params are edited in place and then set back, so the new top margin takes
        // effect.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.topImage.getLayoutParams();
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(TeamPopularRankActivity.this);
        // The margin is the 10dp dimension in pixels plus the status bar height, truncated to int.
        // For example, 30 px + 72 px gives a top margin of 102 px.
        int height = (int) (getResources().getDimension(R.dimen.len_10dp) + statusBarHeight) ;
        layoutParams.topMargin = height;
        binding.topImage.setLayoutParams(layoutParams);


        // 排行榜
        MagicIndicatorBinder.bind(binding.magicIndicator, binding.viewPager);





        // The observer is attached last, after the indicator and pager are bound.
        viewModel.teamDetail.observe(TeamPopularRankActivity.this, new ResultObserver(this));

    }


    @Override
    public void onClick(View v) {
        // Only iv_back is handled; clicks on any other view set to this listener do nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
