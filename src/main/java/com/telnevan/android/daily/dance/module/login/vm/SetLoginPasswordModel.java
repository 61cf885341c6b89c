/*
 * Holds the two result flags for setting and resetting a login password. The password consumer
 * classes write true on success and pass failures to LiveDataErrorHandler.
 */
package com.telnevan.android.daily.dance.module.login.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telnevan.common.viewmodel.BaseViewModel;

public class SetLoginPasswordModel extends BaseViewModel {
    public MutableLiveData<Boolean> setPasswordSuccess=new MutableLiveData<>();
    public MutableLiveData<Boolean> resetPasswordSuccess=new MutableLiveData<>();


    public SetLoginPasswordModel(@NonNull Application application) {
        super(application);
    }
}
