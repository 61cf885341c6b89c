/*
 * Holds the claim response as a wrapper whose data, when present, carries the reward's id and
 * money, both kept as text.
 */
package com.telnevan.android.daily.dance.entity;

/** Answer of POST wallet/exquisite/claim: non-null data means claimed. */
public class PickPublishRewardEntity extends BaseEntity {

    private PickPublishReward data;

    public PickPublishReward getData() {
        return data;
    }

    public void setData(PickPublishReward data) {
        this.data = data;
    }

    /**
     * money is a String, so any sum or comparison needs a parse by the caller first.
     */
    public static class PickPublishReward {
        private String id;
        private String money;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
