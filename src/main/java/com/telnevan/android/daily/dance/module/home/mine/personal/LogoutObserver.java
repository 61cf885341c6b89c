/*
 * Handles the logout result. Any non-null value counts as success, whatever its number: it resets
 * the saved use time, clears the token in memory and in preferences, shows the logout text, posts
 * a GoToMainEvent and closes the settings screen.
 */
package com.telnevan.android.daily.dance.module.home.mine.personal;

import androidx.lifecycle.Observer;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.app.BaseApplication;
import com.telnevan.android.daily.dance.event.GoToMainEvent;

import org.greenrobot.eventbus.EventBus;

import toast.ToastUtils;
import utils.PreferenceHelper;
import utils.UserManager;

/**
 * 退出登录结果的观察者
 */
public class LogoutObserver implements Observer {

    private final PersonCenterActivity activity;

    @Override
    public void onChanged(Object o) {
        Integer code = (Integer) o;
        // A null value is ignored, so the session and the screen stay as they are.
        if (code != null) {
            BaseApplication.instance.saveUseTime(0);
            UserManager.getInstance().token = "";
            PreferenceHelper.getInstance().put("token", "");

            ToastUtils.show(activity.getString(R.string.logout), 0L);
            EventBus.getDefault().post(new GoToMainEvent(0, 3));
            activity.finish();
        }
    }

    public LogoutObserver(PersonCenterActivity activity) {
        this.activity = activity;
    }
}
