/*
 * Holds a list of dance music items two levels deep, under data and then list, so a reader calls
 * getData().getList(). Nothing here creates either level, so each one can be null.
 */
package com.telnevan.android.daily.dance.entity;

import com.telnevan.common.entity.DanceMusicListEntity;

import java.io.Serializable;
import java.util.List;

public class LocalAudioBean implements Serializable {

    private LocalAudio data;

    public LocalAudio getData() {
        return data;
    }

    public void setData(LocalAudio data) {
        this.data = data;
    }

    public static class LocalAudio implements Serializable {
        /**
         * Java serialization of this bean works only if this list object and every DanceMusicItem
         * in it can also be serialized.
         */
        private List<DanceMusicListEntity.DanceMusicItem> list;

        public List<DanceMusicListEntity.DanceMusicItem> getList() {
            return list;
        }

        public void setList(List<DanceMusicListEntity.DanceMusicItem> list) {
            this.list = list;
        }
    }
}
