/*
 * Styles a vertical list of category names so that the selected row stands out and the rows just
 * above and below it get rounded-corner backgrounds. The public selectedPosition drives all
 * styling inside convert. It picks one of three layouts, depending on whether the selection is the
 * first row, the second row, or any later row. Rows only change their look when they are rebound,
 * so after assigning selectedPosition the affected rows must be rebound before the new highlight
 * shows.
 */
package com.telnevan.android.daily.dance.module.home.category.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.CategoryEntity;

import java.util.List;

/**
 * 分类列表适配器，选中项高亮，相邻项设置圆角背景
 */
public class CategoryAdapter extends BaseQuickAdapter<CategoryEntity.Category, BaseViewHolder> {

    /**
     * Adapter position of the highlighted row, compared directly against
     * holder.getAdapterPosition() with no header offset; the values 0 and 1 each have their own
     * case in convert, and every other value uses the default case.
     */
    public int selectedPosition;

    public CategoryAdapter(@Nullable List<CategoryEntity.Category> data) {
        super(R.layout.item_category_origin, data);
    }

    /**
     * Every branch sets all four of text colour, typeface, the line view's visibility and the root
     * background, because a recycled holder keeps the style of its previous row and any property
     * left out would carry over.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, CategoryEntity.Category category) {
        final TextView textView = holder.getView(R.id.tv_name);
        holder.setText(R.id.tv_name, category.getName());

        // Example with selectedPosition 3: row 0 gets the plain corner gradient, row 2 the
        // bottom-right corner shape, row 3 bold black with the line shown, row 4 the top-right
        // corner shape, and rows 1 and 5 onward plain white.
        switch (selectedPosition) {
            // Selection on the first row: there is no row above it, so only the row below gets a
            // corner shape.
            case 0:
                if (holder.getAdapterPosition() == selectedPosition) {
                    holder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.black));
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                    holder.setGone(R.id.line, false);
                    // Resource 0 clears the background, so the selected row shows whatever lies
                    // behind it instead of the white used by unselected rows.
                    holder.setBackgroundResource(R.id.root_parent, 0);
                } else if (holder.getAdapterPosition() == selectedPosition + 1) {
                    holder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.color_999999));
                    textView.setTypeface(Typeface.DEFAULT);
                    holder.setGone(R.id.line, true);
                    holder.setBackgroundResource(R.id.root_parent, R.drawable.shape_coner_21_top_right2);
                } else {
                    holder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.color_999999));
                    textView.setTypeface(Typeface.DEFAULT);
                    holder.setGone(R.id.line, true);
                    holder.setBackgroundColor(R.id.root_parent, ContextCompat.getColor(getContext(), R.color.white));
                }

                break;
            // Selection on the second row: row 0 is both the first row and the row above the
            // selection, so it gets the gradient whose name ends in _br instead of a separate
            // bottom-right corner shape.
            case 1:
                if (holder.getAdapterPosition() == 0) {
                    holder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.color_999999));
                    textView.setTypeface(Typeface.DEFAULT);
                    holder.setGone(R.id.line, true);
                    holder.setBackgroundResource(R.id.root_parent, R.drawable.gradient_corner21_f9f9f9_fff_br);
                } else if (holder.getAdapterPosition() == selectedPosition) {
                    holder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.black));
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                    holder.setGone(R.id.line, false);
                    holder.setBackgroundResource(R.id.root_parent, 0);
                } else if (holder.getAdapterPosition() == selectedPosition + 1) {
                    holder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.color_999999));
                    textView.setTypeface(Typeface.DEFAULT);
                    holder.setGone(R.id.line, true);
                    holder.setBackgroundResource(R.id.root_parent, R.drawable.shape_coner_21_top_right2);
                } else {
                    holder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.color_999999));
                    textView.setTypeface(Typeface.DEFAULT);
                    holder.setGone(R.id.line, true);
                    holder.setBackgroundColor(R.id.root_parent, ContextCompat.getColor(getContext(), R.color.white));
                }

                break;
            // Selection at row 2 or later: row 0 is tested first and takes the plain gradient, and
            // the row above the selection is at least row 1, so it never competes with that test.
            default:
                if (holder.getAdapterPosition() == 0) {
                    holder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.color_999999));
                    textView.setTypeface(Typeface.DEFAULT);
                    holder.setGone(R.id.line, true);
                    holder.setBackgroundResource(R.id.root_parent, R.drawable.gradient_corner21_f9f9f9_fff);
                } else if (holder.getAdapterPosition() == selectedPosition) {
                    holder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.black));
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                    holder.setGone(R.id.line, false);
                    holder.setBackgroundResource(R.id.root_parent, 0);
                } else if (holder.getAdapterPosition() == selectedPosition - 1) {
                    holder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.color_999999));
                    textView.setTypeface(Typeface.DEFAULT);
                    holder.setGone(R.id.line, true);
                    holder.setBackgroundResource(R.id.root_parent, R.drawable.shape_coner_21_bottom_right2);
                } else if (holder.getAdapterPosition() == selectedPosition + 1) {
                    holder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.color_999999));
                    textView.setTypeface(Typeface.DEFAULT);
                    holder.setGone(R.id.line, true);
                    holder.setBackgroundResource(R.id.root_parent, R.drawable.shape_coner_21_top_right2);
                } else {
                    holder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.color_999999));
                    textView.setTypeface(Typeface.DEFAULT);
                    holder.setGone(R.id.line, true);
                    holder.setBackgroundColor(R.id.root_parent, ContextCompat.getColor(getContext(), R.color.white));
                }

                break;
        }
    }
}
