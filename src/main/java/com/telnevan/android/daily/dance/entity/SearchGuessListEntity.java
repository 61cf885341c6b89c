/*
 * Holds suggested search strings under data.content, as a list of items that each wrap one content
 * string.
 */
package com.telnevan.android.daily.dance.entity;

import java.io.Serializable;
import java.util.List;

public class SearchGuessListEntity extends BaseEntity {

    private SearchGuessList data;

    public SearchGuessList getData() {
        return data;
    }

    public void setData(SearchGuessList data) {
        this.data = data;
    }

    public static class SearchGuessList {
        private List<SearchGuessListItem> content;

        public List<SearchGuessListItem> getContent() {
            return content;
        }

        public void setContent(List<SearchGuessListItem> content) {
            this.content = content;
        }
    }

    /**
     * This item implements Serializable on its own, unlike SearchGuessList. A single suggestion
     * can be serialized separately, but the list wrapper cannot.
     */
    public static class SearchGuessListItem implements Serializable {

        /**
         * This stays null until setContent is called, and getContent returns it unchanged.
         */
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
