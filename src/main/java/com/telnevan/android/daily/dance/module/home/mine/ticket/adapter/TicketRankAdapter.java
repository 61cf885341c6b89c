/*
 * Binds ranking rows: the name, an avatar loaded through ImageLoader, a ticket count chosen by the
 * type given at construction, and a rank display that differs for the top three positions.
 */
package com.telnevan.android.daily.dance.module.home.mine.ticket.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.TicketRankEntity;


import java.util.List;

import image.ImageLoader;

public class TicketRankAdapter extends BaseQuickAdapter<TicketRankEntity.TicketRankList, BaseViewHolder> implements LoadMoreModule {
    public String  type;
    public TicketRankAdapter(@Nullable List<TicketRankEntity.TicketRankList> data, String type) {
        super(R.layout.item_ticket_rank,data);
        this.type =type;
    }

    @Override
    public void convert(BaseViewHolder helper, TicketRankEntity.TicketRankList item) {
        helper.setText(R.id.tv_nickname,item.getUser_name());
        // Type "1" shows the weekly ticket count; any other type, including null, shows the
        // general ticket count.
        helper.setText(R.id.tv_ticket_count,"1".equals(type)?item.getWeek_ticket():item.getTicket());
        ImageView avatarView = helper.getView(R.id.iv_avatar);
        ImageLoader.loadImage(getContext(), item.getUser_avatar(),avatarView);
        // Ranks 1 to 3 show a medal image with the big rank number and a highlighted row
        // background, and every other rank shows the plain rank text with no background. Each
        // branch sets the visibility of all three views and the row background because rows are
        // recycled.
        if(item.getRank()==1||item.getRank()==2||item.getRank()==3){
            helper.setVisible(R.id.iv_rank, true);
            helper.setVisible(R.id.tv_big_rank, true);
            helper.setVisible(R.id.tv_rank, false);
            helper.setText(R.id.tv_big_rank,item.getRank()+"");
            if(item.getRank()==1)
                helper.setBackgroundResource(R.id.iv_rank, R.mipmap.ic_team_popular_rank1);
            else if(item.getRank()==2)
                helper.setBackgroundResource(R.id.iv_rank, R.mipmap.ic_team_popular_rank2);
            else if(item.getRank()==3)
                helper.setBackgroundResource(R.id.iv_rank, R.mipmap.ic_team_popular_rank3);
            helper.setBackgroundResource(R.id.cl_body,R.drawable.gradient_corner8_fff0f0_fffbfb);
        }else{
            helper.setText(R.id.tv_rank,item.getRank()+"");
            helper.setVisible(R.id.iv_rank, false);
            helper.setVisible(R.id.tv_big_rank, false);
            helper.setVisible(R.id.tv_rank, true);
            // Resource id 0 clears any background that a top-three row may have left on this
            // recycled view.
            helper.setBackgroundResource(R.id.cl_body, 0);
        }
    }
}
