/*
 * Click listener for one item of the apply-type select popup: type decides the value reported, 0
 * for type 0 and 1 for any other, then the popup is dismissed. The callback is cast to
 * EditTeamApplyTypeListener before use, so it must be that class or null.
 */
package app.popup.listeners;

import android.view.View;

import app.team.EditTeamApplyTypeListener;

import com.telnevan.android.daily.dance.popup.TeamApplySelectPopup;

/**
 * 申请方式选择弹窗的菜单项点击监听器
 */
public final class TeamApplySelectClickListener implements View.OnClickListener {
    public final int type; // 0 selects value 0, any other value selects value 1
    public final TeamApplySelectPopup popup;
    public final TeamApplySelectPopup.SelectListener callback;
    
    public TeamApplySelectClickListener(TeamApplySelectPopup popup, TeamApplySelectPopup.SelectListener callback, int type) {
        this.type = type;
        this.popup = popup;
        this.callback = callback;
    }
    
    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                SelectItemClickListener(popup, callback);
                break;
            default:
                // Example: a type of 2 or -1 falls through to here and reports 1.
                LocateSelectClickListener(popup, callback);
                break;
        }
    }
    
    /** Notifies the callback with 0, then dismisses. */
    private static void SelectItemClickListener(TeamApplySelectPopup this$0, TeamApplySelectPopup.SelectListener callback) {
        // A null callback skips only the notification; dismiss still runs, after the callback has
        // returned.
        if (null != callback) {
            int archivesType = 0;
            ((EditTeamApplyTypeListener) callback).onApplyTypeSelected(archivesType);
        }

        this$0.dismiss();
    }

    /** Notifies the callback with 1, then dismisses. */
    private static void LocateSelectClickListener(TeamApplySelectPopup this$0, TeamApplySelectPopup.SelectListener callback) {
        if (null != callback) {
            int areaType = 1;
            ((EditTeamApplyTypeListener) callback).onApplyTypeSelected(areaType);
        }

        this$0.dismiss();
    }
}
