/*
 * Binds content-report types to rows and highlights the row whose id matches the public selectedId
 * field; callers set that field and refresh the adapter to move the highlight.
 */
package com.telnevan.android.daily.dance.module.home.common.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.ContentReportTypeEntity;

import java.util.List;

public class ContentReportTypeListAdapter extends BaseQuickAdapter<ContentReportTypeEntity.ContentReportTypeList, BaseViewHolder> {
    /**
     * Each item's id is compared against this with equals, so while it is null no row is
     * highlighted.
     */
    public String selectedId;

    public ContentReportTypeListAdapter(@Nullable List<ContentReportTypeEntity.ContentReportTypeList> data) {
        super(R.layout.item_content_report_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ContentReportTypeEntity.ContentReportTypeList item) {
        helper.setText(R.id.tv_type, item.getText());
        // Both branches set the background and the text color, because a recycled row view
        // otherwise keeps the previous row's styling.
        if (item.getId().equals(selectedId)){
            helper.setBackgroundResource(R.id.tv_type, R.drawable.shape_corner6_e2f6ef);
            helper.setTextColor(R.id.tv_type, 0xff1ebb81);
        }else {
            helper.setBackgroundResource(R.id.tv_type, R.drawable.shape_corner6_f8f8fa);
            helper.setTextColor(R.id.tv_type, 0xff333333);
        }
    }
}
