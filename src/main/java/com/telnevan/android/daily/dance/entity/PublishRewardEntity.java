/*
 * Carries reward data for published videos: a count, a rule text and a list of reward rows. Each
 * row has an id, video content, a money value and a status. The outer entity holds one
 * PublishReward under data, and that object holds the rows under list.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

public class PublishRewardEntity extends BaseEntity {

    private PublishReward data;

    public PublishReward getData() {
        return data;
    }

    public void setData(PublishReward data) {
        this.data = data;
    }

    public static class PublishReward {

        /**
         * This defaults to 0 when never set, so a real 0 cannot be told apart from a missing
         * value.
         */
        private int exquisite_video_num;
        private String rule;
        /**
         * This may be null if never set. getList returns this same reference, so callers that
         * change the list change the bean.
         */
        private List<PublishRewardList> list;

        public int getExquisite_video_num() {
            return exquisite_video_num;
        }

        public List<PublishRewardList> getList() {
            return list;
        }

        public String getRule() {
            return rule;
        }

        public void setExquisite_video_num(int exquisite_video_num) {
            this.exquisite_video_num = exquisite_video_num;
        }

        public void setList(List<PublishRewardList> list) {
            this.list = list;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }
    }

    public static class PublishRewardList {

        private String id;
        private String video_content;
        /**
         * This is kept as a String, so arithmetic on it needs parsing first. For example,
         * Double.parseDouble("1.50") gives 1.5, while an empty or non-numeric string throws
         * NumberFormatException.
         */
        private String money;
        /**
         * This is an int code with no meaning defined here, and it starts at 0 when unset.
         */
        private int status;

        public String getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public int getStatus() {
            return status;
        }

        public String getVideo_content() {
            return video_content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setVideo_content(String video_content) {
            this.video_content = video_content;
        }
    }
}
