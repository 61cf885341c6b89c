/*
 * Account-security menu that sends each row tap to its screen; several of those screens need the
 * user's phone number. The phone comes from the route's phone extra. When it is empty, initView
 * asks MineViewModel for user info and the userInfo observer fills it in, so the rows that need a
 * phone work once that load completes.
 */
package com.telnevan.android.daily.dance.module.home.mine.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.UserInfoEntity;
import com.telnevan.android.daily.dance.module.home.mine.vm.MineViewModel;
import com.telnevan.android.daily.databinding.ActivityAccountSafeBinding;
import com.telnevan.common.base.BaseActivity;

import navigation.NavigationCallback;

@Route(path = "/mine/account/safe")
public class AccountSafeActivity extends BaseActivity<MineViewModel, ActivityAccountSafeBinding> implements View.OnClickListener {
    @Autowired
    public String phone;

    @Override
    public void initData() {
        setTitle(getString(R.string.personal_info_account_safe));

        binding.setClickHandler(this);

        viewModel.userInfo.observe(this, new Observer<UserInfoEntity.UserInfo>() {
            @Override
            public void onChanged(UserInfoEntity.UserInfo userInfo) {
                if (userInfo != null) {
                    // This only updates the field and does not replay the tap that started the
                    // load, so the user taps the row again once the phone is known.
                    phone = userInfo.getPhone();
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_safe;
    }

    @Override
    public void initView() {
        checkPhone();
    }

    /**
     * Requests user info only when phone is null or empty, so a phone passed in by the route
     * avoids the network call.
     */
    public final void checkPhone() {
        if (TextUtils.isEmpty(phone)) {
            viewModel.loadUserInfo();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_delete_account) {
            startActivity(new Intent(this, DeleteAccountActivity.class));
        } else if (v.getId() == R.id.rl_login_pwd) {
            // Without a phone, this row starts a user-info load and does nothing else, so the
            // target screen never opens with no number.
            if (TextUtils.isEmpty(phone)) {
                checkPhone();
                return;
            }
            ARouter.getInstance()
                    .build("/set/login/password")
                    .withString("phone", phone)
                    .withString("type", String.valueOf(1))
                    .navigation();
        } else if (v.getId() == R.id.rl_pay_password) {
            if (TextUtils.isEmpty(phone)) {
                checkPhone();
                return;
            }
            ARouter.getInstance()
                    .build("/set/pay/password")
                    .withString("phone", phone)
                    .withBoolean("isModify", true)
                    .navigation(this, new NavigationCallback());
            return;
        } else if (v.getId() == R.id.rl_with_draw_account) {
            ARouter.getInstance().build("/with/draw/account").navigation(this, new NavigationCallback());
            return;
        } else if (v.getId() == R.id.rl_info_check) {
            startActivity(new Intent(this, DebugActivity.class));
            return;
        } else if (v.getId() == R.id.rl_ad_recommend) {
            ARouter.getInstance().build("/ad/recommend").navigation(this, new NavigationCallback());
            return;
        } else {
            return;
        }
        // Reached only by the delete-account branch and by a login-password tap that navigated.
        // Every other branch returns first, so only those two close this screen.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
