/*
 * Identity-check screen where the user enters a name and an ID card number and submits them.
 * authStatus, injected from the "is_auth" extra, picks the mode: 1 relabels the button and sends
 * an edit request, and any other value sends a first-time authentication request. Both requests
 * run on the IO scheduler and report to consumers built around the view model. When the view
 * model's realNameStatus becomes true, the screen posts RealNameAuthSuccessEvent and closes.
 */
package com.telnevan.android.daily.dance.module.home.mine.personal;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.network.api.DanceApiService;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.event.RealNameAuthSuccessEvent;
import com.telnevan.android.daily.dance.module.home.mine.vm.RealNameBoolBConsumer;
import com.telnevan.android.daily.dance.module.home.mine.vm.RealNameClearBConsumer;
import com.telnevan.android.daily.dance.module.home.mine.vm.RealNameErrorBConsumer;
import com.telnevan.android.daily.dance.module.home.mine.vm.RealNameResultBConsumer;
import com.telnevan.android.daily.dance.module.home.mine.vm.RealNameViewModel;
import com.telnevan.android.daily.databinding.ActivityRealNameAuthBinding;
import com.telnevan.common.base.BaseActivity;

import edittext.EditTextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import network.RetrofitClient;

import org.greenrobot.eventbus.EventBus;

import toast.ToastUtils;

@Route(path = "/realName/auth")
public class RealNameAuthActivity extends BaseActivity<RealNameViewModel, ActivityRealNameAuthBinding> implements View.OnClickListener {

    /**
     * Stays 0 when the intent has no "is_auth" extra, which selects first-time authentication.
     */
    @Autowired(name = "is_auth")
    public int authStatus;

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        setActionBarVisible(true);
        setActionBarBackgroundColor(ContextCompat.getColor(this, R.color.white));
        setTitle(getString(R.string.real_name_authentication));

        binding.setClickHandler(this);

        viewModel.realNameStatus.observe(this, new Observer() {

            @Override
            public void onChanged(Object o) {
                Boolean status = (Boolean) o;

                // Only a true value has an effect; false or null leaves the form open so the user
                // can submit again.
                if (status != null && status) {
                    EventBus.getDefault().post(new RealNameAuthSuccessEvent());
                    finish();
                }
            }
        });

        if (authStatus == 1) {
            binding.submitButton.setText("确认修改");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name_auth;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // The name is checked before the ID card. Only the first empty field is reported,
                // with that field's hint used as the toast text.
                boolean isNullDataValid = EditTextUtils.getTextLength(binding.nameInput) != 0;
                if (!isNullDataValid) {
                    ToastUtils.show(binding.nameInput.getHint().toString(), 0L);
                } else if (EditTextUtils.getTextLength(binding.idCardInput) == 0) {
                    isNullDataValid = false;
                    ToastUtils.show(binding.idCardInput.getHint().toString(), 0L);
                }
                if (isNullDataValid) {
                    RealNameViewModel model = viewModel;
                    // Both values are trimmed, and both request methods take the ID card first and
                    // the name second.
                    String idCard = binding.idCardInput.getEditableText().toString().trim();
                    String name = binding.nameInput.getEditableText().toString().trim();
                    // Mode 1 pairs editAuthentication with the Result and Clear consumers. Other
                    // values pair authenticate with the Bool and Error consumers.
                    if (authStatus == 1) {
                        // addDisposable passes the subscription to the view model, which holds it
                        // instead of this activity.
                        model.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                                .editAuthentication(idCard, name)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RealNameResultBConsumer(model), new RealNameClearBConsumer(model)));
                    } else {
                        model.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                                .authenticate(idCard, name)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RealNameBoolBConsumer(model), new RealNameErrorBConsumer(model)));
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

}
