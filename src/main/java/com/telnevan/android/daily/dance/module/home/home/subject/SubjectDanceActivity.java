/*
 * Shows a "more dance" page: a routed title, a horizontal tab strip and a ViewPager2. initData
 * requests categories with the fixed argument 2 on an IO thread and hands results and errors to
 * consumers built on the view model. initView observes viewModel.categoryList with a
 * DispatchingObserver bound to this activity. On each page change the tab adapter's
 * selectedPosition follows the pager and scrollTabTo scrolls the strip. scrollTabTo uses
 * currentPosition to decide whether the user paged forward or back.
 */
package com.telnevan.android.daily.dance.module.home.home.subject;

import android.os.Bundle;
import android.view.View;

import androidx.camera.camera2.internal.compat.workaround.b;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import app.network.api.DanceApiService;
import app.observers.DispatchingObserver;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.home.adapter.SubjectDanceTopAdapter;
import com.telnevan.android.daily.dance.module.home.home.vm.HomeSubjectCategoryConsumer;
import com.telnevan.android.daily.dance.module.home.home.vm.HomeSubjectCategoryErrorConsumer;
import com.telnevan.android.daily.dance.module.home.home.vm.HomeSubjectModel;
import com.telnevan.android.daily.databinding.ActivityHomeSubjectDanceDetailBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.base.BaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import network.RetrofitClient;

import router.Router;

import utils.StatusBarUtils;

/**
 * 舞蹈更多
 */
@Route(path = "/subject/dance")
public class SubjectDanceActivity extends BaseActivity<HomeSubjectModel, ActivityHomeSubjectDanceDetailBinding>
        implements View.OnClickListener {

    /**
     * Set by the generated injector from the "id" extra; stays null when no value is passed.
     */
    @Autowired
    public String categoryId;
    /**
     * Set from the "title" extra; a null title leaves the title view showing no text.
     */
    @Autowired
    public String title;


    /***初始位置 **/
    public static final int INITIAL_POSITION = 0;

    public SubjectDanceTopAdapter topAdapter;
    public List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Page last handled by scrollTabTo; it and the adapter both start at 0.
     */
    public int currentPosition = INITIAL_POSITION;


    @Override
    public void initData() {
        // The request does not depend on categoryId or title, so it runs even when the route
        // passes neither. Results are delivered on the main thread, and the Disposable is given to
        // viewModel.addDisposable.
        viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .getCategories(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomeSubjectCategoryConsumer(viewModel),
                        new HomeSubjectCategoryErrorConsumer(viewModel)));
    }

    @Override
    public void initView() {
        setActionBarVisible(false);
        binding.setClickListener(this);

        // 状态高度自适应说
        ConstraintLayout.LayoutParams marginParams = (ConstraintLayout.LayoutParams) binding.ivBack.getLayoutParams();
        float statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        // Adds the status bar height to the len_10dp dimension; for example, 63.0 px plus 27.5 px
        // gives a topMargin of 90 after the int cast.
        marginParams.topMargin = (int) (statusBarHeight + getResources().getDimension(R.dimen.len_10dp));
        binding.ivBack.setLayoutParams(marginParams);

        // 设置相关数据
        binding.titleText.setText(title);

        // Begins empty with tab 0 selected; the tabs are filled later from the observed category
        // list.
        topAdapter = new SubjectDanceTopAdapter(new ArrayList<>(), INITIAL_POSITION);
        binding.tabRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.tabRecyclerView.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener(new b(this));

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                topAdapter.selectedPosition = position;
                // A full rebind is needed so the previously selected tab also redraws as
                // unselected.
                topAdapter.notifyDataSetChanged();
                scrollTabTo(position, topAdapter.getData().size());
            }
        });

        // Category results reach this activity through the DispatchingObserver.
        viewModel.categoryList.observe(this, new DispatchingObserver(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_subject_dance_detail;
    }

    @Override
    public int getRootViewId() {
        return R.id.vp2;
    }


    /*** 滚动tab到哪个位置 **/
    public final void scrollTabTo(int position, int tabCount) {
        try {
            int scrollPosition;
            // Forward paging targets two tabs ahead, capped at the last index; for example, with 5
            // tabs, going from 2 to 3 targets 5, which becomes 4.
            if (position - currentPosition > 0) {
                scrollPosition = position + 2;
                if (scrollPosition >= tabCount) {
                    scrollPosition = tabCount - 1;
                }
            } else {
                // Backward paging targets two tabs earlier, floored at 0; for example, going from
                // 4 to 3 targets 1.
                scrollPosition = position - 2;
                if (scrollPosition <= 0) {
                    scrollPosition = 0;
                }
            }
            binding.tabRecyclerView.smoothScrollToPosition(scrollPosition);
            // Updated only when the scroll call returns normally.
            currentPosition = position;
        } catch (Exception e) {
            // Exceptions are only printed, so a failed scroll leaves currentPosition unchanged.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Search opens the /pre/search route, the back icon finishes the activity, and other views
        // are ignored.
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
