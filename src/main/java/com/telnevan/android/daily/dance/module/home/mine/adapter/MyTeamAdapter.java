/*
 * Binds the user's team rows: a cover that falls back to the empty-cover placeholder, the name,
 * either an apply-status label or a member count, a leader mark and the location.
 */
package com.telnevan.android.daily.dance.module.home.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.SelfTeamEntity;

import java.util.List;

import image.ImageLoader;

public class MyTeamAdapter extends BaseQuickAdapter<SelfTeamEntity.Team, BaseViewHolder> {
    @Override
    public void convert(@NonNull BaseViewHolder helper, SelfTeamEntity.Team item) {
        ImageLoader.loadWithPlaceholder(getContext(),item.getCover(),
                R.mipmap.ic_team_cover_empty, (ImageView) helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_name,item.getName());
        // Under review takes priority when have_status is "2" or status is 0, even if status is
        // also 2; putting the constant first keeps a null have_status from throwing. Rows under
        // review or rejected hide the member count.
        if("2".equals(item.getHave_status()) || item.getStatus() == 0){//审核中
            helper.setText(R.id.tv_apply_status, "审核中");
            helper.setVisible(R.id.tv_apply_status, true);
            helper.setVisible(R.id.tv_member_count, false);
        }else{
            if(item.getStatus() == 2){//审核驳回
                helper.setText(R.id.tv_apply_status, "已驳回");
                helper.setVisible(R.id.tv_apply_status, true);
                helper.setVisible(R.id.tv_member_count, false);
            }else{
                helper.setVisible(R.id.tv_apply_status, false);
                helper.setVisible(R.id.tv_member_count, true);
                // An approved row with member_num 12 shows "成员12人".
                helper.setText(R.id.tv_member_count,"成员" + item.getMember_num() + "人");
            }
        }
        // The leader text and icon are shown only when have_status is "1".
        helper.setVisible(R.id.tv_leader,"1".equals(item.getHave_status()));
        helper.setVisible(R.id.iv_leader,"1".equals(item.getHave_status()));
        // Province and city are joined with no separator between them.
        helper.setText(R.id.tv_locate,item.getProvince() + item.getCity());
    }

    public MyTeamAdapter(@Nullable List<SelfTeamEntity.Team> data) {
        super(R.layout.item_my_team, data);
    }
}
