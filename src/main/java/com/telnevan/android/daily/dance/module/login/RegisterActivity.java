/*
 * Registration screen. initData prefills the phone and invite code, wires the input watchers and
 * the clickable agreement text, and observes two view-model results. loginSuccess closes the
 * loading dialog and, on true, runs a 60-second countdown on countdownButton. A non-null loginInfo
 * saves the token and user id, posts navigation events, opens MainActivity and finishes. onClick
 * validates the form in a fixed order and then either shows the first failing message or calls
 * sendCode or register. onResume may store an invite code from install data under the same
 * preference key that initData reads and the register click overwrites.
 */
package com.telnevan.android.daily.dance.module.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import edittext.EditTextUtils;
import register.CodeWatcher;
import register.PasswordWatcher;
import register.PhoneWatcher;
import register.Protocol1Span;
import register.Protocol2Span;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.LoginEntity;
import com.telnevan.android.daily.dance.entity.OpenInstallData;
import com.telnevan.android.daily.dance.event.CloseLoginPageEvent;
import com.telnevan.android.daily.dance.event.GoToMainEvent;
import com.telnevan.android.daily.dance.event.RefreshH5Event;
import com.telnevan.android.daily.dance.module.home.MainActivity;
import com.telnevan.android.daily.dance.module.login.vm.LoginViewModel;
import com.telnevan.android.daily.databinding.ActivityRegisterBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.event.WxLoginEvent;

import toast.ToastUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import span.NoUnderlineSpan;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import crypto.StringEncryptor;
import utils.DeviceUtils;
import install.InstallClient;
import installcallback.InstallDataCallback;
import installdata.InstallData;
import utils.PreferenceHelper;
import utils.UserManager;

/**
 * 注册界面
 */
@Route(path = "/login/register")
public class RegisterActivity extends BaseActivity<LoginViewModel, ActivityRegisterBinding> implements View.OnClickListener {

    /**
     * Set from the intent's "phone" extra by the Autowired injector; when non-empty, initData puts
     * it in the phone box.
     */
    @Autowired
    public String phone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setActionBarVisible(true);
        setTitle("注册账号");
        setEventBusEnabled(true);
        binding.setClickHandler(this);
        binding.phoneInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        if (!TextUtils.isEmpty(phone)) {
            binding.phoneInput.setText(phone);
        }
        //获取邀请码
        String inviteCode = PreferenceHelper.getInstance().getString("invite_code");
        // The stored code may come from install data in onResume or from an earlier register
        // click.
        if (!TextUtils.isEmpty(inviteCode)) {
            binding.inviteCodeInput.setText(inviteCode);
        }

        binding.codeInput.addTextChangedListener(new CodeWatcher(this));
        binding.phoneInput.addTextChangedListener(new PhoneWatcher(this));
        binding.passwordInput.addTextChangedListener(new PasswordWatcher(this));


        String text0 = "我已阅读并同意" + getString(R.string.protocol0);

        binding.codeTitle.setText("验证码");
        binding.smsCodeLayout.setVisibility(View.VISIBLE);

        String text1 = getString(R.string.protocol1);
        String text2 = getString(R.string.protocol2);

        // Both protocol strings must occur inside text0, otherwise indexOf returns -1 and setSpan
        // rejects the negative range; a match inside protocol0 starts at index 7 or later because
        // of the seven-character prefix.
        int start1 = text0.indexOf(text1);
        int end1 = start1 + text1.length();
        int start2 = text0.indexOf(text2);
        int end2 = start2 + text2.length();

        SpannableString ss = new SpannableString(text0);
        ss.setSpan(new Protocol1Span(this), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new Protocol2Span(this) , start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ss.setSpan(new NoUnderlineSpan(),0,text0.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.loginProtocol.setLinkTextColor(Color.parseColor("#4984DC"));
        binding.loginProtocol.setText(ss);
        // LinkMovementMethod routes taps to the two protocol spans and moves the selection onto a
        // tapped link, which the login_protocol click branch checks.
        binding.loginProtocol.setMovementMethod(LinkMovementMethod.getInstance());

        // Handles the registration result: a non-null info means success, while null shows a
        // failure toast and leaves the page open.
        viewModel.loginInfo.observe(this, new Observer<LoginEntity.Info>() {
            @Override
            public void onChanged(LoginEntity.Info info) {
                if (info != null) {
                    ToastUtils.show("注册成功", 0L);
                    //登录成功
                    UserManager.getInstance().setToken(info.getToken());
                    UserManager.getInstance().setUserId(info.getUser_id());
                    // Posted sticky so that a subscriber registering after this still receives it;
                    // the other two events reach only current subscribers.
                    EventBus.getDefault().postSticky(new GoToMainEvent(0, 4));
                    EventBus.getDefault().post(new RefreshH5Event());
                    EventBus.getDefault().post(new CloseLoginPageEvent());
                    // The token and user id are saved before MainActivity starts, the is_register
                    // extra is set to true, and finish removes this page from the back stack.
                    startActivity(new Intent(RegisterActivity.this, MainActivity.class).putExtra("is_register", true));
                    finish();
                } else {
                    //登录异常
                    ToastUtils.show("登录异常", 0L);
                }
            }
        });
        viewModel.loginSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // Closes the loading dialog opened by the send-code click on any result, including
                // false or null.
                dismissLoading();
                if (success !=null && success){
                    // interval emits 0, 1, 2 … one second apart, the first after one second;
                    // take(60) stops after tick 59, and map turns the ticks into 60 down to 1.
                    // Delivery on the main thread is required because the observer writes to
                    // views.
                    Observable.interval(1, TimeUnit.SECONDS)
                            .take(60)
                            .map(aLong -> 60 - aLong)
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SendCodeCountdownObserver());
                }
            }
        });
    }
    public class SendCodeCountdownObserver implements io.reactivex.Observer<Long> {
        public SendCodeCountdownObserver() {
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {

        }

        @Override
        public void onNext(@NonNull Long aLong) {
            // Shows "60s" on the first tick and "1s" on the last, disabling the button on each
            // tick so it cannot be tapped mid-countdown.
            binding.countdownButton.setText(aLong + "s");
            binding.countdownButton.setEnabled(false);
        }

        @Override
        public void onError(@NonNull Throwable e) {

        }

        @Override
        public void onComplete() {
            // Called after the 60th tick; restores the label and lets the user request a code
            // again.
            binding.countdownButton.setText("获取验证码");
            binding.countdownButton.setEnabled(true);
        }

    }

    /**
     * Static with the activity passed in, so code outside the instance can refresh the button. The
     * full gradient needs text in both the code and phone boxes; otherwise the faded variant is
     * used.
     */
    public static void updateLoginLinkBackground(RegisterActivity activity) {
        if (EditTextUtils.getTextLength(activity.binding.codeInput) > 0 && EditTextUtils.getTextLength(activity.binding.phoneInput) > 0) {
            activity.binding.loginLink.setBackgroundResource(R.drawable.gradient_corner10_08c2fd_7b6afc);
        } else {
            activity.binding.loginLink.setBackgroundResource(R.drawable.gradient_corner10_08c2fd_7b6afc_a80);
        }
    }

    @Override
    public void onClick(View v) {
        // Register click: the checks run in this order and only the first failure sets msg: phone
        // empty, phone not 11 characters, password empty, confirmation empty, password under 6,
        // trimmed texts differ, agreement unchecked, code empty.
        if (v.getId() == R.id.tv_login) {
            //注册
            String msg = null;
            boolean canRegister=false;
            if (EditTextUtils.getTextLength(binding.phoneInput) == 0) {
                msg = getString(R.string.input_phone_hint);
            } else if (EditTextUtils.getTextLength(binding.phoneInput) != 11) {
                msg = getString(R.string.input_phone_error_hint);
            } else if (EditTextUtils.getTextLength(binding.passwordInput) == 0) {
                msg = binding.passwordInput.getHint().toString();
            }else if(EditTextUtils.getTextLength(binding.passwordAgainInput) == 0){
                msg=binding.passwordAgainInput.getHint().toString();
            }else if(EditTextUtils.getTextLength(binding.passwordInput) <6){
                msg="密码需要大于等于6位";
            }
            else if(!binding.passwordAgainInput.getEditableText().toString().trim().equals(binding.passwordInput.getEditableText().toString().trim())){
                msg=getString(R.string.toast_two_pwd_different);
            }
            else if (!binding.agreeCheckBox.isChecked()) {
                msg = getString(R.string.agree_protocol_first_hint);
            } else if (EditTextUtils.getTextLength(binding.codeInput) == 0) {
                msg = getString(R.string.c_please_edit_code);
            } else{
                canRegister=true;
            }

            if (!TextUtils.isEmpty(msg)){
                ToastUtils.show(msg, 0L);
            }
            if (canRegister) {
                String imei = DeviceUtils.getDeviceId(this);
                // The device id is encrypted with StringEncryptor before it goes to register.
                String imeis = StringEncryptor.encrypt(imei);
                // register() sends the stored invite code: the one typed here (prefilled from it)
                PreferenceHelper.getInstance().putString("invite_code", binding.inviteCodeInput.getEditableText().toString().trim());
                // Sends the trimmed phone, code and password, the fixed argument "2", and the
                // encrypted device id.
                viewModel.register(binding.phoneInput.getEditableText().toString().trim(),
                        binding.codeInput.getEditableText().toString().trim(),"2",
                        binding.passwordInput.getEditableText().toString().trim(), imeis);
            }
        } else if (v.getId() == R.id.send_code) {
            //验证输入
            String msg = null;
            // Send-code click: the phone must be present, exactly 11 characters and the agreement
            // ticked, checked in that order. Only then does the loading dialog tagged "sms" open
            // and sendCode get called with "1".
            if (EditTextUtils.getTextLength(binding.phoneInput) == 0) {
                msg = getString(R.string.input_phone_hint);
            } else if (EditTextUtils.getTextLength(binding.phoneInput) != 11) {
                msg = getString(R.string.input_phone_error_hint);
            } else if (!binding.agreeCheckBox.isChecked()) {
                msg = getString(R.string.agree_protocol_first_hint);
            } else {
                showLoadingWithTag(getString(R.string.dialog_loading_receiving), System.currentTimeMillis(), "sms");
                viewModel.sendCode(binding.phoneInput.getEditableText().toString(), "1");
            }
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.show(msg, 0L);
            }
        } else if (v.getId() == R.id.login_protocol) {

            // The checkbox flips only when the label has no selection (both ends -1); a link tap
            // that leaves a selection does not flip it.
            if (binding.loginProtocol.getSelectionStart() == -1 && binding.loginProtocol.getSelectionEnd() == -1) {
                binding.agreeCheckBox.setChecked(!binding.agreeCheckBox.isChecked());
            }
        }else if (v.getId()== R.id.tv_forget_password){
            androidx.camera.camera2.internal.compat.workaround.d_2.a("/set/login/password","type","2");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goWxLoginEvent(WxLoginEvent event) {
        // Runs on the main thread; the code carried by WxLoginEvent is sent to loginByWx with the
        // device id, encrypted the same way as in the register click.
        String imei = DeviceUtils.getDeviceId(this);
        String imeis = StringEncryptor.encrypt(imei);
        viewModel.loginByWx(event.code, imeis);
    }



    /**
     * The send-code countdown's hold on this page: CountdownMapper2 and CountdownObserver2 reach
     * the send-code button through {@link #activity}.
     */
    public static class CountdownTask {
        public final RegisterActivity activity;

        public CountdownTask(RegisterActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //获取参数
        InstallClient.getInstallData(new InstallDataCallback() {
            @Override
            public void onInstallData(InstallData installData) {
                // data is a JSON string; when it is non-empty, Gson parses it into OpenInstallData
                // and throws on malformed JSON.
                String oDataStr = installData.data;
                if (!TextUtils.isEmpty(oDataStr)) {
                    Gson gson = new Gson();
                    OpenInstallData oData = gson.fromJson(oDataStr, OpenInstallData.class);
                    String invite_code = oData.getInvite_code();
                    if(!TextUtils.isEmpty(invite_code)) {
                        // A non-empty invite code overwrites the stored one, which the register
                        // click later replaces with the box text.
                        PreferenceHelper.getInstance().putString("invite_code", invite_code);
                        // Data that comes after initData fills an empty box, as initData does.
                        if (binding.inviteCodeInput.length() == 0) binding.inviteCodeInput.setText(invite_code);
                    }
                }
            }
        });

    }


}
