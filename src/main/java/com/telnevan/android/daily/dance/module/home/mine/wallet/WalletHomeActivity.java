/*
 * Wallet home screen with the coin balance, a three-column grid of coin-to-cash exchange options,
 * a custom exchange popup and two record tabs, income ("1") and expense ("2"). initView requests
 * the wallet data, which arrives in viewModel.walletHome and is handled by DispatchingObserver.
 * The click handlers read the walletHome field. Choosing an affordable option opens a confirm
 * popup. exchangeMoney shows a loading dialog and posts the exchange. Its result, observed through
 * viewModel.exchangeMoneyResult, hides the loading, reloads the balance, refreshes the income list
 * and reports an analytics event. Two event bus events close the screen.
 */
package com.telnevan.android.daily.dance.module.home.mine.wallet;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import com.telnevan.common.base.BaseFragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import toast.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.ExchangeMoneyResultEntity;
import com.telnevan.android.daily.dance.entity.WalletHomeEntity;
import com.telnevan.android.daily.dance.event.BackTaskPageEvent;
import com.telnevan.android.daily.dance.event.ShowPublishSelectPopEvent;
import com.telnevan.android.daily.dance.module.home.mine.vm.WalletResultFConsumer;
import com.telnevan.android.daily.dance.module.home.mine.vm.WalletErrorFConsumer;
import com.telnevan.android.daily.dance.module.home.mine.vm.WalletResultEConsumer;
import com.telnevan.android.daily.dance.module.home.mine.vm.WalletErrorEConsumer;
import com.telnevan.android.daily.dance.module.home.mine.vm.WalletHomeViewModel;
import com.telnevan.android.daily.dance.module.home.mine.wallet.adapter.WalletExchangeListAdapter;
import com.telnevan.android.daily.dance.popup.ConfirmExchangeCashPopup;
import com.telnevan.android.daily.dance.popup.CustomExchangeCashPopup;
import com.telnevan.android.daily.dance.popup.ExchangeCashErrorPopup;
import com.telnevan.android.daily.dance.popup.RuleCommonPopup;
import com.telnevan.android.daily.databinding.ActivityWalletHomeBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.base.BasePagerAdapter;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

import app.network.api.DanceApiService;
import app.observers.DispatchingObserver;
import app.setup.FeatureFlags;

import tip.GuideTipPosition;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import navigation.NavigationCallback;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import analytics.AnalyticsManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

import network.RetrofitClient;

import wallet.ui.ConfirmExchangeListener;
import wallet.ui.CustomExchangeListener;
import wallet.ui.TaskCenterNavigator;
import wallet.ui.WalletDismissListener;
import wallet.ui.WalletPopupCallback;
import wallet.ui.WalletTabAdapter;

import utils.MagicIndicatorBinder;
import utils.PreferenceHelper;

/**
 * @pkg com.telnevan.android.daily.dance.module.home.mine.wallet.WalletHomeActivity
 * @- -> 余额、兑换中心等
 */
@Route(path = "/wallet/home")
public class WalletHomeActivity extends BaseActivity<WalletHomeViewModel, ActivityWalletHomeBinding> implements View.OnClickListener {


    /**
     * Tab labels for income then expense, in the same order as the fragments given to the pager.
     */
    public List<String> tabTitles;
    public CommonNavigator navigator;
    public static final int DEFAULT_VALUE = 0;
    public WalletExchangeListAdapter adapter;
    /**
     * Held so the income list can be refreshed after a successful exchange; the expense fragment
     * is not kept.
     */
    public ExchangeCashRecordFragment cashRecordFragment;


    /**
     * 确认兑换
     */
    public static void showConfirmExchange(WalletHomeActivity context, String id, String coins, String name) {
        // The popup gets the coin text and name for display, and the listener is built with the
        // option id and name.
        BasePopupWindow ccv = new ConfirmExchangeCashPopup(context, coins, name, new ConfirmExchangeListener(context, id, name));
        ccv.setPopupGravity(Gravity.CENTER);
        ccv.showPopupWindow();
    }


    /**
     * 发起兑换
     */
    public static void exchangeMoney(WalletHomeActivity context, String account, String id) {
        // The loading dialog is tagged "e" with the current time; the exchange result observer in
        // initData dismisses it.
        context.showLoadingWithTag("正在兑换", System.currentTimeMillis(), "e");
        WalletHomeViewModel viewModel = context.viewModel;
        // The request runs on IO with results on the main thread; the consumers write into the
        // view model, whose exchangeMoneyResult drives the observer in initData.
        viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).exchangeMoney(account, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WalletResultFConsumer(viewModel), new WalletErrorFConsumer(viewModel)));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // Loads the balance and exchange data; it is called again after each successful exchange
        // to reload them.
        viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).getWalletHome()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WalletResultEConsumer(viewModel), new WalletErrorEConsumer(viewModel)));
    }

    @Override
    public void initData() {
        setActionBarVisible(true);
        setTitle("钱包余额");
        setEventBusEnabled(true);
        // The right action bar text opens the withdrawal record screen.
        setActionBarRightText(true, "提现记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/withdraw/record")
                        .navigation(WalletHomeActivity.this, new NavigationCallback());
            }
        });

        binding.setClickListener(this);

        //兑换金币列表
        binding.exchangeList.setLayoutManager(new GridLayoutManager(this, 3));
        // Starts with an empty list; the grid shows nothing until data is set on the adapter.
        adapter = new WalletExchangeListAdapter(new ArrayList<>());
        binding.exchangeList.setAdapter(adapter);

        //点击兑换列表
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Balance is compared with the option's cost: a balance of 50 against an option
                // costing 100 shows the insufficient-coins popup linking to the task center, while
                // 150 goes to confirmation.
                if (walletHome.getCoins() < WalletHomeActivity.this.adapter.getData().get(position).getCoins()) {//金币不足
                    BasePopupWindow ccv = new ExchangeCashErrorPopup(WalletHomeActivity.this, "剩余金币不满足当前兑换要求","前往赚金币",new TaskCenterNavigator(WalletHomeActivity.this));
                    ccv.setPopupGravity(Gravity.CENTER);
                    ccv.showPopupWindow();
                }else {
                    // The option's coins become text through string concatenation for the popup.
                    showConfirmExchange(WalletHomeActivity.this,
                            WalletHomeActivity.this.adapter.getData().get(position).getId(),
                            WalletHomeActivity.this.adapter.getData().get(position).getCoins() + "",
                            WalletHomeActivity.this.adapter.getData().get(position).getName());
                }

            }
        });

        //指示器与ViewPager绑定
        MagicIndicatorBinder.bind(binding.magicIndicator, binding.viewPager);
        //标题
        tabTitles = new ArrayList<>();
        tabTitles.add("收入");
        tabTitles.add("支出");

        //CommonNavigator是每个指示器的导航
        navigator = new CommonNavigator(this);
        // Adjust mode makes the tabs share the indicator width.
        navigator.setAdjustMode(true);
        WalletTabAdapter walletTabAdapter = new WalletTabAdapter(this);
        navigator.setAdapter(walletTabAdapter);
        binding.magicIndicator.setNavigator(navigator);

        //ViewPage
        List<BaseFragment> list = new ArrayList<>();
        cashRecordFragment = new ExchangeCashRecordFragment();
        Bundle bundle1 = new Bundle();
        // Type "1" marks the income list; the exchange observer refreshes a fragment only when it
        // holds this type.
        bundle1.putString("type", "1");
        cashRecordFragment.setArguments(bundle1);
        list.add(cashRecordFragment);

        ExchangeCashRecordFragment expenseFragment = new ExchangeCashRecordFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "2");
        expenseFragment.setArguments(bundle2);
        list.add(expenseFragment);

        //Viewpager
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Lets the pager keep its position across state saving.
        binding.viewPager.setSaveEnabled(true);
        // Fragment order here must match tabTitles so each label sits over its list.
        BasePagerAdapter basePagerAdapter = new BasePagerAdapter(this, list);
        binding.viewPager.setAdapter(basePagerAdapter);

        //余额数据监听
        viewModel.walletHome.observe(this, new DispatchingObserver(this));
        //兑换结果观察者
        viewModel.exchangeMoneyResult.observe(this, new Observer<ExchangeMoneyResultEntity.ExchangeMoneyResult>() {
            @Override
            public void onChanged(ExchangeMoneyResultEntity.ExchangeMoneyResult exchangeCash) {
                // Runs for every emission, including null, so the loading dialog never stays up
                // after a result arrives.
                dismissLoading();
                // A null result ends handling here, with no refresh, toast or analytics.
                if (exchangeCash != null) {
                    // Requests the wallet data again so the balance reflects the spent coins.
                    initView();
                    ToastUtils.show("兑换成功", 0L);

                    //刷新记录
                    if (cashRecordFragment != null && "1".equals(cashRecordFragment.type)) {
                        cashRecordFragment.page = 0;
                        cashRecordFragment.initData();
                    }

                    // 上报兑换事件
                    JSONObject object = new JSONObject();
                    // A JSONException is only logged, and the event is still tracked with whatever
                    // the object holds.
                    try {
                        object.put("origin_event", "exchange");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AnalyticsManager.track("game_addiction", object);

                    // showGuide is cleared after this check, so the tip is considered at most once
                    // per activity instance.
                    if (showGuide) {
                        // The preference with the same key is set to true before the guide is
                        // built.
                        if (!FeatureFlags.isEnabled("wallet_first_tip2")) {
                            PreferenceHelper.getInstance().put("wallet_first_tip2", Boolean.TRUE);
                            GuideBuilder builder2 = new GuideBuilder();
                            builder2.setTargetView(findViewById(R.id.cl_withdraw));
                            // Overlay alpha is 200 out of 255.
                            builder2.setAlpha(200);
                            // A tap on the overlay does not close it by itself; closing goes
                            // through WalletDismissListener.
                            builder2.setAutoDismiss(false);
                            builder2.setHighTargetCorner(20);
                            builder2.setHighTargetPadding(10);
                            // Dimensions are converted to pixels, negated and cast to int,
                            // shifting the tip up and left of the withdraw view.
                            builder2.addComponent(new GuideTipPosition((int) -getResources().getDimension(R.dimen.len_12dp),
                                    (int) -getResources().getDimension(R.dimen.len_10dp),
                                    new WalletDismissListener(WalletHomeActivity.this)));
                            // Kept in a field so the guide can be reached after it is shown.
                            tipGuideView = builder2.createGuide();
                            tipGuideView.show(WalletHomeActivity.this);
                        }
                        showGuide = false;
                    }


                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_home;
    }

    /**
     * Balance data read by the click handlers; the custom exchange button does nothing while it is
     * null.
     */
    public WalletHomeEntity.WalletHome walletHome;


    /**
     * Delivered on the main thread, and only while the event bus is enabled, which initData turns
     * on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackTaskPageEvent(BackTaskPageEvent backTaskPageEvent) {
        finish();
    }

    /**
     * 收到发布选择事件时关闭钱包页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowPublishSelectPopEvent(ShowPublishSelectPopEvent addDataEvent2) {
        finish();//退出当前页面
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cl_withdraw) {//马上提现
            // Opens the withdraw screen with type 1.
            ARouter.getInstance().build("/with/draw")
                    .withInt("type", 1)
                    .navigation(this, new NavigationCallback());
        } else if (v.getId() == R.id.cl_exchange_custom) {//自定义兑换

            if (walletHome != null) {

                // Exact comparison with zero: a balance of 0 shows the insufficient-coins popup,
                // while any positive balance, however small, opens the custom exchange popup.
                if (walletHome.getCoins() == 0.00) {//金币不足
                    BasePopupWindow ccv = new ExchangeCashErrorPopup(WalletHomeActivity.this, "剩余金币不满足当前兑换要求","前往赚金币",new TaskCenterNavigator(WalletHomeActivity.this));
                    ccv.setPopupGravity(Gravity.CENTER);
                    ccv.showPopupWindow();
                }else {
                    // The popup gets the exchange rate and current coins so the amount can be
                    // worked out against the balance.
                    BasePopupView basePopupView = new CustomExchangeCashPopup(this, walletHome.getExchange_rate(), walletHome.getCoins(), new CustomExchangeListener(this));

                    PopupInfo options = new PopupInfo();
                    // The keyboard opens on show, and the popup is destroyed on dismiss, so each
                    // click builds a new one.
                    options.autoOpenSoftInput = true;
                    options.isDestroyOnDismiss = true;
                    options.xPopupCallback = new WalletPopupCallback(this);

                    // Options are assigned straight to the popup's field instead of through an
                    // XPopup builder.
                    basePopupView.popupInfo = options;

                    basePopupView.show();
                }

            }

        } else if (v.getId() == R.id.tv_rule) {//规则说明
            // Rule popup shown centered with argument 3.
            BasePopupWindow ccv = new RuleCommonPopup(WalletHomeActivity.this, 3);
            ccv.setPopupGravity(Gravity.CENTER);
            ccv.showPopupWindow();
        } else if (v.getId() == R.id.tv_earn_coin) {//赚金币
            // Opens the task center to earn coins.
            ARouter.getInstance().build("/task/center").navigation(WalletHomeActivity.this, new NavigationCallback());
        } else if (v.getId() == R.id.cl_publish_video) {//发布作品
            // Opens the publish reward screen.
            ARouter.getInstance().build("/publish/reward").navigation(this, new NavigationCallback());
        }
    }


    /**
     * 是否首次引导
     */
    public boolean showGuide;
    /**
     * Guide reference kept alongside tipGuideView.
     */
    public Guide guideView;
    /**
     * Holds the withdraw tip guide built after the first successful exchange.
     */
    public Guide tipGuideView;

}
