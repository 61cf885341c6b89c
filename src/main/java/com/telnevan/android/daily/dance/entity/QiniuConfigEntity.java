/*
 * Holds upload settings under data: a token, a user id, a use flag, a size limit, a domain, an
 * upload URL, a date and four file-name fields. QiniuConfig is a flat holder whose getters and
 * setters do no checks, so every value is read back exactly as it was stored.
 */
package com.telnevan.android.daily.dance.entity;

public class QiniuConfigEntity extends BaseEntity {

    private QiniuConfig data;

    public QiniuConfig getData() {
        return data;
    }

    public void setData(QiniuConfig data) {
        this.data = data;
    }

    public static class QiniuConfig {

        /**
         * The token is held as a plain String on a mutable object, and setToken can replace it at
         * any time.
         */
        private String token;
        private String user_id;
        /**
         * This flag is an int, not a boolean, so callers must agree on how to test it. A check
         * written as != 0 and one written as == 1 disagree on a value such as 2.
         */
        private int is_use;
        /**
         * Because this is a long, sizes above Integer.MAX_VALUE (2147483647) fit. Casting it to
         * int truncates it, so 3000000000L becomes -1294967296.
         */
        private long max_file_size;
        private String domain;
        /**
         * The four file-name fields are independent strings. Nothing here derives one from another
         * or checks that any of them is set.
         */
        private String f_name_uhd;
        private String f_name_hd;
        private String f_name_sd;
        private String f_name;
        /**
         * The date is kept as text and is never parsed here, so any comparison by date needs
         * parsing first.
         */
        private String date;
        private String upload_url;

        public String getDate() {
            return date;
        }

        public String getDomain() {
            return domain;
        }

        public String getF_name() {
            return f_name;
        }

        public String getF_name_hd() {
            return f_name_hd;
        }

        public String getF_name_sd() {
            return f_name_sd;
        }

        public String getF_name_uhd() {
            return f_name_uhd;
        }

        public int getIs_use() {
            return is_use;
        }

        public long getMax_file_size() {
            return max_file_size;
        }

        public String getToken() {
            return token;
        }

        public String getUpload_url() {
            return upload_url;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public void setF_name(String f_name) {
            this.f_name = f_name;
        }

        public void setF_name_hd(String f_name_hd) {
            this.f_name_hd = f_name_hd;
        }

        public void setF_name_sd(String f_name_sd) {
            this.f_name_sd = f_name_sd;
        }

        public void setF_name_uhd(String f_name_uhd) {
            this.f_name_uhd = f_name_uhd;
        }

        public void setIs_use(int is_use) {
            this.is_use = is_use;
        }

        public void setMax_file_size(long max_file_size) {
            this.max_file_size = max_file_size;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUpload_url(String upload_url) {
            this.upload_url = upload_url;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
