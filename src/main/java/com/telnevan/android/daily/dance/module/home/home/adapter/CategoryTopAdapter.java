/*
 * Binds each HomeCategoryWrap into a cell with a top category and an optional bottom one, each
 * shown as an icon and a name. The top half is always filled. The bottom half appears only when
 * the wrap has a bottom entry and the public hideBottom flag is off. The four icon and name views
 * are registered as child click targets, so taps reach the host through the library's item-child
 * click callback rather than as a whole-row click.
 */
package com.telnevan.android.daily.dance.module.home.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.HomeCategoryWrap;

import java.util.List;

import image.ImageLoader;

public class CategoryTopAdapter extends BaseQuickAdapter<HomeCategoryWrap, BaseViewHolder> {

    /**
     * Read only inside convert, so changing it affects rows bound after the change.
     */
    public boolean hideBottom;

    public CategoryTopAdapter(@Nullable List<HomeCategoryWrap> data) {
        super(R.layout.item_category_top, data);
        addChildClickViewIds(R.id.iv_first_icon, R.id.tv_first_name, R.id.iv_second_icon, R.id.tv_second_name);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeCategoryWrap item) {
        HomeCategoryWrap data = (HomeCategoryWrap) item;
        ImageView iv_second_icon = helper.getView(R.id.iv_second_icon);
        TextView tv_second_name = helper.getView(R.id.tv_second_name);
        helper.setText(R.id.tv_first_name, data.getTop().getName());
        ImageLoader.load(getContext(), data.getTop().getImage(), (ImageView) helper.getView(R.id.iv_first_icon));
        // Both branches set visibility explicitly because a recycled holder may still carry the
        // other state.
        if (!hideBottom && data.getBottom() != null) {
            // 显示底部数据
            iv_second_icon.setVisibility(View.VISIBLE);
            tv_second_name.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_second_name, data.getBottom().getName());
            ImageLoader.load(getContext(), data.getBottom().getImage(), (ImageView) helper.getView(R.id.iv_second_icon));
        } else {
            // 隐藏底部数据
            iv_second_icon.setVisibility(View.GONE);
            tv_second_name.setVisibility(View.GONE);
        }

    }

}
