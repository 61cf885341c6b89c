/*
 * Carries update-check data. data holds one UpdateVersion with a version string, a url, a content
 * string and two int flags, each read back unchanged.
 */
package com.telnevan.android.daily.dance.entity;

import java.io.Serializable;

public class UpdateVersionEntity extends BaseEntity {
    private UpdateVersion data;

    public UpdateVersion getData() {
        return data;
    }

    public void setData(UpdateVersion data) {
        this.data = data;
    }

    /**
     * Implements Serializable, so this inner object can go through Java serialization on its own,
     * and its fields are all strings or ints.
     */
    public static class UpdateVersion implements Serializable {
        private String version;
        private int is_compulsion ;
        private String url;
        private int is_update;
        private String content;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * Reads is_compulsion but is named differently from its setter setIs_compulsion, so tools
         * that pair accessors by bean name treat them as two separate properties.
         */
        public int getCompulsoryFlag() {
            return is_compulsion;
        }

        public void setIs_compulsion(int is_compulsion) {
            this.is_compulsion = is_compulsion;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getIs_update() {
            return is_update;
        }

        public void setIs_update(int is_update) {
            this.is_update = is_update;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
