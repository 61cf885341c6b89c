/*
 * Binds team join applications, loading the applicant's avatar into iv_avatar and setting their
 * name in tv_name.
 */
package com.telnevan.android.daily.dance.module.home.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.TeamApplyEntity;

import java.util.List;

import image.ImageLoader;

public class TeamApplyAdapter extends BaseQuickAdapter<TeamApplyEntity.Apply, BaseViewHolder> {

    @Override
    public void convert(@NonNull BaseViewHolder helper, TeamApplyEntity.Apply item) {
        ImageLoader.load(getContext(),item.getUser_avatar(), (ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name,item.getUser_name());
    }

    public TeamApplyAdapter(@Nullable List<TeamApplyEntity.Apply> data) {
        super(R.layout.item_team_member_apply, data);
        // Registers tv_deal as a child-click view, so taps on it go to the
        // OnItemChildClickListener set on this adapter rather than to the row click.
        addChildClickViewIds(R.id.tv_deal);
    }
}
