package com.telnevan.android.daily.dance.entity;

/** Answer of POST v2/index/hasString: data.has is 1 when the debug password matches. */
public class CheckNetWorkPwdEntity extends BaseEntity {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private int has;

        public int getHas() {
            return has;
        }

        public void setHas(int has) {
            this.has = has;
        }
    }
}
