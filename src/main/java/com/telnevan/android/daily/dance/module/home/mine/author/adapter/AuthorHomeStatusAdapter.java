/*
 * Renders the author home status tabs as a list of AuthorVideoStatusBean names, marking the tab at
 * selectedPosition with a bold typeface and a different text color. The adapter only reads
 * selectedPosition, so whoever changes it must also refresh the affected rows for the highlight to
 * move.
 */
package com.telnevan.android.daily.dance.module.home.mine.author.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.AuthorVideoStatusBean;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class AuthorHomeStatusAdapter extends BaseQuickAdapter<AuthorVideoStatusBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Adapter position of the highlighted tab; it starts at 0, so the first tab is highlighted
     * until the field is set.
     */
    public int selectedPosition;

    public AuthorHomeStatusAdapter(@Nullable List<AuthorVideoStatusBean> data) {
        super(R.layout.item_author_home_status, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, AuthorVideoStatusBean videoStatusBean) {
        TextView textView = baseViewHolder.getView(R.id.tv_status);
        textView.setText(videoStatusBean.getName());

        //草稿显示图标
        if ("4".equals(videoStatusBean.getId())) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.ic_status_draft);
            // The draft icon goes on the left of the text at its intrinsic size.
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            // Cleared explicitly because a recycled holder may still carry the draft icon from an
            // id "4" tab.
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        //样式
        if (selectedPosition == baseViewHolder.getAdapterPosition()) {
            textView.setTextColor(0xFF222222);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            textView.setTextColor(0xFF666666);
            textView.setTypeface(Typeface.DEFAULT);
        }
    }
}
