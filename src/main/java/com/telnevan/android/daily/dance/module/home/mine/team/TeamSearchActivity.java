/*
 * Team search page at route "/team/search". searchTeams hides the keyboard, records the typed
 * keyword and asks the TeamModel for page 0 of matching teams, with no province or city filter. It
 * runs from the Enter key, the search button and every resume after the first. Load-more requests
 * later pages with the recorded keyword. Results reach the list through DispatchingObserver, and
 * item clicks go to a listener built with this activity.
 */
package com.telnevan.android.daily.dance.module.home.mine.team;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.mine.adapter.TeamPopularAdapter;
import com.telnevan.android.daily.dance.module.home.mine.team.vm.TeamModel;
import com.telnevan.android.daily.databinding.ActivitySearchTeamRankBinding;
import com.telnevan.common.base.BaseActivity;



import java.util.ArrayList;

import app.team.TeamSearchFocusRunnable;

import app.observers.DispatchingObserver;

import utils.StatusBarUtils;

// 搜索战队页面
@Route(path = "/team/search")
public class TeamSearchActivity extends BaseActivity<TeamModel, ActivitySearchTeamRankBinding> implements View.OnClickListener {

    public static final int INITIAL_PAGE = 0;
    /**
     * Page of the most recent request. searchTeams resets it to INITIAL_PAGE, and load-more
     * increments it.
     */
    public int page;
    public View headerView;
    public TeamPopularAdapter adapter;
    // Keyword of the last search, reused by load-more so later pages match the first page.
    private String lastKeyword;
    /**
     * Stays false through the first onResume, so opening the page does not search. Every later
     * resume reruns the search with whatever text is in the box.
     */
    public boolean resumed = false;

    @Autowired(name = "self_id")
    public String selfId;

    @Autowired(name = "self_status")
    public String selfStatus;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_team_rank;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setActionBarVisible(false);
        binding.setClickListener(this);

        // 动态设置状态栏
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.topView.getLayoutParams();
        // The top bar's margin equals the status bar height, so the bar starts just below the
        // status bar.
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this);
        binding.topView.setLayoutParams(layoutParams);

        adapter = new TeamPopularAdapter(new ArrayList<>());

        binding.rankList.setItemAnimator(null);
        binding.rankList.setLayoutManager(new LinearLayoutManager(this));
        binding.rankList.setAdapter(adapter);

        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Before any search, lastKeyword is null and load-more uses the trimmed box text
                // instead. After a search it uses lastKeyword; since the search reset page to 0,
                // the first load-more asks for page 1.
                page++;
                // Later pages reuse the keyword of the last search, so editing the box without
                // searching does not change the keyword for the next page.
                viewModel.loadPopularTeams(page,
                        20,
                        null,
                        null,
                        lastKeyword != null ? lastKeyword : binding.searchInput.getEditableText().toString().trim());
            }
        });
        loadMoreModule.setEnableLoadMore(true);


        binding.searchInput.setOnKeyListener(new View.OnKeyListener() {
                                                 @Override
                                                 public boolean onKey(View v, int keyCode, KeyEvent event) {
                                                     // Searching only on key release makes one Enter
                                                     // press search once, not on both down and up.
                                                     // Returning false leaves the key event unconsumed,
                                                     // so the input still receives it.
                                                     if (keyCode == KeyEvent.KEYCODE_ENTER &&
                                                             event.getAction() == KeyEvent.ACTION_UP) {
                                                         // 执行查询
                                                         searchTeams();
                                                     }
                                                     return false;
                                                 }
                                             }
        );

        adapter.setOnItemClickListener(new androidx.camera.camera2.internal.compat.workaround.b(this));

        // Posts TeamSearchFocusRunnable, built with this activity, to run on the input view after
        // a 200 ms delay.
        binding.searchInput.postDelayed(new TeamSearchFocusRunnable(this), 200);


        viewModel.popularTeam.observe(this, new DispatchingObserver(this));

    }

    @Override
    public void onResume() {
        super.onResume();

        if (resumed) {
            searchTeams();
        }
        resumed = true;
    }




    /**
     * Starts a new search from the first page. It hides the keyboard when a view has focus, then
     * reads the box text as typed, without trimming. That text is stored in lastKeyword for later
     * pages, and 20 teams are requested with null province and city. For example, typing "abc" and
     * pressing Enter requests page 0 with "abc", and the next load-more requests page 1 with
     * "abc".
     */
    public final void searchTeams() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Needs a focused view.
        if (getCurrentFocus() != null) inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        String keyword = binding.searchInput.getEditableText().toString();
        lastKeyword = keyword;
        page = INITIAL_PAGE;
        viewModel.loadPopularTeams(INITIAL_PAGE,
                20,
                null,
                null,
                keyword);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The search button runs the same search as the Enter key.
            case R.id.tv_search:
                searchTeams();
                break;
        }
    }

}
