/*
 * On any error from the audio download, it dismisses the dialog in popup.callback if one is set
 * and clears the field; no message is shown.
 */
package com.telnevan.android.daily.dance.popup;

import android.app.DialogFragment;

import io.reactivex.functions.Consumer;

public class AudioErrorConsumer implements Consumer<Throwable> {
    public final MyAudioMenuPopup popup;

    public AudioErrorConsumer(MyAudioMenuPopup popup) {
        this.popup = popup;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // 关闭弹窗
        try {
            DialogFragment fragment = popup.callback;
            if (fragment != null) {
                fragment.dismiss();
            }
            popup.callback = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
