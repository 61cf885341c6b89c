/*
 * Binds SubjectVideoEntity.Detail rows into ranked dance cards with the cover, title, author
 * avatar and name, browse count, and an optional VIP badge. The adapter position alone decides the
 * rank badge, not any value in the data. The first three rows are marked wherever they come from,
 * and reordering the list moves the badges with it.
 */
package com.telnevan.android.daily.dance.module.home.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.SubjectVideoEntity;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import image.ImageLoader;

public class SubjectDanceAdapter extends BaseQuickAdapter<SubjectVideoEntity.Detail, BaseViewHolder> implements LoadMoreModule {

    public SubjectDanceAdapter(@Nullable List<SubjectVideoEntity.Detail> data) {
        super(R.layout.item_subject_dance, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SubjectVideoEntity.Detail item) {
        SubjectVideoEntity.Detail entity = (SubjectVideoEntity.Detail) item;
        ImageLoader.load(getContext(), entity.getCover_image(), (ImageView) helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_name, entity.getName());
        ImageLoader.load(getContext(), entity.getAuthor_avatar(), (ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_nickname, entity.getAuthor_name());
        helper.setText(R.id.tv_look,entity.getBrowse_num());
        // A non-empty VIP URL loads and shows the badge; otherwise the badge is set GONE, which
        // recycled rows need.
        if (!TextUtils.isEmpty(entity.getVip_avatar())) {
            ImageLoader.load(getContext(), entity.getVip_avatar(), (ImageView) helper.getView(R.id.iv_vip_cover));
            helper.setVisible(R.id.iv_vip_cover, true);
        } else {
            helper.setGone(R.id.iv_vip_cover, true);
        }

        // rank badge for the first three items only
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.iv_rank,false);
            helper.setBackgroundResource(R.id.iv_rank,R.mipmap.ic_subject_dance_rank1);
        }else if (helper.getAdapterPosition() == 1) {
            helper.setGone(R.id.iv_rank,false);
            helper.setBackgroundResource(R.id.iv_rank,R.mipmap.ic_subject_dance_rank2);
        }else if (helper.getAdapterPosition() == 2) {
            helper.setGone(R.id.iv_rank,false);
            helper.setBackgroundResource(R.id.iv_rank,R.mipmap.ic_subject_dance_rank3);
        } else {
            helper.setGone(R.id.iv_rank,true);
        }
    }

}
