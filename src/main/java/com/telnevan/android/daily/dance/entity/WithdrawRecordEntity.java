/*
 * Holds a withdrawal-history payload on top of BaseEntity's fields: a data object whose content
 * list holds one WithdrawRecordList per record. The nested classes only store and return values;
 * nothing is checked, converted or defaulted. Every value, including money, times and status,
 * stays exactly the string it was set to, and unset fields stay null. Callers reach a record
 * through getData().getContent().get(i), so they must handle a null data or a null content
 * themselves.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

public class WithdrawRecordEntity extends BaseEntity{


    /**
     * Null until setData is called, so getData() can return null.
     */
    private WithdrawRecord data;


    public WithdrawRecord getData() {
        return data;
    }

    public void setData(WithdrawRecord data) {
        this.data = data;
    }

    /**
     * Wrapper whose only field is the record list, so the records sit at data.content rather than
     * directly at data.
     */
    public static class WithdrawRecord{

        /**
         * May be null or empty, because no default list is created; loops over it need a null
         * check first.
         */
        private List<WithdrawRecordList> content;

        public List<WithdrawRecordList> getContent() {
            return content;
        }

        public void setContent(List<WithdrawRecordList> content) {
            this.content = content;
        }
    }

    /**
     * A single withdrawal record, despite the List in its name. All seventeen fields are strings
     * with no parsing, so amounts, times and status codes must be converted by the caller.
     */
    public static class WithdrawRecordList {

        private String id;
        private String user_id;
        private String is_dispose;
        private String save_time;
        private String addtime;
        /**
         * Kept as text, so any arithmetic or comparison on the amount needs an explicit
         * conversion, and that conversion can fail on a non-numeric value.
         */
        private String money;
        private String user_name;
        private String phone;
        private String status;
        private String pay_type;
        private String detail_id;
        private String card_id;
        private String card_name;
        private String content;
        private String refuse_msg;
        private String avatar;
        private String app_content;

        public String getAddtime() {
            return addtime;
        }

        public String getApp_content() {
            return app_content;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCard_id() {
            return card_id;
        }

        public String getCard_name() {
            return card_name;
        }

        public String getContent() {
            return content;
        }

        public String getDetail_id() {
            return detail_id;
        }

        public String getId() {
            return id;
        }

        public String getIs_dispose() {
            return is_dispose;
        }

        public String getMoney() {
            return money;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getPhone() {
            return phone;
        }

        public String getRefuse_msg() {
            return refuse_msg;
        }

        public String getSave_time() {
            return save_time;
        }

        public String getStatus() {
            return status;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setApp_content(String app_content) {
            this.app_content = app_content;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCard_id(String card_id) {
            this.card_id = card_id;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDetail_id(String detail_id) {
            this.detail_id = detail_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_dispose(String is_dispose) {
            this.is_dispose = is_dispose;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRefuse_msg(String refuse_msg) {
            this.refuse_msg = refuse_msg;
        }

        public void setSave_time(String save_time) {
            this.save_time = save_time;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
