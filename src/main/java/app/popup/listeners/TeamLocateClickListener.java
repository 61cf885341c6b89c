package app.popup.listeners;

import android.view.View;

import com.telnevan.android.daily.dance.popup.TeamLocateSelectPopup;

/**
 * 球队位置选择弹窗的菜单项点击监听器
 */
public final class TeamLocateClickListener implements View.OnClickListener {
    public final int type; // 0 selects value 0, 1 selects value 1, any other value selects value 2
    public final TeamLocateSelectPopup popup;
    public final TeamLocateSelectPopup.LocateSelectListener callback;
    
    public TeamLocateClickListener(TeamLocateSelectPopup popup, TeamLocateSelectPopup.LocateSelectListener callback, int type) {
        this.type = type;
        this.popup = popup;
        this.callback = callback;
    }
    
    @Override
    public final void onClick(View v) {
        // A type of 2 or above, or any negative type, takes the default branch and reports 2.
        switch (type) {
            case 0:
                Leader_clickListener(popup, callback);
                break;
            case 1:
                Captain_clickListener(popup, callback);
                break;
            default:
                Assistant_clickListener(popup, callback);
                break;
        }
    }
    
    /** Notifies the callback with 0, then dismisses. */
    static void Leader_clickListener(TeamLocateSelectPopup p, TeamLocateSelectPopup.LocateSelectListener cbk) {
        // A null callback skips only the notification; p.dismiss() still runs, always after the callback
        // returns.
        if (null != cbk) {
            int leader = 0;
            cbk.onLocateSelected(leader);
        }

        p.dismiss();
    }

    /** Notifies the callback with 1, then dismisses. */
    static void Captain_clickListener(TeamLocateSelectPopup p, TeamLocateSelectPopup.LocateSelectListener cbk) {
        // Same order and null rule as the type 0 handler; only the reported value differs.
        if (null != cbk) {
            int captain = 1;
            cbk.onLocateSelected(captain);
        }

        p.dismiss();
    }

    /** Notifies the callback with 2, then dismisses. */
    static void Assistant_clickListener(TeamLocateSelectPopup p, TeamLocateSelectPopup.LocateSelectListener cbk) {
        // Same order and null rule as the other two handlers, reporting 2.
        if (null != cbk) {
            int assistant = 2;
            cbk.onLocateSelected(assistant);
        }

        p.dismiss();
    }
}
