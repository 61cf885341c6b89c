/*
 * Models the search-tab response in three levels, from the wrapper to data to a content list of id
 * and name pairs, each reached through getter chains.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

/** Answer of GET index/searchCategory: the tabs of the search page. */
public class SearchCategoryEntity extends BaseEntity {

    private SearchCategory data;

    public SearchCategory getData() {
        return data;
    }

    public void setData(SearchCategory data) {
        this.data = data;
    }

    public static class SearchCategory {
        /**
         * Stays null when never set, so a caller iterating getData().getContent() has to check
         * both data and content for null first.
         */
        private List<SearchCategoryItem> content;

        public List<SearchCategoryItem> getContent() {
            return content;
        }

        public void setContent(List<SearchCategoryItem> content) {
            this.content = content;
        }
    }

    /**
     * id is kept as text, so an id written "07" stays distinct from "7" under equals.
     */
    public static class SearchCategoryItem {
        private String id;
        private String name;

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
    }
}
