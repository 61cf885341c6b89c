/*
 * Binds a team popularity ranking in which the top three rows get a medal behind tv_rank and a
 * tinted gradient box, while later rows show their number as plain text in tv_rank2 instead. Each
 * branch resets the views that the other branches set, because a recycled holder may come from a
 * row of the other kind.
 */
package com.telnevan.android.daily.dance.module.home.mine.adapter;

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

public class TeamPopularRankAdapter extends BaseQuickAdapter<TeamPopularEntity.Detail, BaseViewHolder> implements LoadMoreModule {

    @Override
    public void convert(@NonNull BaseViewHolder helper, TeamPopularEntity.Detail item) {
        ImageLoader.loadWithPlaceholder(getContext(), item.getCover(),
                R.mipmap.ic_team_cover_empty, (ImageView) helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_popular,"人气票数：" + item.getWeek_ticket() + "张");

        // Written for every row, then cleared further down for positions after 2.
        helper.setText(R.id.tv_rank,String.valueOf(helper.getAdapterPosition() + 1));

        // Stays 0 for positions after 2, so cl_inner_box loses any gradient left by a recycled
        // top-three row.
        int res = 0;
        if(helper.getAdapterPosition() == 0){
            helper.setBackgroundResource(R.id.tv_rank,R.mipmap.ic_team_popular_rank1);
            res = R.drawable.gradient_corner0_fdf9d9_f6f6f6;

            // Cleared so that a holder reused from a lower row does not keep its old number.
            helper.setText(R.id.tv_rank2, "");

        } else if(helper.getAdapterPosition() == 1){
            helper.setBackgroundResource(R.id.tv_rank,R.mipmap.ic_team_popular_rank2);
            res = R.drawable.gradient_corner0_eef6ff_f6f6f6;

            helper.setText(R.id.tv_rank2, "");

        } else if(helper.getAdapterPosition() == 2){
            helper.setBackgroundResource(R.id.tv_rank,R.mipmap.ic_team_popular_rank3);
            res = R.drawable.gradient_corner0_fcf4f0_f6f6f6;

            helper.setText(R.id.tv_rank2, "");

        } else {
            // Resource 0 removes the medal, and tv_rank's text is cleared; e.g. position 3 shows
            // "4" only in tv_rank2.
            helper.setBackgroundResource(R.id.tv_rank,0);
            helper.setText(R.id.tv_rank, "");

            helper.setText(R.id.tv_rank2, String.valueOf(helper.getAdapterPosition() + 1));
        }

        helper.setBackgroundResource(R.id.cl_inner_box,res);
    }

    public TeamPopularRankAdapter(@Nullable List<TeamPopularEntity.Detail> data) {
        super(R.layout.item_team_popular_rank, data);
    }
}
