/*
 * Error callback for a DownloadVideoPopup request: it ignores the throwable, shows no toast and
 * only dismisses the loading dialog on the popup's fragment.
 */
package com.telnevan.android.daily.dance.popup;

import io.reactivex.functions.Consumer;

public class DownloadVideoErrorConsumer implements Consumer<Throwable> {
    public final DownloadVideoPopup popup;

    public DownloadVideoErrorConsumer(DownloadVideoPopup popup) {
        this.popup = popup;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        popup.fragment.dismissLoading();
    }
}
