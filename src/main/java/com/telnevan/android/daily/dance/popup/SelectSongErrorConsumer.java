package com.telnevan.android.daily.dance.popup;

import android.app.DialogFragment;

import io.reactivex.functions.Consumer;
import toast.ToastUtils;

/**
 * A failed download closes the download dialog, as the success path does, and says so.
 */
public class SelectSongErrorConsumer implements Consumer<Throwable> {
    public final SelectDanceSongPopup popup;

    public SelectSongErrorConsumer(SelectDanceSongPopup popup) {
        this.popup = popup;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.show("下载失败", 0L);
        DialogFragment fragment = popup.loadingDialog;
        if (fragment != null) {
            fragment.dismiss();
        }
        popup.loadingDialog = null;
    }
}
