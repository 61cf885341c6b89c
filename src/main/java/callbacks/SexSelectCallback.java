package callbacks;

import com.telnevan.android.daily.dance.module.home.mine.personal.PersonCenterActivity;
import com.telnevan.android.daily.dance.popup.SexSelectPopup;

import profile.SexSelectHandler;

/**
 * Sex picker callback of the settings screen. The app declares no endpoint for the sex and the
 * screen has no view showing it, so the choice is not kept.
 */
public class SexSelectCallback implements SexSelectPopup.SexSelectListener, SexSelectHandler {

    public final PersonCenterActivity activity;

    public SexSelectCallback(PersonCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSexSelected(int sex) {
    }
}
