/*
 * Holds splash screen settings under data: an int jump type, a jump path, an int show time and a
 * string named zen. Each value can be read and written with no checks.
 */
package com.telnevan.android.daily.dance.entity;

public class SplashImageEntity extends BaseEntity {

    private SplashImage data;

    public SplashImage getData() {
        return data;
    }

    public void setData(SplashImage data) {
        this.data = data;
    }

    public static class SplashImage {

        /**
         * jump_type is a bare int code stored next to jump_path. Nothing here requires a path to
         * be present for any particular code.
         */
        private int jump_type;
        private String zen;
        /**
         * This is an int with no unit defined here, and it reads 0 when unset.
         */
        private int show_time;
        private String jump_path;

        public String getJump_path() {
            return jump_path;
        }

        public int getJump_type() {
            return jump_type;
        }

        public int getShow_time() {
            return show_time;
        }

        public String getZen() {
            return zen;
        }

        public void setJump_path(String jump_path) {
            this.jump_path = jump_path;
        }

        public void setJump_type(int jump_type) {
            this.jump_type = jump_type;
        }

        public void setShow_time(int show_time) {
            this.show_time = show_time;
        }

        public void setZen(String zen) {
            this.zen = zen;
        }
    }
}
