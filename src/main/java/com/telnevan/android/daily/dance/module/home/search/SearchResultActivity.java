/*
 * Shows the video results of a search and lets the user search again from the same screen.
 * initData builds the two-column grid and hooks the Enter key, load-more and item taps. It also
 * reports searchId through searchContentRecord when one was passed and observes
 * viewModel.videoList. initView loads categories and runs the first search with searchContent.
 * search saves the keyword to a preference-stored history and asks for the current page of videos.
 * Results arrive through VideoListConsumer or SearchVideoErrorConsumer into videoList. The page
 * and lastKeyword fields are shared by Enter-key searches and load-more, so a new query must reset
 * page before calling search.
 */
package com.telnevan.android.daily.dance.module.home.search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import toast.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.home.adapter.HomeVideoAdapter;
import com.telnevan.android.daily.dance.module.home.search.vm.BaseEntityConsumer;
import com.telnevan.android.daily.dance.module.home.search.vm.SearchNoopErrorConsumer;
import com.telnevan.android.daily.dance.module.home.search.vm.SearchVideoErrorConsumer;
import com.telnevan.android.daily.dance.module.home.search.vm.SearchViewModel;
import com.telnevan.android.daily.dance.module.home.search.vm.VideoListConsumer;
import com.telnevan.android.daily.databinding.ActivitySearchResultBinding;
import com.telnevan.common.base.BaseActivity;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import app.network.api.DanceApiService;
import app.observer2.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import navigation.NavigationCallback;

import analytics.AnalyticsManager;

import org.json.JSONException;
import org.json.JSONObject;

import network.RetrofitClient;

import router.Router;

import utils.PreferenceHelper;
import utils.StatusBarUtils;

/**
 * @Description  结果展示页面
 */
@Route(path = "/search/result")
public class SearchResultActivity extends BaseActivity<SearchViewModel, ActivitySearchResultBinding> implements View.OnClickListener {

    /**
     * Filled from the "id" extra by the generated injector; when non-empty, initData sends it to
     * searchContentRecord.
     */
    @Autowired
    public String searchId;
    /**
     * Filled from the "content" extra; shown in the input box and used as the keyword of the first
     * search.
     */
    @Autowired
    public String searchContent;

    public HomeVideoAdapter videoAdapter;
    public View headerView;

    /**
     * Starts at 0, grows by one per load-more and returns to 0 when a new query is entered.
     */
    public int page = DEFAULT_PAGE;
    // Keyword of the last search, reused by load-more so later pages match the first page.
    private String lastKeyword;
    /**
     * Index sent for the first page; also the value page returns to on every new Enter-key query.
     */
    public static final int DEFAULT_PAGE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    public int getRootViewId() {
        return R.id.rv_data;
    }

    @Override
    public void initData() {
        setActionBarVisible(false);
        binding.setClickListener(this);
        // The cast assumes topView's parent is a LinearLayout; its height is set to the status bar
        // height so the spacer covers exactly that strip while the action bar is hidden.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.topView.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(this);
        binding.topView.setLayoutParams(layoutParams);
        binding.resultList.setLayoutManager(new GridLayoutManager(this, 2));
        videoAdapter = new HomeVideoAdapter(new ArrayList<>());
        binding.resultList.setAdapter(videoAdapter);
        //初始化
        if (!TextUtils.isEmpty(searchContent)) {
            binding.searchInput.setText(searchContent);
            // Puts the cursor after the prefilled text, e.g. after the 5th character for "dance".
            binding.searchInput.setSelection(searchContent.length());
        }

        binding.searchInput.setOnKeyListener(new View.OnKeyListener() {//输入完后按键盘上的搜索键　　
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Enter is handled, so one press starts one search rather than
                // two (down and up).
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //隐藏键盘
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    //搜索，进行自己要的操作...
                    String content = binding.searchInput.getEditableText().toString();
                    // The page is reset before searching so a new query starts at index 0; an
                    // empty box shows the input's hint as a toast instead of sending a request.
                    if (!TextUtils.isEmpty(content)) {
                        page = DEFAULT_PAGE;
                        search(content);
                    } else {
                        ToastUtils.show(binding.searchInput.getHint().toString(), 0L);
                    }
                }
                // Returning false leaves the key event to the view's normal handling as well.
                return false;
            }
        });


        videoAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request, so load-more fetches the next page of
                // the last search's keyword.
                page++;
                search(lastKeyword);
            }
        });
        videoAdapter.getLoadMoreModule().setEnableLoadMore(true);
        videoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only taps on the avatar or nickname open the author page, using the tapped
                // item's author id; other child views are ignored here.
                if (view.getId() == R.id.iv_head || view.getId() == R.id.tv_nickname) {
                    Router.getInstance()
                            .build("/author/home")
                            .withString("user_id", videoAdapter.getData().get(position).getAuthor_id())
                            .navigation(SearchResultActivity.this, new NavigationCallback());
                }
            }
        });
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tap on the cell itself opens the video detail page for that item's id.
                Router.getInstance().build("/dance/video/detail")
                        .withString("video_id", videoAdapter.getData().get(position).getId())
                        .navigation();
            }
        });


        // BaseEntityConsumer ignores the response and SearchNoopErrorConsumer ignores failures, so
        // this request changes nothing on screen either way.
        if (!TextUtils.isEmpty(searchId)) {
            viewModel.addDisposable(RetrofitClient.getInstance()
                    .create(DanceApiService.class)
                    .searchContentRecord(searchId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseEntityConsumer(viewModel), new SearchNoopErrorConsumer(viewModel)));
        }
        // LiveData passes each value set by the two search consumers, including the null set on
        // failure or a non-1 code, to ResultObserver while this activity is at least started.
        viewModel.videoList.observe(this, new ResultObserver(this));

        JSONObject object = new JSONObject();
        try {
            // Tags the analytics event with its origin so the event can be told apart from other
            // sources.
            object.put("origin_event", "search");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsManager.onEvent("game_addiction", object);


    }

    @Override
    public void initView() {
        // Fills viewModel.category through the handlers inside loadCategories.
        viewModel.loadCategories();
        // On a fresh activity page is still 0 here; a null or empty searchContent skips the
        // history but still sends the request.
        search(searchContent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    /**
     * Uses the page field rather than a parameter, so callers set page first. It records a
     * non-empty keyword in the history, then requests that page with the keyword.
     */
    public final void search(String content){
        // Stored before the empty check, so load-more repeats even an empty or null query.
        lastKeyword = content;
        if (content != null && !"".equals(content)) {
            // keeps the five latest distinct searches, newest first, joined by "@#@"
            String history = PreferenceHelper.getInstance().getString("searchHistory");
            String newHistory;
            if (history != null && !"".equals(history)) {
                // For history "a@#@b@#@" and content "b", split gives ["a","b"] (the trailing
                // empty string is dropped), "b" is removed, then prepended, and "b@#@a@#@" is
                // saved.
                String[] items = history.split("@#@");
                List<String> list = new ArrayList<>();
                for (int i = 0; i < items.length; i++) {
                    if (!content.equals(items[i])) {
                        list.add(items[i]);
                    }
                }
                list.add(0, content);
                StringBuilder builder = new StringBuilder();
                // With six remembered items plus a new one, only the first five of the list, the
                // new keyword among them, are written back.
                int count = Math.min(5, list.size());
                for (int i = 0; i < count; i++) {
                    builder.append(list.get(i) + "@#@");
                }
                newHistory = builder.toString();
            } else {
                // The first saved entry has no trailing separator, e.g. "dance"; split still reads
                // it as one item, and the next search writes "x@#@dance@#@".
                newHistory = content;
            }
            PreferenceHelper.getInstance().putString("searchHistory", newHistory);
        }
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // which the consumers need because they call LiveData.setValue.
        viewModel.addDisposable(RetrofitClient.getInstance()
                .create(DanceApiService.class)
                .getVideoList(page, 20, 1, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoListConsumer(viewModel), new SearchVideoErrorConsumer(viewModel)));
    }

    @Override
    public void onClick(View v) {
        // Deleting saves an empty history and sets clearEvent so observers can empty the shown
        // list; cancel closes the screen.
        if (v.getId() == R.id.iv_delete) {
            PreferenceHelper.getInstance().putString("searchHistory", "");
            viewModel.clearEvent.setValue("");
        } else if (v.getId() == R.id.tv_cancel) {
            finish();
        }
    }
}
