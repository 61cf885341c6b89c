/*
 * Shows the user's collected articles in a two-column staggered grid, fetched 20 at a time through
 * MyCollectViewModel.loadArticles. initData requests the first page, and each load-more callback
 * advances the shared page counter before asking for the next one. Fetched pages come back through
 * the view model's articleList LiveData to a TaggedObserver, and results of delete actions come
 * back through operateResult to a ResultObserver. Taps, child taps and long presses look up the
 * article at the callback's adapter position.
 */
package com.telnevan.android.daily.dance.module.home.mine.collect;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.observer2.ResultObserver;

import app.collect.CollectArticleClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.mine.adapter.MyArticleCollectAdapter;
import com.telnevan.android.daily.dance.module.home.mine.collect.vm.MyCollectViewModel;
import com.telnevan.android.daily.dance.popup.SystemMessageCommonPopup;
import com.telnevan.android.daily.databinding.FragmentCollectArticleBinding;
import com.telnevan.common.base.BaseFragment;

import java.util.ArrayList;

import app.observers.TaggedObserver;

import app.util.RouterNavigator;

/**
 * 我的收藏-文章
 */
public class CollectArticleFragment extends BaseFragment<MyCollectViewModel, FragmentCollectArticleBinding> implements View.OnClickListener {
    /**
     * Created in initView; every click and long-press callback reads its item from this adapter's
     * data by position, so it must exist before any callback fires.
     */
    public MyArticleCollectAdapter adapter;
    public static final int FIRST_PAGE = 0;
    /**
     * Index of the last page requested, with the page size fixed at 20; after two load-more events
     * it is 2.
     */
    public int page = 0;
    /**
     * Holds -1 until the first long press, then the position of the most recently long-pressed
     * article.
     */
    public int selectedPosition = -1; // 记录选中的 ViewHolder 的位置

    @Override
    public void initData() {
        // Uses the current counter, which is 0 on a fresh instance, so the first request is page
        // 0.
        viewModel.loadArticles(page, 20);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collect_article;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        binding.setClickListener(this);
        adapter = new MyArticleCollectAdapter(new ArrayList<>());
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter is raised before the request so the following page is fetched rather
                // than the one already shown; for example, with page at 0 this requests page 1.
                page += 1;
                viewModel.loadArticles(page, 20);
            }
        });
        adapter.getLoadMoreModule().setEnableLoadMore(true);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The article id is read from this fragment's adapter at the clicked index and
                // passed with the route path and the key "article_id".
                androidx.camera.camera2.internal.compat.workaround.d_2.a("/dance/article/detail", "article_id",
                        CollectArticleFragment.this.adapter.getData().get(position).getId());
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int id = view.getId();
                // Only the avatar and nickname lead to the author's page, keyed by the article's
                // author id; any other child view is ignored.
                if (id == R.id.iv_head || id == R.id.tv_nickname) {
                    RouterNavigator.navigateTo(ARouter.getInstance().build("/author/home")
                            .withString("user_id", CollectArticleFragment.this.adapter.getData().get(position).getAuthor_id()), getActivity());
                }
            }
        });

        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                selectedPosition = position; // 记录选中的 ViewHolder 的位置
                // The id is copied out now and handed to the confirm listener as a value, so the
                // listener keeps the id of the pressed article.
                String id = CollectArticleFragment.this.adapter.getData().get(position).getId();
                SystemMessageCommonPopup collectPopup = new SystemMessageCommonPopup(getContext());
                collectPopup.messageView.setText("确定要删除吗？");
                // The listener gets this fragment, the article id and the popup; only the right
                // ("删除") button is wired to it here, while the left ("取消") button only has its
                // text set.
                CollectArticleClickListener clickListener = new CollectArticleClickListener(CollectArticleFragment.this, id, collectPopup);
                collectPopup.rightButton.setOnClickListener(clickListener);
                collectPopup.rightButton.setText("删除"); // 自定义右按钮文本
                collectPopup.leftButton.setText("取消");   // 自定义左按钮文本
                collectPopup.setPopupGravity(Gravity.CENTER);
                collectPopup.showPopupWindow();
                // Returning true reports the long press as consumed.
                return true;
            }
        });

        // Both observers are bound to this fragment's lifecycle, so LiveData stops delivering to
        // them once the fragment is destroyed.
        viewModel.articleList.observe(this, new TaggedObserver(this));
        viewModel.operateResult.observe(this, new ResultObserver(this));
    }

    @Override
    public int getRootViewId() {
        return R.id.rv_data;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

}
