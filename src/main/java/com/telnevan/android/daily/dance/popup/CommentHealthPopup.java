/*
 * A BasePopupWindow subclass whose only constructor passes a null context and zero sizes.
 */
package com.telnevan.android.daily.dance.popup;

import android.content.Context;

import razerdp.basepopup.BasePopupWindow;

public class CommentHealthPopup extends BasePopupWindow {

    protected CommentHealthPopup() {
        super((Context) null, 0, 0);
    }
}
