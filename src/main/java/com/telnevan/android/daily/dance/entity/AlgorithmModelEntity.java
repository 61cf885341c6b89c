/*
 * Holds the decoded answer in two levels: data, then its content list of entries with three string
 * fields each. Nothing here checks or converts the values, so a field the answer does not fill
 * stays null.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

/** Answer of GET algorithm/model: the algorithm models the app names (title, name, value). */
public class AlgorithmModelEntity extends BaseEntity {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Wrapper around the list; callers reach the entries through getData().getContent(), and
     * either step can be null when the answer lacks it.
     */
    public static class Data {
        private List<AlgorithmModelList> content;

        public List<AlgorithmModelList> getContent() {
            return content;
        }

        public void setContent(List<AlgorithmModelList> content) {
            this.content = content;
        }
    }

    public static class AlgorithmModelList {
        private String title;
        private String name;
        private String value;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
