/*
 * Popup subclass whose only constructor is protected and passes a null context.
 */
package com.telnevan.android.daily.dance.popup;

import razerdp.basepopup.BasePopupWindow;

public class CallPhonePopup extends BasePopupWindow {
    protected CallPhonePopup() {
        super((android.content.Context) null, 0, 0);
    }
}
