package com.telnevan.android.daily.dance.popup;

import io.reactivex.functions.Consumer;

/**
 * Errors are ignored here, and this consumer does not dismiss the download dialog.
 */
public class SelectSongErrorConsumer implements Consumer<Throwable> {
    public SelectSongErrorConsumer(SelectDanceSongPopup popup) {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
