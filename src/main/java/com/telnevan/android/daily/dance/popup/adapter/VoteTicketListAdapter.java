/*
 * Lists vote ticket tiers, each showing its ticket count, its description and an exchange button
 * whose look depends on how many tickets the user holds. myTicketCount should be set before
 * binding, because each row compares it with the tier's requirement.
 */
package com.telnevan.android.daily.dance.popup.adapter;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.VoteTicketListEntity;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class VoteTicketListAdapter extends BaseQuickAdapter<VoteTicketListEntity.TicketData, BaseViewHolder> implements LoadMoreModule {
    /**
     * Holds the number of tickets the user owns. It starts at 0, so until it is set, every tier
     * with a positive requirement shows the shortfall state.
     */
    public int myTicketCount;

    public VoteTicketListAdapter(@Nullable List<VoteTicketListEntity.TicketData> data) {
        super(R.layout.item_vote_ticket_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VoteTicketListEntity.TicketData item) {
        helper.setText(R.id.tv_ticket_count, item.getTicket_num() + "");
        helper.setText(R.id.tv_text, item.getDesc());
        TextView tvExchange = helper.getView(R.id.tv_exchange);
        // When the user holds enough tickets, the button uses the larger font, the "赠送" label and
        // the gradient background.
        if (myTicketCount >= item.getTicket_num()) {
            // The size is given in pixels because getDimension already converts the dimen resource
            // to pixels.
            tvExchange.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.font_14));
            tvExchange.setText("赠送");
            tvExchange.setTextColor(0xFFFFFFFF);
            tvExchange.setBackgroundResource(R.drawable.gradient_corner14_ce4024_e97e51);
        } else {
            tvExchange.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.font_11));
            // Otherwise the label shows the shortfall. For example, a tier needing 10 tickets with
            // 3 held shows "还需7张" in gray on the flat background.
            tvExchange.setText("还需" + (item.getTicket_num() - myTicketCount) + "张");
            tvExchange.setTextColor(0xFF999999);
            tvExchange.setBackgroundResource(R.drawable.shape_corner14_f2f2f2);
        }
    }

}
