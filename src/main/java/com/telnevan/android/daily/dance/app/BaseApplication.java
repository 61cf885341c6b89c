/*
 * Sets up the process-wide application. On create it registers routes, wires the shared lifecycle
 * delegate and starts key-value storage. It also reads the stored usage_power value and, only when
 * the user_agree_privacy flag is on, runs initSdks. initSdks starts the login, ad, attribution and
 * one-tap login clients, then the usage timer. A usage_power of 0 puts the ad clients into a
 * restricted mode before they start. The timer adds 5 seconds to the stored user_use_time every 5
 * seconds. Once the total reaches maxUseTime for a logged-in user, it hands off to reportUseTime,
 * whose two consumer classes save the result and restart the timer.
 */
package com.telnevan.android.daily.dance.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import c9.ActivityLifecycleTracker;
import c9.AppLifecycleHost;
import toast.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.anythink.basead.exoplayer.d.q_2;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.ATSDKGlobalSetting;
import com.anythink.network.baidu.BaiduATInitManager;
import com.anythink.network.gdt.GDTATInitManager;
import com.anythink.network.ks.KSATInitManager;
import com.anythink.network.toutiao.TTATInitManager;
import com.g.gysdk.GYManager;
import com.g.gysdk.GyConfig;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.tencent.tauth.Tencent;

import app.audio.AppContext;

import io.openinstall.sdk.as;
import io.openinstall.sdk.ga_2;
import io.openinstall.sdk.gc_2;
import io.openinstall.sdk.ge_2;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.network.api.DanceApiService;

import n4.CacheDirs;
import n4.ImageCache;
import n4.ImageCacheConfig;

import o4.DefaultEvictor;
import o4.LruSizeLimiter;

import p4.KeyFactory;

import q4.ContextHolder;

import tb.App;

import u4.OpenInstallConfig;
import u4.OpenInstallHelper;

import app.loadsir.CustomEmptyCallback;
import app.loadsir.CustomErrorCallback;
import app.loadsir.CustomGiftCallback;
import app.loadsir.EmptyCallback;
import app.loadsir.ErrorCallback;
import app.loadsir.LoadingCallback;

import app.setup.BaiduPermissionController;
import app.setup.FeatureFlags;
import app.setup.ForegroundTracker;
import app.setup.KsPermissionController;
import app.setup.LoginInitCallback;
import app.setup.MediationInitListener;
import app.setup.TTPermissionController;

import network.RetrofitClient;

import router.RouteTables;

import d9.LifecycleDelegate;

import e9.DefaultLifecycleDelegate;

import loadstate.StatusLayoutHelper;

import utils.PreferenceHelper;
import utils.UserManager;

/**
 * The one instance is published through the static instance field in onCreate, and getCache and
 * the timer callbacks reach shared state through it.
 */
public class BaseApplication extends App {

    public static BaseApplication instance; // 全局Application

    public Tencent tencentApi; // qq
    public IWXAPI wxApi; // 微信Api

    public Typeface dinMediumFont;  //din字体
    public Typeface dinRegularFont;
    public Typeface pingFangFont;
    /**
     * Becomes true in initSdks after attribution setup and before the one-tap login client, error
     * handler and timer start; it stays false if initSdks never runs.
     */
    public boolean sdkReady;

    /**
     * Copied from the usage_power preference in onCreate. 0 selects the restricted ad setup in
     * initSdks, and any other value also initializes one more ad network.
     */
    public int usagePower;

    /**
     * Null until getCache first builds it.
     */
    public ImageCache imageCache;

    public boolean timerActive; //定时器是否激活

    /**
     * Replaced by the time in a successful report response, so later report thresholds follow the
     * server's value.
     */
    public int maxUseTime = 180; // 默认180秒

    public int retryCount;

    public long startMillis;

    @Override
    public void onCreate() {
        super.onCreate();

        // Published first so getCache, the timer and anything reading BaseApplication.instance or
        // AppContext.context see a non-null value for the rest of startup.
        instance = this;
        AppContext.context = this;
        // 初始化Router
        // A JVM has no dex files for ARouter to scan, so the route tables generated at build time
        // are registered first; init then finds the interceptor service among them.
        RouteTables.register();
        ARouter.init(this);
        // 初始化封装后的LifecycleDelegate
        LifecycleDelegate delegate = ToastUtils.delegate;
        ToastUtils.application = this;
        AppLifecycleHost host = new AppLifecycleHost();
        ToastUtils.host = host;
        // ToastUtils.application is assigned just above, so the host gets this application before
        // the tracker is registered on it.
        Application application = host.application = ToastUtils.application;
        ActivityLifecycleTracker tracker = new ActivityLifecycleTracker();
        application.registerActivityLifecycleCallbacks(tracker);
        host.lifecycleTracker = tracker;
        if (delegate == null) {
            delegate = new DefaultLifecycleDelegate();
        }
        ToastUtils.delegate = delegate;
        ((AppLifecycleHost) ToastUtils.host).delegate = delegate;
        MMKV.initialize(this);// 启动mmkv

        usagePower = PreferenceHelper.getInstance().getInt("usage_power"); // 获取权限

        initLoadingSir(); //初始化加载图loading

        // 隐私协议已同意
        if (FeatureFlags.isEnabled("user_agree_privacy")) {
            initSdks();
        }

        // 初始化字体
        dinMediumFont = Typeface.createFromAsset(getAssets(), "font/din_medium.otf");
        dinRegularFont = Typeface.createFromAsset(getAssets(), "font/din_regular.otf");
        pingFangFont = Typeface.createFromAsset(getAssets(), "font/pingfang_regular.ttf");

        registerActivityLifecycleCallbacks(new ForegroundTracker(this));
    }

    /**
     * Starts the third-party clients in a fixed order. The order is: WebView directory split,
     * social login APIs, ad settings (restricted first when usagePower is 0), ad start,
     * attribution once per process, one-tap login, RxJava error handler, and last the usage timer.
     * An empty attribution app key throws IllegalArgumentException, and nothing after that point
     * runs.
     */
    public void initSdks() {
        // From Android 9, processes of one app may not share a WebView data directory, so each
        // non-main process needs its own suffix. The suffix must be set before any WebView is
        // created in that process.
        if (Build.VERSION.SDK_INT >= 28) { // 判断版本是否大于等于9.0
            String processName = null;
            ActivityManager am = ((ActivityManager) getSystemService(ACTIVITY_SERVICE));
            List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
            // Finds the entry whose pid matches this process; processName stays null when none
            // matches.
            for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                if (info.pid != android.os.Process.myPid()) continue;
                processName = info.processName;
                break;
            }
            // The main process keeps the default directory. Any other process gets a suffix: its
            // own name, or ddfix when the name is null or empty.
            if (!"com.telnevan.android.daily.dance".equals(processName)) {
                //判断不等于默认进程名称  app 版本大于等于9.0并且有多进程的情况下设置这个
                WebView.setDataDirectorySuffix(TextUtils.isEmpty(processName) ? "ddfix" : processName);
            }
        }
        // 向微信注册
        registerWxApi();
        // 初始化腾讯登录
        tencentApi = Tencent.createInstance("YOUR_QQ_APP_ID", this, "com.telnevan.android.daily.dance.fileprovider");
        // All restrictions below are applied before the ad SDK's init and start calls further
        // down, so it starts with them in place.
        if (usagePower == 0) { // 如果为0，则判定关闭权限
            as.a().a(false);

            ATSDKGlobalSetting.setDenyApi_getRunningAppProcesses(true);
            // Lists the device fields the ad SDK is told not to upload.
            ATSDK.deniedUploadDeviceInfo(
                    "screen",
                    "android_id",
                    "package_name",
                    "app_vc",
                    "app_vn",
                    "brand",
                    "gaid",
                    "language",
                    "mcc",
                    "mnc",
                    "model",
                    "orient",
                    "os_vc",
                    "os_vn",
                    "timezone",
                    "ua",
                    "network_type",
                    "it_src",
                    "mac",
                    "imei",
                    "wifi_name",
                    "imsi");

            // Installs permission controllers, built with this application, on three ad networks.
            TTATInitManager.getInstance().setTtCustomController(new TTPermissionController(this));
            KSATInitManager.getInstance().setKSATCustomController(new KsPermissionController(this));
            com.baidu.mobads.sdk.api.BDAdConfig.Builder builder = new com.baidu.mobads.sdk.api.BDAdConfig.Builder();
            // 关闭换量权限
            builder.putExtraParam("pk_change_rc", "false").putExtraParam("mi_market_rc", "false");
            BaiduATInitManager.getInstance().setBDAdConfigBuilder(builder);
            BaiduATInitManager.getInstance().setBaiduATCustomController(new BaiduPermissionController(this));

            // Turns off several data options in another ad network's global settings.
            Map<String, Boolean> convOptimizeInfo = new HashMap<>();
            convOptimizeInfo.put("hieib", false);
            GlobalSetting.setConvOptimizeInfo(convOptimizeInfo);
            GlobalSetting.setEnableCollectAppInstallStatus(false);
            GlobalSetting.setAgreeReadDeviceId(false);
            GlobalSetting.setAgreeReadAndroidId(false);
        }
        // Runs for every usagePower value; only the settings applied above differ.
        ATSDK.init(getApplicationContext(),
                "YOUR_TOPON_APP_ID",
                "YOUR_TOPON_APP_KEY");
        ATSDK.start();

        if (usagePower != 0) { // 权限不为0 则进行gdt
            GDTATInitManager.getInstance().initSDK(getApplicationContext(),
                    q_2.a("app_id", "YOUR_GDT_APP_ID"), new MediationInitListener(this));
        }

        // Every device identifier field in the config is set empty, alongside matching static
        // setter calls.
        OpenInstallConfig.Builder builder = new OpenInstallConfig.Builder();
        builder.macAddress = "";
        ga_2.b("");
        builder.oaid = "";
        ga_2.a("");
        builder.androidId = "";
        builder.imei = "";
        ga_2.c("");
        builder.serialNumber = "";
        ga_2.d("");
        builder.carrier = "";

        OpenInstallConfig openInstallConfig = new OpenInstallConfig(builder, null);

        // Reads the attribution app key for this context. An empty key throws here, so the later
        // steps, including the usage timer, do not run.
        String appKey = gc_2.a(this);
        if (TextUtils.isEmpty(appKey)) {
            throw new IllegalArgumentException("请在AndroidManifest.xml中配置OpenInstall提供的AppKey");
        }
        // Start time passed to the attribution init together with the config.
        long millis = System.currentTimeMillis();
        WeakReference<Activity> weakReference = null;
        if (((Object) this) instanceof Activity) {
            weakReference = new WeakReference<>((Activity) (Object) this);
        }
        // openinstall
        synchronized (OpenInstallHelper.class) {
            if (!OpenInstallHelper.preInitialized) {
                if (ge_2.a) {
                    ge_2.b("未提前调用 preInit，可能导致统计数据不准确。");
                }
                OpenInstallHelper.preInit(this, appKey);
            }
            if (!OpenInstallHelper.initialized) {
                io.openinstall.sdk.a_2.a().a(openInstallConfig, weakReference, millis);
                OpenInstallHelper.initialized = true;
            }
        }

        sdkReady = true;
        GYManager.getInstance().init(GyConfig
                .with(getApplicationContext())
                .callBack(new LoginInitCallback(this))
                .build());

        // Sends RxJava errors that no subscriber receives to RxErrorHandler, which logs them
        // instead of letting the default handling crash the app.
        RxJavaPlugins.setErrorHandler(new RxErrorHandler(this));

        // The usage timer is started only here, so it never runs unless initSdks does.
        startUseTimer();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * Builds the image cache on first call, stores it on the application and returns that same
     * object afterwards. BaseApplication.instance must already be set by onCreate.
     */
    public static ImageCache getCache() {
        BaseApplication application = BaseApplication.instance;
        ImageCache imageCache = application.imageCache;
        if (imageCache == null) {
            ContextHolder context = new ContextHolder(application);
            File dir = CacheDirs.getCacheDir(application);
            // The size limit is 512 * 1024 * 1024 = 536,870,912 bytes, that is 512 MiB, for the
            // app cache directory.
            LruSizeLimiter sizeLimiter = new LruSizeLimiter(
                    512L * 1024L * 1024L);
            DefaultEvictor evictor = new DefaultEvictor();
            KeyFactory keyFactory = new KeyFactory();
            final ImageCacheConfig config =
                    new ImageCacheConfig(dir, evictor, sizeLimiter,
                            context, keyFactory, null, null);
            imageCache = new ImageCache(config);
            application.imageCache = imageCache;
        }
        return imageCache;
    }

    /**
     * 初始化Loading 图
     */
    private void initLoadingSir() {
        // Registers six status views with LoadingCallback as the default. The builder is installed
        // on the shared helper here so screens built later use this set.
        StatusLayoutHelper.Builder builder = new StatusLayoutHelper.Builder();
        builder.callbacks.add(new ErrorCallback());
        builder.callbacks.add(new EmptyCallback());
        builder.callbacks.add(new LoadingCallback());
        builder.callbacks.add(new CustomEmptyCallback());
        builder.callbacks.add(new CustomErrorCallback());
        builder.callbacks.add(new CustomGiftCallback());
        builder.defaultCallback = LoadingCallback.class;
        StatusLayoutHelper.getInstance().builder = builder;
    }

    /**
     * 进行用时统计
     */
    public void saveUseTime(int saveTime) {
        // Overwrites the stored total. Callers pass the new running total, or 0 after a successful
        // report.
        PreferenceHelper.getInstance().putInt("user_use_time", saveTime);
    }

    /**
     * 注册微信api
     */
    public void registerWxApi() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        wxApi.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * 启动计时器 5s一次
     */
    public void startUseTimer() {
        // Disposes any running subscription first, so repeated calls leave one timer instead of
        // stacking several.
        stopUseTimer();
        // The first tick comes after 5 seconds and then one every 5 seconds. Ticks are observed on
        // the main thread, so the stored total is read and written there.
        useTimeDisposable = Observable.interval(5, 5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override public void accept(Long aLong) throws Exception {
                        int useTime = PreferenceHelper.getInstance().getInt("user_use_time");
                        // With maxUseTime 180, a stored 175 becomes 180, which reaches the limit.
                        // A logged-in user triggers a report of 180 and nothing is saved here. A
                        // logged-out user saves 180, and the total keeps growing by 5 per tick
                        // until a tick comes while logged in.
                        int nextUseTime = useTime + 5;
                        if (nextUseTime >= maxUseTime) {//大于最大时长
                            //上报
                            if (UserManager.getInstance().isLogin()) { //登录状态下，去上报
                                reportUseTime(BaseApplication.this, nextUseTime);
                                // Returning skips the save; UseTimeReportConsumer or
                                // UseTimeErrorConsumer writes the total once the request finishes.
                                return;
                            }
                        }
                        //记录使用时长
                        saveUseTime(nextUseTime);
                    }
                });
    }

    /**
     * Null until the first startUseTimer. stopUseTimer disposes it but keeps the reference, and
     * repeated dispose calls have no further effect.
     */
    public Disposable useTimeDisposable;

    /**
     * 停止计时器
     */
    public void stopUseTimer() {
        if (useTimeDisposable != null) {
            useTimeDisposable.dispose();//取消订阅
        }
    }

    /**
     * 上报使用时长
     * 停止计时器，上报成功后刷新最大时长
     */
    public static void reportUseTime(BaseApplication application, int nextUseTime) {
        application.stopUseTimer();
        RetrofitClient.getInstance().create(DanceApiService.class)
                .reportUseTime(nextUseTime + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UseTimeReportConsumer(application, nextUseTime),
                        new UseTimeErrorConsumer(application, nextUseTime));
    }

}
