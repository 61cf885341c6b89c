/*
 * Routes a publish choice from the team detail screen to "/publish/mix" with the team's id. A
 * video choice sends action_type "1" and an article choice sends "2".
 */
package app.team;

import com.telnevan.android.daily.dance.module.home.mine.team.TeamDetailActivity;
import com.telnevan.android.daily.dance.popup.PublishSelectPopup;

import app.util.RouterHelper;

/**
 * 发布选择
 */
public class TeamPublishSelectListener implements PublishSelectPopup.PublishActionListener {
    public final TeamDetailActivity activity;
    public TeamPublishSelectListener(TeamDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoSelected() {
        // Both branches send dance_team_id and differ only in the action_type value and in how the
        // route is built.
        RouterHelper.createPostcard("/publish/mix", "action_type" , "1")
                .withString("dance_team_id", activity.teamId)
                .navigation();
    }

    @Override
    public void onArticleSelected() {
        router.Router.getInstance().build("/publish/mix")
                .withString("dance_team_id", activity.teamId)
                .withString("action_type" , "2").navigation();
    }
}
