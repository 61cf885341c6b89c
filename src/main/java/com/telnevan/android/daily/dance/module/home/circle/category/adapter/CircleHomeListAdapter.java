/*
 * Binds each CircleHomeBean into one row of the item_home_circle_list layout, and switches that
 * row between a video look and an article look. Type 1 reads everything from the item's video
 * sub-object, and any other type reads from its text sub-object. Both paths fill the title, author
 * name, avatar, an optional VIP badge and a like count, which is written once at the end.
 * Load-more support comes from LoadMoreModule, and taps on the nickname or avatar are reported as
 * child clicks.
 */
package com.telnevan.android.daily.dance.module.home.circle.category.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.CircleHomeBean;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import image.ImageLoader;

public class CircleHomeListAdapter extends BaseQuickAdapter<CircleHomeBean, BaseViewHolder> implements LoadMoreModule {

    @Override
    public void convert(BaseViewHolder holder, CircleHomeBean item) {

        // Filled by whichever branch runs, then written to tv_favor once after the branches.
        String likeNum = null;
        // Only type 1 takes the video path; 0, 2 or any other value is shown as an article.
        if (1 == item.getType()) {
            ShapeableImageView shapeableImageView = holder.getView(R.id.iv_video_cover);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) shapeableImageView.getLayoutParams();
            // Calling equals on the literal keeps a null video type from throwing; that case gets
            // the short 133dp cover. A video type of "2" gets the 243dp cover instead.
            if ("2".equals(item.getVideo_list().getVideo_type())) {
                layoutParams.height = (int) (getContext().getResources().getDimension(R.dimen.len_243dp));
            } else {
                layoutParams.height = (int) (getContext().getResources().getDimension(R.dimen.len_133dp));
            }
            // Setting the params back on the view is what makes the new height apply.
            shapeableImageView.setLayoutParams(layoutParams);
            holder.setVisible(R.id.iv_video_cover, true);
            holder.setGone(R.id.iv_article_cover, true);
            holder.setVisible(R.id.iv_video_logo, true);
            holder.setVisible(R.id.tv_look, true);
            holder.setVisible(R.id.view_bottom_bg, true);

            holder.setText(R.id.tv_look, item.getVideo_list().getBrowse_num());

            ImageLoader.load(getContext(), item.getVideo_list().getCover_image(), (ImageView) holder.getView(R.id.iv_video_cover));
            ImageLoader.load(getContext(), item.getVideo_list().getAuthor_avatar(), (ImageView) holder.getView(R.id.iv_head));
            // A null or empty VIP avatar hides the badge with GONE, so it takes up no space.
            if (!TextUtils.isEmpty(item.getVideo_list().getVip_avatar())) {
                ImageLoader.load(getContext(), item.getVideo_list().getVip_avatar(), (ImageView) holder.getView(R.id.iv_vip_cover));
                holder.setVisible(R.id.iv_vip_cover, true);
            } else {
                holder.setGone(R.id.iv_vip_cover, true);
            }
            holder.setText(R.id.tv_name, item.getVideo_list().getName());
            holder.setText(R.id.tv_nickname, item.getVideo_list().getAuthor_name());
            likeNum = item.getVideo_list().getLike_num();
        } else {
            holder.setVisible(R.id.iv_article_cover, true);
            holder.setGone(R.id.iv_video_cover, true);
            holder.setGone(R.id.iv_video_logo, true);
            holder.setGone(R.id.view_bottom_bg, true);
            holder.setGone(R.id.tv_look, true);
            // images holds a comma-separated list and only the first entry is shown, e.g.
            // "a.jpg,b.jpg" loads "a.jpg". An empty or null value removes the cover, which the
            // line above had just made visible.
            if (!TextUtils.isEmpty(item.getText_list().getImages())) {
                ImageLoader.load(getContext(), item.getText_list().getImages().split(",")[0], (ImageView) holder.getView(R.id.iv_article_cover));
            } else {
                holder.setGone(R.id.iv_article_cover, true);
            }
            if (!TextUtils.isEmpty(item.getText_list().getVip_avatar())) {
                ImageLoader.load(getContext(), item.getText_list().getVip_avatar(), (ImageView) holder.getView(R.id.iv_vip_cover));
                holder.setVisible(R.id.iv_vip_cover, true);
            } else {
                holder.setGone(R.id.iv_vip_cover, true);
            }
            holder.setText(R.id.tv_name, item.getText_list().getTitle());
            holder.setText(R.id.tv_nickname, item.getText_list().getAuthor_name());
            ImageLoader.load(getContext(), item.getText_list().getAuthor_avatar(), (ImageView) holder.getView(R.id.iv_head));
            likeNum = item.getText_list().getLike_num();
        }
        holder.setText(R.id.tv_favor, likeNum);
    }

    public CircleHomeListAdapter(@Nullable List<CircleHomeBean> data) {
        super(R.layout.item_home_circle_list, data);
        // Child-click ids route taps on these two views to the adapter's child-click listener
        // instead of the item-click listener.
        addChildClickViewIds(R.id.tv_nickname, R.id.iv_head);
    }

}
