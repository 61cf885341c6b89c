/*
 * One tab of a team popularity ranking. It shows the team's rank and vote gap for a city, province
 * or nationwide scope, and below that a paged list of popular teams filtered to that scope.
 * newInstance packs the team, join flag and scope index into arguments. initView unpacks them,
 * derives the province and city filters from the scope, fills the header through refreshRankInfo
 * and wires load-more to the next page. initData loads the current page. onResume reloads the
 * header and the first page only when needRefresh is set. List results arrive through the
 * TeamModel's popularTeam data and are handled by ScreenDataObserver.
 */
package com.telnevan.android.daily.dance.module.home.mine.team;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import android.view.Gravity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.observer.ScreenDataObserver;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.TeamDetailEntity;
import com.telnevan.android.daily.dance.module.home.mine.adapter.TeamPopularRankAdapter;
import com.telnevan.android.daily.dance.module.home.mine.team.vm.TeamModel;
import com.telnevan.android.daily.dance.popup.VoteTicketPopup;
import com.telnevan.android.daily.databinding.FragmentTeamPopularRankBinding;
import com.telnevan.common.base.BaseFragment;


import app.team.TeamPopularRankVoteListener;


import image.ImageLoader;

import java.util.ArrayList;

public class TeamPopularRankFragment extends BaseFragment<TeamModel, FragmentTeamPopularRankBinding>
        implements View.OnClickListener{



    public View rootView;

    public static final int DEFAULT_PAGE = 0;
    /**
     * Page of the most recent request. Load-more increments it, and a refresh in onResume resets
     * it to DEFAULT_PAGE.
     */
    public int page;
    public TeamPopularRankAdapter adapter;

    public TeamDetailEntity.Team team;

    /**
     * Scope index read from the "pos" argument: 0 means city, 1 means province, and any other
     * value falls to the nationwide branch of refreshRankInfo.
     */
    public int rankScope;
    public String city;
    public String province;

    public boolean isJoin;

    public VoteTicketPopup ticketPopup;

    /**
     * When true, the next onResume clears it and reloads, so each request for a refresh causes
     * exactly one reload.
     */
    public boolean needRefresh = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_team_popular_rank;
    }

    @Override
    public void initData() {
        // Requests the page held in page (0 for a new fragment), 20 teams at a time, with the
        // province and city chosen in initView and an empty keyword.
        viewModel.loadPopularTeams(page,
                20,
                province,
                city,
                "");
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);

        binding.setClickListener(this);

        if (getArguments() != null) {
            team = (TeamDetailEntity.Team) getArguments().getSerializable("data");
            rankScope = getArguments().getInt("pos");
            isJoin = getArguments().getBoolean("is_join");
            binding.actionText.setVisibility(isJoin ? View.VISIBLE : View.INVISIBLE);
        }
        // City scope filters by both province and city. Province scope sets city to null so the
        // request spans the whole province. Any other scope assigns neither field, so both keep
        // their default null and the request is nationwide.
        if (rankScope == 0) {
            province = team.getProvince();
            city = team.getCity();
        } else if (rankScope == 1) {
            province = team.getProvince();
            city = null;
        }

        refreshRankInfo();

        adapter = new TeamPopularRankAdapter(new ArrayList<>());

        // Removing the item animator means rows replaced by new page data are not animated.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);

        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request, so each load-more asks for the
                // following page. For example, after page 0 the request is for page 1.
                page++;
                viewModel.loadPopularTeams(page,
                        20,
                        province,
                        city,
                        "");
            }
        });
        loadMoreModule.setEnableLoadMore(true);

        viewModel.popularTeam.observe(this, new ScreenDataObserver(this));

    }

    /**
     * Builds a fragment whose arguments carry the team under "data", the join flag under "is_join"
     * and the scope index under "pos". These are the keys initView reads back.
     */
    public static TeamPopularRankFragment newInstance(TeamDetailEntity.Team team,
                                             boolean isJoin,
                                             int pos) {

        TeamPopularRankFragment rankFragment = new TeamPopularRankFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", team);
        bundle.putBoolean("is_join", isJoin);
        bundle.putInt("pos", pos);
        rankFragment.setArguments(bundle);
        return rankFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading. The header is then redrawn from team, and the list
        // restarts at DEFAULT_PAGE with the same province and city filters.
        if (needRefresh) {
            needRefresh = false;

            refreshRankInfo();

            page = DEFAULT_PAGE;
            viewModel.loadPopularTeams(DEFAULT_PAGE,
                    20,
                    province,
                    city,
                    "");
        }
    }

    /**
     * Fills the header from the team object for the current scope. The gap line shows the votes
     * separating this team from the one ranked just above. It is made visible only when that gap
     * is positive and isJoin is true; otherwise it is set INVISIBLE and keeps its space. For
     * example, in scope 1 with a province gap of 5 and isJoin true, the line shows the message
     * with 5. Cover, name and weekly ticket count are set for every scope.
     */
    public final void refreshRankInfo() {

        if (rankScope == 0) {
            binding.rankText.setText(team.getCity_rank());
            if (team.getLast_city_diff() > 0 && isJoin) {
                binding.lastText.setVisibility(View.VISIBLE);
                binding.lastText.setText("距离上一名差" + team.getLast_city_diff() + "人气票");
            } else {
                binding.lastText.setVisibility(View.INVISIBLE);
            }
        } else if (rankScope == 1) {
            binding.rankText.setText(team.getProvince_rank());
            if (team.getLast_province_diff() > 0 && isJoin) {
                binding.lastText.setVisibility(View.VISIBLE);
                binding.lastText.setText("距离上一名差" + team.getLast_province_diff() + "人气票");
            } else {
                binding.lastText.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.rankText.setText(team.getNationwide_rank());
            if (team.getLast_nationwide_diff() > 0 && isJoin) {
                binding.lastText.setVisibility(View.VISIBLE);
                binding.lastText.setText("距离上一名差" + team.getLast_nationwide_diff() + "人气票");
            } else {
                binding.lastText.setVisibility(View.INVISIBLE);
            }
        }

        // The cover falls back to ic_team_cover_empty as its placeholder image.
        ImageLoader.load(getContext(), team.getCover(), R.mipmap.ic_team_cover_empty, binding.coverImage);
        binding.nameText.setText(team.getName());

        binding.popularText.setText("人气票数：" + team.getWeek_ticket() + "张");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_go_rank:

                // Builds a vote popup for this team from the literal "1", the team id, and a
                // TeamPopularRankVoteListener given this fragment. The popup is then shown
                // anchored to the bottom of the screen.
                ticketPopup = new VoteTicketPopup(getActivity(), "1", team.getId(), new TeamPopularRankVoteListener(TeamPopularRankFragment.this));

                ticketPopup.setPopupGravity(Gravity.BOTTOM);
                ticketPopup.showPopupWindow();
                break;
        }
    }
}
