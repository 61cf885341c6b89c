/*
 * Renders the replies under a comment, one row per reply, with the author's avatar, name, text and
 * time, the like state and an optional VIP badge. Each row can also preview up to two nested
 * replies with their content colored, plus a "共有N条回复" link when the reply total is above two. Taps
 * on the like icon and on that link go to the child-click listener, and LoadMoreModule lets
 * further pages be appended.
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
import com.telnevan.android.daily.dance.entity.CommentArticleEntity;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import image.ImageLoader;

import span.SpanText;

/**
 * 评论回复列表
 */
public class CommentDetailAdapter extends BaseQuickAdapter<CommentArticleEntity.Info, BaseViewHolder> implements LoadMoreModule {
    public CommentDetailAdapter(@Nullable List<CommentArticleEntity.Info> data) {
        super(R.layout.item_comment_detail, data);
        // Both registered views report through the same child-click listener, and the handler
        // tells them apart by view id.
        addChildClickViewIds(R.id.iv_like);
        addChildClickViewIds(R.id.tv_total);
    }

    @Override
    public void convert(BaseViewHolder holder, CommentArticleEntity.Info item) {
        ImageLoader.loadImageWithPlaceholder(getContext(), item.getAuthor_avatar(),R.mipmap.ic_head_default,(ImageView) holder.getView(R.id.iv_head));
        holder.setText(R.id.tv_name, item.getAuthor_name());
        holder.setText(R.id.tv_comment, item.getContent());
        holder.setText(R.id.tv_time, item.getAddtime());

        if (!TextUtils.isEmpty(item.getVip_avatar())) {
            ImageLoader.loadImage(getContext(), item.getVip_avatar(), (ImageView) holder.getView(R.id.iv_vip_cover));
            holder.setVisible(R.id.iv_vip_cover, true);
        }else {
            holder.setGone(R.id.iv_vip_cover,true);
        }
        // An is_like of 0 shows the gray icon, and any other value shows the highlighted one.
        holder.setImageResource(R.id.iv_like, item.getIs_like() == 0? R.mipmap.ic_like_gray :R.mipmap.ic_like_light);
        // An empty or "0" like count leaves the label blank instead of showing zero.
        holder.setText(R.id.tv_like_num, TextUtils.isEmpty(item.getLike_num()) || "0".equals(item.getLike_num())? "":item.getLike_num());

        TextView tv_replyName1 = holder.getView(R.id.tv_reply_name1);
        TextView tv_replyName2 = holder.getView(R.id.tv_reply_name2);

        // A null or empty reply list hides the whole preview block, so a recycled row does not
        // keep an earlier comment's replies.
        if (item.getReplies() == null || item.getReplies().size() == 0) {
            holder.setGone(R.id.cl_reply, true);
        }else {
            holder.setGone(R.id.cl_reply, false);
            String author_name1 = item.getReplies().get(0).getAuthor_name()+"：";
            String text1 = author_name1 + item.getReplies().get(0).getContent();
            // colorSpan colors the text from the end of the name prefix to the end, which is the
            // reply body. For "Ann：hi" the prefix "Ann：" is 4 chars long, so the span covers [4,
            // 6).
            tv_replyName1.setText(SpanText.colorSpan(text1,
                    ContextCompat.getColor(getContext(), R.color.color_333333),
                    author_name1.length(), text1.length()));
            if (item.getReplies().size() == 1) {
                holder.setGone(R.id.tv_reply_name2,true);
            }else {
                holder.setGone(R.id.tv_reply_name2,false);
                holder.setText(R.id.tv_reply_name2, item.getReplies().get(1).getAuthor_name()+"：");
                String author_name2 = item.getReplies().get(1).getAuthor_name()+"：";
                String text2 = author_name2 + item.getReplies().get(1).getContent();
                tv_replyName2.setText(SpanText.colorSpan(text2,
                        ContextCompat.getColor(getContext(), R.color.color_333333),
                        author_name2.length(), text2.length()));
            }
            // With fewer than two previews, both divider lines and the total link are hidden. With
            // two or more, line1 shows, and line2 and the total link appear only when
            // total_replies is above two; for example, 5 gives "共有5条回复".
            if (item.getReplies().size() < 2) {
                holder.setGone(R.id.line1,true);
                holder.setGone(R.id.line2,true);
                holder.setGone(R.id.tv_total,true);
            }else {
                holder.setGone(R.id.line1,false);
                holder.setGone(R.id.line2,true);
                holder.setGone(R.id.tv_total,true);

                if (item.getTotal_replies() > 2) {
                    holder.setGone(R.id.line2,false);
                    holder.setGone(R.id.tv_total,false);
                    holder.setText(R.id.tv_total, "共有"+item.getTotal_replies()+"条回复");
                }
            }
        }
    }
}
