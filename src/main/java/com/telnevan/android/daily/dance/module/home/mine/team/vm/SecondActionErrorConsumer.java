/*
 * Toasts the throwable's message and sets TeamModel.updateFlag to false. It writes updateFlag,
 * while SecondActionResultConsumer writes secondActionFlag, so the two are observed on different
 * fields.
 */
package com.telnevan.android.daily.dance.module.home.mine.team.vm;

import error.ErrorMessages;
import toast.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * 队伍修改错误
 */
public class SecondActionErrorConsumer implements Consumer<Throwable> {
    public final TeamModel owner;

    public SecondActionErrorConsumer(TeamModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.show(ErrorMessages.getMessage(throwable), 0L);
        owner.updateFlag.setValue(false);
    }
}
