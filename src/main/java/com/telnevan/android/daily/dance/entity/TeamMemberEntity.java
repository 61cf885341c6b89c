/*
 * Models a team's member list: the outer object wraps one TeamMember, which holds a count and a
 * list of Member records with each member's user, ticket, money and coin values. The count is a
 * String separate from the list, so nothing here ties it to the list's size and a caller showing
 * both may see them differ.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

/**
 *
 * @ClassName: TeamMemberEntity
 * @Description: 舞队成员列表结果
 */
public class TeamMemberEntity extends BaseEntity{

    private TeamMember data;

    public TeamMember getData() {
        return data;
    }

    public void setData(TeamMember data) {
        this.data = data;
    }

    public static class TeamMember{

        /**
         * Kept as text, so paging or arithmetic on it needs parsing with a null check.
         */
        private String count;
        /**
         * Returned by reference, so edits through the getter change this object's list; null if
         * never set.
         */
        private List<Member> member_list;

        public String getCount() {
            return count;
        }

        public List<Member> getMember_list() {
            return member_list;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setMember_list(List<Member> member_list) {
            this.member_list = member_list;
        }
    }

    public static class Member{

        private String dance_team_id;
        private String user_id;
        private String user_name;
        private String user_avatar;
        private String equipment;
        private String ticket;
        /**
         * have_status is the only int in Member and reads 0 when unset; its codes are not defined
         * here.
         */
        private int have_status;

        /**
         * money and coins are Strings, so summing or ranking them needs parsing first; compared as
         * text, "9" sorts after "10".
         */
        private String money;//当前身价
        private String coins;//哩币

        public String getCoins() {
            return coins;
        }

        public String getDance_team_id() {
            return dance_team_id;
        }

        public String getEquipment() {
            return equipment;
        }

        public int getHave_status() {
            return have_status;
        }

        public String getMoney() {
            return money;
        }

        public String getTicket() {
            return ticket;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setCoins(String coins) {
            this.coins = coins;
        }

        public void setDance_team_id(String dance_team_id) {
            this.dance_team_id = dance_team_id;
        }

        public void setEquipment(String equipment) {
            this.equipment = equipment;
        }

        public void setHave_status(int have_status) {
            this.have_status = have_status;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
