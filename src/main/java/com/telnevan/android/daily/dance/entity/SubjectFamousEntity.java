/*
 * Models the famous-author response: the wrapper's data holds a content list, and each Detail in
 * it carries one author's profile text, avatar links and three counters, all as Strings with no
 * conversion or validation.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

/** Answer of GET index/famous: famous authors. */
public class SubjectFamousEntity extends BaseEntity {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * The setter stores the given list reference without copying, so later edits to that list
         * show through getContent(); an unset list is null, not empty.
         */
        private List<Detail> content;

        public List<Detail> getContent() {
            return content;
        }

        public void setContent(List<Detail> content) {
            this.content = content;
        }
    }

    /**
     * Neither Detail nor Data implements Serializable, unlike VideoDetailEntity.Detail, so writing
     * either with ObjectOutputStream throws NotSerializableException.
     */
    public static class Detail {
        private String id;
        private String nickname;
        private String avatar;
        private String vip_avatar;
        private String introduce;
        /**
         * The three counters are Strings, so "1200" sorts before "300" under string comparison
         * because '1' precedes '3'; parse them before comparing or summing.
         */
        private String fans_num;
        private String attention_num;
        private String obtain_like_num;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getVip_avatar() {
            return vip_avatar;
        }

        public void setVip_avatar(String vip_avatar) {
            this.vip_avatar = vip_avatar;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getFans_num() {
            return fans_num;
        }

        public void setFans_num(String fans_num) {
            this.fans_num = fans_num;
        }

        public String getAttention_num() {
            return attention_num;
        }

        public void setAttention_num(String attention_num) {
            this.attention_num = attention_num;
        }

        public String getObtain_like_num() {
            return obtain_like_num;
        }

        public void setObtain_like_num(String obtain_like_num) {
            this.obtain_like_num = obtain_like_num;
        }
    }
}
