/*
 * Binds rule entries as a title and content pair, hiding the title when it is empty.
 */
package com.telnevan.android.daily.dance.module.home.mine.wallet.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.CommonRuleEntity;

import java.util.List;

public class WithdrawRuleAdapter extends BaseQuickAdapter<CommonRuleEntity.CommonRule, BaseViewHolder> {

    public WithdrawRuleAdapter(@Nullable List<CommonRuleEntity.CommonRule> data) {
        super(R.layout.item_withdraw_rule, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CommonRuleEntity.CommonRule item) {
        // The title is hidden when it is null or empty. Because the flag is recomputed on each
        // bind, a recycled row shows its title again when a later rule has one.
        helper.setGone(R.id.tv_title, TextUtils.isEmpty(item.getTitle()));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
    }

}
