/*
 * Binds each exchange option to a row showing its name, its coin price and an action label whose
 * look depends on whether userCoins covers the price.
 */
package com.telnevan.android.daily.dance.module.home.mine.ticket.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.TicketHomeEntity;

import java.util.List;

public class TicketExchangeListAdapter extends BaseQuickAdapter<TicketHomeEntity.ExchangeList, BaseViewHolder> {
    public TicketExchangeListAdapter(@Nullable List<TicketHomeEntity.ExchangeList> data) {
        super(R.layout.item_ticket_exchange_list, data);
    }

    //用户余额
    public int userCoins;

    @Override
    public void convert(BaseViewHolder helper, TicketHomeEntity.ExchangeList item) {
        helper.setText(R.id.tv_ticket_count,item.getName());
        helper.setText(R.id.tv_coins,item.getCoins()+"金币");
        TextView viewById = helper.getView(R.id.tv_exchange);
        // An option is affordable when the balance is at least the price, e.g. 500 coins against a
        // price of 300 or 500. Both branches set size, text, color and background, so a recycled
        // row never keeps the other state's look.
        if(userCoins>=item.getCoins()) {
            viewById.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.font_14));
            viewById.setText("兑换");
            viewById.setTextColor(Color.WHITE);
            viewById.setBackgroundResource(R.drawable.gradient_corner14_ce4024_e97e51);
        }else{
            viewById.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.font_11));
            viewById.setText("还需" + item.getCoins() + "金币");
            viewById.setTextColor(0xFF999999);
            viewById.setBackgroundResource(R.drawable.shape_corner14_f2f2f2);
        }

    }
}
