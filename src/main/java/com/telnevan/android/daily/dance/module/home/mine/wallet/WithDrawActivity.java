/*
 * Runs the withdraw screen. It loads the user profile, the account summary and the rule list,
 * lists amounts the user can pick, and on the withdraw button walks a fixed chain of checks before
 * sending the request. Profile and account data arrive through observers on the view model, and
 * userInfo, accountInfo and selectedWithdraw are the state the click handler reads. A null profile
 * or account only triggers a reload, so the user has to tap again. Failed checks open
 * ExchangeCashErrorPopup, whose action code picks the next screen, and a true withdrawFlag moves
 * on to the record screen with check_task set.
 */
package com.telnevan.android.daily.dance.module.home.mine.wallet;


import analytics.AnalyticsManager;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.api.DanceApiService;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.UserAccountEntity;
import com.telnevan.android.daily.dance.entity.UserInfoEntity;
import com.telnevan.android.daily.dance.event.BackTaskPageEvent;
import com.telnevan.android.daily.dance.event.RealNameAuthSuccessEvent;
import com.telnevan.android.daily.dance.module.home.mine.vm.WalletHomeViewModel;
import com.telnevan.android.daily.dance.module.home.mine.vm.WalletClearIConsumer;
import com.telnevan.android.daily.dance.module.home.mine.vm.WalletBooleanIConsumer;
import com.telnevan.android.daily.dance.module.home.mine.wallet.adapter.WithdrawMoneyListAdapter;
import com.telnevan.android.daily.dance.popup.ExchangeCashErrorPopup;
import com.telnevan.android.daily.dance.popup.InviteShareCommonPopup;
import com.telnevan.android.daily.databinding.ActivityWithDrawBinding;
import com.telnevan.common.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import network.RetrofitClient;

import app.observer2.ResultObserver;
import app.observers.TaggedObserver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceHelper;

import navigation.NavigationCallback;

import wallet.ui.InviteShareListener;

import toast.ToastUtils;

@Route(path = "/with/draw")
public class WithDrawActivity extends BaseActivity<WalletHomeViewModel, ActivityWithDrawBinding> implements View.OnClickListener {


    /**
     * Stays 1 when the launching intent carries no "type" extra; the add-account shortcut and the
     * tv_modify handling in onClick only act when it is 1.
     */
    @Autowired
    public int type = 1;

    @Autowired
    public int alipay;
    public WithdrawMoneyListAdapter adapter;
    /**
     * This is the balance that a selected amount is compared against before withdrawing; the
     * header text is built from it once in initData.
     */
    public double totalMoney;
    public boolean withdrawDone;
    public static final int CODE = 0;

    @Override
    public void initView() {
        viewModel.loadUserInfo();
        // The rule result is delivered on the main thread because RuleListConsumer sets an adapter
        // on the view binding; a failed request only shows a toast through ErrorConsumer.
        RetrofitClient.getRetrofit().create(DanceApiService.class)
                .getCommonRule(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RuleListConsumer(this), new ErrorConsumer(this));
    }

    @Override
    public void initData() {
        setActionBarVisible(false);
        // The @Subscribe handlers below depend on event delivery being switched on for this
        // activity.
        setEventBusEnabled(true);
        binding.setClickListener(this);
        String msg = getString(R.string.money_unit) + totalMoney;
        int textSize = (int) getResources().getDimension(R.dimen.font_20);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(msg);
        // Only the character range 0 to 1 gets the larger size; the rest of the text, including
        // the amount, keeps the view's default size.
        builder.setSpan(new AbsoluteSizeSpan(textSize), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.totalMoneyText.setText(builder);
        binding.withdrawList.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so this list does not scroll on its own inside its parent; the
        // rule list below gets the same setting.
        binding.withdrawList.setNestedScrollingEnabled(false);
        adapter = new WithdrawMoneyListAdapter(new ArrayList<>());
        binding.withdrawList.setAdapter(adapter);
        binding.ruleList.setNestedScrollingEnabled(false);
        binding.ruleList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reports the tapped amount here; selectedWithdraw stays null until the user
        // picks one, and onClick refuses to withdraw while it is null.
        adapter.listener = new WithdrawMoneyListAdapter.ExchangeSelectListener() {
            @Override
            public void onMoneySelect(UserAccountEntity.WithdrawList item) {
                selectedWithdraw = item;
            }
        };
        viewModel.withdrawFlag.observe(this, s -> {
            // Loading is dismissed for any value, but the success steps below run only for a
            // non-null true.
            dismissLoading();
            if (s != null && s) {
                withdrawDone = true;
                PreferenceHelper.getInstance().put("is_withdraw", Boolean.TRUE);
                JSONObject params = new JSONObject();
                try {
                    params.put("origin_event", "withdraw");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AnalyticsManager.onEvent("game_addiction", params);
                // The account is reloaded after a successful withdraw, and the record screen is
                // opened with check_task 1, which makes it also fetch task center data.
                viewModel.loadUserAccount();
                ARouter.getInstance().build("/withdraw/record")
                        .withInt("check_task", 1)
                        .navigation(this, new NavigationCallback());
            }
        });
        viewModel.userInfo.observe(this, new TaggedObserver(this));
        viewModel.userAccount.observe(this, new ResultObserver(this));
    }

    /**
     * These fields start null; onClick and showErrorPopup treat null as not yet loaded and request
     * a reload instead of going on.
     */
    public UserAccountEntity.UserInfo accountInfo;
    public UserInfoEntity.UserInfo userInfo;
    public UserAccountEntity.WithdrawList selectedWithdraw;

    /**
     * nextAction: "1" publish a work, "2" task center, "3" invite share popup, "4" real-name auth
     */
    public final void showErrorPopup(String title, String tips, String nextAction) {

        // The callback given to the popup dispatches on nextAction; any code other than "1" to "4"
        // leaves the callback doing nothing.
        ExchangeCashErrorPopup popup = new ExchangeCashErrorPopup(this, title, tips, () -> {
            if ("1".equals(nextAction)) {
                ARouter.getInstance().build("/publish/mix")
                        .withString("action_type", "1")
                        .navigation();
            } else if ("2".equals(nextAction)) {
                ARouter.getInstance().build("/task/center")
                        .navigation();
            } else if ("3".equals(nextAction)) {
                // Without a loaded profile there is no share data, so the profile is requested and
                // this action shows no share popup.
                if (userInfo != null) {
                    InviteShareCommonPopup shareCommonPopup = new InviteShareCommonPopup(this,
                            userInfo.getShare_title(),
                            userInfo.getShare_url(),
                            userInfo.getShare_logo(),
                            userInfo.getShare_description(),
                            "",
                            userInfo.getShare_poster_list(),
                            new InviteShareListener(this));
                    shareCommonPopup.setPopupGravity(Gravity.CENTER);
                    shareCommonPopup.showPopupWindow();
                } else {
                    viewModel.loadUserInfo();
                }
            } else if ("4".equals(nextAction)) {
                ARouter.getInstance().build("/realName/auth")
                        .navigation(this, new NavigationCallback());
            }
        });
        popup.setPopupGravity(Gravity.CENTER);
        popup.showPopupWindow();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_with_draw;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (view.getId() == R.id.tv_with_draw) {
            // The checks run in a fixed order and each failure returns early, so the request at
            // the end is sent only when every check passes.
            if (userInfo == null) {
                viewModel.loadUserInfo();
                return;
            }
            if (userInfo.getIs_authentication() == 0) {
                showErrorPopup("请先完善身份信息后提现", "前往补充", "4");
                return;
            }
            // the hint still reads "添加" while no withdraw account is bound
            if (type == 1 && "添加".equals(binding.hintText.getText().toString())) {
                // The type extra 0 is the same value tv_modify sends when no account is bound.
                startActivity(new Intent(WithDrawActivity.this, AddAlipayActivity.class).putExtra("type", 0));
                return;
            }
            if (selectedWithdraw != null) {
                try {
                    // For example, an amount of "10.00" against a totalMoney of 5.0 gives 10.0 >
                    // 5.0 and stops with a toast, while an amount equal to the balance passes. A
                    // null or non-numeric money string throws and lands in the catch.
                    if (Double.parseDouble(selectedWithdraw.getMoney()) > totalMoney) {
                        ToastUtils.show("提现金额超过余额", 0L);
                        return;
                    }
                } catch (Exception e) {
                    ToastUtils.show("金额异常", 0L);
                    return;
                }
            } else {
                ToastUtils.show("请先选择提现金额", 0L);
                return;
            }
            // accountInfo holds the monthly, sign-in and invite counters that the next three
            // checks compare against.
            if (accountInfo == null) {
                viewModel.loadUserAccount();
                return;
            }
            // An amount with first_release 1 needs a non-zero month_video; otherwise the popup's
            // action leads to the publish screen.
            if (selectedWithdraw.getFirst_release() == 1) {
                if (accountInfo.getMonth_video() == 0) {
                    showErrorPopup("当月尚未发布作品", "去发布", "1");
                    return;
                }
            }
            // A sign_days of 0 skips this check. For example, sign_days 7 with user_sign_days 3
            // opens the popup whose action goes to the task center.
            if (selectedWithdraw.getSign_days() > 0 && accountInfo.getUser_sign_days() < selectedWithdraw.getSign_days()) {
                showErrorPopup("需要累计签到" + selectedWithdraw.getSign_days() + "天", "去签到", "2");
                return;
            }
            // This follows the same rule as the sign-in check: a requirement of 0 skips it, and a
            // shortfall opens the popup whose action shows the invite share popup.
            if (selectedWithdraw.getInvite_num() > 0 && accountInfo.getUser_invite_num() < selectedWithdraw.getInvite_num()) {
                showErrorPopup("需要累计邀请" + selectedWithdraw.getInvite_num() + "人", "去邀请", "3");
                return;
            }
            // The only dismissLoading call in this class is in the withdrawFlag observer in
            // initData.
            showLoadingWithTag("正在申请", System.currentTimeMillis(), "w");
            // This sends the selected item's id; the subscription is registered with the view
            // model through addDisposable, and both the success consumer and the error consumer
            // receive the view model.
            viewModel.addDisposable(RetrofitClient.getRetrofit().create(DanceApiService.class)
                    .withdraw(selectedWithdraw.getId(), "1")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WalletBooleanIConsumer(viewModel), new WalletClearIConsumer(viewModel)));
        } else if (view.getId() == R.id.tv_modify) {
            // Account editing is handled only for type 1, and each missing piece of data triggers
            // a single reload per tap.
            if (type == 1) {
                if (accountInfo == null) {
                    viewModel.loadUserAccount();
                    return;
                }
                if (userInfo == null) {
                    viewModel.loadUserInfo();
                    return;
                }
                if (userInfo.getIs_authentication() == 0) {
                    showErrorPopup("请先完善身份信息后提现", "前往补充", "4");
                    return;
                }
                Intent intent = new Intent(WithDrawActivity.this, AddAlipayActivity.class);
                // With no bound account, or an Alipay entry without a phone, AddAlipayActivity
                // opens with type 0; otherwise it gets type 1 plus the current name and phone as
                // extras.
                if (accountInfo.getWithdraw_account() == null || accountInfo.getWithdraw_account().getAlipay().getPhone() == null) {
                    intent.putExtra("type", 0);
                } else {
                    intent.putExtra("type", 1);
                    intent.putExtra("name", accountInfo.getWithdraw_account().getAlipay().getName());
                    intent.putExtra("phone", accountInfo.getWithdraw_account().getAlipay().getPhone());
                }
                startActivity(intent);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRealNameAuthSuccessEvent(RealNameAuthSuccessEvent event) {
        // Reloading the profile lets the identity check in onClick see the updated
        // is_authentication value.
        viewModel.loadUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackTaskPageEvent(BackTaskPageEvent event) {
        // WithdrawRecordActivity subscribes to the same event, so one post can close both screens.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The account reloads every time the screen returns to the foreground, including on return
        // from AddAlipayActivity or the record screen.
        viewModel.loadUserAccount();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
