/*
 * Handles a failed action request for TeamModel. It shows the message that ErrorMessages derives
 * from the throwable as a toast and sets actionFlag to false. ActionResultConsumer never writes
 * false, so false there marks a thrown error.
 */
package com.telnevan.android.daily.dance.module.home.mine.team.vm;

import error.ErrorMessages;
import toast.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * 动作错误
 */
public class ActionErrorConsumer implements Consumer<Throwable> {
    public final TeamModel owner;

    public ActionErrorConsumer(TeamModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.show(ErrorMessages.getMessage(throwable), 0L);
        owner.actionFlag.setValue(false);
    }
}
