/*
 * Holds a ranking snapshot. The entity's data holds one TicketRank, which pairs a date string with
 * the caller's own SelfRank entry and a list of TicketRankList rows. SelfRank and TicketRankList
 * declare the same eight fields, so one row can be copied into the other field by field. No
 * accessor validates or supplies defaults: object fields left unset stay null, and rank stays 0.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

public class TicketRankEntity extends BaseEntity {
    /**
     * Null until setData is called, and getData returns it as is, so callers must check it before
     * reaching self_rank or list.
     */
    private TicketRank data;

    public TicketRank getData() {
        return data;
    }

    public void setData(TicketRank data) {
        this.data = data;
    }

    public static class TicketRank {
        /**
         * Kept as an unparsed string, so any date arithmetic needs the caller to parse it first.
         */
        private String updateDate;
        private SelfRank self_rank;
        /**
         * The setter stores the reference and getList returns that same reference, so changes made
         * through getList show up in this object.
         */
        private List<TicketRankList> list;

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public SelfRank getSelf_rank() {
            return self_rank;
        }

        public void setSelf_rank(SelfRank self_rank) {
            this.self_rank = self_rank;
        }

        public List<TicketRankList> getList() {
            return list;
        }

        public void setList(List<TicketRankList> list) {
            this.list = list;
        }
    }

    /**
     * Its fields are private and reachable only through the accessors below, while
     * TicketRankList's fields of the same names are public.
     */
    public static class SelfRank {

        private String id;
        private String user_id;
        private String user_name;
        private String user_avatar;
        private String video_id;
        /**
         * Primitive int, so a rank that was never set reads as 0, and this class cannot tell that
         * apart from an assigned 0.
         */
        private int rank;
        /**
         * ticket and week_ticket are strings, so sums or comparisons need parsing, and a
         * non-numeric value only fails at that later parse.
         */
        private String ticket;
        private String week_ticket;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getVideo_id() {
            return video_id;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getTicket() {
            return ticket;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }

        public String getWeek_ticket() {
            return week_ticket;
        }

        public void setWeek_ticket(String week_ticket) {
            this.week_ticket = week_ticket;
        }
    }

    /**
     * Its fields are public, so code can read or assign them directly and skip the setters, which
     * add no checks anyway.
     */
    public static class TicketRankList {

        public String id;
        public String user_id;
        public String user_name;
        public String user_avatar;
        public String video_id;
        public int rank;
        public String ticket;
        public String week_ticket;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getVideo_id() {
            return video_id;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getTicket() {
            return ticket;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }

        public String getWeek_ticket() {
            return week_ticket;
        }

        public void setWeek_ticket(String week_ticket) {
            this.week_ticket = week_ticket;
        }
    }
}
