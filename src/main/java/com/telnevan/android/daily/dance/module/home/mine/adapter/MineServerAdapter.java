/*
 * Lists the "my services" entries as tiles with an icon and a name, and adds a cash promotion
 * label for two entry types.
 */
package com.telnevan.android.daily.dance.module.home.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.MyServerBean;

import java.util.List;

public class MineServerAdapter extends BaseQuickAdapter<MyServerBean,BaseViewHolder> {
    public MineServerAdapter(@Nullable List<MyServerBean> data) {
        super(R.layout.item_my_server, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyServerBean item) {
        // getResource is used as a drawable resource id, not as a URL.
        helper.setImageResource(R.id.iv, item.getResource());
        // Type 4 shows "免费领现金" and type 5 shows "领现金". Every other type sets the label GONE, so a
        // reused tile drops a label from an earlier item.
        if (item.getType() == 4) {
            helper.setVisible(R.id.tv_extra,true);
            helper.setText(R.id.tv_extra,"免费领现金");
        }else if (item.getType() == 5) {
            helper.setVisible(R.id.tv_extra,true);
            helper.setText(R.id.tv_extra,"领现金");
        }else {
            helper.setGone(R.id.tv_extra,true);
        }
        helper.setText(R.id.tv_name, item.getName());
    }
}
