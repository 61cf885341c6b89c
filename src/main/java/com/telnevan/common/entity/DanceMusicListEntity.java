/*
 * Models a list response: an integer code, a message and a data wrapper whose content is a list of
 * music items. Each item holds string metadata for one track, plus two boolean flags for play and
 * select state that change only through their setters. The outer class has getters and setters for
 * code and data, but none for the message.
 */
package com.telnevan.common.entity;

import java.io.Serializable;
import java.util.List;

public class DanceMusicListEntity {

    private int code;
    private String msg;

    /**
     * Wrapper whose only member is the item list; null until setData is called.
     */
    private DanceMusicList data;

    public int getCode() {
        return code;
    }


    public DanceMusicList getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }


    public void setData(DanceMusicList data) {
        this.data = data;
    }

    public static class DanceMusicList {

        /**
         * Stays null until setContent runs, so a reader may get null rather than an empty list.
         */
        private List<DanceMusicItem> content;

        public List<DanceMusicItem> getContent() {
            return content;
        }


        public void setContent(List<DanceMusicItem> content) {
            this.content = content;
        }

    }

    /**
     * Implements Serializable so an item can go wherever serialization is required; the two
     * enclosing classes do not.
     */
    public static class DanceMusicItem implements Serializable {
        private String id;
        private String addtime;
        private String audio_link;
        private String cover_image;
        private String name;
        private String duration;
        private String browse_num;
        private String author_id;
        private String author_name;
        private String author_avatar;
        private String audioMd5;
        /**
         * Both flags start false; the constructor never sets them, only setPlay and setSelect do.
         */
        private boolean isPlay;
        private boolean isSelect;

        /**
         * The only constructor fills seven fields and leaves addtime, browse_num, author_id and
         * author_avatar null until their setters run. Its argument order (id, audioMd5,
         * audio_link, name, duration, author_name, cover_image) differs from the field order, so
         * callers must match it by position.
         */
        public DanceMusicItem(String id, String audioMd5, String audio_link, String name, String duration, String author_name, String cover_image){
            this.id = id;
            this.audioMd5 = audioMd5;
            this.audio_link = audio_link;
            this.name = name;
            this.duration = duration;
            this.author_name = author_name;
            this.cover_image = cover_image;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getAudioMd5() {
            return audioMd5;
        }

        public String getAudio_link() {
            return audio_link;
        }

        public String getAuthor_avatar() {
            return author_avatar;
        }

        public String getAuthor_id() {
            return author_id;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public String getBrowse_num() {
            return browse_num;
        }

        public String getCover_image() {
            return cover_image;
        }

        public String getDuration() {
            return duration;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * The getter shares the field's name, isPlay, while its setter is named setPlay.
         */
        public boolean isPlay(){
            return isPlay;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setAudioMd5(String md5){
            this.audioMd5 = md5;
        }

        public void setAudio_link(String audio_link) {
            this.audio_link = audio_link;
        }

        public void setAuthor_avatar(String author_avatar) {
            this.author_avatar = author_avatar;
        }

        public void setAuthor_id(String author_id) {
            this.author_id = author_id;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

        public void setBrowse_num(String browse_num) {
            this.browse_num = browse_num;
        }

        public void setCover_image(String cover_image) {
            this.cover_image = cover_image;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlay(boolean play) {
            isPlay = play;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
