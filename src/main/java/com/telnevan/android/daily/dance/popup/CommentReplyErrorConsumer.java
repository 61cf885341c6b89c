/*
 * Swallows any Throwable from an RxJava stream; the CommentReplyPopup given to the constructor is
 * not stored.
 */
package com.telnevan.android.daily.dance.popup;

import io.reactivex.functions.Consumer;

public class CommentReplyErrorConsumer implements Consumer<Throwable> {

    public CommentReplyErrorConsumer(CommentReplyPopup popup) {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // 回复失败时不做处理
    }

}
