/*
 * On a failed music-list request, this shows the error message as a toast and sets
 * TeamModel.musicList to null. MusicListResultConsumer leaves the same null for a non-1 code.
 */
package com.telnevan.android.daily.dance.module.home.mine.team.vm;

import error.ErrorMessages;
import toast.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * 配乐列表-失败
 */
public class MusicListErrorConsumer implements Consumer<Throwable> {
    public final TeamModel owner;

    public MusicListErrorConsumer(TeamModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.show(ErrorMessages.getMessage(throwable), 0L);
        owner.musicList.setValue(null);
    }
}
