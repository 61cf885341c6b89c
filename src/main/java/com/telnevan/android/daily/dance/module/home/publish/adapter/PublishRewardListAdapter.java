/*
 * Binds reward entries to rows showing the video text as title and the money value as description,
 * with a check mark driven by each entry's status.
 */
package com.telnevan.android.daily.dance.module.home.publish.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.PublishRewardEntity;


import java.util.List;

public class PublishRewardListAdapter extends BaseQuickAdapter<PublishRewardEntity.PublishRewardList, BaseViewHolder> implements LoadMoreModule {

    public PublishRewardListAdapter(@Nullable List<PublishRewardEntity.PublishRewardList> data) {
        super(R.layout.item_publish_reward_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PublishRewardEntity.PublishRewardList item) {
        helper.setText(R.id.tv_title, item.getVideo_content());
        helper.setText(R.id.tv_desc, item.getMoney());
        // Only status 1 shows the check mark; every other value hides it explicitly, so a recycled
        // row never keeps the mark of its previous entry.
        if (item.getStatus() == 1) {
            helper.setVisible(R.id.iv_checked, true);
        } else {
            helper.setVisible(R.id.iv_checked, false);
        }
    }
}
