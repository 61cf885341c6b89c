/*
 * An empty popup shell: its protected constructor passes a null context and sets no content view.
 */
package com.telnevan.android.daily.dance.popup;

import android.content.Context;

import razerdp.basepopup.BasePopupWindow;

public class DownloadQrCodePopup extends BasePopupWindow {

    @Override
    public void dismiss() {
        super.dismiss();
    }

    protected DownloadQrCodePopup() {
        super((Context) null, 0, 0);
    }
}
