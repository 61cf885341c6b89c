/*
 * Screen for picking songs for a team. It pages song lists from the view model into a selectable
 * adapter and filters them by a typed keyword. On save it sends the selected ids to the server.
 * Search filters and save both work on musicList, while the adapter only holds what is currently
 * shown. This is why save first copies each row's selection flag back into musicList before
 * collecting ids. When statusFlag turns true, a toast is shown and the screen closes.
 */
package com.telnevan.android.daily.dance.module.home.mine.team;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.observer.ScreenDataObserver;

import app.util.CallbackDispatcher;

import toast.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.mine.adapter.TeamSelectSongAdapter;
import com.telnevan.android.daily.dance.module.home.mine.team.vm.TeamModel;
import com.telnevan.android.daily.dance.module.home.mine.team.vm.StatusResultConsumer;
import com.telnevan.android.daily.dance.module.home.mine.team.vm.StatusErrorConsumer;
import com.telnevan.android.daily.databinding.ActivityTeamSelectAudioBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.entity.DanceMusicListEntity;



import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import app.network.api.DanceApiService;
import network.RetrofitClient;

/**
 * class described : 队伍音乐选择
 **/
@Route(path = "/team/select/audio")
public class SelectAudioActivity extends BaseActivity<TeamModel, ActivityTeamSelectAudioBinding>
        implements View.OnClickListener {

    @Autowired
    public String teamId;

    @Autowired
    public ArrayList<String> selectedIds;

    public TeamSelectSongAdapter adapter;
    /**
     * Zero-based page index; load-more increments it before each request, so the first
     * scroll-triggered request asks for page 1.
     */
    public int pageNum = 0;
    public int pageSize = 20;

    /**
     * Passed on every page request; stays empty in this file, so paging always requests the
     * unfiltered list.
     */
    public String keyword = "";
    public View emptyView;

    /**
     * Full list the search box filters and the save button reads; filtering never changes it.
     */
    public List<DanceMusicListEntity.DanceMusicItem> musicList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_select_audio;
    }

    @Override
    public void initView() {
        // First page request: page 0, 20 items, list type 2, keyword as set in the field.
        viewModel.loadMusicList(pageNum, pageSize, 2, keyword);
    }

    @Override
    public void initData() {
        setActionBarVisible(true);
        setTitle("我的全部舞曲");

        binding.setClickListener(this);

        // Removing the item animator avoids change animations when rows are replaced by setList
        // during search.
        binding.songList.setItemAnimator(null);
        binding.songList.setLayoutManager(new LinearLayoutManager(this));

        adapter = new TeamSelectSongAdapter(new ArrayList<>());
        binding.songList.setAdapter(adapter);

        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageNum++;
                viewModel.loadMusicList(pageNum, pageSize, 2, keyword);
            }
        });
        loadMoreModule.setEnableLoadMore(true);

        // Child-view clicks inside rows (such as select toggles) are routed through
        // CallbackDispatcher bound to this activity.
        adapter.setOnItemChildClickListener(new CallbackDispatcher(this));

        binding.searchInput.setOnKeyListener((v, keyCode, event) -> {

            // Reacting only on ACTION_UP runs the search once per Enter press instead of on both
            // key down and key up.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                //隐藏键盘
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(getCurrentFocus().getWindowToken()
                                , InputMethodManager.HIDE_NOT_ALWAYS);

                String searchStr = binding.searchInput.getEditableText().toString().trim();

                List<DanceMusicListEntity.DanceMusicItem> songList;
                // Empty or whitespace-only input shows the full song list again.
                if (TextUtils.isEmpty(searchStr)) {
                    songList = new ArrayList<>(musicList);
                } else {
                    songList = new ArrayList<>();
                    // Pattern.quote makes the input literal, and find() does a case-insensitive
                    // substring match. For example, "ab" matches "Cab Song", and "a.b" matches
                    // only a literal dot.
                    Pattern r = Pattern.compile(Pattern.quote(searchStr), Pattern.CASE_INSENSITIVE);
                    for (DanceMusicListEntity.DanceMusicItem item : musicList) {

                        if (r.matcher(item.getName()).find()) {
                            songList.add(item);
                        }
                    }
                }

                if (songList == null || songList.size() == 0) {
                    adapter.setList(new ArrayList<>());
                    // The empty view is cached by getEmptyView, so its text stays whatever was set
                    // on first creation.
                    adapter.setEmptyView(getEmptyView("暂无舞曲"));
                } else {
                    adapter.setList(songList);
                }

            }
            // Returning false leaves the key event unconsumed, so the input field still handles it
            // normally.
            return false;
        });

        viewModel.musicPage.observe(this, new ScreenDataObserver(this));

        viewModel.statusFlag.observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                ToastUtils.show("添加成功", 0L);
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Selections made while a filter is active would be lost without the merge loop. It
        // matches rows to musicList by id and copies isSelect onto the full list.
        if (id == R.id.tv_save) {
            StringBuilder stringBuilder = new StringBuilder();
            for (DanceMusicListEntity.DanceMusicItem item : adapter.getData()) {
                for (DanceMusicListEntity.DanceMusicItem musicItem : musicList) {
                    if (musicItem.getId().equals(item.getId())) {
                        musicItem.setSelect(item.isSelect());
                    }
                }
            }
            for (DanceMusicListEntity.DanceMusicItem item : musicList) {
                if (item.isSelect()) {
                    stringBuilder.append(item.getId());
                    stringBuilder.append(",");
                }
            }
            // Selected ids are joined with a trailing comma, e.g. "a,b,". The substring below
            // drops the final comma and sends "a,b". With nothing selected, no request is made.
            String ids = stringBuilder.toString();
            if (ids.length() > 0) {
                viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                        .saveTeamMusic(teamId, ids.substring(0, ids.length() - 1))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new StatusResultConsumer(viewModel), new StatusErrorConsumer(viewModel)));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 展示空白页
     */
    public final View getEmptyView(String tip) {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(this).inflate(R.layout.layout_loadsir_custom_empty, null);
            TextView textView = emptyView.findViewById(R.id.tv_empty);
            textView.setText(tip);
        }
        return emptyView;
    }
}
