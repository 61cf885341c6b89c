/*
 * Applies a nickname entered in the rename popup on the author intro screen: the label and the
 * cached authorInfo change at once, then updateNickname sends the name with an empty second
 * argument.
 */
package app.author.listeners;

import com.telnevan.android.daily.dance.module.home.mine.author.AuthorIntroActivity;
import com.telnevan.android.daily.dance.popup.ChangeNicknamePopup;
import com.telnevan.android.daily.databinding.ActivityAuthorIntroBinding;

public class NicknameChangeListener implements ChangeNicknamePopup.NicknameSubmitListener {
    public final AuthorIntroActivity activity;

    @Override
    public void onNicknameSubmitted(String newNickname) {
        ((ActivityAuthorIntroBinding) activity.binding).nicknameText.setText(newNickname);
        activity.authorInfo.setNickname(newNickname);
        activity.viewModel.updateNickname(newNickname, "");
    }

    public NicknameChangeListener(AuthorIntroActivity activity) {
        this.activity = activity;
    }
}
