/*
 * Wraps a list of ticket records. The entity's data holds a TicketRecord, whose content list holds
 * TicketRecordList rows of id, content text, ticket and addtime, all strings.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

public class TicketRecordEntity extends BaseEntity {
    private TicketRecord data;

    public TicketRecord getData() {
        return data;
    }

    public void setData(TicketRecord data) {
        this.data = data;
    }

    public static class TicketRecord {
        /**
         * This content is the row list, while TicketRecordList.content is a single string, so
         * getData().getContent() returns the list, not text.
         */
        private List<TicketRecordList> content;

        public List<TicketRecordList> getContent() {
            return content;
        }

        public void setContent(List<TicketRecordList> content) {
            this.content = content;
        }
    }

    public static class TicketRecordList {

        private String id;
        private String content;
        private String ticket;
        /**
         * Stored as given, with no parsing or ordering applied, so list order is whatever was set.
         */
        private String addtime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTicket() {
            return ticket;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }
    }
}
