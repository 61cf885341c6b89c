/*
 * Shows a paged list of followed authors, where each row has an avatar, a name, like and fan
 * counts, an optional VIP badge and a follow button. The showStatus flag is set at construction
 * and can be changed later through the public field; it decides whether convert styles the button.
 * Taps on the button reach the child-click listener, and LoadMoreModule lets further pages be
 * appended.
 */
package com.telnevan.android.daily.dance.module.home.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.FollowItem;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import image.ImageLoader;

public class AuthorAdapter extends BaseQuickAdapter<FollowItem, BaseViewHolder> implements LoadMoreModule {
    /**
     * When false, convert shows and styles tv_status. When true, that view is left as the layout
     * or an earlier binding set it.
     */
    public boolean showStatus;
    public AuthorAdapter(@Nullable List<FollowItem> data) {
        super(R.layout.item_my_subscribe, data);
        showStatus = false;
        // Registers the status button so its taps reach the child-click listener instead of
        // counting as a row click.
        addChildClickViewIds(R.id.tv_status);
    }
    public AuthorAdapter(@Nullable List<FollowItem> data, boolean showStatus) {
        super(R.layout.item_my_subscribe, data);
        this.showStatus = showStatus;
        addChildClickViewIds(R.id.tv_status);
    }
    @Override
    public void convert(BaseViewHolder helper, FollowItem item) {
        ImageLoader.loadImage(getContext(), item.getAuthor_avatar(), (ImageView) helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_name, item.getAuthor_name());
        helper.setText(R.id.tv_count, item.getLike_num());
        helper.setText(R.id.tv_fans, item.getFans());
        // Holders are reused, so both branches set visibility. A row without a VIP avatar must
        // hide a badge left there by an earlier row.
        if (!TextUtils.isEmpty(item.getVip_avatar())) {
            ImageLoader.loadImage(getContext(), item.getVip_avatar(), (ImageView) helper.getView(R.id.iv_vip_cover));
            helper.setVisible(R.id.iv_vip_cover, true);
        }else {
            helper.setGone(R.id.iv_vip_cover,true);
        }
        if (!showStatus) {
            helper.setVisible(R.id.tv_status, true);
            TextView tv_status = helper.getView(R.id.tv_status);
            int background;
            // is_follow is compared with the string "1". Any other value, including null, shows
            // the red unfollowed button.
            if ("1".equals(item.getIs_follow())) {
                tv_status.setText("已关注");
                tv_status.setTextColor(ContextCompat.getColor(getContext(), R.color.color_222222));
                background = R.drawable.shape_corner4_f6f6f6;
            } else {
                tv_status.setText("关注");
                tv_status.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                background = R.drawable.shape_corner4_ef233d;
            }
            tv_status.setBackgroundResource(background);
        }

    }
}
