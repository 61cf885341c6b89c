/*
 * Carries an ad configuration payload on top of the shared code, msg and server-time fields
 * inherited from BaseEntity. The payload is an AdConfig holding an overall ad_version plus, for
 * each of the insert, native, reward and splash kinds, an int control value, a String of ids, and
 * retry and timing numbers. Readers fetch it with getData() and then query the AdConfig getters.
 * Nothing here validates or interprets the values, so any rules about units or ranges live in the
 * code that consumes them.
 */
package com.telnevan.android.daily.dance.entity;

public class AdConfigEntity extends BaseEntity {

    /**
     * Null until setData is called or a mapper fills it, so callers must check it before reading
     * the nested config.
     */
    private AdConfig data;

    public AdConfig getData() {
        return data;
    }

    public void setData(AdConfig data) {
        this.data = data;
    }


    /**
     * Declared as a non-static inner class, so each AdConfig instance is tied to an enclosing
     * AdConfigEntity. Creating one directly needs outer.new AdConfig(), and a reflective mapper
     * must be able to supply that outer instance.
     */
    public class AdConfig {
        /**
         * Int fields default to 0 when never set, so an absent value reads the same as an explicit
         * zero in every getter.
         */
        private int ad_version;
        private int insert_ad_control;
        /**
         * Kept as one raw String; no splitting or parsing happens in this class, so the format is
         * whatever the producer sends.
         */
        private String insert_ad_ids;
        private int insert_ad_retry;
        private int insert_ad_turn_interval;
        private int native_ad_control;
        private String native_ad_ids;
        private int native_ad_refresh_interval;
        private int native_ad_retry;
        private int reward_ad_control;
        private String reward_ad_ids;
        private int reward_ad_retry;
        private int reward_ad_verify;
        /**
         * The field name ends in 2 while its accessors are getReward_req_timeout and
         * setReward_req_timeout. Anything that maps by field name therefore sees a different key
         * from anything that maps through the accessors.
         */
        private int reward_req_timeout2;
        private int splash_ad_back_to_app;
        private int splash_ad_control;
        private String splash_ad_ids;
        private int splash_ad_total_count;
        private int splash_ad_turn_count;
        private int splash_ad_turn_interval;

        public int getAd_version() {
            return ad_version;
        }

        public int getInsert_ad_control() {
            return insert_ad_control;
        }

        public String getInsert_ad_ids() {
            return insert_ad_ids;
        }

        public int getInsert_ad_retry() {
            return insert_ad_retry;
        }

        public int getInsert_ad_turn_interval() {
            return insert_ad_turn_interval;
        }

        public int getNative_ad_control() {
            return native_ad_control;
        }

        public String getNative_ad_ids() {
            return native_ad_ids;
        }

        public int getNative_ad_refresh_interval() {
            return native_ad_refresh_interval;
        }

        public int getNative_ad_retry() {
            return native_ad_retry;
        }

        public int getReward_ad_control() {
            return reward_ad_control;
        }

        public String getReward_ad_ids() {
            return reward_ad_ids;
        }

        public int getReward_ad_retry() {
            return reward_ad_retry;
        }

        public int getReward_ad_verify() {
            return reward_ad_verify;
        }

        /**
         * Returns reward_req_timeout2. Renaming either the field or this method changes which key
         * a field-based or an accessor-based mapper uses.
         */
        public int getReward_req_timeout() {
            return reward_req_timeout2;
        }

        public int getSplash_ad_back_to_app() {
            return splash_ad_back_to_app;
        }

        public int getSplash_ad_control() {
            return splash_ad_control;
        }

        public String getSplash_ad_ids() {
            return splash_ad_ids;
        }

        public int getSplash_ad_total_count() {
            return splash_ad_total_count;
        }

        public int getSplash_ad_turn_count() {
            return splash_ad_turn_count;
        }

        public int getSplash_ad_turn_interval() {
            return splash_ad_turn_interval;
        }

        /**
         * Setters only store values; none check ranges or reject negatives, so a value such as -1
         * passes through unchanged to callers of the matching getter.
         */
        public void setAd_version(int ad_version) {
            this.ad_version = ad_version;
        }

        public void setInsert_ad_control(int insert_ad_control) {
            this.insert_ad_control = insert_ad_control;
        }

        public void setInsert_ad_ids(String insert_ad_ids) {
            this.insert_ad_ids = insert_ad_ids;
        }

        public void setInsert_ad_retry(int insert_ad_retry) {
            this.insert_ad_retry = insert_ad_retry;
        }

        public void setInsert_ad_turn_interval(int insert_ad_turn_interval) {
            this.insert_ad_turn_interval = insert_ad_turn_interval;
        }

        public void setNative_ad_control(int native_ad_control) {
            this.native_ad_control = native_ad_control;
        }

        public void setNative_ad_ids(String native_ad_ids) {
            this.native_ad_ids = native_ad_ids;
        }

        public void setNative_ad_refresh_interval(int native_ad_refresh_interval) {
            this.native_ad_refresh_interval = native_ad_refresh_interval;
        }

        public void setNative_ad_retry(int native_ad_retry) {
            this.native_ad_retry = native_ad_retry;
        }

        public void setReward_ad_control(int reward_ad_control) {
            this.reward_ad_control = reward_ad_control;
        }

        public void setReward_ad_ids(String reward_ad_ids) {
            this.reward_ad_ids = reward_ad_ids;
        }

        public void setReward_ad_retry(int reward_ad_retry) {
            this.reward_ad_retry = reward_ad_retry;
        }

        public void setReward_ad_verify(int reward_ad_verify) {
            this.reward_ad_verify = reward_ad_verify;
        }

        /**
         * Writes the reward_req_timeout2 field, pairing with getReward_req_timeout.
         */
        public void setReward_req_timeout(int reward_req_timeout) {
            this.reward_req_timeout2 = reward_req_timeout;
        }

        public void setSplash_ad_back_to_app(int splash_ad_back_to_app) {
            this.splash_ad_back_to_app = splash_ad_back_to_app;
        }

        public void setSplash_ad_control(int splash_ad_control) {
            this.splash_ad_control = splash_ad_control;
        }

        public void setSplash_ad_ids(String splash_ad_ids) {
            this.splash_ad_ids = splash_ad_ids;
        }

        public void setSplash_ad_total_count(int splash_ad_total_count) {
            this.splash_ad_total_count = splash_ad_total_count;
        }

        public void setSplash_ad_turn_count(int splash_ad_turn_count) {
            this.splash_ad_turn_count = splash_ad_turn_count;
        }

        public void setSplash_ad_turn_interval(int splash_ad_turn_interval) {
            this.splash_ad_turn_interval = splash_ad_turn_interval;
        }
    }
}
