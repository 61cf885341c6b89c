/*
 * Applies the server's password check for BridgeActivity. When the code is 1 and the data's has
 * value is 1, the five option texts become visible. If AppContext.logs also holds entries, a
 * LogAdapter over that list is built, attached to the log list with a vertical layout manager, and
 * stored on the activity. Any other result leaves the screen unchanged.
 */
package com.telnevan.android.daily.dance.module.test;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.audio.AppContext;

import com.telnevan.android.daily.dance.entity.CheckNetWorkPwdEntity;
import com.telnevan.android.daily.dance.module.test.adapter.LogAdapter;

import io.reactivex.functions.Consumer;

import listener.LogItemClickListener;

public class BridgeCheckConsumer implements Consumer<CheckNetWorkPwdEntity> {
    private final BridgeActivity activity;

    public BridgeCheckConsumer(BridgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(CheckNetWorkPwdEntity checkNetWorkPwdEntity) throws Exception {
        if (checkNetWorkPwdEntity.getCode() == 1 && checkNetWorkPwdEntity.getData().getHas() == 1) {
            activity.binding.secondText.setVisibility(View.VISIBLE);
            activity.binding.fifthText.setVisibility(View.VISIBLE);
            activity.binding.thirdText.setVisibility(View.VISIBLE);
            activity.binding.fourthText.setVisibility(View.VISIBLE);
            activity.binding.firstText.setVisibility(View.VISIBLE);
            // With no logs, no adapter is made and logAdapter stays null, which the clear-log
            // click checks for.
            if (AppContext.logs.size() > 0) {
                activity.logAdapter = new LogAdapter(AppContext.logs);
                activity.binding.logList.setLayoutManager(new LinearLayoutManager(activity));
                activity.binding.logList.setAdapter(activity.logAdapter);
                // The item click listener is given this consumer, not the activity.
                activity.logAdapter.setOnItemClickListener(new LogItemClickListener(this));
            }
        }
    }
}
