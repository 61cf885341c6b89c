/*
 * Shows a "more experts" page: a routed title above a vertical RecyclerView of teachers that pages
 * through load-more. initData resets page and asks viewModel.loadSubjectFamous for page 0 with 20
 * items. initView observes viewModel.famousList through a TaggedObserver bound to this activity.
 * Load-more events go to an EventRelay built on this activity. The teacher list request does not
 * take teacherId.
 */
package com.telnevan.android.daily.dance.module.home.home.subject;

import android.os.Bundle;
import android.view.View;

import androidx.camera.camera2.internal.compat.workaround.b;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.observers.TaggedObserver;
import app.util.EventRelay;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.home.adapter.SubjectTeacherAdapter;
import com.telnevan.android.daily.dance.module.home.home.vm.HomeSubjectModel;
import com.telnevan.android.daily.databinding.ActivityHomeSubjectTeacherDetailBinding;
import com.telnevan.common.base.BaseActivity;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import java.util.ArrayList;

import router.Router;

import utils.StatusBarUtils;

/**
 * 达人更多
 */
@Route(path = "/subject/teacher")
public class SubjectTeacherActivity extends BaseActivity<HomeSubjectModel, ActivityHomeSubjectTeacherDetailBinding>
        implements View.OnClickListener {

    /*** 主View **/
    public View rootView;
    @Autowired
    public String teacherId;
    @Autowired
    public String title;
    public SubjectTeacherAdapter teacherAdapter;

    public static final int INITIAL_PAGE = 0;

    /**
     * Page index of the teacher list, reset to 0 by initData.
     */
    public int page = INITIAL_PAGE;


    @Override
    public void initView() {
        setActionBarVisible(false);
        binding.setClickListener(this);

        // 状态高度自适应说
        ConstraintLayout.LayoutParams marginParams = (ConstraintLayout.LayoutParams) binding.avatarImage.getLayoutParams();
        float statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        // Offsets the avatar below the status bar; for example, a 48.0 px status bar plus a 20.0
        // px len_10dp dimension gives a margin of 68.
        marginParams.topMargin = (int) (statusBarHeight + getResources().getDimension(R.dimen.len_10dp));
        binding.avatarImage.setLayoutParams(marginParams);


        binding.titleText.setText(title);


        binding.listRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        teacherAdapter = new SubjectTeacherAdapter(new ArrayList<>());
        binding.listRecyclerView.setAdapter(teacherAdapter);
        teacherAdapter.setOnItemClickListener(new b(this));

        BaseLoadMoreModule loadMoreModule = teacherAdapter.getLoadMoreModule();
        // Scrolling to the list end hands the load-more event to an EventRelay built on this
        // activity.
        loadMoreModule.setOnLoadMoreListener(new EventRelay(this));
        loadMoreModule.setEnableLoadMore(true);

        // 联网成功获取服务器数据之后再
        viewModel.famousList.observe(this, new TaggedObserver(this));
    }

    @Override
    public void initData() {
        page = INITIAL_PAGE;

        // Always starts from page 0 with 20 items per page.
        viewModel.loadSubjectFamous(INITIAL_PAGE, 20);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_subject_teacher_detail;
    }

    @Override
    public int getRootViewId() {
        return R.id.rv_data;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // The search area opens /pre/search, the back icon closes this page, and other ids are
        // ignored.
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
