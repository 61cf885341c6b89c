package app.ui.listener;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.telnevan.android.daily.dance.module.web.MallWebShowH5Activity;
import com.telnevan.android.daily.dance.popup.SystemMessageCommonPopup;

import toast.ToastUtils;

/**
 * Click listener for a track choice in the settings sub-menu, and for opening
 * an external app link.
 */
public final class MultiArgClickListener implements View.OnClickListener {

    /**
     * The four Object fields mean different things per id. Id 1 holds activity, link, app name
     * and popup. (Id 0, ExoPlayer's internal track sub-menu with menu, player, group and option,
     * was removed: no served ExoPlayer has those members.)
     */
    public final int actionId;
    public final Object target;
    public final Object value;
    public final Object label;
    public final Object popup;

    @Override
    public void onClick(View v) {
        switch (actionId) {
            default:
                // Open external app with fallback
                MallWebShowH5Activity activity =
                        (MallWebShowH5Activity) this.target;
                String openPrefix = (String) this.value;
                String appName = (String) this.label;
                SystemMessageCommonPopup openPopup =
                        (SystemMessageCommonPopup) this.popup;
                // With an empty or null link, nothing is opened and no toast is shown, but the
                // popup still closes.
                if (!TextUtils.isEmpty(openPrefix)) {
                    // startActivity throws when no installed app handles the URI. The toast then
                    // asks the user to download the named app first.
                    try {
                        activity.startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(openPrefix)));
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show(
                                "请先下载" + appName + "APP", 0L);
                    }
                }
                // Runs on every path: opened, failed or skipped.
                openPopup.dismiss();
                break;
        }
    }

    public MultiArgClickListener(
            MallWebShowH5Activity activity,
            String openPrefix,
            String appName,
            SystemMessageCommonPopup popup) {
        actionId = 1;
        this.target = activity;
        this.value = openPrefix;
        this.label = appName;
        this.popup = popup;
    }
}
