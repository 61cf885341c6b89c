/*
 * On a failed join-status request, this toasts the message ErrorMessages derives from the
 * throwable and sets TeamModel.joinTeamStatus to null. That is the same value a refused response
 * leaves.
 */
package com.telnevan.android.daily.dance.module.home.mine.team.vm;

import error.ErrorMessages;
import toast.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * 加入状态-失败
 */
public class JoinStatusErrorConsumer implements Consumer<Throwable> {
    public final TeamModel owner;

    public JoinStatusErrorConsumer(TeamModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.show(ErrorMessages.getMessage(throwable), 0L);
        owner.joinTeamStatus.setValue(null);
    }
}
