/*
 * Shows a subject page for one routed category: a header with its name and background image, a
 * horizontal tab strip and a ViewPager2. initData requests the category's second-level categories
 * on an IO thread and hands results and errors to consumers built on the view model. initView
 * observes viewModel.categoryTwoList through a ResultObserver bound to this activity. Each page
 * change marks the matching tab as selected and calls scrollTabTo. scrollTabTo compares the new
 * page with currentPosition to tell forward from backward paging.
 */
package com.telnevan.android.daily.dance.module.home.home.subject;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import app.network.api.DanceApiService;
import app.observer2.ResultObserver;
import app.util.ListenerDispatcher;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.CategoryEntity;
import com.telnevan.android.daily.dance.module.home.home.adapter.HomeSubjectAdapter;
import com.telnevan.android.daily.dance.module.home.home.vm.HomeSubjectCategoryTwoConsumer;
import com.telnevan.android.daily.dance.module.home.home.vm.HomeSubjectCategoryTwoErrorConsumer;
import com.telnevan.android.daily.dance.module.home.home.vm.HomeSubjectModel;
import com.telnevan.android.daily.databinding.ActivityHomeSubjectBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.base.BaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import image.ImageLoader;

import network.RetrofitClient;

import router.Router;

import utils.StatusBarUtils;

/**
 * 专题页
 */
@Route(path = "/home/subject")
public class HomeSubjectActivity extends BaseActivity<HomeSubjectModel, ActivityHomeSubjectBinding>
        implements View.OnClickListener {


    /***初始位置 **/
    public static final int INITIAL_POSITION = 0;

    /**
     * Filled from the "cate_info" extra before initData and initView use it; null when the extra
     * is absent.
     */
    @Autowired
    public CategoryEntity.Category category;

    /**
     * Its selectedPosition is driven by the pager callback, not by tab taps directly.
     */
    public HomeSubjectAdapter adapter;
    public List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Last page handled by scrollTabTo; starts at 0 to match the adapter's initial selection.
     */
    public int currentPosition = INITIAL_POSITION;


    @Override
    public void initData() {
        // Without a category there is no id to query, so no request is sent and the tab strip
        // stays empty.
        if (category == null) {
            return;
        }

        // The request runs on the IO scheduler and delivers on the main thread, so both consumers
        // may touch views; the Disposable goes to viewModel.addDisposable.
        viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .getSecondCategories(category.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomeSubjectCategoryTwoConsumer(viewModel),
                        new HomeSubjectCategoryTwoErrorConsumer(viewModel)));
    }

    @Override
    public void initView() {
        setActionBarVisible(false);
        binding.setClickListener(this);

        // 状态高度自适应说
        ConstraintLayout.LayoutParams marginParams = (ConstraintLayout.LayoutParams) binding.ivBack.getLayoutParams();
        float statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        // Places the back button below the status bar. For example, a 72.0 px status bar plus a
        // 30.0 px len_10dp dimension gives topMargin 102, and the int cast drops any fraction.
        marginParams.topMargin = (int) (statusBarHeight + getResources().getDimension(R.dimen.len_10dp));
        binding.ivBack.setLayoutParams(marginParams);


        // 设置相关数据
        if (category != null) {
            binding.titleText.setText(category.getName());
            ImageLoader.load(this, category.getBackground_image(), binding.backgroundImage);
        }

        // Starts with no tabs and tab 0 selected, the same index currentPosition starts from.
        adapter = new HomeSubjectAdapter(new ArrayList<>(), INITIAL_POSITION);
        binding.tabRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.tabRecyclerView.setAdapter(adapter);
        // Tab taps are handed to a ListenerDispatcher built on this activity.
        adapter.setOnItemClickListener(new ListenerDispatcher(this));

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                adapter.selectedPosition = position;
                // Rebinds every tab so the old and the new selection both redraw.
                adapter.notifyDataSetChanged();
                // Passes the adapter's current tab count so scrollTabTo can clamp its target.
                scrollTabTo(position, adapter.getData().size());
            }
        });

        // Second-level category results reach this activity through the ResultObserver.
        viewModel.categoryTwoList.observe(this, new ResultObserver(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_subject;
    }

    @Override
    public int getRootViewId() {
        return R.id.vp2;
    }


    /*** 滚动tab到哪个位置 **/
    public final void scrollTabTo(int position, int tabCount) {
        try {
            int scrollPosition;
            // Paging forward aims two tabs ahead so upcoming tabs come into view, clamped to the
            // last index. For example, with 8 tabs, going from 3 to 4 targets 6, and going from 6
            // to 7 targets 9, which clamps to 7.
            if (position - currentPosition > 0) {
                scrollPosition = position + 2;
                if (scrollPosition >= tabCount) {
                    scrollPosition = tabCount - 1;
                }
            } else {
                // Paging back, or selecting the same page, aims two tabs earlier, floored at 0;
                // for example, position 1 targets -1, which becomes 0.
                scrollPosition = position - 2;
                if (scrollPosition <= 0) {
                    scrollPosition = 0;
                }
            }
            binding.tabRecyclerView.smoothScrollToPosition(scrollPosition);
            // Recorded after the scroll call, so the next page change is compared against this
            // page.
            currentPosition = position;
        } catch (Exception e) {
            // Any exception is only printed, and currentPosition then keeps its previous value.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // The search area opens the /pre/search route, the back icon closes the screen, and any
        // other id does nothing.
        if (viewId == R.id.cl_search) {
            Router.getInstance().build("/pre/search").navigation();
        } else if (viewId == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
