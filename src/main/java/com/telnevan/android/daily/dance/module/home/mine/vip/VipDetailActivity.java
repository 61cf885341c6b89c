/*
 * Shows the membership detail screen. initView asks the view model to load user info and sends an
 * invite-banner request whose results and errors go to consumers holding the view model. initData
 * hides the action bar and lays out the header. It also sets up a horizontal tab strip of intro
 * titles and a notice strip that auto-scrolls once viewModel.vipDetailRolling emits, and it passes
 * user-info updates to ScreenDataObserver. Clicks go back, open the record screen, or show an
 * invite share popup built from userInfo. onDestroy stops the notice strip's scroll task.
 */
package com.telnevan.android.daily.dance.module.home.mine.vip;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.UserInfoEntity;
import com.telnevan.android.daily.dance.entity.VipDetailRollingEntity;
import com.telnevan.android.daily.dance.module.home.mine.vip.adapter.VipDetailNoticeAdapter;
import com.telnevan.android.daily.dance.module.home.mine.vip.adapter.VipIntroTitleAdapter;
import com.telnevan.android.daily.dance.module.home.mine.vm.MineErrorDConsumer;
import com.telnevan.android.daily.dance.module.home.mine.vm.MineResultDConsumer;
import com.telnevan.android.daily.dance.module.home.mine.vm.MineViewModel;
import com.telnevan.android.daily.dance.popup.InviteShareCommonPopup;
import com.telnevan.android.daily.dance.widget.AutoRecyclerView;
import com.telnevan.android.daily.databinding.ActivityVipDetailBinding;
import com.telnevan.common.base.BaseActivity;

import app.network.api.DanceApiService;
import network.RetrofitClient;
import image.ImageLoader;
import app.observer.ScreenDataObserver;
import navigation.NavigationCallback;
import app.vip.VipDetailShareListener;
import utils.StatusBarUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

@Route(path = "/vip/detail")
public class VipDetailActivity extends BaseActivity<MineViewModel, ActivityVipDetailBinding> implements View.OnClickListener {

    public final static int defaultTab = 0;
    public VipIntroTitleAdapter introTitleAdapter;
    public VipDetailNoticeAdapter noticeAdapter;
    /**
     * Read by the invite click and by showVipIntro. While it is null, the invite button does
     * nothing.
     */
    public UserInfoEntity.UserInfo userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_detail;
    }

    @Override
    public void initView() {
        viewModel.loadUserInfo();
        // Results reach the screen only through the view model's LiveData. The subscription is
        // handed to viewModel.addDisposable rather than kept here.
        viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).getInviteBanner()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MineResultDConsumer(viewModel), new MineErrorDConsumer(viewModel)));
    }

    @Override
    public void initData() {
        setActionBarVisible(false);
        // The title is the app name followed by a fixed suffix.
        binding.titleText.setText(getString(R.string.app_name) + "会员");
        // The action bar is hidden, so the header image is pushed below the status bar by hand.
        // For example, a 10dp dimension of 30px plus a 72px status bar gives a 102px top margin.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.imageFilterView.getLayoutParams();
        float height = StatusBarUtils.getStatusBarHeight(this);
        params.topMargin = (int) (getResources().getDimension(R.dimen.len_10dp) + height);
        binding.imageFilterView.setLayoutParams(params);
        binding.setClickListener(this);
        binding.introTitleList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Nested scrolling is turned off so this strip does not pass its scroll on to a parent.
        binding.introTitleList.setNestedScrollingEnabled(false);
        // Starts empty, so no tab is shown until data is given to this adapter.
        introTitleAdapter = new VipIntroTitleAdapter(new ArrayList<>());
        binding.introTitleList.setAdapter(introTitleAdapter);
        // Only the layout manager is set here. The adapter is attached each time rolling data
        // arrives.
        binding.noticeList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        introTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The intro text is updated first. Then the highlight moves, and a full rebind
                // clears the old tab's selected style.
                showVipIntro(position);
                introTitleAdapter.selectedPosition = position;
                introTitleAdapter.notifyDataSetChanged();
            }
        });
        viewModel.vipDetailRolling.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The observer is raw, so the value is cast. Null emissions are ignored.
                VipDetailRollingEntity.VipDetailRolling vipDetailRolling = (VipDetailRollingEntity.VipDetailRolling) o;
                if (vipDetailRolling != null) {
                    // Each emission builds a new adapter, which replaces the strip's whole
                    // content.
                    noticeAdapter = new VipDetailNoticeAdapter(VipDetailActivity.this, vipDetailRolling.getContent());
                    binding.noticeList.setHorScroll(true);
                    binding.noticeList.setAdapter(noticeAdapter);
                    // start auto scrolling unless it is already running
                    AutoRecyclerView noticeList = binding.noticeList;
                    boolean running = noticeList.running;
                    if (!running) {
                        if (running) {
                            noticeList.running = false;
                            noticeList.removeCallbacks(noticeList.scrollTask);
                        }
                        // Both flags are set before the scroll task is posted with a 50 ms delay.
                        noticeList.autoScrolling = true;
                        noticeList.running = true;
                        noticeList.postDelayed(noticeList.scrollTask, 50L);
                    }
                }
            }
        });

        // User-info changes are handled by ScreenDataObserver, which is given this activity.
        viewModel.userInfo.observe(this, new ScreenDataObserver(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_record:
                // Opens VipOpenRecordActivity by its route path.
                router.Router.getInstance().build("/vip/record").navigation(this, new NavigationCallback());
                break;
            case R.id.tv_invite:
                // The popup takes every share field from userInfo, with an empty string as the
                // fifth argument.
                if (userInfo != null) {
                    BasePopupWindow popupWindow = new InviteShareCommonPopup(this, userInfo.getShare_title(),
                            userInfo.getShare_url(), userInfo.getShare_logo(),
                            userInfo.getShare_description(), "",
                            userInfo.getShare_poster_list(), new VipDetailShareListener(this));
                    popupWindow.setPopupGravity(Gravity.CENTER);
                    popupWindow.showPopupWindow();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the running flag and removes any pending scrollTask, so no scroll step is posted
        // for a destroyed screen.
        AutoRecyclerView noticeList = binding.noticeList;
        noticeList.running = false;
        noticeList.removeCallbacks(noticeList.scrollTask);
    }

    /**
     * The tab position is used as an index into userInfo.getVip_rule(). This needs userInfo to be
     * set and the position to be within that list.
     */
    public final void showVipIntro(int position) {
        binding.introText.setText(userInfo.getVip_rule().get(position).getContent());
        ImageLoader.load(VipDetailActivity.this, userInfo.getVip_rule().get(position).getImage(),
                binding.introImage);
    }

}
