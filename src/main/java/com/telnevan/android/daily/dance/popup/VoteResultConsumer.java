/*
 * Acts on the vote submission result by its code. Code 1 shows a success toast and tells
 * popup.listener the ticket was exchanged. Code 999 toasts the server message, dismisses the popup
 * and posts a VoteResultRunnable. Code 0 only toasts the message, and any other code is ignored.
 */
package com.telnevan.android.daily.dance.popup;

import com.telnevan.android.daily.dance.entity.BaseEntity;

import handlers.VoteResultRunnable;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class VoteResultConsumer implements Consumer<BaseEntity> {
    public final VoteTicketPopup popup;

    public VoteResultConsumer(VoteTicketPopup popup) {
        this.popup = popup;
    }

    @Override
    public void accept(BaseEntity voteResult) {
        if (voteResult.getCode() == 1) {
            ToastUtils.show(("投票成功"), 0L);
            // listener is optional; without one, a successful vote shows only the toast.
            if (popup.listener != null) {
                popup.listener.onTicketExchanged();
            }
        } else if (voteResult.getCode() == 999) {
            ToastUtils.show(voteResult.getMsg(), 0L);
            popup.dismiss();
            // Posting on ticketCountView runs the runnable on the UI thread 250 ms after popup.dismiss()
            // is called.
            popup.ticketCountView.postDelayed(new VoteResultRunnable(this), 250L);
        } else if (voteResult.getCode() == 0) {
            ToastUtils.show(voteResult.getMsg(), 0L);
        }
    }
}
