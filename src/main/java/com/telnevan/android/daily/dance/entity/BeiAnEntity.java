/*
 * Models a response whose data is one BeiAn record of six strings in two parallel groups, each
 * with a description, a number and a URL: one group under the algorithm_bei_ prefix and one under
 * filings_. Callers reach the strings through getData(), which returns null until setData runs, so
 * check it before calling the inner getters.
 */
package com.telnevan.android.daily.dance.entity;

public class BeiAnEntity extends BaseEntity {

    private BeiAn data;

    public BeiAn getData() {
        return data;
    }

    public void setData(BeiAn data) {
        this.data = data;
    }

    /**
     * Every accessor reads or writes its field as is, with no trimming or validation. A field
     * never set stays null, and the two groups are independent, so one can be filled while the
     * other is empty.
     */
    public static class BeiAn {
        private String algorithm_bei_desc;
        private String algorithm_bei_num;
        private String algorithm_bei_url;
        private String filings_desc;
        private String filings_number;
        private String filings_url;

        public String getAlgorithm_bei_desc() {
            return algorithm_bei_desc;
        }

        public String getAlgorithm_bei_num() {
            return algorithm_bei_num;
        }

        public String getAlgorithm_bei_url() {
            return algorithm_bei_url;
        }

        public String getFilings_desc() {
            return filings_desc;
        }

        public String getFilings_number() {
            return filings_number;
        }

        public String getFilings_url() {
            return filings_url;
        }

        public void setAlgorithm_bei_desc(String algorithm_bei_desc) {
            this.algorithm_bei_desc = algorithm_bei_desc;
        }

        public void setAlgorithm_bei_num(String algorithm_bei_num) {
            this.algorithm_bei_num = algorithm_bei_num;
        }

        public void setAlgorithm_bei_url(String algorithm_bei_url) {
            this.algorithm_bei_url = algorithm_bei_url;
        }

        public void setFilings_desc(String filings_desc) {
            this.filings_desc = filings_desc;
        }

        public void setFilings_number(String filings_number) {
            this.filings_number = filings_number;
        }

        public void setFilings_url(String filings_url) {
            this.filings_url = filings_url;
        }
    }
}
