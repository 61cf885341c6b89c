/*
 * Bare popup subclass built with a null context and no content view.
 */
package com.telnevan.android.daily.dance.popup;

import razerdp.basepopup.BasePopupWindow;

public class RulePopup extends BasePopupWindow {

    protected RulePopup() {
        super((android.content.Context) null, 0, 0);
    }
}
