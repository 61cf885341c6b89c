/*
 * Maps the choice from the apply-mode popup onto EditTeamActivity. Position 0 stores apply type
 * "1" with the auto-join label, and every other position stores "2" with the leader-review label.
 */
package app.team;

import com.telnevan.android.daily.dance.module.home.mine.team.EditTeamActivity;
import com.telnevan.android.daily.dance.popup.TeamApplySelectPopup;

/**
 * 选择加入模式
 */
public class EditTeamApplyTypeListener implements TeamApplySelectPopup.SelectListener {
    public final EditTeamActivity activity;

    public EditTeamApplyTypeListener(EditTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onApplyTypeSelected(int selectPosition) {
        if (selectPosition == 0) {
            // 自动加入
            activity.applyType = "1";
            activity.binding.tvSelectApply.setText("自动加入");
        } else {
            // Any position other than 0, including a negative one, falls through to type "2".
            activity.applyType = "2";
            activity.binding.tvSelectApply.setText("领队审核");
        }
    }
}
