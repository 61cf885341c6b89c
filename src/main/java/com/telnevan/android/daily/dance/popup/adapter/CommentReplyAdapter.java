/*
 * Renders reply entries in the comment-detail row layout, loading avatars with a default head
 * placeholder and filling a total label from the totalCount given at construction. When
 * hideActions is set, the reply action views are hidden, while the like icon, like count and reply
 * block are hidden on every row.
 */
package com.telnevan.android.daily.dance.popup.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.CommentArticleEntity;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import image.ImageLoader;

public class CommentReplyAdapter extends BaseQuickAdapter<CommentArticleEntity.Reply, BaseViewHolder> implements LoadMoreModule {
    /**
     * The number shown in the tv_total label is the same for every row and only changes if this
     * field is assigned directly.
     */
    public int totalCount;
    public boolean hideActions;

    public CommentReplyAdapter(@Nullable List<CommentArticleEntity.Reply> data, int totalCount, boolean hideActions) {
        super(R.layout.item_comment_detail, data);
        // Registers the like icon so that child clicks on it reach the listener set on this
        // adapter.
        addChildClickViewIds(R.id.iv_like);
        this.totalCount = totalCount;
        this.hideActions = hideActions;
    }

    @Override
    public void convert(BaseViewHolder helper, CommentArticleEntity.Reply item) {
        // setGone(id, true) hides a view and false shows it, so this branch hides the reply, like
        // count and like icon views and shows the reply divider.
        if (hideActions) {
            helper.setGone(R.id.tv_reply, true);
            helper.setGone(R.id.tv_like_num, true);
            helper.setGone(R.id.iv_like, true);
            helper.setGone(R.id.line_reply, false);
        }
        ImageLoader.loadImageWithPlaceholder(getContext(), item.getAuthor_avatar(), R.mipmap.ic_head_default, (ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getAuthor_name());
        helper.setText(R.id.tv_comment, item.getContent());
        helper.setText(R.id.tv_time, item.getAddtime());
        // These lines run for every row after the branch above, so the like icon and count stay
        // hidden whatever hideActions is, and the total label is always shown.
        helper.setGone(R.id.iv_like, true);
        helper.setGone(R.id.tv_like_num, true);
        helper.setGone(R.id.cl_reply, true);
        helper.setGone(R.id.tv_total, false);
        // With a totalCount of 5 the label reads "相关回复共5条".
        helper.setText(R.id.tv_total, "相关回复共" + totalCount + "条");
    }

}
