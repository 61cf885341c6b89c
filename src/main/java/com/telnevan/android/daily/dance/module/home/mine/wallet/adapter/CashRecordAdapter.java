/*
 * Binds cash records into item_cash_record rows with paged loading support, showing each record's
 * content, time and amount. The incomeType passed at construction sets one sign for every amount
 * in the list.
 */
package com.telnevan.android.daily.dance.module.home.mine.wallet.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.CashRecordEntity;


import java.util.List;

public class CashRecordAdapter extends BaseQuickAdapter<CashRecordEntity.CashRecordList, BaseViewHolder> implements LoadMoreModule {
    /**
     * Only the value "1" gives amounts a plus sign. Any other value, including null, gives a minus
     * sign.
     */
    public String incomeType; //收入列表还是支出列表

    public CashRecordAdapter(@Nullable List<CashRecordEntity.CashRecordList> data,String incomeType) {
        super(R.layout.item_cash_record, data);
        this.incomeType = incomeType;
    }

    @Override
    public void convert(BaseViewHolder helper, CashRecordEntity.CashRecordList item) {
        helper.setText(R.id.tv_title,item.getContent());
        helper.setText(R.id.tv_date,item.getAddtime());
        // For example, with incomeType "1" and money "5", the text is "+", then the money_unit
        // string, then "5".
        helper.setText(R.id.tv_coin,("1".equals(incomeType)?"+":"-")+getContext().getString(R.string.money_unit)+item.getMoney());
    }
}
