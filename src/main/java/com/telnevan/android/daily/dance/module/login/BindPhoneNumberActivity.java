/*
 * Binds a phone number to the account whose openId arrives in the launching intent. Tapping the
 * get-code button sends an SMS code request through the view model, and a true value on
 * loginSuccess starts the button's countdown. Confirming sends the phone, code, optional invite
 * code and encrypted device id to the bind request, with response consumers built on the same view
 * model. When loginInfoResult delivers a value, the screen stores the session, posts events,
 * records VIP state and analytics, then closes. onDestroy cancels any running countdown and resets
 * the button.
 */
package com.telnevan.android.daily.dance.module.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import toast.ToastUtils;
import edittext.EditTextUtils;
import watcher.CodeTextWatcher;
import watcher.PhoneTextWatcher;
import channel.ChannelUtils;
import app.network.api.DanceApiService;
import analytics.AnalyticsManager;
import org.greenrobot.eventbus.EventBus;
import crypto.StringEncryptor;
import utils.DeviceUtils;
import app.setup.FeatureFlags;
import network.RetrofitClient;
import utils.PreferenceHelper;
import utils.UserManager;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.event.BindWxEvent;
import com.telnevan.android.daily.dance.event.GoToMainEvent;
import com.telnevan.android.daily.dance.event.RefreshH5Event;
import com.telnevan.android.daily.dance.module.login.vm.LoginErrorResetConsumer;
import com.telnevan.android.daily.dance.module.login.vm.LoginInfoConsumer;
import com.telnevan.android.daily.dance.module.login.vm.LoginViewModel;
import com.telnevan.android.daily.dance.widget.PayCountdownButton;
import com.telnevan.android.daily.databinding.ActivityBindPhoneNumberBinding;
import com.telnevan.common.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BindPhoneNumberActivity extends BaseActivity<LoginViewModel, ActivityBindPhoneNumberBinding> implements View.OnClickListener {

    /**
     * Read from the "openId" intent extra in initData and passed unchanged to bindWechat, so it is
     * null when the extra is missing.
     */
    public String openId;

    /**
     * 默认0
     */
    public static final int DEFAULT_ZERO = 0;

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // This must run before any confirm click, because onClick sends this field in the bind
        // request.
        openId = getIntent().getStringExtra("openId");
        setActionBarVisible(true);
        setTitle("绑定手机号");
        binding.setClickListener(this);

        // The value is boxed and may be null, so only an explicit true starts the countdown.
        viewModel.loginSuccess.observe(this, isSuccess -> {
            if (isSuccess != null && isSuccess) {
                binding.btnGetCode.countDownTimer.start();
            }
        });
        // A null result is ignored. finish runs only after storage, events and analytics are done,
        // so all of them happen before the screen closes.
        viewModel.loginInfoResult.observe(this, loginInfo -> {
            if (loginInfo != null) {
                // 保存用户基本信息
                UserManager.getInstance().setToken(loginInfo.getToken());
                UserManager.getInstance().setUserId(loginInfo.getUser_id());
                EventBus.getDefault().post(new GoToMainEvent(DEFAULT_ZERO, 1));
                EventBus.getDefault().post(new RefreshH5Event());
                EventBus.getDefault().post(new BindWxEvent());
                // The key is scoped to the user, so user id 42 gives "vip_expired_42".
                PreferenceHelper.getInstance().put(String.format("vip_expired_%s", loginInfo.getUser_id()), loginInfo.getIs_vip());
                int loginType = loginInfo.getLogin_type();
                String channel = ChannelUtils.getChannel(this);
                // TextUtils.isEmpty covers both null and "", and either one falls back to "ttlw".
                if (TextUtils.isEmpty(channel)) {
                    channel = "ttlw";
                }
                // Type 1 is reported as a registration and type 2 as a login. Any other type
                // reports nothing.
                if (loginType == 1) {
                    AnalyticsManager.reportRegister(channel, true);
                } else if (loginType == 2) {
                    AnalyticsManager.reportLogin(channel, true);
                }
                // The preference is written only when the feature flag is off. Otherwise it is
                // left untouched.
                if (!FeatureFlags.isEnabled("set_user_basic_info")) {
                    PreferenceHelper.getInstance().put("set_user_basic_info", Boolean.TRUE);
                }
                finish();
            }
        });

        /*手机号输入监听*/
        binding.phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        // The 11-character limit matches the exact-length check for requesting a code. The code
        // field below is capped at 6.
        binding.phoneEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.phoneEdit.addTextChangedListener(new PhoneTextWatcher(this));

        /*验证码输入监听*/
        binding.codeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        binding.codeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.codeEdit.addTextChangedListener(new CodeTextWatcher(this));

        // These listeners are also set directly, besides the listener passed to the binding, so
        // clicks reach onClick either way.
        binding.btnGetCode.setOnClickListener(this);
        binding.confirmText.setOnClickListener(this);
        binding.cancelText.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone_number;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // Cancel is matched by view reference before the id switch and closes the screen at once.
        if (v == binding.cancelText) {
            finish();
            return;
        }
        switch (v.getId()) {
            case R.id.btn_get_code:
                // A code is requested only at exactly 11 characters. For example, 10 digits shows
                // the please-enter-phone toast instead.
                if (EditTextUtils.getTextLength(binding.phoneEdit) == 11) {
                    String phoneNumber = binding.phoneEdit.getEditableText().toString().trim();
                    viewModel.sendCode(phoneNumber, null);
                } else {
                    ToastUtils.show(getString(R.string.c_please_edit_phone_number), DEFAULT_ZERO);
                }
                break;
            case R.id.tv_make_sure:
                boolean canBind = false;
                // Confirm only requires both fields to be non-empty, checking the phone first.
                // Unlike the get-code path, it does not require 11 characters.
                if (EditTextUtils.getTextLength(binding.phoneEdit) == DEFAULT_ZERO) {
                    ToastUtils.show(getString(R.string.c_please_edit_phone_number), DEFAULT_ZERO);
                } else if (EditTextUtils.getTextLength(binding.codeEdit) == DEFAULT_ZERO) {
                    ToastUtils.show(getString(R.string.c_please_edit_code), DEFAULT_ZERO);
                } else {
                    canBind = true;
                }
                if (canBind) {
                    // The device id is encrypted before it leaves the device.
                    String deviceId = StringEncryptor.encrypt(DeviceUtils.getDeviceId(this));
                    String phoneNumber = binding.phoneEdit.getEditableText().toString().trim();
                    String code = binding.codeEdit.getEditableText().toString().trim();
                    // The request is added to the view model's disposables, runs on the IO
                    // scheduler, and reports its result on the main thread.
                    String inviteCode = PreferenceHelper.getInstance().getString("invite_code");
                    // 没有邀请码时不传
                    viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                            .bindWechat(phoneNumber, openId, code, TextUtils.isEmpty(inviteCode) ? null : inviteCode, deviceId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new LoginInfoConsumer(viewModel), new LoginErrorResetConsumer(viewModel)));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A countdown still running is stopped, and the button is given back its label and enabled
        // state.
        if (binding.btnGetCode != null) {
            PayCountdownButton button = binding.btnGetCode;
            CountDownTimer timer = button.countDownTimer;
            if (timer != null) {
                timer.cancel();
                button.setText(button.context.getString(R.string.personal_info_get_verification_code));
                button.setEnabled(true);
            }
        }
    }
}
