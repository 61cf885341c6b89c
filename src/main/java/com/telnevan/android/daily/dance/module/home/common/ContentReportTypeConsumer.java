/*
 * Handles the report type list response. Code 1 builds a ContentReportTypeListAdapter from the
 * content list, places it in the activity's grid, and sends item taps to ReportTypeClickListener.
 * Any other code only shows the server message, and the grid stays empty.
 */
package com.telnevan.android.daily.dance.module.home.common;

import toast.ToastUtils;

import com.telnevan.android.daily.dance.entity.ContentReportTypeEntity;
import com.telnevan.android.daily.dance.module.home.common.adapter.ContentReportTypeListAdapter;

import helper.ReportTypeClickListener;
import io.reactivex.functions.Consumer;

public class ContentReportTypeConsumer implements Consumer<ContentReportTypeEntity> {
    public final ContentReportActivity activity;

    public ContentReportTypeConsumer(ContentReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(ContentReportTypeEntity contentReportTypeEntity) throws Exception {
        if (1 == contentReportTypeEntity.getCode()) {
            ContentReportTypeListAdapter adapter = new ContentReportTypeListAdapter(contentReportTypeEntity.getData().getContent());
            activity.binding.typeList.setAdapter(adapter);
            // The listener gets this consumer and the adapter, so a tap on a type can reach both
            // the activity and the list items.
            adapter.setOnItemClickListener(new ReportTypeClickListener(this, adapter));
        } else {
            ToastUtils.show(contentReportTypeEntity.getMsg(), 0L);
        }
    }
}
