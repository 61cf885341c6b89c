/*
 * Runs the login screen, which offers a phone number with either an SMS code or a password, quick
 * login through GYManager, and WeChat authorization. The passwordLogin flag selects between code
 * and password; the two mode tabs flip it and then redraw the tabs, the field visibility, the
 * protocol text and the login button's look. Sending a code and each login path first check the
 * agreement box. When it is unchecked, showProtocolDialog opens a popup whose agree button ticks
 * the box and re-runs the chosen action. Requests go through LoginViewModel, and the LiveData
 * observers set up in initData finish each flow: store the session, optionally open redirectUrl,
 * post GoToMainEvent and RefreshH5Event, start MainActivity and finish. EventBus handlers start
 * the WeChat login from a received code or close the page.
 */
package com.telnevan.android.daily.dance.module.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import toast.ToastUtils;

import loginhelper.CodeTextWatcher;
import loginhelper.GtQuickLoginCallback;
import loginhelper.PasswordTextWatcher;
import loginhelper.PhoneTextWatcher;
import loginhelper.PreLoginCallback;

import app.popup.listeners.PrivacyPolicySpan;
import app.popup.listeners.UserAgreementSpan;
import app.util.RouterHelper;
import app.network.api.DanceApiService;

import protocolspan.ProtocolTextSpan;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.g.gysdk.GYManager;
import com.g.gysdk.GYResponse;
import com.g.gysdk.GyCallBack;
import com.google.gson.Gson;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.app.BaseApplication;
import com.telnevan.android.daily.dance.entity.OpenInstallData;
import com.telnevan.android.daily.dance.event.BindWxEvent;
import com.telnevan.android.daily.dance.event.CloseLoginPageEvent;
import com.telnevan.android.daily.dance.event.GoToMainEvent;
import com.telnevan.android.daily.dance.event.RefreshH5Event;
import com.telnevan.android.daily.dance.module.home.MainActivity;
import com.telnevan.android.daily.dance.module.login.vm.LoginViewModel;
import com.telnevan.android.daily.dance.module.login.vm.PasswordLoginConsumer;
import com.telnevan.android.daily.dance.module.login.vm.PasswordLoginErrorConsumer;
import com.telnevan.android.daily.dance.popup.AutoAgreePrivacyPopup;
import com.telnevan.android.daily.dance.popup.GtQuickLoginPopup;
import com.telnevan.android.daily.databinding.ActivityLoginBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.event.WxLoginEvent;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

import crypto.StringEncryptor;
import utils.DeviceUtils;
import channel.ChannelUtils;
import analytics.AnalyticsManager;
import edittext.EditTextUtils;
import network.RetrofitClient;
import router.Router;
import storage.PasswordEncoder;
import utils.PreferenceHelper;
import utils.UserManager;
import installloader.InstallDataLoader;
import installcallback.InstallCallback;
import installdata.InstallData;

/**
 * Route path that other code uses to open this page through Router.
 */
@Route(path = "/login/login")
public class LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginBinding> implements View.OnClickListener {

    /**
     * Stays null unless the opening intent carries a "redirect_url" string. When it is non-empty,
     * each successful login navigates there with this page's extras before MainActivity is
     * started.
     */
    @Autowired
    public String redirectUrl;
    /**
     * Replaced on every showProtocolDialog call; the agree listener reads this field to dismiss
     * the popup that is currently shown.
     */
    public AutoAgreePrivacyPopup privacyPopup;
    /**
     * False selects SMS-code login and true selects password login. submitLogin,
     * updateLoginButton, updateProtocolText and updateModeTabs all branch on it, and only the two
     * mode tabs in onClick change it.
     */
    public boolean passwordLogin = false;


    /**
     * Sends a login analytics event tagged with the app's channel, falling back to "ttlw" when the
     * channel is empty. Type 1 calls trackLogin, type 2 calls trackLoginType, and any other type
     * sends nothing. The WeChat observer passes 1, and the loginInfo observer passes the server's
     * login type.
     */
    public static void reportLoginSuccess(LoginActivity loginActivity, int loginType) {
        final String channel = ChannelUtils.getChannel(loginActivity);
        final String campaign = TextUtils.isEmpty(channel) ? "ttlw" : channel;

        if (loginType == 1) {
            AnalyticsManager.trackLogin(campaign, true);
        } else if (loginType == 2) {
            AnalyticsManager.trackLoginType(campaign, true);
        }
    }

    /**
     * Runs the page setup: static labels, field watchers, the views for the starting mode, and the
     * LiveData observers that complete each login or code request.
     */
    @Override
    public void initData() {
        setActionBarVisible(false);
        setEventBusEnabled(true);
        binding.setClickHandler(this);
        // Underlines the whole "注册账户" (register account) label, spanning 0 to its length.
        SpannableString spannableString = new SpannableString("注册账户");
        UnderlineSpan underlineSpan = new UnderlineSpan();
        spannableString.setSpan(underlineSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvRegister.setText(spannableString);
        // Restricts the phone field to digits; submitLogin and sendVerifyCode still require
        // exactly 11 characters.
        binding.etPhone.setInputType(EditorInfo.TYPE_CLASS_NUMBER);

        binding.etCode.addTextChangedListener(new CodeTextWatcher(this));
        binding.etPhone.addTextChangedListener(new PhoneTextWatcher(this));
        binding.etPassword.addTextChangedListener(new PasswordTextWatcher(this));
        // passwordLogin starts false, so this draws code mode: code row shown, password and
        // forgot-password hidden, and the protocol links built.
        updateProtocolText();
        // With the SDK ready, a pre-login starts now, so quickLogin can open the authorization
        // popup at once if its result is still valid. Otherwise llLoginCode is hidden.
        if (BaseApplication.instance.sdkReady) {
            GYManager.getInstance().ePreLogin(8000, new PreLoginCallback(this));
        } else {
            binding.llLoginCode.setVisibility(View.GONE);
        }
        // WeChat login result. A user_tel of 0 opens BindPhoneNumberActivity with the openId and
        // leaves this page open. Any other value completes the login the same way as loginInfo
        // below, reporting analytics as type 1. A null result only shows the login error toast.
        viewModel.wxLoginData.observe(this, wxLogin -> {
            if (wxLogin != null) {
                if (wxLogin.getUser_tel() == 0) {
                    Intent intent = new Intent(this, BindPhoneNumberActivity.class);
                    intent.putExtra("openId", wxLogin.getOpenid());
                    startActivity(intent);
                } else {
                    // The session is stored before any navigation. The VIP flag goes under a
                    // per-user key; for example, user id 42 gives "vip_expired_42".
                    UserManager.getInstance().setToken(wxLogin.getToken());
                    UserManager.getInstance().setUserId(wxLogin.getUser_id());
                    PreferenceHelper.getInstance().put("vip_expired_" + wxLogin.getUser_id(), wxLogin.getIs_vip());
                    ToastUtils.showToast("登录成功", 0L);
                    // The redirect target is opened with the extras this page was launched with,
                    // before MainActivity is started and this page finishes.
                    if (!TextUtils.isEmpty(redirectUrl)) {
                        Router.getInstance().build(redirectUrl)
                                .with(getIntent().getExtras())
                                .navigation();
                    }
                    EventBus.getDefault().post(new GoToMainEvent(0,1));
                    EventBus.getDefault().post(new RefreshH5Event());
                    reportLoginSuccess(LoginActivity.this, 1);
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }
            } else {
                ToastUtils.showToast("登录异常", 0L);
            }
        });
        // Login result posted by the view model. It is handled like a WeChat login with a bound
        // phone, except that the analytics type comes from info.getLogin_type(), so only 1 or 2
        // reach an analytics call.
        viewModel.loginInfo.observe(this, info -> {
            if (info != null) {
                ToastUtils.showToast("登录成功", 0L);
                UserManager.getInstance().setToken(info.getToken());
                UserManager.getInstance().setUserId(info.getUser_id());
                PreferenceHelper.getInstance().put("vip_expired_" + info.getUser_id(), info.getIs_vip());

                if (!TextUtils.isEmpty(redirectUrl)) {
                    Router.getInstance().build(redirectUrl).with(getIntent().getExtras()).navigation();
                }
                EventBus.getDefault().post(new GoToMainEvent(0,1));
                EventBus.getDefault().post(new RefreshH5Event());
                reportLoginSuccess(LoginActivity.this, info.getLogin_type());
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                ToastUtils.showToast("登录异常", 0L);
            }
        });
        // Any value dismisses the loading dialog that sendVerifyCode showed; only a true value
        // starts the resend countdown.
        viewModel.loginSuccess.observe(this, success -> {
            dismissLoading();
            // take(60) on a one-second interval gives 60 ticks, numbered 0 to 59, each delivered
            // on the main thread. The mapper and the observer each get their own CountdownTask for
            // this page. A null or false value leaves the send-code button as it is.
            if (success != null && success) {
                // 开始60秒倒计时
                Observable.interval(1, TimeUnit.SECONDS)
                        .take(60)
                        .map(new CountdownMapper(new CountdownTask(this)))
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CountdownObserver(new CountdownTask(this)));
            }
        });
        // Every error code dismisses the loading dialog. "888" also shows the "请先注册" (please
        // register first) toast, and other codes show nothing here.
        viewModel.errorCode.observe(this, s -> {
            dismissLoading();
            if ("888".equals(s)) {
                ToastUtils.showToast("请先注册", 0L);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. The install data's JSON string is parsed with Gson into
        // OpenInstallData, and a non-empty invite_code is stored under "invite_code", overwriting
        // any earlier value. Empty data and an empty code are skipped.
        InstallDataLoader.load(new InstallCallback() {
            @Override
            public void onInstallData(InstallData installData) {
                String data = installData.data;
                if (!TextUtils.isEmpty(data)) {
                    Gson gson = new Gson();
                    OpenInstallData openInstallData = gson.fromJson(data, OpenInstallData.class);
                    String invite_code = openInstallData.getInvite_code();
                    System.out.println("invite_code:" + invite_code);
                    if (!TextUtils.isEmpty(invite_code)) {
                        PreferenceHelper.getInstance().put("invite_code", invite_code);
                    }
                }
            }
        });
    }

    /**
     * 提交登录
     */
    public final void submitLogin() {
        // allow turns false at the first failed check, and each failed check has already shown its
        // own toast or dialog. The checks run in this order: empty phone, phone of exactly 11
        // characters, the password or code for the current mode, then the agreement box. For
        // example, a 10-character phone shows the format error and nothing else is checked.
        boolean allow = true;
        int phoneLength = EditTextUtils.getLength(binding.etPhone);
        if (phoneLength == 0) {
            //提示手机号不能为空
            ToastUtils.showToast(getString(R.string.input_phone_hint), 0L);
            allow = false;
        } else if (EditTextUtils.getLength(binding.etPhone) == 11) {
            //手机格式正确
            if (passwordLogin) {
                //密码登录
                if (binding.etPassword.getEditableText().toString().length() == 0) {
                    ToastUtils.showToast(binding.etPassword.getHint().toString(), 0L);
                    allow = false;
                }

            } else {
                // 手机号验证码登录
                if (EditTextUtils.getTextLength(binding.etCode) == 0) {
                    //提示验证码不能为空
                    ToastUtils.showToast(getString(R.string.c_please_edit_code), 0L);
                    allow = false;
                }
            }

            if (allow) {
                //已经阅读并同意协议
                if (!binding.loginCheck.isChecked()) {
                    //未同意协议
                    allow = false;
                    // Type 2 makes the dialog's agree button tick the box and call submitLogin
                    // again, which then passes this check.
                    showProtocolDialog(2);
                }
            }
        } else {
            //手机格式不正确
            allow = false;
            ToastUtils.showToast(getString(R.string.input_phone_error_hint), 0L);
        }

        if (allow) {
            // Password login calls the API directly rather than through a view model method. The
            // device id is encrypted with StringEncryptor and the password with PasswordEncoder.
            // The result reaches the view model only through PasswordLoginConsumer or
            // PasswordLoginErrorConsumer on the main thread.
            if (passwordLogin) {
                //提交密码登录
                final String encode = StringEncryptor.encrypt(DeviceUtils.getDeviceId(LoginActivity.this));
                LoginViewModel loginViewModel = viewModel;
                String phone = binding.etPhone.getEditableText().toString().trim();
                String password = binding.etPassword.getEditableText().toString();
                String encodedPassword = PasswordEncoder.encode(password);
                loginViewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                        .loginByPassword(phone, encodedPassword, encode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PasswordLoginConsumer(loginViewModel),
                                new PasswordLoginErrorConsumer(loginViewModel)));
            } else {
                //提交登录
                if (binding.etCode.getEditableText().length() >= 4) {
                    // Reached only with a code of 4 or more characters. A code such as "123"
                    // passes the empty check above but ends at the "请输入正确的验证码" toast below.
                    final String encode = StringEncryptor.encrypt(DeviceUtils.getDeviceId(LoginActivity.this));
                    viewModel.register(binding.etPhone.getEditableText().toString().trim(),
                            binding.etCode.getEditableText().toString().trim(), "1", null, encode);
                } else {
                    ToastUtils.showToast("请输入正确的验证码", 0L);
                }
            }
        }
    }

    /**
     * 发送验证码
     */
    public final void sendVerifyCode() {
        // Uses the same phone checks as submitLogin, then the agreement box. An unchecked box
        // opens dialog type 1, whose agree button re-enters here with the box ticked. On success,
        // a loading dialog tagged "sms" stays up until an initData observer calls dismissLoading.
        if (EditTextUtils.getLength(binding.etPhone) == 0) {
            //提示手机号不能为空
            ToastUtils.showToast(getString(R.string.input_phone_hint), 0L);
        } else if (EditTextUtils.getLength(binding.etPhone) == 11) {
            //手机格式正确
            if (!binding.loginCheck.isChecked()) {
                //未同意协议
                showProtocolDialog(1);
            } else {
                //发送验证码
                showLoadingWithTag(getString(R.string.dialog_loading_receiving), System.currentTimeMillis(), "sms");
                viewModel.sendCode(binding.etPhone.getEditableText().toString(), null);
            }
        } else {
            //手机格式不正确
            ToastUtils.showToast(getString(R.string.input_phone_error_hint), 0L);
        }
    }

    /**
     * 显示协议
     */
    public final void showProtocolDialog(final int loginType) {
        // A new popup is created and replaces privacyPopup on each call.
        privacyPopup = new AutoAgreePrivacyPopup(this);
        privacyPopup.titleView.setText("用户协议及隐私政策");
        privacyPopup.titleView.setVisibility(View.VISIBLE);
        privacyPopup.messageView.setGravity(Gravity.LEFT);

        final String message = "已阅读并同意《用户协议》和《隐私政策》";
        String agreement = privacyPopup.context.getString(R.string.protocol1);
        String privacy = privacyPopup.context.getString(R.string.protocol2);
        // The protocol1 and protocol2 strings must occur in message. Otherwise indexOf returns -1,
        // and setSpan throws IndexOutOfBoundsException on the negative start.
        int start1 = message.indexOf(agreement);
        int end1 = start1 + agreement.length();
        int start2 = message.indexOf(privacy);
        int end2 = start2 + privacy.length();
        SpannableString messageSpan = new SpannableString(message);
        messageSpan.setSpan(new UserAgreementSpan(privacyPopup), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageSpan.setSpan(new PrivacyPolicySpan(privacyPopup), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyPopup.messageView.setLinkTextColor(ContextCompat.getColor(privacyPopup.context, R.color.colorPrimary));
        privacyPopup.messageView.setText(messageSpan);
        privacyPopup.messageView.setMovementMethod(LinkMovementMethod.getInstance());

        privacyPopup.leftButton.setText("不同意");
        // Type 1 labels the button "同意并获取" (agree and get); every other type uses "同意并登录" (agree
        // and log in).
        privacyPopup.rightButton.setText(loginType == 1 ? "同意并获取" : "同意并登录");
        privacyPopup.setMessageTextSize(getResources().getDimension(R.dimen.len_14dp));
        privacyPopup.setPopupGravity(Gravity.CENTER);
        privacyPopup.showPopupWindow();

        // Ticking the box first lets sendVerifyCode and submitLogin pass their own agreement check
        // when they re-run; quickLogin and wxLogin do not check the box. Any type other than 1 to
        // 4 only ticks the box and closes the popup.
        privacyPopup.rightButton.setOnClickListener(v -> {
            //同意
            binding.loginCheck.setChecked(true);
            if (privacyPopup != null && privacyPopup.isShowing()) {
                privacyPopup.dismiss();
            }
            switch (loginType) {
                //获取验证码
                case 1:
                    sendVerifyCode();
                    break;
                //登录
                case 2:
                    submitLogin();
                    break;
                //快捷登录
                case 3:
                    quickLogin();
                    break;
                //微信登录
                case 4:
                    wxLogin();
                    break;
            }
        });
    }

    /**
     * Opens the quick-login authorization popup at once when the earlier pre-login result is still
     * valid. Otherwise it runs a new pre-login and opens the popup from the success callback. Both
     * paths give the popup a GtQuickLoginCallback for this page.
     */
    public final void quickLogin() {
        if (GYManager.getInstance().isPreLoginResultValid()) {
            //预登录成功, 拉起授权页
            BasePopupWindow quickLoginPopup = new GtQuickLoginPopup(this, new GtQuickLoginCallback(this));
            quickLoginPopup.setPopupGravity(Gravity.CENTER);
            quickLoginPopup.showPopupWindow();
        } else {
            //需要先触发预取號操作
            GYManager.getInstance().ePreLogin(5000, new GyCallBack() {
                @Override
                public void onSuccess(GYResponse gyResponse) {
                    //居中显示授权页弹窗
                    BasePopupWindow quickLoginPopup = new GtQuickLoginPopup(LoginActivity.this, new GtQuickLoginCallback(LoginActivity.this));
                    quickLoginPopup.setPopupGravity(Gravity.CENTER);
                    quickLoginPopup.showPopupWindow();
                }

                @Override
                public void onFailed(GYResponse gyResponse) {
                    // The failure message is parsed as JSON and its "errorDesc" is shown. A
                    // message that is not JSON, or that lacks the key, only prints a stack trace,
                    // and the user sees no toast.
                    try {
                        JSONObject jsond = new JSONObject(gyResponse.getMsg());
                        ToastUtils.showToast(jsond.getString("errorDesc"), 0L);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Sends a WeChat authorization request for the snsapi_userinfo scope through the app-wide
     * wxApi, with the fixed state "none". goWxLoginEvent turns a received WxLoginEvent code into
     * loginByWx.
     */
    private void wxLogin() {
        final SendAuth.Req wxLoginReq = new SendAuth.Req();
        wxLoginReq.scope = "snsapi_userinfo";
        wxLoginReq.state = "none";
        BaseApplication.instance.wxApi.sendReq(wxLoginReq);
    }

    /**
     * Single click dispatcher for the views bound in initData, matched by view id; ids not listed
     * do nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_login) {
            submitLogin();
        } else if (v.getId() == R.id.send_code) {
            // 发送验证码
            sendVerifyCode();
        } else if (v.getId() == R.id.login_protocol) {
            // A selection at either end means the tap landed on a protocol link, which
            // LinkMovementMethod selects when touched, so the checkbox is left alone. Only a tap
            // with no selection toggles the box.
            if (binding.loginProtocol.getSelectionStart() != -1
                    || binding.loginProtocol.getSelectionEnd() != -1) {
                return;
            } else {
                binding.loginCheck.setChecked(!binding.loginCheck.isChecked());
            }
        } else if (v.getId() == R.id.tv_login_code) {
            // Both mode tabs set passwordLogin, then redraw the tabs, the fields and protocol
            // text, and the login button's look. Text already typed in either mode is kept.
            passwordLogin = false;
            updateModeTabs();
            updateProtocolText();
            updateLoginButton();
        } else if (v.getId() == R.id.tv_login_pwd) {
            // 切换为密码登录
            passwordLogin = true;
            updateModeTabs();
            updateProtocolText();
            updateLoginButton();
        } else if (v.getId() == R.id.tv_forget_password) {
            //忘记密码
            RouterHelper.createPostcard("/set/login/password", "type", "2").navigation();
        } else if (v.getId() == R.id.tv_register) {
            //注册
            Router.getInstance().build("/login/register").navigation();
        } else if (v.getId() == R.id.ll_wechat_login) {
            //微信登录
            if (!binding.loginCheck.isChecked()) {
                // Types 4 and 3 make the dialog's agree button continue with WeChat login or quick
                // login.
                showProtocolDialog(4);
            } else {
                wxLogin();
            }
        } else if (v.getId() == R.id.ll_phone_login) {
            //快捷登录
            if (!binding.loginCheck.isChecked()) {
                showProtocolDialog(3);
            } else {
                quickLogin();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {

    }

    /**
     * Only switches the background between the full drawable and its "_a60" variant; the button
     * stays clickable, and submitLogin does its own checks. Password mode needs a non-empty
     * password, code mode needs a non-empty code, and both need a non-empty phone.
     */
    public final void updateLoginButton() {
        boolean canLogin = passwordLogin ? (binding.etPassword.getEditableText().toString().length() > 0
                && EditTextUtils.getLength(binding.etPhone) > 0)
                : (EditTextUtils.getTextLength(binding.etCode) > 0
                && EditTextUtils.getLength(binding.etPhone) > 0);
        binding.tvLogin.setBackgroundResource(canLogin ? R.drawable.gradient_corner10_9a31cb_dd399c_eaaa3e : R.drawable.gradient_corner10_9a31cb_dd399c_eaaa3e_a60);
    }

    /**
     * Shows the code row or the password row for the current mode; INVISIBLE keeps the hidden
     * row's layout space. It then rebuilds the agreement text with two links that open the
     * agreement pages type=1 and type=2 in the "/web/view" route.
     */
    public final void updateProtocolText() {
        final String temp = "我已阅读并同意" + getString(R.string.protocol0);
        if (passwordLogin) {
            binding.tvCodeTitle.setText("密码");
            binding.clSmsCode.setVisibility(View.INVISIBLE);
            binding.etPassword.setVisibility(View.VISIBLE);
            binding.tvForgetPassword.setVisibility(View.VISIBLE);
        } else {
            binding.tvCodeTitle.setText("验证码");
            binding.clSmsCode.setVisibility(View.VISIBLE);
            binding.etPassword.setVisibility(View.INVISIBLE);
            binding.tvForgetPassword.setVisibility(View.INVISIBLE);
        }

        String msg1 = getString(R.string.protocol1);
        String msg2 = getString(R.string.protocol2);
        // protocol0 must contain protocol1 and protocol2; otherwise indexOf gives -1 and setSpan
        // throws.
        int start1 = temp.indexOf(msg1);
        int end1 = start1 + msg1.length();
        int start2 = temp.indexOf(msg2);
        int end2 = start2 + msg2.length();

        SpannableString spannableString = new SpannableString(temp);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                RouterHelper.createPostcard("/web/view", "url", network.RetrofitClient.h5Url("#/pages/setting/agreement?type=1"))
                        .withString("page_name", getString(R.string.protocol1)).navigation();
            }
        }, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                RouterHelper.createPostcard("/web/view", "url", network.RetrofitClient.h5Url("#/pages/setting/agreement?type=2"))
                        .withString("page_name", getString(R.string.protocol2)).navigation();
            }
        }, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // ProtocolTextSpan covers the whole text and is added after the link spans. With
        // INCLUSIVE_EXCLUSIVE it also extends over text inserted at its start.
        spannableString.setSpan(new ProtocolTextSpan(), 0, temp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.loginProtocol.setLinkTextColor(Color.parseColor("#EF233D"));
        binding.loginProtocol.setText(spannableString);
        binding.loginProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Gives the active tab the darker color and shows its underline, while dimming the other tab
     * and hiding its underline.
     */
    public final void updateModeTabs() {
        if (passwordLogin) {
            binding.tvLoginCode.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            binding.tvLoginPwd.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            binding.lineLoginCode.setVisibility(View.INVISIBLE);
            binding.lineLoginPwd.setVisibility(View.VISIBLE);
        } else {
            binding.tvLoginCode.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            binding.tvLoginPwd.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            binding.lineLoginCode.setVisibility(View.VISIBLE);
            binding.lineLoginPwd.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Encrypts the device id the same way as submitLogin and passes it, with the event's code, to
     * loginByWx on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goWxLoginEvent(WxLoginEvent wxLoginEvent) {
        final String encode = StringEncryptor.encrypt(DeviceUtils.getDeviceId(LoginActivity.this));
        viewModel.loginByWx(wxLoginEvent.code, encode);
    }

    /**
     * Only finishes the page. The WeChat branch that opens BindPhoneNumberActivity does not finish
     * this page itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindWxEvent(BindWxEvent bindWxEvent) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseLoginPageEvent(final CloseLoginPageEvent closeLoginPageEvent) {
        finish();
    }

    /**
     * The send-code countdown's hold on this page: CountdownMapper and CountdownObserver reach the
     * send-code button through {@link #activity}.
     */
    public static class CountdownTask {
        public final LoginActivity activity;

        public CountdownTask(LoginActivity activity) {
            this.activity = activity;
        }
    }

}
