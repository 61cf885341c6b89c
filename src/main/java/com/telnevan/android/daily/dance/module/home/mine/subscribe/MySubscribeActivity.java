/*
 * Shows the user's followed authors in a paged list and lets each row be followed or unfollowed.
 * Loading and follow actions go through MyFollowViewModel. Its followList and followResult
 * LiveData are observed by ResultObserver and ScreenDataObserver, each given this activity. The
 * page field is shared between the first load in initView and the load-more callback, and
 * clickedPosition records which row's status button was tapped. An UpdateFollowEvent from the
 * event bus updates one row's follow state in place.
 */
package com.telnevan.android.daily.dance.module.home.mine.subscribe;

import android.view.Gravity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.FollowItem;
import com.telnevan.android.daily.dance.event.UpdateFollowEvent;
import com.telnevan.android.daily.dance.module.home.mine.adapter.AuthorAdapter;
import com.telnevan.android.daily.dance.module.home.mine.subscribe.vm.MyFollowViewModel;
import com.telnevan.android.daily.dance.popup.SystemMessageCommonPopup;
import com.telnevan.android.daily.databinding.ActivityMySubscribeBinding;
import com.telnevan.common.base.BaseActivity;

import clicks.UnfollowConfirmListener;

import java.util.ArrayList;

import app.observer2.ResultObserver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import navigation.NavigationCallback;

import app.observer.ScreenDataObserver;

import router.Router;

@Route(path = "/my/subscribe")
public class MySubscribeActivity extends BaseActivity<MyFollowViewModel, ActivityMySubscribeBinding>
        implements View.OnClickListener {

    public AuthorAdapter adapter;
    /**
     * Starts at 0, the page initView requests. The load-more listener pre-increments it, so later
     * requests ask for pages 1, 2, 3 and so on, 20 items each.
     */
    public int page;
    public static final int DEFAULT_VALUE = 0;
    public int clickedPosition;

    @Override
    public void initData() {
        setActionBarVisible(true);
        setTitle("我的关注");
        // Needed for the @Subscribe method updateFollow to receive UpdateFollowEvent.
        setEventBusEnabled(true);
        binding.setClickListener(this);

        adapter = new AuthorAdapter(new ArrayList<>());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Router.getInstance().build("/author/home")
                    .withString("user_id", this.adapter.getData().get(position).getAuthor_id())
                    .navigation(MySubscribeActivity.this, new NavigationCallback());
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the status button reacts. An is_follow of "1" means the author is followed, so
            // unfollowing goes through a confirmation popup. Any other value follows at once with
            // dance id DEFAULT_VALUE (0) and operate type 3.
            if (view.getId() == R.id.tv_status) {
                clickedPosition = position;
                FollowItem item = this.adapter.getData().get(position);
                if ("1".equals(item.getIs_follow())) {
                    SystemMessageCommonPopup customPopup = new SystemMessageCommonPopup(this);
                    customPopup.messageView.setText("确定要取消关注吗？");
                    customPopup.rightButton.setText("确定");
                    customPopup.leftButton.setText("取消");
                    customPopup.rightButton.setOnClickListener(new UnfollowConfirmListener(this, item, customPopup));
                    customPopup.setPopupGravity(Gravity.CENTER);
                    customPopup.showPopupWindow();
                } else {
                    viewModel.operateFollow(item.getAuthor_id(), DEFAULT_VALUE, 3);
                }
            }
        });

        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            viewModel.loadFollows(++page, 20);
        });
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        viewModel.followList.observe(this, new ResultObserver(this));

        viewModel.followResult.observe(this, new ScreenDataObserver(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateFollow(UpdateFollowEvent event) {
        // Scans rows in order, updates only the first whose getId() equals event.id, then stops.
        // For example, is_follow 1 becomes "1", so a later tap on that row opens the unfollow
        // confirmation. If no row matches, nothing changes.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getId().equals(event.id)) {
                adapter.getData().get(i).setIs_follow(String.valueOf(event.is_follow));
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_subscribe;
    }

    @Override
    public int getRootViewId() {
        return R.id.rv_data;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // First request: page 0, page size 20. Later pages come from the load-more listener.
        viewModel.loadFollows(page, 20);
    }

    @Override
    public void onClick(View v) {

    }
}
