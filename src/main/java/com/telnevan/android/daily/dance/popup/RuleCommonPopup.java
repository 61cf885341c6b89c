/*
 * Shows an explanatory rule text for a given ruleId under a fixed "说明" title. The constructor
 * starts the rule request from DanceApiService right away. The request runs on an IO thread, and
 * its result or error goes to RuleListConsumer or RuleErrorConsumer on the main thread. Both
 * consumers receive this popup. onClick handles only the close icon.
 */
package com.telnevan.android.daily.dance.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnevan.android.daily.dance.R;

import app.network.api.DanceApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import razerdp.basepopup.BasePopupWindow;

import network.RetrofitClient;

public class RuleCommonPopup extends BasePopupWindow implements View.OnClickListener {

    public RuleCommonPopup(Context context, int ruleId) {
        super(context, 0, 0);
        setContentView(R.layout.popup_rule_common);
        TextView tv = findViewById(R.id.tv_title);
        tv.setText("说明");

        // The request starts during construction, so the reply can arrive before or after show().
        // The consumers hold this popup until the request finishes.
        RetrofitClient.getInstance()
                .create(DanceApiService.class)
                .getCommonRule(ruleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RuleListConsumer(this), new RuleErrorConsumer(this));

        ImageView iv = findViewById(R.id.iv_close);
        iv.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        }
    }
}
