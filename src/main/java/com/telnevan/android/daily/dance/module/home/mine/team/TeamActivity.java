/*
 * Team home screen. It hides the action bar and shifts the tab indicator below the status bar. It
 * binds a MagicIndicator navigator to the ViewPager and shows two titled tabs. The user's own team
 * is reloaded on every resume, and the result is observed through ResultObserver. Buttons go back,
 * open team search, or open the edit or create page, depending on whether teamId is set.
 */
package com.telnevan.android.daily.dance.module.home.mine.team;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.mine.team.vm.TeamModel;
import com.telnevan.android.daily.databinding.ActivityTeamBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.base.BaseFragment;

import app.observer2.ResultObserver;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.team.TeamTitleAdapter;

import utils.StatusBarUtils;
import utils.MagicIndicatorBinder;

/**
 * class described : 我的舞队
 **/
@Route(path = "/team/home")
public class TeamActivity extends BaseActivity<TeamModel, ActivityTeamBinding>
        implements View.OnClickListener {

    @Autowired
    public int initialPosition;

    /**
     * Tab titles in display order: own team, then team popularity ranking.
     */
    public List<String> titles;
    public List<BaseFragment> fragments;
    public boolean hasTeam;

    public String teamId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_team;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setActionBarVisible(false);
        setTitle("我的舞队");

        binding.setClickListener(this);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.magicIndicator.getLayoutParams();

        //获取状态栏高度
        float statusBarHeight1 = StatusBarUtils.getStatusBarHeight(this);
        // Status bar height plus len_10dp keeps the indicator below the status bar while the
        // action bar is hidden.
        params.topMargin = (int) (statusBarHeight1 + getResources().getDimension(R.dimen.len_10dp));
        binding.magicIndicator.setLayoutParams(params);

        // Links the indicator to the pager so tab selection and page swipes stay in step.
        MagicIndicatorBinder.bind(binding.magicIndicator, binding.viewPager);

        titles = new ArrayList<>();
        titles.add("我的舞队");
        titles.add("舞队人气榜");

        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the indicator's width instead of letting it
        // scroll.
        navigator.setAdjustMode(true);
        TeamTitleAdapter mAdapter = new TeamTitleAdapter(this);
        navigator.setAdapter(mAdapter);
        binding.magicIndicator.setNavigator(navigator);

        viewModel.selfTeam.observe(this, new ResultObserver(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the team after returning from the create or edit
        // pages.
        viewModel.loadSelfTeam();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_search) {
            ARouter.getInstance().build("/team/search")
                    .navigation();
        } else if (id == R.id.tv_create) {

            // A non-null teamId means the user already has a team, so the button edits it; null
            // opens creation.
            if (teamId != null) {
                ARouter.getInstance().build("/edit/team")
                        .navigation();
            } else {

                ARouter.getInstance().build("/create/team")
                        .navigation();
            }

        }
    }
}
