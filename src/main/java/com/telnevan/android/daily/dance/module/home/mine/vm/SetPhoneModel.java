/*
 * Keeps Boolean LiveData results for binding, verifying, changing and unbinding a phone number,
 * public so a screen can observe them, plus a private bindAndRegister flag. This class sends no
 * requests itself.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telnevan.common.viewmodel.BaseViewModel;

public class SetPhoneModel extends BaseViewModel {
    public MutableLiveData<Boolean> bindResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> verifyResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> changeResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> unbindResult = new MutableLiveData<>();
    private MutableLiveData<Boolean> bindAndRegister = new MutableLiveData<>();

    public SetPhoneModel(@NonNull Application application) {
        super(application);
    }

}
