/*
 * Binds song items into the rows of a load-more list, showing each song's name and author and
 * styling its add button from the item's select flag; the add button is registered as a child
 * click view, so the host learns of taps through the adapter's child click listener.
 */
package com.telnevan.android.daily.dance.module.home.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.common.entity.DanceMusicListEntity;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class TeamSelectSongAdapter extends BaseQuickAdapter<DanceMusicListEntity.DanceMusicItem, BaseViewHolder>
        implements LoadMoreModule{

    public TeamSelectSongAdapter(@Nullable List<DanceMusicListEntity.DanceMusicItem> data) {
        super(R.layout.item_team_select_song_list,data);
        // Registering tv_add here sends taps on it to the item-child click listener rather than to
        // the row click listener.
        addChildClickViewIds(R.id.tv_add);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DanceMusicListEntity.DanceMusicItem item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_author_name,item.getAuthor_name());
        // Both branches set the text, colour and background, so a recycled row never keeps the
        // previous item's look: selected items get the grey "already added" style, others the red
        // "add" style.
        if (item.isSelect()){
            helper.setText(R.id.tv_add,"已添加");
            helper.setTextColor(R.id.tv_add,getContext().getColor(R.color.color_666666));
            helper.setBackgroundResource(R.id.tv_add,R.drawable.shape_corner15_ececec);
        }else{
            helper.setText(R.id.tv_add,"添加");
            helper.setTextColor(R.id.tv_add,getContext().getColor(R.color.white));
            helper.setBackgroundResource(R.id.tv_add,R.drawable.shape_corner15_ef233d);
        }
    }
}
