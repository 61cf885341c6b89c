/*
 * Wraps the result of claiming a doubled coin reward: the outer object carries one nested result
 * whose type and coin amount are both kept as Strings and passed through unchanged by plain
 * accessors.
 */
package com.telnevan.android.daily.dance.entity;

/**
 *
 * @ClassName: TaskSignDoubleResultEntity
 * @Description: 任务中心-新建-领取双倍金币奖励
 */
public class TaskSignDoubleResultEntity extends BaseEntity {

    private TaskSignDoubleResult data;

    public TaskSignDoubleResult getData() {
        return data;
    }

    public void setData(TaskSignDoubleResult data) {
        this.data = data;
    }

    /**
     * Coins is a String, so any arithmetic on the amount needs parsing and a null check by the
     * caller.
     */
    public static class TaskSignDoubleResult{

        private String type;
        private String coins;

        public String getCoins() {
            return coins;
        }

        public String getType() {
            return type;
        }

        public void setCoins(String coins) {
            this.coins = coins;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
