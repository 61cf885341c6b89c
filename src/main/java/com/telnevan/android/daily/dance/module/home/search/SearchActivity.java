/*
 * Runs the screen before a search: an input box, a flow of past keywords kept in preferences, a
 * hot-search flow fed by the guess list, and category tabs bound to a pager. initData wires
 * listeners and observers, initView starts the category and guess-list requests, and onResume
 * reloads history and redraws it through the model's clearEvent. Enter or the search button sends
 * the typed keyword to the result route; tapping a history or hot tag routes there through
 * openSearchResult with that tag's text.
 */
package com.telnevan.android.daily.dance.module.home.search;

import app.observers.DispatchingObserver;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.camera2.internal.compat.workaround.d_2;
import androidx.lifecycle.Observer;

import toast.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.SearchCategoryEntity;
import com.telnevan.android.daily.dance.entity.SearchGuessListEntity;
import com.telnevan.android.daily.dance.module.home.search.vm.SearchGuessListConsumer;
import com.telnevan.android.daily.dance.module.home.search.vm.SearchGuessListErrorConsumer;
import com.telnevan.android.daily.dance.module.home.search.vm.SearchViewModel;
import com.telnevan.android.daily.databinding.ActivitySearchPreBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.base.BaseFragment;
import com.telnevan.common.widget.autoFlowLayout.AutoFlowLayoutEditText;

import app.observer.ScreenDataObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import keyboard.ShowKeyboardTask;

import router.Router;

import utils.MagicIndicatorBinder;
import utils.PreferenceHelper;
import utils.StatusBarUtils;

import network.RetrofitClient;

import app.network.api.DanceApiService;

/**
 * 搜索入口
 */
@Route(path = "/pre/search")
public class SearchActivity extends BaseActivity<SearchViewModel, ActivitySearchPreBinding> implements View.OnClickListener {
    /**
     * Created in initData; the history observer uses it to inflate one tag view per keyword.
     */
    public LayoutInflater inflater;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Keywords split from the stored history; their order matches the tags in historyFl, which the
     * history click listener relies on to map a position to a keyword.
     */
    public String[] historyKeywords = null;
    public List<BaseFragment> fragments;
    public CommonNavigator navigator;
    public List<SearchCategoryEntity.SearchCategoryItem> categories;
    public List<SearchGuessListEntity.SearchGuessListItem> guessList;
    /**
     * Set from the "content" extra; when non-empty it becomes the input's hint, which search also
     * shows as a toast for an empty box.
     */
    @Autowired
    public String hint;

    /**
     * Opens the result route with the keyword as the "content" string extra.
     */
    public static void openSearchResult(SearchActivity activity, String content) {
        Router.getInstance().build("/search/result").withString("content", content).navigation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_pre;
    }

    @Override
    public void initData() {
        setActionBarVisible(false);
        binding.setClickHandler(this);
        inflater = LayoutInflater.from(this);
        MagicIndicatorBinder.bind(binding.tabIndicator, binding.resultPager);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.divider.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(this);
        binding.divider.setLayoutParams(layoutParams);
        if (!TextUtils.isEmpty(hint)) {
            binding.searchInput.setHint(hint);
        }
        binding.searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Acts only on Enter's key-up so one press triggers one search; returning false
                // still lets the input handle the key itself.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    search();
                }
                return false;
            }
        });
        binding.historyFl.setOnItemClickListener(new AutoFlowLayoutEditText.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View itemView) {
                openSearchResult(SearchActivity.this, historyKeywords[position]);
            }
        });
        binding.flHotSearch.setOnItemClickListener(new AutoFlowLayoutEditText.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View itemView) {
                // Guards the index, since the guess list may still be null or shorter than the
                // tags shown.
                if (guessList != null && guessList.size() > position) {
                    openSearchResult(SearchActivity.this, guessList.get(position).getContent());
                }
            }
        });
        // Runs ShowKeyboardTask 200 ms later on the input's message queue.
        binding.searchInput.postDelayed(new ShowKeyboardTask(this), 200L);
        viewModel.guessList.observe(this, new ScreenDataObserver(this));
        viewModel.category.observe(this, new DispatchingObserver(this));
    }

    @Override
    public void initView() {
        // Results arrive through the guessList and category LiveData observed in initData.
        viewModel.loadCategories();
        viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .getSearchGuess()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchGuessListConsumer(viewModel), new SearchGuessListErrorConsumer(viewModel)));
    }

    public final void search() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard through the focused view's window token, so some view must have focus
        // when this runs.
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        String keyword = binding.searchInput.getEditableText().toString();
        // An empty box does not search; it shows the current hint as a toast instead.
        if (!TextUtils.isEmpty(keyword)) {
            d_2.a("/search/result", "content", keyword);
        } else {
            ToastUtils.show(binding.searchInput.getHint().toString(), 0L);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_delete) {
            // Stores an empty history and pushes "" through clearEvent, so the observer removes
            // every tag and adds none.
            PreferenceHelper.getInstance().putString("searchHistory", "");
            viewModel.clearEvent.setValue("");
        } else if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_search) {
            search();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // History is one string with keywords joined by "@#@"; an empty string means none, and
        // clearEvent is then left as it was.
        String history = PreferenceHelper.getInstance().getString("searchHistory");
        if (!"".equals(history)) {
            viewModel.clearEvent.setValue(history);
        }
        viewModel.clearEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ViewGroup container = binding.historyFl;
                // Rebuilds the flow from scratch each time so its tags line up with
                // historyKeywords index for index.
                if (container.getChildCount() > 0) {
                    container.removeAllViews();
                }
                if (!"".equals(s)) {
                    historyKeywords = s.split("@#@");
                    for (int i = 0; i < historyKeywords.length; i++) {
                        View tagItem = inflater.inflate(R.layout.item_history_keyword, null);
                        TextView nicknameView = tagItem.findViewById(R.id.tv_attr_tag);
                        String srcName = historyKeywords[i];
                        // Names longer than 7 characters are cut to 7 plus "...", e.g.
                        // "contemporary" shows as "contemp...".
                        if (!TextUtils.isEmpty(srcName) && srcName.length() > 7) {
                            srcName = srcName.substring(0, 7) + "...";
                        }
                        nicknameView.setText(srcName);
                        binding.historyFl.addView(tagItem);
                    }
                }
            }
        });
    }
}
