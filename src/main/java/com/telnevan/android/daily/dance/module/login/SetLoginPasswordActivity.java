/*
 * Screen for changing or retrieving a login password, chosen by type. The get-code button needs 11
 * characters in the phone box and sends sendLoginCode; its consumers get the view model, and a
 * true setPasswordSuccess starts the button's countdown timer. The confirm button validates the
 * form, encodes the password and sends savePassword with the type; a true resetPasswordSuccess
 * closes the page. Both requests run on an io thread, deliver on the main thread and hand their
 * Disposable to the view model.
 */
package com.telnevan.android.daily.dance.module.login;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.lifecycle.Observer;

import toast.ToastUtils;
import edittext.EditTextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.login.vm.PasswordSetConsumer;
import com.telnevan.android.daily.dance.module.login.vm.PasswordSetErrorConsumer;
import com.telnevan.android.daily.dance.module.login.vm.PasswordResetConsumer;
import com.telnevan.android.daily.dance.module.login.vm.PasswordResetErrorConsumer;
import com.telnevan.android.daily.dance.module.login.vm.SetLoginPasswordModel;
import com.telnevan.android.daily.databinding.ActivitySetLoginPasswordBinding;
import com.telnevan.common.base.BaseActivity;

import app.network.api.DanceApiService;
import mask.PhoneMasker;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import network.RetrofitClient;
import storage.PasswordEncoder;

@Route(path = "/set/login/password")
public class SetLoginPasswordActivity extends BaseActivity<SetLoginPasswordModel, ActivitySetLoginPasswordBinding> implements View.OnClickListener {
    /**
     * Injected from the "phone" extra; when non-empty it is the number sent in both requests,
     * ahead of the phone box.
     */
    @Autowired
    public String phone;
    @Autowired
    public String type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_login_password;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setActionBarVisible(true);
        // "1".equals(type) is null-safe, so a missing type falls to the retrieve branch, where the
        // phone box is enabled for typing.
        if ("1".equals(type)) {
            setTitle(getString(R.string.change_login_pwd));
            // Change mode shows only the masked form of phone; the requests send the real phone
            // value.
            binding.editPhoneNumber.setText(PhoneMasker.mask(phone));
        } else {
            setTitle(getString(R.string.retrieve_pwd));
            binding.editPhoneNumber.setEnabled(true);
        }
        binding.setClickListener(this);

        viewModel.setPasswordSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (success != null && success) {
                    // The countdown starts only after a true result; false or null leaves the
                    // button as it is.
                    binding.sendCodeButton.countDownTimer.start();
                }
            }
        });
        viewModel.resetPasswordSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (success != null && success) {
                    finish();
                }
            }
        });

        // The 11-character cap makes the get-code check of exactly 11 mean a full-length number;
        // codes are capped at 6.
        binding.editPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        binding.editPhoneNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.editCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        binding.editCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The password variation with the text class makes both boxes start masked, which the eye
        // toggles below rely on.
        binding.etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        binding.etConfirmPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_get_code) {
            // Shorter input shows a toast and sends nothing.
            if (EditTextUtils.getTextLength(binding.editPhoneNumber) == 11) {
                //创建服务，获取code码
                String phoneNumber = !TextUtils.isEmpty(phone) ? phone : binding.editPhoneNumber.getEditableText().toString().trim();
                viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).sendLoginCode(phoneNumber)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PasswordSetConsumer(viewModel), new PasswordSetErrorConsumer(viewModel)));
            } else {
                ToastUtils.show(getString(R.string.c_please_edit_phone_number), 0L);
            }
        } else if (v.getId() == R.id.tv_make_sure) {
            String msg = null;
            boolean canSetPasswordSuccess = false;
            // Confirm click: the first failure wins, checked in this order: phone empty, code
            // empty, password under 6, confirmation under 6, password lacking a letter or a digit,
            // texts differ.
            if (EditTextUtils.getTextLength(binding.editPhoneNumber) == 0) {
                msg = getString(R.string.c_please_edit_phone_number);
            } else if (EditTextUtils.getTextLength(binding.editCode) == 0) {
                msg = getString(R.string.c_please_edit_code);
            } else if (binding.etPwd.getEditableText().toString().length() < 6) {
                msg = binding.etPwd.getHint().toString();
            } else if (binding.etConfirmPwd.getEditableText().toString().length() < 6) {
                msg = binding.etConfirmPwd.getHint().toString();
            } else {
                // 密码需同时包含字母和数字
                boolean hasLetter = false;
                boolean hasDigit = false;
                String password = binding.etPwd.getEditableText().toString();
                // Scans every character: "abc123" sets both flags and passes, while "abcdef" has
                // no digit and fails; Character.isLetter also accepts non-Latin letters such as
                // Chinese characters.
                for (int i = 0; i < password.length(); i++) {
                    if (Character.isLetter(password.charAt(i))) {
                        hasLetter = true;
                    }
                    if (Character.isDigit(password.charAt(i))) {
                        hasDigit = true;
                    }
                }
                if (!(hasLetter && hasDigit)) {
                    msg = getString(R.string.toast_contain_digits_characters);
                } else if (!binding.etConfirmPwd.getEditableText().toString().equals(binding.etPwd.getEditableText().toString())) {
                    msg = getString(R.string.toast_two_pwd_different);
                    binding.titleText.setVisibility(View.VISIBLE);
                } else {
                    binding.titleText.setVisibility(View.GONE);
                    canSetPasswordSuccess = true;
                }
            }
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.show(msg, 0L);
            }

            if (canSetPasswordSuccess) {
                String phoneNumber = !TextUtils.isEmpty(phone) ? phone : binding.editPhoneNumber.getEditableText().toString().trim();
                String code = binding.editCode.getEditableText().toString().trim();
                String newPassword = binding.etPwd.getEditableText().toString();
                // Only the encoded form of the new password is sent, together with the trimmed
                // code and the type.
                String encodedPassword = PasswordEncoder.encode(newPassword);
                viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).savePassword(phoneNumber, code, encodedPassword, type)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PasswordResetConsumer(viewModel), new PasswordResetErrorConsumer(viewModel)));
            }
        } else if (v.getId() == R.id.iv_eye1) {
            // Plain text switches to masked with the closed-eye icon; anything else, including the
            // initial masked state, switches to plain with the open-eye icon.
            if (binding.etPwd.getTransformationMethod() instanceof HideReturnsTransformationMethod) {
                binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivEye1.setImageResource(R.mipmap.ic_eye_close);
            } else {
                binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivEye1.setImageResource(R.mipmap.ic_eye_open);
            }
            // Keeps typing at the end of the text after the transformation changes.
            binding.etPwd.setSelection(binding.etPwd.getEditableText().toString().length());

        }else if (v.getId() == R.id.iv_eye2) {
            // Same toggle as above, for the confirmation box and its eye icon.
            if (binding.etConfirmPwd.getTransformationMethod() instanceof HideReturnsTransformationMethod) {
                binding.etConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivEye2.setImageResource(R.mipmap.ic_eye_close);
            } else {
                binding.etConfirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivEye2.setImageResource(R.mipmap.ic_eye_open);
            }
            binding.etConfirmPwd.setSelection(binding.etConfirmPwd.getEditableText().toString().length());

        }
    }
}
