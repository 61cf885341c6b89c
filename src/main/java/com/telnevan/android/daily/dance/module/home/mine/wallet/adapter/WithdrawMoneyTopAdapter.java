/*
 * Draws one row's horizontal amount cards. The card whose id equals selectedId gets a highlighted
 * background and a selection mark, plus an arrow when the amount has config. Other cards get the
 * plain background, with the arrow and mark hidden. The used-up check runs afterwards and can
 * override the mark. The amount label enlarges its trailing "元".
 */
package com.telnevan.android.daily.dance.module.home.mine.wallet.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.UserAccountEntity;


import java.util.List;

import span.SpanText;

public class WithdrawMoneyTopAdapter extends BaseQuickAdapter<UserAccountEntity.WithdrawList, BaseViewHolder> implements LoadMoreModule {
    /**
     * This value comes from the outer adapter at construction. If it is null or empty, no card is
     * highlighted.
     */
    public String selectedId;

    public WithdrawMoneyTopAdapter(@Nullable List<UserAccountEntity.WithdrawList> data, String selectedId) {
        super(R.layout.item_withdraw_money_top, data);
        this.selectedId = selectedId;
    }

    @Override
    public void convert(BaseViewHolder helper, UserAccountEntity.WithdrawList item) {
        String content = item.getMoney() + "元";
        if (!TextUtils.isEmpty(selectedId) && item.getId().equals(selectedId)) {
            helper.setBackgroundResource(R.id.cl_top, R.drawable.shape_corner8_ffecec_stroke_ef233d);
            if (item.isHasConfig()) {
                helper.setVisible(R.id.iv_arrow, true);
            } else {
                helper.setGone(R.id.iv_arrow, true);
            }
            helper.setVisible(R.id.iv_select, true);
            helper.setBackgroundResource(R.id.iv_select, R.mipmap.ic_withdraw_money_select);
        } else {
            helper.setBackgroundResource(R.id.cl_top, R.drawable.shape_corner8_f6f6f6_stroke_eeeeee);
            helper.setGone(R.id.iv_arrow, true);
            helper.setGone(R.id.iv_select, true);
        }
        // This runs after the selection branch, so a used-up amount shows the completed icon and
        // grey text even when its card is not selected. In the else branch only the icon image is
        // reset; the mark's visibility stays as the selection branch set it.
        if (item.getIs_exchange() == 1) {
            helper.setVisible(R.id.iv_select, true);
            helper.setBackgroundResource(R.id.iv_select, R.mipmap.ic_withdraw_money_complete);
            helper.setTextColor(R.id.tv_money, 0xff999999);
        } else {
            helper.setBackgroundResource(R.id.iv_select, R.mipmap.ic_withdraw_money_select);
            helper.setTextColor(R.id.tv_money, 0xff222222);
        }
        SpanText.Builder builder = new SpanText.Builder(content);
        // For example, money "20" gives "20元", and the font_16 size span covers index 2 to 3, just
        // the "元".
        builder.textSizes = new int[]{(int) getContext().getResources().getDimension(R.dimen.font_16)};
        builder.sizeStarts = new int[]{content.length() - 1};
        builder.sizeEnds = new int[]{content.length()};
        helper.setText(R.id.tv_money, builder.build());
    }

}
