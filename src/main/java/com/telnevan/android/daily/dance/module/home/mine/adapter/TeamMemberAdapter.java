/*
 * Binds team members with their avatar and name and marks the team head; LoadMoreModule adds the
 * library's load-more support to this list.
 */
package com.telnevan.android.daily.dance.module.home.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.TeamMemberEntity;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import image.ImageLoader;

public class TeamMemberAdapter extends BaseQuickAdapter<TeamMemberEntity.Member, BaseViewHolder> implements LoadMoreModule {
    @Override
    public void convert(@NonNull BaseViewHolder helper, TeamMemberEntity.Member item) {
        ImageLoader.load(getContext(), item.getUser_avatar(), (ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name,item.getUser_name());
        // The head label shows only when have_status is 1; here have_status is compared as a
        // number, while MyTeamAdapter compares its own have_status as a string.
        helper.setVisible(R.id.tv_is_header,item.getHave_status() == 1);
    }

    public TeamMemberAdapter(@Nullable List<TeamMemberEntity.Member> data) {
        super(R.layout.item_team_member, data);
    }
}
