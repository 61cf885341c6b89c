/*
 * Deferred task that focuses the team search input and asks the input method manager to show the
 * soft keyboard for it with SHOW_IMPLICIT. It does nothing once the activity is finishing, so a
 * run that arrives after the screen starts closing has no effect.
 */
package app.team;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.telnevan.android.daily.dance.module.home.mine.team.TeamSearchActivity;
import com.telnevan.android.daily.databinding.ActivitySearchTeamRankBinding;

public class TeamSearchFocusRunnable implements Runnable {
    public final TeamSearchActivity activity;

    public TeamSearchFocusRunnable(TeamSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            ((ActivitySearchTeamRankBinding) activity.binding).searchInput.requestFocus();
            InputMethodManager imm = (InputMethodManager) ((ActivitySearchTeamRankBinding) activity.binding).searchInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(((ActivitySearchTeamRankBinding) activity.binding).searchInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }

}
