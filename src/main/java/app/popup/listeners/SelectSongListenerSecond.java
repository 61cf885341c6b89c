/*
 * Passes song-list actions on to the select-song popup: a play request toggles playback of the url
 * and a use request selects the item, both via SelectDanceSongPopup's static methods.
 */
package app.popup.listeners;

import com.telnevan.android.daily.dance.module.home.publish.SelectSongFragment;
import com.telnevan.android.daily.dance.popup.SelectDanceSongPopup;
import com.telnevan.common.entity.DanceMusicListEntity;

public class SelectSongListenerSecond implements SelectSongFragment.SongActionListener {
    public final SelectDanceSongPopup popup;

    public SelectSongListenerSecond(SelectDanceSongPopup popup) {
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
