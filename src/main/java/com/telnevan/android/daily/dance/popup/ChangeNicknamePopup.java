/*
 * Popup with an edit field for a new nickname. Cancel is handled by MenuClickListener and commit
 * by OpenExternalListener, which receives the popup, the field and the submit listener.
 */
package com.telnevan.android.daily.dance.popup;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.telnevan.android.daily.dance.R;

import razerdp.basepopup.BasePopupWindow;

import actions.OpenExternalListener;
import app.ui.listener.MenuClickListener;

public class ChangeNicknamePopup extends BasePopupWindow {

    public static final int FLAG_NONE = 0;


    public ChangeNicknamePopup(Context context, NicknameSubmitListener listener) {
        super(context, FLAG_NONE, FLAG_NONE);

        setContentView(R.layout.activity_change_nick_name_dialog);

        TextView cancelView = findViewById(R.id.tv_cancel);
        TextView commitView = findViewById(R.id.tv_commit);
        EditText nickNameEdit = findViewById(R.id.edit_nick_name);

        cancelView.setOnClickListener(new MenuClickListener(this));
        commitView.setOnClickListener(new OpenExternalListener(this, nickNameEdit, listener));

        // Passing true asks the base popup to focus the field and show the keyboard when the popup
        // appears.
        setAutoShowKeyboard(nickNameEdit, true);

    }

    /**
     * Implemented by callers to receive the entered name through onNicknameSubmitted.
     */
    public interface NicknameSubmitListener {
        void onNicknameSubmitted(String newName);
    }


}
