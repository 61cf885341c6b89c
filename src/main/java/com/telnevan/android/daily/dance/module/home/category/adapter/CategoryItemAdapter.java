/*
 * Binds each second-level category row with its name, cover image and click count, plus a
 * horizontal strip of head images taken from the parallel headLists. headLists is matched to rows
 * by index after subtracting one when a header layout is present. Rows with no matching entry hide
 * the strip.
 */
package com.telnevan.android.daily.dance.module.home.category.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.CategoryTwoEntity;
import com.telnevan.android.daily.dance.module.home.mine.adapter.HeadAdapter;
import com.telnevan.android.daily.dance.view.StackItemDecoration;

import java.util.List;

import image.ImageLoader;

public class CategoryItemAdapter extends BaseQuickAdapter<CategoryTwoEntity.Category, BaseViewHolder> {

    /**
     * One list of head image strings per data item, in the same order as the adapter's data; null
     * hides every strip.
     */
    public List<List<String>> headLists;

    public CategoryItemAdapter(@Nullable List<CategoryTwoEntity.Category> data) {
        super(R.layout.item_video_category_origin, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CategoryTwoEntity.Category entity) {
        holder.setText(R.id.tv_name, entity.getName());
        ImageLoader.loadImage(getContext(), entity.getImage(), (ImageView) holder.getView(R.id.iv_cover));
        holder.setText(R.id.tv_person, entity.getClick_num());
        RecyclerView recyclerView = holder.getView(R.id.rv_head);
        // Example: with a header layout, adapter position 3 reads headLists.get(2); only the upper
        // bound is checked.
        if (headLists != null && headLists.size() > holder.getAdapterPosition() - (hasHeaderLayout() ? 1 : 0)) {
            // A fresh layout manager and HeadAdapter are set on every bind, so a recycled row
            // shows the current item's heads.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            HeadAdapter adapter = new HeadAdapter(getContext(), headLists.get(holder.getAdapterPosition() - (hasHeaderLayout() ? 1 : 0)));
            recyclerView.setAdapter(adapter);
            //复用的列表只添加一次分割装饰
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new StackItemDecoration(getContext()));
            }
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }
}
