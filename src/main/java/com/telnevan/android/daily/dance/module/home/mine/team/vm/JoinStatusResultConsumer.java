/*
 * Publishes the join-status payload to TeamModel.joinTeamStatus when the response code is 1. Any
 * other code publishes null and toasts the server message, so null alone does not tell whether the
 * server refused or the request failed.
 */
package com.telnevan.android.daily.dance.module.home.mine.team.vm;

import toast.ToastUtils;

import com.telnevan.android.daily.dance.entity.TeamStatusEntity;

import io.reactivex.functions.Consumer;

/**
 * 加入状态-结果
 */
public class JoinStatusResultConsumer implements Consumer<TeamStatusEntity> {
    public final TeamModel owner;

    public JoinStatusResultConsumer(TeamModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(TeamStatusEntity baseEntity) throws Exception {
        if (baseEntity.getCode() == 1) {
            owner.joinTeamStatus.setValue(baseEntity.getData());
        } else {
            owner.joinTeamStatus.setValue(null);
            ToastUtils.show(baseEntity.getMsg(), 0L);
        }
    }

}
