/*
 * Handles the publish choice from PublishSelectPopup by opening the "/publish/mix" route with the
 * activity's teamId as dance_team_id. Article selection builds the postcard directly through
 * ARouter with action_type "2". Video selection goes through RouterHelper.createPostcard with
 * action_type "1". Both navigate at once.
 */
package app.team;

import app.util.RouterHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamVideoActivity;
import com.telnevan.android.daily.dance.popup.PublishSelectPopup;

public class TeamVideoPublishListener implements PublishSelectPopup.PublishActionListener {
    public final TeamVideoActivity activity;

    public TeamVideoPublishListener(TeamVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onArticleSelected() {
        ARouter.getInstance().build("/publish/mix")
                .withString("dance_team_id", activity.teamId)
                .withString("action_type", "2")
                .navigation();
    }

    @Override
    public void onVideoSelected() {
        RouterHelper.createPostcard("/publish/mix", "action_type", "1")
                .withString("dance_team_id", activity.teamId)
                .navigation();
    }

}
