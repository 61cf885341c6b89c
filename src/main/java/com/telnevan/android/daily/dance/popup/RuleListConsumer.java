/*
 * Fills the rule popup's rv_rule list from a CommonRuleEntity. With code 1 the data goes into a
 * new CommonRuleAdapter under a linear layout manager; any other code toasts the server message
 * and leaves the list untouched.
 */
package com.telnevan.android.daily.dance.popup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.CommonRuleEntity;
import com.telnevan.android.daily.dance.popup.adapter.CommonRuleAdapter;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class RuleListConsumer implements Consumer<CommonRuleEntity> {
    public final RuleCommonPopup popup;

    public RuleListConsumer(RuleCommonPopup popup) {
        this.popup = popup;
    }

    @Override
    public void accept(CommonRuleEntity result) {
        if (result.getCode() == 1) {
            ((RecyclerView) popup.findViewById(R.id.rv_rule)).setLayoutManager(new LinearLayoutManager(null));
            // A new adapter is built for each successful result, replacing any earlier adapter
            // rather than updating it.
            CommonRuleAdapter commonRuleAdapter = new CommonRuleAdapter(result.getData());
            ((RecyclerView) popup.findViewById(R.id.rv_rule)).setAdapter(commonRuleAdapter);
        } else {
            ToastUtils.show(result.getMsg(), 0L);
        }
    }
}
