/*
 * Maps a status response onto TeamModel.statusFlag. Code 1 gives true; any other code gives null
 * plus a toast of the server message. StatusErrorConsumer supplies false for thrown errors, making
 * three distinguishable outcomes.
 */
package com.telnevan.android.daily.dance.module.home.mine.team.vm;

import toast.ToastUtils;

import com.telnevan.android.daily.dance.entity.BaseEntity;

import io.reactivex.functions.Consumer;

/**
 * 状态-结果
 */
public class StatusResultConsumer implements Consumer<BaseEntity> {
    public final TeamModel owner;

    public StatusResultConsumer(TeamModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(BaseEntity baseEntity) throws Exception {
        if (baseEntity.getCode() == 1) {
            owner.statusFlag.setValue(true);
        } else {
            owner.statusFlag.setValue(null);
            ToastUtils.show(baseEntity.getMsg(), 0L);
        }
    }

}
