/*
 * Models a rule text response whose data is a list of CommonRule entries, each with a title,
 * content and a list of Extra title and content pairs. The top-level extra field is a plain
 * String, not an Extra, so the nested Extra type is reached only through CommonRule.getExtras.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

public class CommonRuleEntity extends BaseEntity{

    private List<CommonRule> data;
    private String extra;

    public List<CommonRule> getData() {
        return data;
    }

    public String getExtra() {
        return extra;
    }

    public void setData(List<CommonRule> data) {
        this.data = data;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public static class Extra {
        /**
         * These fields are public, so code can read or change them directly as well as through the
         * accessors, and both routes hit the same field; the same holds for CommonRule's title and
         * content.
         */
        public String content;
        public String title;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class CommonRule {
        public String title;
        public String content;
        private List<Extra> extras;

        public String getContent() {
            return content;
        }

        public List<Extra> getExtras() {
            return extras;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setExtras(List<Extra> extras) {
            this.extras = extras;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
