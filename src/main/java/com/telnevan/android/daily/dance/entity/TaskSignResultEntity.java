/*
 * Carries a sign-in result: the outer object holds one nested record with the coins granted, an id
 * for those coins and the coins for the next day, all Strings returned exactly as stored.
 */
package com.telnevan.android.daily.dance.entity;

/**
 *
 * @ClassName: TaskSignResultEntity
 * @Description: 任务中心-新建-签到结果
 */
public class TaskSignResultEntity extends BaseEntity {

    private TaskCenterHome data;

    public TaskCenterHome getData() {
        return data;
    }

    public void setData(TaskCenterHome data) {
        this.data = data;
    }

    /**
     * Every field here is a String and stays null until its setter runs, so displaying or parsing
     * the amounts needs a null check first.
     */
    public static class TaskCenterHome{

        private String tomorrow_coins;
        private String coins;
        private String coins_id;

        public String getCoins() {
            return coins;
        }

        public String getCoins_id() {
            return coins_id;
        }

        public String getTomorrow_coins() {
            return tomorrow_coins;
        }

        public void setCoins(String coins) {
            this.coins = coins;
        }

        public void setCoins_id(String coins_id) {
            this.coins_id = coins_id;
        }

        public void setTomorrow_coins(String tomorrow_coins) {
            this.tomorrow_coins = tomorrow_coins;
        }
    }
}
