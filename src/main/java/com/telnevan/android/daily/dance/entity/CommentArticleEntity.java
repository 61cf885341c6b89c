/*
 * Models a comment list response in three levels: data is a Comment, its content is a list of Info
 * entries, and each Info carries its own list of Reply entries. Info and Reply share most fields,
 * including author name and avatar, content, ids, like count and type. Only Info has is_like,
 * vip_avatar and total_replies, and only Reply has rank. Callers walk getData().getContent() and
 * then each entry's getReplies(), and any of these is null when nothing set it.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

public class CommentArticleEntity extends BaseEntity {

    private Comment data;

    public Comment getData() {
        return data;
    }

    public void setData(Comment data) {
        this.data = data;
    }

    /**
     * Java code can build a reply only through the three-argument constructor, since there is no
     * no-argument one.
     */
    public static class Reply {
        private String addtime;
        private String author_avatar;
        private String author_name;
        private String content;
        private String id;
        /**
         * Like counts are held as text here and in Info, so incrementing one means parsing, adding
         * and storing a new String.
         */
        private String like_num;
        private String pid;
        /**
         * type and rank are ints, so when unset they read 0 rather than null, and code that treats
         * 0 as a real value cannot tell it from a missing one.
         */
        private int type;
        private String user_id;
        private String works_id;
        private int rank;

        /**
         * Only content, author name and avatar are set here. id, pid, works_id, user_id, addtime
         * and like_num stay null, and type and rank stay 0, until their setters run.
         */
        public Reply(String content,String author_name,String author_avatar){
            this.content = content;
            this.author_name = author_name;
            this.author_avatar = author_avatar;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getAuthor_avatar() {
            return author_avatar;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getLike_num() {
            return like_num;
        }

        public String getPid() {
            return pid;
        }

        public int getRank() {
            return rank;
        }

        public int getType() {
            return type;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getWorks_id() {
            return works_id;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setAuthor_avatar(String author_avatar) {
            this.author_avatar = author_avatar;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setWorks_id(String works_id) {
            this.works_id = works_id;
        }
    }

    public static class Info {
        private String addtime;
        private String author_avatar;
        private String author_name;
        private String content;
        private String id;
        /**
         * An int flag, unlike the String like_num beside it; a new entry reads 0 here.
         */
        private int is_like;
        private String like_num;
        private String pid;
        private int type;
        private String user_id;
        private String works_id;
        /**
         * Stored and returned by reference, so later edits to the list passed to setReplies change
         * what getReplies returns.
         */
        private List<Reply> replies;
        private String vip_avatar;
        /**
         * Kept apart from replies and never computed from its size, so it can differ from
         * getReplies().size(), and updating one does not update the other.
         */
        private int total_replies;

        public String getAddtime() {
            return addtime;
        }

        public String getAuthor_avatar() {
            return author_avatar;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }
        public List<Reply> getReplies() {
            return replies;
        }
        public String getLike_num() {
            return like_num;
        }
        public int getIs_like() {
            return is_like;
        }

        public String getPid() {
            return pid;
        }
        public int getType() {
            return type;
        }
        public String getUser_id() {
            return user_id;
        }
        public String getVip_avatar() {
            return vip_avatar;
        }
        public String getWorks_id() {
            return works_id;
        }
        public int getTotal_replies() {
            return total_replies;
        }
        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }
        public void setAuthor_avatar(String author_avatar) {
            this.author_avatar = author_avatar;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setReplies(List<Reply> replies) {
            this.replies = replies;
        }

        public void setTotal_replies(int total_replies) {
            this.total_replies = total_replies;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setVip_avatar(String vip_avatar) {
            this.vip_avatar = vip_avatar;
        }

        public void setWorks_id(String works_id) {
            this.works_id = works_id;
        }


    }

    /**
     * Top-level payload of the response; getContent returns null until setContent stores a list.
     */
    public static class Comment {
        private List<Info> content;

        public List<Info> getContent() {
            return content;
        }

        public void setContent(List<Info> content) {
            this.content = content;
        }
    }
}
