/*
 * Models a global config response whose data is one GlobalConfig. It holds an int app color, a
 * String tab text color, a home top background string, ints d_power and usage2, a list of TabIcon
 * entries and a long privacy_ver. Each TabIcon keeps a select_icon and a normal_icon string.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

public class GlobalConfigEntity extends BaseEntity {
    private GlobalConfig data;

    public GlobalConfig getData() {
        return data;
    }

    public void setData(GlobalConfig data) {
        this.data = data;
    }

    public static class GlobalConfig {

        /**
         * app_color is an int while tab_text_color is a String, so the two colors are stored in
         * different forms and need different handling when applied.
         */
        private int app_color;
        private String home_top_bg;
        /**
         * One field backs two accessor pairs: getUsage, setUsage, getUsage2 and setUsage2 all read
         * or write usage2. A value set through either name is seen through both; for example,
         * setUsage(3) makes getUsage2() return 3.
         */
        private int usage2;
        private String tab_text_color;
        private int d_power;
        /**
         * Null until setTab_icon runs, and the list is returned by reference, not copied.
         */
        private List<TabIcon> tab_icon;
        /**
         * A long, so values beyond the int range fit; it reads 0 when never set.
         */
        private long privacy_ver;

        public int getApp_color() {
            return app_color;
        }

        public String getHome_top_bg() {
            return home_top_bg;
        }

        public int getUsage() {
            return usage2;
        }

        public String getTab_text_color() {
            return tab_text_color;
        }

        public int getD_power() {
            return d_power;
        }

        public int getUsage2() {
            return usage2;
        }

        public List<TabIcon> getTab_icon() {
            return tab_icon;
        }

        public long getPrivacy_ver() {
            return privacy_ver;
        }

        public void setTab_text_color(String tab_text_color) {
            this.tab_text_color = tab_text_color;
        }

        public void setApp_color(int app_color) {
            this.app_color = app_color;
        }

        public void setUsage(int usage) {
            this.usage2 = usage;
        }

        public void setUsage2(int usage2) {
            this.usage2 = usage2;
        }

        public void setD_power(int d_power) {
            this.d_power = d_power;
        }

        public void setHome_top_bg(String home_top_bg) {
            this.home_top_bg = home_top_bg;
        }

        public void setTab_icon(List<TabIcon> tab_icon) {
            this.tab_icon = tab_icon;
        }

        public void setPrivacy_ver(long privacy_ver) {
            this.privacy_ver = privacy_ver;
        }
    }

    public static class TabIcon {

        private String select_icon;
        private String normal_icon;

        public String getSelect_icon() {
            return select_icon;
        }

        public String getNormal_icon() {
            return normal_icon;
        }

        public void setSelect_icon(String select_icon) {
            this.select_icon = select_icon;
        }

        public void setNormal_icon(String normal_icon) {
            this.normal_icon = normal_icon;
        }
    }
}
