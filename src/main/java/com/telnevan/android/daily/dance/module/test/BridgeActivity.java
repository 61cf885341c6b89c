/*
 * Switches the app's API base address at runtime after a password check. It opens from a link
 * whose query holds title, pwd, debug_url and release_url, and sends pwd to the server;
 * BridgeCheckConsumer shows the option texts and the log list when the check passes. A click then
 * replaces the Retrofit entries in RetrofitClient's shared map with one built for the chosen
 * address, and restarts MainActivity in a fresh task. The log variants build their own OkHttp
 * client.
 */
package com.telnevan.android.daily.dance.module.test;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.network.api.DanceApiService;

import app.audio.AppContext;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.app.BaseApplication;
import com.telnevan.android.daily.dance.module.home.MainActivity;
import com.telnevan.android.daily.dance.module.test.adapter.LogAdapter;
import com.telnevan.android.daily.dance.module.test.vm.TestViewModel;
import com.telnevan.android.daily.databinding.ActivityBridgeBinding;
import com.telnevan.common.base.BaseActivity;

import interceptor.HeaderInterceptor;
import interceptor.LogInterceptor;
import interceptor.ParamsInterceptor;
import interceptor.ResponseInterceptor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

import network.RetrofitClient;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import utils.PreferenceHelper;
import utils.UserManager;

public class BridgeActivity extends BaseActivity<TestViewModel, ActivityBridgeBinding> implements View.OnClickListener {

    /**
     * Read from the link in initView. They stay null if the link has no data or path.
     */
    public String debugUrl;
    public String releaseUrl;
    /**
     * Set by BridgeCheckConsumer only when the check passes and logs exist, and null otherwise,
     * which is why onClick checks it before clearing.
     */
    public LogAdapter logAdapter;

    @Override
    public void initView() {
        setActionBarVisible(true);
        binding.setClickListener(this);
        // Without link data there is nothing to read, so the screen closes at once.
        if (getIntent().getData() == null || getIntent().getData().getPath() == null) {
            finish();
            return;
        }
        setTitle(getIntent().getData().getQueryParameter("title"));
        String pwd = getIntent().getData().getQueryParameter("pwd");
        debugUrl = getIntent().getData().getQueryParameter("debug_url");
        releaseUrl = getIntent().getData().getQueryParameter("release_url");
        // If any of the three parameters is missing, no check is made and the screen stays as laid
        // out.
        if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(debugUrl) || TextUtils.isEmpty(releaseUrl)) {
            return;
        }
        // The check's result goes to BridgeCheckConsumer and its failure to BridgeErrorConsumer,
        // and the subscription is registered with addDisposable.
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).checkNetWorkPwd(
                pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BridgeCheckConsumer(this),new BridgeErrorConsumer(this)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bridge;
    }

    @Override
    public void initData() {
    }

    /**
     * Builds a Retrofit for url with RetrofitClient.createRetrofit and stores it under the fixed
     * address key, so anything reading that entry uses the new base. It then clears the token in
     * memory and in preferences, and starts MainActivity with NEW_TASK and CLEAR_TASK, removing
     * every existing screen.
     */
    public final void enterWithUrl(String url) {
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        // Clearing first removes every cached entry, not only the one under the key that is put
        // back.
        retrofitClient.retrofitMap.clear();
        Retrofit retrofit = RetrofitClient.createRetrofit(url);
        retrofitClient.retrofitMap.put("https://api.cvcv.com",retrofit);
        UserManager.getInstance().token= "";
        PreferenceHelper.getInstance().putString("token","");
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Does the same switch as enterWithUrl but with a client built here that has four
     * interceptors, 120-second timeouts and a disk cache. Unlike enterWithUrl, it leaves the
     * stored token in place.
     */
    public final void enterWithDebugUrl(String url) {
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        retrofitClient.retrofitMap.clear();
        // Interceptors run in the order they are added. The cache goes under the external cache
        // directory and holds 10 * 1024 * 1024 = 10,485,760 bytes.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new ParamsInterceptor())
                .addInterceptor(new ResponseInterceptor())
                .addInterceptor(new LogInterceptor())
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .cache(new Cache(new File(BaseApplication.instance.getExternalCacheDir(), "okhttp_cache"), 10 * 1024 * 1024))
                .build();
        // Reuses RetrofitClient's call adapter and converter factories, so calls are adapted and
        // bodies converted the same way as with the usual client.
        Retrofit build = new Retrofit.Builder()
                .client(client)
                .baseUrl(url)
                .addCallAdapterFactory(RetrofitClient.callAdapterFactory)
                .addConverterFactory(RetrofitClient.converterFactory)
                .build();
        retrofitClient.retrofitMap.put("https://api.cvcv.com",build);
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // The tv_debug and tv_release texts go through enterWithUrl, and the tv_log variants go
        // through enterWithDebugUrl with the same two addresses.
        switch (v.getId()) {
            case R.id.tv_debug:
                enterWithUrl(debugUrl);
                break;
            case R.id.tv_release:
                enterWithUrl(releaseUrl);
                break;
            case R.id.tv_log_debug:
                enterWithDebugUrl(debugUrl);
                break;
            case R.id.tv_log_release:
                enterWithDebugUrl(releaseUrl);
                break;
            // The shared log list is emptied only when the adapter exists, but the screen closes
            // either way.
            case R.id.tv_clear_log:
                if (logAdapter != null) {
                    AppContext.logs.clear();
                    logAdapter.setList(AppContext.logs);
                }
                finish();
                break;
        }
    }

}
