/*
 * Tab listing popular teams, with a popup for picking a location. initView reads the viewer's own
 * team from arguments and sets up the adapter with a 70dp blank footer. It also wires load-more to
 * request the next page. No data loads until onResume, which resets to page 0 and requests 20
 * teams using the province and city fields and an empty keyword. Results reach the list through
 * TaggedObserver, item clicks go to EventRelay, and the location popup reports through a
 * CallbackDispatcher built with this fragment.
 */
package com.telnevan.android.daily.dance.module.home.mine.team;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.CallbackDispatcher;

import app.util.EventRelay;

import app.observers.TaggedObserver;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.SelfTeamEntity;
import com.telnevan.android.daily.dance.module.home.mine.adapter.TeamPopularAdapter;
import com.telnevan.android.daily.dance.module.home.mine.team.vm.TeamModel;
import com.telnevan.android.daily.dance.popup.TeamLocateSelectPopup;
import com.telnevan.android.daily.databinding.FragmentTeamPopularBinding;
import com.telnevan.common.base.BaseFragment;



import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class TeamRankFragment extends BaseFragment<TeamModel, FragmentTeamPopularBinding> implements View.OnClickListener {

    public View rootView;

    public SelfTeamEntity.Team team;

    public String city;

    public String province;

    /**
     * Page of the most recent request. Every onResume resets it to INITIAL_PAGE, and load-more
     * increments it.
     */
    public int page;
    public TeamPopularAdapter adapter;

    public static final int INITIAL_PAGE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_team_popular;
    }

    /**
     * Nothing is loaded here; onResume makes the first request.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        setToolbarVisible(false);
        binding.setClickListener(this);
        if (getArguments() != null) {
            team =(SelfTeamEntity.Team) getArguments().getSerializable( "data");

        }
        adapter = new TeamPopularAdapter(new ArrayList<>());
        if (team != null) {
            // currentUserId becomes the founder id only when have_status equals "1". Any other
            // status, including null, leaves it null.
            adapter.currentUserId = "1".equals(team.getHave_status()) ? team.getFounder_id() : null;
        }
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);

        // An empty 70dp by 70dp TextView is added as a footer, giving blank space after the last
        // row.
        TextView tv = new TextView(getActivity());
        tv.setLayoutParams(new LinearLayout.LayoutParams(getActivity().getResources().getDimensionPixelSize(R.dimen.len_70dp), getActivity().getResources().getDimensionPixelSize(R.dimen.len_70dp)));
        adapter.addFooterView(tv);

        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is incremented before the request, so the first load-more after a
                // resume asks for page 1.
                page++;
                viewModel.loadPopularTeams(page,
                        20,
                        province,
                        city,
                        "");
            }
        });
        loadMoreModule.setEnableLoadMore(true);

        adapter.setOnItemClickListener(new EventRelay(this));

        viewModel.popularTeam.observe(this, new TaggedObserver(this));

    }

    @Override
    public void onResume() {
        super.onResume();

        // Each return to the tab restarts the list from page 0 and resets the counter used by
        // load-more.
        page = INITIAL_PAGE;
        viewModel.loadPopularTeams(INITIAL_PAGE,
                20,
                province,
                city,
                "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_locate:
                // The popup opens on the team's province and city, so the locate button does
                // nothing while team is null.
                if (team != null) {
                    TeamLocateSelectPopup popup = new TeamLocateSelectPopup(getActivity(), team.getProvince(), team.getCity(), new CallbackDispatcher(this));
                    // Restyles the popup before showing it: a rounded background on its root, and
                    // dark text on the country, province and city labels, which are stored in the
                    // popup's own view fields.
                    LinearLayout linearLayout = (LinearLayout) popup.findViewById(R.id.ll_root);
                    linearLayout.setBackgroundResource(R.drawable.shape_corner10_ede7fc_bottom);
                    popup.countryView = (TextView) popup.findViewById(R.id.tv_country);
                    popup.provinceView = (TextView) popup.findViewById(R.id.tv_province);
                    popup.cityView = (TextView) popup.findViewById(R.id.tv_city);
                    popup.countryView.setTextColor(popup.getContext().getColor(R.color.color_333333));
                    popup.provinceView.setTextColor(popup.getContext().getColor(R.color.color_333333));
                    popup.cityView.setTextColor(popup.getContext().getColor(R.color.color_333333));
                    // Sets gravity modes relative to the anchor, so the gravity set next places
                    // the popup beside the anchor rather than on the screen.
                    popup.setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR);
                   // setPopupGravity returns the popup window. Its gravity is then replaced with
                   // start and bottom, and it is shown anchored to popularText.
                   BasePopupWindow popupWindow =popup.setPopupGravity(0);
                    popupWindow.setPopupGravity(Gravity.START | Gravity.BOTTOM);
                    popupWindow.showPopupWindow(binding.popularText);
                }
                break;
        }
    }
}
