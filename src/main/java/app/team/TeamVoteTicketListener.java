/*
 * After a ticket exchange, dismisses the activity's vote popup and reloads the team detail for
 * activity.teamId.
 */
package app.team;

import com.telnevan.android.daily.dance.module.home.mine.team.TeamDetailActivity;
import com.telnevan.android.daily.dance.popup.VoteTicketPopup;

/**
 * 人气票弹窗回调
 */
public class TeamVoteTicketListener implements VoteTicketPopup.ExchangeListener {
    public final TeamDetailActivity activity;
    public TeamVoteTicketListener(TeamDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTicketExchanged() {
        activity.votePopup.dismiss();
        // The reload uses the teamId stored on the activity, so the same team is fetched again.
        activity.viewModel.loadTeamDetail(activity.teamId);
    }
}
