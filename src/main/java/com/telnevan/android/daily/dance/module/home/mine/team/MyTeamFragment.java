/*
 * Displays at most one team in a single-row list. The team comes from the fragment arguments under
 * "data"; with no team, an empty view reading 暂无舞队 is shown instead. The empty view is inflated at
 * most once per view lifetime and released in onDestroyView. Row clicks go to a ListenerDispatcher
 * holding this fragment.
 */
package com.telnevan.android.daily.dance.module.home.mine.team;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.SelfTeamEntity;
import com.telnevan.android.daily.dance.module.home.mine.adapter.MyTeamAdapter;
import com.telnevan.android.daily.databinding.FragmentMyTeamBinding;
import com.telnevan.common.base.BaseFragment;
import com.telnevan.common.viewmodel.NoViewModel;

import app.util.ListenerDispatcher;

import java.util.ArrayList;
import java.util.Arrays;

public class MyTeamFragment extends BaseFragment<NoViewModel, FragmentMyTeamBinding> implements View.OnClickListener {

    public MyTeamAdapter adapter;
    public View emptyView;
    public SelfTeamEntity.Team team;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_team;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        binding.setClickListener(this);
        if (getArguments() != null) {
            team = (SelfTeamEntity.Team) getArguments().getSerializable("data");
        }

        adapter = new MyTeamAdapter(new ArrayList<>());

        // With a null item animator, list changes apply without item animations.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ListenerDispatcher(this));

        bindTeam(team);
    }

    public void bindTeam(SelfTeamEntity.Team data) {
        // A team whose id is null is treated like no team. The list is cleared before the empty
        // view is attached, and the view inflated on the first empty call is reused on later ones.
        if(data == null || data.getId() == null){
            adapter.setList(null);
            if (emptyView == null) {
                emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_loadsir_custom_empty, null, false);
                ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("暂无舞队");
            }
            adapter.setEmptyView(emptyView);
            return;
        }
        // A team with an id always shows as exactly one row.
        adapter.setList(Arrays.asList(data));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the next view creation inflates a fresh empty view instead of reusing one
        // built for the destroyed view.
        emptyView = null;
    }
}
