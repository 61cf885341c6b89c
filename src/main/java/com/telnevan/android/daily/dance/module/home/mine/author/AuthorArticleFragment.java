/*
 * Lists one author's articles in a two-column staggered grid, loading 20 at a time from the view
 * model's loadArticleList using pageIndex, articleType, userId and statusFilter. When the "self"
 * argument is 1 the owner gets a horizontal status tab row and the order tabs are hidden;
 * otherwise the order tabs are shown. Tapping an item opens it or edits it depending on its
 * status, and the delete and edit buttons act on the tapped item. Pages arrive through
 * viewModel.articleList, and viewModel.resultText carries the id of a deleted item, which is then
 * removed from the adapter. Load-more moves to the next page, and a PublishVideoEvent resets to
 * page 0 and reloads.
 */
package com.telnevan.android.daily.dance.module.home.mine.author;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.camera2.internal.compat.workaround.d_2;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.util.RouterNavigator;

import toast.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.AuthorVideoStatusBean;
import com.telnevan.android.daily.dance.event.PublishVideoEvent;
import com.telnevan.android.daily.dance.module.home.mine.author.adapter.AuthorHomeArticleAdapter;
import com.telnevan.android.daily.dance.module.home.mine.author.adapter.AuthorHomeStatusAdapter;
import com.telnevan.android.daily.dance.module.home.mine.vm.SquareDancingModel;
import com.telnevan.android.daily.dance.popup.SystemMessageCommonPopup;
import com.telnevan.android.daily.databinding.FragmentAuthorHomeVideoBinding;
import com.telnevan.common.base.BaseFragment;

import app.ui.listener.ActionClickListener;
import tab.LatestTabClickListener;

import app.author.listeners.PopupConfirmClickListener;
import app.author.listeners.StatusTabClickListener;

import app.observer.ScreenDataObserver;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import router.Router;

public class AuthorArticleFragment extends BaseFragment<SquareDancingModel, FragmentAuthorHomeVideoBinding> {

    /**
     * Compared with "2" and "1" in updateTabStyles and passed to every list request, starting at
     * "1".
     */
    public String statusFilter = "1";
    public AuthorHomeArticleAdapter articleAdapter;
    /**
     * Zero-based page number sent with each request. Load-more increments it, and a publish event
     * resets it to NONE (0).
     */
    public int pageIndex;
    public String articleType = "1";
    /**
     * Read from the "self" argument; 1 means the author is viewing their own page.
     */
    public int selfFlag;
    public String userId;
    public View headerView;
    /**
     * Zero serves as the first page index, and as the resource id passed to setBackgroundResource
     * to clear a tab's background.
     */
    public final static int NONE = 0;

    @Override
    public int getLayoutId() {
      return R.layout.fragment_author_home_video;
    }

    @Override
    public int getRootViewId() {
        return R.id.rv_data;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        setEventBusEnabled(true);
        // The fragment must be created with arguments, or getArguments() returns null and this
        // throws; a missing "self" key reads as 0, which is the non-owner view.
        selfFlag = getArguments().getInt("self");
        userId = getArguments().getString("userId");
        binding.dataList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        articleAdapter = new AuthorHomeArticleAdapter(new ArrayList<>(), selfFlag);
          binding.dataList.setAdapter(articleAdapter);
        binding.tvHottest.setOnClickListener(new LatestTabClickListener(this));
        binding.tvLatest.setOnClickListener(new ActionClickListener(this));
        if(selfFlag == 1){
            binding.statusList.setVisibility(View.VISIBLE);
            binding.statusList.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
            ArrayList<AuthorVideoStatusBean> statusList = new ArrayList<>();
            // Each status tab pairs a code with a label: 1 published, 0 under review, 2 rejected,
            // 3 drafts.
            statusList.add(new AuthorVideoStatusBean("1", "已发布"));
            statusList.add(new AuthorVideoStatusBean("0", "审核中"));
            statusList.add(new AuthorVideoStatusBean("2", "未通过"));
            statusList.add(new AuthorVideoStatusBean("3", "草稿箱"));
            AuthorHomeStatusAdapter authorHomeStatusAdapter = new AuthorHomeStatusAdapter(statusList);
            binding.statusList.setAdapter(authorHomeStatusAdapter);
            authorHomeStatusAdapter.setOnItemClickListener(new StatusTabClickListener(this, authorHomeStatusAdapter));
            binding.orderLayout.setVisibility(View.GONE);
        }else {
            binding.orderLayout.setVisibility(View.VISIBLE);
        }
        articleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // For the owner, the item's status decides the action: 1 opens the article detail,
                // 2 or 3 reopen the whole item in the publish editor, 0 shows an "under review"
                // toast, and any other status does nothing. Other viewers always go to the detail.
                if(selfFlag == 1){
                    if(1 == articleAdapter.getData().get(position).getStatus()){
                        d_2.a("/dance/article/detail", "article_id", articleAdapter.getData().get(position).getId());
                    }else if(2 == articleAdapter.getData().get(position).getStatus() || 3 == articleAdapter.getData().get(position).getStatus()){
                        RouterNavigator.navigateTo(Router.getInstance().build("/publish/article").withSerializable("detail_data", articleAdapter.getData().get(position)), getActivity());
                    }else if(articleAdapter.getData().get(position).getStatus() == 0){
                        ToastUtils.show("图文正在审核中", 0L);
                    }
                }else {
                    d_2.a("/dance/article/detail", "article_id", articleAdapter.getData().get(position).getId());
                }
            }
        });

        articleAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if(view.getId() == R.id.iv_delete){
                    SystemMessageCommonPopup systemMessageCommonPopup = new SystemMessageCommonPopup(getActivity());
                    systemMessageCommonPopup.messageView.setText("确定要删除该视频吗?");
                    systemMessageCommonPopup.rightButton.setText("删除");
                    systemMessageCommonPopup.leftButton.setText("取消");
                    // The item id is read when the delete button is tapped, so the confirm
                    // listener still targets that item even if the list changes before the user
                    // confirms.
                    systemMessageCommonPopup.rightButton.setOnClickListener(new PopupConfirmClickListener(AuthorArticleFragment.this,articleAdapter.getData().get(position).getId(), systemMessageCommonPopup));
                    systemMessageCommonPopup.setPopupGravity(Gravity.CENTER);
                    systemMessageCommonPopup.showPopupWindow();
                }else if(view.getId() == R.id.tv_edit){
                    // The editor gets the full item, the review description as "reason", and the
                    // item id as "image_id".
                    RouterNavigator.navigateTo(Router.getInstance().build("/publish/article").withSerializable("detail_data", articleAdapter.getData().get(position)).withString("reason", articleAdapter.getData().get(position).getReview_description()).withString("image_id", articleAdapter.getData().get(position).getId()), getActivity());
                }
            }
        });
        BaseLoadMoreModule loadMoreModule = articleAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request, so the first load-more after the
                // initial page 0 asks for page 1.
                pageIndex += 1;
                AuthorArticleFragment.this.initData();
            }
        });
        loadMoreModule.setEnableLoadMore(true);
        viewModel.articleList.observe(this,new ScreenDataObserver(this));
        viewModel.resultText.observe(this, new Observer<String>(){
            @Override
            public void onChanged(@Nullable final String videoId) {
                // Null or empty ids are ignored. Otherwise only the first item whose id matches is
                // removed, and if none matches the list is unchanged.
                if (!TextUtils.isEmpty(videoId)) {
                    for (int i = 0; i < articleAdapter.getData().size();i++) {
                        if(articleAdapter.getData().get(i).getId().equals(videoId)){
                            articleAdapter.removeAt(i);
                            break;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // Page size is fixed at 20. The request reads the current field values, so filters and
        // page must be set before calling this.
        viewModel.loadArticleList(pageIndex, 20, articleType,userId,statusFilter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishVideoEvent(PublishVideoEvent event) {
        // Starting over from page 0 reloads the list from the top after a publish.
        pageIndex = NONE;
        initData();
    }

    /**
     * The hottest tab is highlighted when statusFilter is "2" and the latest tab when it is "1".
     * Any other value leaves both tabs grey with no background.
     */
    public final void updateTabStyles() {
        binding.tvHottest.setTextColor(ContextCompat.getColor(getContext(), "2".equals(statusFilter) ? R.color.white : R.color.color_A1A1A1));
        binding.tvHottest.setBackgroundResource("2".equals(statusFilter) ? R.drawable.shape_corner12_ed2f29 : NONE);
        binding.tvLatest.setTextColor(ContextCompat.getColor(getContext(), "1" .equals(statusFilter)? R.color.white : R.color.color_A1A1A1));
        binding.tvLatest.setBackgroundResource("1" .equals(statusFilter) ? R.drawable.shape_corner12_ed2f29 : NONE);
    }

}
