/*
 * Shows a toast with the message ErrorMessages derives from a failed rule request; the popup
 * passed to the constructor is not kept.
 */
package com.telnevan.android.daily.dance.popup;

import io.reactivex.functions.Consumer;

import error.ErrorMessages;
import toast.ToastUtils;

public class RuleErrorConsumer implements Consumer<Throwable> {
    public RuleErrorConsumer(RuleCommonPopup popup) {}

    @Override
    public void accept(Throwable throwable) {
        ToastUtils.show(ErrorMessages.getMessage(throwable), 0L);
    }
}
