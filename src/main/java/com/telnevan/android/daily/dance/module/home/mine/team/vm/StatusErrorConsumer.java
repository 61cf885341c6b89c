/*
 * Toasts the throwable's message and sets TeamModel.statusFlag to false. StatusResultConsumer
 * never writes that value, so false means the request itself failed.
 */
package com.telnevan.android.daily.dance.module.home.mine.team.vm;

import error.ErrorMessages;
import toast.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * 状态-失败
 */
public class StatusErrorConsumer implements Consumer<Throwable> {
    public final TeamModel owner;

    public StatusErrorConsumer(TeamModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.show(ErrorMessages.getMessage(throwable), 0L);
        owner.statusFlag.setValue(false);
    }
}
