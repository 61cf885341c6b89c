/*
 * Drives the register screen's countdown button from a stream of remaining seconds. Each value is
 * shown as "Ns" text with the button disabled, and on completion the button gets back its fixed
 * label and is enabled again. The button is reached through the host task's activity binding,
 * which is cast to the register binding.
 */
package com.telnevan.android.daily.dance.module.login;

import androidx.annotation.NonNull;

import com.telnevan.android.daily.databinding.ActivityRegisterBinding;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CountdownObserver2 implements Observer<Long> {
    private final RegisterActivity.CountdownTask host;

    public CountdownObserver2(RegisterActivity.CountdownTask host) {
        this.host = host;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onNext(@NonNull Long aLong) {
        ((ActivityRegisterBinding) host.activity.binding).countdownButton.setText(aLong + "s");
        ((ActivityRegisterBinding) host.activity.binding).countdownButton.setEnabled(false);
    }

    @Override
    public void onError(@NonNull Throwable e) {

    }

    @Override
    public void onComplete() {
        ((ActivityRegisterBinding) host.activity.binding).countdownButton.setText("获取验证码");
        ((ActivityRegisterBinding) host.activity.binding).countdownButton.setEnabled(true);
    }
}
