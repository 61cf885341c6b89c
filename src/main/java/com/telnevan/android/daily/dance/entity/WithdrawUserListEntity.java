/*
 * Carries a list of entries on top of BaseEntity's fields, each entry holding a money string, a
 * nickname and an avatar string. Unlike WithdrawRecordEntity, the list sits directly in data with
 * no wrapper object. Nothing is validated or defaulted, so data and each field may be null.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

public class WithdrawUserListEntity extends BaseEntity {


    private List<WithdrawUserList> data;


    public List<WithdrawUserList> getData() {
        return data;
    }

    public void setData(List<WithdrawUserList> data) {
        this.data = data;
    }

    public static class WithdrawUserList {

        private String money;
        private String nickname;
        private String user_avatar;

        public String getMoney() {
            return money;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

    }
}
