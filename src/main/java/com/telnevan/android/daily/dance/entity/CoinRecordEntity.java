/*
 * Models a coin record response with the same nesting as the cash records: data is a CoinRecord
 * whose content is a list of CoinRecordList rows. Each row carries an id, addtime, a text content,
 * a coin count and an is_double marker, all as Strings.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

public class CoinRecordEntity extends  BaseEntity {

    private CoinRecord data;

    public CoinRecord getData() {
        return data;
    }

    public void setData(CoinRecord data) {
        this.data = data;
    }

    public static class CoinRecord {
        private List<CoinRecordList> content;

        public List<CoinRecordList> getContent() {
            return content;
        }

        public void setContent(List<CoinRecordList> content) {
            this.content = content;
        }
    }

    public static class CoinRecordList {
        private String addtime;
        /**
         * Coins are held as text, so arithmetic needs parsing first. is_double is likewise a
         * String rather than a boolean, so callers compare its text value.
         */
        private String coins;
        private String content;
        private String id;
        private String is_double;

        public String getAddtime() {
            return addtime;
        }

        public String getCoins() {
            return coins;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getIs_double() {
            return is_double;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setCoins(String coins) {
            this.coins = coins;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_double(String is_double) {
            this.is_double = is_double;
        }
    }
}
