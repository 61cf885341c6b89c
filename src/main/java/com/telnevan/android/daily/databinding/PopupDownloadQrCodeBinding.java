/*
 * Takes five views of the QR-code download popup but keeps none of them as fields; only the
 * binding component, root and local field count reach ViewDataBinding.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PopupDownloadQrCodeBinding extends ViewDataBinding {
    public PopupDownloadQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , androidx.constraintlayout.utils.widget.ImageFilterView ivQrCode
        , android.widget.LinearLayout llContent
        , android.widget.TextView tvCommit
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
