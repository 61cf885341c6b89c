/*
 * Lists rule entries as title and content pairs, hiding the title view when an entry has no title.
 */
package com.telnevan.android.daily.dance.popup.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.CommonRuleEntity;

import java.util.List;

public class CommonRuleAdapter extends BaseQuickAdapter<CommonRuleEntity.CommonRule, BaseViewHolder> {
    public CommonRuleAdapter(@Nullable List<CommonRuleEntity.CommonRule> data) {
        super(R.layout.item_common_rule, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CommonRuleEntity.CommonRule item) {
        // A null or empty title hides tv_title, so the row shows only its content; the setText
        // after it still runs on the hidden view.
        helper.setGone(R.id.tv_title, TextUtils.isEmpty(item.getTitle()));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
    }
}
