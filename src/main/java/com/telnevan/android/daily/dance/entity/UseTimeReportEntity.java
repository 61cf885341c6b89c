package com.telnevan.android.daily.dance.entity;

/** Answer of POST user/usetime: data.time is the next report threshold in seconds. */
public class UseTimeReportEntity extends BaseEntity {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private int time;

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }
    }
}
