/*
 * Handles the response of a reply request made from a CommentReplyPopup. When the result code is 1
 * it shows a toast, raises the displayed reply count, puts the new reply at the top of the popup's
 * adapter list and passes it to the popup's optional reply listener. Any other code shows the
 * server's message as a toast.
 */
package com.telnevan.android.daily.dance.popup;

import com.telnevan.android.daily.dance.entity.CommentArticleEntity;
import com.telnevan.android.daily.dance.entity.CommentResultEntity;

import toast.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class CommentReplySuccessConsumer implements Consumer<Object> {
    public final CommentReplyPopup popup;

    public CommentReplySuccessConsumer(CommentReplyPopup popup) {
        this.popup = popup;
    }

    @Override
    public void accept(Object baseEntity) throws Exception {
        // The cast assumes the stream emits CommentResultEntity; any other type throws
        // ClassCastException here.
        CommentResultEntity commentResultEntity = (CommentResultEntity) baseEntity;
        //刷新列表
        if (commentResultEntity.getCode() == 1) {
            ToastUtils.show("回复成功", 0L);
            int totalReplies = popup.commentInfo.getTotal_replies();
            // The count shown is the stored total plus one, and commentInfo itself is not changed:
            // a stored total of 5 displays 6.
            popup.headerBinding.total.setText("相关回复共" + (totalReplies + 1) + "条");

            List<CommentArticleEntity.Reply> data = popup.replyAdapter.getData();
            if (data == null) {
                data = new ArrayList<>();
            }
            CommentArticleEntity.Reply reply = new CommentArticleEntity.Reply(commentResultEntity.getData().getContent(), commentResultEntity.getData().getAuthor_name(), commentResultEntity.getData().getAuthor_avatar());
            // Index 0 shows the newest reply first, and notifyDataSetChanged redraws the whole
            // list.
            data.add(0, reply);
            popup.replyAdapter.notifyDataSetChanged();
            //监听刷新动态回复列表数据
            if (popup.replyListener != null)
                popup.replyListener.onReplySelected(reply);
        } else {
            ToastUtils.show(commentResultEntity.getMsg(), 0L);
        }
    }
}
