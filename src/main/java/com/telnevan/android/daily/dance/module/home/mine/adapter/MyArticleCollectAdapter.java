/*
 * Lists the user's collected articles, each with a cover, title, author avatar and name, like
 * count and optional VIP badge, and pages through LoadMoreModule. The author avatar and nickname
 * are registered as child-click views, so the screen can react to the author apart from a tap on
 * the row.
 */
package com.telnevan.android.daily.dance.module.home.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.ArticleDetailListEntity;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import image.ImageLoader;

public class MyArticleCollectAdapter extends BaseQuickAdapter<ArticleDetailListEntity.Detail, BaseViewHolder> implements LoadMoreModule {
    public MyArticleCollectAdapter(@Nullable List<ArticleDetailListEntity.Detail> data) {
        super(R.layout.item_article_list, data);
        // Both ids go to the same child-click listener, which is separate from the row's item
        // click.
        addChildClickViewIds(R.id.iv_head, R.id.tv_nickname);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final ArticleDetailListEntity.Detail item) {
        // Images is a comma-separated list and only the first entry becomes the cover, e.g.
        // "a.jpg,b.jpg" loads "a.jpg". When empty, the cover is cleared so a recycled row drops it.
        if (!TextUtils.isEmpty(item.getImages())) {
            ImageLoader.loadImage(getContext(), item.getImages().split(",")[0],
                    (ImageView) helper.getView(R.id.iv_article_cover));
        } else {
            helper.setImageDrawable(R.id.iv_article_cover, null);
        }
        helper.setText(R.id.tv_name, item.getTitle());
        ImageLoader.loadImage(getContext(), item.getAuthor_avatar(),
                (ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_nickname, item.getAuthor_name());
        // like_num is shown exactly as given, with no formatting or special case for zero.
        helper.setText(R.id.tv_favor, item.getLike_num());

        // The badge is loaded and shown only when the VIP avatar is non-empty. Otherwise it is set
        // GONE, which also clears a badge left on a recycled row.
        if (!TextUtils.isEmpty(item.getVip_avatar())) {
            ImageLoader.loadImage(getContext(), item.getVip_avatar(), (ImageView) helper.getView(R.id.iv_vip_cover));
             helper.setVisible(R.id.iv_vip_cover, true);
        }else {
            helper.setGone(R.id.iv_vip_cover, true);
        }
    }
}
