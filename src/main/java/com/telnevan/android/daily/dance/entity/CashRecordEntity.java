/*
 * Models a cash record response in three nested levels: the entity's data is a CashRecord, whose
 * content is a list of CashRecordList rows, each with an id, addtime, a text content and a money
 * amount. A row is read as getData().getContent().get(i), and either of the first two steps is
 * null if it was never set.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

public class CashRecordEntity extends BaseEntity {

    private CashRecord data;

    public CashRecord getData() {
        return data;
    }

    public void setData(CashRecord data) {
        this.data = data;
    }

    public static class CashRecord {
        private List<CashRecordList> content;

        public List<CashRecordList> getContent() {
            return content;
        }

        public void setContent(List<CashRecordList> content) {
            this.content = content;
        }
    }


    public static class CashRecordList {
        private String addtime;
        private String content;
        private String id;
        /**
         * The amount is kept as a String, so any sum or comparison must parse it first, and a
         * malformed value fails only at that point.
         */
        private String money;

        public String getAddtime() {
            return addtime;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
    
}
