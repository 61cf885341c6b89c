/*
 * Holds one team record under data. It covers identity and founder, an invite code, membership and
 * status values, cover and creator display data, location, and a set of share fields. Team is
 * Serializable and every field is a String or an int, so a Team serializes without needing any
 * other class to be serializable. All accessors store and return values unchanged, so every rule
 * about allowed values lives outside this class.
 */
package com.telnevan.android.daily.dance.entity;

import java.io.Serializable;

public class SelfTeamEntity extends BaseEntity {

    /**
     * This is null until setData is called, and getData never creates a Team.
     */
    private Team data;

    public Team getData() {
        return data;
    }

    public void setData(Team data) {
        this.data = data;
    }

    /**
     * The serialization identity is computed from this field layout. Adding, removing or retyping
     * any field makes Team objects serialized earlier unreadable, so changing a field means any
     * stored copies can no longer be read back.
     */
    public static class Team implements Serializable {

        private String id;
        private String name;
        private String desc;
        private String introduction;
        /**
         * founder_id is a String. Checking whether a given user founded the team needs equals, not
         * ==, because == compares references.
         */
        private String founder_id;
        /**
         * The invite code is stored as given, with no format or length check here.
         */
        private String invite_code;
        /**
         * join_status and status are ints that default to 0 when unset. A 0 in either field can
         * mean a real 0 or a value that was never assigned.
         */
        private int join_status;
        /**
         * Unlike the int status fields, member_num is a String. Counting or comparing members
         * needs Integer.parseInt, which throws NumberFormatException on an empty string, null or
         * non-digits. For example, "25" parses to 25, but "25 " with a trailing space fails.
         */
        private String member_num;
        private String cover;
        private int status;
        /**
         * addtime is text and is never parsed here, so ordering teams by it needs parsing first.
         */
        private String addtime;
        private String user_name;
        private String user_avatar;
        /**
         * week_ticket and have_status are also Strings, and no conversion or range rule is applied
         * to them here.
         */
        private String week_ticket;
        private String have_status;
        /**
         * province and city are separate strings, and no link between them is checked.
         */
        private String province;
        private String city;
        /**
         * The four share fields are stored independently. Nothing here checks that share_url is
         * set when share_title or share_logo is.
         */
        private String share_description;
        private String share_title;
        private String download_url;
        private String share_logo;
        private String share_url;

        /**
         * Every getter returns the stored value as it is, including null for any String field
         * never set.
         */
        public String getAddtime() {
            return addtime;
        }

        public String getCity() {
            return city;
        }

        public String getCover() {
            return cover;
        }

        public String getDesc() {
            return desc;
        }

        public String getDownload_url() {
            return download_url;
        }

        public String getFounder_id() {
            return founder_id;
        }

        public String getHave_status() {
            return have_status;
        }

        public String getId() {
            return id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public int getJoin_status() {
            return join_status;
        }

        public String getMember_num() {
            return member_num;
        }

        public String getName() {
            return name;
        }

        public String getProvince() {
            return province;
        }

        public String getShare_description() {
            return share_description;
        }

        public String getShare_logo() {
            return share_logo;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_url() {
            return share_url;
        }

        public int getStatus() {
            return status;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getWeek_ticket() {
            return week_ticket;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }

        public void setFounder_id(String founder_id) {
            this.founder_id = founder_id;
        }

        public void setHave_status(String have_status) {
            this.have_status = have_status;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public void setJoin_status(int join_status) {
            this.join_status = join_status;
        }

        public void setMember_num(String member_num) {
            this.member_num = member_num;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setShare_description(String share_description) {
            this.share_description = share_description;
        }

        public void setShare_logo(String share_logo) {
            this.share_logo = share_logo;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setWeek_ticket(String week_ticket) {
            this.week_ticket = week_ticket;
        }
    }
}
