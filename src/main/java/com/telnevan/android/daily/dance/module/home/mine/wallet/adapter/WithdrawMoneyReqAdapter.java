/*
 * Lists the requirement lines for the selected amount. The current progress count is coloured red,
 * and the divider under the last line is hidden.
 */
package com.telnevan.android.daily.dance.module.home.mine.wallet.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.WithdrawReqBean;


import java.util.List;

import span.SpanText;

public class WithdrawMoneyReqAdapter extends BaseQuickAdapter<WithdrawReqBean, BaseViewHolder> implements LoadMoreModule {

    public WithdrawMoneyReqAdapter(@Nullable List<WithdrawReqBean> data) {
        super(R.layout.item_withdraw_money_req, data);
    }

    @Override
    public void convert(BaseViewHolder helper, WithdrawReqBean item) {
        CharSequence content;
        // An entry with id "1" shows its name only. Every other entry shows its name followed by
        // its progress.
        if ("1".equals(item.getId())) {
            content = item.getName();
        } else {
            String text = item.getName() + "（" + item.getCurCount() + "/" + item.getReqCount() + "）";
            // For example, name "累计签到7天" with current count 3 and required count 7 gives
            // "累计签到7天（3/7）". The first "（" is at index 6, so the red span runs from 7 to 8 and
            // covers just the "3".
            int start = text.indexOf("（") + 1;
            int end = start + String.valueOf(item.getCurCount()).length();
            SpanText.Builder builder = new SpanText.Builder(text);
            builder.colors = new int[]{0xffef233d};
            builder.colorStarts = new int[]{start};
            builder.colorEnds = new int[]{end};
            content = builder.build();
        }
        helper.setText(R.id.tv_desc, content);
        // setVisible(false) makes the last divider invisible but keeps its space. The other rows
        // turn their divider back on, because holders are reused.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setVisible(R.id.view_div, false);
        } else {
            helper.setVisible(R.id.view_div, true);
        }
    }
}
