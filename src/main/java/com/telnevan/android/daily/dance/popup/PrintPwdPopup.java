/*
 * Declares a popup whose only constructor is protected and passes a null Context and zero sizes to
 * BasePopupWindow, setting no content.
 */
package com.telnevan.android.daily.dance.popup;

import android.content.Context;

import razerdp.basepopup.BasePopupWindow;

/**
 * 打印口令
 */
public class PrintPwdPopup extends BasePopupWindow {


    protected PrintPwdPopup() {
        super((Context) null, 0, 0);
    }
}
