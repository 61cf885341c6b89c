/*
 * Holds task-center data under data. TaskCenterHome is the root and points to one NewcomerCoins, a
 * list of TaskDateList rows and a list of TaskData rows, along with coin totals, check-in state,
 * share fields, vote counts and a report value. Every class is a plain holder with getters and
 * setters and no validation. Coin values are Strings in TaskCenterHome, TaskDateList and TaskData
 * but ints in NewcomerCoins, so any code that combines them must convert one side first.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

public class TaskCenterHomeEntity extends BaseEntity {

    private TaskCenterHome data;

    public TaskCenterHome getData() {
        return data;
    }

    public void setData(TaskCenterHome data) {
        this.data = data;
    }

    public static class TaskCenterHome {

        /**
         * coins, tomorrow_coins and total_coins are Strings, so arithmetic needs parsing.
         * Integer.parseInt("50") + Integer.parseInt("20") gives 70, whereas "50" + "20" joins into
         * "5020". Parsing throws NumberFormatException on null, empty or non-numeric values.
         */
        private String coins;
        private String tomorrow_coins;
        private String total_coins;
        /**
         * This is plain text, stored and returned without change.
         */
        private String first_checkin_content;
        /**
         * This int flag defaults to 0 when unset. A test for == 1 and a test for != 0 give
         * different answers on a value such as 2, so readers must agree on one test.
         */
        private int today_is_checkin;
        /**
         * This int has no unit stated here and reads 0 when unset.
         */
        private int interval;
        /**
         * The four share fields are independent strings. Nothing here checks that they are all set
         * together.
         */
        private String share_url;
        private String share_title;
        private String share_logo;
        private String share_description;
        /**
         * This may be null even when the rest of TaskCenterHome is filled in, so read its fields
         * only after a null check.
         */
        private NewcomerCoins newcomer_coins;
        /**
         * user_vote_num and task_vote_num are stored independently and default to 0, and nothing
         * here relates one to the other.
         */
        private int user_vote_num;
        private int task_vote_num;
        /**
         * report is an int code with no meaning defined here, and it defaults to 0.
         */
        private int report;
        /**
         * Both lists may be null. Their getters return the stored references, so callers that
         * change a list change this object.
         */
        private List<TaskDateList> date_list;
        private List<TaskData> task;

        public String getCoins() {
            return coins;
        }

        public List<TaskDateList> getDate_list() {
            return date_list;
        }

        public String getFirst_checkin_content() {
            return first_checkin_content;
        }

        public int getInterval() {
            return interval;
        }

        public NewcomerCoins getNewcomer_coins() {
            return newcomer_coins;
        }

        public int getReport() {
            return report;
        }

        public String getShare_description() {
            return share_description;
        }

        public String getShare_logo() {
            return share_logo;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_url() {
            return share_url;
        }

        public List<TaskData> getTask() {
            return task;
        }

        public int getTask_vote_num() {
            return task_vote_num;
        }

        public int getToday_is_checkin() {
            return today_is_checkin;
        }

        public String getTomorrow_coins() {
            return tomorrow_coins;
        }

        public String getTotal_coins() {
            return total_coins;
        }

        public int getUser_vote_num() {
            return user_vote_num;
        }

        public void setCoins(String coins) {
            this.coins = coins;
        }

        public void setDate_list(List<TaskDateList> date_list) {
            this.date_list = date_list;
        }

        public void setFirst_checkin_content(String first_checkin_content) {
            this.first_checkin_content = first_checkin_content;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setNewcomer_coins(NewcomerCoins newcomer_coins) {
            this.newcomer_coins = newcomer_coins;
        }

        public void setReport(int report) {
            this.report = report;
        }

        public void setShare_description(String share_description) {
            this.share_description = share_description;
        }

        public void setShare_logo(String share_logo) {
            this.share_logo = share_logo;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setTask(List<TaskData> task) {
            this.task = task;
        }

        public void setTask_vote_num(int task_vote_num) {
            this.task_vote_num = task_vote_num;
        }

        public void setToday_is_checkin(int today_is_checkin) {
            this.today_is_checkin = today_is_checkin;
        }

        public void setTomorrow_coins(String tomorrow_coins) {
            this.tomorrow_coins = tomorrow_coins;
        }

        public void setTotal_coins(String total_coins) {
            this.total_coins = total_coins;
        }

        public void setUser_vote_num(int user_vote_num) {
            this.user_vote_num = user_vote_num;
        }
    }

    /**
     * Every field here is an int, unlike the String coin fields elsewhere in this file. So
     * NewcomerCoins.getCoins() can be added directly, while TaskCenterHome.getCoins() must be
     * parsed first.
     */
    public static class NewcomerCoins {

        private int coins;
        /**
         * This is stored as an int, and nothing here gives it a unit or scale.
         */
        private int money_content;
        /**
         * status defaults to 0 when unset, so an unassigned object reads the same as one whose
         * status is really 0.
         */
        private int status;
        private int daily_coins;
        /**
         * daily_coins and total_coins are separate ints. Nothing here keeps total_coins equal to
         * any sum of daily values.
         */
        private int total_coins;

        public int getCoins() {
            return coins;
        }

        public int getDaily_coins() {
            return daily_coins;
        }

        public int getMoney_content() {
            return money_content;
        }

        public int getStatus() {
            return status;
        }

        public int getTotal_coins() {
            return total_coins;
        }

        public void setCoins(int coins) {
            this.coins = coins;
        }

        public void setDaily_coins(int daily_coins) {
            this.daily_coins = daily_coins;
        }

        public void setMoney_content(int money_content) {
            this.money_content = money_content;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTotal_coins(int total_coins) {
            this.total_coins = total_coins;
        }
    }

    /**
     * One row of the date list: a coin string, a date string and an int check-in flag. The date is
     * never parsed here, so any comparison or ordering by date needs the caller to parse it first.
     */
    public static class TaskDateList {

        private String coins;
        private String date;
        private int is_checkin;

        public String getCoins() {
            return coins;
        }

        public String getDate() {
            return date;
        }

        public int getIs_checkin() {
            return is_checkin;
        }

        public void setCoins(String coins) {
            this.coins = coins;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setIs_checkin(int is_checkin) {
            this.is_checkin = is_checkin;
        }
    }

    /**
     * One task row: title, type, coins and content as strings, plus int flags and a claim count.
     * Because type is a String rather than an int code, matching a task type needs equals, not ==,
     * which compares references.
     */
    public static class TaskData {

        private String title;
        private String type;
        private String coins;
        private String content;
        /**
         * is_complete, is_challenge and is_checkin are int flags that default to 0. A value like 2
         * is stored unchanged and is not limited to 0 or 1.
         */
        private int is_complete;
        private int is_challenge;
        private int is_checkin;
        /**
         * This defaults to 0 when unset, so a count that was never assigned reads the same as zero
         * claims.
         */
        private int claim_count;

        public int getClaim_count() {
            return claim_count;
        }

        public String getCoins() {
            return coins;
        }

        public String getContent() {
            return content;
        }

        public int getIs_challenge() {
            return is_challenge;
        }

        public int getIs_checkin() {
            return is_checkin;
        }

        public int getIs_complete() {
            return is_complete;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setClaim_count(int claim_count) {
            this.claim_count = claim_count;
        }

        public void setCoins(String coins) {
            this.coins = coins;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIs_challenge(int is_challenge) {
            this.is_challenge = is_challenge;
        }

        public void setIs_checkin(int is_checkin) {
            this.is_checkin = is_checkin;
        }

        public void setIs_complete(int is_complete) {
            this.is_complete = is_complete;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
