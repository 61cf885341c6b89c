/*
 * Global RxJava error handler installed by BaseApplication.initSdks. It prints the stack trace and
 * logs the message at error level.
 */
package com.telnevan.android.daily.dance.app;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * 定义 RxJava 全局的错误处理拦截器
 */
public class RxErrorHandler implements Consumer<Throwable> {

    public RxErrorHandler(BaseApplication baseApplication) {

    }


    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        Log.e("TAG", "Application setRxJavaErrorHandler " + throwable.getMessage());

    }
}
