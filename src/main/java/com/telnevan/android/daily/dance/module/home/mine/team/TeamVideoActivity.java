/*
 * Page at route "/team/video" that lists recent learning videos 20 at a time under a fixed title.
 * initView requests the first page from the TeamModel. initData shows the action bar with an
 * upload icon, sets up the list and its load-more, and observes videoTxtList so ScreenDataObserver
 * handles each result. Row clicks go to a CallbackDispatcher. Tapping a row's avatar or nickname
 * opens the "/author/home" route with that row's author id.
 */
package com.telnevan.android.daily.dance.module.home.mine.team;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.CallbackDispatcher;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.mine.adapter.TeamLearnVideoAdapter;
import com.telnevan.android.daily.dance.module.home.mine.team.vm.TeamModel;
import com.telnevan.android.daily.databinding.ActivityTeamLeranVideoBinding;
import com.telnevan.common.base.BaseActivity;



import app.ui.listener.ActionClickListener;


import app.observer.ScreenDataObserver;

import java.util.ArrayList;

import router.Router;

@Route(path = "/team/video")
public class TeamVideoActivity extends BaseActivity<TeamModel, ActivityTeamLeranVideoBinding> implements View.OnClickListener {

    public static final int INITIAL_PAGE = 0;

    public TeamLearnVideoAdapter adapter;

    /**
     * Page of the most recent request. It starts at 0 and only grows, through load-more.
     */
    public int page;

    @Autowired(name = "team_id")
    public String teamId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_leran_video;
    }

    @Override
    public void initView() {
        // page is still 0 at this point, so this requests the first page of 20.
        viewModel.loadRecentVideoTxt(page, 20);
    }

    @Override
    public void initData() {
        setActionBarVisible(true);
        setTitle("学舞视频");


        // The right-hand action bar icon is made visible, given the upload image, and its clicks
        // go to an ActionClickListener built with this activity.
        ActionClickListener listener = new ActionClickListener(this);
        actionBarBinding.rightIcon.setVisibility(View.VISIBLE);
        actionBarBinding.rightIcon.setOnClickListener(listener);
        actionBarBinding.rightIcon.setImageResource(R.mipmap.ic_team_video_upload);

        binding.setClickListener(this);

        binding.videoList.setLayoutManager(new LinearLayoutManager(this));


        adapter = new TeamLearnVideoAdapter(new ArrayList<>());
        binding.videoList.setAdapter(adapter);

        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();

        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is incremented before the request, so successive load-mores ask for
                // pages 1, 2, 3 and so on.
                page++;
                viewModel.loadRecentVideoTxt(page,
                        20);
            }
        });
        loadMoreModule.setEnableLoadMore(true);
        // Taps on a whole row go to a CallbackDispatcher built with this activity; taps on child
        // views are handled separately below.
        adapter.setOnItemClickListener(new CallbackDispatcher(this));

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only the avatar and nickname views navigate. The author id comes from the outer
                // adapter's data at the clicked position. The field is named through
                // TeamVideoActivity.this because the callback's own parameter is also called
                // adapter.
                if (view.getId() == R.id.iv_head || view.getId() == R.id.tv_nickname) {
                    Router.getInstance().build("/author/home")
                            .withString("user_id", TeamVideoActivity.this.adapter.getData().get(position).getAuthor_id()).navigation();
                }
            }
        });

        viewModel.videoTxtList.observe(TeamVideoActivity.this, new ScreenDataObserver(this));

    }

    /**
     * The binding's click listener points here, but no view id is handled, so such clicks do
     * nothing.
     */
    @Override
    public void onClick(View v) {
    }
}
