package com.telnevan.android.daily.dance.entity;

import java.util.ArrayList;
import java.util.List;

/** One row of the withdraw page: up to three withdraw options side by side. */
public class WithdrawListWrap {
    private List<UserAccountEntity.WithdrawList> list = new ArrayList<>();

    public List<UserAccountEntity.WithdrawList> getList() {
        return list;
    }

    public void setList(List<UserAccountEntity.WithdrawList> list) {
        this.list = list;
    }
}
