/*
 * Runs a two-step phone number change with one screen class. In step one, isStepTwo is false and
 * the field shows the current number masked; the user requests a code and confirms it, and a true
 * verifyResult opens this same route with isStepTwo true. In step two the user types the new
 * number, requests a code for it and confirms. A true changeResult then posts
 * ModifyBindPhoneSuccessEvent, which finishes each instance registered for it. Request outcomes
 * reach the observers set in initData through the view model's LiveData fields, set by consumer
 * classes built on that view model.
 */
package com.telnevan.android.daily.dance.module.home.mine.personal;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import toast.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.event.ModifyBindPhoneSuccessEvent;
import com.telnevan.android.daily.dance.module.home.mine.vm.SetPhoneModel;
import com.telnevan.android.daily.dance.module.home.mine.vm.SetPhoneCodeBConsumer;
import com.telnevan.android.daily.dance.module.home.mine.vm.SetPhoneErrorBConsumer;
import com.telnevan.android.daily.dance.module.home.mine.vm.SetPhoneResultBConsumer;
import com.telnevan.android.daily.dance.module.home.mine.vm.SetPhoneErrorBFallbackConsumer;
import com.telnevan.android.daily.dance.module.home.mine.vm.SetPhoneToastCConsumer;
import com.telnevan.android.daily.dance.module.home.mine.vm.SetPhoneErrorCConsumer;
import com.telnevan.android.daily.dance.module.home.mine.vm.SetPhoneToastDConsumer;
import com.telnevan.android.daily.dance.module.home.mine.vm.SetPhoneErrorDConsumer;
import com.telnevan.android.daily.databinding.ActivityChangePhoneBinding;
import com.telnevan.common.base.BaseActivity;

import app.network.api.DanceApiService;

import mask.PhoneMasker;

import edittext.EditTextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import navigation.NavigationCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import network.RetrofitClient;

@Route(path = "/change/bind/phone")
public class ChangeBindPhoneActivity extends BaseActivity<SetPhoneModel, ActivityChangePhoneBinding> implements View.OnClickListener {

    /**
     * Length that counts as empty input in the confirm checks.
     */
    public static final int ZERO = 0;

    @Autowired
    public String phone;
    @Autowired
    public boolean isStepTwo;

    @Override
    public void initData() {
        setActionBarBackgroundColor(ContextCompat.getColor(this, R.color.white));
        setActionBarVisible(true);
        setEventBusEnabled(true);
        setTitle("更换手机号");
        binding.setClickListener(this);
        binding.phoneEdit.setHint("请输入新的手机号码");
        // Step two clears the field so a new number can be typed. Step one only shows the masked
        // current number, and its requests use the phone field rather than this text.
        if (isStepTwo) {
            binding.phoneEdit.setText("");
            binding.phoneEdit.setEnabled(true);
            binding.phoneEdit.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        } else {
            binding.phoneEdit.setText(PhoneMasker.mask(phone));
        }
        viewModel.bindResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The Boolean is checked for null before unboxing, and a true value starts the
                // get-code button's countdown. The unbindResult observer below does the same, so
                // true on either field starts it.
                if (aBoolean != null && aBoolean) {
                    binding.btnGetCode.countDownTimer.start();
                }
            }
        });
        viewModel.unbindResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    binding.btnGetCode.countDownTimer.start();
                }
            }
        });

        viewModel.changeResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    // The event is posted instead of finishing directly, so every registered
                    // instance of this screen can close, including the step-one instance that
                    // opened this one.
                    ToastUtils.show("修改成功", 0L);
                    EventBus.getDefault().post(new ModifyBindPhoneSuccessEvent());
                }
            }
        });

        viewModel.verifyResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    // Opens this same route again in step-two mode. The current step-one instance
                    // stays open until the success event arrives.
                    ARouter.getInstance()
                            .build("/change/bind/phone")
                            .withBoolean("isStepTwo", true)
                            .navigation(ChangeBindPhoneActivity.this, new NavigationCallback());
                }
            }
        });

        // Phone input is capped at 11 digits and the code at 6, both with a numeric keyboard. The
        // get-code check below depends on the 11-digit length.
        binding.phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        binding.phoneEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.codeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        binding.codeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);


        binding.btnGetCode.setOnClickListener(this);
        binding.confirmText.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_get_code) {
            // A code can be requested, in either step, only when the field holds exactly 11
            // characters.
            if (EditTextUtils.getTextLength(binding.phoneEdit) == 11) {
                if (isStepTwo) {
                    String newPhone = binding.phoneEdit.getEditableText().toString().trim();
                    // Step two sends the code to the typed new number. The result and the error go
                    // to consumer classes that act on the view model.
                    viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                            .sendPhoneUpdateCode(newPhone)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SetPhoneResultBConsumer(viewModel), new SetPhoneErrorBFallbackConsumer(viewModel)));
                } else {
                    // Step one sends the code to the current number held in the phone field, with
                    // type "2", whatever the edit field shows.
                    viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                            .sendLoginCodeByType(phone, "2")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SetPhoneCodeBConsumer(viewModel), new SetPhoneErrorBConsumer(viewModel)));
                }
            } else {
                ToastUtils.show(getString(R.string.please_edit_phone_number), 0L);
            }
        } else if (v.getId() == R.id.tv_make_sure) {
            // Both hints are hidden first so that a hint from an earlier attempt does not stay
            // visible after the input is corrected.
            binding.phoneErrorHintText.setVisibility(View.GONE);
            binding.errorHintText.setVisibility(View.GONE);
            // isError stays true only when neither field is empty. The phone is checked before the
            // code, so a tap shows at most one hint. Lengths are checked only for being non-zero.
            boolean isError = true;
            if (EditTextUtils.getTextLength(binding.phoneEdit) == ZERO) {
                ToastUtils.show(getString(R.string.please_edit_phone_number), 0L);
                binding.phoneErrorHintText.setVisibility(View.VISIBLE);
                isError = false;
            } else if (EditTextUtils.getTextLength(binding.codeEdit) == ZERO) {
                ToastUtils.show(getString(R.string.please_edit_code), 0L);
                binding.errorHintText.setVisibility(View.VISIBLE);
                isError = false;
            }
            if (isError) {
                // Step two submits the new number with its code. Step one submits only the code,
                // which verifies the current number.
                if (isStepTwo) {
                    String newPhone = binding.phoneEdit.getEditableText().toString().trim();
                    String code = binding.codeEdit.getEditableText().toString().trim();
                    viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                            .updatePhone(newPhone, code)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SetPhoneToastDConsumer(viewModel), new SetPhoneErrorDConsumer(viewModel)));
                } else {
                    String code = binding.codeEdit.getEditableText().toString().trim();
                    viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                            .verifyPhoneUpdate(code)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SetPhoneToastCConsumer(viewModel), new SetPhoneErrorCConsumer(viewModel)));
                }
            }
        }
    }

    /**
     * Runs on the main thread for each posted ModifyBindPhoneSuccessEvent and closes this
     * instance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void modifyBindPhoneSuccessEvent(ModifyBindPhoneSuccessEvent event) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
