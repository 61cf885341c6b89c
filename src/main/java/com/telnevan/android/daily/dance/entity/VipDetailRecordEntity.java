/*
 * Models the VIP record response: data holds a content list, and each VipDetailRecordList entry
 * has an add time, a text content and a day count.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

/** Answer of GET user/vip/detail: the VIP records of the user. */
public class VipDetailRecordEntity extends BaseEntity {

    private VipDetailRecord data;

    public VipDetailRecord getData() {
        return data;
    }

    public void setData(VipDetailRecord data) {
        this.data = data;
    }

    public static class VipDetailRecord {
        private List<VipDetailRecordList> content;

        public List<VipDetailRecordList> getContent() {
            return content;
        }

        public void setContent(List<VipDetailRecordList> content) {
            this.content = content;
        }
    }

    public static class VipDetailRecordList {
        private String addtime;
        /**
         * Here content is a String, while one level up content is the list, so the same name holds
         * different shapes at different depths.
         */
        private String content;
        /**
         * days is text, so a value such as "30" has to be parsed before it is added to a date.
         */
        private String days;

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }
    }
}
