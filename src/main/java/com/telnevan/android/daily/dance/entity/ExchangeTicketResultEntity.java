/*
 * Same shape as the money exchange answer, with ticket_num in place of money.
 */
package com.telnevan.android.daily.dance.entity;

/** Answer of POST ticket/exchange: non-null data means the exchange was done. */
public class ExchangeTicketResultEntity extends BaseEntity {

    private ExchangeTicketResult data;

    public ExchangeTicketResult getData() {
        return data;
    }

    public void setData(ExchangeTicketResult data) {
        this.data = data;
    }

    public static class ExchangeTicketResult {
        /**
         * Both counts are strings; parsing them for arithmetic throws NumberFormatException on a
         * non-numeric or empty value.
         */
        private String coins;
        private String ticket_num;

        public String getCoins() {
            return coins;
        }

        public void setCoins(String coins) {
            this.coins = coins;
        }

        public String getTicket_num() {
            return ticket_num;
        }

        public void setTicket_num(String ticket_num) {
            this.ticket_num = ticket_num;
        }
    }
}
