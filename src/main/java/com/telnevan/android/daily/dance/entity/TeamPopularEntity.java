/*
 * Models a weekly popularity ranking of teams: the outer object wraps one TeamPopular with a
 * count, the week's start and end and a list of Detail rows, each a team with its founder's name
 * and avatar and the viewer's join status. Detail repeats many fields of the team detail record
 * but is a separate class that is not Serializable, so moving data between the two means copying
 * field by field.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

/**
 *
 * @ClassName: TeamPopularEntity
 * @Description: 热度榜
 */
public class TeamPopularEntity extends BaseEntity{

    private TeamPopular data;

    public TeamPopular getData() {
        return data;
    }

    public void setData(TeamPopular data) {
        this.data = data;
    }

    public static class TeamPopular{

        /**
         * count is a String separate from the list, so nothing here keeps it equal to the list's
         * size.
         */
        private String count;
        /**
         * The week bounds are stored as plain Strings with no format fixed by this class, so
         * parsing them needs a null check and knowledge of the format received.
         */
        private String week_start;
        private String week_end;
        /**
         * Rows come back in the order they were stored; this class adds no sorting, so any rank
         * order depends on how the list was filled.
         */
        private List<Detail> list;

        public String getCount() {
            return count;
        }

        public List<Detail> getList() {
            return list;
        }

        public String getWeek_end() {
            return week_end;
        }

        public String getWeek_start() {
            return week_start;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setList(List<Detail> list) {
            this.list = list;
        }

        public void setWeek_end(String week_end) {
            this.week_end = week_end;
        }

        public void setWeek_start(String week_start) {
            this.week_start = week_start;
        }
    }

    public static class Detail{

        private String id;
        private String name;
        private String cover;
        private String member_num;
        private String founder_id;
        private String week_ticket;
        private String introduction;
        private String province;
        private String city;
        private String addtime;
        /**
         * status is an int separate from join_status; its codes are not defined here and an unset
         * value reads as 0.
         */
        private int status;
        private String user_name;
        private String user_avatar;

        /**
         * An unset join_status also reads as 0, so a missing value can't be told apart from the
         * first code listed in the comment.
         */
        private int join_status;//加入状态 0未申请 1已申请 2已加入


        public int getJoin_status() {
            return join_status;
        }

        public void setJoin_status(int join_status) {
            this.join_status = join_status;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getCity() {
            return city;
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

        public String getMember_num() {
            return member_num;
        }

        public String getName() {
            return name;
        }

        public String getProvince() {
            return province;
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

        public void setFounder_id(String founder_id) {
            this.founder_id = founder_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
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
