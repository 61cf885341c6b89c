/*
 * Turns an action response into TeamModel.actionFlag. Code 1 sets true; any other code sets null
 * and toasts the server message. With ActionErrorConsumer writing false, observers can tell
 * success, refusal and failure apart.
 */
package com.telnevan.android.daily.dance.module.home.mine.team.vm;

import toast.ToastUtils;

import com.telnevan.android.daily.dance.entity.BaseEntity;

import io.reactivex.functions.Consumer;

/**
 * 动作结果
 */
public class ActionResultConsumer implements Consumer<BaseEntity> {
    public final TeamModel owner;

    public ActionResultConsumer(TeamModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(BaseEntity baseEntity) throws Exception {
        if (baseEntity.getCode() == 1) {
            owner.actionFlag.setValue(true);
        } else {
            owner.actionFlag.setValue(null);
            ToastUtils.show(baseEntity.getMsg(), 0L);
        }
    }

}
