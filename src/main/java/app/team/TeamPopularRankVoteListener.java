/*
 * Runs after a vote ticket exchange. It closes the fragment's ticket popup, marks the hosting
 * TeamPopularRankActivity as joined and has its view model reload the team detail by id. The
 * fragment must be attached, or requireActivity throws.
 */
package app.team;

import com.telnevan.android.daily.dance.module.home.mine.team.TeamPopularRankActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamPopularRankFragment;
import com.telnevan.android.daily.dance.popup.VoteTicketPopup;

public class TeamPopularRankVoteListener implements VoteTicketPopup.ExchangeListener {
    public final TeamPopularRankFragment fragment;

    public TeamPopularRankVoteListener(TeamPopularRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTicketExchanged() {
        fragment.ticketPopup.dismiss();
        TeamPopularRankActivity activity = (TeamPopularRankActivity) fragment.requireActivity();
        activity.joined = true;
        activity.viewModel.loadTeamDetail(activity.team.getId());
    }

}
