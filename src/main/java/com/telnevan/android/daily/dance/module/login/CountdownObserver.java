/*
 * Runs a send-code button through a countdown, reaching it through the owner task's activity
 * binding: each value is shown with an "s" suffix while the button is disabled, and completion
 * restores the 获取验证码 label and enables the button again.
 */
package com.telnevan.android.daily.dance.module.login;

import androidx.annotation.NonNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CountdownObserver implements Observer<Long> {

    public final LoginActivity.CountdownTask owner;

    public CountdownObserver(LoginActivity.CountdownTask owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onNext(@NonNull Long aLong) {
        owner.activity.binding.btnSendCode.setText(aLong + "s");
        owner.activity.binding.btnSendCode.setEnabled(false);
    }

    @Override
    public void onError(@NonNull Throwable e) {

    }

    @Override
    public void onComplete() {
        owner.activity.binding.btnSendCode.setText("获取验证码");
        owner.activity.binding.btnSendCode.setEnabled(true);
    }
}
