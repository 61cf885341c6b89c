/*
 * On an error from the video download, it only hides the loading indicator of popup.fragment; no
 * message is shown.
 */
package com.telnevan.android.daily.dance.popup;

import io.reactivex.functions.Consumer;

public class DownloadErrorConsumer implements Consumer<Throwable> {
    public final DownloadVideoPopup popup;

    public DownloadErrorConsumer(DownloadVideoPopup popup) {
        this.popup = popup;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        popup.fragment.dismissLoading();
    }
}
