package actions;

import android.view.View;
import android.widget.EditText;

import com.telnevan.android.daily.dance.popup.ChangeNicknamePopup;

import toast.ToastUtils;

/**
 * Commit button of ChangeNicknamePopup: hands the trimmed nickname to the submit listener and
 * closes the popup. An empty entry only shows a toast and keeps the popup open.
 */
public class OpenExternalListener implements View.OnClickListener {

    public final ChangeNicknamePopup popup;
    public final EditText nickNameEdit;
    public final ChangeNicknamePopup.NicknameSubmitListener listener;

    public OpenExternalListener(ChangeNicknamePopup popup, EditText nickNameEdit,
                                ChangeNicknamePopup.NicknameSubmitListener listener) {
        this.popup = popup;
        this.nickNameEdit = nickNameEdit;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        String name = nickNameEdit.getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtils.show("请输入昵称", 0L);
            return;
        }
        if (listener != null) {
            listener.onNicknameSubmitted(name);
        }
        popup.dismiss();
    }
}
