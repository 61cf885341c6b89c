/*
 * Binds search-category entries into ranked rows. The first three positions show a rank image as
 * tv_rank's background and no text. Later positions clear the background and show their 1-based
 * number. Every row also shows the item's content and its hot count.
 */
package com.telnevan.android.daily.dance.module.home.search.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.SearchCategoryContentEntity;

import java.util.List;

public class SearchCategoryContentAdapter extends BaseQuickAdapter<SearchCategoryContentEntity.SearchCategoryContentItem, BaseViewHolder> {

    public SearchCategoryContentAdapter(@Nullable List<SearchCategoryContentEntity.SearchCategoryContentItem> data) {
        super(R.layout.item_search_category_content, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchCategoryContentEntity.SearchCategoryContentItem item) {
        String rank = "";
        int resId = 0;
        if (helper.getAdapterPosition() == 0) {
            resId = R.mipmap.ic_search_rank1;
            helper.setBackgroundResource(R.id.tv_rank, resId);
        } else if (helper.getAdapterPosition() == 1) {
            resId = R.mipmap.ic_search_rank2;
            helper.setBackgroundResource(R.id.tv_rank, resId);
        } else if (helper.getAdapterPosition() == 2) {
            resId = R.mipmap.ic_search_rank3;
            helper.setBackgroundResource(R.id.tv_rank, resId);
        } else {
            // Clearing the background matters because views are recycled: a row once bound at
            // positions 0 to 2 would otherwise keep its rank image.
            helper.setBackgroundResource(R.id.tv_rank, 0);
            // Position 3 shows "4", position 9 shows "10".
            rank = String.valueOf(helper.getAdapterPosition() + 1);
        }

        // For the top three, rank is still "", so no number is drawn over the rank image.
        helper.setText(R.id.tv_rank, rank);
        helper.setText(R.id.tv_name, item.getContent());
        helper.setText(R.id.tv_hot, item.getHot_num());
    }
}
