/*
 * Renders a row of sign-in days, binding each TaskDateList into item_task_sign_day. Days whose
 * is_checkin is 1 are drawn greyed, with the signed label and no date. Every other day shows its
 * date and is highlighted only when its adapter position equals selectedPosition.
 */
package com.telnevan.android.daily.dance.module.home.task.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.TaskCenterHomeEntity;

import java.util.List;

public class SignDayAdapter extends BaseQuickAdapter<TaskCenterHomeEntity.TaskDateList, BaseViewHolder> {

    /**
     * Adapter position of the highlighted day, where -1 matches no row. A new value shows only
     * after the rows are rebound.
     */
    public int selectedPosition = -1;

    public SignDayAdapter(@Nullable List<TaskCenterHomeEntity.TaskDateList> data) {
        super(R.layout.item_task_sign_day, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TaskCenterHomeEntity.TaskDateList item) {
        if (item.getIs_checkin() == 1) {
            helper.setBackgroundResource(R.id.cl_body, R.drawable.shape_corner8_f6f6f6_stroke_f4f4f4);
            helper.setBackgroundResource(R.id.iv_icon, R.mipmap.ic_task_sign_list_not_sign);
            helper.setVisible(R.id.tv_signed, true);
            helper.setTextColor(R.id.tv_coin, 0xFF727272);
            helper.setVisible(R.id.tv_day, false);
        } else {
            helper.setVisible(R.id.tv_signed, false);
            helper.setVisible(R.id.tv_day, true);
            helper.setText(R.id.tv_day, item.getDate());
            helper.setTextColor(R.id.tv_coin, 0xFF79443A);
            helper.setBackgroundResource(R.id.iv_icon, R.mipmap.ic_task_sign_list_signed);
            int drawableResId;
            // With selectedPosition 2, an unchecked day at position 2 gets the gradient and white
            // date text, and the others get the pale shape and grey text. A checked-in day never
            // reaches this test, so it is never highlighted.
            if (selectedPosition == helper.getAdapterPosition()) {
                drawableResId = R.drawable.gradient_corner8_eb6052_ea3b56;
                helper.setTextColor(R.id.tv_day, 0xFFFFFFFF);
            } else {
                drawableResId = R.drawable.shape_corner8_fcf5f3_stroke_f8f2f2;
                helper.setTextColor(R.id.tv_day, 0xFF666666);
            }
            helper.setBackgroundResource(R.id.cl_body, drawableResId);
        }
        helper.setText(R.id.tv_coin, "x" + item.getCoins());
    }
}
