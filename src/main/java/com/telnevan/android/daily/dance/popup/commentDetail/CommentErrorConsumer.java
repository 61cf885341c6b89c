/*
 * Shows a toast with the message that ErrorMessages derives from a failed call's throwable.
 */
package com.telnevan.android.daily.dance.popup.commentDetail;

import error.ErrorMessages;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class CommentErrorConsumer implements Consumer<Throwable> {
    public CommentErrorConsumer(CommentDetailPopup popup) {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.show(ErrorMessages.messageOf(throwable), 0L);
    }
}
