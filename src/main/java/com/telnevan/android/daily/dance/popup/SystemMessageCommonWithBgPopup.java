/*
 * A BasePopupWindow subclass whose only constructor is protected and passes a null Context and
 * zero sizes.
 */
package com.telnevan.android.daily.dance.popup;

import razerdp.basepopup.BasePopupWindow;

/**
 * 带背景的通用对话框
 */
public class SystemMessageCommonWithBgPopup extends BasePopupWindow {

    protected SystemMessageCommonWithBgPopup() {
        super((android.content.Context) null, 0, 0);
    }
}
