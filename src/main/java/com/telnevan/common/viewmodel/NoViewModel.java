/*
 * Placeholder ViewModel with no state or logic, for screens that need a ViewModel type but do no
 * processing.
 */
package com.telnevan.common.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * 没有逻辑处理的画面
 */
public class NoViewModel extends AndroidViewModel {
    public NoViewModel(@NonNull Application application) {
        super(application);
    }
}
