/*
 * Click handler for a popup button. It asks the activity's TeamModel to load the join status for
 * the given team with the fixed argument "2", then dismisses the popup. The activity's viewModel
 * must be a TeamModel, or the cast fails.
 */
package app.team;

import android.view.View;

import com.telnevan.android.daily.dance.module.home.mine.team.TeamMemberActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.vm.TeamModel;
import com.telnevan.android.daily.dance.popup.SystemMessageCommonPopup;

public class TeamMemberOperateListener implements View.OnClickListener {

    public final TeamMemberActivity activity;
    public final String teamId;
    public final SystemMessageCommonPopup popup;

    public TeamMemberOperateListener(TeamMemberActivity activity, String teamId, SystemMessageCommonPopup popup) {
        this.activity = activity;
        this.teamId = teamId;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        TeamModel viewModel = (TeamModel) activity.viewModel;
        viewModel.loadJoinStatus(teamId, "2");
        popup.dismiss();
    }

}
