/*
 * Shows the dance category screen. It turns on the action bar, sets the title and attaches a
 * single CategoryFragment into the container. It then reads stored preferences to decide whether
 * to pull an interstitial ad. A zero "usage_power" only logs. Otherwise a zero per-user
 * "vip_expired_" value pulls the ad, and any other value only logs.
 */
package com.telnevan.android.daily.dance.module.home.category;

import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.databinding.ActivityDanceCateogryBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.viewmodel.NoViewModel;

import app.ads.InsertAdControl;

import utils.PreferenceHelper;
import utils.UserManager;

@Route(path = "/dance/category")
public class CategoryActivity extends BaseActivity<NoViewModel, ActivityDanceCateogryBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_dance_cateogry;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setActionBarVisible(true);
        setTitle("舞蹈分类");

        // On recreation the fragment manager restores the earlier fragment, so adding another here
        // would stack a duplicate on top of it.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            CategoryFragment test = new CategoryFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, test).commit();
        }

        int usagePower = PreferenceHelper.getInstance().getInt("usage_power");
        if (usagePower == 0)
            Log.d("devlog", "msg = app care");
        else {
            // The key is built per user, so user id "42" reads "vip_expired_42". Only a read value
            // of exactly 0 leads to the ad request below.
            long vipExpired = PreferenceHelper.getInstance().getLong("vip_expired_" + UserManager.getInstance().getUserId());
            if (vipExpired == 0) {
                // The shared static instance is created lazily on first use and then reused by
                // later screens.
                if (InsertAdControl.instance == null)
                    InsertAdControl.instance = new InsertAdControl();

                InsertAdControl.instance.pullInsertAd(CategoryActivity.this, 0);

            } else
                Log.d("devlog", "msg = vip care");
        }
    }
}
