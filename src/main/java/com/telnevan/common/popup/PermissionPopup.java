/*
 * Popup that passes zero for both size arguments to the base constructor and inflates a fixed
 * layout.
 */
package com.telnevan.common.popup;

import android.content.Context;
import android.widget.TextView;

import com.telnevan.android.daily.dance.R;

import razerdp.basepopup.BasePopupWindow;

public class PermissionPopup extends BasePopupWindow {
    public PermissionPopup(Context context, String description){
        super(context, 0, 0);
        setContentView(R.layout.permission_description_popup);
        // The lookup follows setContentView, because the text view exists only once that layout is
        // set.
        TextView textView = (TextView) findViewById(R.id.tv_permission_description_message);
        textView.setText(description);
    }
}
