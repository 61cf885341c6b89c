package com.telnevan.android.daily.dance.module.test.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telnevan.common.viewmodel.BaseViewModel;

/**
 * View model of screens that keep no state of their own in a view model (category detail,
 * publish, camera preview, teenager protection, the test pages).
 */
public class TestViewModel extends BaseViewModel {

    public TestViewModel(@NonNull Application application) {
        super(application);
    }
}
