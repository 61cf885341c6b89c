/*
 * Binds the weekly team popularity ranking: a rank number and badge taken from the row's position,
 * the member count, the location, the weekly votes, and a leader mark for teams the current user
 * founded.
 */
package com.telnevan.android.daily.dance.module.home.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.TeamPopularEntity;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import image.ImageLoader;

public class TeamPopularAdapter extends BaseQuickAdapter<TeamPopularEntity.Detail, BaseViewHolder> implements LoadMoreModule {

    /**
     * Public and read on every bind; rows that are already bound keep their leader marks until
     * they are rebound after a change.
     */
    public String currentUserId;

    @Override
    public void convert(@NonNull BaseViewHolder helper, TeamPopularEntity.Detail item) {
        ImageLoader.loadWithPlaceholder(getContext(), item.getCover(),
                R.mipmap.ic_team_cover_empty, (ImageView) helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_name,item.getName());
        // The rank is the adapter position plus one, so position 0 shows "1".
        helper.setText(R.id.tv_rank,String.valueOf(helper.getAdapterPosition() + 1));
        helper.setText(R.id.tv_member_count,"成员" + item.getMember_num() + "人");
        helper.setText(R.id.tv_locate,item.getProvince() + item.getCity());
        // TextUtils.equals also returns true when both ids are null.
        helper.setVisible(R.id.tv_leader,TextUtils.equals(currentUserId,item.getFounder_id()));
        helper.setVisible(R.id.iv_leader,TextUtils.equals(currentUserId,item.getFounder_id()));
        // Positions 0, 1 and 2 get the first three rank backgrounds, and every later position
        // shares rank4; e.g. position 5 shows "6" on the rank4 background.
        helper.setBackgroundResource(R.id.tv_rank,
                helper.getAdapterPosition() == 0 ? R.mipmap.ic_team_popular_rank1
                        : ( helper.getAdapterPosition() == 1 ? R.mipmap.ic_team_popular_rank2
                        : (helper.getAdapterPosition() == 2 ? R.mipmap.ic_team_popular_rank3 : R.mipmap.ic_team_popular_rank4)));
        // A team with 30 votes shows "本周人气票：30/张".
        helper.setText(R.id.tv_popular,"本周人气票：" + item.getWeek_ticket() + "/张");
    }

    public TeamPopularAdapter(@Nullable List<TeamPopularEntity.Detail> data) {
        super(R.layout.item_team_rank, data);
    }
}
