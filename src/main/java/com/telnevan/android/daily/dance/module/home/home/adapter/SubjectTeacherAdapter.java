/*
 * Binds SubjectFamousEntity.Detail profiles into cards showing the avatar, nickname, fans,
 * attention and received-like counts, the introduction, and a VIP badge when one is set. Items
 * reach convert as Object and are cast, so the list must hold only that type.
 */
package com.telnevan.android.daily.dance.module.home.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.SubjectFamousEntity;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import image.ImageLoader;

public class SubjectTeacherAdapter extends BaseQuickAdapter implements LoadMoreModule {

    public SubjectTeacherAdapter(@Nullable List<SubjectFamousEntity.Detail> data) {
        super(R.layout.item_subject_teacher, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        SubjectFamousEntity.Detail entity = (SubjectFamousEntity.Detail) item;

        // The avatar is loaded into the view named iv_cover.
        ImageLoader.load(getContext(), entity.getAvatar(), (ImageView) helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_name, entity.getNickname());
        helper.setText(R.id.tv_fans_count, entity.getFans_num());
        helper.setText(R.id.tv_follow_count, entity.getAttention_num());
        helper.setText(R.id.tv_like_count,entity.getObtain_like_num());
        helper.setText(R.id.tv_desc,entity.getIntroduce());
        // The badge is loaded and shown for a non-empty URL and set GONE otherwise. Both branches
        // run on every bind because holders are recycled.
        if (!TextUtils.isEmpty(entity.getVip_avatar())) {
            ImageLoader.load(getContext(), entity.getVip_avatar(), (ImageView) helper.getView(R.id.iv_vip_cover));
            helper.setVisible(R.id.iv_vip_cover, true);
        } else {
            helper.setGone(R.id.iv_vip_cover, true);
        }

    }

}
