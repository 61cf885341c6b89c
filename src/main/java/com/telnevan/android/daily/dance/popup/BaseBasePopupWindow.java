/*
 * Base popup that keeps its Activity and a DisposableContainer, and clears that container whenever
 * the popup is dismissed.
 */
package com.telnevan.android.daily.dance.popup;

import android.app.Activity;
import android.content.Context;

import razerdp.basepopup.BasePopupWindow;

import dialog.LoadingDialog;
import utils.DisposableContainer;

public class BaseBasePopupWindow extends BasePopupWindow {
    public DisposableContainer disposables = new DisposableContainer(2);
    public Activity activity;
    public LoadingDialog callback;

    public BaseBasePopupWindow(Context context) {
        super(context,0,0);
        // The cast throws ClassCastException unless the popup is created with an Activity context.
        this.activity=(Activity) context;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing after super.dismiss() ends work tied to this popup once it is closed.
        if(disposables!=null) {
            disposables.clear();
        }
    }
}
