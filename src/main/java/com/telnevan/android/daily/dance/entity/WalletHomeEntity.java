/*
 * Holds the wallet-home response: the BaseEntity envelope plus a WalletHome payload with the coin
 * balance, the money amount as text, an integer exchange rate and a list of exchange options. Each
 * WalletExchangeList entry pairs a string id and name with a coin amount. The classes only store
 * values; no field is computed or checked here.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

/** Answer of GET wallet/index: coins, money and the exchange options. */
public class WalletHomeEntity extends BaseEntity {

    /**
     * Null until set, so getData() may return null.
     */
    private WalletHome data;

    public WalletHome getData() {
        return data;
    }

    public void setData(WalletHome data) {
        this.data = data;
    }

    public static class WalletHome {
        private int coins;
        /**
         * money is kept as a String while coins and exchange_rate are ints; nothing here parses or
         * formats it.
         */
        private String money;
        private int exchange_rate;
        /**
         * Null until set; nothing here creates an empty default list.
         */
        private List<WalletExchangeList> exchange_list;

        public int getCoins() {
            return coins;
        }

        public void setCoins(int coins) {
            this.coins = coins;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getExchange_rate() {
            return exchange_rate;
        }

        public void setExchange_rate(int exchange_rate) {
            this.exchange_rate = exchange_rate;
        }

        public List<WalletExchangeList> getExchange_list() {
            return exchange_list;
        }

        public void setExchange_list(List<WalletExchangeList> exchange_list) {
            this.exchange_list = exchange_list;
        }
    }

    /**
     * One exchange option: id is text rather than a number, and coins is the amount this option is
     * listed with.
     */
    public static class WalletExchangeList {
        private String id;
        private String name;
        private int coins;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCoins() {
            return coins;
        }

        public void setCoins(int coins) {
            this.coins = coins;
        }
    }
}
