/*
 * Binds coin history entries into item_coin_record rows for a paged list, with load-more support
 * from the LoadMoreModule interface. The sign shown before each amount is fixed for the whole
 * adapter by the recordType passed to the constructor.
 */
package com.telnevan.android.daily.dance.module.home.task.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.CoinRecordEntity;


import java.util.List;

public class CoinRecordAdapter extends BaseQuickAdapter<CoinRecordEntity.CoinRecordList, BaseViewHolder> implements LoadMoreModule {

    public String recordType;

    public CoinRecordAdapter(@Nullable List<CoinRecordEntity.CoinRecordList> data, String recordType) {
        super(R.layout.item_coin_record, data);
        this.recordType = recordType;
    }

    @Override
    public void convert(BaseViewHolder helper, CoinRecordEntity.CoinRecordList item) {
        helper.setText(R.id.tv_title, item.getContent());
        helper.setText(R.id.tv_date, item.getAddtime());
        // Only recordType "1" gets a plus sign, and any other value, including null, gets a minus,
        // so "1" with 20 coins shows +20金币 and "2" shows -20金币.
        String coinPrefix = "1".equals(recordType) ? "+" : "-";
        helper.setText(R.id.tv_coin, coinPrefix + item.getCoins() + "金币");
    }
}
