/*
 * Confirms removal of one member from a popup. On a click, memberId is sent to the view model,
 * which is cast to TeamModel, and the popup held by this listener is then dismissed.
 */
package app.team;

import android.view.View;

import com.telnevan.android.daily.dance.module.home.mine.team.TeamMemberActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.vm.TeamModel;
import com.telnevan.android.daily.dance.popup.SystemMessageCommonPopup;

/**
 * 移除成员事件
 */
public class TeamMemberRemoveClickListener implements View.OnClickListener {
    public final TeamMemberActivity activity;
    public final SystemMessageCommonPopup popup;
    /**
     * memberId is fixed when the listener is built, so each popup needs a listener for the member
     * it confirms.
     */
    public final String memberId;


    public TeamMemberRemoveClickListener(TeamMemberActivity activity, String memberId, SystemMessageCommonPopup popup) {
        this.activity = activity;
        this.memberId = memberId;
        this.popup = popup;
    }

    /**
     * Sends status "1" for memberId, then calls popup.dismiss(). viewModel must be a TeamModel, or the
     * cast throws ClassCastException.
     */
    @Override
    public void onClick(View v) {
        ((TeamModel) activity.viewModel).loadJoinStatus(memberId, "1");
        popup.dismiss();
    }
}
