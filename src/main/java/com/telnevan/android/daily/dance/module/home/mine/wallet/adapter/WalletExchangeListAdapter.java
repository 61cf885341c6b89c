/*
 * Shows exchange options as an amount label and a coin price. Both labels are registered as
 * clickable child views, so a tap on either is reported through the adapter's child click
 * listener.
 */
package com.telnevan.android.daily.dance.module.home.mine.wallet.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.WalletHomeEntity;

import java.util.List;

import span.SpanText;

public class WalletExchangeListAdapter extends BaseQuickAdapter<WalletHomeEntity.WalletExchangeList, BaseViewHolder> {

    public WalletExchangeListAdapter(@Nullable List<WalletHomeEntity.WalletExchangeList> data) {
        super(R.layout.item_wallet_exchange_list, data);
        addChildClickViewIds(R.id.tv_money, R.id.tv_coins); // WalletHomeActivity listens for item child clicks
    }

    @Override
    public void convert(BaseViewHolder helper, WalletHomeEntity.WalletExchangeList item) {
        String content = item.getName() + "元";
        SpanText.Builder builder = new SpanText.Builder(content);
        // The size span covers only the last character, which is the appended "元". For example,
        // name "10" gives "10元" with the span over index 2 to 3.
        builder.textSizes = new int[]{(int) getContext().getResources().getDimension(R.dimen.len_16dp)};
        builder.sizeStarts = new int[]{content.length() - 1};
        builder.sizeEnds = new int[]{content.length()};
        helper.setText(R.id.tv_money, builder.build());
        // Appending "" makes the value a String, so the text setter is called instead of an
        // overload that takes an int resource id.
        helper.setText(R.id.tv_coins, item.getCoins() + "");
    }
}
