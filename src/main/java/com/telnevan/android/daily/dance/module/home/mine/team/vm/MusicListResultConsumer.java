/*
 * Copies the music-list payload into TeamModel.musicList when the code is 1 and sets null
 * otherwise. Unlike the other result consumers in this package, a non-1 code shows no toast, so a
 * refusal passes without any message to the user.
 */
package com.telnevan.android.daily.dance.module.home.mine.team.vm;

import com.telnevan.common.entity.DanceMusicListEntity;

import io.reactivex.functions.Consumer;

/**
 * 配乐列表-结果
 */
public class MusicListResultConsumer implements Consumer<DanceMusicListEntity> {
    public final TeamModel owner;

    public MusicListResultConsumer(TeamModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(DanceMusicListEntity danceMusicListEntity) throws Exception {
        if (danceMusicListEntity.getCode() == 1) {
            owner.musicList.setValue(danceMusicListEntity.getData());
        } else {
            owner.musicList.setValue(null);
        }
    }

}
