/*
 * Describes a user's account. data holds a UserInfo with a money string, counters, a pay-password
 * flag, one withdrawal account and a list of withdrawal options. The account is nested:
 * withdraw_account leads to AlipayInfo, which leads to AliAccount. Reading a name or phone
 * therefore takes three getters, and any of them may return null. Nothing is computed here, and
 * each getter returns the stored value.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

public class UserAccountEntity extends BaseEntity {

    private UserInfo data;

    public UserInfo getData() {
        return data;
    }

    public void setData(UserInfo data) {
        this.data = data;
    }

    /**
     * Shares its simple name with UserInfoEntity.UserInfo in the same package but is a different
     * class, so code that uses both must qualify each one with its outer class.
     */
    public static class UserInfo {
        /**
         * An int rather than a boolean, so what a nonzero value means is left to the caller, and
         * an unset value reads as 0.
         */
        private int is_set_pay_password;
        /**
         * Money is held as a string, so arithmetic needs parsing, and no format is enforced here.
         */
        private String money;
        /**
         * These are plain int counters that read 0 when never set, with no range or sign check.
         */
        private int month_video;
        private int user_invite_num;
        private int user_sign_days;
        private int user_watch_time;
        private AlipayInfo withdraw_account;
        /**
         * Stored and returned by reference, so edits made through getWithdraw_list change this
         * object's list, and it may be null.
         */
        private List<WithdrawList> withdraw_list;

        public int getIs_set_pay_password() {
            return is_set_pay_password;
        }

        public void setIs_set_pay_password(int is_set_pay_password) {
            this.is_set_pay_password = is_set_pay_password;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getMonth_video() {
            return month_video;
        }

        public void setMonth_video(int month_video) {
            this.month_video = month_video;
        }

        public int getUser_invite_num() {
            return user_invite_num;
        }

        public void setUser_invite_num(int user_invite_num) {
            this.user_invite_num = user_invite_num;
        }

        public int getUser_sign_days() {
            return user_sign_days;
        }

        public void setUser_sign_days(int user_sign_days) {
            this.user_sign_days = user_sign_days;
        }

        public int getUser_watch_time() {
            return user_watch_time;
        }

        public void setUser_watch_time(int user_watch_time) {
            this.user_watch_time = user_watch_time;
        }

        public List<WithdrawList> getWithdraw_list() {
            return withdraw_list;
        }

        public void setWithdraw_list(List<WithdrawList> withdraw_list) {
            this.withdraw_list = withdraw_list;
        }

        public AlipayInfo getWithdraw_account() {
            return withdraw_account;
        }

        public void setWithdraw_account(AlipayInfo withdraw_account) {
            this.withdraw_account = withdraw_account;
        }
    }

    /**
     * Holds only the alipay account, and getAlipay returns null until setAlipay is called.
     */
    public static class AlipayInfo {
        private AliAccount alipay;

        public AliAccount getAlipay() {
            return alipay;
        }

        public void setAlipay(AliAccount alipay) {
            this.alipay = alipay;
        }
    }

    //提现账户
    public static class AliAccount {
        /**
         * name and phone are kept as the strings given, with no format check.
         */
        private String name;
        private String phone;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    //提现列表
    public static class WithdrawList {
        /**
         * first_release, invite_num, is_exchange, sign_days and video_duration are ints that
         * default to 0, and money is a string as it is in UserInfo.
         */
        private int first_release;
        private String id;
        private int invite_num;
        private int is_exchange;
        private String money;
        private int sign_days;
        private int video_duration;
        /**
         * Reads false when never set, and its value changes only through setHasConfig or whatever
         * fills the object.
         */
        private boolean hasConfig;

        public int getFirst_release() {
            return first_release;
        }

        public void setFirst_release(int first_release) {
            this.first_release = first_release;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getInvite_num() {
            return invite_num;
        }

        public void setInvite_num(int invite_num) {
            this.invite_num = invite_num;
        }

        public int getIs_exchange() {
            return is_exchange;
        }

        public void setIs_exchange(int is_exchange) {
            this.is_exchange = is_exchange;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getSign_days() {
            return sign_days;
        }

        public void setSign_days(int sign_days) {
            this.sign_days = sign_days;
        }

        public int getVideo_duration() {
            return video_duration;
        }

        public void setVideo_duration(int video_duration) {
            this.video_duration = video_duration;
        }

        public boolean isHasConfig() {
            return hasConfig;
        }

        public void setHasConfig(boolean hasConfig) {
            this.hasConfig = hasConfig;
        }
    }
}
