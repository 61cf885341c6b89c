/*
 * Handles the report submit response, which uses the same entity type as the type list. Code 1
 * shows the server message and closes the report screen; any other code shows the message and
 * leaves the form open so the user can edit and commit again.
 */
package com.telnevan.android.daily.dance.module.home.common;

import toast.ToastUtils;

import com.telnevan.android.daily.dance.entity.ContentReportTypeEntity;

import io.reactivex.functions.Consumer;

public class ContentReportSubmitConsumer implements Consumer<ContentReportTypeEntity> {
    public final ContentReportActivity activity;

    public ContentReportSubmitConsumer(ContentReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(ContentReportTypeEntity contentReportTypeEntity) throws Exception {
        if (1 == contentReportTypeEntity.getCode()) {
            ToastUtils.show(contentReportTypeEntity.getMsg(), 0L);
            activity.finish();
        } else {
            ToastUtils.show(contentReportTypeEntity.getMsg(), 0L);
        }
    }
}
