/*
 * Models the ticket home data: the outer object wraps one TicketHome with the current coins, an
 * exchange rate, a ticket count and a list of ExchangeList entries, each with an id, a title and a
 * per-time coin amount. Unlike most sibling records, coin and ticket amounts here are ints, so
 * they read 0 when unset and need no parsing.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

/**
 *
 * @ClassName: TicketHomeEntity
 * @Description: 舞卷首页数据
 */
public class TicketHomeEntity extends BaseEntity {

    private TicketHome data;

    public TicketHome getData() {
        return data;
    }

    public void setData(TicketHome data) {
        this.data = data;
    }

    public static class TicketHome{
        private int coins;//目前哩币
        /**
         * Only stored here; this class performs no conversion between coins and tickets.
         */
        private int exchange_rate;//兑换比率
        private int ticket_num;//舞卷
        /**
         * Entries keep the order they were stored in; null if never set.
         */
        private List<ExchangeList> exchange_list;


        public int getCoins() {
            return coins;
        }

        public List<ExchangeList> getExchange_list() {
            return exchange_list;
        }

        public int getExchange_rate() {
            return exchange_rate;
        }

        public int getTicket_num() {
            return ticket_num;
        }

        public void setCoins(int coins) {
            this.coins = coins;
        }

        public void setExchange_list(List<ExchangeList> exchange_list) {
            this.exchange_list = exchange_list;
        }

        public void setExchange_rate(int exchange_rate) {
            this.exchange_rate = exchange_rate;
        }

        public void setTicket_num(int ticket_num) {
            this.ticket_num = ticket_num;
        }
    }

    /**
     * Despite its name, each ExchangeList is a single entry; the list itself is the List held by
     * TicketHome.
     */
    public static class ExchangeList{
        private String id;//任务id，用于兑换奖励
        private String name;//标题
        private int coins;//单次金币

        public int getCoins() {
            return coins;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setCoins(int coins) {
            this.coins = coins;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
