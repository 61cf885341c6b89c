/*
 * Holds a team's detail record: the outer object wraps one Team, which carries identity, location,
 * rank, ticket, clock-in and content-count fields behind plain getters and setters. Only Team is
 * Serializable, so it can go through Java serialization on its own, apart from its wrapper. Counts
 * and ranks shown as text are Strings while statuses, content counts and rank differences are
 * ints, so a missing String reads as null and a missing int as 0.
 */
package com.telnevan.android.daily.dance.entity;

import java.io.Serializable;

/**
 * 舞队详情结果
 */
public class TeamDetailEntity extends BaseEntity {

    private Team data;

    public Team getData() {
        return data;
    }

    public void setData(Team data) {
        this.data = data;
    }

    /**
     * Serialization works because every field is a String or an int; adding a field of a
     * non-serializable type would make serializing a Team throw NotSerializableException. No
     * serialVersionUID is declared, so the JVM derives one from the class shape, and adding,
     * removing or retyping a field changes it and makes previously serialized forms unreadable.
     */
    public static class Team implements Serializable {

        private String id;
        private String name;
        private String cover;
        /**
         * member_num, apply_num and week_ticket are Strings, so any arithmetic or comparison on
         * them needs parsing plus handling of null or non-numeric text.
         */
        private String member_num;
        private String founder_id;
        private String week_ticket;
        private String apply_num;
        private String introduction;
        private String province;
        private String city;
        private String addtime;
        /**
         * status and join_status are ints whose codes are not defined in this class; an unset
         * value reads as 0, which looks the same as a real code 0.
         */
        private int status;
        private int join_status;
        private String user_ticket;
        /**
         * The three rank fields are Strings while the matching last_*_diff fields below are ints;
         * each is set on its own, and nothing here keeps a rank and its difference consistent.
         */
        private String province_rank;
        private String city_rank;
        private String nationwide_rank;
        private String clock_in_reward;
        /**
         * is_clock_in is a String rather than a boolean, so a caller testing it must compare text;
         * clock_in_reward is likewise text.
         */
        private String is_clock_in;
        /**
         * text_count and video_count are ints, so unlike member_num they need no parsing, but they
         * read 0 when never set.
         */
        private int text_count;
        private int video_count;
        private int last_city_diff;
        private int last_province_diff;
        private int last_nationwide_diff;

        public String getAddtime() {
            return addtime;
        }

        public String getApply_num() {
            return apply_num;
        }

        public String getCity() {
            return city;
        }

        public String getCity_rank() {
            return city_rank;
        }

        public String getClock_in_reward() {
            return clock_in_reward;
        }

        public String getCover() {
            return cover;
        }

        public String getFounder_id() {
            return founder_id;
        }

        public String getId() {
            return id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getIs_clock_in() {
            return is_clock_in;
        }

        public int getJoin_status() {
            return join_status;
        }

        public int getLast_city_diff() {
            return last_city_diff;
        }

        public int getLast_nationwide_diff() {
            return last_nationwide_diff;
        }

        public int getLast_province_diff() {
            return last_province_diff;
        }

        public String getMember_num() {
            return member_num;
        }

        public String getName() {
            return name;
        }

        public String getNationwide_rank() {
            return nationwide_rank;
        }

        public String getProvince() {
            return province;
        }

        public String getProvince_rank() {
            return province_rank;
        }

        public int getStatus() {
            return status;
        }

        public int getText_count() {
            return text_count;
        }

        public String getUser_ticket() {
            return user_ticket;
        }

        public int getVideo_count() {
            return video_count;
        }

        public String getWeek_ticket() {
            return week_ticket;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setApply_num(String apply_num) {
            this.apply_num = apply_num;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCity_rank(String city_rank) {
            this.city_rank = city_rank;
        }

        public void setClock_in_reward(String clock_in_reward) {
            this.clock_in_reward = clock_in_reward;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setFounder_id(String founder_id) {
            this.founder_id = founder_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setIs_clock_in(String is_clock_in) {
            this.is_clock_in = is_clock_in;
        }

        public void setJoin_status(int join_status) {
            this.join_status = join_status;
        }

        public void setLast_city_diff(int last_city_diff) {
            this.last_city_diff = last_city_diff;
        }

        public void setLast_nationwide_diff(int last_nationwide_diff) {
            this.last_nationwide_diff = last_nationwide_diff;
        }

        public void setLast_province_diff(int last_province_diff) {
            this.last_province_diff = last_province_diff;
        }

        public void setMember_num(String member_num) {
            this.member_num = member_num;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNationwide_rank(String nationwide_rank) {
            this.nationwide_rank = nationwide_rank;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvince_rank(String province_rank) {
            this.province_rank = province_rank;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setText_count(int text_count) {
            this.text_count = text_count;
        }

        public void setUser_ticket(String user_ticket) {
            this.user_ticket = user_ticket;
        }

        public void setVideo_count(int video_count) {
            this.video_count = video_count;
        }

        public void setWeek_ticket(String week_ticket) {
            this.week_ticket = week_ticket;
        }
    }
}
