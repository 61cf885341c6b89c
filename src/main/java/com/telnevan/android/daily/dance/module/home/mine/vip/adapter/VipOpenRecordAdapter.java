/*
 * Binds each open-record row's content, add time and day count to three text views. Implementing
 * LoadMoreModule gives the adapter the load-more module that the record screen uses to fetch more
 * pages.
 */
package com.telnevan.android.daily.dance.module.home.mine.vip.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.VipDetailRecordEntity;


import java.util.List;

public class VipOpenRecordAdapter extends BaseQuickAdapter<VipDetailRecordEntity.VipDetailRecordList, BaseViewHolder> implements LoadMoreModule {

    public VipOpenRecordAdapter(@Nullable List<VipDetailRecordEntity.VipDetailRecordList> data) {
        super(R.layout.item_vip_open_record, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VipDetailRecordEntity.VipDetailRecordList item) {
        // Each row shows the record's content, then its add time, then its day count.
        helper.setText(R.id.tv_name, item.getContent());
        helper.setText(R.id.tv_date, item.getAddtime());
        helper.setText(R.id.tv_reward, item.getDays());
    }

}
