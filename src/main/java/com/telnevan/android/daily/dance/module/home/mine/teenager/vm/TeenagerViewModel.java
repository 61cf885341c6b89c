/*
 * Holds the youth-mode video list state, which the two consumers write and the video activity
 * observes.
 */
package com.telnevan.android.daily.dance.module.home.mine.teenager.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telnevan.android.daily.dance.entity.SubjectVideoEntity;
import com.telnevan.common.viewmodel.BaseViewModel;

import java.util.List;

public class TeenagerViewModel extends BaseViewModel {


    /**
     * Set on the main thread by the consumers; null means the last request failed or returned no
     * usable data.
     */
    public MutableLiveData<List<SubjectVideoEntity.Detail>> videoList = new MutableLiveData<>();
    /**
     * Server time from the last successful response, and 0 after any failure.
     */
    public long serverTime;

    public TeenagerViewModel(@NonNull Application application) {
        super(application);
    }

}
