package listeners;

import android.view.View;

import com.telnevan.common.base.BaseActivity;

/** The action bar's back button: leaves the screen as the system back key would. */
public final class ActivityRetryListener implements View.OnClickListener {

    public final BaseActivity activity;

    public ActivityRetryListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
