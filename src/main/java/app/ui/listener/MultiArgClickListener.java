package app.ui.listener;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.google.android.exoplayer2.b0_2;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.telnevan.android.daily.dance.module.web.MallWebShowH5Activity;
import com.telnevan.android.daily.dance.popup.SystemMessageCommonPopup;

import l6.e0_2;

import track.TrackOverride;

import toast.ToastUtils;

import q7.w_2;

/**
 * Click listener for a track choice in the settings sub-menu, and for opening
 * an external app link.
 */
public final class MultiArgClickListener implements View.OnClickListener {

    /**
     * The four Object fields mean different things per id. Id 0 holds menu, player, group and
     * option. Id 1 holds activity, link, app name and popup.
     */
    public final int actionId;
    public final Object target;
    public final Object value;
    public final Object label;
    public final Object popup;

    @Override
    public void onClick(View v) {
        switch (actionId) {
            case 0:
                // Track selection in settings panel
                StyledPlayerControlView.l_2 subMenu =
                        (StyledPlayerControlView.l_2) target;
                b0_2 player = (b0_2) value;
                e0_2 group =
                        (e0_2) label;
                StyledPlayerControlView.k_2
                        popup = (StyledPlayerControlView.k_2) this.popup;
                // Applied from the player's current parameters before c() marks popup.c as the
                // chosen entry and the window closes.
                player.I(player.t().a()
                        .f(new TrackOverride(group,
                                w_2.q(popup.b)))
                        .h(popup.a.getType(), false)
                        .a());
                subMenu.c(popup.c);
                subMenu.this$0.E0.dismiss();
                break;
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
            StyledPlayerControlView.l_2 menu,
            b0_2 player,
            e0_2 group,
            StyledPlayerControlView.k_2 popup) {
        actionId = 0;
        this.target = menu;
        this.value = player;
        this.label = group;
        this.popup = popup;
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
