/*
 * Sets the result text view of the network-check screen when run. It keeps the PingTask and the
 * text passed at construction, and reads the task's activity and binding only when run() executes.
 */
package com.telnevan.android.daily.dance.module.home.mine.personal;

import com.telnevan.android.daily.databinding.ActivityNetworkCheckBinding;
import com.telnevan.common.base.BaseActivity;

// 把文本显示到网络检测页面的结果视图上
public class ShowTextRunnable implements Runnable {
    public final NetworkCheckActivity.PingTask task;
    public final String text;

    public ShowTextRunnable(NetworkCheckActivity.PingTask task, String text) {
        this.task = task;
        this.text = text;
    }

    @Override
    public void run() {
        BaseActivity activity = task.activity;
        // 更新文本视图
        ((ActivityNetworkCheckBinding) activity.binding).resultTextView.setText(text);
    }
}
