/*
 * Declares private Boolean LiveData results for a pay-password flow: verifying the old password,
 * saving, reset verification, resetting, and code verification. All of them are private, and none
 * is set within this class.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telnevan.common.viewmodel.BaseViewModel;

public class SetPayPasswordModel extends BaseViewModel {
    private MutableLiveData<Boolean> verifyOldResult = new MutableLiveData<>();
    private MutableLiveData<Boolean> savePassword = new MutableLiveData<>();
    private MutableLiveData<Boolean> resetVerifyResult = new MutableLiveData<>();
    private MutableLiveData<Boolean> resetPasswordResult = new MutableLiveData<>();
    private MutableLiveData<Boolean> verifyCodeResult = new MutableLiveData<>();

    public SetPayPasswordModel(@NonNull Application application) {
        super(application);
    }

}
