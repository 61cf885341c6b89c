/*
 * Two levels, data and then a content list of reasons, each an id and a text, both kept as
 * strings.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

/** Answer of GET/POST chat/report: the report reasons. */
public class ContentReportTypeEntity extends BaseEntity {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * content may be null when the answer has none, so callers must treat an empty list and a
     * missing list as separate cases.
     */
    public static class Data {
        private List<ContentReportTypeList> content;

        public List<ContentReportTypeList> getContent() {
            return content;
        }

        public void setContent(List<ContentReportTypeList> content) {
            this.content = content;
        }
    }

    /**
     * Both values are strings, so ids must be compared with equals rather than by reference.
     */
    public static class ContentReportTypeList {
        private String id;
        private String text;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
