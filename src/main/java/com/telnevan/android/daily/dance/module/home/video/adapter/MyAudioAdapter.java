/*
 * Lists dance music items with their name and author. The editMode flag shows a per-row selection
 * icon that follows each item's isSelect state. The showMenu flag controls a menu icon whose
 * clicks reach the adapter's child-click listener. It also supports load-more paging.
 */
package com.telnevan.android.daily.dance.module.home.video.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.common.entity.DanceMusicListEntity;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class MyAudioAdapter extends BaseQuickAdapter<DanceMusicListEntity.DanceMusicItem, BaseViewHolder> implements LoadMoreModule {
    public boolean editMode;
    /**
     * Defaults to true, so every row shows its menu icon unless the owner turns it off.
     */
    public boolean showMenu = true;

    @Override
    public void convert(@NonNull BaseViewHolder helper, DanceMusicListEntity.DanceMusicItem item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_author_name, item.getAuthor_name());
        if (editMode) {
            helper.setGone(R.id.iv_select, false);
            helper.setImageResource(R.id.iv_select, item.isSelect() ? R.mipmap.ic_audio_select_red : R.mipmap.ic_audio_select_bg);
        } else {
            // Gone rather than invisible, so the row reflows when not in edit mode.
            helper.setGone(R.id.iv_select, true);
        }
        // setVisible hides the icon but keeps its space, unlike setGone above.
        helper.setVisible(R.id.iv_menu, showMenu);
    }

    public MyAudioAdapter(@Nullable List<DanceMusicListEntity.DanceMusicItem> data) {
        super(R.layout.item_my_audio_list, data);
        // Registering iv_menu routes its taps to the adapter's child-click listener instead of the
        // row click.
        addChildClickViewIds(R.id.iv_menu);
    }
}
