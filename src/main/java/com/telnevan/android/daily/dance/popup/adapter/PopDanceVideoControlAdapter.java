/*
 * Lists string options for the video control popup, coloring the option equal to selectedItem and
 * hiding the divider under the last row.
 */
package com.telnevan.android.daily.dance.popup.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;

import java.util.List;

public class PopDanceVideoControlAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Each row's text is compared to this value with equals, so a null value matches no row.
     */
    public String selectedItem;
    public PopDanceVideoControlAdapter(@Nullable List<String> data, String selectedItem) {
        super(R.layout.item_pop_dance_video_control, data);
        addChildClickViewIds(R.id.tv_title); // the popup's child-click listener takes the row
        this.selectedItem = selectedItem;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, item);
        // The last data position gets no divider. For example, with three options, position 2
        // hides view_div while positions 0 and 1 show it.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setVisible(R.id.view_div, false);
        } else {
            helper.setVisible(R.id.view_div, true);
        }
        // The matching option is drawn in 0xFFEF233D and all the others in opaque white.
        helper.setTextColor(R.id.tv_title, item.equals(selectedItem) ? 0xFFEF233D : 0xFFFFFFFF);
    }
}
