/*
 * Holds the circle list as LiveData. CycleListConsumer and CycleListErrorConsumer write to it, and
 * a null value means the load failed or the server returned a non-success code.
 */
package com.telnevan.android.daily.dance.module.home.circle.category.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telnevan.android.daily.dance.entity.CycleListEntity;
import com.telnevan.common.viewmodel.BaseViewModel;

public class CircleViewModel extends BaseViewModel {

    public MutableLiveData<CycleListEntity.CycleList> cycleList = new MutableLiveData<>();

    public CircleViewModel(@NonNull Application application) {
        super(application);
    }

}
