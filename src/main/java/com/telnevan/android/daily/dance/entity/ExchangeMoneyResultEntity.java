/*
 * Wraps a single ExchangeMoneyResult whose coins and money are both kept as strings.
 */
package com.telnevan.android.daily.dance.entity;

/** Answer of POST wallet/exchange: non-null data means the exchange was done. */
public class ExchangeMoneyResultEntity extends BaseEntity {

    private ExchangeMoneyResult data;

    public ExchangeMoneyResult getData() {
        return data;
    }

    public void setData(ExchangeMoneyResult data) {
        this.data = data;
    }

    public static class ExchangeMoneyResult {
        /**
         * Because both values are strings, showing them needs no conversion, but any arithmetic
         * needs a parse, and that parse fails on a non-numeric value.
         */
        private String coins;
        private String money;

        public String getCoins() {
            return coins;
        }

        public void setCoins(String coins) {
            this.coins = coins;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
