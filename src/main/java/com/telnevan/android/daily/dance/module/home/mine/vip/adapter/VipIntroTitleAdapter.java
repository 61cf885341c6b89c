/*
 * Binds the intro tabs. The tab whose adapter position equals selectedPosition gets a background
 * image, dark bold text and a visible arrow, and every other tab gets plain styling. The activity
 * sets selectedPosition and then rebinds all rows.
 */
package com.telnevan.android.daily.dance.module.home.mine.vip.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.app.BaseApplication;
import com.telnevan.android.daily.dance.entity.UserInfoEntity;

import java.util.List;

public class VipIntroTitleAdapter extends BaseQuickAdapter<UserInfoEntity.VipIntro, BaseViewHolder> {

    /**
     * Defaults to 0, so the first tab is highlighted before any click.
     */
    public int selectedPosition;

    public VipIntroTitleAdapter(@Nullable List<UserInfoEntity.VipIntro> data) {
        super(R.layout.item_vip_intro_title, data);
    }

    @Override
    public void convert(BaseViewHolder helper, UserInfoEntity.VipIntro item) {
        TextView titleView = helper.getView(R.id.tv_title);
        titleView.setText(item.getTitle());
        boolean selected = false;
        if (helper.getAdapterPosition() == selectedPosition) {
            // Each branch sets background, color and typeface, because recycled rows would
            // otherwise keep the last row's style.
            titleView.setBackgroundResource(R.mipmap.bg_vip_detail_intro_text);
            titleView.setTextColor(0xff773e24);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            selected = true;
        } else {
            // Resource 0 removes the background.
            titleView.setBackgroundResource(0);
            titleView.setTypeface(BaseApplication.instance.pingFangFont);
            titleView.setTextColor(0xffad8977);
        }
        // The arrow is shown only on the selected tab.
        helper.setVisible(R.id.iv_arrow, selected);
    }

}
