/*
 * Hosts the app's bottom-tab home screen. initData builds the tab adapter, the fragment switcher
 * and its click rules. initView then fills five fixed tabs, reattaches their fragments and
 * switches to the tab whose tag matches homePosition. initView also starts parallel Retrofit
 * requests (global config, start image, version check, ad config, new-user reward); each delivers
 * its result on the main thread and is tracked through addDisposable. selectedTab is the shared
 * state that the click listener, back-key handling and EventBus tab events read or write, and the
 * EventBus subscribers react by navigating, showing popups or finishing.
 */
package com.telnevan.android.daily.dance.module.home;

import android.view.Gravity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import toast.ToastUtils;

import com.anythink.core.api.ATSDK;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.FreshUserRewardEntity;
import com.telnevan.android.daily.dance.entity.GlobalConfigEntity;
import com.telnevan.android.daily.dance.entity.UpdateVersionEntity;
import com.telnevan.android.daily.dance.event.FromBackgroundEvent;
import com.telnevan.android.daily.dance.event.GoToMainEvent;
import com.telnevan.android.daily.dance.event.OpenTeenagerProtectEvent;
import com.telnevan.android.daily.dance.event.ShowPublishSelectPopEvent;
import com.telnevan.android.daily.dance.module.home.litevideo.LiteVideoFragment;
import com.telnevan.android.daily.dance.popup.AppUpgradeActivity;
import com.telnevan.android.daily.dance.popup.FreshUserRewardPopup;
import com.telnevan.android.daily.dance.popup.PrivacyDialogUpdateFragment;
import com.telnevan.android.daily.dance.popup.PublishSelectPopup;
import com.telnevan.android.daily.dance.view.LiteDanceCoverVideo;
import com.telnevan.android.daily.dance.widget.home_tab.tab_container.TabContainer;
import com.telnevan.android.daily.dance.widget.home_tab.tab_container.TabFragmentSwitcher;
import com.telnevan.android.daily.dance.widget.home_tab.tab_view.MenuImageView;
import com.telnevan.android.daily.databinding.ActivityMainBinding;
import com.telnevan.android.daily.databinding.FragmentLiteVideoBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.base.BaseFragment;
import com.telnevan.common.event.AudioStartEvent;
import com.telnevan.common.event.GoLoginEvent;
import com.telnevan.common.viewmodel.NoViewModel;
import com.telnevan.common.widget.floatingview.EnFloatingView;
import com.telnevan.common.widget.floatingview.FloatingMagnetView;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import hometab.HomeTabItem;
import hometab.MenuItemInfo;
import hometab.MenuTabInfo;
import hometab.TabItem;

import app.network.api.DanceApiService;
import app.tabs.FragmentTab;
import app.home.callbacks.HomeCallback;
import app.home.callbacks.FinishActivityRunnable;
import app.home.callbacks.PrivacyUpdateListener;
import app.home.callbacks.PublishSelectListener;

import tabadapter.TabAdapter;
import route.TabRouteResolver;
import network.RetrofitClient;
import utils.DeviceUtils;
import crypto.StringEncryptor;
import com.gyf.immersionbar.ImmersionBar;
import utils.PreferenceHelper;
import utils.UserManager;
import router.Router;
import floating.FloatingViewManager;
import floating.MagnetListener;
import floating.CloseClickListener;
import floating.LeftClickListener;
import app.audio.AppContext;
import player.VideoPlayerHelper;
import userconfig.UserConfig;
import session.SessionHolder;
import session.ConfigLoader;
import appswitch.AppSwitchTracker;
import switchconfig.AppSwitchConfig;
import env.ClientInfo;
import keys.KeyHelper;
import viewutil.ViewFinder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * 主页面
 */
public class MainActivity extends BaseActivity<NoViewModel, ActivityMainBinding> implements View.OnClickListener {

    public static final int DEFAULT_TAB_INDEX = 0;
    // Tab切换管理器
    public TabFragmentSwitcher tabContainer;
    // 菜单Item适配器
    public TabAdapter tabAdapter;
    /**
     * Tag of the tab to reopen. onCreate reads it from the saved bundle, initView matches it
     * against FragmentTab.tag, and it is empty on a fresh start.
     */
    public String homePosition;
    // 选中的Tab
    public int selectedTab;
    // Tab数据
    public List<MenuTabInfo<MenuItemInfo>> tabItems;
    // 上次按返回键的时间
    public long lastBackPressTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getString yields null when the key is absent. onSaveInstanceState below writes nothing
        // into the bundle, and initView tests the value with TextUtils.isEmpty, which treats null
        // and "" alike.
        if (null != savedInstanceState) {
            homePosition = savedInstanceState.getString("HOME_POSITION");
        } else {
            homePosition = "";
        }
    }

    @Override
    public void initView() {
        tabItems = new ArrayList<>();
        // Fixed five-tab layout whose array index is the position used elsewhere: 1 is the
        // lite-video tab with the black bar, and 2 is publish, which only opens a popup.
        MenuTabInfo<MenuItemInfo>[] menuTabs = new MenuTabInfo[5];
        menuTabs[0] = TabRouteResolver.resolveTabRoute(new MenuItemInfo("首页", "/home/page/home", 0, 0));
        menuTabs[1] = TabRouteResolver.resolveTabRoute(new MenuItemInfo("小电视", "/home/page/video", 0, 0));
        menuTabs[2] = TabRouteResolver.resolveTabRoute(new MenuItemInfo("发布", "/home/page/publish", 1, 0));
        menuTabs[3] = TabRouteResolver.resolveTabRoute(new MenuItemInfo("圈子", "/home/page/circle", 1, 0));
        menuTabs[4] = TabRouteResolver.resolveTabRoute(new MenuItemInfo("我的", "/home/page/mine", 1, 0));
        // Arrays.asList gives a fixed-size list backed by the array. loadGlobalConfig can change
        // each entry's data, but no tab can be added or removed through it.
        tabItems = Arrays.asList(menuTabs);

        // 初始化 tab：清空已有的tab和Fragment
        tabContainer.tabContainer.removeAllTabs();
        // Uses tabContainer and tabAdapter, which initData creates, so initData has to run before
        // initView or these lines throw. Old tab views and tab records are dropped so a rerun does
        // not duplicate them.
        tabContainer.tabs.clear();
        FragmentManager supportFragmentManager = tabContainer.activity.getSupportFragmentManager();
        List<Fragment> fragments = supportFragmentManager.getFragments();
        // Every fragment still added to the activity's FragmentManager is removed in one
        // transaction. commitAllowingStateLoss lets the commit go through even after state has
        // been saved, at the cost of that change not being restored.
        if ((fragments != null ? fragments.size() : 0) != 0) {
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isAdded()) {
                    transaction.remove(fragment);
                }
            }
            transaction.commitAllowingStateLoss();
        }
        if (tabItems != null) {
            // Each MenuTabInfo is wrapped into a HomeTabItem bound to this activity, replacing
            // whatever the adapter held.
            tabAdapter.items.clear();
            for (MenuTabInfo<MenuItemInfo> tabInfo : tabItems) {
                tabAdapter.items.add(new HomeTabItem(this, tabInfo));
            }
        }
        // Iterates over a copy of the adapter items. A tab whose getFragment() returns null gets
        // neither a FragmentTab nor a view, so every later tab index would shift by one.
        List<TabItem> tabList = new ArrayList<TabItem>(tabAdapter.items);
        for (TabItem tabItem : tabList) {
            Fragment fragment = tabItem.getFragment();
            if (fragment != null) {
                tabContainer.tabs.add(new FragmentTab(tabItem.getTag(), fragment, tabItem));
                tabContainer.tabContainer.addTab(tabItem.getView());
            }
        }
        // 切换到保存的tab，找不到时为-1
        if (tabContainer != null) {
            // Example: if homePosition equals the tag at index 3, the loop stops with index 3. An
            // empty or unmatched value leaves -1, which is passed to showTab as is.
            int index = -1;
            if (!TextUtils.isEmpty(homePosition)) {
                List<FragmentTab> tabs = tabContainer.tabs;
                if (tabs != null && homePosition != null) {
                    for (int i = 0; i < tabs.size(); i++) {
                        if (homePosition.equals(tabs.get(i).tag)) {
                            index = i;
                            break;
                        }
                    }
                }
            }
            tabContainer.showTab(index, null);
        }
        //获取全局配置
        loadGlobalConfig();
        // These requests run on the io scheduler and deliver on the main thread. They are
        // independent, so their responses may arrive in any order, and each subscription is handed
        // to addDisposable.
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).getStartImage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SplashImageConsumer(this), new NoOpErrorConsumer(this)));
        //检查app更新
        checkAppUpdate();
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).getAdConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AdConfigConsumer(this), new EmptyErrorConsumer(this)));
        //展示用户新用户奖励
        showFreshUserReward();
    }

    @Override
    public void initData() {
        //有返回码为2就关闭， 不等于2则开启
        int status = PreferenceHelper.getInstance().getInt("close_ad_limit", 0);
        // Maps the stored value to the SDK status: 2 stays 2, and anything else (0 when unset, 1,
        // 3 …) becomes 1. An exception from the SDK call is only printed, so setup continues.
        int adStatus = status != 2 ? 1 : 2;
        try {
            ATSDK.setPersonalizedAdStatus(adStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setActionBarVisible(false);
        setEventBusEnabled(true);
        tabAdapter = new TabAdapter();
        // The switcher is bound to the tab container view from the layout binding. The listener
        // below decides, for each click, whether a tab switch happens.
        tabContainer = new TabFragmentSwitcher(this, binding.tabContainer);
        tabContainer.clickListener = new TabContainer.ItemClickListener() {
            @Override
            public boolean onItemClick(int position, View v) {
                //点击登录
                if (!UserManager.getInstance().isLogin() && tabContainer.getTabHolder(position).getPriority() == 1) {
                    // A click on a tab whose holder reports priority 1 while logged out opens the
                    // login route and returns false, leaving selectedTab unchanged.
                    Router.getInstance().build("/login/login").navigation();
                    return false;
                }
                //发布
                if (position == 2) {
                    // Position 2 never becomes the selected tab; it only shows the publish popup.
                    showGoLivePop();
                    return false;
                }
                //有小电视的情况下，默认黑色背景
                if (position == 1) {
                    // Tab 1 gets a solid black bar and, via statusBarDarkFont(false), light status
                    // bar text. Every other tab gets the image background and dark text.
                    binding.tabContainer.setTabBarBg(R.drawable.solid_r0_000000);
                } else {
                    binding.tabContainer.setTabBarBg(R.mipmap.bg_bottom_tab);
                }
                // selectedTab is written before showTab, so the back-key handler and the
                // GoToMainEvent check see the new tab.
                selectedTab = position;
                ImmersionBar barHelper = ImmersionBar.with(MainActivity.this);
                barHelper.statusBarDarkFont(selectedTab != 1, 0.2f);
                barHelper.init();

                if (selectedTab >= 0) {
                    if (tabContainer != null) {
                        tabContainer.showTab(selectedTab, null);
                    }
                }
                return true;
            }
        };

        //检测是否被篡改
        try {
            // Reads the package's signing certificates and compares the lowercased hex string of
            // each against one fixed value. A null entry is skipped, and the first match stops the
            // loop.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            boolean isValid = false;
            for (Signature signature : packageInfo.signatures) {
                if (signature == null) continue;
                if (signature.toCharsString().toLowerCase().equals("3082034930820231a00302010202041d72d0e0300d06092a864886f70d01010b05003054310b3009060355040613023836310b3009060355040813027a6a310b300906035504071302687a310d300b060355040a13046c657775310d300b060355040b13046c657775310d300b060355040313046c6577753020170d3235303632353037313230355a180f32303530303631393037313230355a3054310b3009060355040613023836310b3009060355040813027a6a310b300906035504071302687a310d300b060355040a13046c657775310d300b060355040b13046c657775310d300b060355040313046c65777530820122300d06092a864886f70d01010105000382010f003082010a0282010100d597df4520fd3cd1a7591bbd83ef80d32dac9e93276d6b9d22456fd541d58c7e59acf197f7cbadf20bd8a94be3b5c989343456312621903dd71b60809c4d9b0828d0aba4c3e78bd3d3e1426feaab7cb77a0e192c677a1b39552e8cca3d3962ecf5c9cbbe67b5150ddc5523b9a8890debc9882cd2baf662f0b8c93e537f8695fda90b57ada66c04aaf3918b5787dc83cb9028d198f7c36f85cdf00a9fec6eeab4b122d6b6588ca5c7b628e2c1c3ee164ca0fce7440357c700a077a18ce3301057612cdf852c8368cd4af6f816a1b7e41a0ed4904852b6f8c8433830814ff3d1f5772d594b741a45e5f4b0244153cdf9db69eb0b3217eb23c1fed64633edd0a6750203010001a321301f301d0603551d0e04160414dacd802f890a250042cd01689358b54a36956db7300d06092a864886f70d01010b05000382010100a63eae0c5b6597a2596326c7a95024042ba5fce2f178c13d8f9243c54d388a160d5922b9673bcbbfee88c3c330ba78311b8709cc5c0efa0843c30584a6a39f1a2fbeb1883ea1ea48a6280c29e0df70bfe8cacbb77f8af55c8a4ce441bba1a44df47b630ac0c1ebefb13ec0b2ef76cb39e73f24afb3a092a3cc24acf074819b827419864d37addacdff7902e0b5daef60767c8e0ba64c71c17bda31da5bc9032568ccdb969610243949a93fe3f3495ac772212bde28cb6badb17e049db1844545b072b53290d21c2125c6302a3219b44f52620bd65a0265eb799efb49b509052c734c94594607248326ac6aeb67bffd1a438baf4c5c654aacb516391a916818b1")) {
                    isValid = true;
                    break;
                }
            }
            // With no match, a toast is shown and FinishActivityRunnable is posted on the tab
            // container 1500 ms later, giving the toast time to appear before closing. An
            // exception from the lookup is only printed, and the screen then stays open.
            if (!isValid) {
                ToastUtils.show("应用包被篡改，无法正常运行", 0L);
                binding.tabContainer.postDelayed(new FinishActivityRunnable(this), 1500L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 只在首次启动时初始化会话和前后台切换统计
        if (SessionHolder.startTime == -1L) {
            // SessionHolder.startTime is -1 until this block sets it, so the block runs once per
            // process even if MainActivity is recreated. The started flag separately ensures the
            // ConfigLoader thread is started at most once.
            UserConfig userConfig = SessionHolder.config;
            SessionHolder.config = userConfig;
            if (SessionHolder.startTime == -1L) {
                SessionHolder.startTime = System.currentTimeMillis();
                if (!SessionHolder.started) {
                    SessionHolder.started = true;
                    new Thread(new ConfigLoader(this)).start();
                }
                AppSwitchTracker tracker = AppSwitchTracker.INSTANCE;
                Application application = getApplication();
                Application.ActivityLifecycleCallbacks lifecycleCallbacks = AppSwitchTracker.lifecycleCallbacks;
                // Right after registering, onActivityStarted is called by hand with this activity,
                // so the tracker also counts the activity being set up now. The tracker's config,
                // start time and app-switch preferences file are set afterwards.
                application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                lifecycleCallbacks.onActivityStarted(this);
                tracker.applyConfig(AppSwitchConfig.config);
                AppSwitchTracker.startTime = System.currentTimeMillis();
                AppSwitchTracker.preferences = getSharedPreferences("sp_name_app_switch_event", 0);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // 不保存实例状态
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only ACTION_DOWN of the back key is handled here; every other key returns false and is
        // left to the framework.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 小电视页全屏播放时，返回键先退出全屏
            if (selectedTab == 1) {
                // On tab 1 the player helper is notified first. If a view with id full_id exists
                // in the content view, the current page's LiteDanceCoverVideo leaves its
                // fullscreen layout, and the method returns false instead of starting the exit
                // prompt.
                VideoPlayerHelper.onBackPressed();
                View fullView = ((ViewGroup) CommonUtil.scanForActivity(this).findViewById(android.R.id.content))
                        .findViewById(R.id.full_id);
                GSYVideoPlayer fullPlayer = fullView != null ? (GSYVideoPlayer) fullView : null;
                if (fullPlayer != null) {
                    // Relies on adapter item 1 holding a LiteVideoFragment whose binding is a
                    // FragmentLiteVideoBinding. It also casts the pager's first child to
                    // RecyclerView and looks up the holder by the current page index.
                    BaseFragment fragment = (LiteVideoFragment) ((TabItem) new ArrayList<>(tabAdapter.items).get(1)).getFragment();
                    FragmentLiteVideoBinding liteVideoBinding = (FragmentLiteVideoBinding) fragment.binding;
                    int currentItem = liteVideoBinding.viewPager.getCurrentItem();
                    RecyclerView.ViewHolder holder = ((RecyclerView) liteVideoBinding.viewPager.getChildAt(0))
                            .findViewHolderForAdapterPosition(currentItem);
                    if (holder != null) {
                        LiteDanceCoverVideo video = (LiteDanceCoverVideo) holder.itemView.findViewById(R.id.video_item_player);
                        if (video != null) {
                            video.clearFullscreenLayout();
                        }
                    }
                    return false;
                }
            }
            // Exit needs two presses within 2000 ms. lastBackPressTime starts at 0, so the first
            // press always shows the toast. Example: a press at t=10000 toasts and stores 10000; a
            // press at 11500 (1500 ms later) finishes; a press at 12500 would toast again and
            // restart the window.
            if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
                ToastUtils.show("再按一次退出", 0L);
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goLogoutEvent(GoLoginEvent goLoginEvent) {
        // Code 12138 clears the token in memory and in preferences. It resets the KeyHelper-built
        // key to 0 only if a VIP expiry date is set, then opens login with CLEAR_TOP | SINGLE_TOP,
        // so a login screen already on the stack is reused and screens above it are closed. Code
        // 12139 reruns the version check, and any other code is ignored.
        int code = goLoginEvent.code;
        if (code == 12138) {//未登录
            UserManager.getInstance().token = "";
            PreferenceHelper.getInstance().put("token", "");
            if (!TextUtils.isEmpty(UserManager.getInstance().getVipExpireDate())) {
                PreferenceHelper.getInstance().put(KeyHelper.build(new StringBuilder("vip_expired_")), 0L);
            }
            Router.getInstance().build("/login/login").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation();
        } else if (code == 12139) {//检查更新
            checkAppUpdate();
        }
    }

    //监听到音频开始通知事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioStartEvent(AudioStartEvent audioStartEvent) {
        // The float window is set up only on the first AudioStartEvent. isInit is set afterwards,
        // so later events just print. The synchronized null check keeps a single floatingView, and
        // the view is attached only when the manager has a container.
        if (!FloatingViewManager.getInstance().isInit) {
            FloatingViewManager.getInstance().layoutId = R.layout.layout_float_window;
            FloatingViewManager manager = FloatingViewManager.getInstance();
            synchronized (manager) {
                if (manager.floatingView == null) {
                    EnFloatingView floatingView = new EnFloatingView(AppContext.context, manager.layoutId);
                    manager.floatingView = floatingView;
                    floatingView.setLayoutParams(manager.layoutParams);
                    if (manager.getContainer() != null) {
                        manager.getContainer().addView(floatingView);
                    }
                }
            }
            manager.isInit = true;
            FloatingViewManager floatManager = FloatingViewManager.getInstance();
            HomeCallback callback = new HomeCallback(this);
            // The float layout must contain tv_name, iv_close and iv_left, because the close and
            // left views get listeners without a null check. Both listeners share one HomeCallback
            // bound to this activity.
            floatManager.nameView = (TextView) floatManager.floatingView.findViewById(R.id.tv_name);
            floatManager.closeView = (ImageView) floatManager.floatingView.findViewById(R.id.iv_close);
            floatManager.leftView = (ImageView) floatManager.floatingView.findViewById(R.id.iv_left);
            MagnetListener magnetListener = new MagnetListener(floatManager);
            FloatingMagnetView magnetView = floatManager.floatingView;
            if (magnetView != null) {
                magnetView.setMagnetViewListener(magnetListener);
            }
            floatManager.closeView.setOnClickListener(new CloseClickListener(floatManager, callback));
            floatManager.leftView.setOnClickListener(new LeftClickListener(floatManager, callback));
        } else {
            System.out.println("已经初始化~");
        }
    }

    /**
     * 切换Tab
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onChangeHomeTabEvent(GoToMainEvent goToMainEvent) {
        // Sticky subscription: EventBus also delivers the last posted GoToMainEvent when this
        // activity registers. Type 1 refreshes the global config and the reward check.
        if (goToMainEvent.type == 1) {
            loadGlobalConfig();
            //展示用户新用户奖励
            showFreshUserReward();
        }
        // The switch is skipped while tab 1 is selected or when position is -1. Position 0
        // switches at once. Any other position is posted 200 ms later on the tab container view,
        // and the runnable reads the event's position when it runs.
        if (selectedTab != 1 && goToMainEvent.position != -1) {
            if (goToMainEvent.position == 0) {
                if (goToMainEvent.position >= 0) {
                    if (tabContainer != null) {
                        tabContainer.showTab(goToMainEvent.position, null);
                    }
                }
            } else {
                binding.tabContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (goToMainEvent.position >= 0) {
                            if (tabContainer != null) {
                                tabContainer.showTab(goToMainEvent.position, null);
                            }
                        }
                    }
                }, 200L);
            }
        }

    }

    /**
     * 当从后台切换回应用
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFromBackgroundThread(FromBackgroundEvent fromBackgroundEvent) {
        //从后台往回应用
        System.out.println("从后台往回应用");
        // Reopens SplashActivity with the boolean extra "from" set to true. This method does not
        // finish the current activity.
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("from", true);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenTeenagerProtectEvent(OpenTeenagerProtectEvent protectEvent) {
        finish();
    }

    //显示新用户奖励
    public final void showFreshUserReward() {
        //是否登录
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        // Only for logged-in users: asks the server to claim the first-login reward. A centered
        // popup opens only when code is 1 and coins is neither empty nor "0"; for example "50"
        // shows it, while "0" or "" does not. Errors are ignored.
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).claimFirstLoginReward()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FreshUserRewardEntity>() {
                    @Override
                    public void accept(FreshUserRewardEntity freshUserRewardEntity) throws Exception {
                        if (freshUserRewardEntity.getCode() == 1) {
                            if (!TextUtils.isEmpty(freshUserRewardEntity.getData().getCoins()) && !"0".equals(freshUserRewardEntity.getData().getCoins())) {
                                BasePopupWindow popupWindow = new FreshUserRewardPopup(MainActivity.this, freshUserRewardEntity.getData().getCoins());
                                // 居中显示
                                popupWindow.setPopupGravity(Gravity.CENTER);
                                popupWindow.showPopupWindow();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

    public final void checkAppUpdate() {
        // Sends ClientInfo for this context. A null entity returns early, and only is_update equal
        // to 1 opens AppUpgradeActivity with the response data under "info". Errors are ignored,
        // so a failed check shows nothing.
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).checkVersion(ClientInfo.get(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpdateVersionEntity>() {
                    @Override
                    public void accept(UpdateVersionEntity updateVersionEntity) throws Exception {
                        if (updateVersionEntity == null) {
                            return;
                        }
                        //是否更新的标志
                        if (1 == updateVersionEntity.getData().getIs_update()) {
                            startActivity(new Intent(MainActivity.this, AppUpgradeActivity.class).putExtra("info", updateVersionEntity.getData()));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

    private void showGoLivePop() {
        // Tab-2 click path: opens the publish popup at the bottom with hideRewardView fixed to
        // false.
        BasePopupWindow popupWindow = new PublishSelectPopup(this, false, new PublishSelectListener(this));
        // 底部显示
        popupWindow.setPopupGravity(Gravity.BOTTOM);
        popupWindow.showPopupWindow();
    }

    /**
     * 加载全局配置
     */
    public void loadGlobalConfig() {
        // Requests the global config with argument 1. Only a response with code 1 and non-null
        // data is applied. requestUserConfig runs on that path and on any error, while a response
        // with another code or null data skips it.
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).getGlobalConfig(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GlobalConfigEntity>() {
                    @Override
                    public void accept(GlobalConfigEntity globalConfigEntity) throws Exception {
                        if (globalConfigEntity.getCode() == 1 && null != globalConfigEntity.getData()) {
                            if (globalConfigEntity.getData().getApp_color() == 1) {
                                try {
                                    // When app_color is 1, the whole window turns gray: a color
                                    // matrix with saturation 0 is set as the paint of a hardware
                                    // layer on the decor view, so every child is drawn
                                    // desaturated.
                                    Paint paint = new Paint();
                                    ColorMatrix cm = new ColorMatrix();
                                    cm.setSaturation(0);
                                    paint.setColorFilter(new ColorMatrixColorFilter(cm));
                                    getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // The usage and d_power values are copied into preferences under
                            // usage_power and d_power.
                            PreferenceHelper.getInstance().put("usage_power", globalConfigEntity.getData().getUsage());
                            PreferenceHelper.getInstance().put("d_power", globalConfigEntity.getData().getD_power());

                            //判断隐私版本号是否需要更新
                            long isUpdate = PreferenceHelper.getInstance().getLong("privacy_version");
                            //0证明之前没有保存过
                            if (isUpdate == 0) {
                                PreferenceHelper.getInstance().put("privacy_version", globalConfigEntity.getData().getPrivacy_ver());
                            } else {
                                // Example: with 3 stored and 4 from the server, the update dialog
                                // opens and 4 is handed to its listener. A server value of 3 or
                                // lower does nothing.
                                if (globalConfigEntity.getData().getPrivacy_ver() > isUpdate) {
                                    final long privacy_ver = globalConfigEntity.getData().getPrivacy_ver();
                                    PrivacyDialogUpdateFragment privacyDialogUpdateFragment = new PrivacyDialogUpdateFragment();
                                    privacyDialogUpdateFragment.show(getSupportFragmentManager(), "tag1");
                                    privacyDialogUpdateFragment.listener = new PrivacyUpdateListener(MainActivity.this, privacy_ver, privacyDialogUpdateFragment);
                                }
                            }
                            requestUserConfig(MainActivity.this, true);

                            //修改导航栏颜色
                            if (!TextUtils.isEmpty(globalConfigEntity.getData().getTab_text_color())) {
                                // A non-empty tab text color applies the festive colors, then
                                // selects selectedTab again so the current tab is redrawn with
                                // them.
                                binding.tabContainer.setFestive(globalConfigEntity.getData().getTab_text_color());
                                binding.tabContainer.setSelectedItem(selectedTab);
                            }
                            //修改导航栏图片
                            if (globalConfigEntity.getData().getTab_icon() != null && globalConfigEntity.getData().getTab_icon().size() > 0) {
                                // Only indices present in both tabItems and tab_icon are updated,
                                // and tabContainer.getTab(i) must match tabItems index i. So no tab
                                // may have been skipped in initView.
                                for (int i = 0; i < tabItems.size() && i < globalConfigEntity.getData().getTab_icon().size(); i++) {
                                    // The loop runs to the shorter of the two lists; for example,
                                    // five tabs and three icons update tabs 0–2. An entry with an
                                    // empty normal icon is skipped entirely, and an empty select
                                    // icon falls back to the normal one.
                                    if (!TextUtils.isEmpty(((GlobalConfigEntity.TabIcon) globalConfigEntity.getData().getTab_icon().get(i)).getNormal_icon())) {
                                        tabItems.get(i).data.iconNormalUrl = ((GlobalConfigEntity.TabIcon) globalConfigEntity.getData().getTab_icon().get(i)).getNormal_icon();
                                        if (!TextUtils.isEmpty(((GlobalConfigEntity.TabIcon) globalConfigEntity.getData().getTab_icon().get(i)).getSelect_icon())) {
                                            tabItems.get(i).data.iconSelectedUrl = ((GlobalConfigEntity.TabIcon) globalConfigEntity.getData().getTab_icon().get(i)).getSelect_icon();
                                        } else {
                                            tabItems.get(i).data.iconSelectedUrl = ((GlobalConfigEntity.TabIcon) globalConfigEntity.getData().getTab_icon().get(i)).getNormal_icon();
                                        }
                                        // The new URLs go into the shared MenuTabInfo data. The
                                        // holder at the same index is fetched, and its icon falls
                                        // back to the local iconRes when either URL is empty.
                                        HomeTabItem homeTabItem = (HomeTabItem) tabContainer.getTabHolder(i);
                                        AppCompatImageView menuImageView = (MenuImageView) ViewFinder.from(homeTabItem.view).find(R.id.tab_icon);
                                        if (TextUtils.isEmpty(homeTabItem.info.data.iconNormalUrl) || TextUtils.isEmpty(homeTabItem.info.data.iconSelectedUrl)) {
                                            menuImageView.setImageResource(homeTabItem.info.data.iconRes);
                                        }

                                    }
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed config request still triggers the user config request.
                        requestUserConfig(MainActivity.this, true);
                    }
                }));
    }

    /** Ends a loading state of the screen (the loading dialog) when loading is false. */
    public static void setLoadingState(MainActivity mainActivity, boolean loading) {
        // Passing true does nothing here.
        if (!loading) {
            mainActivity.dismissLoading();
        }
    }

    public static void requestUserConfig(MainActivity mainActivity, boolean refresh) {
        // The device key is encrypted by StringEncryptor and sent as the sign. Success goes to
        // BaseEntityConsumer and failure to ErrorResetConsumer, which also receives the refresh
        // flag; loadGlobalConfig always passes true.
        String sign = StringEncryptor.encrypt(DeviceUtils.getDeviceKey(mainActivity));
        mainActivity.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).receiveSign(sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseEntityConsumer(mainActivity), new ErrorResetConsumer(mainActivity, refresh)));
    }

    /**
     * 打开发布选择的pop
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowPublishSelectPopEvent(ShowPublishSelectPopEvent choicePopEvent) {
        // Unlike the tab-2 path, hideRewardView here comes from the event.
        BasePopupWindow popupWindow = new PublishSelectPopup(this, choicePopEvent.hideRewardView, new PublishSelectListener(this));
        // 底部显示
        popupWindow.setPopupGravity(Gravity.BOTTOM);
        popupWindow.showPopupWindow();
    }
}
