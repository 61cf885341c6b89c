/*
 * Holds a PublishActivity so VideoPublishFragment can reach that activity's binding through its
 * PublishCallback field.
 */
package com.telnevan.android.daily.dance.module.home.publish;

/**
 * 发布页面回调
 */
public class PublishActivityCallback implements VideoPublishFragment.PublishCallback {

    public final PublishActivity activity;

    public PublishActivityCallback(PublishActivity activity) {
        this.activity = activity;
    }
}
