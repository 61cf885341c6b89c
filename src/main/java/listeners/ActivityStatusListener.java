package listeners;

import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.telnevan.common.base.BaseActivity;

/** A tap on a screen's status page (error, empty) reloads the screen's content. */
public final class ActivityStatusListener implements Callback.OnReloadListener {

    public final BaseActivity activity;

    public ActivityStatusListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReload(View v) {
        activity.hideStatusView();
        activity.initView();
    }
}
