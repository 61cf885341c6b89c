/*
 * Reuses the avatar-select layout as a two-choice sex picker, with the gallery and take-photo rows
 * relabelled 男 and 女. Choosing one passes 1 (male) or 2 (female) to the listener and then
 * dismisses. Cancel only dismisses.
 */
package com.telnevan.android.daily.dance.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telnevan.android.daily.dance.R;

import profile.SexSelectHandler;

import razerdp.basepopup.BasePopupWindow;

public class SexSelectPopup extends BasePopupWindow {

    public TextView tvMale;
    public TextView tvFemale;
    public TextView tvCancel;

    public SexSelectPopup(Context context, final SexSelectListener listener) {
        super(context, 0, 0);
        setContentView(R.layout.popup_avatar_select);

        tvMale = findViewById(R.id.tv_gallery);
        tvFemale = findViewById(R.id.tv_take_photo);
        tvCancel = findViewById(R.id.tv_cancel);

        tvMale.setText("男");
        tvFemale.setText("女");


        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // A non-null listener must be a SexSelectHandler, or the cast throws. A null listener just
        // closes the popup.
        tvMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    ((SexSelectHandler) listener).onSexSelected(1);
                }
                dismiss();
            }
        });

        tvFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    ((SexSelectHandler) listener).onSexSelected(2);
                }
                dismiss();
            }
        });

    }

    /**
     * Marker interface with no methods. The click handlers rely on the instance also being a
     * SexSelectHandler.
     */
    public interface SexSelectListener {

    }
}
