/*
 * Handles the result of the teenager password popup shown over TeenagerProtectActivity, and the
 * activity is finished in every case. A verified password posts OpenTeenagerProtectEvent and
 * routes to the teenager video page. A failed one posts FinishTeenagerPageEvent and returns to
 * MainActivity.
 */
package teenager;

import android.content.Intent;

import com.telnevan.android.daily.dance.event.FinishTeenagerPageEvent;
import com.telnevan.android.daily.dance.event.OpenTeenagerProtectEvent;
import com.telnevan.android.daily.dance.module.home.MainActivity;
import com.telnevan.android.daily.dance.module.home.mine.teenager.TeenagerProtectActivity;
import com.telnevan.android.daily.dance.popup.TeenagerPwdPopup;

import org.greenrobot.eventbus.EventBus;

import router.Router;

public class TeenagerPwdListener implements TeenagerPwdPopup.PwdListener {

    public final TeenagerProtectActivity activity;

    public TeenagerPwdListener(TeenagerProtectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPwdVerified(boolean isPwdVerified) {
        // finish only schedules the close, so the activity can still be used to start MainActivity
        // afterwards.
        activity.finish();
        if (isPwdVerified) {
            EventBus.getDefault().post(new OpenTeenagerProtectEvent());
            Router.getInstance().build("/teenager/video").navigation();
        } else {
            //结束未成年人页面
            EventBus.getDefault().post(new FinishTeenagerPageEvent());
            // 跳转主页面
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
        }
    }
}
