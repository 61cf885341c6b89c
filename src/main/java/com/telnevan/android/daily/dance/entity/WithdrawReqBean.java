/*
 * Simple holder for a name, an id and two int counts, with a constructor that sets all four and
 * plain accessors; nothing relates the two counts or checks them.
 */
package com.telnevan.android.daily.dance.entity;

public class WithdrawReqBean  {
    private String name;
    private String id;
    private int reqCount;
    private int  curCount;
    /**
     * Argument order is name, curCount, reqCount, id, which differs from the field order, so
     * swapping the two int arguments still compiles.
     */
    public WithdrawReqBean(String name, int curCount,int reqCount, String id){
        this.name = name;
        this.reqCount = reqCount;
        this.curCount = curCount;
        this.id = id;
    }
    public int getCurCount() {
        return curCount;
    }
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getReqCount() {
        return reqCount;
    }

    public void setCurCount(int curCount) {
        this.curCount = curCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReqCount(int reqCount) {
        this.reqCount = reqCount;
    }
}
