/*
 * Shows the app version and the entries of an information page: two agreement pages opened in the
 * in-app web view, a version check, and routes to the filing and algorithm-model pages. The
 * version check is an RxJava request made on the io scheduler. Its result is handled on the main
 * thread by AboutUsUpgradeConsumer or AboutUsErrorConsumer, and the subscription is handed to
 * addDisposable.
 */
package com.telnevan.android.daily.dance.module.home.mine.about;

import android.os.Bundle;
import android.view.View;

import app.network.api.DanceApiService;

import app.util.RouterHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.databinding.ActivityAboutUsBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.viewmodel.NoViewModel;

import env.ClientInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import network.RetrofitClient;

import router.Router;

import util.AppInfoUtils;

@Route(path = "/about/us")
public class AboutUsActivity extends BaseActivity<NoViewModel, ActivityAboutUsBinding> implements View.OnClickListener {


    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        setActionBarVisible(true);
        setTitle("关于我们");
        binding.setClickHandler(this);
        // Produces text such as "V1.2.3  build45", with two spaces before build; both values come
        // from AppInfoUtils for this package.
        binding.appVersionText.setText(new StringBuilder("V").append(AppInfoUtils.getVersionName(this))
                .append("  build").append(AppInfoUtils.getVersionCode(this)).toString());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cl_user_agreement) {
            // The two agreement entries differ only in the type query (1 or 2) that h5Url appends
            // to its base, and in the page_name string resource.
            RouterHelper.createPostcard("/web/view", "url", network.RetrofitClient.h5Url("#/pages/setting/agreement?type=1")).withString("page_name", getString(R.string.protocol1)).navigation();
        } else if (v.getId() == R.id.cl_privacy_policy) {
            RouterHelper.createPostcard("/web/view", "url", network.RetrofitClient.h5Url("#/pages/setting/agreement?type=2")).withString("page_name", getString(R.string.protocol2)).navigation();
        } else if (v.getId() == R.id.cl_check_upgrade) {
            // ClientInfo.get(this) supplies the request parameters; each tap starts a separate
            // request.
            addDisposable(
                    RetrofitClient.getInstance()
                            .create(DanceApiService.class)
                            .checkVersion(ClientInfo.get(this))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new AboutUsUpgradeConsumer(this), new AboutUsErrorConsumer(this))

            );
        } else if (v.getId() == R.id.cl_beian) {
            // These paths match the @Route paths of BeiAnActivity and AlgorithmModelActivity.
            Router.getInstance().build("/about/beian").navigation();
        } else if (v.getId() == R.id.cl_algorithm_model) {
            Router.getInstance().build("/about/model/algorithm").navigation();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
