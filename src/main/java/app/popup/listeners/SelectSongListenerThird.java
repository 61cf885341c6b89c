/*
 * Song action listener that hands each action to the select-song popup it holds: playAudio goes to
 * toggleSongPlayback with the url, and useSong goes to selectSong with the chosen item, with no
 * checks of its own.
 */
package app.popup.listeners;

import com.telnevan.android.daily.dance.module.home.publish.SelectSongFragment;
import com.telnevan.android.daily.dance.popup.SelectDanceSongPopup;
import com.telnevan.common.entity.DanceMusicListEntity;

public class SelectSongListenerThird implements SelectSongFragment.SongActionListener {
    public final SelectDanceSongPopup popup;

    /**
     * Song action listener.
     *
     * @param popup popup instance
     */
    public SelectSongListenerThird(SelectDanceSongPopup popup) {
        this.popup = popup;
    }

    @Override
    public void playAudio(String url) {
        SelectDanceSongPopup.toggleSongPlayback(popup, url);
    }

    @Override
    public void useSong(DanceMusicListEntity.DanceMusicItem item) {
        SelectDanceSongPopup.selectSong(popup, item);
    }
}
