/*
 * Holds search category entries under data.content. Each entry has an id, hot_num, content text, a
 * sort value and addtime, all stored as strings. Only SearchCategoryContentItem implements
 * Serializable, so a single entry can go through Java serialization while SearchCategoryContent
 * does not implement it.
 */
package com.telnevan.android.daily.dance.entity;

import java.io.Serializable;
import java.util.List;

public class SearchCategoryContentEntity extends BaseEntity {

    private SearchCategoryContent data;

    public SearchCategoryContent getData() {
        return data;
    }

    public void setData(SearchCategoryContent data) {
        this.data = data;
    }

    /**
     * The serialization identity is computed from the class shape, so adding, removing or retyping
     * a field makes items serialized earlier unreadable.
     */
    public static class SearchCategoryContentItem implements Serializable {

        private String id;
        /**
         * hot_num and sort are Strings, so sorting by them as text puts numbers in the wrong
         * order: "10" sorts before "9". To get numeric order, parse them with Integer.parseInt
         * first, which throws NumberFormatException on empty or non-numeric text.
         */
        private String hot_num;
        private String content;
        private String sort;
        /**
         * addtime stays as text and is never parsed here.
         */
        private String addtime;

        public String getAddtime() {
            return addtime;
        }

        public String getContent() {
            return content;
        }

        public String getHot_num() {
            return hot_num;
        }

        public String getId() {
            return id;
        }

        public String getSort() {
            return sort;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHot_num(String hot_num) {
            this.hot_num = hot_num;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }
    }

    public static class SearchCategoryContent {

        /**
         * This is null until setContent is called. getContent returns the same list, so changes
         * made through it change this object.
         */
        private List<SearchCategoryContentItem> content;

        public List<SearchCategoryContentItem> getContent() {
            return content;
        }

        public void setContent(List<SearchCategoryContentItem> content) {
            this.content = content;
        }
    }
}
