package callbacks;

import com.telnevan.android.daily.dance.module.home.mine.personal.PersonCenterActivity;
import com.telnevan.android.daily.dance.popup.ChangeNicknamePopup;

/**
 * Sends the nickname entered in ChangeNicknamePopup. The settings screen's nickname observer
 * shows it once the server accepts it.
 */
public class NicknameChangeCallback implements ChangeNicknamePopup.NicknameSubmitListener {

    public final PersonCenterActivity activity;

    public NicknameChangeCallback(PersonCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNicknameSubmitted(String newName) {
        activity.viewModel.updateNickname(newName, "");
    }
}
