/*
 * Holds one Boolean LiveData for real-name verification status that a screen can observe; no
 * method in this class writes it.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telnevan.common.viewmodel.BaseViewModel;

public class RealNameViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> realNameStatus = new MutableLiveData<>();

    public RealNameViewModel(@NonNull Application application) {
        super(application);
    }

}
