/*
 * Binds ticket record rows with their content, their time and a signed ticket count whose sign
 * comes from the type passed at construction.
 */
package com.telnevan.android.daily.dance.module.home.mine.ticket.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.TicketRecordEntity;


import java.util.List;

public class TicketRecordAdapter extends BaseQuickAdapter<TicketRecordEntity.TicketRecordList, BaseViewHolder> implements LoadMoreModule {
    public String type;
    public TicketRecordAdapter(@Nullable List<TicketRecordEntity.TicketRecordList> data,String type) {
        super(R.layout.item_ticket_record,data);
        this.type =type;
    }

    @Override
    public void convert(BaseViewHolder helper, TicketRecordEntity.TicketRecordList item) {
        helper.setText(R.id.tv_title,item.getContent());
        helper.setText(R.id.tv_date,item.getAddtime());
        // Type "1" adds a plus sign and any other type a minus sign; e.g. a ticket value of 5
        // shows "+5张" or "-5张".
        helper.setText(R.id.tv_coin,"1".equals(type)?"+"+item.getTicket()+"张":"-" + item.getTicket() + "张");
    }
}
