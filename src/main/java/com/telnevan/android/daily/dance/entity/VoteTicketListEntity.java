/*
 * Holds the ticket-list response: BaseEntity supplies the common envelope, and data carries the
 * user's ticket count plus a list of options, each pairing a ticket number with a description. The
 * classes hold no logic; values come in only through their setters or direct field assignment.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

/** Answer of GET ticket/TicketList: the user's tickets and the vote options. */
public class VoteTicketListEntity extends BaseEntity {

    /**
     * Stays null until set, so getData() can return null and callers must check before reading
     * user_ticket or ticket.
     */
    private VoteTicketList data;

    public VoteTicketList getData() {
        return data;
    }

    public void setData(VoteTicketList data) {
        this.data = data;
    }

    public static class VoteTicketList {
        private int user_ticket;
        /**
         * Null until set; an empty list and a missing one are different states to callers.
         */
        private List<TicketData> ticket;

        public int getUser_ticket() {
            return user_ticket;
        }

        public void setUser_ticket(int user_ticket) {
            this.user_ticket = user_ticket;
        }

        public List<TicketData> getTicket() {
            return ticket;
        }

        public void setTicket(List<TicketData> ticket) {
            this.ticket = ticket;
        }
    }

    public static class TicketData {
        private int ticket_num;
        private String desc;

        public int getTicket_num() {
            return ticket_num;
        }

        public void setTicket_num(int ticket_num) {
            this.ticket_num = ticket_num;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
