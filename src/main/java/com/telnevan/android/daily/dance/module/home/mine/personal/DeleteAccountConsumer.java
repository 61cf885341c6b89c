/*
 * Handles the reply to an account-deletion request. The message of every reply is shown as a
 * toast. A code of 1 clears the token both in memory and in preferences, reopens MainActivity with
 * no transition animation, and posts a GoToMainEvent.
 */
package com.telnevan.android.daily.dance.module.home.mine.personal;

import android.content.Intent;

import com.telnevan.android.daily.dance.entity.BaseEntity;
import com.telnevan.android.daily.dance.event.GoToMainEvent;
import com.telnevan.android.daily.dance.module.home.MainActivity;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import toast.ToastUtils;
import utils.PreferenceHelper;
import utils.UserManager;

public class DeleteAccountConsumer implements Consumer {
    public final DeleteAccountActivity activity;

    public DeleteAccountConsumer(DeleteAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        BaseEntity entity = (BaseEntity) o;
        ToastUtils.show(entity.getMsg(), 0L);
        // For any other code the session stays signed in, and the user sees only the toast.
        if (entity.getCode() == 1) {
            UserManager.getInstance().token = "";
            PreferenceHelper.getInstance().put("token", "");
            activity.startActivity(new Intent(this.activity, MainActivity.class));

            // Passing 0, 0 turns off the transition animation for the MainActivity start just
            // above.
            activity.runOnUiThread(() -> this.activity.overridePendingTransition(0, 0));
            EventBus.getDefault().post(new GoToMainEvent(0, 2));
        }
    }
}
