/*
 * Handles the rule response for WithDrawActivity. A code of 1 counts as success and replaces the
 * rule list's adapter with a new WithdrawRuleAdapter over the returned data. Any other code shows
 * the server message as a toast.
 */
package com.telnevan.android.daily.dance.module.home.mine.wallet;

import com.telnevan.android.daily.dance.entity.CommonRuleEntity;
import com.telnevan.android.daily.dance.module.home.mine.wallet.adapter.WithdrawRuleAdapter;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class RuleListConsumer implements Consumer<CommonRuleEntity> {
    public final WithDrawActivity activity;

    public RuleListConsumer(WithDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(CommonRuleEntity response) throws Exception {
        if (response.getCode() == 1) {
            final WithdrawRuleAdapter ruleAdapter = new WithdrawRuleAdapter(response.getData());
            activity.binding.ruleList.setAdapter(ruleAdapter);
        } else {
            ToastUtils.show(response.getMsg(), 0L);
        }
    }
}
