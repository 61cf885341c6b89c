/*
 * Poster-sharing popup on com.lxj.xpopup's BasePopupView. It supplies only its inner layout.
 */
package com.telnevan.android.daily.dance.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telnevan.android.daily.dance.R;
import com.lxj.xpopup.core.BasePopupView;

public class SharePosterPopup extends BasePopupView {

    public SharePosterPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getInnerLayoutId() {
        return R.layout.popup_share_poster;
    }
}
