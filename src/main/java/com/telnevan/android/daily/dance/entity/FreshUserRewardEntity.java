/*
 * Both reward endpoints decode into one FreshUserReward that holds only the coins, kept as a
 * string; data is null when the answer has none.
 */
package com.telnevan.android.daily.dance.entity;

/** Answer of POST coins/first/login and coins/newcomer/claim: the coins paid. */
public class FreshUserRewardEntity extends BaseEntity {

    private FreshUserReward data;

    public FreshUserReward getData() {
        return data;
    }

    public void setData(FreshUserReward data) {
        this.data = data;
    }

    public static class FreshUserReward {
        private String coins;

        public String getCoins() {
            return coins;
        }

        public void setCoins(String coins) {
            this.coins = coins;
        }
    }
}
