/*
 * ViewModel base that gathers RxJava Disposables in one container and clears them when the
 * ViewModel is cleared.
 */
package com.telnevan.common.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.Disposable;

import utils.DisposableContainer;

public class BaseViewModel extends AndroidViewModel {

    public DisposableContainer disposables;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void addDisposable(Disposable d) {
        // The container is created lazily on the first add, so onCleared has to handle it still
        // being null.
        if (disposables == null) {
            disposables = new DisposableContainer(2);
        }
        disposables.add(d);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        if (disposables != null) {
            disposables.clear();
        }
    }
}
