/*
 * Sets TeamModel.secondActionFlag to true when the response code is 1; otherwise it sets null and
 * toasts the server message. No consumer here sets secondActionFlag to false, because
 * SecondActionErrorConsumer writes updateFlag instead.
 */
package com.telnevan.android.daily.dance.module.home.mine.team.vm;

import toast.ToastUtils;

import com.telnevan.android.daily.dance.entity.BaseEntity;

import io.reactivex.functions.Consumer;

/**
 * 其他动作结果
 */
public class SecondActionResultConsumer implements Consumer<BaseEntity> {
    public final TeamModel owner;

    public SecondActionResultConsumer(TeamModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(BaseEntity baseEntity) throws Exception {
        if (baseEntity.getCode() == 1) {
            owner.secondActionFlag.setValue(true);
        } else {
            owner.secondActionFlag.setValue(null);
            ToastUtils.show(baseEntity.getMsg(), 0L);
        }
    }

}
